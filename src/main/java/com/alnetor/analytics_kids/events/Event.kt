/*
 * Parameter-key constants for analytics events; several values, such as af_content, differ from
 * their constant names.
 */
package com.alnetor.analytics_kids.events

const val STARS_EARNED = "stars_earned"
const val SOURCE_PAGE = "source_page"
const val PRODUCT_IDENTIFIER = "af_content"
const val CONTENT_ID = "content_id"
const val SELECT_LANG = "language"
const val NATIVE_LANGUAGE = "native_language"
const val ANSWER = "answer"
const val MATH_EXAMPLE = "math_example"

/**
 * These three keys are camelCase values, unlike the snake_case keys above.
 */
const val EXPERIMENT_ID = "fireBaseExperimentId"
const val EXPERIMENT_OPTION_ID = "fireBaseOptionId"
const val EXPERIMENT_EVENT = "fireBaseExperimentEvent"

const val ERROR_CODE = "error_code"
const val ERROR_DOMAIN = "error_domain"
