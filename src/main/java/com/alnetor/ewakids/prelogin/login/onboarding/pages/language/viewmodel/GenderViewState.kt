/*
 * Holds the gender and birthday inputs for the about-child step. The month and year option lists
 * are private and change only through the two update methods.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel

data class GenderViewState(
    var aboutChildType: AboutChildType? = null,
    var gender: Int? = null,
    var selectedMonth: String? = null,
    var selectedYear: String? = null,
    private val listOfMonths: MutableList<String> = mutableListOf(),
    private val listOfYears: MutableList<String> = mutableListOf(),
) {

    /**
     * Replaces the list's contents in place, so a copy() of this state shares the same list and
     * sees the change.
     */
    fun updateListOffMonth(moths: List<String>) {
        listOfMonths.clear()
        listOfMonths.addAll(moths)
    }

    fun updateListOffYears(years: List<String>) {
        listOfYears.clear()
        listOfYears.addAll(years)
    }

    /**
     * toList returns a snapshot, so callers cannot change the internal lists.
     */
    val months get() = listOfMonths.toList()
    val years get() = listOfYears.toList()
}
