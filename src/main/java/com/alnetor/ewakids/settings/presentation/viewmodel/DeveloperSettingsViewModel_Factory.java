/*
 * Supplies DeveloperSettingsViewModel instances to Dagger. Eight providers are stored at
 * construction; get() resolves each one and hands the results to newInstance, which passes them in
 * the same order to the view model constructor. create wraps the constructor for static use.
 * newInstance lets callers that already hold the eight dependencies build the view model without
 * providers.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel;

import com.alnetor.ewa_core.auth.SessionController;
import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoUseCase;
import com.alnetor.ewakids.domain.courses.repository.CourseProgressRepository;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.remoteconfig.FirebaseRemoteConfigTrigger;
import com.alnetor.ewakids.sales.domain.SaleUseCase;
import com.alnetor.ewakids.utils.ServerSwitch;
import com.alnetor.sales.client.RxBilling;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeveloperSettingsViewModel_Factory implements Factory<DeveloperSettingsViewModel> {
  private final Provider<ServerSwitch> serverSwitchProvider;

  private final Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider;

  /**
   * repositoryProvider supplies the CourseProgressRepository, which the view model receives as its
   * third constructor argument.
   */
  private final Provider<CourseProgressRepository> repositoryProvider;

  private final Provider<SaleUseCase> saleUseCaseProvider;

  private final Provider<RxBilling> rxBillingProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<SessionController> sessionControllerProvider;

  private final Provider<FirebaseRemoteConfigTrigger> firebaseRemoteConfigTriggerProvider;

  /**
   * Only stores the providers. Nothing is resolved here, so no dependency is created until get()
   * is called.
   */
  public DeveloperSettingsViewModel_Factory(Provider<ServerSwitch> serverSwitchProvider,
      Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider,
      Provider<CourseProgressRepository> repositoryProvider,
      Provider<SaleUseCase> saleUseCaseProvider, Provider<RxBilling> rxBillingProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SessionController> sessionControllerProvider,
      Provider<FirebaseRemoteConfigTrigger> firebaseRemoteConfigTriggerProvider) {
    this.serverSwitchProvider = serverSwitchProvider;
    this.deviceInfoUseCaseProvider = deviceInfoUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.saleUseCaseProvider = saleUseCaseProvider;
    this.rxBillingProvider = rxBillingProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.firebaseRemoteConfigTriggerProvider = firebaseRemoteConfigTriggerProvider;
  }

  @Override
  public DeveloperSettingsViewModel get() {
    // Each call resolves all eight providers in argument order and returns a new
    // DeveloperSettingsViewModel. If any provider throws, no view model is built and the exception
    // reaches the caller.
    return newInstance(serverSwitchProvider.get(), deviceInfoUseCaseProvider.get(), repositoryProvider.get(), saleUseCaseProvider.get(), rxBillingProvider.get(), userInteractorProvider.get(), sessionControllerProvider.get(), firebaseRemoteConfigTriggerProvider.get());
  }

  /**
   * Static entry equivalent to the constructor, taking the providers in the same order.
   */
  public static DeveloperSettingsViewModel_Factory create(
      Provider<ServerSwitch> serverSwitchProvider,
      Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider,
      Provider<CourseProgressRepository> repositoryProvider,
      Provider<SaleUseCase> saleUseCaseProvider, Provider<RxBilling> rxBillingProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SessionController> sessionControllerProvider,
      Provider<FirebaseRemoteConfigTrigger> firebaseRemoteConfigTriggerProvider) {
    return new DeveloperSettingsViewModel_Factory(serverSwitchProvider, deviceInfoUseCaseProvider, repositoryProvider, saleUseCaseProvider, rxBillingProvider, userInteractorProvider, sessionControllerProvider, firebaseRemoteConfigTriggerProvider);
  }

  /**
   * Bypasses the providers entirely; the eight arguments go unchanged to the
   * DeveloperSettingsViewModel constructor in this order.
   */
  public static DeveloperSettingsViewModel newInstance(
      ServerSwitch serverSwitch, DeviceInfoUseCase deviceInfoUseCase,
      CourseProgressRepository repository, SaleUseCase saleUseCase, RxBilling rxBilling,
      UserInteractor userInteractor, SessionController sessionController,
      FirebaseRemoteConfigTrigger firebaseRemoteConfigTrigger) {
    return new DeveloperSettingsViewModel(serverSwitch, deviceInfoUseCase, repository, saleUseCase, rxBilling, userInteractor, sessionController, firebaseRemoteConfigTrigger);
  }
}
