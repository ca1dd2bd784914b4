/*
 * Supplies DataManager instances to Dagger from two providers, one for PreferencesHelper and one
 * for DatabaseHelper. Each get() asks both providers again and constructs a new DataManager, so
 * any sharing of one instance comes from the component's scoping, not from this factory. The
 * static create() only wraps the constructor.
 */
package com.quavaza.flashlight.data;

import com.quavaza.flashlight.data.local.DatabaseHelper;
import com.quavaza.flashlight.data.local.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public DataManager_Factory(Provider<PreferencesHelper> preferencesHelperProvider, Provider<DatabaseHelper> databaseHelperProvider) {
    // These asserts only run when Java assertions are enabled, so otherwise a null provider is
    // stored as is.
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public DataManager get() {
    return new DataManager(preferencesHelperProvider.get(), databaseHelperProvider.get());
  }

  public static Factory<DataManager> create(Provider<PreferencesHelper> preferencesHelperProvider, Provider<DatabaseHelper> databaseHelperProvider) {
    return new DataManager_Factory(preferencesHelperProvider, databaseHelperProvider);
  }
}
