/*
 * Supplies the RxEventBus by calling ApplicationModule.provideRxEventBus on every get().
 * Preconditions.checkNotNull rejects a null result with a message, so it is never handed to
 * callers. create() only wraps the constructor.
 */
package com.quavaza.flashlight.injection.module;

import com.quavaza.flashlight.util.RxEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRxEventBusFactory implements Factory<RxEventBus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRxEventBusFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RxEventBus get() {
    return Preconditions.checkNotNull(module.provideRxEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxEventBus> create(ApplicationModule module) {
    return new ApplicationModule_ProvideRxEventBusFactory(module);
  }
}
