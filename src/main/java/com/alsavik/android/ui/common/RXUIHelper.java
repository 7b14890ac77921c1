/*
 * Wraps RxBinding streams for text fields and spinners with a shared 100 ms debounce on the
 * Android main thread. The stream-returning textChanger keeps the first debounced value, while the
 * callback versions drop it. The callback versions also swallow errors with an empty handler and
 * return the Disposable, which the caller must dispose to stop listening.
 */
package com.alsavik.android.ui.common;

import android.widget.EditText;
import android.widget.Spinner;

import com.jakewharton.rxbinding2.widget.RxAdapterView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.common.Pair;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class RXUIHelper {

    private static final long MILLIS_TO_WAIT = 100;


    public interface IValueChanger<T> {

        public void valueChanged(T value);

    }

    public static void setValue(String value, EditText editText) {
        // Clearing first means a null or empty value leaves the field empty instead of keeping the
        // old text; a non-empty value is then written, so text listeners see two changes.
        editText.setText(null);
        if (StringUtil.notEmpty(value)) {
            editText.setText(value);
        }
    }

    public static Observable<String> textChanger(EditText editText) {

        final Observable<String> stringObservable =
                RxTextView.afterTextChangeEvents(editText)
                        .compose(debounce(false))
                        .map(event -> StringUtil.isEmpty(event.editable()) ? "" : Objects.requireNonNull(event.editable()).toString())
                ;

        return stringObservable;
    }

    public static Disposable textChanger(EditText editText, final IValueChanger<String> valueChanger) {

        final Disposable stringObservable =
                RxTextView.afterTextChangeEvents(editText)
                        .compose(RXUIHelper.debounce())
                        .subscribe(event -> valueChanger.valueChanged(
                                event.editable() == null ? null : Objects.requireNonNull(event.editable()).toString()), e -> {
                        })

                ;

        return stringObservable;
    }

    public static Disposable spinnerValueChanger(Spinner spinner, IValueChanger<Pair<Integer, Object>> valueChanger) {

        final Disposable stringObservable =
                RxAdapterView.selectionEvents(spinner)
                        .compose(RXUIHelper.debounce())
                        .subscribe(selectedNullableItem -> {
                            // Defaults to position -1 with a null item when the event is null, so
                            // the callback receives a Pair rather than null.
                            Pair<Integer, Object> o = new Pair<>(-1, null);
                            if (selectedNullableItem != null) {
                                o.setKey(selectedNullableItem.view().getSelectedItemPosition());
                                o.setValue(selectedNullableItem.view().getSelectedItem());
                            }
                            valueChanger.valueChanged(o);

                        }, e -> {
                        })

                ;

        return stringObservable;
    }

    public static <T> ObservableTransformer<T, T> debounce() {
        return debounce(true);
    }

    // When omit is set, the first debounced emission is skipped.
    public static <T> ObservableTransformer<T, T> debounce(boolean omit) {
        return (Observable<T> event) -> {
            // Emits a value only after 100 ms with no newer one, on the main thread; e.g.
            // keystrokes 50 ms apart produce one emission 100 ms after the last key.
            final Observable<T> tObservable = event
                    .debounce(MILLIS_TO_WAIT, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
            return omit ? tObservable.skip(1) : tObservable;
        };
    }

}
