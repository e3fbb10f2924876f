/*
 * Implements ContextComponent by keeping one ContextModule built around the Application passed to
 * the factory. Nothing is cached: each provide call goes straight to the module, which returns the
 * same stored Application, once typed as Context. create rejects a null Application before the
 * module is built.
 */
package com.alnetor.ewa_core.di.components;

import android.app.Application;
import android.content.Context;

import com.alnetor.ewa_core.di.modules.ContextModule;
import com.alnetor.ewa_core.di.modules.ContextModule_ProvideApplication$ewa_core_releaseFactory;
import com.alnetor.ewa_core.di.modules.ContextModule_ProvideContext$ewa_core_releaseFactory;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerContextComponent implements ContextComponent {
  private final ContextModule contextModule;

  private DaggerContextComponent(ContextModule contextModuleParam) {
    this.contextModule = contextModuleParam;

  }

  public static ContextComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Context provideContext() {
    // The Context handed back is the Application object itself, not a new or shorter-lived
    // Context.
    return ContextModule_ProvideContext$ewa_core_releaseFactory.provideContext$ewa_core_release(contextModule);
  }

  @Override
  public Application provideApplication() {
    return ContextModule_ProvideApplication$ewa_core_releaseFactory.provideApplication$ewa_core_release(contextModule);
  }

  private static final class Factory implements ContextComponent.Factory {
    @Override
    public ContextComponent create(Application app) {
      Preconditions.checkNotNull(app);
      return new DaggerContextComponent(new ContextModule(app));
    }
  }
}
