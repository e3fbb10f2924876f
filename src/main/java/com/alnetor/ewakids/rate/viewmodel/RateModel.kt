/*
 * Closed set of navigation outcomes the rating screen's view model can post.
 */
package com.alnetor.ewakids.rate.viewmodel

sealed class RateModel
