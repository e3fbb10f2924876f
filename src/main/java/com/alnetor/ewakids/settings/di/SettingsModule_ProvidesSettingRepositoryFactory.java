/*
 * Supplies a SettingsRepository to Dagger's object graph by handing the work to a SettingsModule
 * method. Each get() call takes one value from every one of the four providers and passes them,
 * with the module, to the static providesSettingRepository. That helper rejects a null result from
 * the module through Preconditions.checkNotNullFromProvides. The static create and
 * providesSettingRepository let callers build the factory, or call the module directly, without
 * holding an instance. Nothing is cached here, so whether the repository is shared depends on how
 * the providers and their callers are scoped.
 */
package com.alnetor.ewakids.settings.di;

import com.alnetor.ewa_core.language.LanguageUseCase;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.network.ApiService;
import com.alnetor.ewakids.settings.SettingsPreferences;
import com.alnetor.ewakids.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvidesSettingRepositoryFactory implements Factory<SettingsRepository> {
  /**
   * The module instance whose providesSettingRepository method builds the repository; every get()
   * call goes through it.
   */
  private final SettingsModule module;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LanguageUseCase> languageUseCaseProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  public SettingsModule_ProvidesSettingRepositoryFactory(SettingsModule module,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<LanguageUseCase> languageUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.module = module;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.languageUseCaseProvider = languageUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public SettingsRepository get() {
    // Providers are resolved in argument order (preferences, API service, language use case, user
    // interactor), so if any of them throws, the module method is never reached.
    return providesSettingRepository(module, settingsPreferencesProvider.get(), apiServiceProvider.get(), languageUseCaseProvider.get(), userInteractorProvider.get());
  }

  public static SettingsModule_ProvidesSettingRepositoryFactory create(SettingsModule module,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<LanguageUseCase> languageUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new SettingsModule_ProvidesSettingRepositoryFactory(module, settingsPreferencesProvider, apiServiceProvider, languageUseCaseProvider, userInteractorProvider);
  }

  public static SettingsRepository providesSettingRepository(SettingsModule instance,
      SettingsPreferences settingsPreferences, ApiService apiService,
      LanguageUseCase languageUseCase, UserInteractor userInteractor) {
    // A null returned by the module method fails here with an exception instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.providesSettingRepository(settingsPreferences, apiService, languageUseCase, userInteractor));
  }
}
