/*
 * Describes a screen through settings that can be serialized. It holds tabs as (title resource,
 * fragment class) pairs in insertion order, a view model class with the data to hand it, two title
 * resources and three display flags. Every setter returns this, so a whole description can be
 * built in one chained expression.
 */
package com.alsavik.android.ui.custom;

import com.alsavik.android.common.Pair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What SingleFragmentActivity shows: tabs as (title, fragment class), titles, the view model class
 * and the data handed to it, and the screen flags.
 */
public class FragmentInjectionContainer implements Serializable {

    /**
     * Kept in insertion order. Each key is a tab title resource and each value a fragment class.
     */
    private final List<Pair<Integer, Class>> fragmentClasses = new ArrayList<>();
    /**
     * A value of 0 means unset, which getTitle relies on when choosing between the two titles.
     */
    private int viewTitleRes;
    private int titleRes;
    private Class viewModelClass;
    private Serializable data;
    /**
     * These three flags default to false until their setters are called.
     */
    private boolean showLanguage;
    private boolean askForClose;
    private boolean showSubmitButton;

    public FragmentInjectionContainer addFragmentClass(Pair<Integer, ? extends Class> fragmentClass) {
        // Builds a new pair because, for example, a Pair<Integer, Class<MyFragment>> is not a
        // Pair<Integer, Class> under Java generics, though its parts fit.
        fragmentClasses.add(new Pair<>(fragmentClass.getKey(), fragmentClass.getValue()));
        return this;
    }

    public List<Pair<Integer, Class>> getFragmentClasses() {
        // Returns the live list, so callers see and can change the tabs in place.
        return fragmentClasses;
    }

    public FragmentInjectionContainer setViewTitleRes(int viewTitleRes) {
        this.viewTitleRes = viewTitleRes;
        return this;
    }

    public FragmentInjectionContainer setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    /**
     * The toolbar title: the screen's own title, else the general one (0 when neither is set).
     */
    public int getTitle() {
        return viewTitleRes != 0 ? viewTitleRes : titleRes;
    }

    public FragmentInjectionContainer setViewModelClass(Class viewModelClass) {
        this.viewModelClass = viewModelClass;
        return this;
    }

    public Class getViewModelClass() {
        return viewModelClass;
    }

    public FragmentInjectionContainer setData(Serializable data) {
        this.data = data;
        return this;
    }

    public Serializable getData() {
        return data;
    }

    public FragmentInjectionContainer setShowLanguage(boolean showLanguage) {
        this.showLanguage = showLanguage;
        return this;
    }

    public boolean isShowLanguage() {
        return showLanguage;
    }

    public FragmentInjectionContainer setAskForClose(boolean askForClose) {
        this.askForClose = askForClose;
        return this;
    }

    public boolean isAskForClose() {
        return askForClose;
    }

    public FragmentInjectionContainer setShowSubmitButton(boolean showSubmitButton) {
        this.showSubmitButton = showSubmitButton;
        return this;
    }

    public boolean isShowSubmitButton() {
        return showSubmitButton;
    }
}
