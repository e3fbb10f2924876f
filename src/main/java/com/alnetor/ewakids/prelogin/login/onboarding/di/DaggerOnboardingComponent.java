/*
 * Builds the object graph for the onboarding screens from one OnboardingDependencies instance and
 * injects the onboarding fragments with it. The static factory rejects a null dependencies object
 * and calls the private constructor, which wires a chain of providers in initialize. That chain
 * has three kinds of provider: thin adapters that read one value from the dependencies on every
 * request, two cached providers for the state manager and the interactor, and uncached factories
 * for the repository, the sale use case and seven view models. Each inject call gives its fragment
 * a new ViewModelFactory backed by a map from class to provider for those view models, and some
 * fragments also receive the RxBus. The component's own provide methods pass dependency values
 * straight through and throw when a dependency returns null.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewa_core.auth.SessionController;
import com.alnetor.ewa_core.di.providers.AnalyticUserInfo;
import com.alnetor.ewa_core.language.LanguageUseCase;
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;
import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoUseCase;
import com.alnetor.ewakids.ErrorHandler;
import com.alnetor.ewakids.di.moduls.ViewModelFactory;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.network.ApiService;
import com.alnetor.ewakids.prelogin.login.onboarding.data.OnboardingRepositoryImpl;
import com.alnetor.ewakids.prelogin.login.onboarding.data.OnboardingRepositoryImpl_Factory;
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingInteractor;
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingInteractor_Factory;
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingStateManager;
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingStateManager_Factory;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.LanguageFragment;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.LanguageFragment_MembersInjector;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingAboutChildFragment;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingAboutChildFragment_MembersInjector;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingListFragment;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingListFragment_MembersInjector;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingRootFragment;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingRootFragment_MembersInjector;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingSubscriptionFragment;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingSubscriptionFragment_MembersInjector;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.fragments.AdultCheckFragment;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.fragments.AdultCheckFragment_MembersInjector;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.viewmodel.AdultCheckViewModel;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.viewmodel.AdultCheckViewModel_Factory;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardingAboutViewModel;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardingAboutViewModel_Factory;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardingLanguageLevelViewModel;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardingLanguageLevelViewModel_Factory;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardingLanguageViewModel;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardingLanguageViewModel_Factory;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardingSubViewModel;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardingSubViewModel_Factory;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardingViewModel;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardingViewModel_Factory;
import com.alnetor.ewakids.sales.db.dao.SkuDetailDao;
import com.alnetor.ewakids.sales.domain.SalePlansRepository;
import com.alnetor.ewakids.sales.domain.SaleUseCase;
import com.alnetor.ewakids.sales.domain.SaleUseCase_Factory;
import com.alnetor.ewakids.sales.presentation.viewmodel.GuardChildViewModel;
import com.alnetor.ewakids.sales.presentation.viewmodel.GuardChildViewModel_Factory;
import com.alnetor.ewakids.utils.l10n.L10nResourcesProvider;
import com.alnetor.ewakids.utils.rx.RxBus;
import com.alnetor.sales.client.RxBilling;
import com.alnetor.sales.repository.SalesRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the wiring for one onboarding flow. Every provider field is assigned once, in initialize,
 * and is not reassigned afterwards. Because of this, all fragments injected by the same component
 * instance share its two cached objects, while a second component instance builds its own.
 */
public final class DaggerOnboardingComponent implements OnboardingComponent {
  /**
   * Kept after construction because the exposed provide methods and the injectX helpers read RxBus
   * and other values directly from it, not through the provider fields.
   */
  private final OnboardingDependencies onboardingDependencies;

  private Provider<RemoteConfigUseCase> provideRemoteConfigUseCAseProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the OnboardingStateManager from the Context
   * and later calls on this component return that same object.
   */
  private Provider<OnboardingStateManager> onboardingStateManagerProvider;

  /**
   * Not cached here, so a get() goes to the factory each time. In this component its only consumer
   * is the cached interactor provider.
   */
  private Provider<OnboardingRepositoryImpl> onboardingRepositoryImplProvider;

  private Provider<LanguageUseCase> provideLanguageUseCaseProvider;

  private Provider<UserInteractor> provideUserInteractorProvider;

  private Provider<DeviceInfoUseCase> provideDeviceInfoUseCaseProvider;

