/*
 * A page holding a list of string options and an optional selected value. getValues returns a
 * copy, so callers can't change the stored list.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.domain

import com.alnetor.ewa_core.prelogin.onboardingwhite.OnboardingKidsPageId
import java.io.Serializable

class OnboardingListPage (
    id: OnboardingKidsPageId,
    isCompleted: Boolean = false,
    canSkip: Boolean = false,
    values: List<String> = emptyList(),
    currentValue: String? = null
) : OnboardingPage(id, isCompleted, canSkip), Serializable {

    private val values = values.toMutableList()
    var currentValue: String? = currentValue
        private set

    init {
        updateCurrentValue(currentValue)
    }

    fun getValues(): List<String> {
        return values.toList()
    }

    /**
     * The selected value is not checked against the new list, and leaving it out clears it.
     */
    fun updateValues(values: List<String>, currentValue: String? = null) {
        this.values.clear()
        this.values.addAll(values)
        updateCurrentValue(currentValue)
    }

    fun updateCurrentValue(value: String?) {
        currentValue = value
    }

}
