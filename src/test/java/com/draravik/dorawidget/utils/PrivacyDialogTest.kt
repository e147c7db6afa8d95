/*
 * Tests the privacy consent dialog that showPrivacyDialog opens on an activity. showDialog starts
 * a fresh activity, shows the dialog, idles the main looper and takes the latest dialog as a
 * MaterialDialog. The quit case runs first: it must leave the activity finishing, the
 * "show_privacy" flag false and UMConfigure not initialised. A second dialog then checks that the
 * policy link starts WebActivity, and that agreeing stores the flag, initialises UMConfigure and
 * dismisses the dialog. The order matters, because once UMConfigure is initialised by agreeing,
 * the quit case could no longer show that it stays uninitialised.
 */
package com.draravik.dorawidget.utils

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.draravik.dorawidget.App
import com.draravik.dorawidget.R
import com.draravik.dorawidget.helper.WebActivity
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrivacyDialogTest {

    private fun showDialog(): Pair<AppCompatActivity, MaterialDialog> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.showPrivacyDialog()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast makes the test fail at once if the latest dialog is of any other type.
        return activity to ShadowDialog.getLatestDialog() as MaterialDialog
    }

    @Test
    fun quitFinishesWithoutConsentAndAgreeStoresIt() {
        // Clears consent and runs the application's onCreate again, so startup runs as for a user
        // who has not agreed; the UMConfigure check after quitting depends on this.
        Prefs.putBoolean("show_privacy", false)
        (RuntimeEnvironment.getApplication() as App).onCreate()

        val (first, quitDialog) = showDialog()
        quitDialog.getActionButton(WhichButton.NEGATIVE).performClick()
        assertTrue(first.isFinishing)
        assertFalse(Prefs.getBoolean("show_privacy"))
        assertFalse(UMConfigure.isInit())

        val (second, agreeDialog) = showDialog()
        // Clicking the policy text is expected to start an activity; ShadowActivity captures the
        // intent instead of launching it.
        agreeDialog.findViewById<android.view.View>(R.id.privacy_policy_read_tv).performClick()
        assertEquals(
            WebActivity::class.java.name,
            shadowOf(second).nextStartedActivity.component!!.className
        )
        // Agreeing is checked after the link click, on the same dialog, so reading the policy does
        // not count as consent or dismiss the dialog.
        agreeDialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(Prefs.getBoolean("show_privacy"))
        assertTrue(UMConfigure.isInit())
        assertFalse(agreeDialog.isShowing)
    }
}
