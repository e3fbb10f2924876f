package com.alnetor.memento.presentation

/**
 * Lets a page ask its screen to cover everything with a progress overlay.
 */
interface ProgressCallback {
    fun showProgress()
    fun hideProgress()
}
