/*
 * Names the sign-in sources passed to social-network sign-in calls.
 */
package com.alnetor.ewa_core.auth

enum class AuthServiceId {
    FACEBOOK,
    VK,
    GOOGLE,
    MANUAL,
    HUAWEI_ID
}
