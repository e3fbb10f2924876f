/*
 * Singleton outcome for ratings of four or more, carrying no data.
 */
package com.alnetor.ewakids.rate.viewmodel

object RouteToGoogleReview : RateModel()
