/*
 * Single shared ListItem instance, so every use refers to the same object.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel.models

import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem

object DividerSettings : ListItem
