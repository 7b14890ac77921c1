/*
 * ButterKnife binding for ImageViewFrame: the constructor finds R.id.image_view in the source view
 * and assigns it to the fragment's imageView, and unbind clears that field again.
 */
package com.alsavik.android.ui.media;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class ImageViewFrame_ViewBinding implements Unbinder {
  private ImageViewFrame target;

  public ImageViewFrame_ViewBinding(ImageViewFrame target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an ImageViewTouch.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageViewTouch.class);
  }

  @Override
  public void unbind() {
    ImageViewFrame target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
