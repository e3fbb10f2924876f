/*
 * Supplies ChooserPresenter instances by resolving an interactor, error handler and event logger
 * from its three providers on each get() and passing them to
 * MementoModule.provideChooserPresenter. It holds no instance itself; the component gets a single
 * presenter only by wrapping this factory in DoubleCheck.
 */
package com.alnetor.memento.di;

import com.alnetor.commonanalytic.EventLoggerOverall;
import com.alnetor.ewa_core.domain.handlers.ErrorHandlerOverall;
import com.alnetor.memento.domain.MementoInteractor;
import com.alnetor.memento.presentation.chooser.ChooserPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MementoModule_ProvideChooserPresenterFactory implements Factory<ChooserPresenter> {
  private final Provider<MementoInteractor> mementoInteractorProvider;

  private final Provider<ErrorHandlerOverall> errorHandlerProvider;

  private final Provider<EventLoggerOverall> eventLoggerOverallProvider;

  public MementoModule_ProvideChooserPresenterFactory(
      Provider<MementoInteractor> mementoInteractorProvider,
      Provider<ErrorHandlerOverall> errorHandlerProvider,
      Provider<EventLoggerOverall> eventLoggerOverallProvider) {
    this.mementoInteractorProvider = mementoInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventLoggerOverallProvider = eventLoggerOverallProvider;
  }

  @Override
  public ChooserPresenter get() {
    // Resolves all three providers on every call, so without a caching wrapper each call makes a
    // new presenter.
    return provideChooserPresenter(mementoInteractorProvider.get(), errorHandlerProvider.get(), eventLoggerOverallProvider.get());
  }

  // Only stores the providers; nothing is resolved until get().
  public static MementoModule_ProvideChooserPresenterFactory create(
      Provider<MementoInteractor> mementoInteractorProvider,
      Provider<ErrorHandlerOverall> errorHandlerProvider,
      Provider<EventLoggerOverall> eventLoggerOverallProvider) {
    return new MementoModule_ProvideChooserPresenterFactory(mementoInteractorProvider, errorHandlerProvider, eventLoggerOverallProvider);
  }

  // Static path that needs no providers; a null result from the module method throws
  // NullPointerException instead of reaching the caller.
  public static ChooserPresenter provideChooserPresenter(MementoInteractor mementoInteractor,
      ErrorHandlerOverall errorHandler, EventLoggerOverall eventLoggerOverall) {
    return Preconditions.checkNotNullFromProvides(MementoModule.provideChooserPresenter(mementoInteractor, errorHandler, eventLoggerOverall));
  }
}
