/*
 * Holds the outcome of a login as a status, a destination and error text. The two factories fill
 * these in consistently: success sets a destination with emptyString() text, while error keeps the
 * message and leaves the destination null.
 */
package com.alnetor.ewakids.presentation.base.viewmodel

import com.alnetor.ewakids.common.viewmodel.Status
import com.alnetor.ewakids.emptyString

data class LoginStateView(
    val status: Status,
    val destination: LaunchDestination?,
    val errorMessages: String
) {
    companion object {
        fun success(launchDestination: LaunchDestination): LoginStateView {
            return LoginStateView(
                status = Status.SUCCESS,
                destination = launchDestination,
                errorMessages = emptyString()
            )
        }

        fun error(error: String): LoginStateView {
            return LoginStateView(
                status = Status.ERROR,
                destination = null,
                errorMessages = error
            )
        }
    }
}
