/*
 * Adapts MainViewModel_Factory to the MainViewModel.Factory interface, so code holding that
 * interface can pass only a SavedStateHandle and get a view model back.
 */
package com.alnetor.ewakids.main.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MainViewModel_Factory_Impl implements MainViewModel.Factory {
  private final MainViewModel_Factory delegateFactory;

  MainViewModel_Factory_Impl(MainViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MainViewModel create(SavedStateHandle savedStateHandle) {
    // Passes the handle through unchanged; the delegate supplies the other two constructor
    // arguments.
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<MainViewModel.Factory> create(
      MainViewModel_Factory delegateFactory) {
    // InstanceFactory wraps one adapter instance, so every get() on the returned provider yields
    // that same adapter.
    return InstanceFactory.create(new MainViewModel_Factory_Impl(delegateFactory));
  }
}
