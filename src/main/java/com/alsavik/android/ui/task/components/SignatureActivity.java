/*
 * Screen where the user draws a signature, which is then uploaded as a PNG for a case. onCreate
 * locks landscape, binds the views, injects apiClient and reads the case id and a flag from the
 * launching intent. The OK button takes the drawn bitmap, setDrawable rescales it through
 * cropCenter and encodes it as PNG, and createCaseSignRequest posts it as multipart to
 * MediaControllerApi. Success returns RESULT_OK with a DONE extra set to true. Cancel also returns
 * RESULT_OK but without DONE, so the caller can tell the two apart only by that extra. An upload
 * error is reported through onError and the screen stays open.
 */
package com.alsavik.android.ui.task.components;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.support.design.button.MaterialButton;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kyanogen.signatureview.SignatureView;
import com.alsavik.android.R;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.model.proxy.MediaControllerApi;
import com.alsavik.android.common.RxHelper;
import com.alsavik.android.ui.base.BaseActivity;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SignatureActivity extends BaseActivity {



    public SignatureActivity() {
        System.out.println("Hello SignatureActivity");
    }

    /**
     * Read from the CASE_ID extra. It stays null when the extra or the intent is missing, and it
     * is sent as the case identifier of the upload.
     */
    private String caseGuid;

    /**
     * Read from the FIRST extra, defaulting to false, and forwarded unchanged to the upload call.
     */
    private boolean first;


    @BindView(R.id.imgViewSignOk_C)
    MaterialButton okClicked;

    @BindView(R.id.imgViewSignCancel_C)
    MaterialButton cancelClicked;

    @BindView(R.id.signature_view)
    SignatureView signatureView;

    @Inject
    ApiClient apiClient;

    @Override
    protected boolean askClose() {
        return false;
    }

    @Override
    protected View getToolbar() {
        return null;
    }

    @Override
    protected void setUp() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        changeOrientation = false;
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_signature);




        // Binding must follow setContentView so the ids can be found. Injection supplies
        // apiClient, which createCaseSignRequest needs.
        ButterKnife.bind(this, this);
        getActivityComponent().inject(this);

        Intent intent = getIntent();

        if (intent != null) {

            // Both extras keep their defaults (false and null) when the intent is absent.
            first = intent.getBooleanExtra("FIRST", false);
            caseGuid = intent.getStringExtra("CASE_ID");

        }

        IconicsDrawable okIcon = new IconicsDrawable(this, FontAwesome.Icon.faw_check_circle).sizeDp(24);
        okClicked.setIcon(okIcon);

        IconicsDrawable cancelIcon = new IconicsDrawable(this, FontAwesome.Icon.faw_times).sizeDp(20);
        cancelClicked.setIcon(cancelIcon);


        // Tapping OK on an empty pad does nothing: no upload, no result, and the screen stays
        // open.
        okClicked.setOnClickListener((View v) -> {


            // Getting Drawing Bitmap to Upload to Server.

            if (signatureView.isBitmapEmpty()) {
                return;
            }

            Bitmap signatureBitmap = signatureView.getSignatureBitmap();

            setDrawable(first, signatureBitmap);
        });

        // Cancel finishes with RESULT_OK and an empty intent. The missing DONE extra is what marks
        // it as cancelled.
        cancelClicked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent data = new Intent();
                setResult(RESULT_OK, data);

                finish();
            }

        });



    }


    /**
     * Always returns a 600x300 bitmap, scaled on each axis independently, so the aspect ratio is
     * not kept. extractThumbnail is given the bitmap's own size, so its output keeps the same
     * dimensions. Example: a 1200x800 input gets x scale 600/1200 = 0.5 and y scale 300/800 =
     * 0.375, giving 600x300.
     */
    public static Bitmap cropCenter(Bitmap bitmap) {
        int dimension = Math.min(bitmap.getWidth(), bitmap.getHeight());

        bitmap = ThumbnailUtils.extractThumbnail(bitmap, bitmap.getWidth(), bitmap.getHeight());



        BitmapFactory.Options options = new BitmapFactory.Options();



        int imageHeight = bitmap.getHeight();
        int imageWidth = bitmap.getWidth();

        int newWidth = 600;
        int newHeight = 300;


// CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale((float) newWidth / imageWidth, (float) newHeight / imageHeight);

        // "RECREATE" THE NEW BITMAP
        bitmap = Bitmap.createBitmap(
                bitmap, 0, 0,
                imageWidth, imageHeight, matrix, true
        );


        return bitmap;
    }


    /**
     * Rescales the signature to 600x300 and PNG-encodes it into byteStream, whose bytes are what
     * gets uploaded. PNG is lossless, so the quality value 100 has no effect on the output.
     */
    private void setDrawable(boolean first, Bitmap img) {
        Bitmap bitmapimage = cropCenter(img);


        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

        if (bitmapimage != null) {
            bitmapimage.compress(Bitmap.CompressFormat.PNG, 100, byteStream);
        }

        BitmapDrawable back = new BitmapDrawable(getResources(), bitmapimage);


        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();


        bitmapimage.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

        byte[] bytesImage = outputStream.toByteArray();

        createCaseSignRequest(byteStream.toByteArray(),first);
    }

    /**
     * Wraps the bytes as a multipart form part named "file" with type image/png, then subscribes
     * to the upload. showLoading runs first, and both callbacks call hideLoading.
     */
    private void createCaseSignRequest(byte[] photoFile, boolean first) {

        MediaControllerApi mediaControllerApi = apiClient.createService(MediaControllerApi.class);

        showLoading();

        MultipartBody.Part requestPart =
                MultipartBody.Part.createFormData("file", "test.png",
                        RequestBody.create(MediaType.parse("image/png"), photoFile));

        // The subscription is handed to addDisposable. Any emitted value is ignored, and the first
        // one finishes the activity with DONE=true.
        addDisposable(mediaControllerApi.uploadMediaSignatureFlowable(caseGuid, requestPart, first)
                .compose(RxHelper.applyFlowableSchedulers())
                .subscribe(aVoid -> {

                    hideLoading();
                    Intent data = new Intent();
                    data.putExtra("DONE", true);
                    setResult(RESULT_OK, data);


                    finish();

                }, throwable -> {
                    hideLoading();
                    onError(throwable);
                }));



    }
}
