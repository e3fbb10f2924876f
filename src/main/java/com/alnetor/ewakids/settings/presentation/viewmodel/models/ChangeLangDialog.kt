/*
 * LangViewState variant holding one language code string, compared by value.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel.models

data class ChangeLangDialog(val userLangCode: String) : LangViewState()
