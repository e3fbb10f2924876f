/*
 * Builds the settings feature's object graph with Dagger and fills the view-model factory field of
 * three settings fragments. A caller gets an instance through factory().create and passes a
 * SettingsDependencies that supplies every outside object. The constructor then wires all
 * providers once, in initialize. The providers are lazy: nothing is fetched or built until some
 * get() call, and that call walks down the chain, pulling outside objects from
 * SettingsDependencies and building local ones through their factories. Only the settings
 * preferences and the settings repository are cached per component. Each inject call builds a
 * fresh map and ViewModelFactory over the same provider fields.
 */
package com.alnetor.ewakids.settings.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewa_core.auth.SessionController;
import com.alnetor.ewa_core.language.LanguageUseCase;
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;
import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoUseCase;
import com.alnetor.ewakids.ErrorHandler;
import com.alnetor.ewakids.ErrorHandler_Factory;
import com.alnetor.ewakids.di.moduls.ViewModelFactory;
import com.alnetor.ewakids.domain.UserCenter;
import com.alnetor.ewakids.domain.courses.repository.CourseProgressRepository;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.network.ApiService;
import com.alnetor.ewakids.rate.RateAppStore;
import com.alnetor.ewakids.remoteconfig.FirebaseRemoteConfigTrigger;
import com.alnetor.ewakids.remoteconfig.FirebaseRemoteConfigTrigger_Factory;
import com.alnetor.ewakids.sales.db.dao.SkuDetailDao;
import com.alnetor.ewakids.sales.domain.SalePlansRepository;
import com.alnetor.ewakids.sales.domain.SaleUseCase;
import com.alnetor.ewakids.sales.domain.SaleUseCase_Factory;
import com.alnetor.ewakids.sales.presentation.viewmodel.GuardChildViewModel;
import com.alnetor.ewakids.sales.presentation.viewmodel.GuardChildViewModel_Factory;
import com.alnetor.ewakids.settings.SettingsPreferences;
import com.alnetor.ewakids.settings.domain.SettingsRepository;
import com.alnetor.ewakids.settings.domain.SettingsUseCase;
import com.alnetor.ewakids.settings.domain.SettingsUseCase_Factory;
import com.alnetor.ewakids.settings.presentation.DevelopersSettingsFragment;
import com.alnetor.ewakids.settings.presentation.DevelopersSettingsFragment_MembersInjector;
import com.alnetor.ewakids.settings.presentation.SettingsFragment;
import com.alnetor.ewakids.settings.presentation.SettingsFragment_MembersInjector;
import com.alnetor.ewakids.settings.presentation.changelanguage.ChangeLanguageFragment;
import com.alnetor.ewakids.settings.presentation.changelanguage.ChangeLanguageFragment_MembersInjector;
import com.alnetor.ewakids.settings.presentation.viewmodel.ChoseLangViewModel;
import com.alnetor.ewakids.settings.presentation.viewmodel.ChoseLangViewModel_Factory;
import com.alnetor.ewakids.settings.presentation.viewmodel.DeveloperSettingsViewModel;
import com.alnetor.ewakids.settings.presentation.viewmodel.DeveloperSettingsViewModel_Factory;
import com.alnetor.ewakids.settings.presentation.viewmodel.SettingsViewModel;
import com.alnetor.ewakids.settings.presentation.viewmodel.SettingsViewModel_Factory;
import com.alnetor.ewakids.utils.BuildPreferences;
import com.alnetor.ewakids.utils.ServerSwitch;
import com.alnetor.ewakids.utils.ServerSwitch_Factory;
import com.alnetor.ewakids.utils.l10n.L10nResourcesProvider;
import com.alnetor.sales.client.RxBilling;
import com.alnetor.sales.repository.SalesRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The raw Provider casts in the view-model map and the generic factory assignments in initialize
 * depend on the unchecked and rawtypes suppressions to compile without warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSettingsComponent implements SettingsComponent {
  // Asks SettingsDependencies for a Context on every get(), and only the settings preferences
  // factory reads it.
  private Provider<Context> provideContextProvider;

  // Wrapped in DoubleCheck, so the first get() builds the preferences and later calls on this
  // component return that same object.
  private Provider<SettingsPreferences> provideSettingsPreferencesProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<LanguageUseCase> provideLanguageUseCaseProvider;

  private Provider<UserInteractor> provideUserInteractorProvider;

  // Also cached per component, and it captures the preferences, API service, language and
  // user-interactor providers, so those fields must already be set when it is created.
  private Provider<SettingsRepository> providesSettingRepositoryProvider;

  private Provider<RateAppStore> provideRateAppStoreProvider;

  // Unscoped: every get() builds a new SettingsUseCase, but all of them share the one cached
  // settings repository.
  private Provider<SettingsUseCase> settingsUseCaseProvider;

  private Provider<UserCenter> provideUserCenterProvider;

  private Provider<EventLogger> provideEventLoggerProvider;

  private Provider<L10nResourcesProvider> provideL10nResourcesProvider;

  // Unscoped, so each view model that asks for an ErrorHandler gets its own, built from the L10n
  // resources provider.
  private Provider<ErrorHandler> errorHandlerProvider;

  // Shared by the settings view model, the sale use case and the remote-config trigger, and each
  // get() asks SettingsDependencies again.
  private Provider<RemoteConfigUseCase> provideRemoteConfigUseCAseProvider;

  // One of the four entries in the view-model map; each get() builds a new SettingsViewModel from
  // six providers.
  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<BuildPreferences> provideBuildPreferenceProvider;

  // Used only by the developer-settings view model, and a new ServerSwitch is built on each
  // request.
  private Provider<ServerSwitch> serverSwitchProvider;

  private Provider<DeviceInfoUseCase> provideDeviceInfoUseCaseProvider;

  private Provider<CourseProgressRepository> provideCourseProgressRepositoryProvider;

  private Provider<SalesRepository> provideSalesRepositoryProvider;

  private Provider<SkuDetailDao> provideSkuDaoProvider;

  private Provider<SalePlansRepository> provideSalePlansRepositoryProvider;

  // Unscoped and used by both the developer-settings and the choose-language view models, so each
  // of them gets its own SaleUseCase built from four providers.
  private Provider<SaleUseCase> saleUseCaseProvider;

  private Provider<RxBilling> provideRxBillingProvider;

  private Provider<SessionController> sessionControllerProvider;

  private Provider<FirebaseRemoteConfigTrigger> firebaseRemoteConfigTriggerProvider;

  // Needs eight providers, the most of any view model here, including the server switch, device
  // info and remote-config trigger that no other binding uses.
  private Provider<DeveloperSettingsViewModel> developerSettingsViewModelProvider;

  private Provider<ChoseLangViewModel> choseLangViewModelProvider;

  // The simplest entry in the map, built from the event logger alone.
  private Provider<GuardChildViewModel> guardChildViewModelProvider;

  // Private, so instances come only through Factory, which has already rejected a null
  // dependencies object and supplies a new SettingsModule.
  private DaggerSettingsComponent(SettingsModule settingsModuleParam,
      SettingsDependencies settingsDependenciesParam) {
    initialize(settingsModuleParam, settingsDependenciesParam);
  }

  // Callers chain factory().create(dependencies) to get a ready component; each call returns a new
  // Factory, and that Factory holds no state.
  public static SettingsComponent.Factory factory() {
    return new Factory();
  }

  // Keys each view-model class to its provider. The raw Provider cast is needed because
  // Provider<SettingsViewModel> is not a subtype of Provider<ViewModel> under Java generics. The
  // size hint of 4 matches the four puts, and a new map is built on every call.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(DeveloperSettingsViewModel.class, (Provider) developerSettingsViewModelProvider).put(ChoseLangViewModel.class, (Provider) choseLangViewModelProvider).put(GuardChildViewModel.class, (Provider) guardChildViewModelProvider).build();
  }

  // Builds a new ViewModelFactory each time, but every factory reads the same provider fields, so
  // the two DoubleCheck-cached bindings stay shared across all fragments injected by this
  // component.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Order matters here. Each create call and each DoubleCheck wrapper captures the provider
  // references it is given, so a field must be assigned before a later line passes it on; a field
  // passed while still null would leave a null provider inside that factory. Nothing is fetched
  // from SettingsDependencies during this method.
  @SuppressWarnings("unchecked")
  private void initialize(SettingsModule settingsModuleParam,
      final SettingsDependencies settingsDependenciesParam) {
    this.provideContextProvider = new ContextProvider(settingsDependenciesParam);
    // DoubleCheck memoizes under a lock, so the preferences are built only once even if two
    // threads ask at the same moment.
    this.provideSettingsPreferencesProvider = DoubleCheck.provider(SettingsModule_ProvideSettingsPreferencesFactory.create(settingsModuleParam, provideContextProvider));
    this.provideApiServiceProvider = new ApiServiceProvider(settingsDependenciesParam);
    this.provideLanguageUseCaseProvider = new LanguageUseCaseProvider(settingsDependenciesParam);
    this.provideUserInteractorProvider = new UserInteractorProvider(settingsDependenciesParam);
    // Caching here makes every SettingsUseCase in this component work against one repository,
    // which holds the single cached preferences instance.
    this.providesSettingRepositoryProvider = DoubleCheck.provider(SettingsModule_ProvidesSettingRepositoryFactory.create(settingsModuleParam, provideSettingsPreferencesProvider, provideApiServiceProvider, provideLanguageUseCaseProvider, provideUserInteractorProvider));
    this.provideRateAppStoreProvider = new RateAppStoreProvider(settingsDependenciesParam);
    this.settingsUseCaseProvider = SettingsUseCase_Factory.create(providesSettingRepositoryProvider, provideRateAppStoreProvider);
    this.provideUserCenterProvider = new UserCenterProvider(settingsDependenciesParam);
    this.provideEventLoggerProvider = new EventLoggerProvider(settingsDependenciesParam);
    this.provideL10nResourcesProvider = new L10nProvider(settingsDependenciesParam);
    // Holds only the L10n provider, so an ErrorHandler can be built without touching any other
    // dependency.
    this.errorHandlerProvider = ErrorHandler_Factory.create(provideL10nResourcesProvider);
    this.provideRemoteConfigUseCAseProvider = new RemoteConfigUseCaseProvider(settingsDependenciesParam);
    // The settings view model reaches the repository only through the use case, while the user
    // interactor also reaches it directly as a separate argument.
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(settingsUseCaseProvider, provideUserCenterProvider, provideEventLoggerProvider, errorHandlerProvider, provideUserInteractorProvider, provideRemoteConfigUseCAseProvider);
    this.provideBuildPreferenceProvider = new BuildPreferenceProvider(settingsDependenciesParam);
    // Combines build preferences with the user center; both come straight from
    // SettingsDependencies on each get().
    this.serverSwitchProvider = ServerSwitch_Factory.create(provideBuildPreferenceProvider, provideUserCenterProvider);
    this.provideDeviceInfoUseCaseProvider = new DeviceInfoUseCaseProvider(settingsDependenciesParam);
    this.provideCourseProgressRepositoryProvider = new CourseProgressRepositoryProvider(settingsDependenciesParam);
    this.provideSalesRepositoryProvider = new SalesRepositoryProvider(settingsDependenciesParam);
    this.provideSkuDaoProvider = new SkuDaoProvider(settingsDependenciesParam);
    this.provideSalePlansRepositoryProvider = new SalePlansRepositoryProvider(settingsDependenciesParam);
    // Draws on four sources: the sales repository, remote config, the SKU DAO and the sale plans
    // repository, all of them read from SettingsDependencies.
    this.saleUseCaseProvider = SaleUseCase_Factory.create(provideSalesRepositoryProvider, provideRemoteConfigUseCAseProvider, provideSkuDaoProvider, provideSalePlansRepositoryProvider);
    this.provideRxBillingProvider = new RxBillingProvider(settingsDependenciesParam);
    this.sessionControllerProvider = new SessionControllerProvider(settingsDependenciesParam);
    // The trigger wraps the same remote-config provider that the settings view model and the sale
    // use case read from.
    this.firebaseRemoteConfigTriggerProvider = FirebaseRemoteConfigTrigger_Factory.create(provideRemoteConfigUseCAseProvider);
    this.developerSettingsViewModelProvider = DeveloperSettingsViewModel_Factory.create(serverSwitchProvider, provideDeviceInfoUseCaseProvider, provideCourseProgressRepositoryProvider, saleUseCaseProvider, provideRxBillingProvider, provideUserInteractorProvider, sessionControllerProvider, firebaseRemoteConfigTriggerProvider);
    // Shares the language, user-interactor, sale, course-progress, event-logger and error-handler
    // providers with other bindings, but gets new local objects because none of these is cached.
    this.choseLangViewModelProvider = ChoseLangViewModel_Factory.create(provideLanguageUseCaseProvider, provideUserInteractorProvider, saleUseCaseProvider, provideCourseProgressRepositoryProvider, provideEventLoggerProvider, errorHandlerProvider);
    this.guardChildViewModelProvider = GuardChildViewModel_Factory.create(provideEventLoggerProvider);
  }

  // Each public inject delegates to a private helper that sets the fragment's view-model factory;
  // the helper's returned instance is not used here.
  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  @Override
  public void inject(DevelopersSettingsFragment fragment) {
    injectDevelopersSettingsFragment(fragment);
  }

  @Override
  public void inject(ChangeLanguageFragment fragment) {
    injectChangeLanguageFragment(fragment);
  }

  // Hands the fragment a fresh ViewModelFactory whose map entries point at this component's
  // provider fields.
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private DevelopersSettingsFragment injectDevelopersSettingsFragment(
      DevelopersSettingsFragment instance) {
    // Same wiring as the settings fragment, so this fragment can also obtain any of the four
    // mapped view models, not just the developer one.
    DevelopersSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private ChangeLanguageFragment injectChangeLanguageFragment(ChangeLanguageFragment instance) {
    ChangeLanguageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Preconditions.checkNotNull throws a NullPointerException for a null SettingsDependencies,
  // before any provider can capture it.
  private static final class Factory implements SettingsComponent.Factory {
    @Override
    public SettingsComponent create(SettingsDependencies comp) {
      Preconditions.checkNotNull(comp);
      // Each component gets its own SettingsModule instance, which the two module-backed factories
      // capture in initialize.
      return new DaggerSettingsComponent(new SettingsModule(), comp);
    }
  }

  // Like every nested provider below, it keeps only the SettingsDependencies and calls it again on
  // each get(), so any caching of the result is up to the dependency itself.
  private static class SessionControllerProvider implements Provider<SessionController> {
    private final SettingsDependencies settingsDependencies;

    SessionControllerProvider(SettingsDependencies settingsDependencies) {
      this.settingsDependencies = settingsDependencies;
    }

    @Override
    public SessionController get() {
      // checkNotNullFromComponent throws a NullPointerException if the dependency returns null, so
      // the failure surfaces when the binding is first requested.
      return Preconditions.checkNotNullFromComponent(settingsDependencies.sessionController());
    }
  }

  private static class RxBillingProvider implements Provider<RxBilling> {
    private final SettingsDependencies settingsDependencies;

    RxBillingProvider(SettingsDependencies settingsDependencies) {
      this.settingsDependencies = settingsDependencies;
    }

    @Override
    public RxBilling get() {
      // Needed only by the developer-settings view model, and fetched anew for each one built.
      return Preconditions.checkNotNullFromComponent(settingsDependencies.provideRxBilling());
    }
  }

  private static class SalePlansRepositoryProvider implements Provider<SalePlansRepository> {
    private final SettingsDependencies settingsDependencies;

    SalePlansRepositoryProvider(SettingsDependencies settingsDependencies) {
      this.settingsDependencies = settingsDependencies;
    }

    @Override
    public SalePlansRepository get() {
      return Preconditions.checkNotNullFromComponent(settingsDependencies.provideSalePlansRepository());
    }
  }

  private static class SkuDaoProvider implements Provider<SkuDetailDao> {
    private final SettingsDependencies settingsDependencies;

    SkuDaoProvider(SettingsDependencies settingsDependencies) {
      this.settingsDependencies = settingsDependencies;
    }

    @Override
    public SkuDetailDao get() {
      // Reaches SaleUseCase only, and it is fetched again each time a sale use case is built.
      return Preconditions.checkNotNullFromComponent(settingsDependencies.provideSkuDao());
    }
  }

  private static class SalesRepositoryProvider implements Provider<SalesRepository> {
    private final SettingsDependencies settingsDependencies;

    SalesRepositoryProvider(SettingsDependencies settingsDependencies) {
      this.settingsDependencies = settingsDependencies;
    }

    @Override
    public SalesRepository get() {
      return Preconditions.checkNotNullFromComponent(settingsDependencies.provideSalesRepository());
    }
  }

  private static class CourseProgressRepositoryProvider implements Provider<CourseProgressRepository> {
    private final SettingsDependencies settingsDependencies;

    CourseProgressRepositoryProvider(SettingsDependencies settingsDependencies) {
      this.settingsDependencies = settingsDependencies;
    }

    @Override
    public CourseProgressRepository get() {
      // Feeds both the developer-settings and the choose-language view models, each of which
      // fetches it on its own.
      return Preconditions.checkNotNullFromComponent(settingsDependencies.provideCourseProgressRepository());
    }
  }

  private static class DeviceInfoUseCaseProvider implements Provider<DeviceInfoUseCase> {
    private final SettingsDependencies settingsDependencies;

    DeviceInfoUseCaseProvider(SettingsDependencies settingsDependencies) {
      this.settingsDependencies = settingsDependencies;
    }

    @Override
    public DeviceInfoUseCase get() {
      // Read only for the developer-settings view model.
      return Preconditions.checkNotNullFromComponent(settingsDependencies.provideDeviceInfoUseCase());
    }
  }

  private static class BuildPreferenceProvider implements Provider<BuildPreferences> {
    private final SettingsDependencies settingsDependencies;

    BuildPreferenceProvider(SettingsDependencies settingsDependencies) {
      this.settingsDependencies = settingsDependencies;
    }

    @Override
    public BuildPreferences get() {
      return Preconditions.checkNotNullFromComponent(settingsDependencies.provideBuildPreference());
    }
  }

  private static class RemoteConfigUseCaseProvider implements Provider<RemoteConfigUseCase> {
    private final SettingsDependencies settingsDependencies;

    RemoteConfigUseCaseProvider(SettingsDependencies settingsDependencies) {
      this.settingsDependencies = settingsDependencies;
    }

    @Override
    public RemoteConfigUseCase get() {
      // Calls the dependency method under its name exactly as declared,
      // provideRemoteConfigUseCAse.
      return Preconditions.checkNotNullFromComponent(settingsDependencies.provideRemoteConfigUseCAse());
    }
  }

  private static class L10nProvider implements Provider<L10nResourcesProvider> {
    private final SettingsDependencies settingsDependencies;

    L10nProvider(SettingsDependencies settingsDependencies) {
      this.settingsDependencies = settingsDependencies;
    }

    @Override
    public L10nResourcesProvider get() {
      // Read whenever a new ErrorHandler is built, which happens for each settings or
      // choose-language view model.
      return Preconditions.checkNotNullFromComponent(settingsDependencies.provideL10nResourcesProvider());
    }
  }

  private static class EventLoggerProvider implements Provider<EventLogger> {
    private final SettingsDependencies settingsDependencies;

    EventLoggerProvider(SettingsDependencies settingsDependencies) {
      this.settingsDependencies = settingsDependencies;
    }

    @Override
    public EventLogger get() {
      return Preconditions.checkNotNullFromComponent(settingsDependencies.provideEventLogger());
    }
  }

  private static class UserCenterProvider implements Provider<UserCenter> {
    private final SettingsDependencies settingsDependencies;

    UserCenterProvider(SettingsDependencies settingsDependencies) {
      this.settingsDependencies = settingsDependencies;
    }

    @Override
    public UserCenter get() {
      // Serves both the settings view model and the server switch.
      return Preconditions.checkNotNullFromComponent(settingsDependencies.provideUserCenter());
    }
  }

  private static class RateAppStoreProvider implements Provider<RateAppStore> {
    private final SettingsDependencies settingsDependencies;

    RateAppStoreProvider(SettingsDependencies settingsDependencies) {
      this.settingsDependencies = settingsDependencies;
    }

    @Override
    public RateAppStore get() {
      return Preconditions.checkNotNullFromComponent(settingsDependencies.provideRateAppStore());
    }
  }

  private static class UserInteractorProvider implements Provider<UserInteractor> {
    private final SettingsDependencies settingsDependencies;

    UserInteractorProvider(SettingsDependencies settingsDependencies) {
      this.settingsDependencies = settingsDependencies;
    }

    @Override
    public UserInteractor get() {
      // The most widely shared dependency here: it is read by the settings repository and by three
      // of the view models.
      return Preconditions.checkNotNullFromComponent(settingsDependencies.provideUserInteractor());
    }
  }

  private static class LanguageUseCaseProvider implements Provider<LanguageUseCase> {
    private final SettingsDependencies settingsDependencies;

    LanguageUseCaseProvider(SettingsDependencies settingsDependencies) {
      this.settingsDependencies = settingsDependencies;
    }

    @Override
    public LanguageUseCase get() {
      // Used by the cached settings repository only once, but by every choose-language view model
      // that is built.
      return Preconditions.checkNotNullFromComponent(settingsDependencies.provideLanguageUseCase());
    }
  }

  private static class ApiServiceProvider implements Provider<ApiService> {
    private final SettingsDependencies settingsDependencies;

    ApiServiceProvider(SettingsDependencies settingsDependencies) {
      this.settingsDependencies = settingsDependencies;
    }

    @Override
    public ApiService get() {
      return Preconditions.checkNotNullFromComponent(settingsDependencies.provideApiService());
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final SettingsDependencies settingsDependencies;

    ContextProvider(SettingsDependencies settingsDependencies) {
      this.settingsDependencies = settingsDependencies;
    }

    @Override
    public Context get() {
      // Read only the first time the cached preferences are built, because DoubleCheck keeps the
      // result afterwards.
      return Preconditions.checkNotNullFromComponent(settingsDependencies.provideContext());
    }
  }
}
