/*
 * Drives a map page running in a WebView. It loads a bundled HTML map once the view has a width,
 * calls named JavaScript functions on that page, and gets callbacks from the page through
 * WebAppInterface, which forwards them to the matching public methods here. Requests that arrive
 * too early are stored in fields (descriptor, mapPoint, addExpand) and replayed later. setEnvelope
 * marks the bounds ready and replays a stored layer, and layerLoadingEnded marks features ready
 * and replays a stored point and expand. Selections and point moves are passed on to the
 * registered ECaseSourceComponent.
 */
package com.alsavik.android.ui.gis;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.gson.Gson;
import com.alsavik.android.R;
import com.alsavik.android.api.MyConsumer;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.MapPoint;
import com.alsavik.android.common.Envelope;
import com.alsavik.android.common.Pair;
import com.alsavik.android.domain.sourceType.FeatureInfoDescriptor;
import com.alsavik.android.domain.sourceType.FeatureInfoEnum;
import com.alsavik.android.ui.base.BaseActivity;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.ui.main.fragments.tasks.ViewCaseFragment;
import com.alsavik.android.ui.sourcetype.ECaseSourceComponent;

import de.codecrafters.tableview.TableView;
import de.codecrafters.tableview.listeners.TableDataLongClickListener;
import de.codecrafters.tableview.toolkit.SimpleTableDataAdapter;
import de.codecrafters.tableview.toolkit.SimpleTableHeaderAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class MapView {

    /**
     * Set when expand is asked for before features finish loading; layerLoadingEnded checks it and
     * enables expand then.
     */
    boolean addExpand = false;
    private final WebView webView;
    private String where;
    private final Gson gson;
    private final Activity activity;
    private final boolean onlyPoint;
    private BaseActivity baseActivity;
    private boolean loaded = false;

    /**
     * True once layerLoadingEnded has run, or once reload has run in point-only mode. Until then
     * addPoint and addExpand only store their request. showLayer clears it again, so points added
     * while a new layer loads are held back.
     */
    private boolean featureLoaded = false;

    /**
     * Set from the evaluateJavascript result callback of addPermanentLayer, so it turns true some
     * time after reload has returned.
     */
    private boolean permanentLayerLoaded = false;

    /**
     * Set by setEnvelope. showLayer sends a layer only once this is true and otherwise stores the
     * descriptor.
     */
    private boolean permanentLayerBoundsLoaded = false;

    /**
     * When true, each page-finished event runs reload to add the permanent layer. It must be
     * changed before the page finishes to take effect for that load.
     */
    private boolean loadDefaultLayer = true;

    public Context getContext() {
        return webView.getContext();
    }


    public boolean isLoadDefaultLayer() {
        return loadDefaultLayer;
    }


    public void setLoadDefaultLayer(boolean loadDefaultLayer) {
        this.loadDefaultLayer = loadDefaultLayer;
    }

    public MyConsumer<Void> getLoadedCompleted() {
        return loadedCompleted;
    }

    public void setLoadedCompleted(MyConsumer<Void> loadedCompleted) {
        this.loadedCompleted = loadedCompleted;
    }

    /**
     * Called with null after each page-finished event, after the optional reload.
     */
    private MyConsumer<Void> loadedCompleted = null;
    /**
     * Receives the name passed up by the page's deptSlaClicked call; while null, such clicks are
     * ignored.
     */
    private MyConsumer<String> deptSlaClicked = null;

    /**
     * Configures the WebView and hooks its clients. The page itself is not loaded here; loading
     * waits until the view has been measured.
     */
    public MapView(WebView mapView, String where, Gson gson, Activity activity, boolean onlyPoint) {
        this.webView = mapView;
        this.where = where;
        this.gson = gson;
        this.activity = activity;
        this.onlyPoint = onlyPoint;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        }
        mapView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings webSettings = mapView.getSettings();
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Pre-draw fires on every frame, so the listener removes itself on the first frame with a
        // non-zero measured width and loads the page only then.
        ViewTreeObserver vto = mapView.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int width = webView.getMeasuredWidth();
                if (width > 0) {
                    webView.getViewTreeObserver().removeOnPreDrawListener(this);
                    if(baseActivity!=null) {
                        baseActivity.showLoading();
                    }
                    // The loading indicator covers a fixed 500 ms delay, after which the URL load
                    // is posted onto the WebView's own message queue.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            webView.post(new Runnable() {
                                public void run() {
                                    if(baseActivity!=null) {
                                        baseActivity.hideLoading();
                                    }
                                    webView.loadUrl("file:///android_asset/map/index.html");
                                }
                            });
                        }
                    }, 500);
                }
                return true;
            }
        });
        // Exposed to page scripts as Android; the script text built by callJavaScript reports
        // caught errors through Android.onError.
        mapView.addJavascriptInterface(new WebAppInterface(this), "Android");
        mapView.setWebChromeClient(new WebChromeClient() {
            // Grants geolocation to any origin without prompting, and the grant is not retained.
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                callback.invoke(origin, true, false);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Only console messages at ERROR level are reported, each as an Answers custom
                // event carrying message, source and line.
                if (consoleMessage != null &&
                        consoleMessage.messageLevel().equals(ConsoleMessage.MessageLevel.ERROR)) {
                    String exception = "Map Javascript Error=" + consoleMessage.message() + " mSourceId=" + consoleMessage.sourceId()
                            + " mLineNumber=" + consoleMessage.lineNumber();
                    Answers.getInstance().logCustom(new CustomEvent(exception));
                }
                return super.onConsoleMessage(consoleMessage);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            // Runs after every page finish, including pages later loaded through openNavigation,
            // so reload can run more than once.
            public void onPageFinished(WebView view, String url) {
                if (loadDefaultLayer) {
                    reload();
                }
                if (loadedCompleted != null) {
                    loadedCompleted.accept(null);
                }
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                if (host != null && host.contains("mapserver.example")) {
                    handler.proceed("USERNAME_PLACEHOLDER", "PASSWORD_PLACEHOLDER");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Both overloads route through openNavigation, which returns true, so the WebView
                // never follows a link on its own.
                return openNavigation(view, request.getUrl().toString());
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return openNavigation(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
    }

    /**
     * Asset files under /android_asset/ whose path has no '..' are loaded back into the same
     * WebView. Any other URL, such as an https link, goes to an ACTION_VIEW intent, and if no app
     * handles it the link is dropped silently.
     */
    private boolean openNavigation(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        if ("file".equals(uri.getScheme()) && path != null
                && path.startsWith("/android_asset/") && !path.contains("..")) {
            view.loadUrl(url);
        } else {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException ignored) {
            }
        }
        return true;
    }

    /**
     * Adds the permanent region layer to the page. Called from onPageFinished, so every page load
     * repeats it.
     */
    private void reload() {
        loaded = false;
        // The page gets the negation of onlyPoint as text: a point-only view sends "false",
        // otherwise "true". The same string fills two arguments.
        String onlyPoint = String.valueOf(!this.onlyPoint);
        LayerInfo layerInfo = FeatureInfoEnum.REGION.getFeatureInfo().toLayerInfo(where);
        FeatureInfoEnum.REGION_MASTERS.getFeatureInfo().toLayerInfo(where);

        // Calls are evaluated in the order sent, so the projection is registered before
        // addPermanentLayer passes the same code.
        callJavaScript("defineEPSG", "32638", "+proj=utm +zone=38 +datum=WGS84 +units=m +no_defs");
        callJavaScript(result -> permanentLayerLoaded = true, "addPermanentLayer", layerInfo.getUrl(),
                where, onlyPoint, "32638", onlyPoint);

        // In point-only mode no feature layer is awaited, so loading is marked finished at once
        // and any stored point is drawn.
        if (this.onlyPoint) {
            featureLoaded = true;
            layerLoadingEnded();
        }
        loaded = true;
    }

    /**
     * Unlike showLayer, this is sent at once with no readiness check.
     */
    public void addDeptLayer(String deptName, String deptGid) {
        callJavaScript("addDeptLayer",deptName, deptGid, "32638");
    }

    /**
     * Before features load, only the flag is set and layerLoadingEnded calls back here later;
     * after that, enableExpand is sent directly.
     */
    public void addExpand() {
        if (!featureLoaded) {
            this.addExpand = true;
        } else {
            callJavaScript("enableExpand");
        }
    }

    /**
     * Clears featureLoaded because a new feature layer is being loaded, so points stay held until
     * layerLoadingEnded runs again. If bounds are not known yet, only the latest descriptor is
     * kept and setEnvelope replays it.
     */
    public void showLayer(FeatureInfoDescriptor descriptor) {
        featureLoaded = false;
        if (!permanentLayerBoundsLoaded) {
            this.descriptor = descriptor;
            return;
        }
        LayerInfo layerInfo = descriptor.toLayerInfo(where);
        // When toLayerInfo gives null, nothing is sent and featureLoaded stays false.
        if (layerInfo == null) {
            return;
        }
        String json = gson.toJson(layerInfo);
        callJavaScript(result -> {
        }, "addLayer", json);
    }

    private FeatureInfoDescriptor descriptor;

    public Gson getGson() {
        return gson;
    }

    /**
     * A null or empty list is ignored and a single result is selected directly. Two or more open a
     * chooser table, moved to the UI thread when the call comes from another thread.
     */
    public void onFeaturesReceived(List<FeatureSelectionResult> featureSelectionResults) {
        if (featureSelectionResults != null && !featureSelectionResults.isEmpty()) {
            if (featureSelectionResults.size() == 1) {
                selectFeature(featureSelectionResults.get(0));
                return;
            }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                showFeatures(featureSelectionResults);
            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showFeatures(featureSelectionResults);
                    }
                });
            }
        }
    }

    /**
     * Columns are the union of all property keys across the features. A HashSet has no fixed
     * order, but the header and every row iterate the same set, so cells stay aligned. For {a:1}
     * and {a:2,b:3}, rows become [1, ""] and [2, 3] in set order. Missing keys and null values
     * show as empty strings.
     */
    public void showFeatures(List<FeatureSelectionResult> features) {


        TableView<String[]> tb = new TableView<>(activity);
        Set<String> headers = new HashSet<>();
        for (FeatureSelectionResult feature : features) {
            headers.addAll(feature.getProperties().keySet());
        }
        tb.setHeaderAdapter(new SimpleTableHeaderAdapter(getContext(), headers.toArray(new String[0])));
        tb.setHeaderBackgroundColor(Color.parseColor("#2ecc71"));
        tb.setColumnCount(headers.size());
        String[][] datos = new String[features.size()][];
        int index = 0;
        for (FeatureSelectionResult feature : features) {
            Map<String, Object> properties = feature.getProperties();
            String[] row = new String[headers.size()];
            datos[index] = row;
            int i = 0;
            for (String key : headers) {
                Object value = properties.get(key);
                row[i] = value != null ? value.toString() : "";
                i++;
            }
            index++;
        }
        tb.setDataAdapter(new SimpleTableDataAdapter(getContext(), datos));

        // A focusable popup centred over the map; the background color -1 is opaque white.
        final PopupWindow popUp = new PopupWindow(tb, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        Drawable backgroundCompat = new ColorDrawable(-1);
        popUp.setBackgroundDrawable(backgroundCompat);
        popUp.showAtLocation(webView, Gravity.CENTER, 0, 0);
        // Rows were built in list order, so the row index maps straight back to its feature. A
        // long press selects that feature and closes the popup.
        tb.addDataLongClickListener(new TableDataLongClickListener<String[]>() {
            @Override
            public boolean onDataLongClicked(int rowIndex, String[] clickedData) {
                FeatureSelectionResult feature = features.get(rowIndex);
                selectFeature(feature);
                popUp.dismiss();
                return true;
            }
        });
    }

    public void pause() {

    }

    public void resume() {

    }

    public void dispose() {

    }

    public void showMap(boolean show) {
    }

    /**
     * When called off the main thread it re-posts itself to the UI thread, so the component is
     * always notified on the main thread; the later methods use the same pattern.
     */
    public void onPointMoved(MapPoint mapPoint) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (this.component != null) {
                this.component.onPointMoved(mapPoint);
            }
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onPointMoved(mapPoint);
                }
            });
        }
    }

    /**
     * Runs on the main thread: it marks features loaded, then replays a point stored by addPoint
     * and an expand stored by addExpand.
     */
    public void layerLoadingEnded() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            featureLoaded = true;
            if (mapPoint != null) {
                addPoint(mapPoint);
            }
            if (addExpand) {
                addExpand();
            }

        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    layerLoadingEnded();
                }
            });
        }
    }

    /**
     * Moves the page's point to the chosen feature, then tells the registered component.
     */
    public void selectFeature(FeatureSelectionResult featureSelectionResult) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callJavaScript("setPoint", gson.toJson(featureSelectionResult));
            if (this.component != null) {
                this.component.featureSelected(featureSelectionResult);
            }
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    selectFeature(featureSelectionResult);
                }
            });
        }
    }

    /**
     * The flag is set before the thread check, so it is already true when the UI-thread rerun
     * calls showLayer with the stored descriptor.
     */
    public void setEnvelope(Envelope envelope) {
        this.permanentLayerBoundsLoaded = true;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (this.descriptor != null) {
                showLayer(this.descriptor);
            }
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setEnvelope(envelope);
                }
            });
        }
    }

    /**
     * Returns this for chaining; it only affects later reload and showLayer calls.
     */
    public MapView setWhere(String where) {
        this.where = where;
        return this;
    }

    private ECaseSourceComponent component;

    private MapPoint mapPoint;

    public void registerCallBack(ECaseSourceComponent component) {
        this.component = component;
    }

    /**
     * Marks the caller's own object. addReadOnlyMapPoint does the same with read-only set, which
     * makes addPoint send setReadOnlyPoint instead.
     */
    public void addMarkerOnly(MapPoint mapPoint) {
        mapPoint.setReadOnly(false);
        addPoint(mapPoint);
    }

    public void addReadOnlyMapPoint(MapPoint mapPoint) {
        mapPoint.setReadOnly(true);
        addPoint(mapPoint);
    }

    /**
     * Before features load, only the latest point is kept, replacing any earlier one, and
     * layerLoadingEnded sends it later.
     */
    private void addPoint(MapPoint mapPoint) {
        if (!this.featureLoaded) {
            this.mapPoint = mapPoint;
        } else {
            String json = gson.toJson(mapPoint);
            callJavaScript(mapPoint.isReadOnly() ? "setReadOnlyPoint" : "addMarkerOnly", json);
        }
    }

    CmEmergencyCase aCase;

    /**
     * Does nothing until setCase has given a case. Otherwise it opens the case in a separate
     * activity with the map-only extra set.
     */
    public void expand() {
        if (aCase == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Intent i = new Intent(activity, SingleFragmentActivity.class);
            i.putExtra("FRAGMENT_VIEW", new Pair<>(R.string.emergency_case, ViewCaseFragment.class));
            i.putExtra("caseObject", aCase);
            i.putExtra("ONLY_MAP_CASE", true);
            Objects.requireNonNull(activity).startActivity(i);
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    expand();
                }
            });
        }
    }

    public void setCase(CmEmergencyCase aCase) {
        this.aCase = aCase;
    }

    @SuppressWarnings("SameParameterValue")
    private void callJavaScript(String name, Object... args) {
        callJavaScript(null, name, args);
    }

    /**
     * Receives the raw result string of evaluateJavascript.
     */
    private interface JavascriptQueue {
        void result(String value);
    }

    /**
     * @noinspection SameParameterValue
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void callJavaScript(JavascriptQueue javascriptQueue, String name, Object... args) {
        // Wraps the call in try/catch so a failing function reports through Android.onError
        // instead of breaking the page script. For name addLayer with args "a" and "b'c", the body
        // becomes addLayer('a','b\'c').
        StringBuilder res = new StringBuilder();
        res.append("javascript:try{");
        res.append(name);
        res.append("(");
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // only string arguments are passed, as single-quoted JS literals
            if (arg instanceof String) {
                // Backslashes are doubled before quotes are escaped; in the other order the
                // backslash added for each quote would be doubled too.
                res.append("'").append(arg.toString().replace("\\", "\\\\").replace("'", "\\'")).append("'");
            }
            if (i < args.length - 1) {
                res.append(",");
            }
        }
        res.append(")}catch(error){Android.onError(stringifyError(error, null, '\\t'));}");
        // The callback gets the evaluation result and is dropped when no queue was given.
        webView.evaluateJavascript(res.toString(), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String res) {
                if (javascriptQueue != null) {
                    javascriptQueue.result(res);
                }
            }
        });
    }

    /**
     * Called from the page through WebAppInterface and passed to the consumer set with
     * setDeptSlaClicked.
     */
    public void deptSlaClicked(String callersName) {
        if (deptSlaClicked != null) {
            deptSlaClicked.accept(callersName);
        }
    }

    public void setDeptSlaClicked(MyConsumer<String> deptSlaClicked) {
        this.deptSlaClicked = deptSlaClicked;
    }
}
