/*
 * Builds ThemesPresenter instances from six providers, one per constructor argument. create stores
 * the providers; each get call asks every provider for a value in constructor order and passes
 * them to newInstance, which calls the constructor directly. Nothing is cached here, so each get
 * builds a new presenter, and whether two presenters share a dependency depends only on the
 * providers passed in.
 */
package com.alnetor.memento.presentation.themes;

import com.alnetor.commonanalytic.EventLoggerOverall;
import com.alnetor.ewa_core.domain.handlers.ErrorHandlerOverall;
import com.alnetor.memento.domain.MementoInteractor;
import com.alnetor.memento.presentation.ProgressCallback;
import com.alnetor.memento.presentation.themes.mapper.ThemesMapper;
import com.alnetor.memento.utils.GameResourcesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemesPresenter_Factory implements Factory<ThemesPresenter> {
  private final Provider<MementoInteractor> mementoInteractorProvider;

  private final Provider<ThemesMapper> themesMapperProvider;

  private final Provider<GameResourcesManager> resourcesManagerProvider;

  private final Provider<ErrorHandlerOverall> errorHandlerProvider;

  private final Provider<ProgressCallback> progressCallbackProvider;

  private final Provider<EventLoggerOverall> eventsLoggerProvider;

  /**
   * Stores the providers without calling any of them; no dependency is resolved until get runs.
   */
  public ThemesPresenter_Factory(Provider<MementoInteractor> mementoInteractorProvider,
      Provider<ThemesMapper> themesMapperProvider,
      Provider<GameResourcesManager> resourcesManagerProvider,
      Provider<ErrorHandlerOverall> errorHandlerProvider,
      Provider<ProgressCallback> progressCallbackProvider,
      Provider<EventLoggerOverall> eventsLoggerProvider) {
    this.mementoInteractorProvider = mementoInteractorProvider;
    this.themesMapperProvider = themesMapperProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.progressCallbackProvider = progressCallbackProvider;
    this.eventsLoggerProvider = eventsLoggerProvider;
  }

  @Override
  public ThemesPresenter get() {
    // Calls each of the six providers once per presenter; a provider that hands back a shared
    // instance gives the same object to every presenter built here.
    return newInstance(mementoInteractorProvider.get(), themesMapperProvider.get(), resourcesManagerProvider.get(), errorHandlerProvider.get(), progressCallbackProvider.get(), eventsLoggerProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike ThemesMapper_Factory.create, which hands out one
   * shared factory.
   */
  public static ThemesPresenter_Factory create(
      Provider<MementoInteractor> mementoInteractorProvider,
      Provider<ThemesMapper> themesMapperProvider,
      Provider<GameResourcesManager> resourcesManagerProvider,
      Provider<ErrorHandlerOverall> errorHandlerProvider,
      Provider<ProgressCallback> progressCallbackProvider,
      Provider<EventLoggerOverall> eventsLoggerProvider) {
    return new ThemesPresenter_Factory(mementoInteractorProvider, themesMapperProvider, resourcesManagerProvider, errorHandlerProvider, progressCallbackProvider, eventsLoggerProvider);
  }

  /**
   * Static so a caller that already holds all six dependencies can build a presenter without any
   * providers; the argument order mirrors the ThemesPresenter constructor.
   */
  public static ThemesPresenter newInstance(MementoInteractor mementoInteractor,
      ThemesMapper themesMapper, GameResourcesManager resourcesManager,
      ErrorHandlerOverall errorHandler, ProgressCallback progressCallback,
      EventLoggerOverall eventsLogger) {
    return new ThemesPresenter(mementoInteractor, themesMapper, resourcesManager, errorHandler, progressCallback, eventsLogger);
  }
}
