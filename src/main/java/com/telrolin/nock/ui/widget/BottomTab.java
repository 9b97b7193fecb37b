/*
 * Bottom bar that switches among four fragments in one container by hiding and showing them,
 * creating each on first selection and keeping it afterwards. setup must run before any tab is
 * tapped, because select uses the FragmentManager and container id it stores; setup also opens tab
 * 0. Tapping the current tab asks a Refreshable fragment to scroll to top, and refresh reloads the
 * current one. The publish button requires the host to be MainActivity and shows two of its views.
 */
package com.telrolin.nock.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telrolin.nock.activity.MainActivity;
import com.telrolin.nock.databinding.LayoutBottomBarBinding;
import com.telrolin.nock.fragment.HomeFragment;
import com.telrolin.nock.fragment.HomeKLfragment;
import com.telrolin.nock.fragment.HomeMessageFragment;
import com.telrolin.nock.ui.community.MineCommunityFragment;

import common.core.app.listener.Refreshable;

/**
 * Main bottom bar: home, kuolie, message and mine tabs switch the fragments in the container;
 * the publish button opens the publish menu of MainActivity.
 */
public class BottomTab extends FrameLayout {
    private final LayoutBottomBarBinding binding;
    private final TextView[] tabs;
    /**
     * Indexed like tabs: 0 home, 1 HomeKLfragment, 2 message, 3 mine; each slot stays null until
     * that tab is first selected.
     */
    private final Fragment[] fragments = new Fragment[4];
    private FragmentManager fragmentManager;
    private int containerId;
    /**
     * -1 means no tab is chosen yet, which lets the first select skip the hide step.
     */
    private int current = -1;

    public BottomTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutBottomBarBinding.inflate(LayoutInflater.from(context), this, true);
        tabs = new TextView[]{binding.tvHome, binding.tvkuolie, binding.tvMessage, binding.tvMine};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> select(index));
        }
        binding.ivPublish.setOnClickListener(v -> {
            // The context must be a MainActivity; any other host fails this cast.
            MainActivity activity = (MainActivity) getContext();
            activity.img_ba.setVisibility(View.VISIBLE);
            activity.layout_upload.setVisibility(View.VISIBLE);
        });
    }

    public LayoutBottomBarBinding getBinding() {
        return binding;
    }

    public void setup(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        // Selecting index 0 here also creates and adds the first fragment.
        select(0);
    }

    /** Refreshes the page of the current tab. */
    public void refresh() {
        // Does nothing before setup, or when the current fragment is not Refreshable.
        if (current >= 0 && fragments[current] instanceof Refreshable) {
            ((Refreshable) fragments[current]).refresh();
        }
    }

    private void select(int index) {
        // A repeat tap does not switch fragments; a Refreshable page scrolls to top instead.
        if (index == current) {
            if (fragments[current] instanceof Refreshable) {
                ((Refreshable) fragments[current]).scrollToTop();
            }
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Skipped on the first selection, while current is still -1.
        if (current >= 0) {
            transaction.hide(fragments[current]);
            tabs[current].setSelected(false);
        }
        // Example: the first tap on message adds a new HomeMessageFragment; tapping it again after
        // home only shows that same instance.
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? new HomeFragment() : index == 1 ? new HomeKLfragment()
                    : index == 2 ? new HomeMessageFragment() : new MineCommunityFragment();
            transaction.add(containerId, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // commitAllowingStateLoss lets a tap after state is saved still commit, though the change
        // can be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
        tabs[index].setSelected(true);
        // current is updated last, so the checks above still see the tab that was shown before.
        current = index;
    }
}
