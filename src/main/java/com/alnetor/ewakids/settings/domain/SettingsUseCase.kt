/*
 * Thin domain facade: the app rating is read and written directly on RateAppStore, while name and
 * language calls pass unchanged to SettingsRepository.
 */
package com.alnetor.ewakids.settings.domain

import com.alnetor.ewakids.rate.RateAppStore

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class SettingsUseCase @Inject constructor(private val repository : SettingsRepository, private val rateAppStore: RateAppStore) {
    fun saveAppRate(appRate : Int){
        rateAppStore.appRate = appRate
    }

    fun getAppRate() : Int {
       return rateAppStore.appRate
    }

    fun saveName(name : String){
        repository.saveName(name)
    }

    fun restoreName(): String{
        return repository.restoreName()
    }

    /**
     * The Completable is returned without being subscribed here, so nothing runs until the caller
     * subscribes.
     */
    fun sendUseName(): Completable{
        return repository.sendUserName()
    }

    fun getUserLang(): Single<String>{
        return repository.getUserLang()
    }
}
