/*
 * Shows one image full screen: the image URI comes from the launching intent's data, and Glide
 * loads it into the layout's image view, showing a placeholder drawable until the image arrives.
 */
package com.alsavik.android.ui.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alsavik.android.R;

public class FullScreenImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_full_screen_image);

        ImageView imageView = findViewById(R.id.fullScreenImageView);
        Intent intent = this.getIntent();
        // If there is no intent, no data URI or no image view in the layout, the activity stays on
        // the bare layout and loads nothing.
        if(intent == null){
            return;
        }
        Uri uri = intent.getData();

        if (uri == null || imageView == null) {
            return;
        }

        // onCreate already runs on the main thread, so runOnUiThread executes this block at once
        // instead of posting it.
        runOnUiThread(() -> {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.background_workers);
            Glide.with(this)
                    .load(uri)
                    .apply(requestOptions)
                    .into(imageView);
        });
    }
}
