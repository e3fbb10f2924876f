/*
 * Shows the language level list on top of OnboardingRootListFragment, feeding it items and the
 * selected entry from OnboardingLanguageLevelViewModel. onCreate injects the factory and obtains
 * the view model. onViewCreated observes the view model's state and redraws on each emission. Taps
 * arrive from the base class through onSelectItem and go straight to the view model.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.alnetor.ewakids.R
import com.alnetor.ewakids.di.moduls.ViewModelFactory
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.prelogin.login.onboarding.di.OnboardingDependencies
import com.alnetor.ewakids.prelogin.login.onboarding.di.OnboardingInteractorInjector
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.LangLevelType
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.LangLevelViewState
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardingLanguageLevelViewModel

import javax.inject.Inject

class OnboardingListFragment : OnboardingRootListFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var languageLevelViewModel: OnboardingLanguageLevelViewModel

    /**
     * Injection comes before super.onCreate so viewModelFactory is set before the view model is
     * requested. The casts throw if the host is not MainActivity or its uiComponent is not
     * OnboardingDependencies.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        OnboardingInteractorInjector.instance.getComponent(
            (requireActivity() as MainActivity).uiComponent as OnboardingDependencies
        )
            .inject(fragment = this)
        super.onCreate(savedInstanceState)

        languageLevelViewModel = ViewModelProviders.of(this, viewModelFactory).get(OnboardingLanguageLevelViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        languageLevelViewModel.langLevelViewModel.observe(viewLifecycleOwner) { state ->
            showLangLevels(state)
        }
    }

    /**
     * level is a pair: first holds the items and second the selected one. The items are updated
     * before the selection is applied, and the title is set again on every emission.
     */
    private fun showLangLevels(languageLevelViewState: LangLevelViewState) {
        updateItems(languageLevelViewState.level.first)
        updateSelectItem(languageLevelViewState.level.second)
        updateTitle(getString(R.string.onboard_language_level_screen_title))
    }

    /**
     * Called by the base class when a row is chosen. The choice is only forwarded here and not
     * drawn.
     */
    override fun onSelectItem(selectedItem: LangLevelType) {
        languageLevelViewModel.onSelectItem(selectedItem)
    }
}
