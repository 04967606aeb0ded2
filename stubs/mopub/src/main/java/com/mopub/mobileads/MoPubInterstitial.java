// Stand-in for the MoPub ads SDK (com.mopub.mobileads), which no registry serves.
package com.mopub.mobileads;

import android.app.Activity;

/** An ad network is not rebuilt: no ad ever loads, so the interstitial is never ready. */
public class MoPubInterstitial {
    public MoPubInterstitial(Activity activity, String adUnitId) {}

    public void load() {}

    public boolean isReady() { return false; }

    public boolean show() { return false; }

    public void destroy() {}
}
