package com.nt.malaysiacalendar;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Only logs page completion. FullImage.onCreate later replaces it with FullImageLoadClient.
 */
class FullImageWebViewClient extends WebViewClient {
    final FullImage activity;

    FullImageWebViewClient(FullImage fullimage) {
        activity = fullimage;
    }

    @Override
    public void onPageFinished(WebView webview, String s) {
        super.onPageFinished(webview, s);
        Log.d("baji", "onPageFinished");
    }
}
