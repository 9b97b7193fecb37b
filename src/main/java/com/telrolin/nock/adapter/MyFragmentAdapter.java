/*
 * Pages a fixed list of fragments with optional tab titles, taken either as a list or as an array
 * copied into a new list.
 */
package com.telrolin.nock.adapter;

import android.database.DataSetObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        // Both lists are kept as passed, so later changes the caller makes to them are seen by the
        // adapter.
        this.titles = titles;
        this.fragments = fragments;
    }

    /**
     * The titles array is copied into the title list used by getPageTitle.
     */
    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.titles = new ArrayList<>(titles.length);
        java.util.Collections.addAll(this.titles, titles);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // Reports zero pages whenever StringUtils.isEmpty accepts the fragment list.
        return StringUtils.isEmpty(fragments) ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return StringUtils.isEmpty(fragments) ? null : fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Using the hash code as id ties the FragmentPagerAdapter tag to the fragment object
        // instead of its position.
        return fragments.get(position).hashCode();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Fewer titles than fragments is allowed: with 3 titles, position 3 yields an empty title.
        return titles.size() <= position ? "" : titles.get(position);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // A null observer is dropped here instead of being passed to the superclass.
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }
    }
}
