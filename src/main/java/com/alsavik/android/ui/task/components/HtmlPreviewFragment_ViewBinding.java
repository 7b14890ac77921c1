/*
 * Binds the web_view of a HtmlPreviewFragment layout into its webView field, and clears that field
 * again on unbind.
 */
package com.alsavik.android.ui.task.components;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class HtmlPreviewFragment_ViewBinding implements Unbinder {
  private HtmlPreviewFragment target;

  @UiThread
  public HtmlPreviewFragment_ViewBinding(HtmlPreviewFragment target, View source) {
    this.target = target;

    // Fails at once when the layout has no WebView with that id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtmlPreviewFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
