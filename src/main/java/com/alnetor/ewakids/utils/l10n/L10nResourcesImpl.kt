package com.alnetor.ewakids.utils.l10n

import android.content.Context

/**
 * Reads strings from the given context, so they follow its current locale.
 */
class L10nResourcesImpl(
    private val context: Context
) : L10nResourcesProvider {
    override fun getString(id: Int): String = context.getString(id)
}
