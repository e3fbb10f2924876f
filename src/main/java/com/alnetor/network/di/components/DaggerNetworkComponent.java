/*
 * Assembles the network stack from three outside sources: one for a context, one for interceptors
 * and one for the Retrofit converter and call-adapter factories. initialize wraps each outside
 * method in a small Provider that rejects null, then chains them: the certificate pinner, the
 * context and five interceptors feed the OkHttpClient, and the client plus the two factories feed
 * Retrofit. The pinner, client and Retrofit providers are wrapped by DoubleCheck, so each is built
 * once per component on first request and shared afterwards, while the adapter providers call out
 * again on each get. The three public provide methods only read those cached providers.
 */
package com.alnetor.network.di.components;

import android.content.Context;

import com.alnetor.ewa_core.di.network.providers.InterceptorProvider;
import com.alnetor.ewa_core.di.network.providers.RetrofitDependenciesProvider;
import com.alnetor.ewa_core.di.providers.ContextProvider;
import com.alnetor.network.di.moduls.NetworkModule_ProvideCertificatePinner$network_releaseFactory;
import com.alnetor.network.di.moduls.NetworkModule_ProvideRetrofit$network_releaseFactory;
import com.alnetor.network.di.moduls.NetworkModule_ProvidesOkHttpClientFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNetworkComponent implements NetworkComponent {
  private Provider<Interceptor> flipperInterceptorProvider;

  private Provider<Context> contextProvider;

  private Provider<Interceptor> endpointInterceptorProvider;

  private Provider<Interceptor> headersInterceptorProvider;

  private Provider<Interceptor> loggingInterceptorProvider;

  private Provider<Interceptor> errorsInterceptorProvider;

  private Provider<CertificatePinner> certificatePinnerProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Converter.Factory> converterFactoryProvider;

  private Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private Provider<Retrofit> retrofitProvider;

  // Private so construction goes through Factory, which checks all three inputs for null first.
  private DaggerNetworkComponent(ContextProvider contextProviderParam,
      InterceptorProvider interceptorProviderParam,
      RetrofitDependenciesProvider retrofitDependenciesProviderParam) {

    initialize(contextProviderParam, interceptorProviderParam, retrofitDependenciesProviderParam);

  }

  public static NetworkComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ContextProvider contextProviderParam,
      final InterceptorProvider interceptorProviderParam,
      final RetrofitDependenciesProvider retrofitDependenciesProviderParam) {
    // Order matters: each field is read at the moment it is passed into a later create call, so
    // the interceptor, context and pinner providers must be assigned before the client line, and
    // the client and factory providers before the Retrofit line; moving a consumer above its
    // inputs would hand it null.
    this.flipperInterceptorProvider = new FlipperInterceptorProvider(interceptorProviderParam);
    this.contextProvider = new ContextFromProvider(contextProviderParam);
    this.endpointInterceptorProvider = new EndpointInterceptorProvider(interceptorProviderParam);
    this.headersInterceptorProvider = new HeadersInterceptorProvider(interceptorProviderParam);
    this.loggingInterceptorProvider = new LoggingInterceptorProvider(interceptorProviderParam);
    this.errorsInterceptorProvider = new ErrorsInterceptorProvider(interceptorProviderParam);
    // DoubleCheck memoizes the result, so the pinner handed to the client and the one returned by
    // provideCertificatePinner are the same instance.
    this.certificatePinnerProvider = DoubleCheck.provider(NetworkModule_ProvideCertificatePinner$network_releaseFactory.create());
    // Arguments are positional and must follow the factory's parameter order. Because the client
    // is memoized, the interceptor and context adapters feed only the single client this component
    // ever builds.
    this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(contextProvider, flipperInterceptorProvider, endpointInterceptorProvider, headersInterceptorProvider, loggingInterceptorProvider, errorsInterceptorProvider, certificatePinnerProvider));
    this.converterFactoryProvider = new ConverterFactoryProvider(retrofitDependenciesProviderParam);
    this.callAdapterFactoryProvider = new CallAdapterFactoryProvider(retrofitDependenciesProviderParam);
    // Receives the cached client provider, so any client Retrofit takes from it is the same
    // instance provideOkHttpClient returns, and asking for Retrofit first still builds only one
    // client.
    this.retrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofit$network_releaseFactory.create(okHttpClientProvider, converterFactoryProvider, callAdapterFactoryProvider));
  }

  @Override
  public OkHttpClient provideOkHttpClient() {
    return okHttpClientProvider.get();
  }

  @Override
  public Retrofit provideRetrofit() {
    // The first call can trigger the whole chain: pinner, interceptors, client, then the two
    // factories.
    return retrofitProvider.get();
  }

  @Override
  public CertificatePinner provideCertificatePinner() {
    return certificatePinnerProvider.get();
  }

  // Checks all three inputs up front, so a null fails at create with NullPointerException instead
  // of later inside a provider's get.
  private static final class Factory implements NetworkComponent.Factory {
    @Override
    public NetworkComponent create(ContextProvider contextProviderParam,
        InterceptorProvider interceptorProviderParam,
        RetrofitDependenciesProvider retrofitDependenciesProviderParam) {
      Preconditions.checkNotNull(contextProviderParam);
      Preconditions.checkNotNull(interceptorProviderParam);
      Preconditions.checkNotNull(retrofitDependenciesProviderParam);
      return new DaggerNetworkComponent(contextProviderParam, interceptorProviderParam, retrofitDependenciesProviderParam);
    }
  }

  // Each adapter class below forwards one method of an outside source on every get and passes the
  // result through checkNotNullFromComponent, which throws NullPointerException when that method
  // returns null; none of them caches, so sharing comes only from the DoubleCheck wraps in
  // initialize.
  private static class CallAdapterFactoryProvider implements Provider<CallAdapter.Factory> {
    private final RetrofitDependenciesProvider retrofitDependenciesProvider;

    CallAdapterFactoryProvider(RetrofitDependenciesProvider retrofitDependenciesProvider) {
      this.retrofitDependenciesProvider = retrofitDependenciesProvider;
    }

    @Override
    public CallAdapter.Factory get() {
      // Only the Retrofit provider receives this adapter, so it is asked for a call-adapter
      // factory only while Retrofit is being built.
      return Preconditions.checkNotNullFromComponent(retrofitDependenciesProvider.callAdapterFactory());
    }
  }

  private static class ConverterFactoryProvider implements Provider<Converter.Factory> {
    private final RetrofitDependenciesProvider retrofitDependenciesProvider;

    ConverterFactoryProvider(RetrofitDependenciesProvider retrofitDependenciesProvider) {
      this.retrofitDependenciesProvider = retrofitDependenciesProvider;
    }

    @Override
    public Converter.Factory get() {
      // Only the Retrofit provider receives this adapter, alongside the call-adapter factory and
      // the cached client.
      return Preconditions.checkNotNullFromComponent(retrofitDependenciesProvider.provideConverterFactory());
    }
  }

  private static class ErrorsInterceptorProvider implements Provider<Interceptor> {
    private final InterceptorProvider interceptorProvider;

    ErrorsInterceptorProvider(InterceptorProvider interceptorProvider) {
      this.interceptorProvider = interceptorProvider;
    }

    @Override
    public Interceptor get() {
      // The method name provideerrorsInterceptor is written as InterceptorProvider declares it; a
      // spelling change on either side breaks this call.
      return Preconditions.checkNotNullFromComponent(interceptorProvider.provideerrorsInterceptor());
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

  private static class FlipperInterceptorProvider implements Provider<Interceptor> {
    private final InterceptorProvider interceptorProvider;

    FlipperInterceptorProvider(InterceptorProvider interceptorProvider) {
      this.interceptorProvider = interceptorProvider;
    }

    @Override
    public Interceptor get() {
      // Supplies one of the five interceptors handed to the client factory.
      return Preconditions.checkNotNullFromComponent(interceptorProvider.provideFlipperInterceptor());
    }
  }

  // Adapts the outside ContextProvider to a Provider, and its result is stored in the field of the
  // same name; in the shown code only the client factory receives that field.
  private static class ContextFromProvider implements Provider<Context> {
    private final ContextProvider contextProvider;

    ContextFromProvider(ContextProvider contextProvider) {
      this.contextProvider = contextProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(contextProvider.provideContext());
    }
  }
}
