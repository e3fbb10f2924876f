/*
 * Title and code pair that also extends LangViewState, so it can be passed on its own.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel.models

data class LangsProps(val title: String, val code: String) :LangViewState()
