/*
 * Holds an ordered map of onboarding pages keyed by page id, plus a cursor on the current page,
 * and is serialized as a whole. Navigation finds the cursor's position in the key order and steps
 * one key forward or back. Inserts keep pages with later enum ids behind the new page. Removal
 * never drops the current page.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.domain

import com.alnetor.ewa_core.prelogin.onboardingwhite.OnboardingKidsPageId
import com.alnetor.ewa_core.prelogin.onboardingwhite.OnboardingPageId

import java.io.Serializable

class OnboardingModel(
    currentPageId: OnboardingKidsPageId,
    private val pages: LinkedHashMap<OnboardingKidsPageId, OnboardingPage>
) : Serializable {

    var currentPageId: OnboardingKidsPageId = currentPageId
        private set

    /**
     * Throws NullPointerException if currentPageId is not a key, for example when the constructor
     * got an id missing from pages.
     */
    val currentPage: OnboardingPage
        get() = pages[currentPageId]!!

    fun isExistsPreviousPage(): Boolean {
        val currentIndex = getCurrentIndex()
        return currentIndex > 0
    }

    /**
     * Gives the position in insertion order, or -1 when the current id is absent; with -1,
     * isExistsPreviousPage is false and toNextPage moves to index 0 if any page exists.
     */
    private fun getCurrentIndex(): Int = pages.keys.indexOf(currentPageId)

    fun isExistsNextPage(): Boolean {
        val currentIndex = getCurrentIndex()
        return currentIndex < pages.size - 1
    }

    fun toNextPage() {
        if (isExistsNextPage()) {
            val currentIndex = getCurrentIndex()
            // Keys are copied to a list on each step, so a move costs time linear in the page
            // count.
            currentPageId = pages.keys.toList()[currentIndex + 1]
        }
    }

    fun toPreviousPage() {
        if (isExistsPreviousPage()) {
            val currentIndex = getCurrentIndex()
            currentPageId = pages.keys.toList()[currentIndex - 1]
        }
    }

    fun getPageById(onboardingPageId: OnboardingKidsPageId): OnboardingPage? = pages[onboardingPageId]

    fun getPages(): List<OnboardingPage> = pages.values.toList()

    fun getPagesWithId(): Map<OnboardingKidsPageId, OnboardingPage> = pages.toMap()

    fun insertIfNotExist(page: OnboardingPage) {
        if (!pages.containsKey(page.id)) {

            // reassemble the list
            // pages ordered after the new one are taken out and appended behind it
            val pages = LinkedHashMap<OnboardingKidsPageId, OnboardingPage>()
            // Example: with pages A and C present and B inserted, where enum ordinals run A, B, C,
            // C is removed and re-added after B, giving A, B, C; pages with lower ordinals keep
            // their place.
            OnboardingKidsPageId.values()
                .filter { it.ordinal > page.id.ordinal }
                .mapNotNull { this.pages.remove(it) }
                .forEach { movedPage -> pages[movedPage.id] = movedPage }

            this.pages[page.id] = page
            this.pages.putAll(pages)
        }
    }

    fun updatePage(page: OnboardingPage) {
        if (pages.containsKey(page.id)) {
            pages[page.id] = page
        }
    }

    fun updateCurrentPositionByPageId(pageId: OnboardingKidsPageId) {
        if (pages.containsKey(pageId)) {
            currentPageId = pageId
        }
    }

    fun removePageById(onboardingPageId: OnboardingKidsPageId) {
        // Keeps the cursor valid, so currentPage cannot fail after a removal.
        if (currentPageId != onboardingPageId) {
            pages.remove(onboardingPageId)
        }
    }

    fun clearCurrentPosition() {
        // Throws NoSuchElementException when no pages remain.
        currentPageId = pages.keys.first()
    }

    fun substituteToEmptyValuePages(values: Map<OnboardingKidsPageId, String>) {
        // Only list pages that have no value yet are filled; ids missing from values leave their
        // page unchanged.
        getPages().filterIsInstance<OnboardingListPage>().filter {
            it.currentValue == null
        }.forEach { page ->
            values[page.id]?.let { value -> page.updateCurrentValue(value) }
        }
    }
}
