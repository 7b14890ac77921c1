package com.alsavik.android.utils;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

import java.util.Random;

/**
 * Small view helpers shared by the screens.
 */
public class ActivityUtils {

    private static final Random RANDOM = new Random();

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void showHideView(View view, boolean show) {
        if (show) showView(view);
        else hideView(view);
    }

    public static boolean viewIsVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * True when some part of the view is inside the window.
     */
    public static boolean isVisibleOnScreen(View view) {
        // isShown also checks every ancestor; the rect test is false when the view is wholly
        // clipped.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    public static void scrollToView(ScrollView scrollView, View view) {
        // Posted so the scroll runs after the pending layout, when positions are final.
        scrollView.post(() -> {
            Rect rect = new Rect();
            view.getDrawingRect(rect);
            // Moves the rect into the scroll view's coordinates, so top is the offset to scroll
            // to.
            scrollView.offsetDescendantRectToMyCoords(view, rect);
            scrollView.smoothScrollTo(0, rect.top);
        });
    }

    /**
     * Makes a list inside a scroll view as tall as all of its rows.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        // Without an adapter the height is left as it was.
        if (adapter == null) return;
        // A list not laid out yet has no width to wrap at, so its rows are measured unbounded.
        int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                listView.getWidth() > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(width, View.MeasureSpec.UNSPECIFIED);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: 4 rows of 50 px with 2 px dividers give 200 + 6 = 206.
        params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    public static int rndColor() {
        return Color.rgb(RANDOM.nextInt(256), RANDOM.nextInt(256), RANDOM.nextInt(256));
    }
}
