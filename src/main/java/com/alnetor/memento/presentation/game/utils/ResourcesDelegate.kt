/*
 * Abstracts dimension lookups and display metrics for the mapper and the helper.
 */
package com.alnetor.memento.presentation.game.utils

import android.util.DisplayMetrics

interface ResourcesDelegate {
    fun getDimen(res: Int): Float

    fun getDisplayMetrics(): DisplayMetrics
}
