/*
 * Activity-level graph that borrows from an ApplicationComponent: initialize wires the providers
 * once at construction, and each inject call fills the given activity's fields from them.
 * PreferencesHelper comes from the parent component, so activities see whatever instance the
 * parent hands out; the MainPresenter provider is not cached here, so each injection asks its
 * factory again. The builder must be given the parent component before build, while the
 * ActivityModule it accepts is dropped.
 */
package com.quavaza.flashlight.injection.component;

import com.quavaza.flashlight.data.local.PreferencesHelper;
import com.quavaza.flashlight.injection.module.ActivityModule;
import com.quavaza.flashlight.ui.LauncherActivity;
import com.quavaza.flashlight.ui.LauncherActivity_MembersInjector;
import com.quavaza.flashlight.ui.main.Main2Activity;
import com.quavaza.flashlight.ui.main.Main2Activity_MembersInjector;
import com.quavaza.flashlight.ui.main.MainActivity;
import com.quavaza.flashlight.ui.main.MainActivity_MembersInjector;
import com.quavaza.flashlight.ui.main.MainPresenter;
import com.quavaza.flashlight.ui.main.MainPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<PreferencesHelper> preferencesHelperProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<Main2Activity> main2ActivityMembersInjector;

  private MembersInjector<LauncherActivity> launcherActivityMembersInjector;

  private DaggerActivityComponent(Builder builder) {
    // Checked only with assertions enabled; the private constructor is reached only through
    // Builder.build, which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Delegates to the parent component on each get, so nothing is stored here and the parent's
    // own caching decides identity.
    this.preferencesHelperProvider =
        new Factory<PreferencesHelper>() {
          // Captured once during initialize, so later changes to the builder do not reach this
          // provider.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PreferencesHelper get() {
            // A null from the parent fails here with NullPointerException instead of landing in an
            // injected field.
            return Preconditions.checkNotNull(
                applicationComponent.preferencesHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter's own members injection is a no-op, and it is handed the preferences provider
    // built just above.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            MembersInjectors.<MainPresenter>noOp(), preferencesHelperProvider);

    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresenterProvider);

    // Both main activities share one presenter provider; with no caching, each injection calls it
    // again.
    this.main2ActivityMembersInjector = Main2Activity_MembersInjector.create(mainPresenterProvider);

    this.launcherActivityMembersInjector =
        LauncherActivity_MembersInjector.create(preferencesHelperProvider);
  }

  @Override
  public void inject(MainActivity main) {
    mainActivityMembersInjector.injectMembers(main);
  }

  @Override
  public void inject(Main2Activity main) {
    main2ActivityMembersInjector.injectMembers(main);
  }

  @Override
  public void inject(LauncherActivity launcherActivity) {
    launcherActivityMembersInjector.injectMembers(launcherActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ActivityComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // Only null-checks its argument; the module is not kept.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
