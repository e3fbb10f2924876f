/*
 * Generic callback that passes a clicked item of type T to a listener.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons

interface ItemClickListener<T> {
    fun onItemClick(model: T)
}
