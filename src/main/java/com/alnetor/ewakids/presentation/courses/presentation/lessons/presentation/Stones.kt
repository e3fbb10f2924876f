/*
 * Pairs each of three stones with an enabled drawable resource and a disabled drawable resource.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation

import com.alnetor.ewakids.R

enum class Stones(val enable: Int, val disable: Int) {
    STONE1(R.drawable.ic_stone1, R.drawable.ic_stone1_disable),
    STONE2(R.drawable.ic_stone2, R.drawable.ic_stone2_disable),
    STONE3(R.drawable.ic_stone3, R.drawable.ic_stone3_disable),
}
