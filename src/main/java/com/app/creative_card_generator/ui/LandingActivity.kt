/*
 * Hosts the signed-in screen: a navigation host with a side drawer whose header shows the session
 * user's details and a set of custom menu rows. Header rows and NavigationView items both route to
 * the same destinations through one lazily resolved NavController. The logout row opens a confirm
 * dialog that calls the view model. The view model's state stream then drives a loading dialog
 * and, on success, clears the session and restarts at MainActivity. onCreate must set the content
 * view before navigation setup and view init, because both read the binding and the nav host
 * fragment.
 */
package com.app.creative_card_generator.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.app.creative_card_generator.R
import com.app.creative_card_generator.databinding.ActivityLandingBinding
import com.app.creative_card_generator.di.BaseApp
import com.app.creative_card_generator.network.SessionManager
import com.app.creative_card_generator.ui.fragment.NotificationsFragment
import com.app.creative_card_generator.utils.ApiState
import com.app.creative_card_generator.utils.CommonUtils
import com.app.creative_card_generator.utils.Constants
import com.app.creative_card_generator.utils.Log
import com.app.creative_card_generator.utils.Utils
import com.app.creative_card_generator.viewmodel.LogoutViewModel
import com.facebook.AccessToken
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.google.android.material.internal.NavigationMenuView
import com.google.android.material.navigation.NavigationView
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView

