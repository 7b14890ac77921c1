/*
 * Builds the pages of a view pager from (fragment class, title) pairs. Each fragment is created by
 * reflection and gets its own copy of the shared arguments. The counters list runs parallel to the
 * pages: addFragment appends a null counter for each page, and addCounter fills one in so that the
 * tab title shows a count.
 */
package com.alsavik.android.ui.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alsavik.android.common.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of fragment pages given as (fragment class, title); every page gets the same arguments.
 */
public class TabAdapter extends FragmentPagerAdapter {

    private final Bundle arguments;
    private final List<Pair<Class, String>> pages = new ArrayList<>();
    /**
     * Same length and order as pages. A null entry means the title shows no count.
     */
    private final List<Integer> counters = new ArrayList<>();

    public TabAdapter(FragmentManager fm, Bundle arguments) {
        super(fm);
        this.arguments = arguments;
    }

    public void addFragment(Pair<Class, String> page) {
        pages.add(page);
        counters.add(null);
        notifyDataSetChanged();
    }

    /**
     * Shows the count after the title of the tab.
     */
    public void addCounter(int tab, int count) {
        // tab must be the index of an added page; otherwise set throws an index error.
        counters.set(tab, count);
        notifyDataSetChanged();
    }

    public Class getFragmentClass(int position) {
        return pages.get(position).getKey();
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // The page class needs an accessible no-argument constructor. If it lacks one, the
            // reflective failure is rethrown as an unchecked exception.
            Fragment fragment = (Fragment) getFragmentClass(position).newInstance();
            // A separate Bundle for each fragment, so one page cannot change another page's
            // arguments.
            fragment.setArguments(arguments == null ? new Bundle() : new Bundle(arguments));
            return fragment;
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Integer count = counters.get(position);
        // For example, a page titled Notes with count 3 reads Notes (3).
        return count == null ? pages.get(position).getValue() : pages.get(position).getValue() + " (" + count + ")";
    }
}
