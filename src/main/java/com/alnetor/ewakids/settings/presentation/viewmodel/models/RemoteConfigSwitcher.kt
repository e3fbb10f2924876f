/*
 * ListItem carrying a source string, compared by value as a data class.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel.models

import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem

data class RemoteConfigSwitcher(val source: String) : ListItem
