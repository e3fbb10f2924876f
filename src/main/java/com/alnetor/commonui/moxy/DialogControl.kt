package com.alnetor.commonui.moxy

/**
 * The receiver only scopes this factory to presenters. Each call returns a new DialogControl.
 */
fun <T, R> BaseMoxyPresenter<*>.dialogControl() = DialogControl<T, R>()
