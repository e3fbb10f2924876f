/*
 * Backs the settings repository with the locally saved user name, the API and the user and
 * language sources. saveName and restoreName read and write the name through SettingsPreferences.
 * sendUserName reads that stored name and uploads it on the IO scheduler, so saveName must run
 * first for anything to be sent. getUserLang pairs the first user with the first language list and
 * resolves the user's language name.
 */
package com.alnetor.ewakids.settings.data

import com.alnetor.ewa_core.language.LanguageUseCase
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.network.ApiService
import com.alnetor.ewakids.prelogin.login.onboarding.data.UserSettingsRequestBody
import com.alnetor.ewakids.settings.SettingsPreferences
import com.alnetor.ewakids.settings.domain.SettingsRepository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers

class SettingsRepositoryImpl(
    private val settingsPreferences: SettingsPreferences,
    private val apiService: ApiService,
    private val languageUseCase: LanguageUseCase,
    private val userInteractor: UserInteractor
) : SettingsRepository {

    override fun saveName(name: String) {
        settingsPreferences.name = name
    }

    override fun restoreName(): String {
        return settingsPreferences.name
    }

    override fun sendUserName(): Completable {
        val name = settingsPreferences.name
        return Single.just(name)
            .filter { it.isNotEmpty() }
            .flatMapCompletable {
                apiService.sendUserSettings(UserSettingsRequestBody(name = name))
                    .ignoreElement()
            }
            .subscribeOn(Schedulers.io())
    }

    override fun getUserLang(): Single<String> {
        // Either source ending without a value fails through firstOrError; no matching code yields
        // "en", while a match yields the language's name rather than its code.
        return Singles.zip(
            userInteractor.getUser().firstOrError(),
            languageUseCase.getLanguages().firstOrError(),
        ).map { (user, langs) ->
            langs.firstOrNull { it.code == user.languageCode }?.name ?: "en"
        }
    }
}
