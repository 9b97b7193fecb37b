/*
 * Pages a mutable list of BaseFragment objects through a ViewPager and lets callers add, insert,
 * remove or replace pages while it is showing. Every mutation edits the shared list, removes any
 * displaced fragment from the FragmentManager at once, and then calls refreshFragments. That
 * method snapshots hash-code-to-index maps before and after notifyDataSetChanged, so
 * getItemPosition can tell which pages moved. Item ids are fragment hash codes, so ids and map
 * keys both follow the fragment object rather than its slot.
 */
package com.telrolin.nock.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.telrolin.nock.base.BaseFragment;

import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;
    /**
     * Maps each fragment's hash code to its index, stored as a string, as of the previous refresh;
     * getItemPosition compares this with currentPositions.
     */
    private SparseArray<String> lastPositions;
    /**
     * Maps each fragment's hash code to its index in the list as it stands after the latest
     * mutation.
     */
    private SparseArray<String> currentPositions;
    private FragmentManager fragmentManager;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;
        this.fragments = fragments;
        lastPositions = new SparseArray<>();
        currentPositions = new SparseArray<>();
        updateLastPositions();
        updateCurrentPositions();
    }

    /**
     * The order is required: currentPositions must describe the new list before
     * notifyDataSetChanged triggers getItemPosition calls, and lastPositions is updated only
     * afterwards so the next mutation is compared against this layout.
     */
    private void refreshFragments(){
        updateCurrentPositions();
        notifyDataSetChanged();
        updateLastPositions();
    }

    /**
     * commitNow removes the fragment synchronously, before the list is re-queried by
     * notifyDataSetChanged.
     */
    private void detachFragment(BaseFragment fragment) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(fragment).commitNow();
    }

    private void updateLastPositions() {
        lastPositions.clear();
        for (int i = 0; i < fragments.size(); i++) {
            // getItemId widens an int hash code to long, so intValue gives back the same int that
            // getItemPosition computes from the object.
            lastPositions.put(Long.valueOf(getItemId(i)).intValue(), String.valueOf(i));
        }
    }

    private void updateCurrentPositions() {
        currentPositions.clear();
        for (int i = 0; i < fragments.size(); i++) {
            currentPositions.put(Long.valueOf(getItemId(i)).intValue(), String.valueOf(i));
        }
    }

    /**
     * add
     */
    public void addFragment(BaseFragment fragment) {
        fragments.add(fragment);
        refreshFragments();
    }

    public List<BaseFragment> getFragments(){
        return fragments;
    }

    public void insertFragment(int position, BaseFragment fragment){
        fragments.add(position,fragment);
        refreshFragments();
    }

    public void removeFragmentAt(int index){
        // The index is resolved to the object first; remove(Object) then drops the first equal
        // element.
        BaseFragment fragment = fragments.get(index);
        fragments.remove(fragment);
        detachFragment(fragment);
        refreshFragments();
    }

    public void removeFragment(BaseFragment fragment){
        fragments.remove(fragment);
        detachFragment(fragment);
        refreshFragments();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds each fragment's tag from this id, so a fragment keeps its
        // tag when its index changes.
        return fragments.get(position).hashCode();

    }

    @Override
    public int getItemPosition(Object object) {
        // Fragments are keyed by their hashCode
        final int hashCode = object.hashCode();
        // Worked case: inserting a new page at 0 moves fragment A from index 0 to 1, so current is
        // 1 and last is 0, giving POSITION_NONE. A removed fragment is not in the map and gets -1,
        // which also gives POSITION_NONE.
        final int curPosition = Integer.parseInt(currentPositions.get(hashCode, "-1"));
        if (curPosition == -1) {
            return POSITION_NONE;
        } else {
            int size = lastPositions.size();
            for (int i = 0; i < size; i++) {
                final int tagKey = lastPositions.keyAt(i);
                if (tagKey == hashCode) {
                    final int lstPosition = Integer.parseInt(lastPositions.get(tagKey));
                    if (curPosition == lstPosition) {
                        return POSITION_UNCHANGED;
                    } else {
                        return POSITION_NONE;
                    }
                }
            }
        }
        // Reached when the fragment is in the new layout but not the previous one, as for a
        // freshly added page.
        return POSITION_UNCHANGED;
    }

    public void replaceFragmentAt(int index, BaseFragment fragment){
        // Throws from get before anything is changed if index is out of range; the old fragment
        // leaves the manager before its slot is overwritten.
        detachFragment(fragments.get(index));
        fragments.set(index, fragment);
        refreshFragments();
    }

    public void replaceFragment(BaseFragment oldFragment, BaseFragment newFragment){
        int index = fragments.indexOf(oldFragment);
        // An oldFragment that is not in the list is ignored without any change or refresh.
        if(index == -1){
            return;
        }

        detachFragment(oldFragment);

        fragments.set(index, newFragment);
        refreshFragments();
    }

}
