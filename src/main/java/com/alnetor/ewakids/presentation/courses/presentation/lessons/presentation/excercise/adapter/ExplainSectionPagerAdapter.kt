/*
 * Pages through explain exercises, creating a VideoExplainFragment when the type is "explain" and
 * an EwaExplainFragment for any other type. Created fragments are kept in per-type maps keyed by
 * position, so they can be reached or released later. The adapter is also the ExoPlayerProvider
 * handed to every video fragment, so all video pages share the single player stored here until
 * clearPlayer releases it.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.excercise.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.Exercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ExplainWordExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.EwaExplainFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.VideoExplainFragment
import com.google.android.exoplayer2.SimpleExoPlayer

class ExplainSectionPagerAdapter(
    fm: Fragment,
    private val exercises: List<Exercise>
) : FragmentStateAdapter(fm), ExoPlayerProvider {

    private var player: SimpleExoPlayer? = null

    private val videoExplainFragments = mutableMapOf<Int, VideoExplainFragment>()
    private val ewaExplainFragments = mutableMapOf<Int, EwaExplainFragment>()
    /**
     * Entries are appended in creation order, not by position; getAbsoluteItem reads the type from
     * the exercise at the position instead. A fragment created again appends again.
     */
    private val allItems = mutableListOf<ExplainType>()

    /**
     * Returns null for text pages, for positions whose fragment has not been created, and after
     * clearFragmentsMap.
     */
    fun getItemAt(current: Int) = videoExplainFragments[current]
    /**
     * Reads the type from the exercise data, so it works before any fragment exists: a type of
     * "explain" gives VIDEO, and anything else gives TEXT.
     */
    fun getAbsoluteItem(current: Int) =
        if (exercises[current].type == "explain") ExplainType.VIDEO else ExplainType.TEXT

    /**
     * Detaches video fragments from this provider and asks text fragments to release their
     * players, then empties both maps. Fragments created afterwards are tracked again.
     */
    fun clearFragmentsMap() {
        videoExplainFragments.values.forEach { it.setPlayerProvider(null) }
        videoExplainFragments.clear()

        ewaExplainFragments.values.forEach { it.releasePlayer() }
        ewaExplainFragments.clear()
    }

    override fun provideExoPlayer(): SimpleExoPlayer? = player

    override fun initPlayer(player: SimpleExoPlayer) {
        this.player = player
    }

    override fun clearPlayer() {
        player?.release()
        player = null
    }

    override fun createFragment(position: Int): Fragment {
        return addExplainExerciseFragment(position)
    }

    /**
     * Exercises whose type is not "explain" must be ExplainWordExercise, or the cast throws.
     */
    private fun addExplainExerciseFragment(position: Int): Fragment {
        return if (exercises[position].type == "explain") {
            VideoExplainFragment.newInstance(
                exercise = exercises[position], position = position
            ).also {
                it.setPlayerProvider(this)
                videoExplainFragments[position] = it
                allItems.add(ExplainType.VIDEO)
            }
        } else {
            EwaExplainFragment.newInstance(
                exercise = exercises[position] as ExplainWordExercise,
                position = position
            ).also {
                ewaExplainFragments[position] = it
                allItems.add(ExplainType.TEXT)
            }
        }
    }

    override fun getItemCount(): Int = exercises.size
}
