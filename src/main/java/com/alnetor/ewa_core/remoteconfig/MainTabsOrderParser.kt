/*
 * Turns a comma-separated list of tab titles into TABS values, keeping their order.
 */
package com.alnetor.ewa_core.remoteconfig

object MainTabsOrderParser : (String) -> List<TABS> {
    /**
     * Titles must match exactly, so entries with spaces, other case or unknown text are dropped; a
     * repeated title gives a repeated tab.
     */
    override fun invoke(value: String): List<TABS> = value.split(',').mapNotNull {
        when (it) {
            TABS.COURSES.title -> TABS.COURSES
            TABS.WORDS.title -> TABS.WORDS
            TABS.BOOKS.title -> TABS.BOOKS
            TABS.GAMES.title -> TABS.GAMES
            TABS.SETTINGS.title -> TABS.SETTINGS
            else -> null
        }
    }
}
