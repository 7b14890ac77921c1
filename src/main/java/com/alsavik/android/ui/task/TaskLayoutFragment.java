package com.alsavik.android.ui.task;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.ChooserHelper;
import com.alsavik.android.ui.media.MediaGalleryChooser;
import com.alsavik.android.utils.ActivityUtils;

/**
 * What the screens on task_layout share: the photo block and the camera results it waits for.
 */
public abstract class TaskLayoutFragment extends BaseFragment implements ChooserHelper {

    /**
     * Null until showMedia runs, and stays null for tasks that ignore media.
     */
    private MediaGalleryChooser mediaGalleryChooser;

    protected void showMedia(View view, ViewGroup mediaContainer) {
        ActivityUtils.showView(mediaContainer);
        // The chooser is given this fragment and its view, and gets every result that
        // onActivityResult passes on.
        mediaGalleryChooser = new MediaGalleryChooser(this, view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive before the photo block exists are ignored.
        if (mediaGalleryChooser != null) {
            mediaGalleryChooser.onActivityResult(requestCode, resultCode, data);
        }
    }
}
