/*
 * An InvocationHandler for a dynamic proxy: each interface call is forwarded by reflection to the
 * same-named method on a wrapped API object. For RxJava return types, error signals are rewritten
 * through ServerExceptionParser. Target methods are looked up by name in a cache that is filled
 * once at construction, and results that are not Rx types pass through untouched.
 */
package com.alnetor.ewa_core.utils

import com.alnetor.ewa_core.network.ServerExceptionParser
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class ApiErrorParserInvocationHandler<T : Any>(
    private val api: T
) : InvocationHandler {

    /**
     * Keyed by name alone, so for overloads the last declared method seen for a name wins.
     */
    private val cache = HashMap<String, Method>()

    init {
        // Cache the declared methods of the wrapped API by method name.
        val declaredMethods = api.javaClass.declaredMethods
        for (method in declaredMethods) {
            cache[method.name] = method
        }
    }

    @Suppress("UNCHECKED_CAST", "UNCHECKED_CAST")
    override fun invoke(proxy: Any, method: Method, args: Array<Any>?): Any? {
        // getValue throws NoSuchElementException when the wrapped class does not itself declare a
        // method of that name, for example an inherited one.
        val wrappedMethod = cache.getValue(method.name)
        // Reflection passes null for calls with no arguments, and an empty array keeps the spread
        // valid.
        val wrappedArgs = args ?: emptyArray()
        // Dispatch compares the proxy method's declared return class by identity, and the safe
        // call leaves a null Rx result as null.
        return when {
            // For Rx call methods simply intercept the onError signal to convert the error.
            method.returnType === Single::class.java -> (wrappedMethod.invoke(api, *wrappedArgs) as Single<Any>?)?.bindWithError()
            method.returnType === Maybe::class.java -> (wrappedMethod.invoke(api, *wrappedArgs) as Maybe<Any>?)?.bindWithError()
            method.returnType === Observable::class.java -> (wrappedMethod.invoke(api, *wrappedArgs) as Observable<Any>?)?.bindWithError()
            method.returnType === Flowable::class.java -> (wrappedMethod.invoke(api, *wrappedArgs) as Flowable<Any>?)?.bindWithError()
            method.returnType === Completable::class.java -> (wrappedMethod.invoke(api, *wrappedArgs) as Completable?)?.bindWithError()
            // All other method types are invoked directly.
            else -> wrappedMethod.invoke(api, *wrappedArgs)
        }
    }

    /**
     * Errors are replaced by the parsed exception, while successful emissions pass through
     * unchanged.
     */
    private fun <T : Any> Single<T>.bindWithError(): Single<T> {
        return onErrorResumeNext { Single.error(ServerExceptionParser.parseRequestException(it)) }
    }

    private fun <T : Any> Maybe<T>.bindWithError(): Maybe<T> {
        return onErrorResumeNext { throwable: Throwable ->
            Maybe.error(ServerExceptionParser.parseRequestException(throwable))
        }
    }

    private fun <T : Any> Observable<T>.bindWithError(): Observable<T> {
        return onErrorResumeNext { throwable: Throwable ->
            Observable.error(ServerExceptionParser.parseRequestException(throwable))
        }
    }

    private fun <T : Any> Flowable<T>.bindWithError(): Flowable<T> {
        return onErrorResumeNext { throwable: Throwable ->
            Flowable.error(ServerExceptionParser.parseRequestException(throwable))
        }
    }

    private fun Completable.bindWithError(): Completable {
        return onErrorResumeNext { throwable: Throwable ->
            Completable.error(ServerExceptionParser.parseRequestException(throwable))
        }
    }
}
