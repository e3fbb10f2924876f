/*
 * Defines the memory game's analytics events as a sealed tree: each screen group fixes
 * afEventName, and each leaf adds its own eventName, afSubtype and, where it carries data, a
 * params map. Events without data are objects, while events carrying ids, flags or error details
 * are classes built per occurrence. Leaves that don't override params keep AnalyticEvent's own
 * version.
 */
package com.alnetor.memento.analytic

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * Events of the memory game, grouped by screen; afEventName names the screen and afSubtype the
 * action.
 */
sealed class MementoAnalyticsEvent : AnalyticEvent() {

    sealed class List : MementoAnalyticsEvent() {
        /**
         * Final, so every event under this group reports the same afEventName and only afSubtype
         * tells them apart.
         */
        final override val afEventName = "games_memento_list"

        object Visited : List() {
            override val eventName = "Games_Memento_List_Visited"
            override val afSubtype = "visited"
        }

        class LoadError(private val message: String?, private val code: Int?) : List() {
            override val eventName = "Games_Memento_List_LoadError"
            override val afSubtype = "loadError"
            /**
             * Sends only the error fields that are present: message "Timeout" with code null gives
             * {message=Timeout}, and both null gives an empty map.
             */
            override fun params(): Map<String, Any> = errorParams(message, code)
        }

        object LoadRetried : List() {
            override val eventName = "Games_Memento_List_LoadRetried"
            override val afSubtype = "loadRetried"
        }

        object CloseTapped : List() {
            override val eventName = "Games_Memento_List_CloseTapped"
            override val afSubtype = "closeTapped"
        }

        class GameTapped(
            private val gameId: String,
            private val difficulty: String,
            private val gridSize: String,
            private val isTried: Boolean
        ) : List() {
            override val eventName = "Games_Memento_List_GameTapped"
            override val afSubtype = "gameTapped"
            /**
             * isTried goes into the map as a Boolean value, while Rules.Visited sends its source
             * as text.
             */
            override fun params(): Map<String, Any> = mapOf(
                "gameId" to gameId,
                "difficulty" to difficulty,
                "gridSize" to gridSize,
                "isTried" to isTried
            )
        }
    }

    sealed class Game : MementoAnalyticsEvent() {
        /**
         * Start and Matched events share this afEventName, and their afSubtype values carry a
         * start_ or matched_ prefix, which is what separates them, for example start_closeTapped
         * against matched_closeTapped.
         */
        final override val afEventName = "games_memento_game"

        sealed class Start : Game() {
            class LoadError(private val gameId: String, private val message: String?, private val code: Int?) : Start() {
                override val eventName = "Games_Memento_Start_LoadError"
                override val afSubtype = "start_loadError"
                /**
                 * Adds gameId to the error fields: gameId "g1", message null and code 404 give
                 * {code=404, gameId=g1}.
                 */
                override fun params(): Map<String, Any> = errorParams(message, code) + ("gameId" to gameId)
            }

            class LoadRetried(private val gameId: String) : Start() {
                override val eventName = "Games_Memento_Start_LoadRetried"
                override val afSubtype = "start_loadRetried"
                override fun params(): Map<String, Any> = mapOf("gameId" to gameId)
            }

            class CloseTapped(private val gameId: String) : Start() {
                override val eventName = "Games_Memento_Start_CloseTapped"
                override val afSubtype = "start_closeTapped"
                override fun params(): Map<String, Any> = mapOf("gameId" to gameId)
            }
        }

        sealed class Matched : Game() {
            class CloseTapped(private val gameId: String) : Matched() {
                override val eventName = "Games_Memento_Matched_CloseTapped"
                override val afSubtype = "matched_closeTapped"
                override fun params(): Map<String, Any> = mapOf("gameId" to gameId)
            }

            class WordPlaced(private val gameId: String, private val isCorrect: Boolean) : Matched() {
                override val eventName = "Games_Memento_Matched_WordPlaced"
                override val afSubtype = "matched_wordPlaced"
                override fun params(): Map<String, Any> = mapOf("gameId" to gameId, "isCorrect" to isCorrect)
            }
        }
    }

    sealed class Rules : MementoAnalyticsEvent() {
        final override val afEventName = "games_memento_rules"

        class Visited(private val gameId: String, private val source: Source) : Rules() {
            override val eventName = "Games_Memento_Rules_Visited"
            override val afSubtype = "visited"
            /**
             * The source goes out as its enum name, FIRST_LAUNCH or BUTTON, which is the text
             * fromString reads back.
             */
            override fun params(): Map<String, Any> = mapOf("gameId" to gameId, "source" to source.toString())

            /**
             * What opened the rules: the first game ever, or the rules button.
             */
            enum class Source {
                FIRST_LAUNCH, BUTTON;

                companion object {
                    /**
                     * Exact, case-sensitive match on the enum name: "BUTTON" gives BUTTON, while
                     * "button" or any unknown text gives null.
                     */
                    fun fromString(value: String): Source? = values().firstOrNull { it.toString() == value }
                }
            }
        }

        object Closed : Rules() {
            override val eventName = "Games_Memento_Rules_Closed"
            override val afSubtype = "closed"
        }
    }

    sealed class Results : MementoAnalyticsEvent() {
        final override val afEventName = "games_memento_results"

        class CloseTapped(private val gameId: String) : Results() {
            override val eventName = "Games_Memento_Results_CloseTapped"
            override val afSubtype = "closeTapped"
            override fun params(): Map<String, Any> = mapOf("gameId" to gameId)
        }
    }
}

/**
 * A missing message or code is left out rather than sent empty.
 */
private fun errorParams(message: String?, code: Int?): Map<String, Any> =
    listOfNotNull(message?.let { "message" to it }, code?.let { "code" to it }).toMap()
