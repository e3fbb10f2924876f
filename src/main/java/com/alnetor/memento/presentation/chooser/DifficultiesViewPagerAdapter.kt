/*
 * Shows one ThemesFragment per difficulty in a ViewPager2, reading each difficulty by position in
 * the set's insertion order.
 */
package com.alnetor.memento.presentation.chooser

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alnetor.memento.domain.entity.Difficulty
import com.alnetor.memento.presentation.themes.ThemesFragment
import java.util.LinkedHashSet

class DifficultiesViewPagerAdapter(
    fragment: Fragment,
    private val difficulties: LinkedHashSet<Difficulty>
) : FragmentStateAdapter(fragment) {

    /**
     * The count is fixed at 3 whatever the set's size, so the set must hold at least three entries
     * or elementAt throws.
     */
    override fun getItemCount(): Int = DIFFICULTIES_COUNT

    override fun createFragment(position: Int): Fragment {
        // Position 0 gives the first-inserted difficulty and position 2 the third.
        return ThemesFragment.newInstance(difficulties.elementAt(position))
    }

    companion object {
        private const val DIFFICULTIES_COUNT = 3
    }
}
