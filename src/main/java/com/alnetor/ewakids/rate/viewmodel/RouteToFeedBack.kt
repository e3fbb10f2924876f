/*
 * Low-rating outcome whose string params go along to the feedback destination.
 */
package com.alnetor.ewakids.rate.viewmodel

data class RouteToFeedBack(val params: HashMap<String, String> = hashMapOf()) : RateModel()
