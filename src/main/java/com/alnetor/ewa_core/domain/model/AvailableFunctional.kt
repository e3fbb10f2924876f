/*
 * Which of vocabulary, courses and books one language makes available.
 */
package com.alnetor.ewa_core.domain.model

data class AvailableFunctional(
    val language: String,
    val vocabulary: Boolean,
    val courses: Boolean,
    val books: Boolean
)
