/*
 * Entry screen that injects its fields and initializes Mobile Ads with the app id from resources.
 * It asks for the camera permission if it is missing, clears the saved preferences and then starts
 * the main screen: Main2Activity on API 23 and above, MainActivity below that.
 */
package com.quavaza.flashlight.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;
import com.quavaza.flashlight.R;
import com.quavaza.flashlight.data.local.PreferencesHelper;
import com.quavaza.flashlight.ui.base.BaseActivity;
import com.quavaza.flashlight.ui.main.Main2Activity;
import com.quavaza.flashlight.ui.main.MainActivity;

import javax.inject.Inject;

/**
 * flashlight launch activity: initializes ads, asks for the camera permission
 * and starts the main screen that fits the device's API level
 */
public class LauncherActivity extends BaseActivity {

    @Inject
    PreferencesHelper mPreferencesHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.admob_app_id));
        // Below API 23 hasPermission always returns true, so no request is made there. The request
        // is not awaited, and the main screen starts right after it.
        if (!hasPermission(Manifest.permission.CAMERA)) {
            requestPermissionsSafely(new String[]{Manifest.permission.CAMERA}, 1);
        }

        // After clearing, PreferencesHelper.isFlashOn falls back to its default of true.
        mPreferencesHelper.clear();
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent = Main2Activity.getStartIntent(this);
        } else {
            intent = MainActivity.getStartIntent(this);
        }
        startActivity(intent);
    }

}
