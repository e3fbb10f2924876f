/*
 * Singleton state that marks the entered email as invalid.
 */
package com.alnetor.ewakids.feedback.presentation

object WrongEmail : FeedBack()
