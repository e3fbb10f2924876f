/*
 * Produces a UserInteractor from a UserRepository and a UserCenter by calling
 * AppModule.provideUserInteractor. Both dependencies come from providers read at each get() call,
 * and a null result is rejected.
 */
package com.alnetor.ewakids.di.moduls;

import com.alnetor.ewakids.domain.UserCenter;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserInteractorFactory implements Factory<UserInteractor> {
  private final AppModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserCenter> userCenterProvider;

  public AppModule_ProvideUserInteractorFactory(AppModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserCenter> userCenterProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userCenterProvider = userCenterProvider;
  }

  @Override
  public UserInteractor get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // user-center provider, and any side effects of those lookups happen in that order.
    return provideUserInteractor(module, userRepositoryProvider.get(), userCenterProvider.get());
  }

  public static AppModule_ProvideUserInteractorFactory create(AppModule module,
      Provider<UserRepository> userRepositoryProvider, Provider<UserCenter> userCenterProvider) {
    return new AppModule_ProvideUserInteractorFactory(module, userRepositoryProvider, userCenterProvider);
  }

  public static UserInteractor provideUserInteractor(AppModule module,
      UserRepository userRepository, UserCenter userCenter) {
    // The argument order must match the module method's parameter list, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUserInteractor(userRepository, userCenter));
  }
}
