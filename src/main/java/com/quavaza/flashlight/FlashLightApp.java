/*
 * Holds the app-wide object graph; getComponent builds it once and then returns that same
 * ApplicationComponent on each later call.
 */
package com.quavaza.flashlight;

import android.app.Application;
import android.content.Context;

import com.quavaza.flashlight.injection.component.ApplicationComponent;
import com.quavaza.flashlight.injection.component.DaggerApplicationComponent;
import com.quavaza.flashlight.injection.module.ApplicationModule;

/**
 * flashlight application: holds the app's object graph
 */
public class FlashLightApp extends Application {
    private ApplicationComponent mApplicationComponent;

    /**
     * The cast fails with ClassCastException if the manifest names another application class.
     */
    public static FlashLightApp get(Context context) {
        return (FlashLightApp) context.getApplicationContext();
    }

    public ApplicationComponent getComponent() {
        // Built on first call, with this application as the module's Application and Context.
        if (mApplicationComponent == null) {
            mApplicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return mApplicationComponent;
    }
}
