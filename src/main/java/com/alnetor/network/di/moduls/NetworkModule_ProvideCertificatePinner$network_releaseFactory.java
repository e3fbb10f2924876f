/*
 * Supplies the CertificatePinner from NetworkModule's static
 * provideCertificatePinner$network_release. The factory holds no state, so create always returns
 * the single instance in InstanceHolder, which the JVM builds lazily on first use.
 */
package com.alnetor.network.di.moduls;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CertificatePinner;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideCertificatePinner$network_releaseFactory implements Factory<CertificatePinner> {
  @Override
  public CertificatePinner get() {
    return provideCertificatePinner$network_release();
  }

  public static NetworkModule_ProvideCertificatePinner$network_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CertificatePinner provideCertificatePinner$network_release() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideCertificatePinner$network_release());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideCertificatePinner$network_releaseFactory INSTANCE = new NetworkModule_ProvideCertificatePinner$network_releaseFactory();
  }
}
