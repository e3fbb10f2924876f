/*
 * Shows the language list and lets the user change their own language, with a confirmation dialog
 * first. In onCreate the fragment builds its injection graph from the host activity's component,
 * gets the view model and registers it as a lifecycle observer. In onViewCreated it observes the
 * view model's single state stream, wires the back button and the list, then asks for the
 * languages. Tapping a language only posts a dialog state. Confirming the dialog starts the
 * change, and the success state closes the screen.
 */
package com.alnetor.ewakids.settings.presentation.changelanguage

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alnetor.commonui.dialogutils.DialogUtils
import com.alnetor.ewakids.R
import com.alnetor.ewakids.findNavController
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.LanguageItem
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.LanguageSelectorAdapter
import com.alnetor.ewakids.settings.di.DaggerSettingsComponent
import com.alnetor.ewakids.settings.presentation.viewmodel.ChoseLangViewModel
import com.alnetor.ewakids.settings.presentation.viewmodel.models.ChangeLangDialog
import com.alnetor.ewakids.settings.presentation.viewmodel.models.LangChangedSuccess
import com.alnetor.ewakids.settings.presentation.viewmodel.models.LangViewState
import com.alnetor.ewakids.settings.presentation.viewmodel.models.Langs
import com.alnetor.ewakids.di.moduls.ViewModelFactory
import javax.inject.Inject

@Suppress("MagicNumber")
class ChangeLanguageFragment : Fragment(R.layout.fragment_change_language), LifecycleOwner {

    private lateinit var choseLangViewModel: ChoseLangViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    /**
     * Built lazily so the first access, from onViewCreated, happens after onCreate has assigned
     * the view model. A tap does not change the language; it only asks the view model to post a
     * ChangeLangDialog state.
     */
    private val langsAdapter: LanguageSelectorAdapter by lazy {
        LanguageSelectorAdapter {
            choseLangViewModel.changeSelectedLangWarning(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException unless hosted by MainActivity.
        DaggerSettingsComponent.factory().create(requireActivity().run {
            (this as MainActivity).uiComponent
        }).inject(this)
        // Must follow inject(this): viewModelFactory is lateinit, and reading it earlier throws
        // UninitializedPropertyAccessException.
        choseLangViewModel = ViewModelProviders.of(this, viewModelFactory).get(
            ChoseLangViewModel::class.java)
        // The view model then receives this fragment's ON_CREATE and logs the visit event, once
        // for each fragment instance that is created.
        lifecycle.addObserver(choseLangViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view's lifecycle, so updates stop when the view is destroyed while the
        // fragment itself lives on.
        choseLangViewModel.langViewState.observe(viewLifecycleOwner, Observer {
            showLangs(it)
        })
        requireView().findViewById<AppCompatImageView>(R.id.back_button).setOnClickListener {
            findNavController().navigateUp()
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler)
        with(recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = langsAdapter
        }

        // Starts the load; the list comes back only through the observer above, as a Langs state.
        choseLangViewModel.getLanguages()
    }

    private fun showLangs(langViewState: LangViewState) {
        when (langViewState) {
            is Langs -> {
                // Each code and title pair becomes a list row; the user's current code then marks
                // which row is selected.
                val langItems = langViewState.langs.map { LanguageItem(it.code, it.title) }
                langsAdapter.updateItems(langItems)
                langsAdapter.updateSelectItem(langViewState.userLangCode)
            }
            is ChangeLangDialog -> {
                // The dialog text is always the fixed alert title; the chosen code is passed on
                // for the confirm callback.
                showChangeLangDialog(getString(R.string.settings_language_set_alert_title),
                    langViewState.userLangCode)
                // The select event is logged when the dialog appears, before the user confirms or
                // declines.
                choseLangViewModel.sendChoseLangAnalyticEvent(langViewState.userLangCode)
            }
            is LangChangedSuccess -> {
                // Reached only after the whole change pipeline in the view model has completed.
                findNavController().navigateUp()
            }
            else -> {}
        }
    }

    private fun showChangeLangDialog(message: String, langCode: String) {
        DialogUtils.createDialogWithButtons(
            requireContext(),
            message,
            viewLifecycleOwner,
            false,
            {
                // The first callback starts the change; the item carries only the code, which is
                // all the view model reads.
                choseLangViewModel.updateSelectedItem(LanguageItem(langCode))
            },
            {
                // The second callback leaves the screen without changing anything.
                findNavController().navigateUp()
            }).show()
    }

}
