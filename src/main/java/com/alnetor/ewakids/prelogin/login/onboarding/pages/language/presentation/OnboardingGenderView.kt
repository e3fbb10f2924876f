/*
 * A FrameLayout that inflates two gender icons, reports taps through a callback, and highlights
 * one icon when told to. Taps and highlighting are separate: paintIconActivated only reports the
 * choice, and selectItem must be called to change the icons' alpha.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import com.alnetor.ewa_core.makeFadeMask
import com.alnetor.ewakids.R

/**
 * Codes passed to the callback and to selectItem. The value -1 means no choice has been made yet.
 */
private const val GENDER_NOT_SELECTED = -1
private const val FEMALE = 0
private const val MALE = 1

class OnboardingGenderView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrSet, defStyleRes) {

    private var selectedGender = GENDER_NOT_SELECTED

    /**
     * The child layout is inflated here, once the view's own inflation is finished. Both icons
     * start faded to alpha 0 so neither looks chosen.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        inflate(context, R.layout.gender_view, this)
        findViewById<ImageView>(R.id.ic_female).makeFadeMask(imgAlpha = 0f)
        findViewById<ImageView>(R.id.ic_male).makeFadeMask(imgAlpha = 0f)
    }

    /**
     * Replaces any earlier click listeners on the icons. The callback gets 1 for male and 0 for
     * female.
     */
    fun paintIconActivated(callback: (selectedGender: Int) -> Unit) {
        findViewById<ImageView>(R.id.ic_male).setOnClickListener {
            selectedGender = MALE
            callback(selectedGender)
        }

        findViewById<ImageView>(R.id.ic_female).setOnClickListener {
            selectedGender = FEMALE
            callback(selectedGender)
        }
    }

    /**
     * Any value other than 0 or 1, such as -1, leaves both icons as they are.
     */
    fun selectItem(selectedGender: Int) {
        if (selectedGender == MALE) {
            paintActiveIcon(findViewById(R.id.ic_male))
            paintDeactivateIcon(findViewById(R.id.ic_female))
        } else if (selectedGender == FEMALE){
            paintActiveIcon(findViewById(R.id.ic_female))
            paintDeactivateIcon(findViewById(R.id.ic_male))
        }
    }

    private fun paintActiveIcon(icon: ImageView) {
        icon.makeFadeMask(imgAlpha = 1f)
    }

    private fun paintDeactivateIcon(icon: ImageView) {
        icon.makeFadeMask(imgAlpha = 0f)
    }

}
