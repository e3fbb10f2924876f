/*
 * ListItem carrying an integer rate; no range is checked here.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel.models

import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem

data class RateAppSettingsItem(val rate: Int) : ListItem
