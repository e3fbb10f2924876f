/*
 * Bundles the language list with per-language sign-in methods and feature flags, whether loaded
 * from the API or the cache.
 */
package com.alnetor.languages.data

import com.alnetor.ewa_core.domain.model.AvailableAuthWays
import com.alnetor.ewa_core.domain.model.AvailableFunctional
import com.alnetor.ewa_core.domain.model.LanguageModel

data class LanguageInfo(
        val languages: List<LanguageModel>,
        val authWays: List<AvailableAuthWays>,
        val availableFunctionals: List<AvailableFunctional>
)
