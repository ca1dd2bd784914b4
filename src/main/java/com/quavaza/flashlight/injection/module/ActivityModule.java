/*
 * Holds the activity it is given but provides nothing, so DaggerActivityComponent's builder
 * discards it.
 */
package com.quavaza.flashlight.injection.module;

import android.app.Activity;

import dagger.Module;

/**
 * Provide activity-level dependencies.
 */
@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }
}
