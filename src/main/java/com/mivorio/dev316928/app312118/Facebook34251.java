/*
 * Builds a WebView in code with JavaScript, DOM storage and database storage switched on, installs
 * both clients, makes the view the whole content and loads the address held in resources.
 */
package com.mivorio.dev316928.app312118;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page whose address is in R.string.facebook34251_url; links open inside the WebView.
 */
public final class Facebook34251 extends ScreenActivity {
    /**
     * Whether a page's geolocation prompt is granted.
     */
    boolean geolocationEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // The field is read only here, so changing it after onCreate does not affect a page that
        // is already open.
        settings.setGeolocationEnabled(geolocationEnabled);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new GeoPermissionChromeClient(this, (byte) 0));
        setContentView(webView);
        webView.loadUrl(getString(R.string.facebook34251_url));
    }
}
