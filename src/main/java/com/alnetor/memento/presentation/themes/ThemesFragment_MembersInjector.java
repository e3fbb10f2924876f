/*
 * Gives a ThemesFragment its presenterProvider field. injectMembers passes the provider itself
 * rather than calling get, so no ThemesPresenter exists after injection; the fragment decides
 * when, and how often, one is created through that provider.
 */
package com.alnetor.memento.presentation.themes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemesFragment_MembersInjector implements MembersInjector<ThemesFragment> {
  private final Provider<ThemesPresenter> presenterProvider;

  public ThemesFragment_MembersInjector(Provider<ThemesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ThemesFragment> create(
      Provider<ThemesPresenter> presenterProvider) {
    return new ThemesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ThemesFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ThemesFragment instance,
      Provider<ThemesPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
