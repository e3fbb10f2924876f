package com.alnetor.ewa_core.subscription.presentation

/**
 * Mode of the mountain button: it either carries the trial or moves to the next step.
 */
enum class MountainButtonTrialParam {
    /**
     * Trial on the mountain button
     */
    MOUNTAIN_TRIAL,

    /**
     * Show the next button the mountain button
     */
    MOUNTAIN_TO_NEXT,
}
