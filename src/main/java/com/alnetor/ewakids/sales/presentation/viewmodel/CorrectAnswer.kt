/*
 * Adult-gate view state posted after a right answer.
 */
package com.alnetor.ewakids.sales.presentation.viewmodel

object CorrectAnswer : GuardChildViewState()
