/*
 * A bottom sheet with five rating buttons. Each tap sends its rating to RateViewModel, and the
 * view model answers through rateData with a RateModel. The fragment then opens the in-app review,
 * the store page or the feedback screen, and closes itself. It gets its dependencies in onCreate
 * from the host activity's uiComponent. Cancelling the sheet reports a close event instead.
 */
package com.alnetor.ewakids.rate.presentation

import android.os.Bundle
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.alnetor.ewakids.R
import com.alnetor.ewakids.databinding.FragmentRateDialogBinding
import com.alnetor.ewakids.di.moduls.ViewModelFactory
import com.alnetor.ewakids.findNavController
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.rate.di.DaggerRateComponent
import com.alnetor.ewakids.rate.di.RateDependencies
import com.alnetor.ewakids.rate.viewmodel.RateModel
import com.alnetor.ewakids.rate.viewmodel.RateViewModel
import com.alnetor.ewakids.rate.viewmodel.RouteToFeedBack
import com.alnetor.ewakids.rate.viewmodel.RouteToGoogleReview
import com.alnetor.ewakids.rate.viewmodel.RouteToStore
import com.alnetor.ewakids.showInAppReview
import com.alnetor.ewakids.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class RateDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set by the inject call in onCreate, which must run before viewModel is first read.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the factory has already been injected when this is first used.
     */
    private val viewModel: RateViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(RateViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The host must be MainActivity, and its uiComponent must implement RateDependencies, or
        // the casts throw ClassCastException.
        val uiComponent = (requireActivity() as MainActivity).uiComponent
        // Injection runs before super.onCreate, so the factory is set before any later lifecycle
        // step needs viewModel.
        DaggerRateComponent.factory().create(uiComponent as RateDependencies)
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_rate_dialog, container, false)

    /**
     * Binds the view returned by onCreateView, so it can only be read once that view exists.
     */
    private val binding by lazy {
        FragmentRateDialogBinding.bind(requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each button sends a fixed rating from 1 to 5.
        binding.rate1.setOnClickListener { onClickRate(1) }
        binding.rate2.setOnClickListener { onClickRate(2) }
        binding.rate3.setOnClickListener { onClickRate(3) }
        binding.rate4.setOnClickListener { onClickRate(4) }
        binding.rate5.setOnClickListener { onClickRate(5) }
        // Observing with viewLifecycleOwner stops updates once the sheet's view is destroyed.
        viewModel.rateData.observe(viewLifecycleOwner, ::showRateApp)
    }

    /**
     * Called when the user cancels the sheet, not after the dismiss in showRateApp.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.sendCloseEventListener()
    }

    private fun onClickRate(rate: Int) {
        viewModel.rateAction(rate)
    }

    /**
     * Whichever route is taken, the sheet is dismissed afterwards.
     */
    private fun showRateApp(model: RateModel) {
        when (model) {
            // The sheet is gone when the review's fallback runs, so the store opens from the activity.
            is RouteToGoogleReview -> requireActivity().let { it.showInAppReview({ routeToStore(it) }) }
            is RouteToStore -> routeToStore()
            is RouteToFeedBack -> routeToFeedBack(model.params)
        }
        // Allowing state loss lets the dismissal go ahead even if the fragment's state has already
        // been saved.
        dismissAllowingStateLoss()
    }

    /**
     * Uses the fragment's context unless one is passed in, such as the activity in the review
     * fallback. The store-open event is logged before the store is opened.
     */
    private fun routeToStore(context: Context = requireContext()) {
        viewModel.sendReviewCellOpenStorePageEvent()
        Utils.tryOpenPlayMarket(context)
    }

    /**
     * The model's analytics parameters are passed on as the feedback screen's navigation argument.
     */
    private fun routeToFeedBack(analyticParams: HashMap<String, String>) {
        findNavController()
            .navigate(
                RateDialogFragmentDirections.actionRateDialogFragmentToFeedBackFragment(
                    analyticParams
                )
            )
    }
}
