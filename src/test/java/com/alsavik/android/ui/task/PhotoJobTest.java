/*
 * A Robolectric test that takes a photo on a "view_case" task form, binds the first thumbnail by
 * hand and taps it. It then builds the activity that the tap started and waits until its
 * ImageViewFrame shows a drawable.
 */
package com.alsavik.android.ui.task;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.ui.main.MainActivity;
import com.alsavik.android.ui.media.ImageViewFrame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class PhotoJobTest {

    @Test
    public void takesAPhotoAndShowsItFullScreen() throws Exception {
        String id = TaskDriver.newTask("view_case", "c0000000-0000-0000-0000-000000000002");
        MainActivity main = AppDriver.loginFromLauncher();
        TaskActivity task = TaskDriver.open(main, id);
        View form = TaskDriver.form(task);
        TaskDriver.takePhoto(task, form);

        RecyclerView photos = form.findViewById(R.id.recycler_view);
        // The holder is created and bound by hand for position 0 instead of waiting for the
        // RecyclerView to lay itself out. Position 0 is the photo just taken.
        RecyclerView.ViewHolder thumbnail = photos.getAdapter().onCreateViewHolder(photos, 0);
        photos.getAdapter().onBindViewHolder(thumbnail, 0);
        thumbnail.itemView.findViewById(R.id.image_view).performClick();

        // The full-screen activity is built from the intent the task started, because Robolectric
        // only records that start.
        SingleFragmentActivity full = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(task).getNextStartedActivity()).setup().get();
        AppDriver.waitFor(() -> {
            // Each step is checked for null because the fragment, its view and the loaded image
            // appear in turn.
            ImageViewFrame frame = TaskDriver.fragment(full, ImageViewFrame.class);
            return frame != null && frame.getView() != null
                    && ((ImageViewTouch) frame.getView().findViewById(R.id.image_view)).getDrawable() != null;
        }, 10000);
    }
}
