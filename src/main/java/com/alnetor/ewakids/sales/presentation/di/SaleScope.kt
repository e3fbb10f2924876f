/*
 * Dagger scope annotation on SaleComponent, so any binding marked with it exists once per
 * component instance.
 */
package com.alnetor.ewakids.sales.presentation.di

import javax.inject.Scope

@Scope
annotation class SaleScope
