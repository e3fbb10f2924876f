/*
 * Names the two actions the game screen handles: rules and restart.
 */
package com.alnetor.memento.presentation.game.models

enum class ActionMode {
    RULES, RESTART
}
