/*
 * Supplies the one Application it is built with, both as Application and as the
 * @ApplicationContext Context, and creates the RxEventBus.
 */
package com.quavaza.flashlight.injection.module;

import android.app.Application;
import android.content.Context;

import com.quavaza.flashlight.injection.ApplicationContext;
import com.quavaza.flashlight.util.RxEventBus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provide application-level dependencies.
 */
@Module
public class ApplicationModule {
    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    RxEventBus provideRxEventBus() {
        return new RxEventBus();
    }
}
