/*
 * Stand-in for the Xiaomi MiMo ad SDK (an ad service, not rebuilt): a banner shown in the config's container.
 */
package com.xiaomi.ad.mediation.bannermimo;

import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.AdViews;
import com.xiaomi.ad.mediation.MMAdConfig;

public class MMBannerAd {
    private final MMAdConfig mConfig;
    private View mView;

    MMBannerAd(MMAdConfig config) {
        mConfig = config;
    }

    public void show(AdBannerActionListener listener) {
        ViewGroup container = mConfig.getBannerContainer();
        if (container == null) {
            listener.onAdRenderFail(AdViews.RENDER_ERROR, "no banner container");
            return;
        }
        // This stub shows a local view at once and reports onAdShow, whereas the SDK renders a
        // served creative.
        mView = AdViews.addTo(container, listener::onAdClicked, listener::onAdDismissed);
        listener.onAdShow();
    }

    public void destroy() {
        AdViews.removeFromParent(mView);
    }

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdDismissed();

        void onAdClicked();

        void onAdRenderFail(int code, String message);
    }
}
