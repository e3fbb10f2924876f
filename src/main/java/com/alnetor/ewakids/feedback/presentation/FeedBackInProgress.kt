/*
 * Singleton state telling the fragment to show the progress overlay.
 */
package com.alnetor.ewakids.feedback.presentation

object FeedBackInProgress : FeedBack()
