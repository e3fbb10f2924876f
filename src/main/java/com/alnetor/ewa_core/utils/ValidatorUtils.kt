package com.alnetor.ewa_core.utils

class ValidatorUtils {

    companion object {
        const val MIN_EMAIL_LENGTH = 5

        /**
         * Trying to match the regular expression
         * and checking the minimum length.
         */
        fun validateEmail(email: String): Boolean {
            val pattern = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,10}"
            return pattern.toRegex().matches(email) && email.length > MIN_EMAIL_LENGTH
        }
    }
}
