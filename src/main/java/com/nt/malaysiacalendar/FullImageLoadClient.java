/*
 * When FullImage's WebView finishes a page, deletes the file with the 2022 image name for the
 * current monthIndex from the app-private imageDir directory.
 */
package com.nt.malaysiacalendar;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class FullImageLoadClient extends WebViewClient {
    final FullImage activity;

    FullImageLoadClient(FullImage activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.deleteCachedImage(activity.imageNames2022[FullImage.monthIndex]);
    }
}
