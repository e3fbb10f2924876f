/*
 * Shows a list of languages for an onboarding page and sends taps to OnboardingLanguageViewModel.
 * The fragment is injected before super.onCreate and takes its view model from the injected
 * factory. In onViewCreated it attaches the adapter, observes languageViewState and requests the
 * data. A SUCCESS state fills the adapter and marks the selected language. An ERROR state shows a
 * dialog, and dismissing it requests the data again.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnetor.commonui.dialogutils.DialogUtils.showMessageDialog
import com.alnetor.ewakids.common.viewmodel.Status
import com.alnetor.ewakids.databinding.FragmentLanguageBinding
import com.alnetor.ewakids.di.moduls.ViewModelFactory
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.prelogin.login.onboarding.di.OnboardingDependencies
import com.alnetor.ewakids.prelogin.login.onboarding.di.OnboardingInteractorInjector
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.LanguageViewState
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.OnboardingLanguageViewModel
import javax.inject.Inject

/**
 * Mother-tongue page: lists the languages and stores the tapped one as the page's value.
 */
class LanguageFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var languageViewModel: OnboardingLanguageViewModel
    private var binding: FragmentLanguageBinding? = null

    /**
     * The lambda reads languageViewModel only when a row is tapped, so building the adapter here,
     * before onCreate assigns the view model, does not touch the lateinit too early.
     */
    private val languageAdapter = LanguageSelectorAdapter { languageViewModel.updateSelectedItem(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        OnboardingInteractorInjector.instance.getComponent(
            (requireActivity() as MainActivity).uiComponent as OnboardingDependencies
        )
            .inject(fragment = this)
        super.onCreate(savedInstanceState)

        languageViewModel = ViewModelProviders.of(this, viewModelFactory).get(OnboardingLanguageViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLanguageBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recycler?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = languageAdapter
        }
        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // registers one fresh observer instead of adding to an old one.
        languageViewModel.languageViewState.observe(viewLifecycleOwner) { state -> showLanguages(state) }
        languageViewModel.getLanguageData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view tree be collected while the fragment itself outlives
        // its view.
        binding = null
    }

    private fun showLanguages(languageViewState: LanguageViewState) {
        // Any status other than SUCCESS and ERROR leaves the list unchanged.
        when (languageViewState.status) {
            Status.SUCCESS -> {
                languageAdapter.updateItems(languageViewState.languages)
                languageAdapter.updateSelectItem(languageViewState.selectedLanguage)
            }
            // Dismissing the dialog loads the languages again.
            Status.ERROR -> showMessageDialog(
                languageViewState.errorMessage,
                DialogInterface.OnDismissListener { languageViewModel.getLanguageData() }
            )
        }
    }

    companion object {
        fun newInstance() = LanguageFragment()
    }
}
