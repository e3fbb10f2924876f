/*
 * Sealed root type for entries of the main courses list.
 */
package com.alnetor.ewakids.presentation.courses

sealed class MainCoursesItem
