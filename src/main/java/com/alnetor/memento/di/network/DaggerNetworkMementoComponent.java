/*
 * Wires three outside dependency holders into one lazily built MementoRepository. A caller gets a
 * Factory from factory() and passes a ContextProvider, an InterceptorProvider and a
 * RetrofitDependenciesProvider; create() rejects null holders, and then initialize() only chains
 * Provider objects together. Nothing is built until provideMementoRepository() calls get(). That
 * call pulls the API (Retrofit, then OkHttpClient, then the context and five interceptors) and the
 * DAO (database, then context) on demand. Providers wrapped in DoubleCheck keep their first
 * result, so each component instance holds one client, one Retrofit, one API, one database, one
 * DAO and one repository.
 */
package com.alnetor.memento.di.network;

import android.content.Context;

import com.alnetor.ewa_core.di.network.providers.InterceptorProvider;
import com.alnetor.ewa_core.di.network.providers.RetrofitDependenciesProvider;
import com.alnetor.ewa_core.di.providers.ContextProvider;
import com.alnetor.memento.data.MementoDataBase;
import com.alnetor.memento.data.MementoRepositoryImpl;
import com.alnetor.memento.data.MementoRepositoryImpl_Factory;
import com.alnetor.memento.data.dao.MementoDao;
import com.alnetor.memento.data.network.MementoApi;
import com.alnetor.memento.domain.MementoRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerNetworkMementoComponent implements NetworkMementoComponent {
  // Not cached, so each get() asks the ContextProvider again. Both the client factory and the
  // database factory read it, once each when their cached result is first built.
  private Provider<Context> provideContextProvider;

  // Each of the five interceptor providers calls one InterceptorProvider method per get(). They
  // are read only while the cached OkHttpClient is first being built.
  private Provider<Interceptor> provideFlipperInterceptorProvider;

  private Provider<Interceptor> provideEndpointInterceptorProvider;

  private Provider<Interceptor> provideHeadersInterceptorProvider;

  private Provider<Interceptor> provideLoggingInterceptorProvider;

  private Provider<Interceptor> provideerrorsInterceptorProvider;

  // Cached: the first get() builds the client from the context and the five interceptors, and
  // later calls return that same instance.
  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<Converter.Factory> provideConverterFactoryProvider;

  private Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private Provider<Retrofit> provideRetrofitMementoProvider;

  private Provider<MementoApi> provideMementoApiProvider;

  private Provider<MementoDataBase> provideMementoDataBaseProvider;

  private Provider<MementoDao> provideMementoDaoProvider;

  // Unscoped, so each get() would build a new MementoRepositoryImpl from the cached API and DAO.
  // It is read only through the DoubleCheck-wrapped repository provider, which means one
  // implementation is built per component.
  private Provider<MementoRepositoryImpl> mementoRepositoryImplProvider;

  private Provider<MementoRepository> provideMementoRepositoryProvider;

  // Private, so instances come only from Factory.create(), which has already checked the three
  // holders for null.
  private DaggerNetworkMementoComponent(ContextProvider contextProviderParam,
      InterceptorProvider interceptorProviderParam,
      RetrofitDependenciesProvider retrofitDependenciesProviderParam) {

    initialize(contextProviderParam, interceptorProviderParam, retrofitDependenciesProviderParam);

  }

  // Each call returns a new stateless Factory. Each create() on it yields a separate component
  // with its own cached instances.
  public static NetworkMementoComponent.Factory factory() {
    return new Factory();
  }

  // Order matters because each create() or constructor captures a field's current value. A
  // provider must be assigned before any line that passes it on; placing the Retrofit line above
  // the OkHttpClient line, for example, would capture null and fail on the first get().
  private void initialize(final ContextProvider contextProviderParam,
      final InterceptorProvider interceptorProviderParam,
      final RetrofitDependenciesProvider retrofitDependenciesProviderParam) {
    this.provideContextProvider = new ProvideContext(contextProviderParam);
    this.provideFlipperInterceptorProvider = new FlipperInterceptorProvider(interceptorProviderParam);
    this.provideEndpointInterceptorProvider = new EndpointInterceptorProvider(interceptorProviderParam);
    this.provideHeadersInterceptorProvider = new HeadersInterceptorProvider(interceptorProviderParam);
    this.provideLoggingInterceptorProvider = new LoggingInterceptorProvider(interceptorProviderParam);
    this.provideerrorsInterceptorProvider = new ErrorsInterceptorProvider(interceptorProviderParam);
    // The interceptors must follow the client factory's parameter order: flipper, endpoint,
    // headers, logging, errors. Swapping two of them still compiles, since they share one type,
    // but hands each slot the wrong interceptor.
    this.providesOkHttpClientProvider = DoubleCheck.provider(MementoNetworkModule_ProvidesOkHttpClientFactory.create(provideContextProvider, provideFlipperInterceptorProvider, provideEndpointInterceptorProvider, provideHeadersInterceptorProvider, provideLoggingInterceptorProvider, provideerrorsInterceptorProvider));
    this.provideConverterFactoryProvider = new ConverterFactoryProvider(retrofitDependenciesProviderParam);
    this.callAdapterFactoryProvider = new CallAdapterFactoryProvider(retrofitDependenciesProviderParam);
    this.provideRetrofitMementoProvider = DoubleCheck.provider(MementoNetworkModule_ProvideRetrofitMementoFactory.create(providesOkHttpClientProvider, provideConverterFactoryProvider, callAdapterFactoryProvider));
    this.provideMementoApiProvider = DoubleCheck.provider(MementoNetworkModule_ProvideMementoApiFactory.create(provideRetrofitMementoProvider));
    // The database branch depends only on the context, so building the DAO never touches OkHttp or
    // Retrofit.
    this.provideMementoDataBaseProvider = DoubleCheck.provider(MementoNetworkModule_ProvideMementoDataBaseFactory.create(provideContextProvider));
    this.provideMementoDaoProvider = DoubleCheck.provider(MementoNetworkModule_ProvideMementoDaoFactory.create(provideMementoDataBaseProvider));
    // The implementation needs both branches, so its first get() forces the network chain and the
    // database chain to be built.
    this.mementoRepositoryImplProvider = MementoRepositoryImpl_Factory.create(provideMementoApiProvider, provideMementoDaoProvider);
    // raw cast lets the implementation provider serve the repository interface
    this.provideMementoRepositoryProvider = DoubleCheck.provider((Provider) mementoRepositoryImplProvider);
  }

  // The first call builds the whole graph on the calling thread, and later calls return the cached
  // repository. DoubleCheck locks, so concurrent first calls still share one instance.
  @Override
  public MementoRepository provideMementoRepository() {
    return provideMementoRepositoryProvider.get();
  }

  private static final class Factory implements NetworkMementoComponent.Factory {
    @Override
    public NetworkMementoComponent create(ContextProvider contextProviderParam,
        InterceptorProvider interceptorProviderParam,
        RetrofitDependenciesProvider retrofitDependenciesProviderParam) {
      // A null holder fails here with a NullPointerException, rather than later on the first lazy
      // get().
      Preconditions.checkNotNull(contextProviderParam);
      Preconditions.checkNotNull(interceptorProviderParam);
      Preconditions.checkNotNull(retrofitDependenciesProviderParam);
      return new DaggerNetworkMementoComponent(contextProviderParam, interceptorProviderParam, retrofitDependenciesProviderParam);
    }
  }

  // The adapter classes below turn each dependency method into a Provider.
  // checkNotNullFromComponent throws a NullPointerException if the holder returns null, instead of
  // passing null on to a module method.
  private static class ProvideContext implements Provider<Context> {
    private final ContextProvider contextProvider;

    ProvideContext(ContextProvider contextProvider) {
      this.contextProvider = contextProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(contextProvider.provideContext());
    }
  }

  private static class FlipperInterceptorProvider implements Provider<Interceptor> {
    private final InterceptorProvider interceptorProvider;

    FlipperInterceptorProvider(InterceptorProvider interceptorProvider) {
      this.interceptorProvider = interceptorProvider;
    }

    @Override
    public Interceptor get() {
      return Preconditions.checkNotNullFromComponent(interceptorProvider.provideFlipperInterceptor());
    }
  }

  private static class EndpointInterceptorProvider implements Provider<Interceptor> {
    private final InterceptorProvider interceptorProvider;

    EndpointInterceptorProvider(InterceptorProvider interceptorProvider) {
      this.interceptorProvider = interceptorProvider;
    }

    @Override
    public Interceptor get() {
      return Preconditions.checkNotNullFromComponent(interceptorProvider.provideEndpointInterceptor());
    }
  }

  private static class HeadersInterceptorProvider implements Provider<Interceptor> {
    private final InterceptorProvider interceptorProvider;

    HeadersInterceptorProvider(InterceptorProvider interceptorProvider) {
      this.interceptorProvider = interceptorProvider;
    }

    @Override
    public Interceptor get() {
      return Preconditions.checkNotNullFromComponent(interceptorProvider.provideHeadersInterceptor());
    }
  }

  private static class LoggingInterceptorProvider implements Provider<Interceptor> {
    private final InterceptorProvider interceptorProvider;

    LoggingInterceptorProvider(InterceptorProvider interceptorProvider) {
      this.interceptorProvider = interceptorProvider;
    }

    @Override
    public Interceptor get() {
      return Preconditions.checkNotNullFromComponent(interceptorProvider.provideLoggingInterceptor());
    }
  }

  private static class ErrorsInterceptorProvider implements Provider<Interceptor> {
    private final InterceptorProvider interceptorProvider;

    ErrorsInterceptorProvider(InterceptorProvider interceptorProvider) {
      this.interceptorProvider = interceptorProvider;
    }

    @Override
    public Interceptor get() {
      return Preconditions.checkNotNullFromComponent(interceptorProvider.provideerrorsInterceptor());
    }
  }

  private static class ConverterFactoryProvider implements Provider<Converter.Factory> {
    private final RetrofitDependenciesProvider retrofitDependenciesProvider;

    ConverterFactoryProvider(RetrofitDependenciesProvider retrofitDependenciesProvider) {
      this.retrofitDependenciesProvider = retrofitDependenciesProvider;
    }

    @Override
    public Converter.Factory get() {
      return Preconditions.checkNotNullFromComponent(retrofitDependenciesProvider.provideConverterFactory());
    }
  }

  private static class CallAdapterFactoryProvider implements Provider<CallAdapter.Factory> {
    private final RetrofitDependenciesProvider retrofitDependenciesProvider;

    CallAdapterFactoryProvider(RetrofitDependenciesProvider retrofitDependenciesProvider) {
      this.retrofitDependenciesProvider = retrofitDependenciesProvider;
    }

    @Override
    public CallAdapter.Factory get() {
      // Both Retrofit adapters read from the same RetrofitDependenciesProvider, and only while the
      // cached Retrofit is first built.
      return Preconditions.checkNotNullFromComponent(retrofitDependenciesProvider.callAdapterFactory());
    }
  }
}
