/*
 * Turns the remote-config tab list into bottom-navigation entries, each pairing a tab with a title
 * string, an icon and the navigation destination id that its menu item will use as its item id.
 */
package com.alnetor.ewakids.main.presentation

import com.alnetor.ewa_core.remoteconfig.TABS
import com.alnetor.ewakids.R

object BottomNavigationMapper {
    fun map(tabs: List<TABS>): List<NavItems> {
        // Tabs other than COURSES, GAMES and SETTINGS map to null and are dropped, so the result
        // keeps input order but may be shorter.
        return tabs.mapNotNull {
            when (it) {
                TABS.COURSES -> NavItems(
                        title = R.string.tabbar_lessons,
                        icon = R.drawable.ic_menu_cources,
                        navFragmentId = R.id.mainFragment
                )
                TABS.GAMES -> NavItems(
                        title = R.string.bottom_bar_games,
                        icon = R.drawable.ic_nav_bar_games_active,
                        navFragmentId = R.id.chooseGameFragment
                )
                TABS.SETTINGS -> NavItems(
                        title = R.string.button_settings,
                        icon = R.drawable.ic_menu_option,
                        navFragmentId = R.id.settingsRootFragmnet
                )
                else -> null
            }
        }
    }
}
