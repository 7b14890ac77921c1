/*
 * Builds a toolbar and a ViewPager of fragments from the intent: the FRAGMENT_VIEW extra decides
 * the fragment classes and titles, and every other extra goes to the TabAdapter as fragment
 * arguments. setUp runs first in onCreate and fills container, which the view-model step and
 * askClose read later. When the container names a view model that is a BaseAndroidViewModel, the
 * model gets this activity and the submit button and handles its clicks; its data is set only when
 * savedInstanceState is null, so a model that ViewModelProviders kept across recreation is not
 * overwritten.
 */
package com.alsavik.android.ui.custom;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alsavik.android.R;
import com.alsavik.android.common.Pair;
import com.alsavik.android.domain.RxSubjects;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.ui.base.BaseActivity;
import com.alsavik.android.ui.base.BaseAndroidViewModel;
import com.alsavik.android.ui.common.TabAdapter;

import java.io.Serializable;

import javax.inject.Inject;

/**
 * Hosts the fragment(s) named by the extra FRAGMENT_VIEW: a Pair of title and fragment class, or a
 * FragmentInjectionContainer (tabs, titles, view model with its data, flags). The other extras
 * become the fragments' arguments.
 */
public class SingleFragmentActivity extends BaseActivity {

    /**
     * Removed from the copied extras before they reach the fragments.
     */
    public static final String FRAGMENT_VIEW = "FRAGMENT_VIEW";

    @Inject
    RxSubjects rxSubjects;

    @Inject
    LoginObserver loginObserver;

    private Toolbar toolbar;
    private TextView toolbarTitle;
    private View languageIcon;
    private Button submitButton;
    private ViewPager viewPager;
    private TabAdapter tabAdapter;
    private FragmentInjectionContainer container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        languageIcon = findViewById(R.id.language_icon_cont);
        submitButton = findViewById(R.id.submit_button);
        viewPager = findViewById(R.id.viewpager);
        // Injection comes after the views are found and before setUp and listenToRefreshToken run.
        getActivityComponent().inject(this);

        setUp();
        listenToRefreshToken();

        // container stays null unless FRAGMENT_VIEW held a FragmentInjectionContainer, so a single
        // Pair page never gets a view model.
        if (container != null && container.getViewModelClass() != null) {
            ViewModel viewModel = ViewModelProviders.of(this).get((Class<ViewModel>) container.getViewModelClass());
            if (viewModel instanceof BaseAndroidViewModel) {
                BaseAndroidViewModel model = (BaseAndroidViewModel) viewModel;
                model.setActivity(this);
                model.setButton(submitButton);
                if (savedInstanceState == null) {
                    model.setData(container.getData());
                }
                submitButton.setOnClickListener(v -> model.submitClicked(this));
            }
        }
    }

    @Override
    protected void setUp() {
        // The empty title keeps the action bar's own title blank; toolbarTitle shows the page
        // title.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // A copy, so removing FRAGMENT_VIEW leaves the intent's extras unchanged; with no extras
        // the fragments get an empty Bundle.
        Bundle arguments = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        Serializable view = arguments.getSerializable(FRAGMENT_VIEW);
        arguments.remove(FRAGMENT_VIEW);
        tabAdapter = new TabAdapter(getSupportFragmentManager(), arguments);

        boolean showLanguage = false;
        boolean showSubmit = false;
        if (view instanceof FragmentInjectionContainer) {
            container = (FragmentInjectionContainer) view;
            for (Pair<Integer, Class> page : container.getFragmentClasses()) {
                // Each page holds a string resource id as key and the fragment class as value; the
                // adapter gets them swapped, class first with the resolved title.
                tabAdapter.addFragment(new Pair<>(page.getValue(), getString(page.getKey())));
            }
            // 0 means no title resource, so the toolbar title keeps what the layout gives it.
            if (container.getTitle() != 0) {
                toolbarTitle.setText(container.getTitle());
            }
            showLanguage = container.isShowLanguage();
            showSubmit = container.isShowSubmitButton();
        } else if (view instanceof Pair) {
            Pair<Integer, Class> page = (Pair<Integer, Class>) view;
            tabAdapter.addFragment(new Pair<>(page.getValue(), getString(page.getKey())));
            // A single page uses its tab title as the toolbar title too.
            toolbarTitle.setText(page.getKey());
        }

        viewPager.setAdapter(tabAdapter);
        // Keeps every page alive: with n pages the limit is n - 1, e.g. 4 pages give 3; with one
        // or no page it is 1, the lowest ViewPager accepts.
        viewPager.setOffscreenPageLimit(Math.max(1, tabAdapter.getCount() - 1));
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
        // Tabs show only with two or more pages.
        tabs.setVisibility(tabAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);

        languageIcon.setVisibility(showLanguage ? View.VISIBLE : View.GONE);
        if (showLanguage) {
            setUpLanguageIcon(languageIcon);
        }
        submitButton.setVisibility(showSubmit ? View.VISIBLE : View.GONE);
    }

    @Override
    public View getToolbar() {
        return toolbar;
    }

    @Override
    protected boolean askClose() {
        // Without a container the activity never asks before closing.
        return container != null && container.isAskForClose();
    }

    public TabAdapter getTabAdapter() {
        return tabAdapter;
    }

    public Button getSubmitButton() {
        return submitButton;
    }

    public TextView getToolbarTitle() {
        return toolbarTitle;
    }

    public View getLanguageIcon() {
        return languageIcon;
    }

    /**
     * Shows the first tab whose fragment is of this class.
     */
    public void activateTabWithClass(Class fragmentClass) {
        // Classes are compared with equals, so a subclass of fragmentClass does not match; with no
        // match the current page stays.
        for (int i = 0; i < tabAdapter.getCount(); i++) {
            if (tabAdapter.getFragmentClass(i).equals(fragmentClass)) {
                viewPager.setCurrentItem(i);
                return;
            }
        }
    }
}
