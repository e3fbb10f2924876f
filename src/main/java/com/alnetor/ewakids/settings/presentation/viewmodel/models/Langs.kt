/*
 * LangViewState pairing a list of LangsProps entries with the user's language code.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel.models

data class Langs(
    val langs: List<LangsProps>,
    val userLangCode:String
) : LangViewState()
