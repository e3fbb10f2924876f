/*
 * Adds the sale view model to the child-guard base class. Both view models are built from the
 * injected factory and scoped to this fragment.
 */
package com.alnetor.ewakids.sales.presentation

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.alnetor.ewakids.di.moduls.ViewModelFactory
import com.alnetor.ewakids.sales.presentation.viewmodel.GuardChildViewModel
import com.alnetor.ewakids.sales.presentation.viewmodel.SaleViewModel

import javax.inject.Inject

abstract class CommonSaleFragment : ChildGuardFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    protected lateinit var saleViewModel: SaleViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate has already run injectDependency, so viewModelFactory is set;
        // guardChildViewModel must be assigned here, before onViewCreated in the base class uses
        // it.
        super.onCreate(savedInstanceState)

        saleViewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(
            SaleViewModel::class.java
        )

        guardChildViewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(
            GuardChildViewModel::class.java
        )

    }
}
