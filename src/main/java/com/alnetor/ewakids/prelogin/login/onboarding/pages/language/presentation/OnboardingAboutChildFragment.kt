/*
 * Shows the onboarding screen where a child's gender and birth month and year are picked, and
 * keeps it in step with OnboardingAboutViewModel. onCreate injects the factory and obtains the
 * view model. onViewCreated sets the title, observes genderViewState, and wires the gender view
 * and both wheel pickers to the view model. User input flows one way into the view model, and each
 * emitted state is drawn back onto the views by updateSelectedItems, so the views show whatever
 * the view model last emitted.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.alnetor.ewakids.R
import com.alnetor.ewakids.di.moduls.ViewModelFactory
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.prelogin.login.onboarding.di.OnboardingDependencies
import com.alnetor.ewakids.prelogin.login.onboarding.di.OnboardingInteractorInjector
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.ui.BirthdayAdapter
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.AboutChildType
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.GenderViewState
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardingAboutViewModel
import com.super_rabbit.wheel_picker.OnValueChangeListener
import com.super_rabbit.wheel_picker.WheelPicker

import javax.inject.Inject

class OnboardingAboutChildFragment :
    Fragment(R.layout.fragment_onboarding_about_child) {

    /**
     * Set by the inject call in onCreate, and must be in place before the view model is requested
     * there.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var aboutViewModel: OnboardingAboutViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is ready before anything uses it.
        // The casts throw ClassCastException if the host activity is not MainActivity or its
        // uiComponent does not implement OnboardingDependencies.
        OnboardingInteractorInjector.instance.getComponent(
            (requireActivity() as MainActivity).uiComponent as OnboardingDependencies
        )
            .inject(fragment = this)
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same view model instance survives configuration changes
        // while the fragment lives.
        aboutViewModel = ViewModelProviders.of(this, viewModelFactory).get(OnboardingAboutViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.title).text = resources.getString(R.string.onboard_age_range_screen_title)

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and never writes to a dead view.
        aboutViewModel.genderViewState.observe(viewLifecycleOwner) { state ->
            updateSelectedItems(state)
        }

        // A tap sends 0 for female or 1 for male. The icon highlight changes only when the view
        // model emits a state back through the observer.
        requireView().findViewById<OnboardingGenderView>(R.id.gender_view).paintIconActivated { gender ->
            aboutViewModel.selectGender(gender)
        }

        changeBirthday()
    }

    /**
     * Each picker reports only its own field, passed by name, with the picked entry as a string.
     */
    private fun changeBirthday() {
        requireView().findViewById<WheelPicker>(R.id.month_birthday_view).setOnValueChangeListener(object : OnValueChangeListener {
            override fun onValueChange(picker: WheelPicker, oldVal: String, newVal: String) {
                aboutViewModel.selectBirthday(selectedMonth = newVal)
            }
        })
        requireView().findViewById<WheelPicker>(R.id.year_birthday_view).setOnValueChangeListener(object : OnValueChangeListener {
            override fun onValueChange(picker: WheelPicker, oldVal: String, newVal: String) {
                aboutViewModel.selectBirthday(selectedYear = newVal)
            }
        })
    }

    private fun updateSelectedItems(genderViewState: GenderViewState) {
        // A state with no type draws nothing. A GENDER state must carry a gender, or the !!
        // throws. A BIRTHDAY state rebuilds both picker adapters and restores month, year and
        // gender.
        genderViewState.aboutChildType?.let { type ->
            when (type) {
                AboutChildType.GENDER -> {
                    requireView().findViewById<OnboardingGenderView>(R.id.gender_view).selectItem(genderViewState.gender!!)
                }
                AboutChildType.BIRTHDAY -> {
                    // The adapter is set before scrolling so that scrollToValue looks the month up
                    // in the new list.
                    requireView().findViewById<WheelPicker>(R.id.month_birthday_view).setAdapter(BirthdayAdapter(genderViewState.months))
                    genderViewState.selectedMonth?.let { month ->
                        requireView().findViewById<WheelPicker>(R.id.month_birthday_view).scrollToValue(month)
                    }

                    requireView().findViewById<WheelPicker>(R.id.year_birthday_view).setAdapter(BirthdayAdapter(genderViewState.years))
                    genderViewState.selectedYear?.let { year ->
                        requireView().findViewById<WheelPicker>(R.id.year_birthday_view).scrollToValue(year)

                    }

                    // Restores the gender highlight as well, because the icons start faded after
                    // the view is recreated and would otherwise show no choice.
                    genderViewState.gender?.let { gender ->
                        requireView().findViewById<OnboardingGenderView>(R.id.gender_view).selectItem(gender)
                    }
                }
            }
        }
    }
}
