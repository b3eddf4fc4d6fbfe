/*
 * Exercises the signed-in side of the app end to end: the drawer and its rows, the notification
 * list with swipe-to-delete, blocked users, account settings, profile editing with a cropped
 * picture, and the push-message service. Test data is made directly on the server through OkHttp
 * and the post helper. LandingActivity is then driven by clicks, typed text and synthetic touches,
 * while waitUntil, advance and frames run the main looper until the expected state shows. Results
 * are checked on screen and again by a fresh login, so a change counts only if the server kept it.
 * broadcasts and colours are per-instance state that JUnit resets for each test.
 */
package com.app.creative_card_generator

import android.app.Activity
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.app.creative_card_generator.di.BaseApp
import com.app.creative_card_generator.model.AuthenticationModel
import com.app.creative_card_generator.model.CommonModel
import com.app.creative_card_generator.ui.LandingActivity
import com.app.creative_card_generator.ui.MainActivity
import com.app.creative_card_generator.ui.adapter.NotificationListAdapter
import com.app.creative_card_generator.utils.Constants
import com.app.creative_card_generator.utils.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.suke.widget.SwitchButton
import com.theartofdev.edmodo.cropper.CropImageActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Drawer, notifications, blocked users, my account, edit profile and push, through the app's screens. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserJobsTest : AppTest() {

    /**
     * The Robolectric application, used to register receivers, reach system services and find the
     * cache dir.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun landing(): ActivityController<LandingActivity> =
        Robolectric.buildActivity(LandingActivity::class.java).setup()

    /**
     * The id of the landing host's current destination, or null before its graph is set.
     */
    private fun Activity.at() = Navigation.findNavController(this, R.id.navHostFragment2).currentDestination?.id

    /** Taps a drawer row (or the edit-profile icon) and waits for its screen. */
    private fun Activity.open(row: Int, screen: Int) {
        // performClick calls the row's listener directly, whether or not the drawer is visibly
        // open.
        findViewById<View>(row).performClick()
        waitUntil { at() == screen }
    }

    private fun <T : View> Activity.v(id: Int): T = findViewById(id)

    private fun Activity.text(id: Int) = v<TextView>(id).text.toString()

    /** Runs the main looper's clock forward, for animations and delayed posts. */
    private fun advance(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A finger put down at the first x, moved through the others and lifted, at height y; one x is a tap. */
    private fun View.touch(y: Float, vararg xs: Float) {
        // Every event shares one down time and event time t, so a gesture is judged only by its
        // positions.
        val t = SystemClock.uptimeMillis()
        // For xs 280, 240, 120 the steps are DOWN at 280, MOVE to 240, MOVE to 120 and UP at 120;
        // a single x gives only DOWN and UP at that x, which is a tap.
        val steps = listOf(MotionEvent.ACTION_DOWN to xs.first()) + xs.drop(1).map { MotionEvent.ACTION_MOVE to it } +
            (MotionEvent.ACTION_UP to xs.last())
        for ((action, x) in steps) dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        // The clock then runs 300 ms, so a settle animation or delayed click ends before the
        // caller checks.
        advance()
    }

    /** Draws frames while the clock runs, as a screen does, until [done] holds. */
    private fun Activity.frames(done: () -> Boolean) {
        // One bitmap the size of the window is drawn into on every frame.
        val canvas = Canvas(Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888))
        // Each pass moves 16 ms, about one frame at 60 Hz, and draws the window, so animations
        // that step while drawing move on as they would on screen.
        waitUntil { advance(16); window.decorView.draw(canvas); done() }
    }

    /** Waits for the snackbar to show [message], then lets it go so the next one starts clean. */
    private fun Activity.shows(message: String) {
        // The clock moves 300 ms on each poll until the newest snackbar text is the message.
        waitUntil { advance(); snackbarTexts(this).lastOrNull() == message }
        // Then it moves one second at a time until no snackbar is left, so a later shows() cannot
        // match text that is still up from this one.
        waitUntil { advance(1000); snackbarTexts(this).isEmpty() }
    }

    /** Confirms the last dialog the app showed, after checking its message. */
    private fun confirm(message: String) {
        // getLatestDialog is the dialog shown most recently, so confirm must follow the tap that
        // opened it.
        val dialog = ShadowDialog.getLatestDialog()
        // txtMessage and txt_positive are ids from the app's dialog layout; a dialog built without
        // them makes findViewById return null and the call fails.
        assertEquals(message, dialog.findViewById<TextView>(R.id.txtMessage).text.toString())
        dialog.findViewById<View>(R.id.txt_positive).performClick()
    }

    /** Fills the fields and taps the button. */
    private fun Activity.type(button: Int, vararg fields: Pair<Int, String>) {
        // setText replaces the field's whole text, so a loop's earlier values leave nothing
        // behind.
        for ((id, value) in fields) v<EditText>(id).setText(value)
        v<View>(button).performClick()
    }

    /**
     * JUnit creates a new instance for each test, so the count starts at 0 every time.
     */
    private var broadcasts = 0

    /** The push service, with FBR-IMAGE broadcasts counted in [broadcasts]. */
    private fun messaging(): MyFirebaseMessagingService {
        // The receiver is registered before the service exists; the tests expect one FBR-IMAGE
        // broadcast for each message handled, even one that posts nothing.
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { broadcasts++ }
        }, IntentFilter("FBR-IMAGE"))
        // create() runs the service's onCreate; messages and tokens are then passed in by calling
        // its methods directly.
        return Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
    }

    /**
     * Each pair becomes a string extra in the Bundle the RemoteMessage wraps, so
     * KEY_NOTIFICATION_BODY gives it a notification body and other keys become data; no pairs
     * gives a message with neither.
     */
    private fun MyFirebaseMessagingService.receive(vararg data: Pair<String, String>) =
        onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))

    private fun manager() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** The texts of the notifications posted (in no set order: their ids are random). */
    private fun posted() = manager().allNotifications.map { it.extras.getString(NotificationCompat.EXTRA_TEXT) }

    /**
     * Gson writes the map as a JSON object and keeps number types, so card_id 1 goes out as 1, not
     * "1".
     */
    private fun json(vararg pairs: Pair<String, Any>) = Gson().toJson(mapOf(*pairs))

    /**
     * Logs in through the API with a fixed device token and type; tests compare the returned user
     * with what the screens saved.
     */
    private fun login(email: String, password: String) =
        post("api/login", json("email" to email, "password" to password, "device_token" to "t", "device_type" to "android"),
            null, AuthenticationModel::class.java)

    /**
     * A blocking GET that reads the whole body; a missing body fails at the !!.
     */
    private fun bytes(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }

    /**
     * One centre pixel is enough to tell the plain-colour images apart.
     */
    private fun centre(b: Bitmap) = b.getPixel(b.width / 2, b.height / 2)

    /**
     * The expected centre colour per URL, downloaded once and reused on every poll of shown().
     */
    private val colours = HashMap<String, Int>()

    /** True once [view] shows the image served at [url] (the images here are plain colours). */
    private fun shown(view: ImageView, url: String): Boolean {
        // While the image loads, or when the view holds a drawable that is not a BitmapDrawable,
        // this returns false and waitUntil keeps polling.
        val bitmap = (view.drawable as? BitmapDrawable)?.bitmap ?: return false
        return centre(bitmap) == colours.getOrPut(url) { bytes(url).let { centre(BitmapFactory.decodeByteArray(it, 0, it.size)) } }
    }

    /** Gives [user] a picture (a catalogue card image) straight on the server; returns its URL. */
    private fun givePicture(user: AuthenticationModel): String {
        // The upload reuses catalogue image cards/3.png, fetched from the server and sent as a PNG
        // form part named profile_pic.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("profile_pic", "p.png",
            bytes(Constants.BASE_URL + "cards/3.png").toRequestBody("image/png".toMediaType())).build()
        val request = Request.Builder().url(Constants.BASE_URL + "api/user").post(body)
            .header("Authorization", "Bearer ${user.token}").build()
        val reply = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        // The reply is parsed as a user, and its profile_pic URL is what the screens must show
        // later.
        return Gson().fromJson(reply, AuthenticationModel::class.java).data.profile_pic
    }

    /**
     * Each call sends card 1 with a fixed category and message, so two calls give the receiver two
     * list entries.
     */
    private fun sendCard(from: AuthenticationModel, to: AuthenticationModel) = post("api/card",
        json("to_user_id" to to.data.id, "category" to "male", "subcategory" to "Birthday", "card_id" to 1, "message" to "Hi"),
        from.token, CommonModel::class.java)

    @Test
    fun drawerRowsOpenTheirScreensAndHeaderShowsTheUser() {
        val user = signUp("Dana")
        // The picture is added before the login, so the user saved to the session already carries
        // its URL.
        val picture = givePicture(user)
        session.saveAuthorizedUser(login(user.data.email, "Secret@123"))
        session.isLogin = true
        val activity = landing().get()
        // The image appears later than the text, so the name and the loaded picture are awaited
        // together.
        waitUntil { activity.text(R.id.tvUserName) == "Dana" && shown(activity.v(R.id.imgProfile), picture) }
        assertEquals(user.data.email, activity.text(R.id.tvEmail))
        assertEquals("1234567890", activity.text(R.id.tvPhone))

        // Each row is opened from the screen the previous row showed, so no row is reached only
        // from Home.
        activity.open(R.id.menuSentCard, R.id.sentCardFragment)
        activity.open(R.id.menuReceivedCard, R.id.receiveCardFragment)
        activity.open(R.id.menuNotification, R.id.notificationsFragment2)
        activity.open(R.id.menuMyAccount, R.id.myAccountFragment)
        activity.open(R.id.menuBlockedUser, R.id.blockedUsersFragment)
        activity.open(R.id.imgEditProfile, R.id.editProfileFragment)
        activity.open(R.id.menuHome, R.id.homeFragment)
        activity.openDrawer()
        // Frames are drawn until the drawer reports open, because its slide runs as frames are
        // drawn.
        activity.frames { activity.v<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START) }
        // Logout only raises a confirmation; its message is checked and the dialog is left
        // unconfirmed.
        activity.v<View>(R.id.menuLogout).performClick()
        assertEquals(activity.getString(R.string.logout_msg),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtMessage).text.toString())
    }

    @Test
    fun notificationsListSwipeToDeleteAndEmptyState() {
        val user = loggedIn("Nora")
        val sender = signUp("Sam")
        // The sender gets a picture so the row's avatar can be checked, and the first card means
        // the list opens with one row.
        val picture = givePicture(sender)
        sendCard(sender, user)
        val activity = landing().get()
        activity.open(R.id.menuNotification, R.id.notificationsFragment2)
        val list = activity.v<RecyclerView>(R.id.rvNotification)
        // The binding of the row at position i, or null while that row is not laid out.
        fun row(i: Int) = (list.findViewHolderForAdapterPosition(i) as NotificationListAdapter.ViewHolder?)?.binding
        waitUntil { list.adapter!!.itemCount == 1 && row(0) != null }

        // A second card arrives; the push broadcast reloads the list: the new one on top, the first one read.
        sendCard(sender, user)
        // Sending FBR-IMAGE here, without a push, makes the open screen reload its list.
        app.sendBroadcast(Intent("FBR-IMAGE"))
        waitUntil { list.adapter!!.itemCount == 2 && row(1) != null && shown(row(0)!!.ivProfile, picture) }
        assertEquals("Sam sent you a card", row(0)!!.tvTitle.text.toString())
        // The expected date is today in UTC, written as a two-digit day, an English short month
        // and a four-digit year.
        assertEquals(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH).format(LocalDate.now(ZoneOffset.UTC)),
            row(0)!!.tvDate.text.toString())
        assertEquals(View.VISIBLE, row(0)!!.tvNew.visibility)
        assertEquals(View.GONE, row(1)!!.tvNew.visibility)

        // left is the count before the swipe, so the list goes from 2 to 1 and then from 1 to 0.
        for (left in 2 downTo 1) {
            // Swipe the top row to the left: its delete button shows; tap it and confirm.
            val swipe = row(0)!!.swipeLayout
            // y is the middle of the top row in the list's coordinates, since the touches go to
            // the list.
            val y = swipe.top + swipe.height / 2f
            assertEquals(View.INVISIBLE, row(0)!!.deleteLayout.visibility)
            // The drag from x 280 to 120 moves 160 pixels left in two steps, enough to open the
            // row.
            list.touch(y, 280f, 240f, 120f)
            assertTrue(swipe.isOpened)
            assertEquals(View.VISIBLE, row(0)!!.deleteLayout.visibility)
            // A tap 20 pixels in from the list's right edge lands on the delete button the swipe
            // revealed.
            list.touch(y, list.width - 20f)
            confirm(activity.getString(R.string.alert_delete_user))
            waitUntil { list.adapter!!.itemCount == left - 1 }
        }
        // Once the last row is gone, the empty-state text replaces the list.
        waitUntil { activity.v<View>(R.id.tvNoData).visibility == View.VISIBLE }
        assertEquals("No notifications", activity.text(R.id.tvNoData))
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun blockedUsersListAndUnblock() {
        val user = loggedIn("Bea")
        // Two users are blocked through the API before the screen opens; to_user_id goes as a
        // string.
        for (other in listOf(signUp("Kim"), signUp("Lou"))) post("api/blocked", json("to_user_id" to "${other.data.id}"), user.token, CommonModel::class.java)
        val activity = landing().get()
        activity.open(R.id.menuBlockedUser, R.id.blockedUsersFragment)
        val list = activity.v<RecyclerView>(R.id.rvBlockList)
        // Reads the names of the laid-out rows in order, so the check sees what is on screen, not
        // only what the adapter holds.
        fun names() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvUserName).text.toString() }
        waitUntil { names() == listOf("Kim", "Lou") }

        // Unblocking the first of the two must leave only the second.
        list.getChildAt(0).findViewById<View>(R.id.tv_unblock).performClick()
        confirm(activity.getString(R.string.alert_unblock_user))
        waitUntil { names() == listOf("Lou") }
        activity.shows("User unblocked successfully")
    }

    @Test
    fun myAccountChangesPasswordAndNotificationSetting() {
        val user = loggedIn("Max")
        val activity = landing().get()
        activity.open(R.id.menuMyAccount, R.id.myAccountFragment)
        // Both new-password fields get the same value, so only the old password decides the
        // outcome.
        fun type(old: String, new: String) = activity.type(R.id.btnSavePassword,
            R.id.edtOldPassword to old, R.id.edtNewPassword to new, R.id.edtConfirmPassword to new)
        type("Wrong@123", "Better@456")
        activity.shows("The old password is incorrect.")
        type("Secret@123", "Better@456")
        activity.shows(activity.getString(R.string.password_success))
        // After a successful change the screen leaves My Account.
        assertFalse(activity.at() == R.id.myAccountFragment)
        // Logging in with the new password shows that the server stored it.
        assertEquals("Max", login(user.data.email, "Better@456").data.first_name)

        // The switch shows the session's setting; each tap sends it and the session keeps the answer.
        for ((on, now, message) in listOf(Triple(true, 0, R.string.notification_off), Triple(false, 1, R.string.notification_on))) {
            // Reopening My Account on each pass binds the switch again from the session.
            activity.open(R.id.menuMyAccount, R.id.myAccountFragment)
            val switch = activity.v<SwitchButton>(R.id.switchNotification)
            assertEquals(on, switch.isChecked)
            // SwitchButton is tapped with real touch events at its centre, so the widget's own
            // touch handling toggles it.
            switch.touch(switch.height / 2f, switch.width / 2f)
            activity.shows(activity.getString(message))
            // Both the session and a fresh login must hold the new value.
            assertEquals(now, session.authorizedUser!!.data.notifications)
            assertEquals(now, login(user.data.email, "Better@456").data.notifications)
        }
    }

    @Test
    fun editProfileSavesNameGenderPhoneAndCroppedPicture() {
        val user = loggedIn("Ada")
        val activity = landing().get()
        activity.open(R.id.imgEditProfile, R.id.editProfileFragment)
        // The form starts from the session user: name, e-mail, phone, and male selected.
        assertEquals("Ada", activity.text(R.id.edtName))
        assertEquals(user.data.email, activity.text(R.id.edtEmail))
        assertEquals("1234567890", activity.text(R.id.edtPhone))
        assertTrue(activity.v<RadioButton>(R.id.rbMale).isChecked)

        // Choosing a picture starts the crop screen; it asks a picker for the image, crops it, and answers.
        activity.v<View>(R.id.ivSelectImage).performClick()
        // The crop request is kept, since its intent is what the result handed back to the edit
        // screen must match.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, request.intent.component!!.className)
        // The crop activity is built from that same intent, so it runs with the options the app
        // set.
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, request.intent).setup().get()
        val pick = shadowOf(crop).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT to "image/*", pick.intent.action to pick.intent.type)
        // A 300 by 200 PNG filled with rgb 40, 120, 200 is the picked image; its blue of 200 is
        // what the check on the upload looks for.
        val source = File(app.cacheDir, "source.png")
        source.outputStream().use {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 120, 200)) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Answering the picker's request with the file's URI lets the crop screen load, crop and
        // finish with RESULT_OK.
        shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(source)))
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        // The crop screen's result intent goes straight back to the edit screen as its activity
        // result.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(crop).resultIntent)

        activity.v<RadioButton>(R.id.rbFemale).isChecked = true
        activity.type(R.id.btnSaveChanges, R.id.edtName to "Eve Stone", R.id.edtPhone to "5551234567")
        activity.shows(activity.getString(R.string.profile_success))

        val saved = session.authorizedUser!!.data
        // Choosing female is saved as gender "2".
        assertEquals(listOf("Eve Stone", "5551234567", "2"), listOf(saved.first_name, saved.phone, saved.gender))
        assertTrue(saved.profile_pic.startsWith(Constants.BASE_URL + "uploads/"))
        val upload = bytes(saved.profile_pic).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The upload is square even though the source is 300 by 200.
        assertEquals(upload.width, upload.height)
        // The corner's blue must be under 40 and the middle's above 160; the source's blue is 200,
        // so only the middle keeps the source colour.
        val (corner, middle) = upload.getPixel(0, 0) to centre(upload)
        assertTrue(Color.blue(corner) < 40 && Color.blue(middle) > 160) // outside the oval is blank

        // The drawer header, opened from Home's menu icon, and a fresh login show the new values.
        assertEquals(R.id.homeFragment, activity.at())
        // Home's menu icon opens the drawer, and frames are drawn until the header shows the new
        // name and picture.
        activity.v<View>(R.id.ivLeft).performClick()
        activity.frames { activity.text(R.id.tvUserName) == "Eve Stone" && shown(activity.v(R.id.imgProfile), saved.profile_pic) }
        assertEquals("5551234567", activity.text(R.id.tvPhone))
        // A fresh login returns what the server stored, so all four values must match the session.
        val fresh = login(user.data.email, "Secret@123").data
        assertEquals(listOf("Eve Stone", "5551234567", "2", saved.profile_pic),
            listOf(fresh.first_name, fresh.phone, fresh.gender, fresh.profile_pic))
    }

    @Test
    fun pushStoresTokenPostsNotificationsThatOpenNotifications() {
        // messaging() registers the broadcast counter before the service is created.
        val service = messaging()
        // The token reaches the session even though no one is logged in yet.
        service.onNewToken("push-token-1")
        assertEquals("push-token-1", session.deviceToken)
        loggedIn("Pia")
        // The controller is kept so the tap's intent can be delivered to this running activity
        // through newIntent.
        val landing = landing()
        // One message has only a notification body, the other only data with is_type card; each
        // posts a notification and sends a broadcast, so two broadcasts are awaited.
        service.receive(RemoteMessage.KEY_NOTIFICATION_BODY to "Sam sent you a card")
        service.receive("message" to "Data only", "is_type" to "card")
        waitUntil { broadcasts == 2 }
        assertEquals(setOf("Sam sent you a card", "Data only"), posted().toSet())
        // Every notification is posted on the channel named after the app.
        assertTrue(manager().allNotifications.all { it.channelId == app.getString(R.string.app_name) })

        // Tapping one brings the running LandingActivity forward with Notifications shown.
        val tap = shadowOf(manager().allNotifications[0].contentIntent).savedIntent
        assertEquals(LandingActivity::class.java.name, tap.component!!.className)
        landing.newIntent(tap)
        waitUntil { landing.get().at() == R.id.notificationsFragment2 }

        // A launch from the app's sender marks it; Home then opens Notifications.
        Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("from", "YOUR_FCM_SENDER_ID")).setup()
        assertTrue(BaseApp.isFromNotification())
        // The next landing activity follows the flag to Notifications and clears it, so the flag
        // is false afterwards.
        val next = landing().get()
        waitUntil { next.at() == R.id.notificationsFragment2 }
        assertFalse(BaseApp.isFromNotification())
    }

    @Test
    fun editProfileValidation() {
        val user = loggedIn("Ada")
        val activity = landing().get()
        activity.open(R.id.imgEditProfile, R.id.editProfileFragment)
        // Each case pairs a name and phone with the expected error: blank name, blank phone, nine
        // digits and sixteen digits; ten digits, as in the first case's phone, pass.
        for ((values, message) in listOf(listOf(" ", "1234567890") to R.string.error_name,
                listOf("Bo", " ") to R.string.error_phone, listOf("Bo", "123456789") to R.string.error_valid_phone,
                listOf("Bo", "1234567890123456") to R.string.error_valid_phone)) {
            activity.type(R.id.btnSaveChanges, R.id.edtName to values[0], R.id.edtPhone to values[1])
            activity.shows(activity.getString(message))
        }
        // The rejected saves left the server's first name unchanged.
        assertEquals("Ada", login(user.data.email, "Secret@123").data.first_name)

        // A last name is shown after the first name; saved unchanged, the first name stays as it was.
        session.saveAuthorizedUser(session.authorizedUser!!.let { it.copy(data = it.data.copy(last_name = "Lee")) })
        activity.open(R.id.menuHome, R.id.homeFragment)
        activity.open(R.id.imgEditProfile, R.id.editProfileFragment)
        assertEquals("Ada Lee", activity.text(R.id.edtName))
        activity.v<View>(R.id.btnSaveChanges).performClick()
        activity.shows(activity.getString(R.string.profile_success))
        assertEquals("Ada", login(user.data.email, "Secret@123").data.first_name)
    }

    @Test
    fun changePasswordValidation() {
        val user = loggedIn("Max")
        val activity = landing().get()
        activity.open(R.id.menuMyAccount, R.id.myAccountFragment)
        // Cases: blank current password, blank new password, a new one with no capital or symbol,
        // blank confirmation, and a confirmation one character off.
        for ((values, message) in listOf(listOf(" ", "Better@456", "Better@456") to R.string.error_current_password,
                listOf("Secret@123", " ", "") to R.string.error_new_password,
                listOf("Secret@123", "better456", "better456") to R.string.error_valid_password,
                listOf("Secret@123", "Better@456", " ") to R.string.error_new_confirm_password,
                listOf("Secret@123", "Better@456", "Better@457") to R.string.error_password_match)) {
            activity.type(R.id.btnSavePassword, R.id.edtOldPassword to values[0], R.id.edtNewPassword to values[1],
                R.id.edtConfirmPassword to values[2])
            activity.shows(activity.getString(message))
        }
        // No rejected attempt changed the stored password, so the old one still logs in.
        assertEquals("Max", login(user.data.email, "Secret@123").data.first_name)
    }

    @Test
    fun pushPayloadBranches() {
        val service = messaging()
        // Received before anyone is logged in, this still sends one of the awaited broadcasts but
        // posts no notification.
        service.receive(RemoteMessage.KEY_NOTIFICATION_BODY to "Logged out")
        loggedIn()
        // The notification's body wins over the data's message; a message with neither posts nothing.
        service.receive(RemoteMessage.KEY_NOTIFICATION_BODY to "From notification", "message" to "From data", "is_type" to "chat")
        service.receive()
        // Data without an is_type key is no chat message, with or without a notification.
        service.receive(RemoteMessage.KEY_NOTIFICATION_BODY to "Untyped", "message" to "Untyped data")
        service.receive("message" to "Data only, untyped")
        // Five messages were received and each sent a broadcast, including the two that posted
        // nothing.
        waitUntil { broadcasts == 5 }
        assertEquals(setOf("From notification", "Untyped", "Data only, untyped"), posted().toSet())
    }
}
