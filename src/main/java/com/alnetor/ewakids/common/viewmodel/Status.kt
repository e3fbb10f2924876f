/*
 * Two-state outcome, success or error, with no loading state.
 */
package com.alnetor.ewakids.common.viewmodel

enum class Status {
    SUCCESS,
    ERROR,
}
