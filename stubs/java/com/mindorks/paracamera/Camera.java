/*
 * Routes a photo through the platform camera app into a file in the app's private storage, then
 * rewrites that file in place when the caller asks for its path.
 */
package com.mindorks.paracamera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the mindorks ParaCamera library (not served by any registry here): takePicture
 * starts the platform's MediaStore.ACTION_IMAGE_CAPTURE with a FileProvider uri (the app's own
 * FileProvider) of files/&lt;directory&gt;/&lt;name&gt;.&lt;format&gt; as output, from the activity or fragment,
 * which gets the result; getCameraBitmapPath then turns upright (optionally), scales down to the
 * image height and recompresses that file in place, and returns its path (null without a photo).
 */
public class Camera {

    private final Builder builder;
    private final Activity activity;
    private final Fragment fragment;
    private File file;

    private Camera(Builder builder, Activity activity, Fragment fragment) {
        this.builder = builder;
        this.activity = activity;
        this.fragment = fragment;
    }

    public void takePicture() throws IOException, PackageManager.NameNotFoundException {
        Context context = fragment != null ? fragment.requireContext() : activity;
        File dir = new File(context.getFilesDir(), builder.directory);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        file = new File(dir, builder.name + "." + builder.imageFormat);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, fileProviderAuthority(context), file))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (fragment != null) {
            fragment.startActivityForResult(intent, builder.requestCode);
        } else {
            activity.startActivityForResult(intent, builder.requestCode);
        }
    }

    public String getCameraBitmapPath() throws IOException {
        Bitmap bitmap = file == null ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) return null;
        Matrix matrix = new Matrix();
        if (builder.resetOrientation) {
            int orientation = new ExifInterface(file.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) matrix.postRotate(90);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) matrix.postRotate(180);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) matrix.postRotate(270);
        }
        float scale = Math.min(1f, (float) builder.imageHeight / bitmap.getHeight());
        matrix.postScale(scale, scale);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        try (OutputStream out = new FileOutputStream(file)) {
            result.compress("png".equalsIgnoreCase(builder.imageFormat) ? Bitmap.CompressFormat.PNG
                    : Bitmap.CompressFormat.JPEG, builder.compression, out);
        }
        return file.getAbsolutePath();
    }

    private static String fileProviderAuthority(Context context) throws PackageManager.NameNotFoundException {
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers != null) {
            for (ProviderInfo provider : providers) {
                if (FileProvider.class.getName().equals(provider.name)) return provider.authority;
            }
        }
        throw new PackageManager.NameNotFoundException("No FileProvider in the manifest");
    }

    public static class Builder {
        private boolean resetOrientation;
        private int requestCode;
        private String directory;
        private String name;
        private String imageFormat;
        private int compression;
        private int imageHeight;

        public Builder resetToCorrectOrientation(boolean reset) {
            resetOrientation = reset;
            return this;
        }

        public Builder setTakePhotoRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setDirectory(String directory) {
            this.directory = directory;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setImageFormat(String imageFormat) {
            this.imageFormat = imageFormat;
            return this;
        }

        public Builder setCompression(int compression) {
            this.compression = compression;
            return this;
        }

        public Builder setImageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
            return this;
        }

        public Camera build(Activity activity) {
            return new Camera(this, activity, null);
        }

        public Camera build(Fragment fragment) {
            return new Camera(this, null, fragment);
        }
    }
}
