/*
 * Supplies AnalyticUserInfo by passing a UserCenter, fetched from its provider, to
 * KidsStatisticModule.provideAnalyticUtil, and rejects a null result. The constructor only stores
 * the provider, and create is an equivalent static entry point.
 */
package com.alnetor.ewakids.di.moduls;

import com.alnetor.ewa_core.di.providers.AnalyticUserInfo;
import com.alnetor.ewakids.domain.UserCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KidsStatisticModule_ProvideAnalyticUtilFactory implements Factory<AnalyticUserInfo> {
  private final KidsStatisticModule module;

  private final Provider<UserCenter> userCenterProvider;

  public KidsStatisticModule_ProvideAnalyticUtilFactory(KidsStatisticModule module,
      Provider<UserCenter> userCenterProvider) {
    this.module = module;
    this.userCenterProvider = userCenterProvider;
  }

  @Override
  public AnalyticUserInfo get() {
    // The UserCenter is fetched at call time, not at construction, so each get uses whatever
    // instance the provider returns at that moment.
    return provideAnalyticUtil(module, userCenterProvider.get());
  }

  public static KidsStatisticModule_ProvideAnalyticUtilFactory create(KidsStatisticModule module,
      Provider<UserCenter> userCenterProvider) {
    return new KidsStatisticModule_ProvideAnalyticUtilFactory(module, userCenterProvider);
  }

  public static AnalyticUserInfo provideAnalyticUtil(KidsStatisticModule instance,
      UserCenter userCenter) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticUtil(userCenter));
  }
}
