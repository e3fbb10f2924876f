/*
 * ListItem holding one language string; two items are equal when the strings match.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel.models

import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem

data class ChangeLanguage(val lang: String) : ListItem
