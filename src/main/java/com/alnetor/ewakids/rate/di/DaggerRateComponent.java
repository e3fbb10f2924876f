/*
 * Wires the rate dialog's object graph from a RateDependencies supplied by the caller. A component
 * comes from factory().create(dependencies), which rejects a null argument. The constructor then
 * runs initialize, which wraps the two dependency methods in providers and combines them into the
 * RateViewModel provider. inject then writes a ViewModelFactory into a RateDialogFragment, built
 * on each call from a one-entry map that leads RateViewModel.class to that provider.
 */
package com.alnetor.ewakids.rate.di;

import androidx.lifecycle.ViewModel;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewakids.di.moduls.ViewModelFactory;
import com.alnetor.ewakids.rate.RateAppStore;
import com.alnetor.ewakids.rate.presentation.RateDialogFragment;
import com.alnetor.ewakids.rate.presentation.RateDialogFragment_MembersInjector;
import com.alnetor.ewakids.rate.viewmodel.RateViewModel;
import com.alnetor.ewakids.rate.viewmodel.RateViewModel_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerRateComponent implements RateComponent {
  /**
   * These providers are set only in initialize, so initialize must run before viewModelFactory
   * reads them; the constructor ensures that.
   */
  private Provider<RateAppStore> provideRateAppStoreProvider;

  private Provider<EventLogger> provideEventLoggerProvider;

  private Provider<RateViewModel> rateViewModelProvider;

  private DaggerRateComponent(RateDependencies rateDependenciesParam) {

    initialize(rateDependenciesParam);

  }

  public static RateComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements RateComponent.Factory {
     @Override
    public RateComponent create(RateDependencies rateDependencies) {
      Preconditions.checkNotNull(rateDependencies);
      return new DaggerRateComponent(rateDependencies);
    }

  }

  private Map<Class<? extends ViewModel>,Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw Provider cast lets a Provider<RateViewModel> stand as a Provider<ViewModel>. The map
    // is immutable and holds the single RateViewModel entry.
    return Collections.<Class<? extends ViewModel>,Provider<ViewModel>>singletonMap(RateViewModel.class, ((Provider) rateViewModelProvider));
  }

  private ViewModelFactory viewModelFactory() {
    // Makes a new factory object on each call, so each injected fragment gets its own instance
    // over the same providers.
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  private void initialize(final RateDependencies rateDependenciesParam) {
    this.provideRateAppStoreProvider = new com_alnetor_ewakids_rate_di_RateDependencies_provideRateAppStore(rateDependenciesParam);
    this.provideEventLoggerProvider = new com_alnetor_ewakids_rate_di_RateDependencies_provideEventLogger(rateDependenciesParam);
    // The two adapters must exist first, because RateViewModel_Factory.create takes them as
    // inputs.
    this.rateViewModelProvider = RateViewModel_Factory.create(provideRateAppStoreProvider, provideEventLoggerProvider);
  }

  @Override
  public void inject(RateDialogFragment fragment) {
    injectRateDialogFragment(fragment);
  }

  @CanIgnoreReturnValue
  private RateDialogFragment injectRateDialogFragment(RateDialogFragment instance) {
    RateDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private static final class com_alnetor_ewakids_rate_di_RateDependencies_provideRateAppStore implements Provider<RateAppStore> {
    private final RateDependencies rateDependencies;

    com_alnetor_ewakids_rate_di_RateDependencies_provideRateAppStore(RateDependencies rateDependencies) {
      this.rateDependencies = rateDependencies;
    }

    @Override
    public RateAppStore get() {
      // Calls the dependencies again on every get, with no caching in this class.
      // checkNotNullFromComponent throws NullPointerException if the method returns null.
      return Preconditions.checkNotNullFromComponent(rateDependencies.provideRateAppStore());
    }
  }

  private static final class com_alnetor_ewakids_rate_di_RateDependencies_provideEventLogger implements Provider<EventLogger> {
    private final RateDependencies rateDependencies;

    com_alnetor_ewakids_rate_di_RateDependencies_provideEventLogger(RateDependencies rateDependencies) {
      this.rateDependencies = rateDependencies;
    }

    @Override
    public EventLogger get() {
      // Same delegation and null check, here for the EventLogger.
      return Preconditions.checkNotNullFromComponent(rateDependencies.provideEventLogger());
    }
  }
}
