/*
 * Keeps one per-instance full-screen interstitial reference beside an init method with an empty
 * body.
 */
package demo.util;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;

public class XMFullInsert {
    private MMAdFullScreenInterstitial mVerFullScreenInterstitialAd;

    public void init() {
    }


}
