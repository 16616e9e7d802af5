/*
 * Stand-in for Google Play services' App Indexing (a service of another app on the phone, whose
 * package is not served): it only logs the actions it is told of.
 */
package com.google.android.gms.appindexing;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public class AppIndex {

    public static final String API = "AppIndex.API";
    public static final AppIndex AppIndexApi = new AppIndex();

    public void start(GoogleApiClient client, Action action) {
        Log.i("AppIndex", "start " + action);
    }

    public void end(GoogleApiClient client, Action action) {
        Log.i("AppIndex", "end " + action);
    }
}
