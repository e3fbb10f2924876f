/*
 * Chooses where the user goes after launch. The fragment builds its Dagger component from the host
 * MainActivity and gets LaunchViewModel from the injected factory. It then observes the view
 * model's login state and asks it to define the start screen. On success it pops itself and opens
 * onboarding or the main fragment. On error it shows a dialog whose dismissal logs a retry event
 * and asks again.
 */
package com.alnetor.ewakids.launch

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import com.alnetor.commonui.dialogutils.DialogUtils
import com.alnetor.ewakids.R
import com.alnetor.ewakids.common.viewmodel.Status
import com.alnetor.ewakids.di.moduls.ViewModelFactory
import com.alnetor.ewakids.findNavController
import com.alnetor.ewakids.launch.di.DaggerLaunchComponent
import com.alnetor.ewakids.launch.di.LaunchDependencies
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.presentation.base.viewmodel.LaunchDestination
import com.alnetor.ewakids.presentation.base.viewmodel.LoginStateView
import javax.inject.Inject

class LaunchFragment : Fragment(R.layout.fragment_launch), LifecycleOwner {

    private lateinit var launchViewModel: LaunchViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is set before the ViewModel is requested; both
        // casts throw if the host is not MainActivity or its uiComponent does not implement
        // LaunchDependencies.
        DaggerLaunchComponent.factory()
            .create((requireActivity() as MainActivity).uiComponent as LaunchDependencies)
            .inject(this)
        super.onCreate(savedInstanceState)
        launchViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(LaunchViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so routing stops once the view is destroyed.
        launchViewModel.notifyUserStatus().observe(this.viewLifecycleOwner) {
            routeUserToNextScreen(it)
        }
        // Called after the observer is registered so the resulting state reaches it.
        launchViewModel.defineStartScreen()
    }

    private fun routeUserToNextScreen(loginViewState: LoginStateView) {
        when (loginViewState.status) {
            Status.SUCCESS -> {
                // Drops the launch screen first so back navigation does not return to it.
                findNavController().popBackStack()
                when (loginViewState.destination) {
                    LaunchDestination.ONBOARDING -> findNavController().navigate(R.id.onboardingFragment)
                    LaunchDestination.APP -> findNavController().navigate(R.id.mainFragment)
                    else -> {}
                }
            }
            Status.ERROR -> {
                showErrorDialog(loginViewState.errorMessages)
            }
            else -> {}
        }
    }

    private fun showErrorDialog(errorMessage: String) {
        with(DialogUtils) {
            createMessageDialog(
                requireContext(),
                errorMessage,
                DialogInterface.OnDismissListener {
                    // Dismissing the dialog is the only retry path, so each error leads to another
                    // start-screen attempt.
                    launchViewModel.sendRetryAnalyticEvent()
                    launchViewModel.defineStartScreen()
                }
            ).show(this@LaunchFragment)
        }
    }

}
