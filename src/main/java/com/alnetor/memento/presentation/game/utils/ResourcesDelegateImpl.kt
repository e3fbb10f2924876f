/*
 * Reads dimensions and display metrics from the injected Context's resources; getDimen returns a
 * dimension resource as pixels.
 */
package com.alnetor.memento.presentation.game.utils

import android.content.Context
import android.util.DisplayMetrics
import javax.inject.Inject

class ResourcesDelegateImpl @Inject constructor(
    private val context: Context
) : ResourcesDelegate {

    override fun getDimen(res: Int): Float = context.resources.getDimension(res)

    override fun getDisplayMetrics(): DisplayMetrics = context.resources.displayMetrics
}
