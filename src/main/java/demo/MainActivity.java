/*
 * Builds the screen as a FrameLayout holding one full-width container pinned to the bottom, and
 * publishes the activity and that container in static fields that stay set until the same activity
 * is destroyed.
 */
package demo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MainActivity extends Activity {
    private static final String TAG = "MainActivity";

    public static Context mContext;
    public static Activity mActiveity;
    // banner 广告容器，在屏幕底部
    public static ViewGroup mBannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActiveity = this;
        FrameLayout root = new FrameLayout(this);
        mBannerContainer = new FrameLayout(this);
        root.addView(mBannerContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        Log.d(TAG, "onCreate");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 不再持有已销毁的 Activity
        if (mActiveity == this) {
            // Fields are cleared only when they still point at this activity, so a newer
            // MainActivity that has already set them keeps them.
            mContext = null;
            mActiveity = null;
            mBannerContainer = null;
        }
    }
}
