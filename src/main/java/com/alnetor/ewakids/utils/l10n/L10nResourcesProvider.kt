/*
 * Marker interface adding nothing beyond the inherited L10nResourcesOverall contract.
 */
package com.alnetor.ewakids.utils.l10n

import com.alnetor.ewa_core.provider.L10nResourcesOverall

interface L10nResourcesProvider : L10nResourcesOverall {

}
