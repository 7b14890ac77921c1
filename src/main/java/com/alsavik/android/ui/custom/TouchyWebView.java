/*
 * A WebView that claims touch gestures from its scrolling parent. On a press it asks the parent,
 * or a parent set through setViewParent, not to intercept, and on release it allows interception
 * again. It repeats the request on over-scroll. On destroy it clears a static field of a framework
 * class, found by reflection when the class loads.
 */
package com.alsavik.android.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.webkit.WebView;

import java.lang.reflect.Field;

public class TouchyWebView extends WebView {

    /**
     * Optional target for intercept requests; when null, the view's actual parent is used instead.
     */
    ViewParent mViewParent;

    public TouchyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TouchyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchyWebView(Context context) {
        super(context);
    }

    public void setViewParent (ViewParent v) {
        mViewParent = v;
    }

    /**
     * Stays null when the lookup below fails, and destroy then skips the clearing.
     */
    private static Field sConfigCallback;
    static {
        try {
            Field field = Class.forName("android.webkit.BrowserFrame").getDeclaredField("sConfigCallback");

            field.setAccessible(true);
            sConfigCallback = field;
        } catch (Throwable e) {
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        try {
            if (sConfigCallback != null) {
                // The field is static, so the receiver is null; any failure is swallowed.
                sConfigCallback.set(null, null);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public boolean onTouchEvent (MotionEvent event) {
        switch ( event.getAction() ) {
            case MotionEvent.ACTION_DOWN:
                if (mViewParent == null) getParent().requestDisallowInterceptTouchEvent(true);
                else mViewParent.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                // Allow ScrollView to intercept touch events.
                if (mViewParent == null) getParent().requestDisallowInterceptTouchEvent(false);
                else mViewParent.requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Handle WebView's touch events.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX,scrollY, clampedX, clampedY);
        this.requestDisallowInterceptTouchEvent(true);
    }
}
