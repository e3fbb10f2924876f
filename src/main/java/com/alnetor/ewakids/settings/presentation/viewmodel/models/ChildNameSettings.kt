/*
 * ListItem holding a name string; data class equality compares that name.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel.models

import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem

data class ChildNameSettings(val name: String) : ListItem
