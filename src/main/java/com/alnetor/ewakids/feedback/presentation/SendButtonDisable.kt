/*
 * Singleton state that tells the view to disable the send button.
 */
package com.alnetor.ewakids.feedback.presentation

object SendButtonDisable : FeedBack()
