/*
 * Stand-in for Google Play services' API client (a service of another app on the phone, whose
 * package is not served): it only logs what it is told.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.util.Log;

public class GoogleApiClient {

    public void connect() {
        Log.i("GoogleApiClient", "connect");
    }

    public void disconnect() {
        Log.i("GoogleApiClient", "disconnect");
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder addApi(String api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
