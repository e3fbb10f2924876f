/*
 * Hosts the memento games container in this fragment's child fragment manager. A UI component is
 * built from the app component, and a custom FragmentFactory hands both to
 * MementoContainerFragment.
 */
package com.alnetor.ewakids

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.alnetor.ewakids.di.components.DaggerUiComponent
import com.alnetor.memento.presentation.container.MementoContainerFragment

class GamesFragment : Fragment(R.layout.fragment_games) {

    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = KidsApp.appComponent

        val uiComponent = DaggerUiComponent
            .factory()
            .create(uiDependencies = appComponent)

        // The factory must be set before super.onCreate, which restores child fragments from saved
        // state. Otherwise MementoContainerFragment would be recreated through the default factory
        // instead of this one.
        childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                when (loadFragmentClass(classLoader, className)) {
                    MementoContainerFragment::class.java -> MementoContainerFragment(
                        mementoDependencies = uiComponent,
                        mementoRepositoryProvider = appComponent
                    )
                    else -> super.instantiate(classLoader, className)
                }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adding the container only on first creation avoids stacking a second copy over the one
        // restored from saved state.
        if (savedInstanceState == null) {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.container, MementoContainerFragment::class.java, null)
                .commitAllowingStateLoss()
        }
    }
}
