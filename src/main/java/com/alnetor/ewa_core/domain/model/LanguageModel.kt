package com.alnetor.ewa_core.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LanguageModel(
    val id: String,
    val code: String = "",
    val name: String = "",
    val label: String = "",
    val nativeName: String = "",
    val supportedProfiles: List<String> = emptyList()
) : Parcelable {
    /**
     * Checks whether the language matches label, name, native name or code, ignoring case
     *
     * @param language name of language
     * @return Does it exist
     */
    fun equalsWithLanguage(language: String): Boolean {
        // Lowercasing uses the device's default locale, so matches can vary by locale.
        return listOf(label, name, nativeName, code)
            .map { it.toLowerCase() }
            .contains(language.toLowerCase())
    }

    /**
     * Unlike equalsWithLanguage, this is an exact, case-sensitive match.
     */
    fun containsSupportedProfile(language: String): Boolean {
        return supportedProfiles.contains(language)
    }
}
