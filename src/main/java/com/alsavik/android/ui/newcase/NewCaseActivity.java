/*
 * Hosts the new-case screen: a ViewPager with a main-attributes page and a source page, with tabs
 * and a dot indicator over it, and a save button. On save, each fragment that is a
 * FrameVerification is verified in turn. The first failure switches to that page and shows its
 * message. Only when all pass is the case in the shared ECaseViewModel registered, with a loading
 * indicator, and the activity closes on success.
 */
package com.alsavik.android.ui.newcase;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.common.Pair;
import com.alsavik.android.ui.base.BaseActivity;
import com.alsavik.android.ui.common.FrameVerification;
import com.alsavik.android.ui.common.TabAdapter;
import com.alsavik.android.utils.ServerError;
import com.alsavik.android.utils.ServerErrorObject;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class NewCaseActivity extends BaseActivity {

  public static final String CATEGORY_ID_KEY = "CATEGORY_ID_KEY";

  public static final String EMERGENCY_CASE_KEY = "EMERGENCY_CASE_KEY";

  @BindView(R.id.tabs)
  TabLayout tabLayout;

  @BindView(R.id.viewpager)
  ViewPager viewPager;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.language_icon_cont)
  View languageIcon;

  @BindView(R.id.dots_indicator)
  DotsIndicator dotsIndicator;

  @BindView(R.id.save_case_button)
  Button saveSaseCaseButton;

  TabAdapter tabAdapter;

  ECaseViewModel eCaseViewModel = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_new_case);
    // Views are bound before setUp, which uses the toolbar, pager and button.
    addUnBinder(ButterKnife.bind(this));
    getActivityComponent().inject(this);

    setUp();
    listenToRefreshToken();
    // This is the same instance the page fragments get through getActivity(). read fills it from
    // the launch extras, and after recreation it keeps the case already held.
    eCaseViewModel = ViewModelProviders.of(this).get(ECaseViewModel.class);
    eCaseViewModel.read(getIntent().getExtras());
  }

  @Override
  public View getToolbar() {
    return toolbar;
  }

  @Override
  protected boolean askClose() {
    // Answers true to the base class's close check.
    return true;
  }

  @Override
  protected void setUp() {

    toolbar.setTitle("");
    setSupportActionBar(toolbar);

    setUpLanguageIcon(languageIcon);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    // The adapter gets the launch extras together with the fragment classes added below, and the
    // pages appear in the order they are added.
    tabAdapter = new TabAdapter(getSupportFragmentManager(), getIntent().getExtras());
    tabAdapter.addFragment(new Pair<>(ECaseBaseFragment.class, getResources().getString(R.string.main_attributes)));
    tabAdapter.addFragment(new Pair<>(SourceFragment.class, getResources().getString(R.string.source_type_short)));
    viewPager.setAdapter(tabAdapter);
    tabLayout.setupWithViewPager(viewPager);
    dotsIndicator.setViewPager(viewPager);
    // With two pages this is 1, so both pages and their views stay created while either is shown,
    // which keeps their fields available to verify.
    viewPager.setOffscreenPageLimit(tabAdapter.getCount() - 1);

    saveSaseCaseButton.setOnClickListener(v -> {

      // The counter rises for every entry, null or not, so it matches a page index only when the
      // manager's list follows the pager order. Example: if the second fragment fails, the counter
      // is 1 and the pager moves to the source page.
      int currentFragment = -1;
      for (Fragment fragment : getSupportFragmentManager().getFragments()) {
        currentFragment++;
        if (fragment != null && fragment instanceof FrameVerification) {
          FrameVerification frameVerification = (FrameVerification) fragment;
          Pair<Integer, View> verifyRes = frameVerification.verify();
          if (verifyRes != null) {
            // show error, jump to page
            viewPager.setCurrentItem(currentFragment);
            // The key is the message resource and the value is the view to mark. The message
            // becomes the debug text, with R.string.error as the main message.
            frameVerification.showError(verifyRes.getValue(), new ServerError(new ServerErrorObject().setDebugMessage(getString(verifyRes.getKey())).setMessage(getString(R.string.error))) );
            // Stops at the first failing page, so later pages are not checked.
            return;
          }
        }
      }

      // all pages verified, register the case
      register();
    });
  }

  private void register() {

    // showLoading runs on subscribe. On success hideLoading runs and then finish. On error
    // doOnComplete does not run, so the error handler hides the loading itself before calling
    // onError. Both final callbacks run on the main thread.
    addDisposable(eCaseViewModel.registerCase()
        .doOnSubscribe(d -> showLoading())
        .doOnComplete(this::hideLoading)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::finish,
            t -> {
              hideLoading();
              onError(t);
            }));
  }
}
