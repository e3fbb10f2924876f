/*
 * Bundles the current language, the language to learn, and supported learnable languages.
 */
package com.alnetor.ewa_core.domain.model

data class ComplexLanguageModel(
    val currentLanguage: LanguageModel,
    val currentLanguageToLearn: LanguageModel,
    val supportLanguagesToLearn: List<LanguageModel>
)
