/*
 * Generic mapping whose result type comes first: Converter<R, S> turns S into R.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.converter

interface Converter<R, S> {
    fun convert(source: S): R
}
