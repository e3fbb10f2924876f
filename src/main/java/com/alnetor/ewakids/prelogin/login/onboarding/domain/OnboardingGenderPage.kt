/*
 * Holds an onboarding page's gender plus a birth month and year chosen from option lists given at
 * construction. A month or year is kept only if it appears in its list, and the getters fall back
 * to the first option.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.domain

import com.alnetor.ewa_core.prelogin.onboardingwhite.OnboardingKidsPageId

class OnboardingGenderPage(
    id: OnboardingKidsPageId,
    isCompleted: Boolean = false,
    canSkip: Boolean = false,
    monthBirthday: List<String> = ArrayList(),
    yearBirthday: List<String> = ArrayList(),
    selectedMonth: String? = null,
    selectedYear: String? = null,
    gender: Int? = null
) :
    OnboardingPage(id, isCompleted, canSkip) {
    private var selectedMonth: String? = null
    private var selectedYear: String? = null
    private var gender: Int? = null

    private val monthBirthday: MutableList<String> = ArrayList()
    private val yearBirthday: MutableList<String> = ArrayList()

    /**
     * The lists are filled before the update calls because those calls check each selection
     * against them.
     */
    init {
        this.selectedMonth = selectedMonth
        this.selectedYear = selectedYear
        this.gender = gender
        this.monthBirthday.addAll(monthBirthday)
        this.yearBirthday.addAll(yearBirthday)
        updateCurrentMonth(this.selectedMonth)
        updateCurrentYear(this.selectedYear)
    }

    fun updateCurrentMonth(selectedMonth: String?) {
        // Any value not in the options, null included, clears the selection; with options
        // ["Jan","Feb"], passing "Mar" stores null.
        this.selectedMonth = if (monthBirthday.contains(selectedMonth)) selectedMonth else null
    }

    fun updateCurrentYear(selectedYear: String?) {
        this.selectedYear = if (yearBirthday.contains(selectedYear)) selectedYear else null
    }

    fun updateGender(gender: Int) {
        this.gender = gender
    }

    /**
     * The copies returned here keep callers from changing the stored option lists.
     */
    fun getCurrentMonths() = monthBirthday.toList()
    fun getYears() = yearBirthday.toList()
    /**
     * If nothing is selected and the options list is empty, index 0 throws
     * IndexOutOfBoundsException.
     */
    fun getCurrentMonth() = selectedMonth ?: monthBirthday[0]
    fun getCurrentYear() = selectedYear ?: yearBirthday[0]
    fun getCurrentGender() = gender
}
