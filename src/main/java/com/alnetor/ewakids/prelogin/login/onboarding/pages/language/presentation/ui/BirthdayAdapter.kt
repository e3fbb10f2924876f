/*
 * Wheel-picker adapter over a fixed list of strings, with indices 0 to size-1 and an empty string
 * for out-of-range positions instead of an exception.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.ui

import com.alnetor.ewakids.emptyString
import com.super_rabbit.wheel_picker.WheelAdapter

class BirthdayAdapter(private val items: List<String>) : WheelAdapter {

    /**
     * An empty list gives -1 here, below the min index 0.
     */
    override fun getMaxIndex(): Int = items.size - 1
    override fun getMinIndex(): Int = 0
    /**
     * An unknown value yields -1 from indexOf.
     */
    override fun getPosition(vale: String): Int = items.indexOf(vale)
    override fun getTextWithMaximumLength(): String = emptyString()

    override fun getValue(position: Int): String = if (position in 0..(items.size - 1))
        items[position] else emptyString()


}
