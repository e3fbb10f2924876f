/*
 * Fragment lifecycle callback that injects a fragment through the component's inject method before
 * it attaches, but only when its exact runtime class is listed.
 */
package com.alnetor.ewa_core.utils

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.reflect.KClass

class DaggerFragmentLifecycleCallbacks<T : Any>(
    private val component: T,
    private val injectableFragments: Set<@JvmSuppressWildcards KClass<out Fragment>>
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
        super.onFragmentPreAttached(fm, f, context)
        if (f::class in injectableFragments) {
            // Looked up reflectively with the fragment's runtime class as the parameter type; it
            // throws NoSuchMethodException if no matching overload is declared.
            val fragmentClass = component.javaClass.getDeclaredMethod("inject", f.javaClass)
            fragmentClass.invoke(component, f)
        }
    }
}
