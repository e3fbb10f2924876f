/*
 * Root of every state that SaleViewModel posts through saleViewState.
 */
package com.alnetor.ewakids.sales.presentation.viewmodel

sealed class SaleViewState
