// Stand-in for the Google Mobile Ads SDK: the state that initialization hands its listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
