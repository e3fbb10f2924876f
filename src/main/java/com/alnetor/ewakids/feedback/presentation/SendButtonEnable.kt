/*
 * Singleton state that tells the view to enable the send button.
 */
package com.alnetor.ewakids.feedback.presentation

object SendButtonEnable : FeedBack()
