/*
 * Supplies the RxBus from AppModule.provideRxBus, which needs nothing but the module.
 */
package com.alnetor.ewakids.di.moduls;

import com.alnetor.ewakids.utils.rx.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRxBusFactory implements Factory<RxBus> {
  private final AppModule module;

  public AppModule_ProvideRxBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxBus get() {
    // There is no caching here, so whether callers share one bus rests on what provideRxBus
    // returns on each call.
    return provideRxBus(module);
  }

  public static AppModule_ProvideRxBusFactory create(AppModule module) {
    return new AppModule_ProvideRxBusFactory(module);
  }

  public static RxBus provideRxBus(AppModule module) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRxBus());
  }
}
