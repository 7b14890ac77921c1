package fr.ganfra.materialspinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

/**
 * Stand-in for the fr.ganfra MaterialSpinner library (not served by any registry here): a spinner
 * whose hint is item 0, followed by the items of the caller's adapter. Positions (setSelection,
 * getSelectedItemPosition, listener positions) count the hint as 0, so caller item i is at i + 1;
 * getAdapter() returns the caller's adapter to its callers and getItemAtPosition(0) is null. The
 * hint comes from setHint or the layout's android:hint; an error is shown on the spinner's text.
 */
public class MaterialSpinner extends AppCompatSpinner {

    private CharSequence hint;
    private CharSequence error;
    private SpinnerAdapter adapter;
    private HintAdapter hintAdapter;
    private int showing;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        readHint(context, attrs);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readHint(context, attrs);
    }

    /**
     * Only android:hint is read; the library's own styled attributes, such as ms_hint, are ignored
     * here.
     */
    private void readHint(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        hint = a.getText(0);
        a.recycle();
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        this.adapter = adapter;
        hintAdapter = adapter == null ? null : new HintAdapter(adapter);
        super.setAdapter(hintAdapter);
    }

    /**
     * The caller's adapter, except while the AdapterView code counts and matches rows (a data
     * change, measure, layout or selection): it then gets the list shown, hint included, so its
     * row count and positions are those of the spinner.
     */
    @Override
    public SpinnerAdapter getAdapter() {
        return showing > 0 ? hintAdapter : adapter;
    }

    /** Runs AdapterView code that must see the list shown. */
    private void showingList(Runnable call) {
        showing++;
        try {
            call.run();
        } finally {
            showing--;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        showingList(() -> super.onMeasure(widthMeasureSpec, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        showingList(() -> super.onLayout(changed, left, top, right, bottom));
    }

    @Override
    public void setSelection(int position, boolean animate) {
        showingList(() -> super.setSelection(position, animate));
    }

    @Override
    public Object getItemAtPosition(int position) {
        return adapter == null || position < 1 ? null : adapter.getItem(position - 1);
    }

    @Override
    public Object getSelectedItem() {
        return getItemAtPosition(getSelectedItemPosition());
    }

    @Override
    public long getItemIdAtPosition(int position) {
        return adapter == null || position < 1 ? INVALID_ROW_ID : adapter.getItemId(position - 1);
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        refresh();
    }

    public void setHint(int resId) {
        setHint(getContext().getText(resId));
    }

    public CharSequence getHint() {
        return hint;
    }

    /**
     * The error shows through TextView.setError on row views, unlike the library, which draws it
     * under the spinner's line.
     */
    public void setError(CharSequence error) {
        this.error = error;
        refresh();
    }

    private void refresh() {
        if (hintAdapter != null) hintAdapter.notifyDataSetChanged();
    }

    private class HintAdapter extends BaseAdapter {
        private final SpinnerAdapter items;

        HintAdapter(SpinnerAdapter items) {
            this.items = items;
            items.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        @Override
        public void notifyDataSetChanged() {
            showingList(super::notifyDataSetChanged);
        }

        @Override
        public int getCount() {
            return items.getCount() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position == 0 ? hint : items.getItem(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position == 0 ? INVALID_ROW_ID : items.getItemId(position - 1);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = position == 0 ? hintView(parent)
                    : items.getView(position - 1, convertView instanceof HintView ? null : convertView, parent);
            if (view instanceof TextView) ((TextView) view).setError(error);
            return view;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return position == 0 ? hintView(parent)
                    : items.getDropDownView(position - 1, convertView instanceof HintView ? null : convertView, parent);
        }

        private View hintView(ViewGroup parent) {
            HintView view = new HintView(parent.getContext());
            view.setText(hint);
            return view;
        }
    }

    private static class HintView extends TextView {
        HintView(Context context) {
            super(context);
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            setPadding(padding, padding, padding, padding);
            setTextColor(Color.GRAY);
        }
    }
}
