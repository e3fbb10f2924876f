/*
 * Builds the UI-layer object graph for one UiDependencies instance. Most accessors forward a call
 * to that dependencies object and throw if it returns null, while SaleUseCase, UserCenter and
 * ErrorHandler are built anew on every call from forwarded values. For MainActivity, initialize
 * chains providers: application, remote-config and user-interactor lookups feed a main-screen use
 * case cached per component, which with the application feeds the MainViewModel assisted factory.
 * That factory is registered under MainViewModel.class in a one-entry map read by
 * InjectingSavedStateViewModelFactory, which is what gets injected into the activity. Instances
 * are made only through factory().create(...), which null-checks the dependencies first.
 */
package com.alnetor.ewakids.di.components;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.commonanalytic.EventLoggerOverall;
import com.alnetor.ewa_core.auth.SessionController;
import com.alnetor.ewa_core.di.network.providers.OkHttpProvider;
import com.alnetor.ewa_core.di.providers.AnalyticUserInfo;
import com.alnetor.ewa_core.domain.handlers.ErrorHandlerOverall;
import com.alnetor.ewa_core.language.LanguageUseCase;
import com.alnetor.ewa_core.provider.L10nResourcesOverall;
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;
import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoUseCase;
import com.alnetor.ewakids.ErrorHandler;
import com.alnetor.ewakids.di.moduls.AssistedSavedStateViewModelFactory;
import com.alnetor.ewakids.di.moduls.InjectingSavedStateViewModelFactory;
import com.alnetor.ewakids.di.moduls.InjectingSavedStateViewModelFactory_Factory;
import com.alnetor.ewakids.di.moduls.UiModule;
import com.alnetor.ewakids.di.moduls.UiModule_ProvideMainUseCaseFactory;
import com.alnetor.ewakids.domain.UserCenter;
import com.alnetor.ewakids.domain.courses.repository.CourseProgressRepository;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.main.domain.MainScreenUseCase;
import com.alnetor.ewakids.main.presentation.MainActivity;
import com.alnetor.ewakids.main.presentation.MainActivity_MembersInjector;
import com.alnetor.ewakids.main.presentation.viewmodel.MainViewModel;
import com.alnetor.ewakids.main.presentation.viewmodel.MainViewModel_Factory;
import com.alnetor.ewakids.main.presentation.viewmodel.MainViewModel_Factory_Impl;
import com.alnetor.ewakids.network.ApiService;
import com.alnetor.ewakids.rate.RateAppStore;
import com.alnetor.ewakids.sales.db.dao.SkuDetailDao;
import com.alnetor.ewakids.sales.domain.SalePlansRepository;
import com.alnetor.ewakids.sales.domain.SaleUseCase;
import com.alnetor.ewakids.utils.BuildPreferences;
import com.alnetor.ewakids.utils.l10n.L10nResourcesProvider;
import com.alnetor.ewakids.utils.rx.RxBus;
import com.alnetor.memento.di.dependancies.MementoDictionaryInteractor;
import com.alnetor.memento.di.userdeps.MementoUserDeps;
import com.alnetor.sales.client.RxBilling;
import com.alnetor.sales.repository.SalesRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUiComponent implements UiComponent {
  // Backing source for nearly every object exposed here; accessors query it at request time, so
  // nothing is cached unless a provider field below wraps it.
  private final UiDependencies uiDependencies;

  private Provider<Application> provideApplicationProvider;

  private Provider<RemoteConfigUseCase> provideRemoteConfigUseCaseProvider;

  private Provider<UserInteractor> provideUserInteractorProvider;

  private Provider<MainScreenUseCase> provideMainUseCaseProvider;

  // Holds the application and main-use-case providers; it is not handed out directly but wrapped
  // by factoryProvider to satisfy the MainViewModel.Factory type.
  private MainViewModel_Factory mainViewModelProvider;

  private Provider<MainViewModel.Factory> factoryProvider;

  // Lookup table from a ViewModel class to the assisted factory that builds it, so the injecting
  // factory can pick a builder by requested class; it holds exactly one entry, for MainViewModel.
  private Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> mapOfClassOfAndAssistedSavedStateViewModelFactoryOfProvider;

  private Provider<InjectingSavedStateViewModelFactory> injectingSavedStateViewModelFactoryProvider;

  // Private so construction goes through Factory; initialize runs here because injectMainActivity
  // reads injectingSavedStateViewModelFactoryProvider and would hit null if the fields were unset.
  private DaggerUiComponent(UiModule uiModuleParam, UiDependencies uiDependenciesParam) {
    this.uiDependencies = uiDependenciesParam;
    initialize(uiModuleParam, uiDependenciesParam);

  }

  public static UiComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final UiModule uiModuleParam, final UiDependencies uiDependenciesParam) {
    // These three adapters store only the dependencies reference and ask it again on each get(),
    // so they add no caching of their own.
    this.provideApplicationProvider = new ApplicationProvider(uiDependenciesParam);
    this.provideRemoteConfigUseCaseProvider = new RemoteConfigUseCaseProvider(uiDependenciesParam);
    this.provideUserInteractorProvider = new UserInteractorProvider(uiDependenciesParam);
    // DoubleCheck memoizes with locking: the first get() runs the UiModule factory with the
    // current remote config and user interactor, and every later get() returns that same
    // MainScreenUseCase for the life of this component.
    this.provideMainUseCaseProvider = DoubleCheck.provider(UiModule_ProvideMainUseCaseFactory.create(uiModuleParam, provideRemoteConfigUseCaseProvider, provideUserInteractorProvider));
    // Order matters here: provideApplicationProvider and provideMainUseCaseProvider must already
    // be assigned, or this factory would capture null providers.
    this.mainViewModelProvider = MainViewModel_Factory.create(provideApplicationProvider, provideMainUseCaseProvider);
    this.factoryProvider = MainViewModel_Factory_Impl.create(mainViewModelProvider);
    // builder(1) sizes the map for its single entry; the raw Provider cast lets the
    // MainViewModel.Factory provider be stored under the map's wildcard
    // AssistedSavedStateViewModelFactory value type.
    this.mapOfClassOfAndAssistedSavedStateViewModelFactoryOfProvider = MapFactory.<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>builder(1).put(MainViewModel.class, (Provider) factoryProvider).build();
    // SingleCheck keeps the first created InjectingSavedStateViewModelFactory and returns it
    // afterwards, but unlike DoubleCheck it takes no lock around creation.
    this.injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(InjectingSavedStateViewModelFactory_Factory.create(mapOfClassOfAndAssistedSavedStateViewModelFactoryOfProvider));
  }

  @Override
  public SessionController sessionController() {
    // checkNotNullFromComponent throws NullPointerException when the dependency method returns
    // null, so a missing binding fails at the call site rather than later.
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideSessionController());
  }

  @Override
  public BuildPreferences provideBuildPreference() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.buildPreference());
  }

  @Override
  public RemoteConfigUseCase provideRemoteConfigUseCAse() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideRemoteConfigUseCase());
  }

  @Override
  public L10nResourcesProvider provideL10nResourcesProvider() {
    // Both L10nResourcesProvider accessors read provideMementoL10nResourcesProvider on the
    // dependencies, whereas provideMementoL10nResourcesProvider below reads
    // provideMementoL10nResourcesOverall.
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideMementoL10nResourcesProvider());
  }

  @Override
  public DeviceInfoUseCase provideDeviceInfoUseCase() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideDeviceInfoUseCase());
  }

  @Override
  public AnalyticUserInfo provideAnalyticUserInfo() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideAnalyticUserInfo());
  }

  @Override
  public SalesRepository provideSalesRepository() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideSalesRepository());
  }

  @Override
  public SkuDetailDao provideSkuDao() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideSkuDao());
  }

  @Override
  public SalePlansRepository provideSalePlansRepository() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideSalePlansRepository());
  }

  @Override
  public SessionController provideSessionController() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideSessionController());
  }

  @Override
  public LanguageUseCase provideLanguageUseCase() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideLanguageUseCase());
  }

  @Override
  public RxBus provideRxBus() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.rxBus());
  }

  @Override
  public SaleUseCase provideSaleUseCase() {
    // A new SaleUseCase on every call, not cached; its four inputs are fetched and null-checked
    // left to right, so the first null throws before construction.
    return new SaleUseCase(Preconditions.checkNotNullFromComponent(uiDependencies.provideSalesRepository()), Preconditions.checkNotNullFromComponent(uiDependencies.provideRemoteConfigUseCase()), Preconditions.checkNotNullFromComponent(uiDependencies.provideSkuDao()), Preconditions.checkNotNullFromComponent(uiDependencies.provideSalePlansRepository()));
  }

  @Override
  public RxBilling provideRxBilling() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideRxBilling());
  }

  @Override
  public AnalyticUserInfo provideUserInfo() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideAnalyticUserInfo());
  }

  @Override
  public Application provideApplication() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideApplication());
  }

  @Override
  public UserCenter provideUserCenter() {
    // A new UserCenter on every call, assembled from the context, header auth store and header
    // error params, each null-checked before the constructor runs.
    return new UserCenter(Preconditions.checkNotNullFromComponent(uiDependencies.provideContext()), Preconditions.checkNotNullFromComponent(uiDependencies.provideHeaderAuthStore()), Preconditions.checkNotNullFromComponent(uiDependencies.provideHeaderErrorParams()));
  }

  @Override
  public UserInteractor provideUserInteractor() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideUserInteractor());
  }

  @Override
  public EventLogger provideLogger() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideLogger());
  }

  @Override
  public RemoteConfigUseCase provideRemoteConfigUseCase() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideRemoteConfigUseCase());
  }

  @Override
  public CourseProgressRepository provideCourseProgressRepository() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideCourseProgressRepository());
  }

  @Override
  public L10nResourcesProvider provideL10ResourcesProvider() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideMementoL10nResourcesProvider());
  }

  @Override
  public BuildPreferences buildPreference() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.buildPreference());
  }

  @Override
  public RateAppStore provideRateAppStore() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideRateAppStore());
  }

  @Override
  public EventLogger provideEventLogger() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideLogger());
  }

  @Override
  public ApiService provideApiService() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideApiService());
  }

  @Override
  public ErrorHandler provideErrorHandler() {
    // A new ErrorHandler on every call, wrapping the localized resources provider obtained from
    // the dependencies.
    return new ErrorHandler(Preconditions.checkNotNullFromComponent(uiDependencies.provideMementoL10nResourcesProvider()));
  }

  @Override
  public EventLoggerOverall provideAnalyticEventsLogger() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideAnalyticEventsLogger());
  }

  @Override
  public ErrorHandlerOverall provideMementoErrorHandler() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideMementoErrorHandler());
  }

  @Override
  public MementoUserDeps provideUserDepsInteractor() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideUserDepsInteractor());
  }

  @Override
  public Context provideContext() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideContext());
  }

  @Override
  public OkHttpProvider provideOkHttpProvider() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideOkHttpProvider());
  }

  @Override
  public L10nResourcesOverall provideMementoL10nResourcesProvider() {
    // Returns the L10nResourcesOverall type and is backed by provideMementoL10nResourcesOverall,
    // not by the dependencies' provideMementoL10nResourcesProvider.
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideMementoL10nResourcesOverall());
  }

  @Override
  public MementoDictionaryInteractor provideMementoDictionaryInteractor() {
    return Preconditions.checkNotNullFromComponent(uiDependencies.provideMementoDictionaryInteractor());
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // The factory comes from the SingleCheck provider, so every MainActivity injected by this
    // component shares one InjectingSavedStateViewModelFactory, while each MainViewModel it
    // produces still shares the single cached MainScreenUseCase.
    MainActivity_MembersInjector.injectViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    return instance;
  }

  // Sole entry point for creating the component; callers reach it through the static factory()
  // method.
  private static final class Factory implements UiComponent.Factory {
    @Override
    public UiComponent create(UiDependencies uiDependencies) {
      // Rejects a null dependencies object up front; each created component also gets its own
      // fresh UiModule, so the cached main use case is never shared across components.
      Preconditions.checkNotNull(uiDependencies);
      return new DaggerUiComponent(new UiModule(), uiDependencies);
    }
  }

  // Adapts the remote-config lookup to Provider so UiModule's factory can call it lazily; it is
  // read only on the first get() of the DoubleCheck provider above.
  private static class RemoteConfigUseCaseProvider implements Provider<RemoteConfigUseCase> {
    private final UiDependencies uiDependencies;

    RemoteConfigUseCaseProvider(UiDependencies uiDependencies) {
      this.uiDependencies = uiDependencies;
    }

    @Override
    public RemoteConfigUseCase get() {
      return Preconditions.checkNotNullFromComponent(uiDependencies.provideRemoteConfigUseCase());
    }
  }

  // Supplies the Application to MainViewModel_Factory, querying the dependencies each time a view
  // model is built.
  private static class ApplicationProvider implements Provider<Application> {
    private final UiDependencies uiDependencies;

    ApplicationProvider(UiDependencies uiDependencies) {
      this.uiDependencies = uiDependencies;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(uiDependencies.provideApplication());
    }
  }

  // Feeds the main-use-case factory; like the other adapters it returns whatever the dependencies
  // give, after a null check.
  private static class UserInteractorProvider implements Provider<UserInteractor> {
    private final UiDependencies uiDependencies;

    UserInteractorProvider(UiDependencies uiDependencies) {
      this.uiDependencies = uiDependencies;
    }

    @Override
    public UserInteractor get() {
      return Preconditions.checkNotNullFromComponent(uiDependencies.provideUserInteractor());
    }
  }
}
