/*
 * Builds MainPresenter instances for the Dagger graph. get takes a PreferencesHelper from its
 * provider, constructs the presenter with it, then runs the members injector over the new object
 * before returning it. The static create method is the way the factory is made.
 */
package com.quavaza.flashlight.ui.main;

import com.quavaza.flashlight.data.local.PreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // These null checks are Java assertions, which run only when assertions are enabled.
    assert mainPresenterMembersInjector != null;
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public MainPresenter get() {
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector, new MainPresenter(preferencesHelperProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new MainPresenter_Factory(mainPresenterMembersInjector, preferencesHelperProvider);
  }
}
