// Stand-in for the ad network's request class: the ad network is not rebuilt here. It carries
// nothing; the app only builds one and hands it to loadAd.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
