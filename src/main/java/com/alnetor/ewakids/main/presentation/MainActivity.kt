/*
 * Hosts the navigation graph and a bottom navigation bar whose items come from the view model
 * rather than a static menu. On creation it builds the UI component, injects the view model
 * factory, then observes configurationParams; each emission rebuilds the menu, rebinds the bar to
 * the NavController and locks portrait. A destination listener shows or hides the bar and adjusts
 * the host's bottom margin per screen. finish is overridden so that leaving the games screen pops
 * back instead of closing the activity.
 */
package com.alnetor.ewakids.main.presentation

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.alnetor.ewakids.GamesFragment
import com.alnetor.ewakids.KidsApp
import com.alnetor.ewakids.R
import com.alnetor.ewakids.databinding.ActivityMainBinding
import com.alnetor.ewakids.di.components.DaggerUiComponent
import com.alnetor.ewakids.di.components.UiComponent
import com.alnetor.ewakids.di.components.UiDependencies
import com.alnetor.ewakids.di.moduls.InjectingSavedStateViewModelFactory
import com.alnetor.ewakids.getCurrentFragmentOrNull
import com.alnetor.ewakids.main.presentation.model.BottomTabsItem
import com.alnetor.ewakids.main.presentation.model.ConfigurationParams
import com.alnetor.ewakids.main.presentation.viewmodel.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject

class MainActivity : AppCompatActivity() {

    private lateinit var mainViewModel: MainViewModel

    lateinit var uiComponent: UiComponent

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    private val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so uiComponent and viewModelFactory already exist
        // if fragments are restored inside it; injectViewModel later depends on viewModelFactory.
        uiComponent = DaggerUiComponent.factory().create(KidsApp.appComponent as UiDependencies).apply { inject(this@MainActivity) }
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        injectViewModel()

        // Fires on every emission, so menu building and navigation setup below must tolerate being
        // repeated.
        mainViewModel.configurationParams.observe(this) { params ->
            configurateOrderBottomMenu(params)
        }
    }

    override fun finish() {
        // Treats the first fragment in the manager as the nav host; anything else falls through to
        // a normal finish.
        val navHostFragment = this.supportFragmentManager.fragments.firstOrNull()
        if (navHostFragment is NavHostFragment) {
            // On GamesFragment the activity stays open and the back stack is popped instead.
            when (navHostFragment.getCurrentFragmentOrNull()) {
                is GamesFragment -> Navigation.findNavController(this, R.id.nav_host_fragment).popBackStack()
                else -> super.finish()
            }
        } else {
            super.finish()
        }
    }

    private fun injectViewModel() {
        // The provider scopes MainViewModel to this activity so it survives configuration changes;
        // the factory gets an empty Bundle as default state.
        mainViewModel = ViewModelProviders.of(
                this,
                viewModelFactory.create(this, Bundle())
        ).get(MainViewModel::class.java)
    }

    private fun configurateOrderBottomMenu(bottomParams: ConfigurationParams) {
        when (bottomParams) {
            is BottomTabsItem -> {
                // Clearing first stops repeated emissions from appending duplicate items.
                binding.bottomNavView.menu.clear()
                // Item id is the destination id, which lets NavigationUI match menu items to
                // destinations; index sets the display order, for example SETTINGS first in the
                // list gets order 0.
                bottomParams.tabs.forEachIndexed { index, item ->
                    binding.bottomNavView.menu
                            .add(Menu.NONE, item.navFragmentId, index, item.title)
                            .setIcon(item.icon)
                            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }
            }
        }
        // Runs for every ConfigurationParams type, including ones that do not rebuild the menu.
        setUpNavigation()
        setupBuildConfiguration()
    }

    /**
     * Kept so a repeated setUpNavigation can remove the previous listener.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    private fun setUpNavigation() {
        val navHost = supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        NavigationUI.setupWithNavController(binding.bottomNavView, navHost.navController)

        // Without this removal each config emission would stack another listener on the
        // controller.
        destinationListener?.let { navHost.navController.removeOnDestinationChangedListener(it) }
        val listener = NavController.OnDestinationChangedListener { _: NavController, destination: NavDestination, _: Bundle? ->
            when (destination.id) {
                R.id.changeLanguageFragment,
                R.id.lessonRootFragment,
                R.id.onboardingFragment -> {
                    toggleBottomMenu(false)
                }
                R.id.chooseGameFragment -> {
                    toggleBottomMenu(true)
                }
                R.id.gamesFragment -> {
                    toggleBottomMenu(false)
                }
                R.id.mainFragment,
                R.id.settingsRootFragmnet -> {
                    toggleBottomMenu(true)
                }
                R.id.saleFragment -> {
                    toggleBottomMenu(false)
                }
            }
        }
        destinationListener = listener
        navHost.navController.addOnDestinationChangedListener(listener)
    }

    private fun toggleBottomMenu(isVisible: Boolean) {
        // A fresh MATCH_PARENT params object replaces whatever the host container had, and only
        // the bottom margin differs between the two cases.
        val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        if (isVisible) {
            // Reserves room for the visible bar so content is not drawn beneath it.
            layoutParams.setMargins(
                    0,
                    0,
                    0,
                    resources.getDimension(R.dimen.bottom_nav_menu_margin).toInt()
            )
        }else{
            layoutParams.setMargins(
                    0,
                    0,
                    0,
                    0
            )
        }

        // Views are looked up by id here rather than through binding, but refer to the same host
        // and bar.
        findViewById<FragmentContainerView>(R.id.nav_host_fragment).layoutParams = layoutParams
        findViewById<BottomNavigationView>(R.id.bottom_nav_view).visibility =
                if (isVisible) View.VISIBLE else View.GONE

        // Status bar styling is reapplied on every toggle, whichever way the bar goes.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this,R.color.black_20)
    }

    private fun setupBuildConfiguration() {
        // Set after each menu rebuild, not just once in onCreate.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation follows the graph's back stack rather than the activity's default
        // behavior.
        return findNavController(R.id.nav_host_fragment).navigateUp()
    }
}
