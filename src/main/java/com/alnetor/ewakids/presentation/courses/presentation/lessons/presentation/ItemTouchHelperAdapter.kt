/*
 * Callbacks for moving an item between positions or dismissing one.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation

interface ItemTouchHelperAdapter {
        fun onItemMove(fromPosition: Int, toPosition: Int)
        fun onItemDismiss(position: Int)
    }
