package com.alnetor.ewa_core.prelogin.models

/**
 * An answer whose body carries nothing the app reads; only its success counts.
 */
class StatusResponseModel
