package com.alnetor.ewakids.sales.presentation.viewmodel

/**
 * Month counts: 12 months in a year, 6 in a half year.
 */
private const val MONTH_IN_YEAR = 12
private const val HALF_YEAR = 6
