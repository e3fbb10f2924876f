/*
 * User facts for analytics: language (possibly null), id and paid status.
 */
package com.alnetor.ewa_core.di.providers

interface AnalyticUserInfo {
    fun getUserLang(): String?
    fun getUserId(): String
    fun getUserPaidInfo(): Boolean
}
