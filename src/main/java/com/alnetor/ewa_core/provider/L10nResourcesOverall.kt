package com.alnetor.ewa_core.provider

import androidx.annotation.StringRes

/**
 * Localized strings for code that has no Context of its own.
 */
interface L10nResourcesOverall {
    fun getString(@StringRes id: Int): String
}
