/*
 * Fills LauncherActivity's mPreferencesHelper field from a Provider. injectMembers throws
 * NullPointerException for a null activity before it assigns anything. The static
 * injectMPreferencesHelper assigns without that check. Both read the provider on every call, so
 * whether the same helper comes back depends on the provider.
 */
package com.quavaza.flashlight.ui;

import com.quavaza.flashlight.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public LauncherActivity_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider) {
    // Only checked when Java assertions are enabled.
    assert mPreferencesHelperProvider != null;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  public static MembersInjector<LauncherActivity> create(Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new LauncherActivity_MembersInjector(mPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPreferencesHelper = mPreferencesHelperProvider.get();
  }

  public static void injectMPreferencesHelper(LauncherActivity instance, Provider<PreferencesHelper> mPreferencesHelperProvider) {
    instance.mPreferencesHelper = mPreferencesHelperProvider.get();
  }
}
