/*
 * Exposes the OkHttp CertificatePinner to components that depend on it.
 */
package com.alnetor.ewa_core.di.network.providers

import okhttp3.CertificatePinner

interface CertificatePinnerProvider {
    fun provideCertificatePinner(): CertificatePinner
}
