/*
 * Launches MainActivity the way the launcher starts it, checks that the login form shows with an
 * empty e-mail field, and draws the whole window into target/screenshot.png. Native graphics mode
 * gives a real rendering of the screen rather than a blank bitmap.
 */
package com.app.creative_card_generator

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.EditText
import com.app.creative_card_generator.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the app as its launcher does and saves a picture of the first screen in target/. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {

    @Test
    fun launcherShowsLogin() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.findViewById<EditText>(R.id.edtEmail) != null }
        assertNotNull(activity.findViewById(R.id.edtPassword))
        assertNotNull(activity.findViewById(R.id.btnLogin))
        assertEquals("", activity.findViewById<EditText>(R.id.edtEmail).text.toString())

        // The bitmap takes the decor view's laid-out size, and createBitmap throws if either width
        // or height is zero, so setup must have laid the window out.
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        // PNG is lossless, so the quality value 100 has no effect; the file is overwritten on each
        // run.
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
