/*
 * Helpers that turn view events into debounced RxJava streams and tint drawables.
 */
package com.alsavik.android.utils;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.View;
import android.widget.EditText;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class UIUtils {

  /**
   * skip(1) drops the first item, such as the current text RxTextView emits on subscribe, and
   * debounce passes an item only after 100 ms with no newer one, timed on the main thread.
   */
  public static <T> Observable<T> delay(Observable<T> observable) {
    return observable
            .skip(1)
            .debounce(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            ;
  }

  public static Observable<String> textChanges(EditText editText) {
    return delay(RxTextView.textChanges(editText).map(charSequence -> charSequence.toString()));
  }

  /**
   * Taps less than 100 ms apart collapse into one event, delivered 100 ms after the last.
   */
  public static Observable<Object> click(View view) {
    return RxView.clicks(view).debounce(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
  }

  /**
   * Callers must use the returned drawable, because the tint is set on the wrapper from
   * DrawableCompat.wrap.
   */
  public static Drawable setTint(Drawable d, int color) {
    Drawable wrappedDrawable = DrawableCompat.wrap(d);
    DrawableCompat.setTint(wrappedDrawable, color);
    return wrappedDrawable;
  }


}
