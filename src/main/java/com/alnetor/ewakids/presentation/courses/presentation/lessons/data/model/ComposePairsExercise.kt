/*
 * Holds a pair-matching exercise: a list of word cards for display and a list of word pairs to
 * show. Pairs come from a content item through setContentItem, and cards are built from a words
 * map through setWordsMap. Both lists are written to a Parcel after the base Exercise data and
 * read back in the same order by the Parcel constructor, so any new field must be added at the
 * same spot on both sides. If no pairs were set, a count of zero is written and the restored
 * instance holds an empty list rather than null.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.core.util.Pair

import com.alnetor.ewakids.presentation.courses.data.lessons.ContentItem
import com.alnetor.ewakids.presentation.courses.data.lessons.WordInnerItem

class ComposePairsExercise : Exercise {
    var uiDataList: ArrayList<ComposePairUiModel>? = null
    var showingQueueList: List<Pair<String, String>>? = null

    constructor(id: String) : super("composePairs", id)

    constructor(parcel: Parcel) : super(parcel) {
        // the list has to exist before the parcel can be read into it
        if (uiDataList == null) {
            uiDataList = ArrayList()
        }
        parcel.readList(uiDataList as List<*>, ComposePairUiModel::class.java.classLoader)
        // The pair count is written before the pairs, so for size 2 this loop reads four strings,
        // first then second of each pair.
        val size = parcel.readInt()
        if (size > 0) {
            showingQueueList = ArrayList()
            var i = 0
            while (i < size) {
                (showingQueueList as MutableList<Pair<String, String>>).add(Pair(parcel.readString(), parcel.readString()))
                i++
            }
        } else {
            // A zero count gives an empty list, so callers after restoring never see null here.
            showingQueueList = ArrayList()
        }
    }

    override fun writeChildData(dest: Parcel, flags: Int) {
        super.writeChildData(dest, flags)
        // The list is written right after the parent's data to match the read order in the Parcel
        // constructor.
        dest.writeList(uiDataList)
        // A null queue is written as size 0 with no strings after it.
        val size = if (showingQueueList != null) showingQueueList!!.size else 0
        dest.writeInt(size)
        if (size > 0) {
            for (i in showingQueueList!!) {
                dest.writeString(i.first)
                dest.writeString(i.second)
            }
        }

    }

    override fun setContentItem(contentItem: ContentItem) {
        super.setContentItem(contentItem)
        // Replaces any earlier queue with one pair per inner list of the content item's word
        // pairs.
        showingQueueList = getList(contentItem.wordPairs)
    }

    /**
     * Keys of the map are ignored, and cards follow the map's iteration order; each call discards
     * the previous card list.
     */
    fun setWordsMap(wordsMap: Map<String, WordInnerItem>) {
        uiDataList = ArrayList()
        for ((_, value) in wordsMap) {
            if (uiDataList != null) {
                uiDataList!!.add(
                    ComposePairUiModel(
                        value.wordPairItemId,
                        value.wordPairOrigin,
                        value.localizedMeanings!![0],
                        value.wordAudioUrl
                    )
                )
            }
        }
    }

    /**
     * Turns each inner list into a pair of its first two entries, so ["a", "b", "c"] becomes
     * Pair("a", "b"); an inner list with fewer than two entries throws, and a null argument throws
     * through the non-null assertion.
     */
    private fun getList(words: List<List<String>>?): List<Pair<String, String>> {
        return words!!.map { innerList ->
            Pair(innerList[0], innerList[1])
        }
    }

    companion object CREATOR : Parcelable.Creator<ComposePairsExercise> {
        override fun createFromParcel(parcel: Parcel): ComposePairsExercise {
            return ComposePairsExercise(parcel)
        }

        override fun newArray(size: Int): Array<ComposePairsExercise?> {
            return arrayOfNulls(size)
        }
    }
}
