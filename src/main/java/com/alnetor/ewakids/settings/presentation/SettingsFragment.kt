/*
 * Shows the settings screen as a RecyclerView list and turns view-model state into either list
 * contents or navigation. onCreate gets the guard and settings view models from the injected
 * factory, so viewModelFactory must already be filled by injectDependency. onViewCreated builds an
 * adapter whose row delegates forward taps and text input to SettingsViewModel, then asks it to
 * restore settings. The view model answers through viewState: a RestoreSettingsViewState rebuilds
 * the item list, while a SettingsAction moves to another destination or opens the store. The
 * rating row and the layout manager share a canScroll flag that can freeze scrolling.
 */
package com.alnetor.ewakids.settings.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alnetor.ewakids.R
import com.alnetor.ewakids.findNavController
import com.alnetor.ewakids.di.moduls.ViewModelFactory
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.presentation.base.adapter.EqualsDiffCallback
import com.alnetor.ewakids.presentation.base.adapter.ListDifferAdapter
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem
import com.alnetor.ewakids.sales.presentation.ChildGuardFragment
import com.alnetor.ewakids.sales.presentation.viewmodel.GuardChildViewModel
import com.alnetor.ewakids.settings.di.DaggerSettingsComponent
import com.alnetor.ewakids.settings.di.SettingsDependencies
import com.alnetor.ewakids.settings.presentation.adapter.ChangeLanguageViewHolder
import com.alnetor.ewakids.settings.presentation.adapter.DeveloperSettingsViewHolder
import com.alnetor.ewakids.settings.presentation.adapter.DividerViewAdapter
import com.alnetor.ewakids.settings.presentation.adapter.FeedBackSettingsViewHolder
import com.alnetor.ewakids.settings.presentation.adapter.RateAppSettingsAdapter
import com.alnetor.ewakids.settings.presentation.adapter.SettingsNameViewHolder
import com.alnetor.ewakids.settings.presentation.adapter.SettingsPaymentButtonViewHolder
import com.alnetor.ewakids.settings.presentation.viewmodel.SettingsViewModel
import com.alnetor.ewakids.settings.presentation.viewmodel.models.Action
import com.alnetor.ewakids.settings.presentation.viewmodel.models.BuyProductButton
import com.alnetor.ewakids.settings.presentation.viewmodel.models.ChangeLanguage
import com.alnetor.ewakids.settings.presentation.viewmodel.models.ChildNameSettings
import com.alnetor.ewakids.settings.presentation.viewmodel.models.DividerSettings
import com.alnetor.ewakids.settings.presentation.viewmodel.models.FeedBackItem
import com.alnetor.ewakids.settings.presentation.viewmodel.models.RateAppSettingsItem
import com.alnetor.ewakids.settings.presentation.viewmodel.models.RestoreSettingsViewState
import com.alnetor.ewakids.settings.presentation.viewmodel.models.SettingsAction
import com.alnetor.ewakids.settings.presentation.viewmodel.models.SettingsViewState
import com.alnetor.ewakids.utils.UiUtils
import com.alnetor.ewakids.utils.Utils
import javax.inject.Inject

/**
 * Extends ChildGuardFragment and supplies its guardChildViewModel in onCreate.
 */
class SettingsFragment : ChildGuardFragment() {

    /**
     * Filled by inject(this) in injectDependency; onCreate reads it, so injection has to happen
     * before then or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var settingsViewModel: SettingsViewModel
    /**
     * Assigned in onViewCreated before restoreSettings is requested; the viewState observer
     * delivers only while the view lifecycle is started, so restoreSettingsViewState finds it set.
     */
    private lateinit var settingsAdapter: ListDifferAdapter

