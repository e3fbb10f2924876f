/*
 * Settings data contract: synchronous name storage, plus Rx calls that send the name and fetch the
 * language.
 */
package com.alnetor.ewakids.settings.domain

import io.reactivex.Completable
import io.reactivex.Single

interface SettingsRepository {

    fun sendUserName() : Completable

    fun saveName(name: String)

    fun restoreName() : String

    fun getUserLang() : Single<String>
}
