/*
 * Builds QdslHelper objects for Dagger from a UserCenter. get() fetches the UserCenter from the
 * stored provider and passes it to newInstance. A caller with a UserCenter already in hand can
 * call newInstance without any factory.
 */
package com.alnetor.ewakids.network.api;

import com.alnetor.ewakids.domain.UserCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QdslHelper_Factory implements Factory<QdslHelper> {
  private final Provider<UserCenter> userCenterProvider;

  public QdslHelper_Factory(Provider<UserCenter> userCenterProvider) {
    this.userCenterProvider = userCenterProvider;
  }

  @Override
  public QdslHelper get() {
    // Each call returns a new helper, since no result is stored here.
    return newInstance(userCenterProvider.get());
  }

  public static QdslHelper_Factory create(Provider<UserCenter> userCenterProvider) {
    return new QdslHelper_Factory(userCenterProvider);
  }

  public static QdslHelper newInstance(UserCenter userCenter) {
    return new QdslHelper(userCenter);
  }
}
