// Stand-in for the ad network's listener: the ad network is not rebuilt here. The app overrides
// onAdLoaded to show an interstitial once it has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
