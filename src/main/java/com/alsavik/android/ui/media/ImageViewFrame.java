/*
 * Fragment that shows one attachment in a zoomable ImageViewTouch. The IMAGE_URL argument goes to
 * the injected ImageCacheHolder, whose Maybe yields a local file URI string. The fragment then
 * measures that file with Matisse's PhotoMetadataUtils and draws it through Glide4Engine at its
 * full pixel size. The subscription is registered through addDisposable.
 */
package com.alsavik.android.ui.media;

import android.content.ContentResolver;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.common.RxHelper;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.ui.base.BaseFragment;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.io.File;
import java.net.URI;

import javax.inject.Inject;

import timber.log.Timber;

public class ImageViewFrame extends BaseFragment {
    /**
     * Argument key shared with ImageViewAdapter, which puts a media GUID under it.
     */
    public static final String IMAGE_URL = "IMAGE_URL";

    @Inject
    ImageCacheHolder imageCacheHolder;

    @BindView(R.id.image_view)
    ImageViewTouch imageView;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.image_preview, container, false);
        // Views are bound and dependencies injected before subscribing, because the callback uses
        // both imageView and imageCacheHolder.
        ButterKnife.bind(this, rootView);
        getAppComponent().inject(this);

        // Without the argument, only the empty layout is returned.
        if (this.getArguments() != null && this.getArguments().containsKey(IMAGE_URL)) {
            String imageUrl = this.getArguments().getString(IMAGE_URL);
            addDisposable(imageCacheHolder.getImageObservable(imageUrl)
                    .compose(RxHelper.applyMaybeSchedulers())
                    .subscribe(imgUlr -> {
                        // Empty results are ignored. new File(URI) accepts only absolute file:
                        // URIs; anything else throws, the catch prints it, and the view stays
                        // empty.
                        if (StringUtil.notEmpty(imgUlr)) {
                            try {
                                ContentResolver contentResolver = getActivity().getContentResolver();
                                Uri uri = Uri.fromFile(new File(new URI(imgUlr)));
                                // The bitmap's own width and height become Glide's override size,
                                // e.g. a 3000x4000 photo is requested at 3000x4000 and the view
                                // handles zooming.
                                Point size = PhotoMetadataUtils.getBitmapSize(contentResolver, uri, getActivity());
                                Glide4Engine glide4Engine = new Glide4Engine();
                                glide4Engine.loadImage(this.getContext(), size.x, size.y, imageView, uri);
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    }, e -> {
                        Timber.e(e);
                    }));
        }
        return rootView;
    }

    @Override
    protected void setUp(View view) {

    }

}
