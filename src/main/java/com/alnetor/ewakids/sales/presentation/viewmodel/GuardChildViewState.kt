/*
 * Root of the states that GuardChildViewModel posts through mathQuestion.
 */
package com.alnetor.ewakids.sales.presentation.viewmodel

sealed class GuardChildViewState
