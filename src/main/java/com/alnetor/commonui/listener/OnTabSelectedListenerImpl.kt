/*
 * Adapts TabLayout.OnTabSelectedListener to lambdas. tabSelected, tabUnselected and tabReselected
 * each store one block and replace any earlier one. The matching callback hands the tab, which may
 * be null, to that block and skips the call when none is stored.
 */
package com.alnetor.commonui.listener

import com.google.android.material.tabs.TabLayout

class OnTabSelectedListenerImpl : TabLayout.OnTabSelectedListener {
    private var onTabSelected: ((tab: TabLayout.Tab?) -> Unit)? = null
    private var onTabUnselected: ((tab: TabLayout.Tab?) -> Unit)? = null
    private var onTabReselected: ((tab: TabLayout.Tab?) -> Unit)? = null

    fun tabSelected(block: (tab: TabLayout.Tab?) -> Unit) {
        onTabSelected = block
    }

    fun tabUnselected(block: (tab: TabLayout.Tab?) -> Unit) {
        onTabUnselected = block
    }

    fun tabReselected(block: (tab: TabLayout.Tab?) -> Unit) {
        onTabReselected = block
    }


    override fun onTabSelected(tab: TabLayout.Tab?) {
        onTabSelected?.invoke(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        onTabUnselected?.invoke(tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        onTabReselected?.invoke(tab)
    }


}
