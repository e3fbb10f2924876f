/*
 * Builds the object graph for the three-trials subscription screen from one
 * ThreeTrialsDependencies object, passed in through factory().create(...). Small nested Provider
 * classes wrap that object, and each one asks it for a single dependency on every get() call.
 * initialize wires those providers into the SaleViewModel and GuardChildViewModel factories.
 * inject(...) then gives the fragment a ViewModelFactory keyed by view-model class, plus an RxBus
 * read straight from the dependencies. Nothing here caches, so whether instances are shared
 * depends only on what the dependencies object returns.
 */
package com.alnetor.ewakids.sales.presentation.di.treetrial.component;

import androidx.lifecycle.ViewModel;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewa_core.di.providers.AnalyticUserInfo;
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;
import com.alnetor.ewakids.ErrorHandler;
import com.alnetor.ewakids.di.moduls.ViewModelFactory;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.ThreeTrialsSubscriptionsFragment;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.ThreeTrialsSubscriptionsFragment_MembersInjector;
import com.alnetor.ewakids.sales.domain.SaleUseCase;
import com.alnetor.ewakids.sales.presentation.CommonSaleFragment_MembersInjector;
import com.alnetor.ewakids.sales.presentation.di.ThreeTrialsDependencies;
import com.alnetor.ewakids.sales.presentation.viewmodel.GuardChildViewModel;
import com.alnetor.ewakids.sales.presentation.viewmodel.GuardChildViewModel_Factory;
import com.alnetor.ewakids.sales.presentation.viewmodel.SaleViewModel;
import com.alnetor.ewakids.sales.presentation.viewmodel.SaleViewModel_Factory;
import com.alnetor.sales.client.RxBilling;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerThreeTrialsComponent implements ThreeTrialsComponent {
  // Kept after construction because injection reads provideRxBus() from it directly, not through a
  // provider field.
  private final ThreeTrialsDependencies threeTrialsDependencies;

  // These provider fields are all assigned in initialize, which the constructor calls, so they are
  // set before any inject call can read them.
  private Provider<SaleUseCase> provideSaleUseCaseProvider;

  private Provider<RxBilling> provideRxBillingProvider;

  private Provider<UserInteractor> provideUserInteractorProvider;

  private Provider<RemoteConfigUseCase> provideRemoteConfigUseCaseProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<EventLogger> provideEventLoggerProvider;

  private Provider<AnalyticUserInfo> provideUserInfoProvider;

  // Built from the seven providers above, so each get() makes a new SaleViewModel with freshly
  // fetched dependencies.
  private Provider<SaleViewModel> saleViewModelProvider;

  // Reuses provideEventLoggerProvider, which SaleViewModel's factory also takes, because this view
  // model needs only the logger.
  private Provider<GuardChildViewModel> guardChildViewModelProvider;

  private DaggerThreeTrialsComponent(ThreeTrialsDependencies threeTrialsDependenciesParam) {
    this.threeTrialsDependencies = threeTrialsDependenciesParam;
    initialize(threeTrialsDependenciesParam);
  }

  // Callers get a Factory and pass their dependencies to create, which rejects null before
  // building the component.
  public static ThreeTrialsComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw (Provider) casts let a Provider<SaleViewModel> sit in a map typed
    // Provider<ViewModel>, and the size hint 2 matches the two put calls. A view model class
    // missing from this map has no provider here.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(SaleViewModel.class, (Provider) saleViewModelProvider).put(GuardChildViewModel.class, (Provider) guardChildViewModelProvider).build();
  }

  // A new map and factory are built on each call, but both wrap the same provider fields, so view
  // models are still created per request.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ThreeTrialsDependencies threeTrialsDependenciesParam) {
    // Each wrapper holds the dependencies object and calls it again on every get(), instead of
    // fetching a value once here.
    this.provideSaleUseCaseProvider = new SaleUseCaseProvider(threeTrialsDependenciesParam);
    this.provideRxBillingProvider = new RxBillingProvider(threeTrialsDependenciesParam);
    this.provideUserInteractorProvider = new UserInteractorProvider(threeTrialsDependenciesParam);
    this.provideRemoteConfigUseCaseProvider = new RemoteConfigUseCaseProvider(threeTrialsDependenciesParam);
    this.provideErrorHandlerProvider = new ErrorHandlerProvider(threeTrialsDependenciesParam);
    this.provideEventLoggerProvider = new EventLoggerProvider(threeTrialsDependenciesParam);
    this.provideUserInfoProvider = new UserInfoProvider(threeTrialsDependenciesParam);
    // These last two assignments read provider fields set on the lines above. Moving them earlier
    // would pass null providers into the view-model factories.
    this.saleViewModelProvider = SaleViewModel_Factory.create(provideSaleUseCaseProvider, provideRxBillingProvider, provideUserInteractorProvider, provideRemoteConfigUseCaseProvider, provideErrorHandlerProvider, provideEventLoggerProvider, provideUserInfoProvider);
    this.guardChildViewModelProvider = GuardChildViewModel_Factory.create(provideEventLoggerProvider);
  }

  @Override
  public void inject(ThreeTrialsSubscriptionsFragment fragment) {
    // Delegates to the private method and discards the fragment it returns.
    injectThreeTrialsSubscriptionsFragment(fragment);
  }

  private ThreeTrialsSubscriptionsFragment injectThreeTrialsSubscriptionsFragment(
      ThreeTrialsSubscriptionsFragment instance) {
    // The view-model factory is set through CommonSaleFragment's member injector, while the RxBus
    // on the next line goes through the fragment's own injector.
    CommonSaleFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    // checkNotNullFromComponent throws if provideRxBus() returns null, so a missing bus fails at
    // injection time rather than on first use.
    ThreeTrialsSubscriptionsFragment_MembersInjector.injectRxBus(instance, Preconditions.checkNotNullFromComponent(threeTrialsDependencies.provideRxBus()));
    return instance;
  }

  private static final class Factory implements ThreeTrialsComponent.Factory {
    @Override
    public ThreeTrialsComponent create(
        ThreeTrialsDependencies threeTrialsDependencies) {
      // A null dependencies object fails here, at creation, instead of later inside a provider's
      // get().
      Preconditions.checkNotNull(threeTrialsDependencies);
      return new DaggerThreeTrialsComponent(threeTrialsDependencies);
    }
  }

  // Each nested provider below follows one pattern. It stores the dependencies object and, on
  // get(), returns the matching provideX() result after a null check.
  private static class SaleUseCaseProvider implements Provider<SaleUseCase> {
    private final ThreeTrialsDependencies threeTrialsDependencies;

    SaleUseCaseProvider(ThreeTrialsDependencies threeTrialsDependencies) {
      this.threeTrialsDependencies = threeTrialsDependencies;
    }

    @Override
    public SaleUseCase get() {
      // Throws a NullPointerException if provideSaleUseCase() returns null, and the sibling
      // providers behave the same for their own methods.
      return Preconditions.checkNotNullFromComponent(threeTrialsDependencies.provideSaleUseCase());
    }
  }

  private static class RxBillingProvider implements Provider<RxBilling> {
    private final ThreeTrialsDependencies threeTrialsDependencies;

    RxBillingProvider(ThreeTrialsDependencies threeTrialsDependencies) {
      this.threeTrialsDependencies = threeTrialsDependencies;
    }

    @Override
    public RxBilling get() {
      return Preconditions.checkNotNullFromComponent(threeTrialsDependencies.provideRxBilling());
    }
  }

  private static class UserInteractorProvider implements Provider<UserInteractor> {
    private final ThreeTrialsDependencies threeTrialsDependencies;

    UserInteractorProvider(ThreeTrialsDependencies threeTrialsDependencies) {
      this.threeTrialsDependencies = threeTrialsDependencies;
    }

    @Override
    public UserInteractor get() {
      return Preconditions.checkNotNullFromComponent(threeTrialsDependencies.provideUserInteractor());
    }
  }

  private static class RemoteConfigUseCaseProvider implements Provider<RemoteConfigUseCase> {
    private final ThreeTrialsDependencies threeTrialsDependencies;

    RemoteConfigUseCaseProvider(ThreeTrialsDependencies threeTrialsDependencies) {
      this.threeTrialsDependencies = threeTrialsDependencies;
    }

    @Override
    public RemoteConfigUseCase get() {
      return Preconditions.checkNotNullFromComponent(threeTrialsDependencies.provideRemoteConfigUseCase());
    }
  }

  private static class ErrorHandlerProvider implements Provider<ErrorHandler> {
    private final ThreeTrialsDependencies threeTrialsDependencies;

    ErrorHandlerProvider(ThreeTrialsDependencies threeTrialsDependencies) {
      this.threeTrialsDependencies = threeTrialsDependencies;
    }

    @Override
    public ErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(threeTrialsDependencies.provideErrorHandler());
    }
  }

  // A single instance of this provider is passed to both view-model factories.
  private static class EventLoggerProvider implements Provider<EventLogger> {
    private final ThreeTrialsDependencies threeTrialsDependencies;

    EventLoggerProvider(ThreeTrialsDependencies threeTrialsDependencies) {
      this.threeTrialsDependencies = threeTrialsDependencies;
    }

    @Override
    public EventLogger get() {
      return Preconditions.checkNotNullFromComponent(threeTrialsDependencies.provideEventLogger());
    }
  }

  // Supplies the AnalyticUserInfo that SaleViewModel's factory takes as its last argument.
  private static class UserInfoProvider implements Provider<AnalyticUserInfo> {
    private final ThreeTrialsDependencies threeTrialsDependencies;

    UserInfoProvider(ThreeTrialsDependencies threeTrialsDependencies) {
      this.threeTrialsDependencies = threeTrialsDependencies;
    }

    @Override
    public AnalyticUserInfo get() {
      return Preconditions.checkNotNullFromComponent(threeTrialsDependencies.provideUserInfo());
    }
  }
}
