/*
 * Receives calls from the map page as the Android object. It turns JSON arguments into model
 * objects with MapView's Gson and forwards them to MapView, which moves UI work to the main thread
 * itself. Most forwarding methods catch and print any Throwable.
 */
package com.alsavik.android.ui.gis;

import android.os.Build;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.gson.reflect.TypeToken;
import com.alsavik.android.api.model.MapPoint;
import com.alsavik.android.common.Envelope;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WebAppInterface {
    /**
     * The owning MapView, used for callbacks, its Gson and its Context.
     */
    MapView mContext;

    /** Instantiate the interface and set the context */
    WebAppInterface(MapView c) {
        mContext = c;
    }

    /** Show a toast from the web page */
    @JavascriptInterface
    public void showToast(String toast) {
        Toast.makeText(mContext.getContext(), toast, Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void layerLoadingEnded() {
        // Errors are printed here instead of propagating out of the bridge call back toward the
        // page.
        try {
            mContext.layerLoadingEnded();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    @JavascriptInterface
    public void expand() {
        try {
            mContext.expand();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @JavascriptInterface
    public void onFeaturesReceived(String json) {
        try {
            // The TypeToken subclass keeps the generic element type, so Gson builds
            // FeatureSelectionResult objects rather than maps. A JSON null gives a null list,
            // which onFeaturesReceived ignores.
            Type listType = new TypeToken<ArrayList<FeatureSelectionResult>>() {
            }.getType();
            List<FeatureSelectionResult> featureSelectionResults = mContext.getGson().fromJson(json, listType);
            mContext.onFeaturesReceived(featureSelectionResults);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @JavascriptInterface
    public void onPointMoved(String json) {
        try {
            MapPoint mapPoint = mContext.getGson().fromJson(json, MapPoint.class);
            mContext.onPointMoved(mapPoint);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @JavascriptInterface
    public void setEnvelope(String json) {
        try {
            Envelope envelope = mContext.getGson().fromJson(json, Envelope.class);
            mContext.setEnvelope(envelope);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }


    @JavascriptInterface
    public void onError(String jsonStringifyError) {
        // Gets the text built by stringifyError in the catch block that callJavaScript adds around
        // each call.
        Answers.getInstance().logCustom(new CustomEvent("Javascript Error "+jsonStringifyError));
    }


    @JavascriptInterface
    public int getAndroidVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    @JavascriptInterface
    public void showAndroidVersion(String ver) {
        Toast.makeText(mContext.getContext(), ver, Toast.LENGTH_SHORT).show();
    }


    @JavascriptInterface
    public void deptSlaClicked(String callersName) {
        mContext.deptSlaClicked(callersName);
    }
}
