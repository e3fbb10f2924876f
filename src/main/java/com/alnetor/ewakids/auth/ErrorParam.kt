/*
 * Mutable holder of session, user and language strings, each defaulting empty.
 */
package com.alnetor.ewakids.auth

data class ErrorParam (var sessionId: String = "", var userId: String = "", var userLang: String = "")
