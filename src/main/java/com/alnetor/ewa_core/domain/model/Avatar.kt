package com.alnetor.ewa_core.domain.model

/**
 * The name is what the server stores in the user settings.
 */
enum class Avatar {
    DEFAULT;

    companion object {
        /**
         * A null or unknown name gives DEFAULT.
         */
        fun getAvatarByName(name: String?): Avatar = values().firstOrNull { it.name == name } ?: DEFAULT
    }
}
