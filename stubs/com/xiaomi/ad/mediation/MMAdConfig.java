/*
 * Stand-in for the Xiaomi MiMo ad SDK (an ad service, not rebuilt): an ad request's settings.
 * The setters keep what they are given; the stand-in ads read the containers back.
 */
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {
    public boolean supportDeeplink;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public int rewardCount;
    public String rewardName;
    public String userId;

    private ViewGroup mBannerContainer;
    private ViewGroup mTemplateContainer;
    private Activity mBannerActivity;
    private Activity mInsertActivity;
    private Activity mRewardVideoActivity;

    public void setBannerContainer(ViewGroup container) {
        mBannerContainer = container;
    }

    public ViewGroup getBannerContainer() {
        return mBannerContainer;
    }

    public void setTemplateContainer(ViewGroup container) {
        mTemplateContainer = container;
    }

    public ViewGroup getTemplateContainer() {
        return mTemplateContainer;
    }

    public void setBannerActivity(Activity activity) {
        mBannerActivity = activity;
    }

    public void setInsertActivity(Activity activity) {
        mInsertActivity = activity;
    }

    public void setRewardVideoActivity(Activity activity) {
        mRewardVideoActivity = activity;
    }

    public Activity getRewardVideoActivity() {
        return mRewardVideoActivity;
    }
}
