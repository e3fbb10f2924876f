/*
 * Builds the launch screen's object graph from a LaunchDependencies instance, which supplies the
 * nine services LaunchViewModel needs. Each service is reached through a small Provider that asks
 * LaunchDependencies again on every get() and rejects a null result. Those nine providers feed
 * LaunchViewModel_Factory, and its provider is placed in a one-entry map keyed by ViewModel class,
 * wrapped in a ViewModelFactory and set on LaunchFragment. Callers must go through
 * factory().create(...), which rejects null dependencies; the constructor then wires every
 * provider once, so inject can be called any number of times afterwards.
 */
package com.alnetor.ewakids.launch.di;

import androidx.lifecycle.ViewModel;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewa_core.auth.SessionController;
import com.alnetor.ewa_core.language.LanguageUseCase;
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;
import com.alnetor.ewakids.ErrorHandler;
import com.alnetor.ewakids.di.moduls.ViewModelFactory;
import com.alnetor.ewakids.domain.UserCenter;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.launch.LaunchFragment;
import com.alnetor.ewakids.launch.LaunchFragment_MembersInjector;
import com.alnetor.ewakids.launch.LaunchViewModel;
import com.alnetor.ewakids.launch.LaunchViewModel_Factory;
import com.alnetor.ewakids.sales.domain.SaleUseCase;
import com.alnetor.sales.client.RxBilling;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLaunchComponent implements LaunchComponent {
  // Each dependency provider field is assigned exactly once in initialize and only forwards to the
  // matching LaunchDependencies method.
  private Provider<EventLogger> provideEventLoggerProvider;

  private Provider<SessionController> provideSessionControllerProvider;

  private Provider<UserInteractor> provideUserInteractorProvider;

  private Provider<LanguageUseCase> provideLanguageUseCaseProvider;

  private Provider<UserCenter> provideUserCenterProvider;

  private Provider<RemoteConfigUseCase> provideRemoteConfigUseCaseProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<SaleUseCase> provideSaleUseCaseProvider;

  private Provider<RxBilling> provideRxBillingProvider;

  // Built from the nine providers above and read by viewModelMap, so it must be set after them.
  private Provider<LaunchViewModel> launchViewModelProvider;

  // Only reachable through Factory.create, which has already null-checked the argument.
  private DaggerLaunchComponent(LaunchDependencies launchDependenciesParam) {

    initialize(launchDependenciesParam);
  }

  // Entry point for building the component; the returned factory holds no state and can be reused.
  public static LaunchComponent.Factory factory() {
    return new Factory();
  }

  // The map has one immutable entry, so a lookup for LaunchViewModel.class yields the launch
  // provider and a lookup for any other class finds nothing. The raw Provider cast is needed
  // because Java generics do not treat Provider<LaunchViewModel> as a Provider<ViewModel>, which
  // is why the class suppresses unchecked and rawtypes warnings.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LaunchViewModel.class, ((Provider) launchViewModelProvider));
  }

  // A new ViewModelFactory is built on every call, so each injected fragment gets its own factory
  // over the same provider.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(viewModelMap());
  }

  // The nine dependency providers must be assigned before the view model factory is created on the
  // last line, or it would receive null providers; the argument order there follows the parameter
  // order of LaunchViewModel_Factory.create.
  private void initialize(final LaunchDependencies launchDependenciesParam) {
    this.provideEventLoggerProvider = new EventLoggerProvider(launchDependenciesParam);
    this.provideSessionControllerProvider = new SessionControllerProvider(launchDependenciesParam);
    this.provideUserInteractorProvider = new UserInteractorProvider(launchDependenciesParam);
    this.provideLanguageUseCaseProvider = new LanguageUseCaseProvider(launchDependenciesParam);
    this.provideUserCenterProvider = new UserCenterProvider(launchDependenciesParam);
    this.provideRemoteConfigUseCaseProvider = new RemoteConfigUseCaseProvider(launchDependenciesParam);
    this.provideErrorHandlerProvider = new ErrorHandlerProvider(launchDependenciesParam);
    this.provideSaleUseCaseProvider = new SaleUseCaseProvider(launchDependenciesParam);
    this.provideRxBillingProvider = new RxBillingProvider(launchDependenciesParam);
    this.launchViewModelProvider = LaunchViewModel_Factory.create(provideEventLoggerProvider, provideSessionControllerProvider, provideUserInteractorProvider, provideLanguageUseCaseProvider, provideUserCenterProvider, provideRemoteConfigUseCaseProvider, provideErrorHandlerProvider, provideSaleUseCaseProvider, provideRxBillingProvider);
  }

  @Override
  public void inject(LaunchFragment fragment) {
    // Only the view model factory is injected into the fragment; nothing else is set on it here.
    injectLaunchFragment(fragment);
  }

  // The returned instance is the same object passed in; inject ignores it.
  private LaunchFragment injectLaunchFragment(LaunchFragment instance) {
    LaunchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private static final class Factory implements LaunchComponent.Factory {
    @Override
    public LaunchComponent create(LaunchDependencies launchDependencies) {
      // Fails fast with a NullPointerException on null, so no provider below ever has to check
      // launchDependencies itself.
      Preconditions.checkNotNull(launchDependencies);
      return new DaggerLaunchComponent(launchDependencies);
    }
  }

  // All nine nested providers follow this same pattern, differing only in which LaunchDependencies
  // method they call.
  private static class EventLoggerProvider implements Provider<EventLogger> {
    private final LaunchDependencies launchDependencies;

    EventLoggerProvider(LaunchDependencies launchDependencies) {
      this.launchDependencies = launchDependencies;
    }

    @Override
    public EventLogger get() {
      // The dependency method is called on every get(), so this wrapper caches nothing; a null
      // return throws a NullPointerException naming the component as the source.
      return Preconditions.checkNotNullFromComponent(launchDependencies.provideEventLogger());
    }
  }

  private static class SessionControllerProvider implements Provider<SessionController> {
    private final LaunchDependencies launchDependencies;

    SessionControllerProvider(LaunchDependencies launchDependencies) {
      this.launchDependencies = launchDependencies;
    }

    @Override
    public SessionController get() {
      return Preconditions.checkNotNullFromComponent(launchDependencies.provideSessionController());
    }
  }

  private static class UserInteractorProvider implements Provider<UserInteractor> {
    private final LaunchDependencies launchDependencies;

    UserInteractorProvider(LaunchDependencies launchDependencies) {
      this.launchDependencies = launchDependencies;
    }

    @Override
    public UserInteractor get() {
      return Preconditions.checkNotNullFromComponent(launchDependencies.provideUserInteractor());
    }
  }

  private static class LanguageUseCaseProvider implements Provider<LanguageUseCase> {
    private final LaunchDependencies launchDependencies;

    LanguageUseCaseProvider(LaunchDependencies launchDependencies) {
      this.launchDependencies = launchDependencies;
    }

    @Override
    public LanguageUseCase get() {
      return Preconditions.checkNotNullFromComponent(launchDependencies.provideLanguageUseCase());
    }
  }

  private static class UserCenterProvider implements Provider<UserCenter> {
    private final LaunchDependencies launchDependencies;

    UserCenterProvider(LaunchDependencies launchDependencies) {
      this.launchDependencies = launchDependencies;
    }

    @Override
    public UserCenter get() {
      return Preconditions.checkNotNullFromComponent(launchDependencies.provideUserCenter());
    }
  }

  private static class RemoteConfigUseCaseProvider implements Provider<RemoteConfigUseCase> {
    private final LaunchDependencies launchDependencies;

    RemoteConfigUseCaseProvider(LaunchDependencies launchDependencies) {
      this.launchDependencies = launchDependencies;
    }

    @Override
    public RemoteConfigUseCase get() {
      return Preconditions.checkNotNullFromComponent(launchDependencies.provideRemoteConfigUseCase());
    }
  }

  private static class ErrorHandlerProvider implements Provider<ErrorHandler> {
    private final LaunchDependencies launchDependencies;

    ErrorHandlerProvider(LaunchDependencies launchDependencies) {
      this.launchDependencies = launchDependencies;
    }

    @Override
    public ErrorHandler get() {
      // A null ErrorHandler from the dependencies fails here, at the moment the view model asks
      // for it, not when the component is created.
      return Preconditions.checkNotNullFromComponent(launchDependencies.provideErrorHandler());
    }
  }

  private static class SaleUseCaseProvider implements Provider<SaleUseCase> {
    private final LaunchDependencies launchDependencies;

    SaleUseCaseProvider(LaunchDependencies launchDependencies) {
      this.launchDependencies = launchDependencies;
    }

    @Override
    public SaleUseCase get() {
      return Preconditions.checkNotNullFromComponent(launchDependencies.provideSaleUseCase());
    }
  }

  private static class RxBillingProvider implements Provider<RxBilling> {
    private final LaunchDependencies launchDependencies;

    RxBillingProvider(LaunchDependencies launchDependencies) {
      this.launchDependencies = launchDependencies;
    }

    @Override
    public RxBilling get() {
      // Last of the nine providers; the same late null check applies to the billing client.
      return Preconditions.checkNotNullFromComponent(launchDependencies.provideRxBilling());
    }
  }
}
