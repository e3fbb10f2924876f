/*
 * Creates ErrorHandler instances for the dependency graph from a provider of
 * L10nResourcesProvider.
 */
package com.alnetor.ewakids;

import com.alnetor.ewakids.utils.l10n.L10nResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHandler_Factory implements Factory<ErrorHandler> {
  private final Provider<L10nResourcesProvider> l10nResourcesProvider;

  public ErrorHandler_Factory(Provider<L10nResourcesProvider> l10nResourcesProvider) {
    this.l10nResourcesProvider = l10nResourcesProvider;
  }

  @Override
  public ErrorHandler get() {
    // Each get() fetches the localisation provider and builds a new ErrorHandler; nothing here
    // keeps an instance between calls.
    return newInstance(l10nResourcesProvider.get());
  }

  public static ErrorHandler_Factory create(
      Provider<L10nResourcesProvider> l10nResourcesProvider) {
    return new ErrorHandler_Factory(l10nResourcesProvider);
  }

  /**
   * Static entry that skips the provider when an L10nResourcesProvider is already at hand.
   */
  public static ErrorHandler newInstance(L10nResourcesProvider l10nResourcesProvider) {
    return new ErrorHandler(l10nResourcesProvider);
  }
}
