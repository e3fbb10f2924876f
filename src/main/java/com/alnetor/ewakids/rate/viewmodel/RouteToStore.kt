/*
 * Singleton RateModel case carrying no data, so every reference compares equal.
 */
package com.alnetor.ewakids.rate.viewmodel

object RouteToStore : RateModel()
