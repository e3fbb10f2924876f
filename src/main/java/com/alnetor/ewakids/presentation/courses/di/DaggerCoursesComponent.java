/*
 * Wires the courses and lesson screens by turning four outside dependency holders into a graph of
 * javax.inject Providers, then using that graph to fill fields of courses, lesson and exercise
 * fragments. Construction goes through factory().create(...), which null-checks the inputs and
 * creates fresh CoursesModule and LessonModule instances; the constructor then runs initialize
 * once, assigning every Provider field in dependency order. Outside values are reached through
 * small bridge Providers that call the holder on each get(). Repositories, interactors, the
 * network client and parsers are wrapped in DoubleCheck so each is built once per component. The
 * three view models are reached through a class-keyed ViewModelFactory, and the exercise fragments
 * receive a shared BlocksParser.
 */
package com.alnetor.ewakids.presentation.courses.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewa_core.di.network.providers.CertificatePinnerProvider;
import com.alnetor.ewa_core.di.network.providers.EndpointProvider;
import com.alnetor.ewa_core.di.network.providers.InterceptorProvider;
import com.alnetor.ewa_core.di.network.providers.RetrofitDependenciesProvider;
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;
import com.alnetor.ewakids.ErrorHandler;
import com.alnetor.ewakids.di.moduls.ViewModelFactory;
import com.alnetor.ewakids.domain.UserCenter;
import com.alnetor.ewakids.domain.courses.repository.CourseProgressRepository;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.network.ApiService;
import com.alnetor.ewakids.network.LearningApi;
import com.alnetor.ewakids.network.LearningEndpointProvider;
import com.alnetor.ewakids.network.LearningEndpointProvider_Factory;
import com.alnetor.ewakids.presentation.courses.data.CoursesRepositoryImpl;
import com.alnetor.ewakids.presentation.courses.data.CoursesRepositoryImpl_Factory;
import com.alnetor.ewakids.presentation.courses.data.LessonRepositoryImpl;
import com.alnetor.ewakids.presentation.courses.data.LessonRepositoryImpl_Factory;
import com.alnetor.ewakids.presentation.courses.data.api.LessonService;
import com.alnetor.ewakids.presentation.courses.domain.CoursesInteractor;
import com.alnetor.ewakids.presentation.courses.domain.CoursesRepository;
import com.alnetor.ewakids.presentation.courses.domain.LessonRepository;
import com.alnetor.ewakids.presentation.courses.domain.lessons.LessonInteractor;
import com.alnetor.ewakids.presentation.courses.presentation.CoursesFragment;
import com.alnetor.ewakids.presentation.courses.presentation.CoursesFragment_MembersInjector;
import com.alnetor.ewakids.presentation.courses.presentation.MainCoursesViewModel;
import com.alnetor.ewakids.presentation.courses.presentation.MainCoursesViewModel_Factory;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.LessonResultViewModel;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.LessonResultViewModel_Factory;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.LessonViewModel;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.LessonViewModel_Factory;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.converter.BlocksParser;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.converter.ExerciseConverter;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.converter.SectionConverter;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.LessonRootFragment;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.LessonRootFragment_MembersInjector;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeByTextExerciseFragment;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeByTypeFragment_MembersInjector;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeByVideoExerciseFragment;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeLettersByVideoFragment;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeSwapTextFragment;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeWordSwapByVideoExerciseFragment;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeWordSwipeByTextExerciseFragment;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeWordSwipeByVideoExerciseFragment;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeWordTextFragment;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeWordTypeExerciseFragment_MembersInjector;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ExplainFragment;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ExplainFragment_MembersInjector;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.LessonResultFragment;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.LessonResultFragment_MembersInjector;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.validator.IExerciseValidatorFactory;
import com.alnetor.ewakids.rate.RateAppStore;
import com.alnetor.ewakids.utils.BuildPreferences;
import com.alnetor.ewakids.utils.l10n.L10nResourcesProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * Suppresses warnings from the raw (Provider) casts that view a Provider of an implementation or
 * view model type as a Provider of its interface or of ViewModel. Those casts are unchecked, so a
 * mismatched type would fail only when the value is used.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerCoursesComponent implements CoursesComponent {
  // Kept after initialize because injectExplainFragment reads the EventLogger from it directly
  // instead of going through provideLoggerProvider.
  private final CoursesDependencies coursesDependencies;

  // Every Provider field below is null until initialize assigns it. All of them are set inside the
  // constructor, so the inject methods always see a complete graph.
  private Provider<ApiService> provideApiServiceProvider;

  private Provider<RemoteConfigUseCase> provideRemoteConfigUseCaseProvider;

  private Provider<UserInteractor> provideUserInteractorProvider;

  private Provider<CoursesRepositoryImpl> coursesRepositoryImplProvider;

  // Memoizing view of coursesRepositoryImplProvider. The unwrapped factory builds a new
  // CoursesRepositoryImpl on each get(), while this one builds it once and hands the same instance
  // to CoursesInteractor.
  private Provider<CoursesRepository> provideCoursesRepositoryProvider;

  private Provider<CoursesInteractor> provideInteractorProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<UserCenter> provideUserCenterProvider;

  private Provider<CourseProgressRepository> provideCourseProgressRepositoryProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<EventLogger> provideLoggerProvider;

  private Provider<MainCoursesViewModel> mainCoursesViewModelProvider;

  private Provider<Context> provideContextProvider;

  // Holds the LessonService that LessonModule builds from ApiService, memoized; the
  // LessonRepository itself is held in provideLessonRepositoryProvider2.
  private Provider<LessonService> provideLessonRepositoryProvider;

  private Provider<BuildPreferences> buildPreferenceProvider;

  private Provider<LearningEndpointProvider> learningEndpointProvider;

  private Provider<EndpointProvider> provideLearningEndpointProvider;

  // The four Interceptor providers share one type, so the OkHttpClient factory tells them apart
  // only by argument position. Reordering them in the create call still compiles but changes which
  // interceptor lands in which slot.
  private Provider<Interceptor> provideLearningEndpointInterceptorProvider;

  private Provider<Interceptor> provideHeadersInterceptorProvider;

  private Provider<Interceptor> provideLoggingInterceptorProvider;

  private Provider<Interceptor> provideerrorsInterceptorProvider;

  private Provider<Interceptor> provideFlipperInterceptorProvider;

  private Provider<CertificatePinner> provideCertificatePinnerProvider;

  // Memoized OkHttpClient for the learning API: one client is built per component instance and is
  // shared by LearningApi.
  private Provider<OkHttpClient> provideLearningOkHttpClient$ewa_kids_ewaKidsReleaseProvider;

  private Provider<Converter.Factory> provideConverterFactoryProvider;

  private Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private Provider<LearningApi> providesLearningApi$ewa_kids_ewaKidsReleaseProvider;

  private Provider<LessonRepositoryImpl> lessonRepositoryImplProvider;

  private Provider<LessonRepository> provideLessonRepositoryProvider2;

  private Provider<IExerciseValidatorFactory> provideExerciseValidatorFactoryProvider;

  private Provider<ExerciseConverter> provideExerciseConverterProvider;

  private Provider<SectionConverter> provideSectionConverterProvider;

  private Provider<LessonInteractor> provideInteractorProvider2;

  private Provider<L10nResourcesProvider> provideL10ResourcesProvider;

  private Provider<LessonViewModel> lessonViewModelProvider;

  private Provider<RateAppStore> provideRateAppStoreProvider;

  private Provider<LessonResultViewModel> lessonResultViewModelProvider;

  // BlocksParser is memoized, so every exercise fragment injected by this component receives the
  // same parser instance.
  private Provider<BlocksParser> provideBlocksParserProvider;

  // Private, so instances come only from Factory.create. That method has already rejected null
  // holders, so the bridge Providers built in initialize receive non-null holders.
  private DaggerCoursesComponent(CoursesModule coursesModuleParam, LessonModule lessonModuleParam,
      CoursesDependencies coursesDependenciesParam, InterceptorProvider interceptorProviderParam,
      RetrofitDependenciesProvider retrofitDependenciesProviderParam,
      CertificatePinnerProvider certificatePinnerProviderParam) {
    this.coursesDependencies = coursesDependenciesParam;
    // Runs once. After it returns no Provider field is reassigned, so memoized instances live
    // exactly as long as this component.
    initialize(coursesModuleParam, lessonModuleParam, coursesDependenciesParam, interceptorProviderParam, retrofitDependenciesProviderParam, certificatePinnerProviderParam);

  }

  // Each call returns a new Factory, and each create call on it builds an independent component.
  // Two components never share memoized repositories, clients or parsers.
  public static CoursesComponent.Factory factory() {
    return new Factory();
  }

  // Builds the class-to-provider map that ViewModelFactory looks up. It holds exactly three
  // entries: MainCoursesViewModel, LessonViewModel and LessonResultViewModel.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw casts widen each specific Provider to Provider<ViewModel>. The view model providers
    // are not memoized, so each get() through the map creates a new view model, and only memoized
    // dependencies such as the interactors are shared. A new map is built on every call.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainCoursesViewModel.class, (Provider) mainCoursesViewModelProvider).put(LessonViewModel.class, (Provider) lessonViewModelProvider).put(LessonResultViewModel.class, (Provider) lessonResultViewModelProvider).build();
  }

  // A fresh ViewModelFactory and map are created for each fragment injected, all backed by the
  // same provider fields.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Assigns the Provider fields in dependency order: each factory call receives fields already set
  // above it, so moving a line ahead of the providers it uses would pass null into that factory.
  // Nothing is constructed here. Bridges and factories only capture their inputs, and the first
  // get() on a provider triggers construction of it and its dependencies.
  @SuppressWarnings("unchecked")
  private void initialize(final CoursesModule coursesModuleParam,
      final LessonModule lessonModuleParam, final CoursesDependencies coursesDependenciesParam,
      final InterceptorProvider interceptorProviderParam,
      final RetrofitDependenciesProvider retrofitDependenciesProviderParam,
      final CertificatePinnerProvider certificatePinnerProviderParam) {
    // Courses branch: ApiService feeds CoursesRepositoryImpl, which, together with UserInteractor
    // and RemoteConfigUseCase, builds the memoized CoursesInteractor used by MainCoursesViewModel.
    this.provideApiServiceProvider = new ProvideApiService(coursesDependenciesParam);
    this.provideRemoteConfigUseCaseProvider = new ProvideRemoteConfigUseCase(coursesDependenciesParam);
    this.provideUserInteractorProvider = new ProvideUserInteractor(coursesDependenciesParam);
    this.coursesRepositoryImplProvider = CoursesRepositoryImpl_Factory.create(provideApiServiceProvider);
    // DoubleCheck caches the first result and uses double-checked locking, so concurrent first
    // calls still observe a single instance.
    this.provideCoursesRepositoryProvider = DoubleCheck.provider((Provider) coursesRepositoryImplProvider);
    // CoursesModule assembles the interactor from the three providers. The DoubleCheck wrapper
    // makes it one instance per component, shared by every MainCoursesViewModel created.
    this.provideInteractorProvider = DoubleCheck.provider(CoursesModule_ProvideInteractorFactory.create(coursesModuleParam, provideUserInteractorProvider, provideCoursesRepositoryProvider, provideRemoteConfigUseCaseProvider));
    this.provideApplicationProvider = new ProvideApplication(coursesDependenciesParam);
    this.provideUserCenterProvider = new ProvideUserCenter(coursesDependenciesParam);
    this.provideCourseProgressRepositoryProvider = new ProvideCourseProgressRepository(coursesDependenciesParam);
    this.provideErrorHandlerProvider = new ProvideErrorHandler(coursesDependenciesParam);
    this.provideLoggerProvider = new ProvideLogger(coursesDependenciesParam);
    // Unscoped: MainCoursesViewModel_Factory builds a new view model on every get(), pulling each
    // of its eight dependencies at that moment.
    this.mainCoursesViewModelProvider = MainCoursesViewModel_Factory.create(provideApplicationProvider, provideInteractorProvider, provideUserCenterProvider, provideUserInteractorProvider, provideCourseProgressRepositoryProvider, provideErrorHandlerProvider, provideLoggerProvider, provideRemoteConfigUseCaseProvider);
    this.provideContextProvider = new ProvideContext(coursesDependenciesParam);
    // The lesson branch starts here: LessonService from ApiService, then the learning network
    // stack, the repository, the converters and finally LessonInteractor.
    this.provideLessonRepositoryProvider = DoubleCheck.provider(LessonModule_ProvideLessonRepositoryFactory.create(lessonModuleParam, provideApiServiceProvider));
    // Endpoint chain: BuildPreferences goes into LearningEndpointProvider, which is memoized and
    // used as an EndpointProvider. CoursesModule then turns it into the endpoint Interceptor,
    // passed first among the client's interceptor arguments.
    this.buildPreferenceProvider = new BuildPreference(coursesDependenciesParam);
    this.learningEndpointProvider = LearningEndpointProvider_Factory.create(buildPreferenceProvider);
    // The raw cast lets the memoized LearningEndpointProvider stand in where an EndpointProvider
    // is expected.
    this.provideLearningEndpointProvider = DoubleCheck.provider((Provider) learningEndpointProvider);
    this.provideLearningEndpointInterceptorProvider = DoubleCheck.provider(CoursesModule_ProvideLearningEndpointInterceptorFactory.create(coursesModuleParam, provideLearningEndpointProvider));
    // The headers, logging, errors and Flipper interceptors and the CertificatePinner come from
    // the outside holders and are fetched on each get(). They are read once in practice, because
    // the client that consumes them is memoized.
    this.provideHeadersInterceptorProvider = new ProvideHeadersInterceptor(interceptorProviderParam);
    this.provideLoggingInterceptorProvider = new ProvideLoggingInterceptor(interceptorProviderParam);
    this.provideerrorsInterceptorProvider = new ProvideErrorsInterceptor(interceptorProviderParam);
    this.provideFlipperInterceptorProvider = new ProvideFlipperInterceptor(interceptorProviderParam);
    this.provideCertificatePinnerProvider = new ProvideCertificatePinner(certificatePinnerProviderParam);
    // Built from the endpoint interceptor, the four outside interceptors and the pinner. It is
    // memoized, so the single LearningApi is backed by one client.
    this.provideLearningOkHttpClient$ewa_kids_ewaKidsReleaseProvider = DoubleCheck.provider(CoursesModule_ProvideLearningOkHttpClient$ewa_kids_ewaKidsReleaseFactory.create(coursesModuleParam, provideLearningEndpointInterceptorProvider, provideHeadersInterceptorProvider, provideLoggingInterceptorProvider, provideerrorsInterceptorProvider, provideFlipperInterceptorProvider, provideCertificatePinnerProvider));
    this.provideConverterFactoryProvider = new ProvideConverterFactory(retrofitDependenciesProviderParam);
    this.callAdapterFactoryProvider = new CallAdapterFactory(retrofitDependenciesProviderParam);
    // CoursesModule creates LearningApi once per component, from the client plus the converter and
    // call adapter factories supplied by RetrofitDependenciesProvider.
    this.providesLearningApi$ewa_kids_ewaKidsReleaseProvider = DoubleCheck.provider(CoursesModule_ProvidesLearningApi$ewa_kids_ewaKidsReleaseFactory.create(coursesModuleParam, provideLearningOkHttpClient$ewa_kids_ewaKidsReleaseProvider, provideConverterFactoryProvider, callAdapterFactoryProvider));
    // LessonRepositoryImpl combines Context, the LessonService and LearningApi. The factory itself
    // is unscoped, so only the DoubleCheck wrapper on the next line makes it a single instance.
    this.lessonRepositoryImplProvider = LessonRepositoryImpl_Factory.create(provideContextProvider, provideLessonRepositoryProvider, providesLearningApi$ewa_kids_ewaKidsReleaseProvider);
    this.provideLessonRepositoryProvider2 = DoubleCheck.provider((Provider) lessonRepositoryImplProvider);
    this.provideExerciseValidatorFactoryProvider = DoubleCheck.provider(LessonModule_ProvideExerciseValidatorFactoryFactory.create(lessonModuleParam));
    // The exercise converter depends on the validator factory, so the validator provider must be
    // assigned first.
    this.provideExerciseConverterProvider = DoubleCheck.provider(LessonModule_ProvideExerciseConverterFactory.create(lessonModuleParam, provideExerciseValidatorFactoryProvider));
    this.provideSectionConverterProvider = DoubleCheck.provider(LessonModule_ProvideSectionConverterFactory.create(lessonModuleParam));
    // LessonInteractor gathers the repository, both converters, course progress and the logger. It
    // is memoized, so every LessonViewModel from this component shares it.
    this.provideInteractorProvider2 = DoubleCheck.provider(LessonModule_ProvideInteractorFactory.create(lessonModuleParam, provideLessonRepositoryProvider2, provideExerciseConverterProvider, provideSectionConverterProvider, provideCourseProgressRepositoryProvider, provideLoggerProvider));
    this.provideL10ResourcesProvider = new ProvideL10nResourcesProvider(coursesDependenciesParam);
    // Unscoped like the other view models, so each get() yields a new LessonViewModel.
    this.lessonViewModelProvider = LessonViewModel_Factory.create(provideInteractorProvider2, provideL10ResourcesProvider, provideErrorHandlerProvider, provideLoggerProvider);
    this.provideRateAppStoreProvider = new ProvideRateAppStore(coursesDependenciesParam);
    // LessonResultViewModel does not touch the lesson network stack. It draws on progress, user,
    // error handling, logging and config dependencies plus RateAppStore from the outside holder.
    this.lessonResultViewModelProvider = LessonResultViewModel_Factory.create(provideCourseProgressRepositoryProvider, provideErrorHandlerProvider, provideUserCenterProvider, provideLoggerProvider, provideUserInteractorProvider, provideRemoteConfigUseCaseProvider, provideRateAppStoreProvider);
    // Assigned last because no other provider depends on it; only the exercise fragment injectors
    // read it.
    this.provideBlocksParserProvider = DoubleCheck.provider(LessonModule_ProvideBlocksParserFactory.create(lessonModuleParam));
  }

  // Each public inject overload delegates to a private method that writes the fragment's
  // injectable fields; the returned instance is discarded here.
  @Override
  public void inject(CoursesFragment coursesFragment) {
    injectCoursesFragment(coursesFragment);
  }

  @Override
  public void inject(LessonRootFragment lessonRootFragment) {
    injectLessonRootFragment(lessonRootFragment);
  }

  // Overloads are resolved by the caller's static type, so a fragment must be passed as its
  // concrete class for its fields to be filled.
  @Override
  public void inject(ComposeByVideoExerciseFragment composeByTypeFragment) {
    injectComposeByVideoExerciseFragment(composeByTypeFragment);
  }

  @Override
  public void inject(ComposeLettersByVideoFragment composeWordTypeExerciseFragment) {
    injectComposeLettersByVideoFragment(composeWordTypeExerciseFragment);
  }

  @Override
  public void inject(ComposeWordTextFragment composeWordTextFragment) {
    injectComposeWordTextFragment(composeWordTextFragment);
  }

  @Override
  public void inject(ComposeByTextExerciseFragment composeByTypeFragment) {
    injectComposeByTextExerciseFragment(composeByTypeFragment);
  }

  @Override
  public void inject(
      ComposeWordSwipeByTextExerciseFragment composeWordSwipeByTextExerciseFragment) {
    injectComposeWordSwipeByTextExerciseFragment(composeWordSwipeByTextExerciseFragment);
  }

  @Override
  public void inject(
      ComposeWordSwipeByVideoExerciseFragment composeWordSwipeByVideoExerciseFragment) {
    injectComposeWordSwipeByVideoExerciseFragment(composeWordSwipeByVideoExerciseFragment);
  }

  @Override
  public void inject(ComposeSwapTextFragment composeSwapTextFragment) {
    injectComposeSwapTextFragment(composeSwapTextFragment);
  }

  @Override
  public void inject(
      ComposeWordSwapByVideoExerciseFragment composeWordSwapByTextExerciseFragment) {
    injectComposeWordSwapByVideoExerciseFragment(composeWordSwapByTextExerciseFragment);
  }

  @Override
  public void inject(LessonResultFragment lessonResultFragment) {
    injectLessonResultFragment(lessonResultFragment);
  }

  @Override
  public void inject(ExplainFragment explainFragment) {
    injectExplainFragment(explainFragment);
  }

  // CoursesFragment receives a ViewModelFactory rather than a view model, so no view model is
  // built during injection; construction waits for the factory's providers.
  private CoursesFragment injectCoursesFragment(CoursesFragment instance) {
    CoursesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Same wiring as CoursesFragment; the factory can create any of the three mapped view models.
  private LessonRootFragment injectLessonRootFragment(LessonRootFragment instance) {
    LessonRootFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // This fragment and ComposeByTextExerciseFragment go through
  // ComposeByTypeFragment_MembersInjector.injectBlocksParser. The six word exercise fragments
  // below go through ComposeWordTypeExerciseFragment_MembersInjector.injectMBlocksParser instead.
  private ComposeByVideoExerciseFragment injectComposeByVideoExerciseFragment(
      ComposeByVideoExerciseFragment instance) {
    // Calling get() here forces the memoized BlocksParser to be created when the first exercise
    // fragment is injected.
    ComposeByTypeFragment_MembersInjector.injectBlocksParser(instance, provideBlocksParserProvider.get());
    return instance;
  }

  private ComposeLettersByVideoFragment injectComposeLettersByVideoFragment(
      ComposeLettersByVideoFragment instance) {
    // Receives the same BlocksParser instance as every other exercise fragment from this
    // component.
    ComposeWordTypeExerciseFragment_MembersInjector.injectMBlocksParser(instance, provideBlocksParserProvider.get());
    return instance;
  }

  private ComposeWordTextFragment injectComposeWordTextFragment(ComposeWordTextFragment instance) {
    ComposeWordTypeExerciseFragment_MembersInjector.injectMBlocksParser(instance, provideBlocksParserProvider.get());
    return instance;
  }

  private ComposeByTextExerciseFragment injectComposeByTextExerciseFragment(
      ComposeByTextExerciseFragment instance) {
    ComposeByTypeFragment_MembersInjector.injectBlocksParser(instance, provideBlocksParserProvider.get());
    return instance;
  }

  private ComposeWordSwipeByTextExerciseFragment injectComposeWordSwipeByTextExerciseFragment(
      ComposeWordSwipeByTextExerciseFragment instance) {
    ComposeWordTypeExerciseFragment_MembersInjector.injectMBlocksParser(instance, provideBlocksParserProvider.get());
    return instance;
  }

  private ComposeWordSwipeByVideoExerciseFragment injectComposeWordSwipeByVideoExerciseFragment(
      ComposeWordSwipeByVideoExerciseFragment instance) {
    ComposeWordTypeExerciseFragment_MembersInjector.injectMBlocksParser(instance, provideBlocksParserProvider.get());
    return instance;
  }

  private ComposeSwapTextFragment injectComposeSwapTextFragment(ComposeSwapTextFragment instance) {
    ComposeWordTypeExerciseFragment_MembersInjector.injectMBlocksParser(instance, provideBlocksParserProvider.get());
    return instance;
  }

  private ComposeWordSwapByVideoExerciseFragment injectComposeWordSwapByVideoExerciseFragment(
      ComposeWordSwapByVideoExerciseFragment instance) {
    ComposeWordTypeExerciseFragment_MembersInjector.injectMBlocksParser(instance, provideBlocksParserProvider.get());
    return instance;
  }

  private LessonResultFragment injectLessonResultFragment(LessonResultFragment instance) {
    // LessonResultFragment also gets a ViewModelFactory, through which a LessonResultViewModel can
    // be built from the progress, user and rating dependencies.
    LessonResultFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private ExplainFragment injectExplainFragment(ExplainFragment instance) {
    // Reads the logger straight from coursesDependencies on each injection.
    // checkNotNullFromComponent throws NullPointerException if the holder returns null, so a null
    // logger fails at injection time rather than on first use.
    ExplainFragment_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNullFromComponent(coursesDependencies.provideLogger()));
    return instance;
  }

  // Sole entry point for building the component. The modules are created here with no arguments,
  // so callers cannot substitute them.
  private static final class Factory implements CoursesComponent.Factory {
    @Override
    public CoursesComponent create(CoursesDependencies coursesDependencies,
        InterceptorProvider interceptorProvider,
        RetrofitDependenciesProvider retrofitDependenciesProvider,
        CertificatePinnerProvider certificatePinnerProvider) {
      // Throws NullPointerException on any null holder before any provider captures it.
      Preconditions.checkNotNull(coursesDependencies);
      Preconditions.checkNotNull(interceptorProvider);
      Preconditions.checkNotNull(retrofitDependenciesProvider);
      Preconditions.checkNotNull(certificatePinnerProvider);
      return new DaggerCoursesComponent(new CoursesModule(), new LessonModule(), coursesDependencies, interceptorProvider, retrofitDependenciesProvider, certificatePinnerProvider);
    }
  }

  // Bridge from CoursesDependencies with no caching: each get() calls provideApiService() again
  // and throws NullPointerException if it returns null. The same pattern repeats in every bridge
  // class below, differing only in the holder and method used.
  private static class ProvideApiService implements Provider<ApiService> {
    private final CoursesDependencies coursesDependencies;

    ProvideApiService(CoursesDependencies coursesDependencies) {
      this.coursesDependencies = coursesDependencies;
    }

    @Override
    public ApiService get() {
      return Preconditions.checkNotNullFromComponent(coursesDependencies.provideApiService());
    }
  }

  private static class ProvideRemoteConfigUseCase implements Provider<RemoteConfigUseCase> {
    private final CoursesDependencies coursesDependencies;

    ProvideRemoteConfigUseCase(CoursesDependencies coursesDependencies) {
      this.coursesDependencies = coursesDependencies;
    }

    @Override
    public RemoteConfigUseCase get() {
      return Preconditions.checkNotNullFromComponent(coursesDependencies.provideRemoteConfigUseCase());
    }
  }

  private static class ProvideUserInteractor implements Provider<UserInteractor> {
    private final CoursesDependencies coursesDependencies;

    ProvideUserInteractor(CoursesDependencies coursesDependencies) {
      this.coursesDependencies = coursesDependencies;
    }

    @Override
    public UserInteractor get() {
      return Preconditions.checkNotNullFromComponent(coursesDependencies.provideUserInteractor());
    }
  }

  private static class ProvideApplication implements Provider<Application> {
    private final CoursesDependencies coursesDependencies;

    ProvideApplication(CoursesDependencies coursesDependencies) {
      this.coursesDependencies = coursesDependencies;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(coursesDependencies.provideApplication());
    }
  }

  private static class ProvideUserCenter implements Provider<UserCenter> {
    private final CoursesDependencies coursesDependencies;

    ProvideUserCenter(CoursesDependencies coursesDependencies) {
      this.coursesDependencies = coursesDependencies;
    }

    @Override
    public UserCenter get() {
      return Preconditions.checkNotNullFromComponent(coursesDependencies.provideUserCenter());
    }
  }

  private static class ProvideCourseProgressRepository implements Provider<CourseProgressRepository> {
    private final CoursesDependencies coursesDependencies;

    ProvideCourseProgressRepository(CoursesDependencies coursesDependencies) {
      this.coursesDependencies = coursesDependencies;
    }

    @Override
    public CourseProgressRepository get() {
      return Preconditions.checkNotNullFromComponent(coursesDependencies.provideCourseProgressRepository());
    }
  }

  private static class ProvideErrorHandler implements Provider<ErrorHandler> {
    private final CoursesDependencies coursesDependencies;

    ProvideErrorHandler(CoursesDependencies coursesDependencies) {
      this.coursesDependencies = coursesDependencies;
    }

    @Override
    public ErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(coursesDependencies.provideErrorHandler());
    }
  }

  // Feeds both interactors and all three view model factories, while ExplainFragment injection
  // bypasses it and calls the holder itself.
  private static class ProvideLogger implements Provider<EventLogger> {
    private final CoursesDependencies coursesDependencies;

    ProvideLogger(CoursesDependencies coursesDependencies) {
      this.coursesDependencies = coursesDependencies;
    }

    @Override
    public EventLogger get() {
      return Preconditions.checkNotNullFromComponent(coursesDependencies.provideLogger());
    }
  }

  // Separate from ProvideApplication: LessonRepositoryImpl takes this Context, while
  // MainCoursesViewModel takes the Application.
  private static class ProvideContext implements Provider<Context> {
    private final CoursesDependencies coursesDependencies;

    ProvideContext(CoursesDependencies coursesDependencies) {
      this.coursesDependencies = coursesDependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coursesDependencies.provideContext());
    }
  }

  // Its only consumer is LearningEndpointProvider, so it is read once, since the endpoint provider
  // is memoized.
  private static class BuildPreference implements Provider<BuildPreferences> {
    private final CoursesDependencies coursesDependencies;

    BuildPreference(CoursesDependencies coursesDependencies) {
      this.coursesDependencies = coursesDependencies;
    }

    @Override
    public BuildPreferences get() {
      return Preconditions.checkNotNullFromComponent(coursesDependencies.buildPreference());
    }
  }

  // The four interceptor bridges return the same Interceptor type, and each one calls a different
  // InterceptorProvider method.
  private static class ProvideHeadersInterceptor implements Provider<Interceptor> {
    private final InterceptorProvider interceptorProvider;

    ProvideHeadersInterceptor(InterceptorProvider interceptorProvider) {
      this.interceptorProvider = interceptorProvider;
    }

    @Override
    public Interceptor get() {
      return Preconditions.checkNotNullFromComponent(interceptorProvider.provideHeadersInterceptor());
    }
  }

  private static class ProvideLoggingInterceptor implements Provider<Interceptor> {
    private final InterceptorProvider interceptorProvider;

    ProvideLoggingInterceptor(InterceptorProvider interceptorProvider) {
      this.interceptorProvider = interceptorProvider;
    }

    @Override
    public Interceptor get() {
      return Preconditions.checkNotNullFromComponent(interceptorProvider.provideLoggingInterceptor());
    }
  }

  private static class ProvideErrorsInterceptor implements Provider<Interceptor> {
    private final InterceptorProvider interceptorProvider;

    ProvideErrorsInterceptor(InterceptorProvider interceptorProvider) {
      this.interceptorProvider = interceptorProvider;
    }

    @Override
    public Interceptor get() {
      return Preconditions.checkNotNullFromComponent(interceptorProvider.provideerrorsInterceptor());
    }
  }

  private static class ProvideFlipperInterceptor implements Provider<Interceptor> {
    private final InterceptorProvider interceptorProvider;

    ProvideFlipperInterceptor(InterceptorProvider interceptorProvider) {
      this.interceptorProvider = interceptorProvider;
    }

    @Override
    public Interceptor get() {
      return Preconditions.checkNotNullFromComponent(interceptorProvider.provideFlipperInterceptor());
    }
  }

  // Read once in practice, because the memoized OkHttpClient is its only consumer.
  private static class ProvideCertificatePinner implements Provider<CertificatePinner> {
    private final CertificatePinnerProvider certificatePinnerProvider;

    ProvideCertificatePinner(CertificatePinnerProvider certificatePinnerProvider) {
      this.certificatePinnerProvider = certificatePinnerProvider;
    }

    @Override
    public CertificatePinner get() {
      return Preconditions.checkNotNullFromComponent(certificatePinnerProvider.provideCertificatePinner());
    }
  }

  // Both Retrofit factories come from RetrofitDependenciesProvider and are consumed only by the
  // memoized LearningApi.
  private static class ProvideConverterFactory implements Provider<Converter.Factory> {
    private final RetrofitDependenciesProvider retrofitDependenciesProvider;

    ProvideConverterFactory(RetrofitDependenciesProvider retrofitDependenciesProvider) {
      this.retrofitDependenciesProvider = retrofitDependenciesProvider;
    }

    @Override
    public Converter.Factory get() {
      return Preconditions.checkNotNullFromComponent(retrofitDependenciesProvider.provideConverterFactory());
    }
  }

  private static class CallAdapterFactory implements Provider<CallAdapter.Factory> {
    private final RetrofitDependenciesProvider retrofitDependenciesProvider;

    CallAdapterFactory(RetrofitDependenciesProvider retrofitDependenciesProvider) {
      this.retrofitDependenciesProvider = retrofitDependenciesProvider;
    }

    @Override
    public CallAdapter.Factory get() {
      return Preconditions.checkNotNullFromComponent(retrofitDependenciesProvider.callAdapterFactory());
    }
  }

  private static class ProvideL10nResourcesProvider implements Provider<L10nResourcesProvider> {
    private final CoursesDependencies coursesDependencies;

    ProvideL10nResourcesProvider(CoursesDependencies coursesDependencies) {
      this.coursesDependencies = coursesDependencies;
    }

    @Override
    public L10nResourcesProvider get() {
      return Preconditions.checkNotNullFromComponent(coursesDependencies.provideL10ResourcesProvider());
    }
  }

  // Consumed only by LessonResultViewModel, so it is fetched anew for each such view model
  // created.
  private static class ProvideRateAppStore implements Provider<RateAppStore> {
    private final CoursesDependencies coursesDependencies;

    ProvideRateAppStore(CoursesDependencies coursesDependencies) {
      this.coursesDependencies = coursesDependencies;
    }

    @Override
    public RateAppStore get() {
      return Preconditions.checkNotNullFromComponent(coursesDependencies.provideRateAppStore());
    }
  }
}
