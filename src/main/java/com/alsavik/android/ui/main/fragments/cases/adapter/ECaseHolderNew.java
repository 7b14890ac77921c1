/*
 * Base holder for one case row. It binds the row's views, fills them from an ECaseSimpleModel in
 * setData, and loads the case's first image into a round picture with Glide. Clicks on the root's
 * direct children go to onClick, the phone number starts a call through PhoneUtils, and the sync
 * button calls retry. Subclasses decide what onClick and retry do, and through needSync whether
 * the sync button shows.
 */
package com.alsavik.android.ui.main.fragments.cases.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.alsavik.android.R;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.db.ECaseSimpleModel;
import com.alsavik.android.glide.MediaGuid;
import com.alsavik.android.ui.helper.CircleTransform;
import com.alsavik.android.ui.main.fragments.cases.mvp.CaseListMvpPresenter;
import com.alsavik.android.ui.main.fragments.cases.mvp.CaseListMvpView;
import com.alsavik.android.utils.ActivityUtils;
import com.alsavik.android.utils.PhoneUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class ECaseHolderNew extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.em_sync)
    protected ImageButton sync;
    @BindView(R.id.emc_type)
    TextView type;
    @BindView(R.id.em_reg_date)
    TextView regDate;
    @BindView(R.id.em_registration_number)
    TextView registrationNumber;
    @BindView(R.id.em_status)
    TextView status;
    @BindView(R.id.image_picture)
    ImageView imgPhone;
    @BindView(R.id.emc_source)
    TextView source;
    @BindView(R.id.tvRegWorker)
    TextView tvRegWorker;
    @BindView(R.id.em_call_worker)
    TextView call_worker;

    /**
     * One formatter shared by every holder: two-digit day, month and year, then 24-hour hours and
     * minutes, fixed to Locale.ENGLISH.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yy HH:mm", Locale.ENGLISH);

    public ECaseHolderNew(View view) {
        super(view);
        ButterKnife.bind(this, view);
        // The root passed in must be a ViewGroup, or this cast throws.
        ViewGroup vg = ((ViewGroup) view);
        for (int i = 0, size = vg.getChildCount(); i < size; i++) {
            vg.getChildAt(i).setOnClickListener(this);
        }
        // Set after the loop, so if either view is a direct child of the root, its own listener
        // replaces the generic one.
        call_worker.setOnClickListener((v) -> PhoneUtils.makeCall(v.getContext(), v.getTag()));
        sync.setOnClickListener((view1) -> retry());
    }

    protected abstract void retry();

    public void setData(ECaseSimpleModel model, CaseListMvpPresenter<CaseListMvpView> mPresenter) {
        type.setText(putDouble(model.getCaseCategory(),
                model.getCaseType(), "/"));
        final TextView regDate = this.regDate;
        String str = null;
        Date date = model.getRegistrationDate();
        // A null date leaves str null, which empties the text instead of keeping the previous
        // case's date.
        if (date != null) {
            str = dateFormat.format(date);
        }
        regDate.setText(str);
        registrationNumber.setText(model.getCaseNumber());
        status.setText(model.getStatusText());
        source
                .setText(putDouble(model.getSourceType(),
                        model.getSourceText(), " : "));
        tvRegWorker.setText(model.getWorkerName());
        // The phone number becomes the tag that the call listener reads. The text gets a leading
        // space and an underline, and visibility is passed to showHideView according to whether
        // the number is non-empty.
        call_worker.setTag(model.getWorkerPhone());
        call_worker.setPaintFlags(call_worker.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        call_worker.setText(" " + model.getWorkerPhone());
        ActivityUtils.showHideView(call_worker, StringUtil.notEmpty(model.getWorkerPhone()));
        ActivityUtils.showHideView(sync, this.needSync(model));

        String image = model.getFirstImage();
        if (StringUtil.notEmpty(image)) {
            setImage(mPresenter.getContext(), image);
        }else {
            // Clears any pending Glide load on this recycled view first, so a picture from an
            // earlier case cannot arrive later.
            Glide.with(mPresenter.getContext()).clear(imgPhone);
            setUnusedImage();
        }

    }

    public abstract boolean needSync(ECaseSimpleModel ecs);

    private void setUnusedImage() {
        try {
            imgPhone.setImageResource(R.drawable.bg_circle);

        } catch (Throwable thr) {
            thr.printStackTrace();
        }
    }

    private void setImage(Context context, String image) {
        // Loads the media by its guid, shows a half-size thumbnail first, crops the image to a
        // circle, and caches both the source and the transformed result on disk.
        Glide.with(context)
                .load(new MediaGuid(image))
                .thumbnail(.5f)
                .apply(new RequestOptions()
                        .transform(new CircleTransform())
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imgPhone);
        imgPhone.setColorFilter(null);
    }

    private void setListener(View view) {
        view.setOnClickListener(this);
    }


    // Joins the two parts with the separator, leaving out empty parts.
    private String putDouble(String data, String data2, String sep) {
        StringBuilder builder = new StringBuilder();
        // For example, "Fire" and "Smoke" with "/" give "Fire/Smoke", only "Smoke" gives "Smoke",
        // and two empty parts give an empty string.
        if (StringUtil.notEmpty(data)) {
            builder.append(data);
            if (StringUtil.notEmpty(data2)) {
                builder.append(sep);
            }
        }
        if (StringUtil.notEmpty(data2)) {
            builder.append(data2);

        }

        return builder.toString();

    }
}
