package com.alnetor.ewakids.prelogin.login.onboarding.pages

interface PageButtonClick {

    /**
     * Handles a click on the next button.
     *
     * @return [Boolean] true if button click was processed, false otherwise
     */
    fun onProcessedNextButtonClick(): Boolean
}
