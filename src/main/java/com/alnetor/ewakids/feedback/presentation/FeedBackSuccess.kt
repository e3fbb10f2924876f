/*
 * Singleton state that triggers the fragment's success path and closing dialog.
 */
package com.alnetor.ewakids.feedback.presentation

object FeedBackSuccess : FeedBack()
