/*
 * Drives LandingActivity under Robolectric against the stub ApiServer that AppTest starts, working
 * the way a user would: clicking views, typing into fields and picking drawer items. Assertions
 * compare what the screens show with what the server returns through the get and post helpers.
 * Each test must call open (or loggedIn and then open) before any helper that reads activity or
 * screen. After every step, until runs the main looper with its clock advanced, so fragment
 * transitions, network callbacks and delayed work can finish. screen is looked up again on every
 * call, so helpers always act on the current navigation destination.
 */
package com.app.creative_card_generator

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.creative_card_generator.model.AuthenticationModel
import com.app.creative_card_generator.model.CardCategoryListModel
import com.app.creative_card_generator.model.ChooseCardListModel
import com.app.creative_card_generator.model.ReceiverUserListModel
import com.app.creative_card_generator.model.SentCartModel
import com.app.creative_card_generator.ui.LandingActivity
import com.app.creative_card_generator.ui.adapter.UserListAdapter
import com.app.creative_card_generator.ui.fragment.ChooseCardFragment
import com.app.creative_card_generator.ui.fragment.SelectUserFragment
import com.app.creative_card_generator.utils.Constants
import com.app.creative_card_generator.utils.Utils
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.ApiServer
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The card jobs through the app's own screens against the server replacement, and their rules. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardJobsTest : AppTest() {

    /**
     * Six-digit suffix added to user names, so that searches and list checks in this test match
     * only the users it created on the shared server. For example, a nanoTime of 123456789012
     * gives 123456789012 % 1000000 = 789012, so the name is "Bob789012".
     */
    private val n = "%06d".format(System.nanoTime() % 1_000_000)
    /**
     * Set by open. Any helper that runs before open throws, because the lateinit is not yet
     * initialised.
     */
    private lateinit var activity: LandingActivity
    /**
     * Today's date in UTC as "dd MMM yyyy" in English, for example "04 Jul 2021". Cards created
     * during the test are expected to show this in their list rows and details.
     */
    private val today = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH).format(LocalDate.now(ZoneOffset.UTC))

    @Test
    fun homeCategoriesAndSelectUser() {
        // This user has gender "2". The loop below ends with rbFemale checked, and the list is
        // then expected to hold the other gender "2" users, but neither Carl (gender "1") nor the
        // user themself.
        val me = open(gender = "2")
        val bob = signUp("Bob$n", gender = "2").also { picture(it, 7) }
        signUp("Bea$n", gender = "2"); signUp("Carl$n", gender = "1")
        // Each pair is a category radio and the expected sub-category heading together with the
        // label of the second sub-category radio.
        for ((radio, words) in listOf(R.id.rbNeutral to ("Choose a neutral category" to "Adult"),
                R.id.rbMale to ("Choose a male category" to "Man"), R.id.rbFemale to ("Choose a female category" to "Woman"))) {
            click(radio)
            assertEquals(words, text(R.id.tvSubCategory) to text(R.id.rbSubCategory2))
        }
        click(R.id.llReceiver); on("SelectUserFragment")
        until { users().containsAll(listOf("Bob$n", "Bea$n")) }
        assertFalse(users().contains("Carl$n") || users().contains(me.data.first_name))
        val search = v<EditText>(R.id.edtSearchUser)
        search.setText("bob$n")
        until { users() == listOf("Bob$n") }
        search.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, search.right - 1f, 1f, 0))
        until { search.text.isEmpty() && users().containsAll(listOf("Bob$n", "Bea$n")) }
        // The same name in upper case must still give the one match, so the search must ignore
        // case.
        search.setText("BOB$n")
        until { users() == listOf("Bob$n") }
        row(R.id.rvMessageList, 0)!!.performClick()
        on("HomeFragment")
        until { text(R.id.txtReceiverName) == bob.data.first_name && showsImage(R.id.ivReceiver, 7) }
    }

    @Test
    fun chooseCardLoadsCategoriesAndCards() {
        val me = open()
        click(R.id.rbFemale); click(R.id.ivAddCard); on("ChooseCardFragment")
        val screen = screen as ChooseCardFragment
        // The category ids come from the server. The screen's first category is expected to load
        // its cards with gender=2, which matches rbFemale.
        val categories = get("api/card-category", me.token, CardCategoryListModel::class.java).data.map { it.id }
        fun cards(category: Int) = get("api/card-category?category=$category&gender=2", me.token, ChooseCardListModel::class.java).data.map { it.id }
        until { screen.categoryList.map { it.id } == categories && screen.mChooseCardList.map { it.id } == cards(categories[0]) }
        // Waits until every card row has a decoded bitmap, not just a bound row.
        until { (0 until screen.mChooseCardList.size).all { (row(R.id.rvCard, it)?.findViewById<ImageView>(R.id.ivCard)?.drawable is BitmapDrawable) } }
        // Clicking the second category's header must replace the card list with that category's
        // cards.
        row(R.id.rv_category_card, 1)!!.findViewById<View>(R.id.txtHeaderSubCat).performClick()
        until { screen.mChooseCardList.map { it.id } == cards(categories[1]) && row(R.id.rvCard, 1) != null }
        // Read before the click so that Home can be checked for this exact card's image.
        val chosen = screen.mChooseCardList[1].id
        row(R.id.rvCard, 1)!!.findViewById<View>(R.id.ivCard).performClick()
        on("HomeFragment")
        until { v<View>(R.id.ivChooseCard).visibility == View.VISIBLE && showsImage(R.id.ivChooseCard, chosen) }
    }

    @Test
    fun sendValidatesPostsAndReturnsToResetHome() {
        val me = open()
        val bob = signUp("Bob$n", gender = "2")
        click(R.id.rbFemale)
        // Each missing field shows its own snackbar in a fixed order: receiver, then card, then
        // message.
        click(R.id.btnSubmit); shows("Please select a receiver")
        pickUser("Bob$n")
        click(R.id.btnSubmit); shows("Please choose a card")
        pickCard()
        until { text(R.id.txtReceiverName) == "Bob$n" }
        click(R.id.btnSubmit); shows("Please enter a message")
        v<EditText>(R.id.edtMessage).setText("Happy day")
        click(R.id.btnSubmit); on("AddCardSuccessFragment")
        assertEquals("Card sent successfully", text(R.id.tvSuccessMSG))
        click(R.id.btnBackToHome); on("HomeFragment")
        // After going back, Home must be reset: placeholder receiver text, card hidden, message
        // empty.
        until { text(R.id.txtReceiverName) == "Select receiver" }
        assertEquals(listOf(View.GONE, ""), listOf(v<View>(R.id.ivChooseCard).visibility, text(R.id.edtMessage)))
        // The first notification on Bob's side must name the sender.
        val note = get("api/notification", bob.token, JsonObject::class.java).getAsJsonArray("data")[0].asJsonObject
        assertEquals("${me.data.first_name} sent you a card", note["message"].asString)
    }

    @Test
    fun sentAndReceivedListsOpenCardDetails() {
        val me = open()
        val bob = signUp("Bob$n"); val carol = signUp("Carol$n")
        menu(R.id.menuReceivedCard); on("ReceiveCardFragment")
        // The empty state is checked before any card exists.
        until { v<View>(R.id.tvNoData).visibility == View.VISIBLE }
        assertEquals("No cards received yet", text(R.id.tvNoData))
        // Cards are sent straight through the server: card 5 from me to Carol, and card 2 from Bob
        // to me. This gives exactly one row in each list.
        send(me, carol, 5, "To Carol"); send(bob, me, 2, "From Bob")
        menu(R.id.menuSentCard); on("SentCardFragment")
        opensDetails("Carol$n", "To Carol", 5)
        menu(R.id.menuReceivedCard); on("ReceiveCardFragment")
        opensDetails("Bob$n", "From Bob", 2)
    }

    @Test
    fun cardDetailsShareReplyBlockDelete() {
        val me = open()
        val bob = signUp("Bob$n", gender = "2"); val carol = signUp("Carol$n")
        send(bob, me, 3, "Hi"); send(me, carol, 1, "Yo")
        menu(R.id.menuReceivedCard); on("ReceiveCardFragment"); openRow()
        // The share button must start a chooser that wraps an ACTION_SEND. The streamed image must
        // come from the app's file provider and decode to card 3.
        click(R.id.iv_right_two)
        var chooser: Intent? = null
        // nextStartedActivity is consumed when read, so the first non-null value is kept.
        until { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(Intent.ACTION_SEND to "com.app.creativecardgenerator.provider", share.action to uri.authority)
        assertTrue(isCard(activity.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }, 3))

        // Reply opens Home with the card's sender as the receiver. Because Bob has gender "2",
        // rbFemale is expected to be checked.
        click(R.id.txt_reply); on("HomeFragment")
        until { text(R.id.txtReceiverName) == "Bob$n" }
        assertTrue(v<RadioButton>(R.id.rbFemale).isChecked)

        menu(R.id.menuReceivedCard); on("ReceiveCardFragment"); openRow()
        click(R.id.txt_block_user); yes(); shows("User blocked successfully"); on("ReceiveCardFragment")
        menu(R.id.menuBlockedUser); on("BlockedUsersFragment")
        until { row(R.id.rvBlockList, 0)?.findViewById<TextView>(R.id.tvUserName)?.text == "Bob$n" }
        // Dee is signed up after the block so that the list has a known user to wait for. Only
        // then is Bob's absence meaningful.
        val dee = signUp("Dee$n", gender = "2")
        menu(R.id.menuHome); on("HomeFragment"); click(R.id.rbFemale); click(R.id.llReceiver); on("SelectUserFragment")
        until { users().contains(dee.data.first_name) }
        assertFalse(users().contains("Bob$n"))

        menu(R.id.menuSentCard); on("SentCardFragment"); openRow()
        // Deletes the only sent card (the one to Carol), so the sent list must fall back to its
        // empty state.
        click(R.id.ivRight); yes(); shows("Card deleted successfully"); on("SentCardFragment")
        until { v<View>(R.id.tvNoData).visibility == View.VISIBLE }
    }

    @Test
    fun topBarBadgeCountsAndRefreshesOnBroadcast() {
        // The user is logged in and a card is sent before the activity exists, so the badge must
        // show 1 when the activity starts.
        val me = loggedIn()
        val bob = signUp("Bob$n")
        send(bob, me, 1, "One")
        open(me)
        until { text(R.id.tvCount) == "1" && v<View>(R.id.tvCount).visibility == View.VISIBLE }
        send(bob, me, 2, "Two")
        // A second card only shows up on the badge after this broadcast.
        activity.sendBroadcast(Intent("FBR-IMAGE"))
        until { text(R.id.tvCount) == "2" }
        click(R.id.ivRight); on("NotificationsFragment")
    }

    // ---- the rules the jobs rest on

    @Test
    fun homeMapsCategoryAndSubCategoryToApiWords() {
        val me = open()
        val bob = signUp("Bob$n")
        // Each entry pairs a category radio and a sub-category radio with the category and
        // subcategory words the server is expected to store.
        for ((radios, words) in listOf((R.id.rbMale to R.id.rbChild) to "male child", (R.id.rbMale to R.id.rbSubCategory2) to "male man",
                (R.id.rbFemale to R.id.rbSubCategory2) to "female woman", (R.id.rbNeutral to R.id.rbSubCategory2) to "neutral adult")) {
            click(radios.first); click(radios.second)
            compose(me, bob.data.id, "Words")
            click(R.id.btnSubmit); on("AddCardSuccessFragment")
            // data[0] is taken to be the card that was just sent.
            val card = get("api/card?type=sent", me.token, SentCartModel::class.java).data[0]
            assertEquals(words, card.category + " " + card.subcategory)
            // Going back to Home resets the form before the next pair is checked.
            click(R.id.btnBackToHome); on("HomeFragment")
        }
    }

    @Test
    fun repliedCardsSenderWinsOverPickedReceiver() {
        val me = open()
        val bob = signUp("Bob$n"); val carol = signUp("Carol$n")
        send(bob, me, 1, "Hi")
        // The card Bob sent, serialised as JSON in the form the details screen passes on.
        val card = Gson().toJson(get("api/card?type=receive", me.token, SentCartModel::class.java).data[0])
        activity.runOnUiThread { nav.navigate(R.id.homeFragment, bundleOf(Constants.ARG_CARD_DETAILS to card, Constants.ARG_SCREEN to Constants.SCREEN_SENT_CARDS)) }
        on("HomeFragment")
        compose(me, carol.data.id, "Back to you")
        click(R.id.btnSubmit); on("AddCardSuccessFragment")
        assertEquals(listOf("Back to you"), get("api/card?type=receive", bob.token, SentCartModel::class.java).data.map { it.message })
        assertTrue(get("api/card?type=receive", carol.token, SentCartModel::class.java).data.isEmpty())
    }

    @Test
    fun utilsConvertsServerDatesToDisplayDates() {
        // The app's server date format must equal the stub server's, otherwise the dates on list
        // rows would not parse.
        assertEquals(Constants.SERVER_DATE_FORMATE, ApiServer.DATE_PATTERN)
        val date = Utils.convertStringToDate("2021-07-04 18:30:00", Constants.SERVER_DATE_FORMATE)
        assertEquals("04 Jul 2021", Utils.convertDateToString(date, Constants.COMMON_DATE_FORMATE))
        // Text that does not match the format, and empty text, both give null. A null date formats
        // to empty text.
        assertNull(Utils.convertStringToDate("04 Jul 2021", Constants.SERVER_DATE_FORMATE))
        assertNull(Utils.convertStringToDate("", Constants.SERVER_DATE_FORMATE))
        assertEquals("", Utils.convertDateToString(null, Constants.COMMON_DATE_FORMATE))
    }

    // ---- helpers

    private val nav get() = Navigation.findNavController(activity, R.id.navHostFragment2)
    /**
     * The fragment currently shown in the nav host. Throws if the host has no primary fragment
     * yet; until treats that as "not yet".
     */
    private val screen: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment2) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun <T : View> v(id: Int): T = screen.requireView().findViewById(id)
    private fun text(id: Int) = v<TextView>(id).text.toString()
    private fun click(id: Int) { v<View>(id).performClick() }

    /** Runs the main looper, moving its clock on (the screens post delayed work), until [done] holds. */
    private fun until(done: () -> Boolean) {
        // Wall-clock limit of 15 seconds, because the looper clock is advanced artificially.
        val end = System.currentTimeMillis() + 15000
        while (true) {
            // Advances the looper's clock by 100 ms on each pass, so that postDelayed work on the
            // screens gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Exceptions in done, such as a missing view or a failed !!, count as false, so a
            // check can run before the screen is ready.
            if (runCatching(done).getOrDefault(false)) return
            check(System.currentTimeMillis() < end) { "timed out" }
            // Gives the server's threads time to answer before the next pass.
            Thread.sleep(10)
        }
    }

    /**
     * Without a user, signs up and stores a new one as the session. setup() runs the activity to
     * resumed, and the test then waits until Home is shown.
     */
    private fun open(user: AuthenticationModel? = null, gender: String = "1"): AuthenticationModel {
        val me = user ?: loggedIn("Alice$n", gender)
        activity = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        on("HomeFragment")
        return me
    }

    /**
     * Matches the class's simple name, and also requires the fragment to be resumed before its
     * views are used.
     */
    private fun on(label: String) = until { screen.javaClass.simpleName == label && screen.isResumed }

    /**
     * The drawer's menu items are views inside its header, not menu entries.
     */
    private fun menu(id: Int) { activity.binding!!.navigationView.getHeaderView(0).findViewById<View>(id).performClick() }

    private fun row(rvId: Int, i: Int): View? {
        val rv = v<RecyclerView>(rvId)
        // An exact 1080×1920 measure and layout makes the RecyclerView bind its holders. Only rows
        // that fit in that area can be found; any others return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(i)?.itemView
    }

    /**
     * Reads the adapter's data list rather than the views, so the names are there before layout.
     */
    private fun users() = (v<RecyclerView>(R.id.rvMessageList).adapter as UserListAdapter).mDataList.map { it.first_name }

    private fun shows(message: String) = until { snackbarTexts(activity).contains(message) }

    /**
     * Taps the positive button of the most recently shown dialog.
     */
    private fun yes() { ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_positive).performClick() }

    /**
     * The sent list and the received list both use rvSentCard.
     */
    private fun openRow() {
        until { row(R.id.rvSentCard, 0) != null }
        row(R.id.rvSentCard, 0)!!.performClick(); on("SentCardDetailsFragment")
    }

    private fun opensDetails(name: String, message: String, card: Int) {
        // Exactly one row is expected, matching the single card that send created.
        until { v<RecyclerView>(R.id.rvSentCard).adapter!!.itemCount == 1 && row(R.id.rvSentCard, 0) != null }
        val row = row(R.id.rvSentCard, 0)!!
        assertEquals(name to today, row.findViewById<TextView>(R.id.tvUserName).text to row.findViewById<TextView>(R.id.tv_date).text)
        openRow()
        assertEquals(listOf(name, message, today), listOf(text(R.id.txtName), text(R.id.txtMsg), text(R.id.txtDate)))
        until { showsImage(R.id.ivGiftCard, card) }
    }

    private fun pickUser(name: String) {
        click(R.id.llReceiver); on("SelectUserFragment")
        v<EditText>(R.id.edtSearchUser).setText(name)
        until { users() == listOf(name) && row(R.id.rvMessageList, 0) != null }
        row(R.id.rvMessageList, 0)!!.performClick(); on("HomeFragment")
        until { text(R.id.txtReceiverName) == name }
    }

    private fun pickCard() {
        click(R.id.ivAddCard); on("ChooseCardFragment")
        until { row(R.id.rvCard, 0) != null }
        row(R.id.rvCard, 0)!!.findViewById<View>(R.id.ivCard).performClick(); on("HomeFragment")
        until { v<View>(R.id.ivChooseCard).visibility == View.VISIBLE }
    }

    /** Hands Home a receiver and a card as Select user and Choose card do, and types a message. */
    private fun compose(me: AuthenticationModel, to: Int, message: String) {
        // A search with gender 0 is used to find the receiver by id. The card is the first one in
        // category 1.
        val receiver = post("api/search-user", "{\"gender\":0}", me.token, ReceiverUserListModel::class.java).data.first { it.id == to }
        val card = get("api/card-category?category=1", me.token, ChooseCardListModel::class.java).data[0]
        // Posts two separate results on the same key, one for the user and one for the card, as
        // the two screens would.
        screen.parentFragmentManager.setFragmentResult(SelectUserFragment.REQUEST_KEY, bundleOf(Constants.KEY_SELECTED_USER to receiver))
        screen.parentFragmentManager.setFragmentResult(SelectUserFragment.REQUEST_KEY, bundleOf(Constants.KEY_SELECTED_CARD to card))
        v<EditText>(R.id.edtMessage).setText(message)
    }

    /**
     * The category and subcategory are fixed at male and child. The card id and message come from
     * the caller.
     */
    private fun send(from: AuthenticationModel, to: AuthenticationModel, card: Int, message: String) =
        post("api/card", Gson().toJson(mapOf("to_user_id" to to.data.id, "category" to "male", "subcategory" to "child",
            "card_id" to card, "message" to message)), from.token, JsonObject::class.java)

    private fun <T> get(path: String, token: String, type: Class<T>): T =
        OkHttpClient().newCall(Request.Builder().url(Constants.BASE_URL + path).header("Authorization", "Bearer $token").build())
            .execute().use { Gson().fromJson(it.body!!.string(), type) }

    /**
     * The raw PNG of a catalogue card, fetched without authorisation.
     */
    private fun png(card: Int): ByteArray =
        OkHttpClient().newCall(Request.Builder().url(Constants.BASE_URL + "cards/$card.png").build()).execute().use { it.body!!.bytes() }

    /** Gives the user the catalogue card's image as profile picture, as Edit profile uploads it. */
    private fun picture(user: AuthenticationModel, card: Int) {
        // Uploads the PNG as the multipart part profile_pic, using the user's token.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("profile_pic", "p.png", png(card).toRequestBody("image/png".toMediaType())).build()
        OkHttpClient().newCall(Request.Builder().url(Constants.BASE_URL + "api/user").header("Authorization", "Bearer ${user.token}")
            .post(body).build()).execute().close()
    }

    /**
     * Returns false while the drawable is missing or is not a bitmap, so until keeps waiting.
     */
    private fun showsImage(id: Int, card: Int) = (v<ImageView>(id).drawable as? BitmapDrawable)?.bitmap?.let { isCard(it, card) } ?: false

    /** Whether the bitmap is the catalogue card's image (each card is one solid colour). */
    private fun isCard(bitmap: Bitmap, card: Int): Boolean {
        // Compares the bitmap's centre pixel with the catalogue image's top-left pixel. Sampling
        // one point is enough only because each card is a single solid colour.
        val want = png(card).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2) == want.getPixel(0, 0)
    }
}
