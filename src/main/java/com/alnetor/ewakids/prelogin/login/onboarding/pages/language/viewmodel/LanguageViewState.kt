/*
 * Language selection screen state that pairs a Status with the list to show and the chosen code.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel

import com.alnetor.ewakids.common.viewmodel.Status
import com.alnetor.ewakids.emptyString
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.LanguageItem

class LanguageViewState(
        val status: Status,
        val languages: List<LanguageItem>,
        val selectedLanguage: String? = null,
        val errorMessage: String,
) {
        companion object {

                /**
                 * Builds a SUCCESS state with the given items and code; the code may be null, and
                 * errorMessage is set to emptyString().
                 */
                fun success(
                        items: List<LanguageItem>,
                        selectedLanguageCode: String?,
                ): LanguageViewState =
                        LanguageViewState(
                                status = Status.SUCCESS,
                                languages = items,
                                selectedLanguage = selectedLanguageCode,
                                errorMessage = emptyString()
                        )

                /**
                 * Builds an ERROR state with no languages; selectedLanguage becomes emptyString()
                 * rather than null, so checks for null do not catch this case.
                 */
                fun error(errorMessage: String): LanguageViewState =
                        LanguageViewState(
                                status = Status.ERROR,
                                languages = listOf(),
                                selectedLanguage = emptyString(),
                                errorMessage = errorMessage
                        )
        }
}
