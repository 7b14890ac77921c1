/*
 * Runs photo attachment for a case: a camera button and a gallery button start capture or Matisse
 * selection, and the host forwards onActivityResult here. Results for request codes 201 and 202
 * become MediaData on an io thread and are added as EmergencyCaseAttachmentParam entries to the
 * ImageViewAdapter in the bound RecyclerView. A PublishSubject meanwhile toggles the helper's
 * loading UI. The adapter shares the list from helper.getParams(), and changes are reported to the
 * optional change consumer with true. ChooserHelper supplies the host, disposables, loading UI and
 * MediaDataService.
 */
package com.alsavik.android.ui.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsavik.android.R;
import com.alsavik.android.api.MyConsumer;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.api.model.media.MediaData;
import com.alsavik.android.ui.common.ChooserHelper;
import com.alsavik.android.utils.ActivityUtils;
import com.mindorks.paracamera.Camera;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class MediaGalleryChooser {

    /**
     * Filled by ButterKnife in the constructor; init uses it, so binding must come first.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Handed to the adapter to receive each created holder; may be null.
     */
    private final MyConsumer<ImageViewAdapter.ViewHolder> holderConsumer;

    private final ChooserHelper helper;
    /**
     * Called with true after list changes; null turns notification off.
     */
    private final MyConsumer<Boolean> changeConsumer;

    private final Context context;
    private final Matisse matisse;
    private final Camera camera;


    /**
     * Created inside init's runOnUiThread block, so it is null until that block has run.
     */
    private ImageViewAdapter recyclerViewAdapter;

    public MediaGalleryChooser(final ChooserHelper helper, final View layout, MyConsumer<ImageViewAdapter.ViewHolder> holderConsumer, MyConsumer<Boolean> changeConsumer) {
        this.helper = helper;
        this.holderConsumer = holderConsumer;
        this.changeConsumer = changeConsumer;
        this.context = layout.getContext();

        // The Unbinder goes to the helper so the views can be released with the host.
        helper.addUnBinder(ButterKnife.bind(this, layout));
        // Picker and camera are tied to the fragment when there is one, so their results reach
        // that fragment's onActivityResult; otherwise they reach the activity's.
        if (helper.getFragment() == null) {
            matisse = Matisse.from(helper.getActivity());
            camera = cameraBuilder().build(helper.getActivity());
        } else {
            matisse = Matisse.from(helper.getFragment());
            camera = cameraBuilder().build(helper.getFragment());
        }
        // Hides the gallery button when it is present, leaving the camera; any failure is
        // swallowed so construction continues.
        try {
            View chooseGallery = layout.findViewById(R.id.choose_gallery);
            if (chooseGallery != null) ActivityUtils.hideView(chooseGallery);
        } catch (Throwable e) {
            // do nothing
        }
        this.init(layout);
    }

    public MediaGalleryChooser(final ChooserHelper helper, final View layout, MyConsumer<ImageViewAdapter.ViewHolder> holderConsumer) {
        this(helper, layout, holderConsumer, null);
    }

    public MediaGalleryChooser(final ChooserHelper helper, final View layout) {
        this(helper, layout, null);
    }

    /**
     * Request code 202 here must match the camera branch in check. The file name's timestamp is
     * taken when the builder is made, once per constructor call.
     */
    private Camera.Builder cameraBuilder() {
        return new Camera.Builder()
                .resetToCorrectOrientation(true)
                .setTakePhotoRequestCode(202)
                .setDirectory("pics")
                .setName("ali_" + System.currentTimeMillis())
                .setImageFormat("png")
                .setCompression(75)
                .setImageHeight(1000);

    }

    public void init(View layout) {
        // runOnUiThread runs the block at once on the main thread and otherwise posts it.
        helper.getActivity().runOnUiThread(() -> {
            LinearLayoutManager manager = new LinearLayoutManager(layout.getContext(),
                    LinearLayoutManager.HORIZONTAL, false);
            // The adapter holds the helper's params list by reference, so additions and deletions
            // change that list object.
            recyclerViewAdapter = new ImageViewAdapter(helper.getParams(), layout.getContext()).setMediaGalleryChooser(this);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(recyclerViewAdapter);
            recyclerViewAdapter.setHolderConsumer(holderConsumer);
        });
    }

    @OnClick(R.id.take_photo)
    public void takePhoto() {
        try {
            // Failures are only printed, so the tap then does nothing visible.
            camera.takePicture();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.choose_gallery)
    public void chooseGallery() {
        // Request code 201 must match the gallery branch in check. The picker allows at most 3
        // items, portrait only, with thumbnails at 85% scale drawn by Glide4Engine.
        matisse
                .choose(MimeType.allOf())
                .countable(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider"))
                .maxSelectable(3)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(context.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(201);
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A new subject per result: true shows the helper's loading UI and false hides it. It is
        // subscribed before check runs, since a PublishSubject drops values emitted before anyone
        // subscribes.
        final PublishSubject<Boolean> dialog = PublishSubject.create();
        helper.addDisposable(dialog.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(i -> {
                    if (i) helper.showLoading();
                    else helper.hideLoading();
                }, e -> {
                    helper.hideLoading();
                    helper.onError(e.getMessage());
                }, helper::hideLoading
        ));

        // When check declines the result, the loading UI is hidden directly.
        if (check(requestCode, resultCode, data, dialog)) return;
        else helper.hideLoading();
    }

    /**
     * Resolves a content URI to a file path through the MediaStore DATA column, and returns null
     * when the query gives no cursor.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) return null;
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String s = cursor.getString(column_index);
        cursor.close();
        return s;
    }

    /**
     * Returns true as soon as processing has started; the media are created later, on another
     * thread.
     */
    public boolean check(int requestCode, int resultCode, Intent data, PublishSubject<Boolean> dialog) {
        if (resultCode != Activity.RESULT_OK) {
            return false;
        }
        // 201: gallery chooser, 202: camera capture
        final List<Integer> supportedRequestCodes = Arrays.asList(201, 202);
        if (!supportedRequestCodes.contains(requestCode)) return false;
        // The generator's state is the request code. It emits one list and completes within the
        // same call, so it runs once, on an io thread through subscribeOn.
        Flowable<List<MediaData>> flowable = Flowable.generate(() -> requestCode, (state, emitter) -> {
            dialog.onNext(true);
            List<String> pathList = new ArrayList<>();
            if (state == 202) {
                pathList.add(camera.getCameraBitmapPath());
            }
            if (state == 201) {
                List<Uri> uriList = Matisse.obtainResult(data);
                if (uriList != null && !uriList.isEmpty()) {
                    for (Uri imagePath : uriList) {
                        // A null path from getPath makes new File throw; that ends the flowable
                        // with an error, and the error handler hides the loading UI.
                        pathList.add(new File(getPath(imagePath)).getAbsolutePath());
                    }
                }
            }
            List<MediaData> mediaDataList = new ArrayList<>();
            for (String path : pathList) {
                File backed = new File(path);
                // Each file is turned into MediaData by the helper's MediaDataService, with null
                // as the second argument.
                MediaData mediaData = helper.getMediaDataService().createMediaData(backed, null);
                mediaDataList.add(mediaData);
            }
            emitter.onNext(mediaDataList);
            emitter.onComplete();
        }, freq -> {
        });
        helper.addDisposable(flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        mediaDataList -> {
                            for (MediaData mediaData : mediaDataList) {
                                // Each entry gets a fresh random GUID and uses the file name as
                                // its comment.
                                EmergencyCaseAttachmentParam entity = new EmergencyCaseAttachmentParam()
                                        .setMediaData(mediaData)
                                        .setComment(mediaData.getFileName())
                                        .setGuid(UUID.randomUUID().toString());

                                recyclerViewAdapter.add(entity);
                            }
                            // One refresh covers the whole batch, since add does not notify.
                            recyclerViewAdapter.notifyDataSetChanged();
                            this.notifyConsimer();
                        },
                        throwable -> {
                            // Errors only hide the loading UI; no message is shown.
                            dialog.onNext(false);
                        },
                        () -> {
                            // Completion refreshes and notifies once more after onNext, then hides
                            // the loading UI.
                            recyclerViewAdapter.notifyDataSetChanged();
                            this.notifyConsimer();
                            dialog.onNext(false);
                        })
        );
        return true;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Reports a change to the consumer given in the constructor; the adapter also calls this after
     * setNames or a deletion.
     */
    public void notifyConsimer() {
        if (changeConsumer != null) changeConsumer.accept(true);
    }
}
