/*
 * Shows the sale screen and picks which child fragment offers the subscription. It reads isAdult
 * and style from the navigation arguments and builds a SaleComponent from the activity's
 * uiComponent. It then installs a FragmentFactory on the child fragment manager so both sale child
 * fragments are built with those values. On first creation it puts the child chosen by
 * SaleFragmentFactory into the container.
 */
package com.alnetor.ewakids.sales.presentation

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.navArgs

import com.alnetor.ewa_core.subscription.data.model.SubscriptionStyle
import com.alnetor.ewakids.R
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.ThreeTrialsSubscriptionsFragment
import com.alnetor.ewakids.sales.presentation.di.SaleDependencies
import com.alnetor.ewakids.sales.presentation.di.SingleSubscriptionDependencies
import com.alnetor.ewakids.sales.presentation.di.ThreeTrialsDependencies
import com.alnetor.ewakids.sales.presentation.di.component.DaggerSaleComponent
import com.alnetor.ewakids.sales.presentation.di.component.SaleComponent

class SaleFragment : Fragment(R.layout.root_sale_fragment) {

    override fun onCreate(savedInstanceState: Bundle?) {
        val isAdult = navArgs<SaleFragmentArgs>().value.isAdult
        val style: String = navArgs<SaleFragmentArgs>().value.style
        // Throws ClassCastException unless uiComponent implements SaleDependencies. The factory
        // below also casts this component to each child's dependency interface, so it must
        // implement those too.
        val component: SaleComponent =
            DaggerSaleComponent.factory().create((requireActivity() as MainActivity).uiComponent as SaleDependencies)
        // Child sale fragments need their dependencies passed in, so they are built here
        childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                val kc: Class<out Fragment> = loadFragmentClass(classLoader, className)
                return when {
                    kc == ThreeTrialsSubscriptionsFragment::class.java -> {
                        ThreeTrialsSubscriptionsFragment.newInstance(
                            isAdult,
                            false,
                            dependencies = component as ThreeTrialsDependencies
                        )
                    }
                    kc == SingleSubscriptionFragment::class.java -> {
                        SingleSubscriptionFragment.newInstance(
                            isAdult,
                            component as SingleSubscriptionDependencies
                        )
                    }
                    else -> super.instantiate(classLoader, className)
                }
            }
        }
        // This must run after the factory is installed. super.onCreate restores saved child
        // fragments through childFragmentManager, and the default factory cannot build them
        // because they need constructor dependencies.
        super.onCreate(savedInstanceState)

        // valueOf throws IllegalArgumentException if style names no SubscriptionStyle constant.
        val fragmentClass = SaleFragmentFactory.resolveFragmentClass(SubscriptionStyle.valueOf(style))
        // After recreation the restored child is kept, so replacing it again would throw away its
        // state.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    fragmentClass.java,
                    null
                )
                .commitAllowingStateLoss()
        }
    }
}
