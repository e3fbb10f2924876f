/*
 * Creates MainViewModel instances that mix two container-supplied values, the Application and a
 * MainScreenUseCase, with a SavedStateHandle that the caller supplies on each request. Providers
 * are stored at construction and read lazily in get, while newInstance builds a view model from
 * values already in hand.
 */
package com.alnetor.ewakids.main.presentation.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.alnetor.ewakids.main.domain.MainScreenUseCase;

import javax.inject.Provider;

public final class MainViewModel_Factory {
  private final Provider<Application> appProvider;

  private final Provider<MainScreenUseCase> mainScreenUseCaseProvider;

  public MainViewModel_Factory(Provider<Application> appProvider,
      Provider<MainScreenUseCase> mainScreenUseCaseProvider) {
    this.appProvider = appProvider;
    this.mainScreenUseCaseProvider = mainScreenUseCaseProvider;
  }

  /**
   * Both providers are read on every call and paired with the caller's handle, so two calls with
   * different handles give two separate view models.
   */
  public MainViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(appProvider.get(), mainScreenUseCaseProvider.get(), savedStateHandle);
  }

  public static MainViewModel_Factory create(Provider<Application> appProvider,
      Provider<MainScreenUseCase> mainScreenUseCaseProvider) {
    return new MainViewModel_Factory(appProvider, mainScreenUseCaseProvider);
  }

  /**
   * Skips the providers completely; the arguments go straight to the MainViewModel constructor in
   * the same order.
   */
  public static MainViewModel newInstance(Application app, MainScreenUseCase mainScreenUseCase,
      SavedStateHandle savedStateHandle) {
    return new MainViewModel(app, mainScreenUseCase, savedStateHandle);
  }
}
