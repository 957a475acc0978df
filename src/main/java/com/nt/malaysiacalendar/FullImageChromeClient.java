/*
 * Watches page-load progress in FullImage's WebView. At 100 percent it dismisses and clears the
 * activity's progress dialog if one is showing.
 */
package com.nt.malaysiacalendar;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class FullImageChromeClient extends WebChromeClient {
    final FullImage activity;

    FullImageChromeClient(FullImage activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        Log.d("baji", newProgress+"");
        // Progress from 11 to 99 also does nothing; only 100 or more acts.
        if (newProgress <= 10) {
            // nothing is shown while loading starts
        } else if(newProgress>=100){
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
                // Clearing the field lets later loads skip the dismiss.
                activity.progressDialog=null;
            }
            Log.d("baji", "100" );
        }
    }
}
