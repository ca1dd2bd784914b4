// Stand-in for Google Mobile Ads' MobileAds (an ad service, not rebuilt here): it lets the app's
// code run and only notes in the Android log the app id that the app starts the ads with.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
        Log.i("Ads", "initialize " + applicationCode);
    }
}
