/*
 * Loads one banner ad into MainActivity's banner container and reports the outcome to the game
 * script through ConchJNI.RunJS. showBanner clears any earlier banner through hideBanner, builds a
 * new loader and starts a load. The load listener keeps the first returned ad in static state and
 * hands it to showBannerr, which shows it and reports render failure or dismissal. All state is
 * static, so each call works on the same shared banner fields.
 */
package demo.util;

import android.util.Log;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import demo.MainActivity;

import java.util.List;

import layaair.game.browser.ConchJNI;

public class XMBanner {
    /**
     * Ad from the latest successful load, read by showBannerr and hideBanner.
     */
    private static MMBannerAd mBannerAd;

    /**
     * Loader rebuilt on each showBanner call before its load starts.
     */
    private static MMAdBanner mAdBanner;

    private static ViewGroup mContainer;

    private static int heightTempAllScren = 2160;
    private static int heightTempNoAllScren = 1080;
    private static int heightTemp = 220;


    public static void showBanner() {

        hideBanner(); // 先释放旧的 banner
        // Runs after hideBanner, so the old ad is destroyed and its views are gone before a new
        // loader fills the same container.
        mAdBanner = new MMAdBanner(MainActivity.mContext, "YOUR_BANNER_AD_ID");
        mAdBanner.onCreate();
        if (MainActivity.mBannerContainer != null)
            MainActivity.mBannerContainer.removeAllViews();
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        // Fixed pixel sizes; the container's actual size is not read here.
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        adConfig.viewWidth = 600; // 开发者传入view的宽度
        adConfig.viewHeight = 90; // 开发者传入view的高度
        adConfig.setBannerContainer(MainActivity.mBannerContainer);
        adConfig.setBannerActivity(MainActivity.mActiveity);

        // Results come back only through this listener; showBanner itself returns nothing to its
        // caller.
        mAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoaded(List<MMBannerAd> ads) {

                Log.d("liming", "banner广告拉取成功");
                // A null or empty list is reported to the script with the same fail call as a load
                // error.
                if (ads == null || ads.size() <= 0) {
                    ConchJNI.RunJS(" SDKMgr.Instance.showBannerAdFail()");
                    return;
                }
                // Only the first ad is used; any others in the list are dropped.
                mBannerAd = ads.get(0);
                showBannerr();
            }

            @Override
            public void onBannerAdLoadError(MMAdError error) {

                Log.d("liming", "banner广告拉取失败" + error.errorCode);
                Log.d("liming", "banner广告拉取失败" + error.errorMessage);
                ConchJNI.RunJS(" SDKMgr.Instance.showBannerAdFail()");
            }


        });

    }

    /* showAD */
    public static void showBannerr() {
        // Returns silently with no ad, so the script gets neither a success nor a fail call from
        // this path.
        if (mBannerAd == null) {
            return;
        }
        mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdShow() {

                Log.d("liming", "banner onAdShow");

            }

            @Override
            public void onAdDismissed() {
                Log.d("liming", "banner onAdDismissed");
                // The script's success call is sent when the banner is dismissed; onAdShow only
                // logs.
                ConchJNI.RunJS(" SDKMgr.Instance.showBannerAdSuc()");
            }

            @Override
            public void onAdClicked() {

                Log.d("liming", "banner onAdClicked");


            }

            @Override
            public void onAdRenderFail(int i, String s) {
                Log.d("liming", "banner onAdRenderFail");
                // A render failure after a good load uses the same fail call as a load error, so
                // the script cannot tell them apart.
                ConchJNI.RunJS(" SDKMgr.Instance.showBannerAdFail()");

            }
        });
    }

    /**
     * 隐藏
     */
    public static void hideBanner() {
        // Only the ad is destroyed; the loader in mAdBanner is left as is and is replaced on the
        // next showBanner.
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
        // Clears the container even when no ad was ever loaded.
        if (MainActivity.mBannerContainer != null)
            MainActivity.mBannerContainer.removeAllViews();
    }

}
