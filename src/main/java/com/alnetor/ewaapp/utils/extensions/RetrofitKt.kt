/*
 * Creates a Retrofit service of type T behind a dynamic proxy, so every interface call passes
 * through ApiErrorParserInvocationHandler.
 */
package com.alnetor.ewaapp.utils.extensions

import com.alnetor.ewa_core.utils.ApiErrorParserInvocationHandler
import java.lang.reflect.Proxy
import retrofit2.Retrofit

/**
 * T must be an interface, because Proxy.newProxyInstance accepts only interfaces.
 */
inline fun <reified T : Any> Retrofit.createWithErrorsParsing() = Proxy.newProxyInstance(
    T::class.java.classLoader,
    arrayOf(T::class.java),
    ApiErrorParserInvocationHandler(create(T::class.java))
) as T
