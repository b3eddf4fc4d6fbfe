/*
 * Drives the app's two activities under Robolectric to check three things: the landing screen
 * shows a stored session, every destination in both navigation graphs opens the fragment its label
 * names, and the terms link on login and sign-up starts a view intent. Each test builds an
 * activity and finds the NavController of its host. It navigates on the UI thread and then polls
 * with waitUntil until the destination and fragment settle. shown() reads the visible fragment
 * from a host, and visitAll() pairs it with observed(), which uses reflection on the previous
 * screen's view model to list LiveData fields that still have observers.
 */
package com.app.creative_card_generator

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.FragmentActivity
import com.app.creative_card_generator.ui.LandingActivity
import com.app.creative_card_generator.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The landing screen with a session, every screen of both navigation graphs, and the terms links. */
class ScreensTest : AppTest() {

    /**
     * The visible fragment is the NavHostFragment's primary navigation fragment; the !! makes a
     * host that shows nothing fail at once rather than pass null on.
     */
    private fun FragmentActivity.shown(host: Int): Fragment =
        (supportFragmentManager.findFragmentById(host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    @Test
    fun landingWithSessionShowsHomeAndUserInDrawer() {
        // The session is set up before the activity is built, and the returned user supplies the
        // e-mail that the drawer must show.
        val user = loggedIn("Dana")
        val activity = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        // The drawer's name is not there straight after setup, so the test polls for it before
        // reading the e-mail and the current fragment.
        waitUntil { activity.findViewById<TextView>(R.id.tvUserName)?.text == "Dana" }
        assertEquals(user.data.email, activity.findViewById<TextView>(R.id.tvEmail).text.toString())
        // The landing activity uses the second host, navHostFragment2, and with a session its
        // first screen must be HomeFragment.
        assertEquals("HomeFragment", activity.shown(R.id.navHostFragment2).javaClass.simpleName)
    }

    @Test
    fun everyScreenOfBothGraphsOpens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        visitAll(main, R.id.navHostFragment, Navigation.findNavController(main, R.id.navHostFragment))
        // The main graph is walked without a session; the landing activity is built only after
        // loggedIn, so its screens have a user to load.
        loggedIn()
        val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        visitAll(landing, R.id.navHostFragment2, Navigation.findNavController(landing, R.id.navHostFragment2))
    }

    @Test
    fun termsLinksOpenTheBrowser() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = Navigation.findNavController(main, R.id.navHostFragment)
        // Polling for a terms link first means the start screen is inflated and the graph is set
        // before the loop navigates.
        waitUntil { main.findViewById<TextView>(R.id.tvTNC) != null }
        for (screen in listOf(R.id.loginFragment, R.id.signUpFragment)) {
            main.runOnUiThread { nav.navigate(screen) }
            waitUntil { nav.currentDestination?.id == screen }
            // The link is looked up in the shown fragment's own view, so the click hits this
            // screen's link and not one still attached from the screen before.
            main.shown(R.id.navHostFragment).requireView().findViewById<TextView>(R.id.tvTNC).performClick()
            // nextStartedActivity takes the next recorded intent off Robolectric's list, so each
            // pass checks the intent its own click started.
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("https", intent.data!!.scheme)
        }
    }

    /** Each screen, once the next one covers it, keeps no observer on its view model's data. */
    private fun visitAll(activity: FragmentActivity, host: Int, nav: NavController) {
        // A destination exists only once the host has set its graph, so nothing is navigated
        // before that.
        waitUntil { nav.currentDestination != null }
        var left: Fragment? = null
        // Destinations are visited in the graph's iteration order, each reached from the one
        // visited before it.
        for (destination in nav.graph.toList()) {
            activity.runOnUiThread { nav.navigate(destination.id) }
            // Waiting for isResumed as well keeps the checks below from running on a fragment that
            // is primary but has not finished starting.
            waitUntil { nav.currentDestination?.id == destination.id && activity.shown(host).isResumed }
            val fragment = activity.shown(host)
            // Each destination's label must equal its fragment's simple class name, e.g. a label
            // HomeFragment for HomeFragment.
            assertEquals(destination.label, fragment.javaClass.simpleName)
            assertNotNull(fragment.view)
            // The previous screen is checked only after its view is gone, since observers bound to
            // the view's lifecycle are removed then; the message names that fragment, and the list
            // names each LiveData field still observed.
            left?.let { waitUntil { it.view == null }; assertEquals(it.javaClass.simpleName, emptyList<String>(), observed(it)) }
            left = fragment
        }
    }

    /** The data fields of [fragment]'s view model that still have observers. */
    private fun observed(fragment: Fragment): List<String> {
        // A Kotlin by-delegated view model lives in a field named viewModel$delegate of type Lazy;
        // a fragment with no such field returns an empty list and so passes.
        val model = fragment.javaClass.declaredFields.firstOrNull { it.name.startsWith("viewModel") && it.type == Lazy::class.java }
            ?.apply { isAccessible = true }?.get(fragment) as Lazy<*>? ?: return emptyList()
        // Reading model.value creates the view model if the screen never used it; each
        // LiveData-typed field is then read by reflection and kept by name when hasObservers is
        // true.
        return model.value!!.javaClass.declaredFields.filter { LiveData::class.java.isAssignableFrom(it.type) }
            .filter { it.isAccessible = true; (it.get(model.value) as LiveData<*>).hasObservers() }.map { it.name }
    }
}
