/*
 * Binds the tab bar, pager, toolbar, language icon, dot indicator and save button of
 * NewCaseActivity to views in the activity window, and nulls them again on unbind.
 */
package com.alsavik.android.ui.newcase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class NewCaseActivity_ViewBinding implements Unbinder {
  private NewCaseActivity target;

  @UiThread
  public NewCaseActivity_ViewBinding(NewCaseActivity target) {
    // Searches from the window's decor view, which needs setContentView to have run first, as
    // NewCaseActivity does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCaseActivity_ViewBinding(NewCaseActivity target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view has another type, so a layout
    // mismatch fails during onCreate.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // languageIcon is a plain View, so only its presence is checked, not its type.
    target.languageIcon = Utils.findRequiredView(source, R.id.language_icon_cont, "field 'languageIcon'");
    target.dotsIndicator = Utils.findRequiredViewAsType(source, R.id.dots_indicator, "field 'dotsIndicator'", DotsIndicator.class);
    target.saveSaseCaseButton = Utils.findRequiredViewAsType(source, R.id.save_case_button, "field 'saveSaseCaseButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw on the check above.
    this.target = null;

    // Once these are nulled, code that uses the activity's view fields will hit nulls.
    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;
    target.languageIcon = null;
    target.dotsIndicator = null;
    target.saveSaseCaseButton = null;
  }
}
