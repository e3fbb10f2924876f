/*
 * Outcome of a network request: success, error, or still loading.
 */
package com.alnetor.ewakids.common.viewmodel

enum class NetworkStatus {

    SUCCESS,
    ERROR,
    LOAD
}
