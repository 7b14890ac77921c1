/*
 * Shows a local HTML file in a WebView. The file arrives in the fragment arguments under
 * "reportFile" and is loaded as a file URL once the view is inflated.
 */
package com.alsavik.android.ui.task.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.ui.base.BaseFragment;

import java.io.File;

public class HtmlPreviewFragment extends BaseFragment {
    @BindView(R.id.web_view)
    WebView webView;
    File webViewFile;

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read in onCreate so the file is known before onCreateView builds the URL.
        if (getArguments() != null) {
            webViewFile = (File) getArguments().getSerializable("reportFile");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_html_preview, container, false);
        addUnBinder(ButterKnife.bind(this, view));
        final WebSettings webSettings = webView.getSettings();
        // Initial scale 1 together with overview mode and a wide viewport opens the page zoomed
        // out to the screen width. Built-in zoom lets the user enlarge it.
        webView.setInitialScale(1);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webSettings.setBuiltInZoomControls(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());

        String url = null;
        try {
            // Converts the File to a file: URL. On failure the exception is only printed and url
            // stays null.
            url = webViewFile.toURI().toURL().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        webView.loadUrl(url);

        return view;
    }

}
