/*
 * Dev settings state that bundles the user id, a list of SKU detail models, the fbId and the
 * config source text.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel

import com.alnetor.ewakids.sales.db.models.SkuDetailsDbModel

data class DevSettingsViewState(
    val userId: String,
    val skuModel: List<SkuDetailsDbModel>,
    val fbId: String,
    val configSource: String,
) : DevSettingsState()
