/*
 * Builds the UserRepository: get() pulls an ApiService, a QdslHelper and a UserCenter from their
 * providers and hands all three to AppModule.provideUserRepository, then returns its non-null
 * result.
 */
package com.alnetor.ewakids.di.moduls;

import com.alnetor.ewakids.domain.UserCenter;
import com.alnetor.ewakids.domain.repository.UserRepository;
import com.alnetor.ewakids.network.ApiService;
import com.alnetor.ewakids.network.api.QdslHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final AppModule module;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The QdslHelper factory above also takes a Provider<UserCenter>. If this provider is that
   * factory, a single get() here asks the UserCenter provider twice, once through the helper and
   * once directly.
   */
  private final Provider<QdslHelper> qdslHelperProvider;

  private final Provider<UserCenter> userCenterProvider;

  public AppModule_ProvideUserRepositoryFactory(AppModule module,
      Provider<ApiService> apiServiceProvider, Provider<QdslHelper> qdslHelperProvider,
      Provider<UserCenter> userCenterProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.qdslHelperProvider = qdslHelperProvider;
    this.userCenterProvider = userCenterProvider;
  }

  @Override
  public UserRepository get() {
    // Arguments are evaluated left to right: ApiService first, then QdslHelper, then UserCenter.
    return provideUserRepository(module, apiServiceProvider.get(), qdslHelperProvider.get(), userCenterProvider.get());
  }

  public static AppModule_ProvideUserRepositoryFactory create(AppModule module,
      Provider<ApiService> apiServiceProvider, Provider<QdslHelper> qdslHelperProvider,
      Provider<UserCenter> userCenterProvider) {
    return new AppModule_ProvideUserRepositoryFactory(module, apiServiceProvider, qdslHelperProvider, userCenterProvider);
  }

  public static UserRepository provideUserRepository(AppModule module, ApiService apiService,
      QdslHelper qdslHelper, UserCenter userCenter) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUserRepository(apiService, qdslHelper, userCenter));
  }
}