  /**
   * Cached like the state manager, so OnboardingViewModel and the language, about, subscription,
   * language-level and adult-check view models built by this component all receive one shared
   * OnboardingInteractor.
   */
  private Provider<OnboardingInteractor> onboardingInteractorProvider;

  private Provider<SessionController> provideSessionControllerProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<EventLogger> provideEventLoggerProvider;

  private Provider<L10nResourcesProvider> provideL10nResourcesProvider;

  /**
   * No DoubleCheck wraps the view-model providers, so this component holds no view model itself.
   * It only passes these providers into the map built in mapOfClassOfAndProviderOfViewModel.
   */
  private Provider<OnboardingViewModel> onboardingViewModelProvider;

  private Provider<OnboardingLanguageViewModel> onboardingLanguageViewModelProvider;

  private Provider<OnboardingAboutViewModel> onboardingAboutViewModelProvider;

  private Provider<SalesRepository> provideSalesRepositoryProvider;

  private Provider<SkuDetailDao> provideSkuDaoProvider;

  private Provider<SalePlansRepository> provideSalePlansRepositoryProvider;

  /**
   * Feeds only OnboardingSubViewModel. provideSaleUseCase further down builds its own SaleUseCase
   * and does not use this provider.
   */
  private Provider<SaleUseCase> saleUseCaseProvider;

  private Provider<RxBilling> provideRxBillingProvider;

  private Provider<AnalyticUserInfo> provideAnalyticUserInfoProvider;

  private Provider<OnboardingSubViewModel> onboardingSubViewModelProvider;

  private Provider<OnboardingLanguageLevelViewModel> onboardingLanguageLevelViewModelProvider;

  private Provider<GuardChildViewModel> guardChildViewModelProvider;

  private Provider<AdultCheckViewModel> adultCheckViewModelProvider;

  /**
   * Private, so instances come only through factory(). initialize reads the parameter rather than
   * the field; the field is kept for the provide and inject methods that run later.
   */
  private DaggerOnboardingComponent(OnboardingDependencies onboardingDependenciesParam) {
    this.onboardingDependencies = onboardingDependenciesParam;
    initialize(onboardingDependenciesParam);

  }