    override fun getLayoutId(): Int = R.layout.fragment_settings_fragmnet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models come from the same factory and are scoped to this fragment, so they
        // survive configuration changes but not the fragment itself.
        guardChildViewModel = ViewModelProviders.of(this, viewModelFactory)[GuardChildViewModel::class.java]
        settingsViewModel = ViewModelProviders.of(this, viewModelFactory)[SettingsViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so updates stop when the view is destroyed and a fresh
        // observer is registered each time the view is recreated.
        settingsViewModel.viewState.observe(viewLifecycleOwner, Observer {
            showSettingsChanges(it)
        })

        val recyclerView: RecyclerView = requireView().findViewById(R.id.recycler)
        // Anonymous subclass so the rating row can lock scrolling: while canScroll is false,
        // canScrollVertically returns false whatever the content height.
        val linearLayoutManager = object : LinearLayoutManager(recyclerView.context) {
            var canScroll = true
            override fun canScrollVertically(): Boolean {
                return if (canScroll) super.canScrollVertically() else false
            }
        }

        // Each delegate renders one item type and forwards its callbacks to the view model. When
        // the rating row reports true, scrolling is locked and the list disabled; reporting false
        // restores both. Losing focus on the name row hides the keyboard before the saved name is
        // sent.
        val adapter = ListDifferAdapter(
            diffCallback = EqualsDiffCallback(),
            delegates = setOf(
                SettingsPaymentButtonViewHolder { settingsViewModel.toSaleScreen() },
                RateAppSettingsAdapter(
                    interceptScrollCallback = { rate ->
                        linearLayoutManager.canScroll = !rate
                        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
                        recycler.isEnabled = !rate
                    },
                    selectRate = { settingsViewModel.rateAction(it) }
                ),
                SettingsNameViewHolder(
                    onTextChanged = { settingsViewModel.saveName(it) },
                    onFocusLose = {
                        UiUtils.hideKeyboardFrom(requireContext(), recyclerView.windowToken)
                        settingsViewModel.sendName()
                    }
                ),
                DividerViewAdapter(),
                ChangeLanguageViewHolder { settingsViewModel.toChangeLanguage() },
                FeedBackSettingsViewHolder { settingsViewModel.toFeedBack() },
                DeveloperSettingsViewHolder { settingsViewModel.isDebugBuild() }
            )
        )

        settingsAdapter = adapter
        recyclerView.adapter = settingsAdapter
        recyclerView.layoutManager = linearLayoutManager

        requireView().findViewById<RecyclerView>(R.id.recycler).apply {
            this.adapter = settingsAdapter
        }
        // The restore request produces the RestoreSettingsViewState that fills the list; the visit
        // analytics event is sent on every view creation, not only the first.
        settingsViewModel.restoreSettings()
        settingsViewModel.sendSettingsVisitedAnalyticEvent()
    }

    /**
     * Assumes the host is MainActivity and its uiComponent implements SettingsDependencies; either
     * cast throws ClassCastException otherwise.
     */
    override fun injectDependency() {
        requireActivity().let {
            (it as MainActivity).uiComponent
        }.let { component ->
            DaggerSettingsComponent.factory()
                .create(component as SettingsDependencies).inject(this)
        }
    }

    private fun showSettingsChanges(settingsViewState: SettingsViewState) {
        // View states other than the two handled here are ignored.
        when (settingsViewState) {
            is SettingsAction -> {
                // Any action outside these five falls into the empty branch and does nothing.
                when (settingsViewState.action) {
                    Action.DEBUG -> roteToDeveloperSettings()
                    Action.SALE -> roteToSaleScreen(settingsViewState.style)
                    Action.FEED_BACK -> roteToFeedBack(settingsViewState.params)
                    Action.STORE -> roteToStore()
                    Action.CHANGE_LANGUAGE -> roteToChangeLanguage()
                    else -> {}
                }
            }
            is RestoreSettingsViewState -> {
                restoreSettingsViewState(settingsViewState)
            }
        }
    }

    private fun roteToDeveloperSettings() {
        findNavController().navigate(SettingsFragmentDirections.actionToDevelopersSettingsFragment())
    }

    private fun roteToSaleScreen(style: String) {
        // Passes true and the style from the action as the two sale-screen arguments.
        findNavController().navigate(SettingsFragmentDirections.actionSettingsRootFragmnetToSaleFragment(true, style))
    }

    /**
     * The analytics map from the action is forwarded unchanged to the feedback destination.
     */
    private fun roteToFeedBack(analyticParams: HashMap<String, String>) {
        findNavController().navigate(SettingsFragmentDirections.actionToFeedBackFragment(analyticParams))
    }

    private fun roteToStore() {
        // The store-page event is sent before the open attempt, so it is recorded even if opening
        // the store fails.
        settingsViewModel.sendReviewCellOpenStorePageEvent()
        Utils.tryOpenPlayMarket(requireContext())
    }

    private fun roteToChangeLanguage() {
        findNavController().navigate(SettingsFragmentDirections.actionToChangeLanguageFragment())
    }

    /**
     * The order of additions is the on-screen order: optional buy button, rating, name, divider,
     * language, feedback, then whatever showDebugSetting appends. For example, showBuyButton false
     * gives a list that starts with the rating row.
     */
    private fun restoreSettingsViewState(viewState: RestoreSettingsViewState) {
        val listItems = arrayListOf<ListItem>()
        addBuyButton(listItems, viewState.showBuyButton)
        listItems += RateAppSettingsItem(rate = viewState.appRate)
        listItems += ChildNameSettings(name = viewState.name)
        listItems += DividerSettings
        listItems += ChangeLanguage(lang = viewState.userLang)
        listItems += FeedBackItem()
        showDebugSetting(listItems)
        // The whole list is replaced on every restore; the adapter's diff callback decides which
        // rows actually change.
        settingsAdapter.setItems(listItems)
    }

    private fun addBuyButton(listItems: MutableList<ListItem>, showBuyButton: Boolean) {
        if (showBuyButton) {
            listItems += BuyProductButton()
        }
    }

    private fun showDebugSetting(listItems: MutableList<ListItem>) {
    }
}
