/*
 * Stand-in for the Xiaomi MiMo ad SDK (an ad service, not rebuilt): a reward video shown as a Dialog over an activity;
 * the "video" runs VIDEO_MILLIS on the main looper.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.AdViews;
import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {
    /**
     * This stub plays no video: a fixed 15000 ms main-looper timer takes its place, while the SDK
     * plays the served video at its own length.
     */
    public static final long VIDEO_MILLIS = 15000;

    private RewardVideoAdInteractionListener mListener;
    private boolean mComplete = false;

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        mListener = listener;
    }

    public void showAd(Activity activity) {
        if (activity == null) {
            mListener.onAdError(this, new MMAdError(AdViews.RENDER_ERROR, "no activity"));
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable end = () -> {
            mComplete = true;
            mListener.onAdVideoComplete(this);
            mListener.onAdReward(this, new MMAdReward());
        };
        AdViews.showDialog(activity, () -> mListener.onAdClicked(this), dialog -> {
            handler.removeCallbacks(end);
            if (!mComplete) {
                mListener.onAdVideoSkipped(this);
            }
            mListener.onAdClosed(this);
        });
        handler.postDelayed(end, VIDEO_MILLIS);
        mListener.onAdShown(this);
    }

    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd ad);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);
    }
}
