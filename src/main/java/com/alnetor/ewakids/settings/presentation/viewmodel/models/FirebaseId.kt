/*
 * ListItem wrapping the fbId string; items are equal when the strings match.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel.models

import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem

data class FirebaseId(val fbId: String) : ListItem
