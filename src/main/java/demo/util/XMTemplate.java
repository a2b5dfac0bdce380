/*
 * Loads a template ad into a container the caller supplies, shows it unless it was closed in the
 * meantime, and reports the outcome to the game script through ConchJNI.RunJS. showTemplate stores
 * the container, builds a new loader and starts a load. The load listener keeps the first ad in
 * mAd and calls showAd, whose interaction listener reports render failure, errors and dismissal.
 * closedTemplate sets isClosed and empties the container, and the listener checks isClosed before
 * showing, so a close made while a load is pending still takes effect.
 */
package demo.util;

import android.util.Log;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import demo.MyApplication;

import java.util.Arrays;
import java.util.List;

import layaair.game.browser.ConchJNI;

public class XMTemplate {

    private static final String TAG = "qcp";
    /**
     * Recreated with the application context on every showTemplate call.
     */
    private static MMAdTemplate mAdTemplate;
    private static String TEMPLATE_AD_1 = "YOUR_TEMPLATE_AD_ID_1";
    private static String TEMPLATE_AD_2 = "YOUR_TEMPLATE_AD_ID_2";
    private static String TEMPLATE_AD_3 = "YOUR_TEMPLATE_AD_ID_3";
    private static String TEMPLATE_AD_4 = "YOUR_TEMPLATE_AD_ID_4";
    private static String TEMPLATE_AD_5 = "YOUR_TEMPLATE_AD_ID_5";
    private static String TEMPLATE_AD_6 = "YOUR_TEMPLATE_AD_ID_6";
    private static List<String> templateIdList = Arrays.asList(TEMPLATE_AD_1, TEMPLATE_AD_2, TEMPLATE_AD_3, TEMPLATE_AD_4, TEMPLATE_AD_5, TEMPLATE_AD_6);

    private static int index = 4;
    private static int AD_PADDING_SIZE_SMALL = 100;
    private static int AD_PADDING_SIZE_MIDDLE = 50;
    private static int AD_PADDING_SIZE_BIG = 0;
    private static List<Integer> adSizeList = Arrays.asList(AD_PADDING_SIZE_BIG, AD_PADDING_SIZE_MIDDLE, AD_PADDING_SIZE_SMALL, AD_PADDING_SIZE_BIG, AD_PADDING_SIZE_BIG, AD_PADDING_SIZE_BIG);


    private static MutableLiveData<MMTemplateAd> mAd = new MutableLiveData<>();
    private static MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    /**
     * Set by showTemplate and emptied of views by closedTemplate; the reference itself stays set.
     */
    private static ViewGroup mTemplateContainer = null;
    /**
     * Example: showTemplate, then closedTemplate before the load returns, sets this flag to true,
     * so the arriving ad is stored in mAd but never shown.
     */
    private static boolean isClosed = false;

    public static void showTemplate(ViewGroup container) {
        // Reset first so a close from an earlier showing does not block this one.
        isClosed = false;
        mTemplateContainer = container;
        mAdTemplate = new MMAdTemplate(MyApplication.mApp, "YOUR_TEMPLATE_AD_ID");
        mAdTemplate.onCreate();
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        // The ad's views go into the container the caller passed in.
        adConfig.setTemplateContainer(mTemplateContainer);
        mAdTemplate.load(adConfig, new MMAdTemplate.TemplateAdListener() {
            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> list) {
                // Only the first ad in a non-empty list is used.
                if (list != null && !list.isEmpty()) {
                    Log.d(TAG, "原生数据" + list.get(0));

                    mAd.setValue(list.get(0));

                    if (!isClosed) {
                        showAd();
                    }
                } else {
                    // A null or empty list becomes error code -100 and is reported as a failure.
                    mAdError.setValue(new MMAdError(-100));
                    ConchJNI.RunJS(" SDKMgr.Instance.showTemplateAdFail()");
                }
            }

            @Override
            public void onTemplateAdLoadError(MMAdError error) {
                mAdError.setValue(error);
                ConchJNI.RunJS(" SDKMgr.Instance.showTemplateAdFail()");

            }
        });
    }

    /**
     * Expects mAd to hold an ad; the load listener calls this right after storing one.
     */
    public static void showAd() {
        mAd.getValue().showAd(new MMTemplateAd.TemplateAdInteractionListener() {
            @Override
            public void onAdLoaded() {
                Log.d(TAG, "原生onAdLoaded");
            }

            @Override
            public void onAdRenderFailed() {
                Log.d(TAG, "原生展示失败");

                ConchJNI.RunJS(" SDKMgr.Instance.showTemplateAdFail()");
            }

            @Override
            public void onAdShow() {
                // The ad is dropped once it appears, so showing again needs a new load through
                // showTemplate.
                mAd.setValue(null);
                //广告展现
                Log.d(TAG, "原生" + "展示");
            }

            @Override
            public void onAdClicked() {
                //触发广告行为
                Log.d(TAG, "原生" + "点击");
            }

            @Override
            public void onAdDismissed() {
                //广告被关闭
                Log.d(TAG, "原生" + "消失");
                // Success is reported on dismissal, not on display.
                ConchJNI.RunJS(" SDKMgr.Instance.showTemplateAdSuc()");
            }

            @Override
            public void onError(MMAdError mmAdError) {
                Log.d(TAG, "code = " + mmAdError.errorCode + "msg = " + mmAdError.errorMessage);
                // Errors use the same fail call as load and render failures.
                ConchJNI.RunJS(" SDKMgr.Instance.showTemplateAdFail()");
            }
        });
    }

    public static void closedTemplate() {
        // Setting the flag before clearing covers both cases: an ad already shown is removed, and
        // one still loading is not shown.
        isClosed = true;
        if (null != mTemplateContainer) {
            mTemplateContainer.removeAllViews();
        }

    }
}
