/*
 * Collects the Rx subscriptions and view bindings made while binding a row, so that recycle can
 * release them together before the holder is reused.
 */
package com.alsavik.android.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Row holder that releases its subscriptions and bindings when recycled.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<Unbinder> unbinders = new ArrayList<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void addUnBinder(Unbinder unbinder) {
        unbinders.add(unbinder);
    }

    /**
     * The adapter must call this on recycling. The disposables are cleared so the container stays
     * usable, and the unbinder list is emptied so no binding is unbound twice.
     */
    public void recycle() {
        disposables.clear();
        for (Unbinder unbinder : unbinders) {
            unbinder.unbind();
        }
        unbinders.clear();
    }
}
