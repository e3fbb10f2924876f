/*
 * A question shown by the adult gate. Its correctAnswer is the sum of the two operands, for
 * example 3 and 4 give 7.
 */
package com.alnetor.ewakids.sales.presentation.viewmodel

data class Question(
    val firstOperand: Int,
    val secondOperand: Int
) : GuardChildViewState() {

    fun correctAnswer(): Int {
        return firstOperand + secondOperand
    }
}
