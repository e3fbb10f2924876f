/*
 * Implements SaleComponent by forwarding each provision method straight to the SaleDependencies it
 * was created with. The component creates and caches nothing itself. It can only be obtained
 * through factory().create, which rejects a null dependencies object. Each provision call asks the
 * dependencies again and fails if they return null.
 */
package com.alnetor.ewakids.sales.presentation.di.component;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewa_core.di.providers.AnalyticUserInfo;
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;
import com.alnetor.ewakids.ErrorHandler;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.sales.domain.SaleUseCase;
import com.alnetor.ewakids.sales.presentation.di.SaleDependencies;
import com.alnetor.ewakids.utils.rx.RxBus;
import com.alnetor.sales.client.RxBilling;

import dagger.internal.Preconditions;

public final class DaggerSaleComponent implements SaleComponent {
  /**
   * The only state of the component; every provision method reads through it on each call.
   */
  private final SaleDependencies saleDependencies;

  private DaggerSaleComponent(SaleDependencies saleDependenciesParam) {
    this.saleDependencies = saleDependenciesParam;
  }

  public static SaleComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public RxBus provideRxBus() {
    // checkNotNullFromComponent throws NullPointerException when the dependencies return null, so
    // a null fails here instead of being handed to the caller.
    return Preconditions.checkNotNullFromComponent(saleDependencies.provideRxBus());
  }

  @Override
  public SaleUseCase provideSaleUseCase() {
    return Preconditions.checkNotNullFromComponent(saleDependencies.provideSaleUseCase());
  }

  @Override
  public RxBilling provideRxBilling() {
    return Preconditions.checkNotNullFromComponent(saleDependencies.provideRxBilling());
  }

  @Override
  public UserInteractor provideUserInteractor() {
    return Preconditions.checkNotNullFromComponent(saleDependencies.provideUserInteractor());
  }

  @Override
  public RemoteConfigUseCase provideRemoteConfigUseCase() {
    return Preconditions.checkNotNullFromComponent(saleDependencies.provideRemoteConfigUseCase());
  }

  @Override
  public ErrorHandler provideErrorHandler() {
    return Preconditions.checkNotNullFromComponent(saleDependencies.provideErrorHandler());
  }

  @Override
  public EventLogger provideEventLogger() {
    return Preconditions.checkNotNullFromComponent(saleDependencies.provideEventLogger());
  }

  @Override
  public AnalyticUserInfo provideUserInfo() {
    return Preconditions.checkNotNullFromComponent(saleDependencies.provideUserInfo());
  }

  /**
   * Private, so factory() is the only way to build the component. The null check in create runs
   * before the constructor stores the dependencies.
   */
  private static final class Factory implements SaleComponent.Factory {
    @Override
    public SaleComponent create(SaleDependencies saleDependencies) {
      Preconditions.checkNotNull(saleDependencies);
      return new DaggerSaleComponent(saleDependencies);
    }
  }
}
