/*
 * Supplies GameResourcesManager instances by resolving a context, OkHttp client and MementoHelper
 * on each get() and passing them to MementoModule.provideResourcesManager. Caching happens only
 * through the component's DoubleCheck wrapper.
 */
package com.alnetor.memento.di;

import android.content.Context;

import com.alnetor.memento.presentation.game.utils.MementoHelper;
import com.alnetor.memento.utils.GameResourcesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MementoModule_ProvideResourcesManagerFactory implements Factory<GameResourcesManager> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MementoHelper> mementoHelperProvider;

  public MementoModule_ProvideResourcesManagerFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<MementoHelper> mementoHelperProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mementoHelperProvider = mementoHelperProvider;
  }

  @Override
  public GameResourcesManager get() {
    // Every call resolves a new MementoHelper from its unscoped provider along with the context
    // and client.
    return provideResourcesManager(contextProvider.get(), okHttpClientProvider.get(), mementoHelperProvider.get());
  }

  // Stores the providers only; nothing is built until get().
  public static MementoModule_ProvideResourcesManagerFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MementoHelper> mementoHelperProvider) {
    return new MementoModule_ProvideResourcesManagerFactory(contextProvider, okHttpClientProvider, mementoHelperProvider);
  }

  // Static entry usable without providers; a null result from the module method throws
  // NullPointerException.
  public static GameResourcesManager provideResourcesManager(Context context,
      OkHttpClient okHttpClient, MementoHelper mementoHelper) {
    return Preconditions.checkNotNullFromProvides(MementoModule.provideResourcesManager(context, okHttpClient, mementoHelper));
  }
}
