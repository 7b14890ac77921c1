/*
 * Horizontal list of attachment thumbnails backed by a list of EmergencyCaseAttachmentParam. Each
 * row loads its image through Glide from the attachment's media GUID, shows the file name, opens a
 * full view on tap and removes the item after a confirm dialog. The list is held by reference, so
 * add, remove and setNames act on the caller's list object. After setNames or a deletion the
 * adapter pings its MediaGalleryChooser, which passes the change on to its consumer; add does not
 * refresh, so callers call notifyDataSetChanged themselves.
 */
package com.alsavik.android.ui.media;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alsavik.android.R;
import com.alsavik.android.api.MyConsumer;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.common.Pair;
import com.alsavik.android.glide.MediaGuid;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class ImageViewAdapter extends RecyclerView.Adapter<ImageViewAdapter.ViewHolder> {


    /**
     * Held by reference, not copied; getItemCount treats null as empty, but onBindViewHolder
     * indexes the list directly.
     */
    private List<EmergencyCaseAttachmentParam> mNames = new ArrayList<>();
    private final Context mContext;
    /**
     * Optional back-reference; while it is null, notifyChooser does nothing.
     */
    private MediaGalleryChooser mediaGalleryChooser;
    /**
     * Given each newly created holder, so the owner can adjust views once per holder rather than
     * on every bind.
     */
    private MyConsumer<ViewHolder> holderConsumer;


    public ImageViewAdapter(List<EmergencyCaseAttachmentParam> names, Context context) {
        mNames = names;
        mContext = context;
    }


    /**
     * Sets a horizontal LinearLayoutManager and a new adapter over an empty ArrayList on the given
     * RecyclerView, then returns that adapter.
     */
    public static ImageViewAdapter createView(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        ImageViewAdapter adapter = new ImageViewAdapter(new ArrayList<>(), recyclerView.getContext());
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    public ImageViewAdapter setMediaGalleryChooser(MediaGalleryChooser mediaGalleryChooser) {
        this.mediaGalleryChooser = mediaGalleryChooser;
        return this;
    }

    /**
     * Swaps the list reference, redraws every row and tells the chooser that the contents changed.
     */
    public void setNames(List<EmergencyCaseAttachmentParam> names) {
        mNames = names;
        notifyDataSetChanged();
        notifyChooser();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_image_view, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        if (holderConsumer != null) {
            holderConsumer.accept(holder);
        }
        return holder;
    }

    public List<EmergencyCaseAttachmentParam> getmNames() {
        return mNames;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Timber.d("onBindViewHolder: called.");

        // The spinner is shown at the start of every bind and is hidden only by onResourceReady.
        ActivityUtils.showHideView(holder.progressBar, true);
        // The GUID is stored as the tag of the image's parent, and the click listener reads it at
        // click time. Because holders are recycled, this gives the GUID of the row currently
        // bound.
        String mediaGUID = mNames.get(position).getMediaGUID();
        ((View) holder.image.getParent()).setTag(mediaGUID);

        // Glide receives a MediaGuid as its model, not a URL. Both callbacks return false, so
        // Glide still sets the result or error on the view itself.
        Glide.with(mContext)
                .asBitmap()
                .load(new MediaGuid(mediaGUID))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(final GlideException e, final Object model, final Target<Bitmap> target,
                                                final boolean isFirstResource) {

                        // On failure the spinner stays visible and each root cause is logged.
                        ActivityUtils.showHideView(holder.progressBar, true);
                        for (final Throwable t : e.getRootCauses()) {
                            Timber.e(t, "Caused by");
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Bitmap resource, final Object model, final Target<Bitmap> target, final DataSource dataSource,
                                                   final boolean isFirstResource) {
                        ActivityUtils.showHideView(holder.progressBar, false);
                        return false;
                    }
                })
                .into(holder.image);
        EmergencyCaseAttachmentParam emergencyCaseAttachmentParam = mNames.get(position);
        String fileName = null;
        // An attachment without MediaData gets a null name, which setText shows as empty text.
        if (emergencyCaseAttachmentParam.getMediaData() != null) {
            fileName = emergencyCaseAttachmentParam.getMediaData().getFileName();
        }
        holder.name.setText(fileName);

        //show the image
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A row whose tag is null opens nothing.
                if (((ViewGroup) v.getParent()).getTag() == null)
                    return;

                // SingleFragmentActivity gets the title resource and the fragment class as a Pair
                // under FRAGMENT_VIEW, and the GUID under ImageViewFrame.IMAGE_URL, the key
                // ImageViewFrame looks up in its arguments.
                Intent intent = new Intent(v.getContext(), SingleFragmentActivity.class);
                intent.putExtra("FRAGMENT_VIEW", new Pair(R.string.attachment_attributes, ImageViewFrame.class));
                intent.putExtra(ImageViewFrame.IMAGE_URL, ((ViewGroup) v.getParent()).getTag().toString());
                Objects.requireNonNull(v.getContext()).startActivity(intent);
            }
        });

        //delete the image
        holder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is removed only on the positive button; any other dismissal leaves the
                // list untouched.
                new MaterialDialog.Builder(Objects.requireNonNull(holder.deleteImage.getContext()))
                        .title(R.string.remove)
                        .positiveText(R.string.confirm)
                        .negativeText(R.string.cancel)
                        .onAny((materialDialog, which) -> {
                            if(which.equals(DialogAction.POSITIVE)) {
                                // The position is read when the user confirms, not when the row
                                // was bound, so the item removed is the one the row shows at that
                                // moment.
                                mNames.remove(holder.getAdapterPosition());
                                ImageViewAdapter.this.notifyDataSetChanged();
                                ImageViewAdapter.this.notifyChooser();
                            }
                        }).show();

            }
        });
    }

    /**
     * Forwards to MediaGalleryChooser.notifyConsimer, which calls its change consumer with true.
     */
    protected void notifyChooser() {
        if (mediaGalleryChooser != null) mediaGalleryChooser.notifyConsimer();
    }

    @Override
    public int getItemCount() {
        return mNames == null ? 0 : mNames.size();
    }

    /**
     * Appends without notifying; the caller must refresh the list.
     */
    public void add(EmergencyCaseAttachmentParam emergencyCaseAttachmentParam) {
        mNames.add(emergencyCaseAttachmentParam);
    }

    public void setHolderConsumer(MyConsumer<ViewHolder> holderConsumer) {
        this.holderConsumer = holderConsumer;
    }

    /**
     * Looks up the row's views once per holder so binds don't repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView name;
        ProgressBar progressBar;
        TextView deleteImage;
        CardView imageCard;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_view);
            name = itemView.findViewById(R.id.name);
            progressBar = itemView.findViewById(R.id.progress_bar);
            deleteImage = itemView.findViewById(R.id.delete_image);
            imageCard = itemView.findViewById(R.id.image_card);
        }

        public ImageView getImage() {
            return image;
        }

        public TextView getName() {
            return name;
        }

        public TextView getDeleteImage() {
            return deleteImage;
        }

        public CardView getImageCard() {
            return imageCard;
        }
    }

}
