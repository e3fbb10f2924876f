/*
 * Gives a MementoGameFragment the provider of its MementoGamePresenter each time injectMembers is
 * called. No presenter is created during injection, only when get is called on the stored
 * provider.
 */
package com.alnetor.memento.presentation.game;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MementoGameFragment_MembersInjector implements MembersInjector<MementoGameFragment> {
  private final Provider<MementoGamePresenter> presenterProvider;

  public MementoGameFragment_MembersInjector(
      Provider<MementoGamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MementoGameFragment> create(
      Provider<MementoGamePresenter> presenterProvider) {
    return new MementoGameFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MementoGameFragment instance) {
    // This is the only field set, and passing the provider keeps presenter construction out of
    // injection.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(MementoGameFragment instance,
      Provider<MementoGamePresenter> presenterProvider) {
    // Direct field write, so the fragment's field must be accessible from this package.
    instance.presenterProvider = presenterProvider;
  }
}
