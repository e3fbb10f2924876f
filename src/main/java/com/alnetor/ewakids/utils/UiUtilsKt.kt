/*
 * Declares a five-inch screen size threshold as a top-level constant.
 */
@file:JvmName("UiUtilsKt")

package com.alnetor.ewakids.utils

const val SMALL_SIZE_SCREEN = 5 // inches
