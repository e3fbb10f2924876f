/*
 * Sealed base for feedback results, letting when checks cover every subclass.
 */
package com.alnetor.ewakids.feedback.presentation

sealed class FeedBack
