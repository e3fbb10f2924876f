/*
 * Enumerates five tabs, each with a lowercase title; ordinals follow declaration order.
 */
package com.alnetor.ewa_core.remoteconfig

enum class TABS(val title: String) {
    COURSES("courses"),
    WORDS("words"),
    BOOKS("books"),
    GAMES("games"),
    SETTINGS("settings");
}
