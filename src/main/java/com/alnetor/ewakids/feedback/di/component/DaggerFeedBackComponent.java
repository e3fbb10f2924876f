/*
 * Wires the feedback screen's object graph from an external FeedBackDependencies object and
 * injects it into FeedBackFragment. initialize builds a provider chain once: ApiService feeds the
 * repository, the repository feeds the interactor, and the interactor plus EventLogger and
 * ErrorHandler feed FeedBackViewModel. The repository, interactor and view model providers are
 * each wrapped in DoubleCheck, so one component hands out one instance of each. Callers obtain a
 * component through factory().create, and every inject call builds a fresh ViewModelFactory that
 * maps FeedBackViewModel.class to the shared view model provider.
 */
package com.alnetor.ewakids.feedback.di.component;

import androidx.lifecycle.ViewModel;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewakids.ErrorHandler;
import com.alnetor.ewakids.di.moduls.ViewModelFactory;
import com.alnetor.ewakids.feedback.data.FeedBackRepositoryImpl;
import com.alnetor.ewakids.feedback.data.FeedBackRepositoryImpl_Factory;
import com.alnetor.ewakids.feedback.di.FeedBackDependencies;
import com.alnetor.ewakids.feedback.domain.FeedBackInteractor;
import com.alnetor.ewakids.feedback.domain.FeedBackInteractor_Factory;
import com.alnetor.ewakids.feedback.domain.FeedBackRepository;
import com.alnetor.ewakids.feedback.presentation.FeedBackFragment;
import com.alnetor.ewakids.feedback.presentation.FeedBackFragment_MembersInjector;
import com.alnetor.ewakids.feedback.presentation.FeedBackViewModel;
import com.alnetor.ewakids.feedback.presentation.FeedBackViewModel_Factory;
import com.alnetor.ewakids.network.ApiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerFeedBackComponent implements FeedBackComponent {
  // Unscoped view model provider, kept only as input to the DoubleCheck-wrapped field below.
  private Provider<FeedBackViewModel> feedBackViewModelProvider;

  // The same view model provider, memoized and widened to Provider<ViewModel> so it fits the map
  // that ViewModelFactory expects.
  private Provider<ViewModel> feedbackViewModelProvider;

  private Provider<FeedBackRepositoryImpl> feedBackRepositoryImplProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<FeedBackRepository> provideFeedBackRepositoryProvider;

  private Provider<FeedBackInteractor> feedBackInteractorProvider;

  private Provider<EventLogger> provideEventLoggerProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  // Private: construction goes through Factory, which rejects a null dependencies object first.
  private DaggerFeedBackComponent(FeedBackDependencies feedBackDependenciesParam) {

    initialize(feedBackDependenciesParam);

  }

  public static FeedBackComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FeedBackDependencies feedBackDependenciesParam) {
    // Order matters: each provider must exist before the one that wraps or consumes it is created,
    // because factories capture provider references at create time.
    this.provideApiServiceProvider = new ApiServiceProvider(feedBackDependenciesParam);
    this.feedBackRepositoryImplProvider = FeedBackRepositoryImpl_Factory.create(provideApiServiceProvider);
    // The raw cast lets the implementation provider stand in for the FeedBackRepository interface;
    // DoubleCheck makes the first get create the repository and later calls return that same
    // object.
    this.provideFeedBackRepositoryProvider = DoubleCheck.provider((Provider) feedBackRepositoryImplProvider);
    this.feedBackInteractorProvider = DoubleCheck.provider(FeedBackInteractor_Factory.create(provideFeedBackRepositoryProvider));
    // These two providers forward to the dependencies object on every get, with no caching.
    this.provideEventLoggerProvider = new EventLoggerProvider(feedBackDependenciesParam);
    this.provideErrorHandlerProvider = new ErrorHandlerProvider(feedBackDependenciesParam);
    this.feedBackViewModelProvider = FeedBackViewModel_Factory.create(feedBackInteractorProvider, provideEventLoggerProvider, provideErrorHandlerProvider);
    this.feedbackViewModelProvider = DoubleCheck.provider((Provider) feedBackViewModelProvider);
  }

  @Override
  public void inject(FeedBackFragment feedBackFragment) {
    injectFeedBackFragment(feedBackFragment);
  }

  private FeedBackFragment injectFeedBackFragment(FeedBackFragment instance) {
    // A new ViewModelFactory is built per injection, but its map points at the memoized provider,
    // so all fragments injected by this component share one FeedBackViewModel.
    FeedBackFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(FeedBackViewModel.class, (Provider) feedbackViewModelProvider);
  }

  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  private static final class Factory implements FeedBackComponent.Factory {
    @Override
    public FeedBackComponent create(FeedBackDependencies feedBackDependenciesParam) {
      Preconditions.checkNotNull(feedBackDependenciesParam);
      return new DaggerFeedBackComponent(feedBackDependenciesParam);
    }
  }

  private static class ApiServiceProvider implements Provider<ApiService> {
    private final FeedBackDependencies feedBackDependencies;

    ApiServiceProvider(FeedBackDependencies feedBackDependencies) {
      this.feedBackDependencies = feedBackDependencies;
    }

    @Override
    public ApiService get() {
      // checkNotNullFromComponent throws if the dependencies object returns null, so the missing
      // dependency shows up at the point of use.
      return Preconditions.checkNotNullFromComponent(feedBackDependencies.provideApiService());
    }
  }

  private static class EventLoggerProvider implements Provider<EventLogger> {
    private final FeedBackDependencies feedBackDependencies;

    EventLoggerProvider(FeedBackDependencies feedBackDependencies) {
      this.feedBackDependencies = feedBackDependencies;
    }

    @Override
    public EventLogger get() {
      return Preconditions.checkNotNullFromComponent(feedBackDependencies.provideEventLogger());
    }
  }

  private static class ErrorHandlerProvider implements Provider<ErrorHandler> {
    private final FeedBackDependencies feedBackDependencies;

    ErrorHandlerProvider(FeedBackDependencies feedBackDependencies) {
      this.feedBackDependencies = feedBackDependencies;
    }

    @Override
    public ErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(feedBackDependencies.provideErrorHandler());
    }
  }
}
