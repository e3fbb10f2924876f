/*
 * Produces FeedBackInteractor objects from a FeedBackRepository provider, building a new
 * interactor on each get call. In DaggerFeedBackComponent both this factory and its repository
 * provider are wrapped in DoubleCheck, so the interactor and the repository are each created once
 * per component.
 */
package com.alnetor.ewakids.feedback.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackInteractor_Factory implements Factory<FeedBackInteractor> {
  private final Provider<FeedBackRepository> repositoryProvider;

  public FeedBackInteractor_Factory(Provider<FeedBackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedBackInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static FeedBackInteractor_Factory create(Provider<FeedBackRepository> repositoryProvider) {
    return new FeedBackInteractor_Factory(repositoryProvider);
  }

  public static FeedBackInteractor newInstance(FeedBackRepository repository) {
    return new FeedBackInteractor(repository);
  }
}
