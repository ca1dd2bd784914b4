/*
 * Application-wide Dagger component built from ApplicationModule and marked @Singleton. Besides
 * injecting FlashLightApp, it exposes the app context, the Application, DataManager, both helpers
 * and the event bus. ActivityComponent declares a dependency on this component, and these
 * provision methods are how it reaches those objects.
 */
package com.quavaza.flashlight.injection.component;

import android.app.Application;
import android.content.Context;

import com.quavaza.flashlight.FlashLightApp;
import com.quavaza.flashlight.data.DataManager;
import com.quavaza.flashlight.data.local.DatabaseHelper;
import com.quavaza.flashlight.data.local.PreferencesHelper;
import com.quavaza.flashlight.injection.ApplicationContext;
import com.quavaza.flashlight.injection.module.ApplicationModule;
import com.quavaza.flashlight.util.RxEventBus;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject(FlashLightApp flashLight);

    @ApplicationContext
    Context context();

    Application application();

    DataManager dataManager();

    PreferencesHelper preferencesHelper();

    DatabaseHelper databaseHelper();

    RxEventBus eventBus();
}
