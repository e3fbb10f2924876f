/*
 * Error form of FeedBack, carrying an error code and text.
 */
package com.alnetor.ewakids.feedback.presentation

data class ErrorFeedBack(val errorCode: String, val errorText: String) : FeedBack()
