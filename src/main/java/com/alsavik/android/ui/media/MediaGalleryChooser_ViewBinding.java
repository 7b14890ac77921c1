/*
 * Wires a MediaGalleryChooser to its layout. The constructor finds the recycler view and two
 * buttons under the given root, and routes the button clicks to takePhoto and chooseGallery.
 * unbind undoes this and may be called only once.
 */
package com.alsavik.android.ui.media;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class MediaGalleryChooser_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, so the click listeners know which chooser to call; it is null afterwards,
   * which marks the binding as spent.
   */
  private MediaGalleryChooser target;

  /**
   * The button views are kept only so unbind can detach their listeners.
   */
  private View view7f0909db;

  private View view7f090243;

  @UiThread
  public MediaGalleryChooser_ViewBinding(final MediaGalleryChooser target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RecyclerView, so a wrong layout fails here
    // at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.take_photo, "method 'takePhoto'");
    view7f0909db = view;
    // The debouncing listener ignores clicks that come before an earlier click has been handled,
    // so a double tap gives one takePhoto call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_gallery, "method 'chooseGallery'");
    view7f090243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseGallery();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaGalleryChooser target = this.target;
    // Clearing target on the next line makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view7f0909db.setOnClickListener(null);
    view7f0909db = null;
    view7f090243.setOnClickListener(null);
    view7f090243 = null;
  }
}
