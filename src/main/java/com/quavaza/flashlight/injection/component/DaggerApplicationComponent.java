/*
 * Application-wide graph built from one ApplicationModule: initialize chains providers so that
 * Context feeds PreferencesHelper, and PreferencesHelper with DatabaseHelper feed DataManager. The
 * helpers, DataManager and RxEventBus are wrapped in DoubleCheck, so each is created on first
 * request and the same object comes back afterwards; Context and Application are read from the
 * module on each call. Each accessor just calls get on its provider, and the builder refuses to
 * build without a module.
 */
package com.quavaza.flashlight.injection.component;

import android.app.Application;
import android.content.Context;

import com.quavaza.flashlight.FlashLightApp;
import com.quavaza.flashlight.data.DataManager;
import com.quavaza.flashlight.data.DataManager_Factory;
import com.quavaza.flashlight.data.local.DatabaseHelper;
import com.quavaza.flashlight.data.local.DatabaseHelper_Factory;
import com.quavaza.flashlight.data.local.PreferencesHelper;
import com.quavaza.flashlight.data.local.PreferencesHelper_Factory;
import com.quavaza.flashlight.injection.module.ApplicationModule;
import com.quavaza.flashlight.injection.module.ApplicationModule_ProvideApplicationFactory;
import com.quavaza.flashlight.injection.module.ApplicationModule_ProvideContextFactory;
import com.quavaza.flashlight.injection.module.ApplicationModule_ProvideRxEventBusFactory;
import com.quavaza.flashlight.util.RxEventBus;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<PreferencesHelper> preferencesHelperProvider;

  private Provider<DatabaseHelper> databaseHelperProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<RxEventBus> provideRxEventBusProvider;

  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers must be created in dependency order, since each factory below captures the
    // provider it needs; moving one after its user would hand that factory a null provider.
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);

    this.provideApplicationProvider =
        ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule);

    // DoubleCheck keeps the first PreferencesHelper, so this component and the activity component
    // that asks it share one.
    this.preferencesHelperProvider =
        DoubleCheck.provider(PreferencesHelper_Factory.create(provideContextProvider));

    this.databaseHelperProvider = DoubleCheck.provider(DatabaseHelper_Factory.create());

    this.dataManagerProvider =
        DoubleCheck.provider(
            DataManager_Factory.create(preferencesHelperProvider, databaseHelperProvider));

    // Matches the @Singleton on provideRxEventBus: the module method runs once, on the first
    // eventBus call.
    this.provideRxEventBusProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRxEventBusFactory.create(builder.applicationModule));
  }

  @Override
  public void inject(FlashLightApp flashLight) {
    // Does nothing: the injector used for FlashLightApp is a no-op.
    MembersInjectors.<FlashLightApp>noOp().injectMembers(flashLight);
  }

  @Override
  public Context context() {
    // Not cached: each call asks the module, which returns the same application it was built with.
    return provideContextProvider.get();
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public DataManager dataManager() {
    return dataManagerProvider.get();
  }

  @Override
  public PreferencesHelper preferencesHelper() {
    return preferencesHelperProvider.get();
  }

  @Override
  public DatabaseHelper databaseHelper() {
    return databaseHelperProvider.get();
  }

  @Override
  public RxEventBus eventBus() {
    return provideRxEventBusProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Fails at build rather than at a later get, since the context, application and event bus
      // providers all need the module.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
