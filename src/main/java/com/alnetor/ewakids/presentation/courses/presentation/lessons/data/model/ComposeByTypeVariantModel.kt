/*
 * Word variant with an id and a mutable click state, initially not clicked.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

class ComposeByTypeVariantModel (
    val text: String,
    val id: Int,
) {
    var state = VariantState.WAS_NOT_CLICKED
}
