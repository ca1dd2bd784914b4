/*
 * Per-activity Dagger component that joins ActivityModule with the objects ApplicationComponent
 * exposes. BaseActivity builds it lazily, and its inject methods fill the @Inject fields of the
 * three activities.
 */
package com.quavaza.flashlight.injection.component;

import com.quavaza.flashlight.injection.PerActivity;
import com.quavaza.flashlight.injection.module.ActivityModule;
import com.quavaza.flashlight.ui.LauncherActivity;
import com.quavaza.flashlight.ui.main.Main2Activity;
import com.quavaza.flashlight.ui.main.MainActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(MainActivity main);

    void inject(Main2Activity main);

    void inject(LauncherActivity launcherActivity);
}
