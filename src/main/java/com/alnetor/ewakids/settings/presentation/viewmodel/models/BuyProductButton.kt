/*
 * Field-less ListItem; it is not a data class, so each instance equals only itself.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel.models

import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem

class BuyProductButton: ListItem
