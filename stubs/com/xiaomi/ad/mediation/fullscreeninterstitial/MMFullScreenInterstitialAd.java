/*
 * Stand-in for the Xiaomi MiMo ad SDK (an ad service, not rebuilt): a full-screen interstitial shown as a Dialog over an activity.
 */
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;

import com.xiaomi.ad.mediation.AdViews;

public class MMFullScreenInterstitialAd {
    private FullScreenInterstitialAdInteractionListener mListener;

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        mListener = listener;
    }

    public void showAd(Activity activity) {
        if (activity == null) {
            mListener.onAdRenderFail(this, AdViews.RENDER_ERROR, "no activity");
            return;
        }
        // This stub never calls onAdVideoComplete or onAdVideoSkipped, unlike the SDK, which
        // reports them for video ads.
        AdViews.showDialog(activity, () -> mListener.onAdClicked(this), dialog -> mListener.onAdClosed(this));
        mListener.onAdShown(this);
    }

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);
    }
}
