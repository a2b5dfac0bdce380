/*
 * Stand-in for the Xiaomi MiMo ad SDK (an ad service, not rebuilt): a template ad shown in the config's container.
 */
package com.xiaomi.ad.mediation.template;

import android.view.ViewGroup;

import com.xiaomi.ad.mediation.AdViews;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMTemplateAd {
    private final MMAdConfig mConfig;

    MMTemplateAd(MMAdConfig config) {
        mConfig = config;
    }

    public void showAd(TemplateAdInteractionListener listener) {
        ViewGroup container = mConfig.getTemplateContainer();
        if (container == null) {
            listener.onAdRenderFailed();
            return;
        }
        AdViews.addTo(container, listener::onAdClicked, listener::onAdDismissed);
        listener.onAdLoaded();
        listener.onAdShow();
    }

    public interface TemplateAdInteractionListener {
        void onAdLoaded();

        void onAdRenderFailed();

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onError(MMAdError error);
    }
}
