/*
 * Supplies an OkHttpClient to Dagger by delegating to
 * CoursesModule.provideLearningOkHttpClient$ewa_kids_ewaKidsRelease. get() resolves the endpoint,
 * headers, logging, errors and flipper Interceptor providers and a CertificatePinner provider. It
 * passes them by position through the static method to the module and null-checks the client it
 * gets back. Nothing is cached here, so each get() call invokes the module again and receives
 * whatever client it builds.
 */
package com.alnetor.ewakids.presentation.courses.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class CoursesModule_ProvideLearningOkHttpClient$ewa_kids_ewaKidsReleaseFactory implements Factory<OkHttpClient> {
  private final CoursesModule module;

  /**
   * All five Interceptor providers share one type, so the compiler cannot catch two of them being
   * swapped. The constructor, create(), get() and the static method must keep the order endpoint,
   * headers, logging, errors, flipper. Otherwise the module silently receives each interceptor in
   * the wrong parameter.
   */
  private final Provider<Interceptor> endpointInterceptorProvider;

  private final Provider<Interceptor> headersInterceptorProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> errorsInterceptorProvider;

  private final Provider<Interceptor> flipperInterceptorProvider;

  /**
   * The only non-Interceptor dependency. It is always passed last, after the five interceptors.
   */
  private final Provider<CertificatePinner> certificatePinnerProvider;

  public CoursesModule_ProvideLearningOkHttpClient$ewa_kids_ewaKidsReleaseFactory(
      CoursesModule module, Provider<Interceptor> endpointInterceptorProvider,
      Provider<Interceptor> headersInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> errorsInterceptorProvider,
      Provider<Interceptor> flipperInterceptorProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    this.module = module;
    this.endpointInterceptorProvider = endpointInterceptorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.errorsInterceptorProvider = errorsInterceptorProvider;
    this.flipperInterceptorProvider = flipperInterceptorProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the providers are resolved in field order,
    // endpoint interceptor first and certificate pinner last. An exception from one leaves the
    // later providers unasked.
    return provideLearningOkHttpClient$ewa_kids_ewaKidsRelease(module, endpointInterceptorProvider.get(), headersInterceptorProvider.get(), loggingInterceptorProvider.get(), errorsInterceptorProvider.get(), flipperInterceptorProvider.get(), certificatePinnerProvider.get());
  }

  public static CoursesModule_ProvideLearningOkHttpClient$ewa_kids_ewaKidsReleaseFactory create(
      CoursesModule module, Provider<Interceptor> endpointInterceptorProvider,
      Provider<Interceptor> headersInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> errorsInterceptorProvider,
      Provider<Interceptor> flipperInterceptorProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    return new CoursesModule_ProvideLearningOkHttpClient$ewa_kids_ewaKidsReleaseFactory(module, endpointInterceptorProvider, headersInterceptorProvider, loggingInterceptorProvider, errorsInterceptorProvider, flipperInterceptorProvider, certificatePinnerProvider);
  }

  public static OkHttpClient provideLearningOkHttpClient$ewa_kids_ewaKidsRelease(
      CoursesModule instance, Interceptor endpointInterceptor, Interceptor headersInterceptor,
      Interceptor loggingInterceptor, Interceptor errorsInterceptor,
      Interceptor flipperInterceptor, CertificatePinner certificatePinner) {
    // A null client from the module method throws a NullPointerException here rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLearningOkHttpClient$ewa_kids_ewaKidsRelease(endpointInterceptor, headersInterceptor, loggingInterceptor, errorsInterceptor, flipperInterceptor, certificatePinner));
  }
}