  /**
   * Entry point for callers. The returned Factory rejects a null OnboardingDependencies, so a
   * missing argument fails when the component is created rather than at first use.
   */
  public static OnboardingComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds the map ViewModelFactory uses to find a view model's provider by its class. The raw
   * Provider casts let providers of specific view-model types sit under Provider<ViewModel>. The
   * size 7 matches the seven put calls, so adding a view model means adding a put here and a
   * provider field assigned in initialize.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7).put(OnboardingViewModel.class, ((Provider) onboardingViewModelProvider)).put(OnboardingLanguageViewModel.class, ((Provider) onboardingLanguageViewModelProvider)).put(OnboardingAboutViewModel.class, ((Provider) onboardingAboutViewModelProvider)).put(OnboardingSubViewModel.class, ((Provider) onboardingSubViewModelProvider)).put(OnboardingLanguageLevelViewModel.class, ((Provider) onboardingLanguageLevelViewModelProvider)).put(GuardChildViewModel.class, ((Provider) guardChildViewModelProvider)).put(AdultCheckViewModel.class, ((Provider) adultCheckViewModelProvider)).build();
  }

  /**
   * Called once per injection, so each fragment gets its own ViewModelFactory and map. The
   * providers inside them, including the cached interactor, are the same objects across all of
   * those factories.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Assigns every provider field in dependency order. Each create call receives a field's value at
   * that moment, so a provider must be assigned before any later line passes it on. For example,
   * moving the state-manager line below the repository line would hand
   * OnboardingRepositoryImpl_Factory a null provider. The adapter classes contact the dependencies
   * only from get(), not when they are constructed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final OnboardingDependencies onboardingDependenciesParam) {
    this.provideRemoteConfigUseCAseProvider = new ProvideRemoteConfigUseCAse(onboardingDependenciesParam);
    this.provideApiServiceProvider = new ProvideApiService(onboardingDependenciesParam);
    this.provideContextProvider = new ProvideContext(onboardingDependenciesParam);
    // Receives the Context provider rather than a Context, so the adapter reads the Context from
    // the dependencies only when something calls its get(). The DoubleCheck cache then keeps the
    // first state manager built.
    this.onboardingStateManagerProvider = DoubleCheck.provider((Provider) OnboardingStateManager_Factory.create(provideContextProvider));
    this.onboardingRepositoryImplProvider = OnboardingRepositoryImpl_Factory.create(provideRemoteConfigUseCAseProvider, provideApiServiceProvider, onboardingStateManagerProvider);
    this.provideLanguageUseCaseProvider = new ProvideLanguageUseCase(onboardingDependenciesParam);
    this.provideUserInteractorProvider = new ProvideUserInteractor(onboardingDependenciesParam);
    this.provideDeviceInfoUseCaseProvider = new ProvideDeviceInfoUseCase(onboardingDependenciesParam);
    // Combines the uncached repository provider with language, user and device inputs. Caching
    // happens at this level, so the repository reaches the interactor only through this single
    // shared object.
    this.onboardingInteractorProvider = DoubleCheck.provider((Provider) OnboardingInteractor_Factory.create((Provider) onboardingRepositoryImplProvider, provideLanguageUseCaseProvider, provideUserInteractorProvider, provideDeviceInfoUseCaseProvider));
    this.provideSessionControllerProvider = new ProvideSessionController(onboardingDependenciesParam);
    this.provideErrorHandlerProvider = new ProvideErrorHandler(onboardingDependenciesParam);
    this.provideEventLoggerProvider = new ProvideEventLogger(onboardingDependenciesParam);
    this.provideL10nResourcesProvider = new ProvideL10nResourcesProvider(onboardingDependenciesParam);
    // OnboardingViewModel takes the most inputs of the seven. It is the only consumer of the
    // session controller and of the localized resources provider.
    this.onboardingViewModelProvider = OnboardingViewModel_Factory.create(onboardingInteractorProvider, provideSessionControllerProvider, provideErrorHandlerProvider, provideEventLoggerProvider, provideRemoteConfigUseCAseProvider, provideUserInteractorProvider, provideL10nResourcesProvider);
    this.onboardingLanguageViewModelProvider = OnboardingLanguageViewModel_Factory.create(provideLanguageUseCaseProvider, onboardingInteractorProvider, provideErrorHandlerProvider, provideEventLoggerProvider);
    this.onboardingAboutViewModelProvider = OnboardingAboutViewModel_Factory.create(onboardingInteractorProvider, provideEventLoggerProvider);
    this.provideSalesRepositoryProvider = new ProvideSalesRepository(onboardingDependenciesParam);
    this.provideSkuDaoProvider = new ProvideSkuDao(onboardingDependenciesParam);
    this.provideSalePlansRepositoryProvider = new ProvideSalePlansRepository(onboardingDependenciesParam);
    // Takes the same four inputs, in the same order, as the direct construction in
    // provideSaleUseCase, but each input is passed as a provider.
    this.saleUseCaseProvider = SaleUseCase_Factory.create(provideSalesRepositoryProvider, provideRemoteConfigUseCAseProvider, provideSkuDaoProvider, provideSalePlansRepositoryProvider);
    this.provideRxBillingProvider = new ProvideRxBilling(onboardingDependenciesParam);
    this.provideAnalyticUserInfoProvider = new ProvideAnalyticUserInfo(onboardingDependenciesParam);
    // The subscription view model combines the cached interactor with sale, billing and analytics
    // inputs. It is the only user of saleUseCaseProvider, provideRxBillingProvider and
    // provideAnalyticUserInfoProvider.
    this.onboardingSubViewModelProvider = OnboardingSubViewModel_Factory.create(onboardingInteractorProvider, saleUseCaseProvider, provideRemoteConfigUseCAseProvider, provideErrorHandlerProvider, provideRxBillingProvider, provideEventLoggerProvider, provideAnalyticUserInfoProvider);
    this.onboardingLanguageLevelViewModelProvider = OnboardingLanguageLevelViewModel_Factory.create(onboardingInteractorProvider, provideEventLoggerProvider);
    // GuardChildViewModel is the one view model in the map that does not take the interactor. Its
    // only input is the event logger.
    this.guardChildViewModelProvider = GuardChildViewModel_Factory.create(provideEventLoggerProvider);
    this.adultCheckViewModelProvider = AdultCheckViewModel_Factory.create(provideEventLoggerProvider, onboardingInteractorProvider);
  }

  /**
   * Pass-through accessor. Each call reads the dependencies again and throws if the value is null;
   * this class does no caching.
   */
  @Override
  public RxBus provideRxBus() {
    return Preconditions.checkNotNullFromComponent(onboardingDependencies.provideRxBus());
  }

  /**
   * Builds a new SaleUseCase on every call straight from the dependencies, not through
   * saleUseCaseProvider. If any of the four inputs returns null, an exception is thrown before the
   * constructor runs.
   */
  @Override
  public SaleUseCase provideSaleUseCase() {
    return new SaleUseCase(Preconditions.checkNotNullFromComponent(onboardingDependencies.provideSalesRepository()), Preconditions.checkNotNullFromComponent(onboardingDependencies.provideRemoteConfigUseCAse()), Preconditions.checkNotNullFromComponent(onboardingDependencies.provideSkuDao()), Preconditions.checkNotNullFromComponent(onboardingDependencies.provideSalePlansRepository()));
  }

  /**
   * Reads the dependencies directly rather than through provideRxBillingProvider; both paths end
   * at the same dependency method.
   */
  @Override
  public RxBilling provideRxBilling() {
    return Preconditions.checkNotNullFromComponent(onboardingDependencies.provideRxBilling());
  }

  @Override
  public UserInteractor provideUserInteractor() {
    return Preconditions.checkNotNullFromComponent(onboardingDependencies.provideUserInteractor());
  }

  /**
   * Exposed under this spelling but backed by provideRemoteConfigUseCAse on the dependencies, the
   * same method the provider field's adapter calls.
   */
  @Override
  public RemoteConfigUseCase provideRemoteConfigUseCase() {
    return Preconditions.checkNotNullFromComponent(onboardingDependencies.provideRemoteConfigUseCAse());
  }

  @Override
  public ErrorHandler provideErrorHandler() {
    return Preconditions.checkNotNullFromComponent(onboardingDependencies.provideErrorHandler());
  }

  @Override
  public EventLogger provideEventLogger() {
    return Preconditions.checkNotNullFromComponent(onboardingDependencies.provideEventLogger());
  }

  /**
   * Exposed as provideUserInfo but backed by provideAnalyticUserInfo on the dependencies.
   */
  @Override
  public AnalyticUserInfo provideUserInfo() {
    return Preconditions.checkNotNullFromComponent(onboardingDependencies.provideAnalyticUserInfo());
  }

  /**
   * Each inject overload hands off to a private helper for that fragment type. Only the fragment
   * types listed in these six overloads can be injected by this component.
   */
  @Override
  public void inject(OnboardingRootFragment fragment) {
    injectOnboardingRootFragment(fragment);
  }

  @Override
  public void inject(LanguageFragment fragment) {
    injectLanguageFragment(fragment);
  }

  @Override
  public void inject(OnboardingListFragment fragment) {
    injectOnboardingListFragment(fragment);
  }

  @Override
  public void inject(OnboardingAboutChildFragment fragment) {
    injectOnboardingAboutChildFragment(fragment);
  }

  @Override
  public void inject(OnboardingSubscriptionFragment fragment) {
    injectOnboardingSubscriptionFragment(fragment);
  }

  @Override
  public void inject(AdultCheckFragment fragment) {
    injectAdultCheckFragment(fragment);
  }

  /**
   * Sets the RxBus, read again from the dependencies, and then a new ViewModelFactory. The helper
   * returns the same instance, but inject ignores that return value.
   */
  private OnboardingRootFragment injectOnboardingRootFragment(OnboardingRootFragment instance) {
    OnboardingRootFragment_MembersInjector.injectRxBus(instance, Preconditions.checkNotNullFromComponent(onboardingDependencies.provideRxBus()));
    OnboardingRootFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * The language, list and about fragments receive only a ViewModelFactory and no RxBus.
   */
  private LanguageFragment injectLanguageFragment(LanguageFragment instance) {
    LanguageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private OnboardingListFragment injectOnboardingListFragment(OnboardingListFragment instance) {
    OnboardingListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private OnboardingAboutChildFragment injectOnboardingAboutChildFragment(
      OnboardingAboutChildFragment instance) {
    OnboardingAboutChildFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * The subscription fragment gets the factory first and then the RxBus, which is the reverse of
   * the root fragment's order. Each RxBus is still checked for null at injection time.
   */
  private OnboardingSubscriptionFragment injectOnboardingSubscriptionFragment(
      OnboardingSubscriptionFragment instance) {
    OnboardingSubscriptionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    OnboardingSubscriptionFragment_MembersInjector.injectRxBus(instance, Preconditions.checkNotNullFromComponent(onboardingDependencies.provideRxBus()));
    return instance;
  }

  /**
   * Sets the same two members as the subscription fragment, in the same order.
   */
  private AdultCheckFragment injectAdultCheckFragment(AdultCheckFragment instance) {
    AdultCheckFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    AdultCheckFragment_MembersInjector.injectRxBus(instance, Preconditions.checkNotNullFromComponent(onboardingDependencies.provideRxBus()));
    return instance;
  }

  /**
   * The only way to construct the component. checkNotNull throws a NullPointerException for a null
   * dependencies object before the constructor runs.
   */
  private static final class Factory implements OnboardingComponent.Factory {
    @Override
    public OnboardingComponent create(OnboardingDependencies onboardingDependencies) {
      Preconditions.checkNotNull(onboardingDependencies);
      return new DaggerOnboardingComponent(onboardingDependencies);
    }
  }

  /**
   * Adapter that defers the lookup: it keeps the dependencies and calls the matching method on
   * each get(). Every request therefore returns whatever the dependencies supply at that moment,
   * and a null result throws. The classes below follow the same pattern, with one dependency
   * method each. This adapter is read by the repository, OnboardingViewModel, the sale use case
   * and the subscription view model.
   */
  private static class ProvideRemoteConfigUseCAse implements Provider<RemoteConfigUseCase> {
    private final OnboardingDependencies onboardingDependencies;

    ProvideRemoteConfigUseCAse(OnboardingDependencies onboardingDependencies) {
      this.onboardingDependencies = onboardingDependencies;
    }

    @Override
    public RemoteConfigUseCase get() {
      return Preconditions.checkNotNullFromComponent(onboardingDependencies.provideRemoteConfigUseCAse());
    }
  }

  /**
   * Read only by OnboardingRepositoryImpl_Factory in this component.
   */
  private static class ProvideApiService implements Provider<ApiService> {
    private final OnboardingDependencies onboardingDependencies;

    ProvideApiService(OnboardingDependencies onboardingDependencies) {
      this.onboardingDependencies = onboardingDependencies;
    }

    @Override
    public ApiService get() {
      return Preconditions.checkNotNullFromComponent(onboardingDependencies.provideApiService());
    }
  }

  /**
   * Used only to build the cached OnboardingStateManager.
   */
  private static class ProvideContext implements Provider<Context> {
    private final OnboardingDependencies onboardingDependencies;

    ProvideContext(OnboardingDependencies onboardingDependencies) {
      this.onboardingDependencies = onboardingDependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(onboardingDependencies.provideContext());
    }
  }

  /**
   * Read by the interactor factory and by OnboardingLanguageViewModel.
   */
  private static class ProvideLanguageUseCase implements Provider<LanguageUseCase> {
    private final OnboardingDependencies onboardingDependencies;

    ProvideLanguageUseCase(OnboardingDependencies onboardingDependencies) {
      this.onboardingDependencies = onboardingDependencies;
    }

    @Override
    public LanguageUseCase get() {
      return Preconditions.checkNotNullFromComponent(onboardingDependencies.provideLanguageUseCase());
    }
  }

  /**
   * Read by the interactor factory and OnboardingViewModel. The provideUserInteractor method above
   * calls the dependencies directly instead of using this adapter.
   */
  private static class ProvideUserInteractor implements Provider<UserInteractor> {
    private final OnboardingDependencies onboardingDependencies;

    ProvideUserInteractor(OnboardingDependencies onboardingDependencies) {
      this.onboardingDependencies = onboardingDependencies;
    }

    @Override
    public UserInteractor get() {
      return Preconditions.checkNotNullFromComponent(onboardingDependencies.provideUserInteractor());
    }
  }

  /**
   * Read only by the interactor factory.
   */
  private static class ProvideDeviceInfoUseCase implements Provider<DeviceInfoUseCase> {
    private final OnboardingDependencies onboardingDependencies;

    ProvideDeviceInfoUseCase(OnboardingDependencies onboardingDependencies) {
      this.onboardingDependencies = onboardingDependencies;
    }

    @Override
    public DeviceInfoUseCase get() {
      return Preconditions.checkNotNullFromComponent(onboardingDependencies.provideDeviceInfoUseCase());
    }
  }

  /**
   * Read only by OnboardingViewModel.
   */
  private static class ProvideSessionController implements Provider<SessionController> {
    private final OnboardingDependencies onboardingDependencies;

    ProvideSessionController(OnboardingDependencies onboardingDependencies) {
      this.onboardingDependencies = onboardingDependencies;
    }

    @Override
    public SessionController get() {
      return Preconditions.checkNotNullFromComponent(onboardingDependencies.provideSessionController());
    }
  }

  /**
   * Read by OnboardingViewModel and by the language and subscription view models.
   */
  private static class ProvideErrorHandler implements Provider<ErrorHandler> {
    private final OnboardingDependencies onboardingDependencies;

    ProvideErrorHandler(OnboardingDependencies onboardingDependencies) {
      this.onboardingDependencies = onboardingDependencies;
    }

    @Override
    public ErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(onboardingDependencies.provideErrorHandler());
    }
  }

  /**
   * Passed to all seven view-model factories, but not to the interactor or the repository.
   */
  private static class ProvideEventLogger implements Provider<EventLogger> {
    private final OnboardingDependencies onboardingDependencies;

    ProvideEventLogger(OnboardingDependencies onboardingDependencies) {
      this.onboardingDependencies = onboardingDependencies;
    }

    @Override
    public EventLogger get() {
      return Preconditions.checkNotNullFromComponent(onboardingDependencies.provideEventLogger());
    }
  }

  /**
   * Read only by OnboardingViewModel.
   */
  private static class ProvideL10nResourcesProvider implements Provider<L10nResourcesProvider> {
    private final OnboardingDependencies onboardingDependencies;

    ProvideL10nResourcesProvider(OnboardingDependencies onboardingDependencies) {
      this.onboardingDependencies = onboardingDependencies;
    }

    @Override
    public L10nResourcesProvider get() {
      return Preconditions.checkNotNullFromComponent(onboardingDependencies.provideL10nResourcesProvider());
    }
  }

  /**
   * One of the four inputs to the sale use case provider; nothing else in initialize reads it.
   */
  private static class ProvideSalesRepository implements Provider<SalesRepository> {
    private final OnboardingDependencies onboardingDependencies;

    ProvideSalesRepository(OnboardingDependencies onboardingDependencies) {
      this.onboardingDependencies = onboardingDependencies;
    }

    @Override
    public SalesRepository get() {
      return Preconditions.checkNotNullFromComponent(onboardingDependencies.provideSalesRepository());
    }
  }

  /**
   * Read only by the sale use case provider.
   */
  private static class ProvideSkuDao implements Provider<SkuDetailDao> {
    private final OnboardingDependencies onboardingDependencies;

    ProvideSkuDao(OnboardingDependencies onboardingDependencies) {
      this.onboardingDependencies = onboardingDependencies;
    }

    @Override
    public SkuDetailDao get() {
      return Preconditions.checkNotNullFromComponent(onboardingDependencies.provideSkuDao());
    }
  }

  /**
   * Read only by the sale use case provider, as its fourth argument.
   */
  private static class ProvideSalePlansRepository implements Provider<SalePlansRepository> {
    private final OnboardingDependencies onboardingDependencies;

    ProvideSalePlansRepository(OnboardingDependencies onboardingDependencies) {
      this.onboardingDependencies = onboardingDependencies;
    }

    @Override
    public SalePlansRepository get() {
      return Preconditions.checkNotNullFromComponent(onboardingDependencies.provideSalePlansRepository());
    }
  }

  /**
   * Read only by the subscription view model. provideRxBilling on the component reaches the same
   * dependency method without this adapter.
   */
  private static class ProvideRxBilling implements Provider<RxBilling> {
    private final OnboardingDependencies onboardingDependencies;

    ProvideRxBilling(OnboardingDependencies onboardingDependencies) {
      this.onboardingDependencies = onboardingDependencies;
    }

    @Override
    public RxBilling get() {
      return Preconditions.checkNotNullFromComponent(onboardingDependencies.provideRxBilling());
    }
  }

  /**
   * Read only by the subscription view model. provideUserInfo on the component reaches the same
   * dependency method directly.
   */
  private static class ProvideAnalyticUserInfo implements Provider<AnalyticUserInfo> {
    private final OnboardingDependencies onboardingDependencies;

    ProvideAnalyticUserInfo(OnboardingDependencies onboardingDependencies) {
      this.onboardingDependencies = onboardingDependencies;
    }

    @Override
    public AnalyticUserInfo get() {
      return Preconditions.checkNotNullFromComponent(onboardingDependencies.provideAnalyticUserInfo());
    }
  }
}
