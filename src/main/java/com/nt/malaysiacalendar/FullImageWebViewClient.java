/*
 * Logs each finished page load in FullImage's WebView after the default WebViewClient handling.
 * FullImage later replaces it with FullImageLoadClient in onCreate.
 */
package com.nt.malaysiacalendar;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class FullImageWebViewClient extends WebViewClient {
    final FullImage activity;

    FullImageWebViewClient(FullImage activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.d("baji", "onPageFinished");
    }
}
