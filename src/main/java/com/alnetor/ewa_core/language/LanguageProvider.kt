/*
 * Exposes a LanguageUseCase instance to callers that need language operations.
 */
package com.alnetor.ewa_core.language

interface LanguageProvider {
    fun provideLanguageUseCase(): LanguageUseCase
}
