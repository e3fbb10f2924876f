/*
 * A developer screen that shows the user id and a list made of the config-source switch, the
 * Firebase id and the stored SKUs, plus logout and server-switch buttons. The fragment injects
 * itself from MainActivity's uiComponent, then gets DeveloperSettingsViewModel from the injected
 * factory. Once the view exists it observes viewState and calls loadSettings. Row taps buy a SKU,
 * copy the Firebase id or flip the config source. Each new state either fills the screen or
 * navigates to the launch screen.
 */
package com.alnetor.ewakids.settings.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnetor.ewakids.R
import com.alnetor.ewakids.databinding.FragmentDevelopersSettingsBinding
import com.alnetor.ewakids.di.moduls.ViewModelFactory
import com.alnetor.ewakids.findNavController
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.presentation.base.adapter.EqualsDiffCallback
import com.alnetor.ewakids.presentation.base.adapter.ListDifferAdapter
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem
import com.alnetor.ewakids.settings.di.DaggerSettingsComponent
import com.alnetor.ewakids.settings.presentation.viewmodel.DevSettingsAction
import com.alnetor.ewakids.settings.presentation.viewmodel.DevSettingsState
import com.alnetor.ewakids.settings.presentation.viewmodel.DevSettingsViewState
import com.alnetor.ewakids.settings.presentation.viewmodel.DeveloperSettingsViewModel
import com.alnetor.ewakids.settings.presentation.viewmodel.UserIdViewState
import com.alnetor.ewakids.settings.presentation.viewmodel.models.FirebaseId
import com.alnetor.ewakids.settings.presentation.viewmodel.models.RemoteConfigSwitcher
import com.alnetor.ewakids.settings.presentation.viewmodel.models.SkuDetailDevSettings
import com.alnetor.ewakids.settings.ui.DevSettingsFireBaseIdAdapter
import com.alnetor.ewakids.settings.ui.RemoteConfigSwitcherAdapter
import com.alnetor.ewakids.settings.ui.SaleAdapter
import javax.inject.Inject

class DevelopersSettingsFragment : Fragment(R.layout.fragment_developers_settings) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: DeveloperSettingsViewModel

    /**
     * Binds the current view on every access instead of holding a binding, so nothing outlives the
     * view. Read it only while the view exists, because requireView throws otherwise.
     */
    private val binding
        get() = FragmentDevelopersSettingsBinding.bind(requireView())

    /**
     * Created on first use in onViewCreated, after onCreate has set viewModel. Each delegate gets
     * its own callback into the fragment or the view model.
     */
    private val adapter by lazy {
        ListDifferAdapter(
            diffCallback = EqualsDiffCallback(),
            delegates = setOf(
                SaleAdapter { viewModel.buySku(requireActivity(), it) },
                DevSettingsFireBaseIdAdapter { copyToClipboard(it) },
                RemoteConfigSwitcherAdapter { viewModel.switchConfigSource() }
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires a MainActivity host and throws ClassCastException for any other.
        DaggerSettingsComponent.factory().create(requireActivity().run {
            (this as MainActivity).uiComponent
        }).inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(DeveloperSettingsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState.observe(viewLifecycleOwner) { showState(it) }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        binding.logout.setOnClickListener { viewModel.logout() }
        binding.switchServer.setOnClickListener { viewModel.switchServer() }
        // This runs on every view creation, so coming back to the screen reloads the settings.
        viewModel.loadSettings()
    }

    private fun showState(state: DevSettingsState) {
        // UserIdViewState updates only the id text. DevSettingsViewState updates the id and
        // replaces the whole list.
        when (state) {
            is UserIdViewState -> binding.userId.text = state.userId
            is DevSettingsViewState -> {
                binding.userId.text = state.userId
                // Rows come in a fixed order: the config switch, the Firebase id, then one row per
                // SKU. With three SKUs the list has five rows.
                val items = arrayListOf<ListItem>()
                items += RemoteConfigSwitcher(state.configSource)
                items += FirebaseId(state.fbId)
                // Only each SKU's name and price reach its row.
                items += state.skuModel.map { SkuDetailDevSettings(it.sku, it.price) }
                adapter.items = items
            }
            // Both a logout and a server switch start the app again from the launch screen.
            is DevSettingsAction -> findNavController().navigate(
                DevelopersSettingsFragmentDirections.actionDevelopersSettingsFragmentToLaunchFragment()
            )
        }
    }

    private fun copyToClipboard(text: String) {
        // The clip carries the fixed label "fbId", and copying replaces whatever the clipboard
        // held before.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("fbId", text))
    }
}
