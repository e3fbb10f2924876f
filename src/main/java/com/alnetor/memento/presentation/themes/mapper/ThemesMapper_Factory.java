/*
 * Creates a new ThemesMapper on every get or newInstance call; only the factory itself is shared,
 * held in InstanceHolder so it is built on the first create.
 */
package com.alnetor.memento.presentation.themes.mapper;

import dagger.internal.Factory;

public final class ThemesMapper_Factory implements Factory<ThemesMapper> {
  @Override
  public ThemesMapper get() {
    return newInstance();
  }

  public static ThemesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThemesMapper newInstance() {
    return new ThemesMapper();
  }

  private static final class InstanceHolder {
    private static final ThemesMapper_Factory INSTANCE = new ThemesMapper_Factory();
  }
}
