/*
 * Fills Main2Activity's mMainPresenter field from a Provider. injectMembers throws
 * NullPointerException for a null activity, while the static injectMMainPresenter assigns without
 * that check. Each call reads the provider again.
 */
package com.quavaza.flashlight.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Main2Activity_MembersInjector implements MembersInjector<Main2Activity> {
  private final Provider<MainPresenter> mMainPresenterProvider;

  public Main2Activity_MembersInjector(Provider<MainPresenter> mMainPresenterProvider) {
    // Only checked when Java assertions are enabled.
    assert mMainPresenterProvider != null;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static MembersInjector<Main2Activity> create(Provider<MainPresenter> mMainPresenterProvider) {
    return new Main2Activity_MembersInjector(mMainPresenterProvider);
  }

  @Override
  public void injectMembers(Main2Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMainPresenter = mMainPresenterProvider.get();
  }

  public static void injectMMainPresenter(Main2Activity instance, Provider<MainPresenter> mMainPresenterProvider) {
    instance.mMainPresenter = mMainPresenterProvider.get();
  }
}
