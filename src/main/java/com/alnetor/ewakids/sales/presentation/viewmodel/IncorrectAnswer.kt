/*
 * Adult-gate view state posted after a wrong answer of the right length.
 */
package com.alnetor.ewakids.sales.presentation.viewmodel

object IncorrectAnswer : GuardChildViewState()
