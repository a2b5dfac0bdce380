/*
 * Loads a full-screen interstitial on each request and shows it as soon as it arrives, reporting
 * shown, failed and closed events to the game script through ConchJNI.RunJS. showInteractionAd
 * only starts the load. The static load listener receives the result, stores the ad in mAd and
 * calls showAd, which attaches an interaction listener and then shows the ad on MainActivity. The
 * loader is one static instance built when the class is first used, and onCreate is called on it
 * again for every request.
 */
package demo.util;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.interstitialad.MMInterstitialAd;

import demo.MainActivity;
import demo.MyApplication;

import layaair.game.browser.ConchJNI;

public class XMInsert {
    /**
     * Built during class initialization, so it reads MyApplication.mApp at that moment.
     */
    private static MMAdFullScreenInterstitial mInterstitialAd = new MMAdFullScreenInterstitial(MyApplication.mApp, "YOUR_INTERSTITIAL_AD_ID");
    private static final String TAG = "qcp";


    /**
     * LiveData setValue must run on the main thread, so the load callbacks that write these fields
     * are expected to arrive there.
     */
    private static MutableLiveData<MMFullScreenInterstitialAd> mAd = new MutableLiveData<>();
    /**
     * Receives the load error, or a code of -100 for a null ad; here it is only written and
     * logged.
     */
    private static MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    private static MMInterstitialAd mAd1;


    public static void showInteractionAd() {

        // onCreate is repeated on the same static loader before every load.
        mInterstitialAd.onCreate();
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        // Portrait 1080 by 1920 for both image and view.
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;

        // The activity is read from MainActivity at call time, not stored.
        adConfig.setInsertActivity(MainActivity.mActiveity);
        // This log is written once load returns and says nothing about whether an ad arrived.
        mInterstitialAd.load(adConfig, mFullScreenInterstitialAdListener);
        Log.d(TAG, "showInteractionAd1: showInteractionAd1");
    }


    private static void closed() {
        if (null != mAd1) {
            mAd1.onDestroy();
        }
    }

    private static void showAd() {
        // getValue is not null-checked; the only caller runs showAd right after setValue with a
        // non-null ad.
        mAd.getValue().setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdShown(MMFullScreenInterstitialAd adData) {
                // 广告展示
                Log.d(TAG, "onAdShown: 广告展示");
                // Success is reported when the ad is shown, unlike the banner, which reports on
                // dismiss.
                ConchJNI.RunJS(" SDKMgr.Instance.showInteractionAdSuc()");
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd adData) {
                // 广告点击
                Log.d(TAG, "onAdShown: 广告点击");
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd adData) {
                //视频广告完成？
                Log.d(TAG, "onAdShown: 视频广告完成？");
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd adData, int i, String s) {
                //广告渲染失败
                ConchJNI.RunJS(" SDKMgr.Instance.showInteractionAdFail()");
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                //广告视频跳过
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd adData) {
                //广告关闭
                ConchJNI.RunJS(" SDKMgr.Instance.showInteractionAdClose()");
            }
        });
        // The listener is attached before showing so that events from this showing reach it.
        mAd.getValue().showAd(MainActivity.mActiveity);
    }

    /**
     * Static fields initialize in textual order, but this listener is only read when
     * showInteractionAd runs, after initialization has finished.
     */
    private static MMAdFullScreenInterstitial.FullScreenInterstitialAdListener mFullScreenInterstitialAdListener = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
        @Override
        public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd adData) {

            // A null ad is turned into an error with code -100 and reported like a load failure.
            if (adData == null) {


                mAdError.setValue(new MMAdError(-100));

                Log.d(TAG, "onFullScreenInterstitialAdLoaded: adValue" + mAdError.getValue());
                ConchJNI.RunJS(" SDKMgr.Instance.showInteractionAdFail()");
            } else {
                // Must be stored before showAd, which reads the ad back from mAd.
                mAd.setValue(adData);
                showAd();
            }
        }

        @Override
        public void onFullScreenInterstitialAdLoadError(MMAdError error) {

            mAdError.setValue(error);
            Log.d(TAG, "onFullScreenInterstitialAdLoadError: " + error);
            ConchJNI.RunJS(" SDKMgr.Instance.showInteractionAdFail()");

        }
    };

}
