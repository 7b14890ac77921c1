/*
 * Renders a mixed list of row decorators, choosing a layout per row from the decorator's concrete
 * class. getItemViewType maps each class to an IRecyclerViewDecorator code, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder passes the decorator to the holder
 * through the private IViewHolder interface. Map rows own a map helper whose lifecycle follows the
 * holder: it is paused when the row leaves the window and destroyed when the row is recycled.
 * Replacing the list rebinds every row.
 */
package com.alsavik.android.ui.custom.recyclerview;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alsavik.android.R;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.base.BaseViewHolder;
import com.alsavik.android.ui.common.OnlyMapChooserHelper;
import com.alsavik.android.ui.esource.MapViewHelper;
import com.alsavik.android.ui.media.ImageViewAdapter;
import com.alsavik.android.utils.PhoneUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Provide views to RecyclerView with data from the decorators list.
 */
@SuppressWarnings("unchecked")
public class DecoratorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final BaseFragment baseFragment;
    /**
     * May be null; the count is then zero and binding does nothing.
     */
    private List<IRecyclerViewDecorator> decorators = null;

    /**
     * Common bind entry for the typed holders. onBindViewHolder calls it with a raw cast and
     * relies on getItemViewType having picked the holder from the same decorator's class.
     */
    private interface IViewHolder<T extends IRecyclerViewDecorator> {
        void setValue(T decorator);
    }

    public DecoratorAdapter(List<IRecyclerViewDecorator> decorators, BaseFragment baseFragment) {
        super();
        this.decorators = decorators;
        this.baseFragment = baseFragment;
    }

    public void setDecorators(List<IRecyclerViewDecorator> decorators) {
        this.decorators = decorators;
        // No diffing: every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case IRecyclerViewDecorator.DIVIDE:
                return new DividerViewHolder(inflater.inflate(R.layout.only_text_item, viewGroup, false));
            case IRecyclerViewDecorator.PAIR:
                return new PairViewHolder(inflater.inflate(R.layout.detail_item, viewGroup, false));
            case IRecyclerViewDecorator.IMAGES:
                return new ImageViewHolder(inflater.inflate(R.layout.image_list_holder, viewGroup, false));
            case IRecyclerViewDecorator.MAP:
                return new MapViewHolder(inflater.inflate(R.layout.map_view, viewGroup, false));
            default:
                // Fallback for code -1 (null list, bad position or null decorator). It is an empty
                // holder that implements no IViewHolder, so binding leaves it untouched.
                return new RecyclerView.ViewHolder(new TextureView(viewGroup.getContext())) {
                    @Override
                    public String toString() {
                        return "";
                    }
                };
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
        // Pauses the map while the row is off screen.
        if (viewHolder instanceof MapViewHolder)
            ((MapViewHolder) viewHolder).pause();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
        // Recycling ends the holder's current use, so its map helper is destroyed here rather than
        // on detach.
        if (viewHolder instanceof MapViewHolder)
            ((MapViewHolder) viewHolder).recycle();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        if (decorators == null) return;

        if (position < 0 || position > decorators.size() - 1) return;

        // Get element from your dataset at this position and replace the contents of the view
        // with that element
        IRecyclerViewDecorator decorator = decorators.get(position);
        if (decorator == null) {
            return;
        }
        // Holders that are not IViewHolder, such as the fallback, are left as created.
        if (viewHolder instanceof IViewHolder) {
            ((IViewHolder) viewHolder).setValue(decorator);
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return decorators == null ? 0 : decorators.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (decorators == null) return -1;

        if (position < 0 || position > decorators.size() - 1) return -1;

        IRecyclerViewDecorator decorator = decorators.get(position);
        if (decorator == null) {
            return -1;
        }

        // Each decorator class maps to one code that onCreateViewHolder switches on, so both
        // places must change together when a decorator type is added.
        if (decorator instanceof PairDecorator) {
            return IRecyclerViewDecorator.PAIR;
        } else if (decorator instanceof ImagesDecorator) {
            return IRecyclerViewDecorator.IMAGES;
        } else if (decorator instanceof DividerDecorator) {
            return IRecyclerViewDecorator.DIVIDE;
        } else if (decorator instanceof MapDecoration) {
            return IRecyclerViewDecorator.MAP;
        } else {
            return super.getItemViewType(position);
        }
    }

    private class PairViewHolder extends RecyclerView.ViewHolder implements IViewHolder<PairDecorator> {
        TextView key;
        TextView value;
        /**
         * Defaults are captured once from the inflated layout so that unchecked rows can undo the
         * styling a checked pair left on this reused holder.
         */
        private final ColorStateList defaultTextColors;
        private final Typeface defaultTypeface;
        private final boolean defaultClickable;
        private final boolean defaultFocusable;

        PairViewHolder(View itemView) {
            super(itemView);

            key = itemView.findViewById(R.id.key);
            value = itemView.findViewById(R.id.value);
            defaultTextColors = value.getTextColors();
            defaultTypeface = value.getTypeface();
            defaultClickable = value.isClickable();
            defaultFocusable = value.isFocusable();
        }

        @Override
        public void setValue(PairDecorator decorator) {
            // The key is shown as given; the value is passed through StringUtil.fromHtml.
            this.key.setText(
                    decorator == null || decorator.getPair() == null ? null : decorator.getPair().getKey()
            );
            this.value.setText(
                    decorator == null || decorator.getPair() == null ? null : StringUtil.fromHtml(decorator.getPair().getValue())
            );

            // Checked pairs are shown as a tappable phone link. Unchecked pairs get the underline,
            // colour, bold and click listener reset to the view's defaults.
            if (decorator != null && decorator.getPair() != null && decorator.getPair().isChecked()) {
                this.value.setPaintFlags(this.value.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                this.value.setTextColor(ContextCompat.getColor(this.value.getContext(), R.color.md_blue_A700));
                // Bold is applied on top of the current typeface; the else branch restores the
                // saved one.
                this.value.setTypeface(this.value.getTypeface(), Typeface.BOLD);
                this.value.setFocusable(true);
                this.value.setClickable(true);

                // The displayed text is stored as the tag and passed to PhoneUtils.makeCall when
                // the value is tapped.
                this.value.setTag(this.value.getText());
                this.value.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhoneUtils.makeCall(v.getContext(), v.getTag());
                    }
                });
            } else {
                this.value.setOnClickListener(null);
                this.value.setTag(null);
                // Clears only the underline bit and keeps the other paint flags.
                this.value.setPaintFlags(this.value.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                this.value.setTextColor(defaultTextColors);
                this.value.setTypeface(defaultTypeface);
                this.value.setClickable(defaultClickable);
                this.value.setFocusable(defaultFocusable);
            }
        }
    }

    private class MapViewHolder extends BaseViewHolder implements IViewHolder<MapDecoration> {
        private final MapViewHelper viewHelper;
        /**
         * Created in a field initializer, which runs before the constructor body, so it exists
         * when the map helper below receives it. Disposables and unbinders it registers are handed
         * to this holder's own addDisposable and addUnBinder.
         */
        private final OnlyMapChooserHelper chooserHelper = new OnlyMapChooserHelper(baseFragment) {
            @Override
            public void addDisposable(Disposable disposable) {
                MapViewHolder.this.addDisposable(disposable);
            }

            @Override
            public void addUnBinder(Unbinder unbinder) {
                MapViewHolder.this.addUnBinder(unbinder);
            }

            @Override
            public CmEmergencyCase cloneCase(CmEmergencyCase cec) {
                // Always returns null; the helper gets no case copy from this holder.
                return null;
            }
        };

        MapViewHolder(View itemView) {
            super(itemView);
            // The helper builds the map inside this row's view; navigation is turned off right
            // after.
            this.viewHelper = new MapViewHelper(itemView.getContext(), itemView, chooserHelper, true);
            this.viewHelper.disableNavigation();
        }

        @Override
        public void setValue(MapDecoration decoration) {
            // Adds a graphic for the decorator's source identifier.
            this.viewHelper.addGraphicForPoint(decoration.getSourceIdentifier(), true, true);
        }

        @Override
        public void recycle() {
            // Base cleanup runs first; a failure while destroying the map is ignored, so recycling
            // continues.
            super.recycle();
            try {
                this.viewHelper.destroy();
            } catch (Throwable t) {
            }
        }

        public void pause() {
            try {
                // Any failure while pausing is ignored.
                this.viewHelper.pause();
            } catch (Throwable t) {
            }
        }
    }

    private class DividerViewHolder extends RecyclerView.ViewHolder implements IViewHolder<DividerDecorator> {
        TextView value;

        DividerViewHolder(View itemView) {
            super(itemView);

            // Divider rows show only text, or none for a null decorator.
            value = itemView.findViewById(R.id.only_text);
        }

        @Override
        public void setValue(DividerDecorator decorator) {
            this.value.setText(
                    decorator == null ? null : decorator.getText()
            );
        }
    }

    private class ImageViewHolder extends RecyclerView.ViewHolder implements IViewHolder<ImagesDecorator> {
        RecyclerView recyclerView;
        ImageViewAdapter imageViewAdapter;

        ImageViewHolder(View itemView) {
            super(itemView);

            this.recyclerView = itemView.findViewById(R.id.recyclerView);
            // Each image row owns a nested list and adapter, created once per holder and reused
            // across binds.
            this.imageViewAdapter = ImageViewAdapter.createView(this.recyclerView);
        }

        @Override
        public void setValue(ImagesDecorator decorator) {
            // Replaces the nested list's contents with this decorator's attachment list.
            this.imageViewAdapter.setNames(decorator.getFiles());
        }
    }
}
