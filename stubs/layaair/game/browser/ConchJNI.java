/*
 * Stand-in for the LayaAir engine's ConchJNI (the engine is not rebuilt):
 * it only logs each script under one tag, so a run can read what the game was told.
 */
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static final String TAG = "ConchJNI";

    public static void RunJS(String script) {
        Log.d(TAG, script);
    }
}
