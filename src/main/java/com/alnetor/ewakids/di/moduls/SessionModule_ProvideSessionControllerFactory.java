/*
 * Assembles the SessionController from seven dependencies: Context, DeviceInfoUseCase,
 * KidsLoginRepository, CourseProgressRepository, SaleUseCase, UserCenter and UserInteractor. The
 * constructor only stores their providers. get resolves all seven in argument order, passes them
 * to SessionModule.provideSessionController and null-checks the result. The KidsLoginRepository it
 * takes is the type that NetModule_ProvideLoginRepositoryFactory supplies, so building a session
 * controller also needs whatever that repository requires.
 */
package com.alnetor.ewakids.di.moduls;

import android.content.Context;

import com.alnetor.ewa_core.auth.SessionController;
import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoUseCase;
import com.alnetor.ewakids.domain.UserCenter;
import com.alnetor.ewakids.domain.courses.repository.CourseProgressRepository;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.prelogin.login.domain.KidsLoginRepository;
import com.alnetor.ewakids.sales.domain.SaleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvideSessionControllerFactory implements Factory<SessionController> {
  private final SessionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider;

  private final Provider<KidsLoginRepository> loginRepositoryProvider;

  private final Provider<CourseProgressRepository> courseProgressRepositoryProvider;

  private final Provider<SaleUseCase> saleUseCaseProvider;

  private final Provider<UserCenter> userCenterProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * Stores the providers without calling them, so none of the seven dependencies is created until
   * get runs.
   */
  public SessionModule_ProvideSessionControllerFactory(SessionModule module,
      Provider<Context> contextProvider,
      Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider,
      Provider<KidsLoginRepository> loginRepositoryProvider,
      Provider<CourseProgressRepository> courseProgressRepositoryProvider,
      Provider<SaleUseCase> saleUseCaseProvider, Provider<UserCenter> userCenterProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceInfoUseCaseProvider = deviceInfoUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.courseProgressRepositoryProvider = courseProgressRepositoryProvider;
    this.saleUseCaseProvider = saleUseCaseProvider;
    this.userCenterProvider = userCenterProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public SessionController get() {
    // Each provider's get runs left to right, from context through userInteractor, before the
    // module method is invoked. An exception from any provider aborts the call, and the providers
    // after it are not reached.
    return provideSessionController(module, contextProvider.get(), deviceInfoUseCaseProvider.get(), loginRepositoryProvider.get(), courseProgressRepositoryProvider.get(), saleUseCaseProvider.get(), userCenterProvider.get(), userInteractorProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor. Because all seven type parameters
   * differ, passing them in the wrong order does not compile.
   */
  public static SessionModule_ProvideSessionControllerFactory create(SessionModule module,
      Provider<Context> contextProvider,
      Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider,
      Provider<KidsLoginRepository> loginRepositoryProvider,
      Provider<CourseProgressRepository> courseProgressRepositoryProvider,
      Provider<SaleUseCase> saleUseCaseProvider, Provider<UserCenter> userCenterProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new SessionModule_ProvideSessionControllerFactory(module, contextProvider, deviceInfoUseCaseProvider, loginRepositoryProvider, courseProgressRepositoryProvider, saleUseCaseProvider, userCenterProvider, userInteractorProvider);
  }

  /**
   * Lets a caller that already holds the seven instances reach the module method and its null
   * check without building a factory.
   */
  public static SessionController provideSessionController(SessionModule instance, Context context,
      DeviceInfoUseCase deviceInfoUseCase, KidsLoginRepository loginRepository,
      CourseProgressRepository courseProgressRepository, SaleUseCase saleUseCase,
      UserCenter userCenter, UserInteractor userInteractor) {
    // checkNotNullFromProvides turns a null SessionController from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionController(context, deviceInfoUseCase, loginRepository, courseProgressRepository, saleUseCase, userCenter, userInteractor));
  }
}
