/*
 * Adapts Animator.AnimatorListener to lambdas. Each setter stores one block in a private nullable
 * field and replaces any block stored before. The matching override passes the animator to that
 * block and does nothing when no block was set.
 */
package com.alnetor.commonui.listener

import android.animation.Animator

class AnimatorListenerImpl : Animator.AnimatorListener {

    private var onAnimationStart: ((animator: Animator) -> Unit)? = null
    private var onAnimationEnd: ((animator: Animator) -> Unit)? = null
    private var onAnimationCancel: ((animator: Animator) -> Unit)? = null
    private var onAnimationRepeat: ((animator: Animator) -> Unit)? = null


    /**
     * This setter shares its name with the override below but takes a lambda, so each call
     * resolves by its argument type.
     */
    fun onAnimationStart(block: (animator: Animator) -> Unit) {
        onAnimationStart = block
    }

    fun onAnimationEnd(block: (animator: Animator) -> Unit) {
        onAnimationEnd = block
    }

    fun onAnimationCancel(block: (animator: Animator) -> Unit) {
        onAnimationCancel = block
    }

    fun onAnimationRepeat(block: (animator: Animator) -> Unit) {
        onAnimationRepeat = block
    }


    override fun onAnimationStart(animation: Animator) {
        onAnimationStart?.invoke(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        onAnimationEnd?.invoke(animation)
    }

    override fun onAnimationCancel(animation: Animator) {
        onAnimationCancel?.invoke(animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
        onAnimationRepeat?.invoke(animation)
    }
}
