package com.alnetor.ewa_core.remoteconfig

import java.io.Serializable

/**
 * Параметры для проверки показа Баннера
 * @param [banner] баннер
 */
data class RemoteBannerParams(
    val banner: Boolean = true,
    val bannerBooks: Boolean = true,
) : Serializable
