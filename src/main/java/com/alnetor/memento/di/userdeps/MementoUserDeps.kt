/*
 * Exposes the cached user as a Flowable stream for memento code to subscribe to.
 */
package com.alnetor.memento.di.userdeps

import com.alnetor.ewa_core.domain.User
import io.reactivex.Flowable

interface MementoUserDeps {
    val cacheUser: Flowable<User>
}
