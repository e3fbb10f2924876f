/*
 * ListItem pairing sku and price strings; price is kept as text, not a number.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel.models

import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem

data class SkuDetailDevSettings(val sku: String, val price: String) : ListItem
