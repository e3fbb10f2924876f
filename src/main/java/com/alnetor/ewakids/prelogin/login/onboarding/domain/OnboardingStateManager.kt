/*
 * Persists the onboarding model as one JSON string in private SharedPreferences.
 * saveStateOnboarding wraps the model in OnboardingSaveModel and writes its Gson JSON,
 * readPagesResult parses the stored string back, and clearOnboardingState overwrites it. Errors in
 * either direction are logged and swallowed.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.domain

import android.content.Context
import android.content.SharedPreferences

import com.alnetor.ewakids.emptyString
import com.alnetor.ewakids.prelogin.login.onboarding.data.OnboardingSaveModel
import com.alnetor.ewakids.prelogin.login.onboarding.di.OnboardingScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import timber.log.Timber

private const val ONBOARDING_SAVE_STATE = "ONBOARDING_SAVE_STATE"

@OnboardingScope
class OnboardingStateManager @Inject constructor(
    context: Context
) {

    private val prefManager: SharedPreferences = context.getSharedPreferences(this::javaClass.name, Context.MODE_PRIVATE)

    private var onboardingState: String? = null

    fun getOnboardingState(): String {
        // Falls back to emptyString() both when the key is missing and when the stored value is
        // null.
        return prefManager.getString(ONBOARDING_SAVE_STATE, emptyString()) ?: emptyString()
    }

    fun setOnboardingState(value: String?) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following read sees the new value.
        prefManager.edit().putString(ONBOARDING_SAVE_STATE, value).apply()
        onboardingState = value
    }

    fun saveStateOnboarding(onboardingModel: OnboardingModel) {
        try {
            val onboardingSaveModel = OnboardingSaveModel(onboardingModel)
            setOnboardingState(Gson().toJson(onboardingSaveModel))
        } catch (e: Exception) {
            Timber.tag("onboarding").e(e, "Error save onboarding state")
        }
    }

    fun readPagesResult(): OnboardingSaveModel? {
        return try {
            val type = object : TypeToken<OnboardingSaveModel>() {}.type
            Gson().fromJson<OnboardingSaveModel>(
                getOnboardingState(), type
            ).also {
                Timber.i("Read saved onboarding model: $it. Json: ${getOnboardingState()}")
            }
        } catch (e: Exception) {
            // Malformed or unreadable JSON yields null instead of an exception, so callers must
            // handle a missing result.
            Timber.tag("onboarding").e(e, "Error reading save onboard state")
            null
        }
    }

    fun clearOnboardingState() {
        // Stores emptyString() under the key rather than removing the key.
        setOnboardingState(emptyString())
    }
}
