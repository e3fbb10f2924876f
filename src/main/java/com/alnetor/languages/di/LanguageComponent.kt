/*
 * Dagger component that builds the language graph from an API provider, a database provider and
 * LanguageModule, and hands it out only as a LanguageProvider through its factory.
 */
package com.alnetor.languages.di

import com.alnetor.commondb.di.CommonDbProvider
import com.alnetor.di.providers.LanguageApiProvider
import com.alnetor.ewa_core.language.LanguageProvider
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [
        LanguageApiProvider::class,
        CommonDbProvider::class
    ],
    modules = [
        LanguageModule::class
    ]
)
interface LanguageComponent : LanguageProvider {

    @Component.Factory
    interface Factory {
        fun create(
            languageApiProvider: LanguageApiProvider,
            commonDbProvider: CommonDbProvider,
        ): LanguageProvider
    }
}
