/*
 * Declares two explanation kinds, VIDEO and TEXT, with no extra data.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.excercise.adapter

enum class ExplainType {
    VIDEO,
    TEXT
}
