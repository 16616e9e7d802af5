/*
 * Stand-in for StartApp's interstitial ad (an ad service, not rebuilt here): it holds one ad,
 * loaded at once as if the network answered, and logs what it is told instead of showing ads.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    private static final String TAG = "StartAppAd";
    private Context context;
    private boolean ready;

    /** Only keeps the context: it may be an activity that is not attached yet. */
    public StartAppAd(Context context) {
        this.context = context;
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        Log.i(TAG, "showAd in " + context);
        ready = false;
    }

    public void loadAd() {
        Log.i(TAG, "loadAd");
        ready = true;
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public static void onBackPressed(Context context) {
        Log.i(TAG, "onBackPressed");
    }
}
