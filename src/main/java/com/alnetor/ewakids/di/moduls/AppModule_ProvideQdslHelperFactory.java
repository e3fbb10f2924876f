/*
 * Supplies a QdslHelper made by AppModule.provideQdslHelper from the UserCenter that the held
 * provider returns when get() is called.
 */
package com.alnetor.ewakids.di.moduls;

import com.alnetor.ewakids.domain.UserCenter;
import com.alnetor.ewakids.network.api.QdslHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideQdslHelperFactory implements Factory<QdslHelper> {
  private final AppModule module;

  private final Provider<UserCenter> userCenterProvider;

  public AppModule_ProvideQdslHelperFactory(AppModule module,
      Provider<UserCenter> userCenterProvider) {
    this.module = module;
    this.userCenterProvider = userCenterProvider;
  }

  @Override
  public QdslHelper get() {
    // Every call pulls the UserCenter anew and asks the module again, and whether the same
    // UserCenter comes back depends on that provider.
    return provideQdslHelper(module, userCenterProvider.get());
  }

  public static AppModule_ProvideQdslHelperFactory create(AppModule module,
      Provider<UserCenter> userCenterProvider) {
    return new AppModule_ProvideQdslHelperFactory(module, userCenterProvider);
  }

  public static QdslHelper provideQdslHelper(AppModule module, UserCenter userCenter) {
    // A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideQdslHelper(userCenter));
  }
}
