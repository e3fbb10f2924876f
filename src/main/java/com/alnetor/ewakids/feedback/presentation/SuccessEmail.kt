/*
 * Singleton state that marks the entered email as valid.
 */
package com.alnetor.ewakids.feedback.presentation

object SuccessEmail : FeedBack()
