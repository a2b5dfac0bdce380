/*
 * Keeps the Application instance in the static mApp as soon as the process creates it, before any
 * activity starts.
 */
package demo;

import android.app.Application;
import android.util.Log;

public class MyApplication extends Application {
    private static final String TAG = "MyApplication";

    // 广告加载用的 Context
    public static MyApplication mApp;

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
        Log.d(TAG, "onCreate");
    }
}
