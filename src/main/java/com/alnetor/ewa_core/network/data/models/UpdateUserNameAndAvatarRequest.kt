/*
 * Request body with name and avatar; Gson uses the property names as keys.
 */
package com.alnetor.ewa_core.network.data.models

data class UpdateUserNameAndAvatarRequest(
    val name: String,
    val avatar: String
)