@AndroidEntryPoint
class LandingActivity : Hilt_LandingActivity(),
    NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    private var TAG = LandingActivity::class.java.simpleName
    var binding: ActivityLandingBinding? = null
    private var progressDialog: Dialog? = null

    /**
     * Supplied by Hilt and scoped to this activity, so the same instance survives configuration
     * changes.
     */
    internal val viewModel: LogoutViewModel by viewModels()

    var session: SessionManager? = null

    /**
     * Copied from BaseApp during onCreate.
     */
    var isFromNotification = false

    /**
     * Resolved on first use, which must come after setContentView so the fragment with this id
     * exists; the cast throws if the fragment is not a NavHostFragment.
     */
    private val navController by lazy {
        val host: NavHostFragment = supportFragmentManager
            .findFragmentById(R.id.navHostFragment2) as NavHostFragment
        host.navController
    }

    /**
     * Assigned in onCreate; calling openDrawer before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var drawerLayout: DrawerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupNavigation and initView, which both dereference it
        // with !!.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_landing)
        drawerLayout = binding!!.drawerLayout
        session = SessionManager(this)
        // Created once here and reused by showProgress and hideProgress.
        progressDialog = CommonUtils.showLoadingDialog(this)

        setupNavigation()
        initView()

        observeViewModel()
        isFromNotification = BaseApp.isFromNotification()

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
    }

    /**
     * Maps each logout ApiState to UI: Loading shows the dialog, Success hides it and logs the
     * user out, Error hides it and shows the exception. observe(this) ties the observer to the
     * activity lifecycle, and registration waits until the activity has started.
     */
    fun observeViewModel() {
        lifecycleScope.launchWhenStarted {
            viewModel.logoutObservable.observe(this@LandingActivity, {
                when (it) {
                    is ApiState.Loading -> {
                        showProgress()
                    }
                    is ApiState.Success -> {
                        hideProgress()
                        logoutUser()
                    }
                    is ApiState.Error -> {
                        hideProgress()
                        Utils.showErrorMessage(
                            this@LandingActivity,
                            it.exception
                        )
                    }
                }
            })
        }
    }

    /**
     * Receives intents delivered to the already running activity. Any intent with extras opens the
     * notifications screen, unless the current destination's label already contains the
     * NotificationsFragment class name, which avoids stacking a second copy. A null destination or
     * label throws inside the try, so the navigation is skipped and only a stack trace is printed.
     */
    override fun onNewIntent(intent: Intent) {

        super.onNewIntent(intent)
        Log.e(TAG, "From background" + intent.extras)
        try {
            if (intent.extras != null) {
                if (!navController.currentDestination!!.label!!.contains(NotificationsFragment::class.java.simpleName)) {
                    navController.navigate(R.id.notificationsFragment2)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView() {
        val headerView: View = binding!!.navigationView.getHeaderView(0)
        // The NavigationView's first child is cast to NavigationMenuView so that its scrollbars
        // can be hidden.
        val navigationMenuView = binding!!.navigationView.getChildAt(0) as NavigationMenuView
        navigationMenuView.isVerticalScrollBarEnabled = false
        navigationMenuView.isHorizontalScrollBarEnabled = false

        // Fills the header once now, and again each time the drawer opens so that later profile
        // edits show up.
        setDrawerUserData(headerView)

        binding!!.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {}
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {
                setDrawerUserData(headerView)
            }
            override fun onDrawerClosed(drawerView: View) {}
        })

        binding!!.drawerLayout.setScrimColor(ContextCompat.getColor(this, R.color.devider_color))

        // Pushes the header's top bar down by the status bar height; the cast requires the top
        // bar's parent to be a LinearLayout.
        headerView.findViewById<RelativeLayout>(R.id.topbar).apply {
            (this.layoutParams as LinearLayout.LayoutParams).topMargin =
                Utils.getStatusBarHeight(this@LandingActivity)
        }

        // Each menu row reuses one layout with ivMenu and tvMenuTitle, so icon and title are set
        // here per row.
        headerView.findViewById<View>(R.id.menuHome).apply {
            this.findViewById<ImageView>(R.id.ivMenu).setImageResource(R.drawable.ic_home)
            this.findViewById<TextView>(R.id.tvMenuTitle).text = getString(R.string.home)
        }

        headerView.findViewById<View>(R.id.menuSentCard).apply {
            this.findViewById<ImageView>(R.id.ivMenu).setImageResource(R.drawable.ic_sent_card)
            this.findViewById<TextView>(R.id.tvMenuTitle).text = getString(R.string.sent_cards)
        }

        headerView.findViewById<View>(R.id.menuReceivedCard).apply {
            this.findViewById<ImageView>(R.id.ivMenu)
                .setImageResource(R.drawable.ic_received_card)
            this.findViewById<TextView>(R.id.tvMenuTitle).text = getString(R.string.recieved_cards)
        }

        headerView.findViewById<View>(R.id.menuNotification).apply {
            this.findViewById<ImageView>(R.id.ivMenu)
                .setImageResource(R.drawable.ic_notification)
            this.findViewById<TextView>(R.id.tvMenuTitle).text = getString(R.string.notifications)
        }

        headerView.findViewById<View>(R.id.menuMyAccount).apply {
            this.findViewById<ImageView>(R.id.ivMenu)
                .setImageResource(R.drawable.ic_my_account)
            this.findViewById<TextView>(R.id.tvMenuTitle).text = getString(R.string.my_account)
        }

        headerView.findViewById<View>(R.id.menuBlockedUser).apply {
            this.findViewById<ImageView>(R.id.ivMenu)
                .setImageResource(R.drawable.ic_blocked)
            this.findViewById<TextView>(R.id.tvMenuTitle).text = getString(R.string.blocked_users)
        }

        headerView.findViewById<View>(R.id.menuLogout).apply {
            this.findViewById<ImageView>(R.id.ivMenu)
                .setImageResource(R.drawable.ic_logout)
            this.findViewById<TextView>(R.id.tvMenuTitle).text = getString(R.string.logout)
        }

        // All header clicks go to onClick, which dispatches by view id.
        headerView.findViewById<AppCompatImageView>(R.id.imgBack).setOnClickListener(this)
        headerView.findViewById<AppCompatImageView>(R.id.imgEditProfile).setOnClickListener(this)

        headerView.findViewById<View>(R.id.menuHome).setOnClickListener(this)
        headerView.findViewById<View>(R.id.menuSentCard).setOnClickListener(this)
        headerView.findViewById<View>(R.id.menuReceivedCard).setOnClickListener(this)
        headerView.findViewById<View>(R.id.menuNotification).setOnClickListener(this)
        headerView.findViewById<View>(R.id.menuMyAccount).setOnClickListener(this)
        headerView.findViewById<View>(R.id.menuBlockedUser).setOnClickListener(this)
        headerView.findViewById<View>(R.id.menuLogout).setOnClickListener(this)

        // Locked closed, so a swipe cannot open the drawer; it opens only through openDrawer.
        binding!!.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Shows the session user's picture, name, email and phone. The name is first_name, plus a
     * space and last_name when last_name is non-empty: "Ann" and "Lee" give "Ann Lee", while "Ann"
     * and "" give "Ann". A missing session or user throws inside the try, which leaves the header
     * as it was.
     */
    fun setDrawerUserData(headerView: View) {
        try {
            val imgProfile = headerView.findViewById<CircleImageView>(R.id.imgProfile)
            Utils.setImageUserPlaceHolder(
                this,
                imgProfile,
                session!!.authorizedUser!!.data.profile_pic
            )
            var name = session!!.authorizedUser!!.data.first_name
            if (!TextUtils.isEmpty(session!!.authorizedUser!!.data.last_name)) {
                name += " " + session!!.authorizedUser!!.data.last_name
            }
            headerView.findViewById<TextView>(R.id.tvUserName).text = name
            headerView.findViewById<TextView>(R.id.tvEmail).text =
                session!!.authorizedUser!!.data.email
            headerView.findViewById<TextView>(R.id.tvPhone).text =
                session!!.authorizedUser!!.data.phone
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupNavigation() {
        // NavigationUI links menu highlighting to destinations; the listener set next replaces its
        // selection handling with onNavigationItemSelected.
        NavigationUI.setupWithNavController(binding!!.navigationView, navController)
        binding!!.navigationView.setNavigationItemSelectedListener(this)
    }

    /**
     * Back closes an open drawer first, and only otherwise leaves the current screen.
     */
    override fun onBackPressed() {
        if (binding!!.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding!!.drawerLayout.closeDrawers()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Uses the drawer as the openable layout, so Up navigates back from inner destinations and
     * opens the drawer at the graph's start destination.
     */
    override fun onSupportNavigateUp() =
        NavigationUI.navigateUp(
            Navigation.findNavController(
                this,
                R.id.navHostFragment2
            ),
            binding!!.drawerLayout
        )

    /**
     * Marks the item checked and closes the drawer, then maps the item id to the same destinations
     * as onClick. Returning true keeps the item shown as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        item.isChecked = true
        binding!!.drawerLayout.closeDrawers()
        when (item.itemId) {
            R.id.menuHome -> {
                navController.navigate(R.id.homeFragment)
            }
            R.id.menuSentCard -> {
                navController.navigate(R.id.sentCardFragment)
            }
            R.id.menuReceivedCard -> {
                navController.navigate(R.id.receiveCardFragment)
            }
            R.id.menuNotification -> {
                navController.navigate(R.id.notificationsFragment2)
            }
            R.id.menuMyAccount -> {
                navController.navigate(R.id.myAccountFragment)
            }
            R.id.menuBlockedUser -> {
                navController.navigate(R.id.blockedUsersFragment)
            }
            R.id.menuLogout -> {
                showLogoutDialog()
            }
        }
        return true
    }

    /**
     * Only the positive button has an effect; any other button just dismisses the dialog without
     * calling the server.
     */
    private fun showLogoutDialog() {
        val msg = getString(R.string.logout_msg)
        val title = getString(R.string.logout)
        val positiveText = getString(R.string.yes)
        val negativeText = getString(R.string.no)

        Utils.showDialogMessages(
            this,
            msg,
            title,
            positiveText,
            negativeText,
            { view ->
                when (view.id) {
                    R.id.txt_positive -> {
                        // Sends the auth header in the form "Bearer <token>"; the result comes
                        // back through logoutObservable in observeViewModel.
                        viewModel.callLogout("Bearer ${session!!.authorizedUser!!.token}")
                    }
                }
            },
            true, false, false, true, false
        )
    }

    /**
     * Works despite the locked-closed mode, because that mode blocks only gestures.
     */
    fun openDrawer() {
        drawerLayout.openDrawer(Gravity.START)
    }

    /**
     * Closes the drawer before acting on any click, then dispatches on the same ids as
     * onNavigationItemSelected, plus back and edit profile. A null view throws on v!!.
     */
    override fun onClick(v: View?) {
        binding!!.drawerLayout.closeDrawers()
        when (v!!.id) {
            R.id.imgBack -> {
                binding!!.drawerLayout.closeDrawers()
            }
            R.id.imgEditProfile -> {
                navController.navigate(R.id.editProfileFragment)
            }
            R.id.menuHome -> {
                navController.navigate(R.id.homeFragment)
            }
            R.id.menuSentCard -> {
                navController.navigate(R.id.sentCardFragment)
            }
            R.id.menuReceivedCard -> {
                navController.navigate(R.id.receiveCardFragment)
            }
            R.id.menuNotification -> {
                navController.navigate(R.id.notificationsFragment2)
            }
            R.id.menuMyAccount -> {
                navController.navigate(R.id.myAccountFragment)
            }
            R.id.menuBlockedUser -> {
                navController.navigate(R.id.blockedUsersFragment)
            }
            R.id.menuLogout -> {
                showLogoutDialog()
            }
        }
    }

    // Keep text size independent of the system font scale
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // Copies the incoming configuration so that only fontScale changes.
        // applyOverrideConfiguration has to run here, before the resources are first used.
        val override = Configuration(newBase?.resources?.configuration)
        override.fontScale = 1.0f
        applyOverrideConfiguration(override)
    }

    /**
     * Clears the stored session, and signs out of Facebook only when both an access token and a
     * profile are present. NEW_TASK with CLEAR_TASK removes this activity and its back stack, so
     * Back cannot return here, and KEY_LOGOUT marks the launch for MainActivity.
     */
    fun logoutUser() {
        session!!.setLogout()
        if (AccessToken.getCurrentAccessToken() != null && Profile.getCurrentProfile() != null) {
            LoginManager.getInstance().logOut()
        }
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra(Constants.KEY_LOGOUT, true)
        startActivity(intent)
    }

    /**
     * Dismisses any showing instance first, then shows the same dialog; does nothing when the
     * dialog is null.
     */
    fun showProgress() {
        hideProgress()
        if (progressDialog != null) {
            if (!progressDialog!!.isShowing) {
                progressDialog!!.show()
            }
        }
    }

    /**
     * Dismisses only when the dialog exists and is showing; otherwise it does nothing.
     */
    fun hideProgress() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
    }
}
