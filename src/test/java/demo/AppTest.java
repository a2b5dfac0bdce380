/*
 * Robolectric tests that start the manifest's launcher activity, drive the XM ad helpers and check
 * two effects: the views or dialogs they add, and the scripts sent to the game, read back from
 * ConchJNI's log tag. Ad answers arrive as tasks posted to the main looper, so a test idles the
 * looper before looking for a shown ad. Within one test the script list only grows, so each
 * expectation repeats the earlier calls.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import demo.util.XMBanner;
import demo.util.XMInsert;
import demo.util.XMReward;
import demo.util.XMTemplate;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import layaair.game.browser.ConchJNI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private Activity mActivity;

    /* 按 manifest 的启动项启动 app */
    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This is null when the manifest has no launcher activity, and the next line then throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so
        // onCreate has set the MainActivity statics before each test.
        mActivity = Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /* 游戏收到的 JS */
    private static List<String> told() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ConchJNI.TAG)) {
            // A logged 'SDKMgr.Instance.showBannerAdSuc()' becomes 'showBannerAdSuc()', the form
            // the expectations use.
            scripts.add(item.msg.trim().replace("SDKMgr.Instance.", ""));
        }
        return scripts;
    }

    private static void idle() {
        // Runs only the tasks already due on the main looper; delayed ones such as the reward
        // video's end stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /* 点击广告上的关闭标记 */
    private static void closeAd(ViewGroup container) {
        ((ViewGroup) container.getChildAt(0)).getChildAt(0).performClick();
    }

    @Test
    public void appStarts() {
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.mApp);
        assertTrue(mActivity instanceof MainActivity);
        assertSame(mActivity, MainActivity.mActiveity);
        assertSame(mActivity, MainActivity.mContext);
        // The container must hang inside this activity's window, not just exist.
        assertSame(mActivity.getWindow().getDecorView(), MainActivity.mBannerContainer.getRootView());
        assertTrue(MainActivity.mBannerContainer.isShown());
    }

    @Test
    public void banner() {
        ViewGroup container = MainActivity.mBannerContainer;
        XMBanner.hideBanner();
        XMBanner.showBanner();
        // The banner appears only when the posted load answer runs, so the container is still
        // empty here.
        assertEquals(0, container.getChildCount());
        idle();
        assertEquals(1, container.getChildCount());
        closeAd(container);
        assertEquals(0, container.getChildCount());
        assertEquals(Arrays.asList("showBannerAdSuc()"), told());

        XMBanner.showBanner();
        idle();
        XMBanner.hideBanner();
        assertEquals(0, container.getChildCount());

        MainActivity.mBannerContainer = null;
        // With no container the helper is expected to report showBannerAdFail() rather than throw.
        XMBanner.showBanner();
        idle();
        assertEquals(Arrays.asList("showBannerAdSuc()", "showBannerAdFail()"), told());
    }

    @Test
    public void interstitial() {
        XMInsert.showInteractionAd();
        idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals(Arrays.asList("showInteractionAdSuc()"), told());
        ad.dismiss();
        // Dialog delivers its dismiss listener through a posted message, so the close script
        // appears only after this idle.
        idle();
        assertEquals(Arrays.asList("showInteractionAdSuc()", "showInteractionAdClose()"), told());

        MainActivity.mActiveity = null;
        XMInsert.showInteractionAd();
        idle();
        assertEquals("showInteractionAdFail()", told().get(2));
    }

    @Test
    public void rewardVideo() {
        XMReward.showRewardAd();
        idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MMRewardVideoAd.VIDEO_MILLIS));
        assertEquals(Arrays.asList("RewardAdSuccess()"), told());
        ad.dismiss();
        idle();

        // 预加载后展示，看到一半关闭
        XMReward.initReward();
        idle();
        // The ad was loaded by initReward, so this shows the dialog at once and the next line
        // needs no idle.
        XMReward.showRewardAd();
        ShadowDialog.getLatestDialog().dismiss();
        // The dismiss callback runs first in this idle and removes the end task, so no reward is
        // granted and RewardAdFailed() follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MMRewardVideoAd.VIDEO_MILLIS));
        assertEquals(Arrays.asList("RewardAdSuccess()", "RewardAdFailed()"), told());

        // 没有 Activity，加载失败
        MainActivity.mActiveity = null;
        XMReward.showRewardAd();
        idle();
        assertEquals("RewardAdFailed()", told().get(2));
    }

    @Test
    public void template() {
        XMTemplate.closedTemplate();
        FrameLayout container = new FrameLayout(mActivity);
        mActivity.addContentView(container, new FrameLayout.LayoutParams(600, 400));
        XMTemplate.showTemplate(container);
        // Closing before the load answer runs must still leave the container empty after idling.
        XMTemplate.closedTemplate();
        idle();
        assertEquals(0, container.getChildCount());

        XMTemplate.showTemplate(container);
        idle();
        assertEquals(1, container.getChildCount());
        closeAd(container);
        assertEquals(0, container.getChildCount());
        assertEquals(Arrays.asList("showTemplateAdSuc()"), told());

        // A null container is expected to end in showTemplateAdFail().
        XMTemplate.showTemplate(null);
        idle();
        assertEquals(Arrays.asList("showTemplateAdSuc()", "showTemplateAdFail()"), told());
    }
}
