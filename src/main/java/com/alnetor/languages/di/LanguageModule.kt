/*
 * Binds the implementations to the language interfaces, so LanguageUseCaseImpl and
 * LanguageRepositoryImpl are supplied wherever LanguageUseCase or LanguageRepository is injected
 * in this component.
 */
package com.alnetor.languages.di

import com.alnetor.ewa_core.language.LanguageUseCase
import com.alnetor.languages.data.LanguageRepository
import com.alnetor.languages.data.LanguageRepositoryImpl
import com.alnetor.languages.data.LanguageUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface LanguageModule {

    @Binds
    fun LanguageUseCase(impl: LanguageUseCaseImpl): LanguageUseCase

    @Binds
    fun bindLanguageRepository(impl: LanguageRepositoryImpl): LanguageRepository

}
