/*
 * Loads a reward video ad and shows it either right away or once a pending load finishes,
 * reporting success or failure to the game script through ConchJNI.RunJS. Two static flags drive
 * this: isHasAD marks a loaded, unshown ad, and isWaitShow marks a show request still waiting for
 * its load. showRewardAd shows at once when isHasAD is set; otherwise it sets isWaitShow and calls
 * initReward. The shared load listener then shows the ad or calls loadFailed. initReward can also
 * be called on its own to preload, in which case the ad is kept until the next showRewardAd.
 */
package demo.util;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import demo.MainActivity;
import demo.MyApplication;

import layaair.game.browser.ConchJNI;

public class XMReward {
    //激励广告
    private static MutableLiveData<MMRewardVideoAd> mAd = new MutableLiveData<>();
    private static MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    /**
     * Single loader built with the application context when the class is first used.
     */
    private static MMAdRewardVideo mAdRewardVideo = new MMAdRewardVideo(MyApplication.mApp, "YOUR_REWARD_VIDEO_AD_ID");
    private static final String TAG = "qcp";
    /**
     * True from a successful load until showAd runs; initReward sets it to false before each load.
     */
    private static boolean isHasAD = false;
    // showRewardAd 时还没有广告：加载完就展示
    private static boolean isWaitShow = false;

    /**
     * One listener shared by every load, whether it came from showRewardAd or a direct initReward.
     */
    private static MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
        @Override
        public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
            if (mmRewardVideoAd != null) {
                mAd.setValue(mmRewardVideoAd);
                isHasAD = true;
                // When nothing is waiting, for example after a direct initReward, the ad is kept
                // and shown by the next showRewardAd.
                if (isWaitShow) {
                    showAd();
                }
            } else {
                // A null ad becomes error code -100 and follows the failure path.
                mAdError.setValue(new MMAdError(-100));
                isHasAD = false;
                loadFailed();
            }
        }

        @Override
        public void onRewardVideoAdLoadError(MMAdError e) {
            // isHasAD is not touched here because initReward already set it to false before the
            // load began.
            mAdError.setValue(e);
            loadFailed();
        }
    };

    /* 等着展示的广告没加载到：告诉游戏失败 */
    private static void loadFailed() {
        // A failed preload with no pending show sends nothing, since the script never asked for an
        // ad.
        if (isWaitShow) {
            isWaitShow = false;
            ConchJNI.RunJS(" SDKMgr.Instance.RewardAdFailed()");
        }
    }

    public static void showRewardAd() {
        // Example: first call with nothing loaded, isHasAD is false, so isWaitShow becomes true
        // and a load starts, and the listener shows the ad when it arrives. A second call made
        // while that load is still running starts another load.
        if (isHasAD) {
            showAd();
        } else {
            isWaitShow = true;
            initReward();
        }
    }


    private static void showAd() {
        // getValue is not null-checked; both callers reach this only after a non-null setValue
        // that also set isHasAD.
        mAd.getValue().setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {//激励视频交互广告回调
            @Override
            public void onAdShown(MMRewardVideoAd adData) {//广告展示
                Log.d(TAG, "激励广告展示");
                // The ad is dropped once shown, so another one must be loaded through showRewardAd
                // or initReward.
                mAd.setValue(null);
            }

            @Override
            public void onAdClicked(MMRewardVideoAd adData) {//广告点击
                Log.d(TAG, "激励广告点击");
            }

            @Override
            public void onAdError(MMRewardVideoAd adData, MMAdError errorMsg) {//视频广告出错
                Log.d(TAG, "激励广告错误" + errorMsg);
                ConchJNI.RunJS(" SDKMgr.Instance.RewardAdFailed()");
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd adData) {//视频广告播放完成
                Log.d(TAG, "激励广告播放完成");
                // The reward success call is tied to finishing the video; onAdReward only logs.
                ConchJNI.RunJS(" SDKMgr.Instance.RewardAdSuccess()");
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd adData) {
                //视频广告跳过
                Log.d(TAG, "激励广告跳过");
                // A skip is reported with the same fail call as a playback error.
                ConchJNI.RunJS(" SDKMgr.Instance.RewardAdFailed()");
            }

            @Override
            public void onAdClosed(MMRewardVideoAd adData) {//视频广告关闭
                // Closing sends nothing to the script.
                Log.d(TAG, "激励广告播放关闭");
            }

            @Override
            public void onAdReward(MMRewardVideoAd adData, MMAdReward mmAdReward) {//激励广告获取奖励
                Log.d(TAG, "激励广告获取奖励");
            }
        });
        mAd.getValue().showAd(MainActivity.mActiveity);
        // Flags are reset after show is called, so the next showRewardAd starts a new load instead
        // of reusing this ad.
        isHasAD = false;
        isWaitShow = false;
    }

    /**
     * Ad1-激励视频广告-回调
     */
    public static void initReward() {

        // onCreate is repeated on the same loader before every load.
        mAdRewardVideo.onCreate();
        // Reset before loading, so a true value left from an earlier load cannot outlast a failed
        // reload.
        isHasAD = false;
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        adConfig.rewardCount = 5;//用户完成观看奖励数量
        adConfig.rewardName = "金币";//用户完成观看奖励名称
        adConfig.userId = "test1234";//用户标识（用于发放奖励时候识别用户），此处填写游戏账号，或者游戏服务器openid
        adConfig.setRewardVideoActivity(MainActivity.mActiveity);
        mAdRewardVideo.load(adConfig, mRewardVideoAdListener);
    }

}
