/*
 * Stand-in for the Xiaomi MiMo ad SDK (an ad service, not rebuilt): an interstitial ad; the stand-in holds nothing to free.
 */
package com.xiaomi.ad.mediation.interstitialad;

public class MMInterstitialAd {

    public void onDestroy() {
    }
}
