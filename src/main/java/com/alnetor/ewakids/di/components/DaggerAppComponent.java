/*
 * Assembles the app's object graph from required dependency objects and four modules, then hands
 * out the built objects through the AppComponent methods. A caller gets a Builder, supplies the
 * dependencies and calls build, which fills in default modules, checks that each required
 * dependency was set, and runs the constructor. The constructor copies the dependencies and calls
 * initialize, which wires every Provider field in dependency order. Providers wrapped with
 * DoubleCheck create their object on the first get and return that same instance for the life of
 * this component; the rest call through on every request. Injecting a KidsApp sets its four
 * debugging plugin fields from the Flipper dependency.
 */
package com.alnetor.ewakids.di.components;

import android.app.Application;
import android.content.Context;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.analytics_kids.di.AnalyticProvider;
import com.alnetor.commonanalytic.EventLoggerOverall;
import com.alnetor.commondb.di.CommonDbProvider;
import com.alnetor.ewa_core.auth.SessionController;
import com.alnetor.ewa_core.di.network.providers.CertificatePinnerProvider;
import com.alnetor.ewa_core.di.network.providers.EndpointProvider;
import com.alnetor.ewa_core.di.network.providers.InterceptorProvider;
import com.alnetor.ewa_core.di.network.providers.OkHttpProvider;
import com.alnetor.ewa_core.di.network.providers.RetrofitDependenciesProvider;
import com.alnetor.ewa_core.di.network.providers.RetrofitProvider;
import com.alnetor.ewa_core.di.providers.AnalyticUserInfo;
import com.alnetor.ewa_core.di.providers.ContextProvider;
import com.alnetor.ewa_core.di.providers.FlipperProvider;
import com.alnetor.ewa_core.di.providers.KidsAnalyticDependProvider;
import com.alnetor.ewa_core.domain.handlers.ErrorHandlerOverall;
import com.alnetor.ewa_core.language.LanguageProvider;
import com.alnetor.ewa_core.language.LanguageUseCase;
import com.alnetor.ewa_core.provider.L10nResourcesOverall;
import com.alnetor.ewa_core.remoteconfig.RemoteConfigProvider;
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;
import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoProvider;
import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoUseCase;
import com.alnetor.ewakids.ErrorHandler;
import com.alnetor.ewakids.ErrorHandler_Factory;
import com.alnetor.ewakids.KidsApp;
import com.alnetor.ewakids.KidsApp_MembersInjector;
import com.alnetor.ewakids.auth.HeaderAuthStore;
import com.alnetor.ewakids.auth.HeaderErrorParams;
import com.alnetor.ewakids.auth.di.HeadersProvider;
import com.alnetor.ewakids.database.KidsDataBase;
import com.alnetor.ewakids.database.dao.CourseProgressDao;
import com.alnetor.ewakids.di.moduls.AppModule;
import com.alnetor.ewakids.di.moduls.AppModule_ProvideL10ProviderFactory;
import com.alnetor.ewakids.di.moduls.AppModule_ProvideMementoDictionaryInteractorFactory;
import com.alnetor.ewakids.di.moduls.AppModule_ProvideMementoUserDepsFactory;
import com.alnetor.ewakids.di.moduls.AppModule_ProvideQdslHelperFactory;
import com.alnetor.ewakids.di.moduls.AppModule_ProvideRxBusFactory;
import com.alnetor.ewakids.di.moduls.AppModule_ProvideSaleServiceFactory;
import com.alnetor.ewakids.di.moduls.AppModule_ProvideUserInteractorFactory;
import com.alnetor.ewakids.di.moduls.AppModule_ProvideUserRepositoryFactory;
import com.alnetor.ewakids.di.moduls.AppModule_ProvidesBuildPreferencesFactory;
import com.alnetor.ewakids.di.moduls.AuthStoreModule;
import com.alnetor.ewakids.di.moduls.AuthStoreModule_ProvideUserCenterFactory;
import com.alnetor.ewakids.di.moduls.DatabaseModule;
import com.alnetor.ewakids.di.moduls.DatabaseModule_ProvideCourseProgressDaoFactory;
import com.alnetor.ewakids.di.moduls.DatabaseModule_ProvideDatabaseFactory;
import com.alnetor.ewakids.di.moduls.DatabaseModule_ProvideSkuDetailsDaoFactory;
import com.alnetor.ewakids.di.moduls.NetModule;
import com.alnetor.ewakids.di.moduls.NetModule_ProvideApiServiceFactory;
import com.alnetor.ewakids.di.moduls.NetModule_ProvideLoginRepositoryFactory;
import com.alnetor.ewakids.di.moduls.SessionModule;
import com.alnetor.ewakids.di.moduls.SessionModule_ProvideSessionControllerFactory;
import com.alnetor.ewakids.domain.UserCenter;
import com.alnetor.ewakids.domain.courses.repository.CourseProgressRepository;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.domain.repository.UserRepository;
import com.alnetor.ewakids.network.ApiService;
import com.alnetor.ewakids.network.api.QdslHelper;
import com.alnetor.ewakids.prelogin.login.domain.KidsLoginRepository;
import com.alnetor.ewakids.presentation.courses.data.repository.CourseProgressRepositoryImpl;
import com.alnetor.ewakids.presentation.courses.data.repository.CourseProgressRepositoryImpl_Factory;
import com.alnetor.ewakids.rate.RateAppStore;
import com.alnetor.ewakids.rate.RateAppStore_Factory;
import com.alnetor.ewakids.sales.db.dao.SkuDetailDao;
import com.alnetor.ewakids.sales.domain.SalePlansRepository;
import com.alnetor.ewakids.sales.domain.SaleUseCase;
import com.alnetor.ewakids.sales.domain.SaleUseCase_Factory;
import com.alnetor.ewakids.utils.BuildPreferences;
import com.alnetor.ewakids.utils.l10n.L10nResourcesProvider;
import com.alnetor.ewakids.utils.rx.RxBus;
import com.alnetor.memento.di.MementoRepositoryProvider;
import com.alnetor.memento.di.dependancies.MementoDictionaryInteractor;
import com.alnetor.memento.di.userdeps.MementoUserDeps;
import com.alnetor.memento.domain.MementoRepository;
import com.alnetor.sales.client.RxBilling;
import com.alnetor.sales.di.RxBillingProvider;
import com.alnetor.sales.repository.SalesRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Holds two kinds of state: dependency objects taken from the builder, and Provider fields that
 * only initialize assigns, so all callers of one component share the same memoized instances.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Dependency objects copied from the builder. Methods that expose their products call them on
   * each request rather than caching. initialize reads these from the builder, not from these
   * fields.
   */
  private final DeviceInfoProvider deviceInfoProvider;

  private final KidsAnalyticDependProvider kidsAnalyticDependProvider;

  private final RxBillingProvider rxBillingProvider;

  private final LanguageProvider languageProvider;

  private final AnalyticProvider analyticProvider;

  private final OkHttpProvider okHttpProvider;

  private final ContextProvider contextProvider;

  private final InterceptorProvider interceptorProvider;

  private final RetrofitProvider retrofitProvider;

  private final RetrofitDependenciesProvider retrofitDependenciesProvider;

  private final HeadersProvider headersProvider;

  private final CertificatePinnerProvider certificatePinnerProvider;

  private final MementoRepositoryProvider mementoRepositoryProvider;

  private final RemoteConfigProvider remoteConfigProvider;

  private final FlipperProvider flipperProvider;

  /**
   * Provider fields are assigned once, in initialize. Those set through DoubleCheck.provider keep
   * one shared instance; the others produce a value on each get.
   */
  private Provider<BuildPreferences> providesBuildPreferencesProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DeviceInfoUseCase> provideDeviceInfoUseCaseProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<UserCenter> provideUserCenterProvider;

  private Provider<QdslHelper> provideQdslHelperProvider;

  private Provider<KidsLoginRepository> provideLoginRepositoryProvider;

  private Provider<CourseProgressDao> provideCourseProgressDaoProvider;

  private Provider<KidsDataBase> provideDatabaseProvider;

  /**
   * Factory for the implementation class. Callers reach it through
   * provideCourseProgressRepositoryProvider, which keeps what it produces.
   */
  private Provider<CourseProgressRepositoryImpl> courseProgressRepositoryImplProvider;

  private Provider<CourseProgressRepository> provideCourseProgressRepositoryProvider;

  private Provider<SkuDetailDao> provideSkuDetailsDaoProvider;

  private Provider<SalePlansRepository> provideSaleServiceProvider;

  private Provider<SalesRepository> provideSalesRepositoryProvider;

  private Provider<RemoteConfigUseCase> provideRemoteConfigUseCaseProvider;

  private Provider<SaleUseCase> saleUseCaseProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<UserInteractor> provideUserInteractorProvider;

  private Provider<SessionController> provideSessionControllerProvider;

  private Provider<RxBus> provideRxBusProvider;

  private Provider<RateAppStore> rateAppStoreProvider;

  private Provider<EventLogger> provideLoggerProvider;

  /**
   * Wraps the same logger source as provideLoggerProvider, seen through the EventLoggerOverall
   * type, but memoized. The first logger obtained is kept, whereas provideLogger and
   * provideEventLogger ask analyticProvider again on each call.
   */
  private Provider<EventLoggerOverall> provideMementoEventsLoggerOverAllProvider;

  private Provider<L10nResourcesProvider> provideL10Provider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<ErrorHandlerOverall> provideMementoErrorHandlerProvider;

  private Provider<MementoUserDeps> provideMementoUserDepsProvider;

  private Provider<MementoDictionaryInteractor> provideMementoDictionaryInteractorProvider;

  /**
   * Only reached from Builder.build after its requirement checks, so every copied dependency is
   * non-null. The modules are read from the builder only inside initialize, and the builder itself
   * is not stored.
   */
  private DaggerAppComponent(Builder builder) {
    this.deviceInfoProvider = builder.deviceInfoProvider;
    this.kidsAnalyticDependProvider = builder.kidsAnalyticDependProvider;
    this.rxBillingProvider = builder.rxBillingProvider;
    this.languageProvider = builder.languageProvider;
    this.analyticProvider = builder.analyticProvider;
    this.okHttpProvider = builder.okHttpProvider;
    this.contextProvider = builder.contextProvider;
    this.interceptorProvider = builder.interceptorProvider;
    this.retrofitProvider = builder.retrofitProvider;
    this.retrofitDependenciesProvider = builder.retrofitDependenciesProvider;
    this.headersProvider = builder.headersProvider;
    this.certificatePinnerProvider = builder.certificatePinnerProvider;
    this.mementoRepositoryProvider = builder.mementoRepositoryProvider;
    this.remoteConfigProvider = builder.remoteConfigProvider;
    this.flipperProvider = builder.flipperProvider;
    initialize(builder);

  }

  /**
   * Entry point for constructing a component. The returned Builder starts with nothing set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Raw Provider casts in this method re-expose an implementation's provider under an interface
   * type, which is why unchecked warnings are suppressed. Each line may only use Provider fields
   * assigned on earlier lines, because factories capture the provider reference when created.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The context adapter is created and stored in provideContextProvider inside this argument, so
    // it exists before any later line passes it on. Moving a later use above this line would hand
    // that factory a null provider. BuildPreferences itself is built once, on first request.
    this.providesBuildPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesBuildPreferencesFactory.create(builder.appModule, provideContextProvider = new com_alnetor_ewa_core_di_providers_ContextProvider_provideContext(builder.contextProvider)));
    // Plain adapter with no memoizing; only the session controller factory receives it.
    this.provideDeviceInfoUseCaseProvider = new com_alnetor_ewa_core_utils_deviceInfo_DeviceInfoProvider_provideDeviceInfoUseCase(builder.deviceInfoProvider);
    this.provideRetrofitProvider = new com_alnetor_ewa_core_di_network_providers_RetrofitProvider_provideRetrofit(builder.retrofitProvider);
    // ApiService is memoized over an unmemoized Retrofit adapter, so the service is built once
    // from whatever Retrofit the dependency returns at that first creation.
    this.provideApiServiceProvider = DoubleCheck.provider(NetModule_ProvideApiServiceFactory.create(builder.netModule, provideRetrofitProvider));
    // UserCenter is built from the context and memoized. QdslHelper, the user repository, the user
    // interactor and the session controller all receive this same provider, and so share one
    // UserCenter.
    this.provideUserCenterProvider = DoubleCheck.provider(AuthStoreModule_ProvideUserCenterFactory.create(builder.authStoreModule, provideContextProvider));
    this.provideQdslHelperProvider = DoubleCheck.provider(AppModule_ProvideQdslHelperFactory.create(builder.appModule, provideUserCenterProvider));
    // Depends on the memoized ApiService and QdslHelper, so its first creation can also trigger
    // theirs.
    this.provideLoginRepositoryProvider = DoubleCheck.provider(NetModule_ProvideLoginRepositoryFactory.create(builder.netModule, provideApiServiceProvider, provideQdslHelperProvider));
    // The database provider is created and stored inline here, so the one memoized KidsDataBase
    // also backs the SKU DAO set up below. That later line relies on this one having run first.
    this.provideCourseProgressDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideCourseProgressDaoFactory.create(builder.databaseModule, provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(builder.databaseModule, provideContextProvider))));
    this.courseProgressRepositoryImplProvider = CourseProgressRepositoryImpl_Factory.create(provideCourseProgressDaoProvider);
    // Binds the implementation as CourseProgressRepository through a raw cast. DoubleCheck makes
    // one implementation instance, shared by provideCourseProgressRepository and the session
    // controller.
    this.provideCourseProgressRepositoryProvider = DoubleCheck.provider((Provider) courseProgressRepositoryImplProvider);
    // Unmemoized adapters over the billing and remote-config dependencies; both feed SaleUseCase
    // below.
    this.provideSalesRepositoryProvider = new com_alnetor_sales_di_RxBillingProvider_provideSalesRepository(builder.rxBillingProvider);
    this.provideRemoteConfigUseCaseProvider = new com_alnetor_ewa_core_remoteconfig_RemoteConfigProvider_provideRemoteConfigUseCase(builder.remoteConfigProvider);
    this.provideSkuDetailsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideSkuDetailsDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    this.provideSaleServiceProvider = DoubleCheck.provider(AppModule_ProvideSaleServiceFactory.create(builder.appModule, provideApiServiceProvider));
    // SaleUseCase is not wrapped in DoubleCheck, so this component keeps no instance of it. Of its
    // four input providers, the SKU DAO and the sale service are memoized, and the other two call
    // through to dependencies.
    this.saleUseCaseProvider = SaleUseCase_Factory.create(provideSalesRepositoryProvider, provideRemoteConfigUseCaseProvider, provideSkuDetailsDaoProvider, provideSaleServiceProvider);
    // The user repository and the interactor built on it are memoized and share the single
    // ApiService, QdslHelper and UserCenter.
    this.provideUserRepositoryProvider = DoubleCheck.provider(AppModule_ProvideUserRepositoryFactory.create(builder.appModule, provideApiServiceProvider, provideQdslHelperProvider, provideUserCenterProvider));
    this.provideUserInteractorProvider = DoubleCheck.provider(AppModule_ProvideUserInteractorFactory.create(builder.appModule, provideUserRepositoryProvider, provideUserCenterProvider));
    // Takes seven providers from above, so each must already be assigned. Being memoized, the
    // session controller is created at most once per component, on its first request.
    this.provideSessionControllerProvider = DoubleCheck.provider(SessionModule_ProvideSessionControllerFactory.create(builder.sessionModule, provideContextProvider, provideDeviceInfoUseCaseProvider, provideLoginRepositoryProvider, provideCourseProgressRepositoryProvider, saleUseCaseProvider, provideUserCenterProvider, provideUserInteractorProvider));
    // The RxBus needs only the app module; one instance is kept and returned by rxBus.
    this.provideRxBusProvider = DoubleCheck.provider(AppModule_ProvideRxBusFactory.create(builder.appModule));
    this.rateAppStoreProvider = DoubleCheck.provider(RateAppStore_Factory.create(provideContextProvider));
    this.provideLoggerProvider = new com_alnetor_analytics_kids_di_AnalyticProvider_provideLogger(builder.analyticProvider);
    // Re-exposes the analytics logger as EventLoggerOverall and keeps the first logger returned.
    this.provideMementoEventsLoggerOverAllProvider = DoubleCheck.provider((Provider) provideLoggerProvider);
    // One localization provider, built from the context, is shared by the error handler and by
    // both localization methods.
    this.provideL10Provider = DoubleCheck.provider(AppModule_ProvideL10ProviderFactory.create(builder.appModule, provideContextProvider));
    this.errorHandlerProvider = ErrorHandler_Factory.create(provideL10Provider);
    // The error handler factory is wrapped so that one ErrorHandler is kept and returned as
    // ErrorHandlerOverall.
    this.provideMementoErrorHandlerProvider = DoubleCheck.provider((Provider) errorHandlerProvider);
    // The Memento user deps are built on the same memoized user interactor that
    // provideUserInteractor returns.
    this.provideMementoUserDepsProvider = DoubleCheck.provider(AppModule_ProvideMementoUserDepsFactory.create(builder.appModule, provideUserInteractorProvider));
    // Needs only the app module and is created on first request.
    this.provideMementoDictionaryInteractorProvider = DoubleCheck.provider(AppModule_ProvideMementoDictionaryInteractorFactory.create(builder.appModule));
  }

  /**
   * Pass-through: asks okHttpProvider on each call and throws NullPointerException if it returns
   * null. Nothing is cached here.
   */
  @Override
  public OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNullFromComponent(okHttpProvider.provideOkHttpClient());
  }

  /**
   * These interceptor methods and provideAppVersion all delegate to interceptorProvider with the
   * same null check.
   */
  @Override
  public Interceptor provideFlipperInterceptor() {
    return Preconditions.checkNotNullFromComponent(interceptorProvider.provideFlipperInterceptor());
  }

  @Override
  public Interceptor provideEndpointInterceptor() {
    return Preconditions.checkNotNullFromComponent(interceptorProvider.provideEndpointInterceptor());
  }

  @Override
  public Interceptor provideHeadersInterceptor() {
    return Preconditions.checkNotNullFromComponent(interceptorProvider.provideHeadersInterceptor());
  }

  @Override
  public Interceptor provideLoggingInterceptor() {
    return Preconditions.checkNotNullFromComponent(interceptorProvider.provideLoggingInterceptor());
  }

  @Override
  public Interceptor provideerrorsInterceptor() {
    return Preconditions.checkNotNullFromComponent(interceptorProvider.provideerrorsInterceptor());
  }

  @Override
  public String provideAppVersion() {
    return Preconditions.checkNotNullFromComponent(interceptorProvider.provideAppVersion());
  }

  /**
   * Calls retrofitProvider directly on each call. This is not the memoized path that ApiService
   * was built through.
   */
  @Override
  public Retrofit provideRetrofit() {
    return Preconditions.checkNotNullFromComponent(retrofitProvider.provideRetrofit());
  }

  /**
   * Both Retrofit helper factories come straight from retrofitDependenciesProvider on each call.
   */
  @Override
  public Converter.Factory provideConverterFactory() {
    return Preconditions.checkNotNullFromComponent(retrofitDependenciesProvider.provideConverterFactory());
  }

  @Override
  public CallAdapter.Factory callAdapterFactory() {
    return Preconditions.checkNotNullFromComponent(retrofitDependenciesProvider.callAdapterFactory());
  }

  @Override
  public CertificatePinner provideCertificatePinner() {
    return Preconditions.checkNotNullFromComponent(certificatePinnerProvider.provideCertificatePinner());
  }

  /**
   * Every call returns the BuildPreferences created on the first one.
   */
  @Override
  public BuildPreferences buildPreference() {
    return providesBuildPreferencesProvider.get();
  }

  /**
   * The first call creates the session controller; later calls return the same controller.
   */
  @Override
  public SessionController provideSessionController() {
    return provideSessionControllerProvider.get();
  }

  /**
   * Calls the dependency directly, as the adapter in initialize also does; neither caches the
   * result.
   */
  @Override
  public DeviceInfoUseCase provideDeviceInfoUseCase() {
    return Preconditions.checkNotNullFromComponent(deviceInfoProvider.provideDeviceInfoUseCase());
  }

  @Override
  public AnalyticUserInfo provideAnalyticUserInfo() {
    return Preconditions.checkNotNullFromComponent(kidsAnalyticDependProvider.provideAnalyticUserInfo());
  }

  @Override
  public EndpointProvider provideAnalyticEndpoint() {
    return Preconditions.checkNotNullFromComponent(kidsAnalyticDependProvider.provideAnalyticEndpoint());
  }

  /**
   * Calls rxBillingProvider directly rather than through provideSalesRepositoryProvider. Both
   * paths re-ask the dependency each time.
   */
  @Override
  public SalesRepository provideSalesRepository() {
    return Preconditions.checkNotNullFromComponent(rxBillingProvider.provideSalesRepository());
  }

  /**
   * Returns the same memoized DAO that SaleUseCase receives, built from the shared database on
   * first use.
   */
  @Override
  public SkuDetailDao provideSkuDao() {
    return provideSkuDetailsDaoProvider.get();
  }

  /**
   * Returns the memoized sale-plans repository built on the shared ApiService.
   */
  @Override
  public SalePlansRepository provideSalePlansRepository() {
    return provideSaleServiceProvider.get();
  }

  @Override
  public LanguageUseCase provideLanguageUseCase() {
    return Preconditions.checkNotNullFromComponent(languageProvider.provideLanguageUseCase());
  }

  @Override
  public RxBus rxBus() {
    return provideRxBusProvider.get();
  }

  @Override
  public RxBilling provideRxBilling() {
    return Preconditions.checkNotNullFromComponent(rxBillingProvider.provideRxBilling());
  }

  /**
   * provideLogger and provideEventLogger both call analyticProvider.provideLogger afresh.
   * provideAnalyticEventsLogger returns the first logger kept by its memoized provider.
   */
  @Override
  public EventLogger provideLogger() {
    return Preconditions.checkNotNullFromComponent(analyticProvider.provideLogger());
  }

  @Override
  public Application provideApplication() {
    return Preconditions.checkNotNullFromComponent(contextProvider.provideApplication());
  }

  /**
   * Returns the single implementation instance kept by its DoubleCheck wrapper, the same one given
   * to the session controller.
   */
  @Override
  public CourseProgressRepository provideCourseProgressRepository() {
    return provideCourseProgressRepositoryProvider.get();
  }

  /**
   * Returns the one ApiService that the login and user repositories and the sale service were
   * built on.
   */
  @Override
  public ApiService provideApiService() {
    return provideApiServiceProvider.get();
  }

  /**
   * Calls contextProvider directly, while initialize goes through provideContextProvider; both
   * apply the same null check.
   */
  @Override
  public Context provideContext() {
    return Preconditions.checkNotNullFromComponent(contextProvider.provideContext());
  }

  /**
   * Both header objects come from headersProvider on each call, null-checked.
   */
  @Override
  public HeaderAuthStore provideHeaderAuthStore() {
    return Preconditions.checkNotNullFromComponent(headersProvider.provideHeaderAuthStore());
  }

  @Override
  public HeaderErrorParams provideHeaderErrorParams() {
    return Preconditions.checkNotNullFromComponent(headersProvider.provideHeaderErrorParams());
  }

  /**
   * Returns the one memoized RateAppStore.
   */
  @Override
  public RateAppStore provideRateAppStore() {
    return rateAppStoreProvider.get();
  }

  /**
   * The first call fixes the logger that every later call returns.
   */
  @Override
  public EventLoggerOverall provideAnalyticEventsLogger() {
    return provideMementoEventsLoggerOverAllProvider.get();
  }

  /**
   * Returns one ErrorHandler, built with the shared localization provider, on every call.
   */
  @Override
  public ErrorHandlerOverall provideMementoErrorHandler() {
    return provideMementoErrorHandlerProvider.get();
  }

  /**
   * Returns the memoized Memento user deps built over the shared user interactor.
   */
  @Override
  public MementoUserDeps provideUserDepsInteractor() {
    return provideMementoUserDepsProvider.get();
  }

  /**
   * Returns the dependency object itself, not a product of it, and applies no null check; build
   * already rejected a missing one.
   */
  @Override
  public OkHttpProvider provideOkHttpProvider() {
    return okHttpProvider;
  }

  /**
   * Both localization methods return the one memoized L10nResourcesProvider, seen through two
   * types.
   */
  @Override
  public L10nResourcesProvider provideMementoL10nResourcesProvider() {
    return provideL10Provider.get();
  }

  @Override
  public L10nResourcesOverall provideMementoL10nResourcesOverall() {
    return provideL10Provider.get();
  }

  @Override
  public MementoDictionaryInteractor provideMementoDictionaryInteractor() {
    return provideMementoDictionaryInteractorProvider.get();
  }

  /**
   * Pass-through to mementoRepositoryProvider with no caching.
   */
  @Override
  public MementoRepository provideMementoRepository() {
    return Preconditions.checkNotNullFromComponent(mementoRepositoryProvider.provideMementoRepository());
  }

  /**
   * Returns the same memoized interactor given to the session controller and the Memento user
   * deps.
   */
  @Override
  public UserInteractor provideUserInteractor() {
    return provideUserInteractorProvider.get();
  }

  @Override
  public RemoteConfigUseCase provideRemoteConfigUseCase() {
    return Preconditions.checkNotNullFromComponent(remoteConfigProvider.provideRemoteConfigUseCase());
  }

  @Override
  public EventLogger provideEventLogger() {
    return Preconditions.checkNotNullFromComponent(analyticProvider.provideLogger());
  }

  /**
   * Only sets the four plugin fields below; other KidsApp state is untouched.
   */
  @Override
  public void inject(KidsApp application) {
    injectKidsApp(application);
  }

  /**
   * Each plugin is fetched and null-checked in turn before it is set. A null from the third call
   * leaves the first two fields assigned and throws before the rest are set.
   */
  private KidsApp injectKidsApp(KidsApp instance) {
    KidsApp_MembersInjector.injectInspectorPlugin(instance, Preconditions.checkNotNullFromComponent(flipperProvider.provideFlipperInspectorPlugin()));
    KidsApp_MembersInjector.injectSharedPreferencesPlugin(instance, Preconditions.checkNotNullFromComponent(flipperProvider.provideFlipperSharedPreferencesPlugin()));
    KidsApp_MembersInjector.injectNetworkPlugin(instance, Preconditions.checkNotNullFromComponent(flipperProvider.provideNetworkFlipperPlugin()));
    KidsApp_MembersInjector.injectDatabasePlugin(instance, Preconditions.checkNotNullFromComponent(flipperProvider.provideDatabasesFlipperPlugin()));
    return instance;
  }

  /**
   * Collects modules and dependency objects. Each setter rejects null at once with a
   * NullPointerException, and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private AppModule appModule;

    private SessionModule sessionModule;

    private NetModule netModule;

    private AuthStoreModule authStoreModule;

    private DatabaseModule databaseModule;

    private ContextProvider contextProvider;

    private OkHttpProvider okHttpProvider;

    private RetrofitProvider retrofitProvider;

    private InterceptorProvider interceptorProvider;

    private FlipperProvider flipperProvider;

    private RetrofitDependenciesProvider retrofitDependenciesProvider;

    private LanguageProvider languageProvider;

    private CommonDbProvider commonDbProvider;

    private RemoteConfigProvider remoteConfigProvider;

    private AnalyticProvider analyticProvider;

    private KidsAnalyticDependProvider kidsAnalyticDependProvider;

    private DeviceInfoProvider deviceInfoProvider;

    private RxBillingProvider rxBillingProvider;

    private HeadersProvider headersProvider;

    private CertificatePinnerProvider certificatePinnerProvider;

    private MementoRepositoryProvider mementoRepositoryProvider;

    /**
     * Only reachable through DaggerAppComponent.builder.
     */
    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder sessionModule(SessionModule sessionModule) {
      this.sessionModule = Preconditions.checkNotNull(sessionModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder authStoreModule(AuthStoreModule authStoreModule) {
      this.authStoreModule = Preconditions.checkNotNull(authStoreModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder contextProvider(ContextProvider contextProvider) {
      this.contextProvider = Preconditions.checkNotNull(contextProvider);
      return this;
    }

    public Builder okHttpProvider(OkHttpProvider okHttpProvider) {
      this.okHttpProvider = Preconditions.checkNotNull(okHttpProvider);
      return this;
    }

    public Builder retrofitProvider(RetrofitProvider retrofitProvider) {
      this.retrofitProvider = Preconditions.checkNotNull(retrofitProvider);
      return this;
    }

    public Builder interceptorProvider(InterceptorProvider interceptorProvider) {
      this.interceptorProvider = Preconditions.checkNotNull(interceptorProvider);
      return this;
    }

    public Builder flipperProvider(FlipperProvider flipperProvider) {
      this.flipperProvider = Preconditions.checkNotNull(flipperProvider);
      return this;
    }

    public Builder retrofitDependenciesProvider(
        RetrofitDependenciesProvider retrofitDependenciesProvider) {
      this.retrofitDependenciesProvider = Preconditions.checkNotNull(retrofitDependenciesProvider);
      return this;
    }

    public Builder languageProvider(LanguageProvider languageProvider) {
      this.languageProvider = Preconditions.checkNotNull(languageProvider);
      return this;
    }

    public Builder commonDbProvider(CommonDbProvider commonDbProvider) {
      this.commonDbProvider = Preconditions.checkNotNull(commonDbProvider);
      return this;
    }

    public Builder remoteConfigProvider(RemoteConfigProvider remoteConfigProvider) {
      this.remoteConfigProvider = Preconditions.checkNotNull(remoteConfigProvider);
      return this;
    }

    public Builder analyticProvider(AnalyticProvider analyticProvider) {
      this.analyticProvider = Preconditions.checkNotNull(analyticProvider);
      return this;
    }

    public Builder kidsAnalyticDependProvider(
        KidsAnalyticDependProvider kidsAnalyticDependProvider) {
      this.kidsAnalyticDependProvider = Preconditions.checkNotNull(kidsAnalyticDependProvider);
      return this;
    }

    public Builder deviceInfoProvider(DeviceInfoProvider deviceInfoProvider) {
      this.deviceInfoProvider = Preconditions.checkNotNull(deviceInfoProvider);
      return this;
    }

    public Builder rxBillingProvider(RxBillingProvider rxBillingProvider) {
      this.rxBillingProvider = Preconditions.checkNotNull(rxBillingProvider);
      return this;
    }

    public Builder headersProvider(HeadersProvider headersProvider) {
      this.headersProvider = Preconditions.checkNotNull(headersProvider);
      return this;
    }

    public Builder certificatePinnerProvider(CertificatePinnerProvider certificatePinnerProvider) {
      this.certificatePinnerProvider = Preconditions.checkNotNull(certificatePinnerProvider);
      return this;
    }

    public Builder mementoRepositoryProvider(
        MementoRepositoryProvider mementoRepositoryProvider) {
      this.mementoRepositoryProvider = Preconditions.checkNotNull(mementoRepositoryProvider);
      return this;
    }

    /**
     * The app, session, net and database modules are created here with no-argument constructors
     * when not supplied. AuthStoreModule and all sixteen dependency objects have no default. The
     * first one missing, in the order checked, makes checkBuilderRequirement throw an
     * IllegalStateException naming its class. For example, a builder given everything except
     * languageProvider passes the earlier checks and fails at that one.
     */
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (sessionModule == null) {
        this.sessionModule = new SessionModule();
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      // Unlike the modules around it, AuthStoreModule gets no default and must be supplied.
      Preconditions.checkBuilderRequirement(authStoreModule, AuthStoreModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      Preconditions.checkBuilderRequirement(contextProvider, ContextProvider.class);
      Preconditions.checkBuilderRequirement(okHttpProvider, OkHttpProvider.class);
      Preconditions.checkBuilderRequirement(retrofitProvider, RetrofitProvider.class);
      Preconditions.checkBuilderRequirement(interceptorProvider, InterceptorProvider.class);
      Preconditions.checkBuilderRequirement(flipperProvider, FlipperProvider.class);
      Preconditions.checkBuilderRequirement(retrofitDependenciesProvider, RetrofitDependenciesProvider.class);
      Preconditions.checkBuilderRequirement(languageProvider, LanguageProvider.class);
      Preconditions.checkBuilderRequirement(commonDbProvider, CommonDbProvider.class);
      Preconditions.checkBuilderRequirement(remoteConfigProvider, RemoteConfigProvider.class);
      Preconditions.checkBuilderRequirement(analyticProvider, AnalyticProvider.class);
      Preconditions.checkBuilderRequirement(kidsAnalyticDependProvider, KidsAnalyticDependProvider.class);
      Preconditions.checkBuilderRequirement(deviceInfoProvider, DeviceInfoProvider.class);
      Preconditions.checkBuilderRequirement(rxBillingProvider, RxBillingProvider.class);
      Preconditions.checkBuilderRequirement(headersProvider, HeadersProvider.class);
      Preconditions.checkBuilderRequirement(certificatePinnerProvider, CertificatePinnerProvider.class);
      Preconditions.checkBuilderRequirement(mementoRepositoryProvider, MementoRepositoryProvider.class);
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Adapts a dependency method into a javax.inject Provider so module factories can take it. Each
   * get calls through and null-checks, and caching happens only where initialize wraps the adapter
   * in DoubleCheck.
   */
  private static class com_alnetor_ewa_core_remoteconfig_RemoteConfigProvider_provideRemoteConfigUseCase implements Provider<RemoteConfigUseCase> {
    private final RemoteConfigProvider remoteConfigProvider;

    com_alnetor_ewa_core_remoteconfig_RemoteConfigProvider_provideRemoteConfigUseCase(
        RemoteConfigProvider remoteConfigProvider) {
      this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public RemoteConfigUseCase get() {
      return Preconditions.checkNotNullFromComponent(remoteConfigProvider.provideRemoteConfigUseCase());
    }
  }

  /**
   * Backs the SalesRepository input of SaleUseCase.
   */
  private static class com_alnetor_sales_di_RxBillingProvider_provideSalesRepository implements Provider<SalesRepository> {
    private final RxBillingProvider rxBillingProvider;

    com_alnetor_sales_di_RxBillingProvider_provideSalesRepository(RxBillingProvider rxBillingProvider) {
      this.rxBillingProvider = rxBillingProvider;
    }

    @Override
    public SalesRepository get() {
      return Preconditions.checkNotNullFromComponent(rxBillingProvider.provideSalesRepository());
    }
  }

  /**
   * Feeds provideLoggerProvider, which initialize memoizes as EventLoggerOverall.
   */
  private static class com_alnetor_analytics_kids_di_AnalyticProvider_provideLogger implements Provider<EventLogger> {
    private final AnalyticProvider analyticProvider;

    com_alnetor_analytics_kids_di_AnalyticProvider_provideLogger(AnalyticProvider analyticProvider) {
      this.analyticProvider = analyticProvider;
    }

    @Override
    public EventLogger get() {
      return Preconditions.checkNotNullFromComponent(analyticProvider.provideLogger());
    }
  }

  /**
   * Its only consumer in initialize is the memoized ApiService factory.
   */
  private static class com_alnetor_ewa_core_di_network_providers_RetrofitProvider_provideRetrofit implements Provider<Retrofit> {
    private final RetrofitProvider retrofitProvider;

    com_alnetor_ewa_core_di_network_providers_RetrofitProvider_provideRetrofit(
        RetrofitProvider retrofitProvider) {
      this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(retrofitProvider.provideRetrofit());
    }
  }

  /**
   * Used only by the session controller factory; provideDeviceInfoUseCase calls the dependency
   * directly instead.
   */
  private static class com_alnetor_ewa_core_utils_deviceInfo_DeviceInfoProvider_provideDeviceInfoUseCase implements Provider<DeviceInfoUseCase> {
    private final DeviceInfoProvider deviceInfoProvider;

    com_alnetor_ewa_core_utils_deviceInfo_DeviceInfoProvider_provideDeviceInfoUseCase(
        DeviceInfoProvider deviceInfoProvider) {
      this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public DeviceInfoUseCase get() {
      return Preconditions.checkNotNullFromComponent(deviceInfoProvider.provideDeviceInfoUseCase());
    }
  }

  /**
   * Stored as provideContextProvider and passed to each context-needing factory in initialize:
   * build preferences, user center, database, session controller, rate store and localization.
   */
  private static class com_alnetor_ewa_core_di_providers_ContextProvider_provideContext implements Provider<Context> {
    private final ContextProvider contextProvider;

    com_alnetor_ewa_core_di_providers_ContextProvider_provideContext(ContextProvider contextProvider) {
      this.contextProvider = contextProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(contextProvider.provideContext());
    }
  }
}
