/*
 * Robolectric tests for App covering three behaviours: the night mode applied on start, the
 * tracking of activities in AppManager, and analytics setup gated on privacy consent. Each test
 * drives the real App instance from RuntimeEnvironment. It then checks the effect through
 * AppCompatDelegate, AppManager or UMConfigure.
 */
package com.draravik.dorawidget

import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate
import com.draravik.dorawidget.utils.AppManager
import com.draravik.dorawidget.utils.MultiPrefs
import com.draravik.dorawidget.utils.NIGHT_MODE
import com.draravik.dorawidget.utils.NightMode
import com.draravik.dorawidget.utils.Prefs
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app: App get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun startAppliesStoredNightModeAndIgnoresUnknownValue() {
        MultiPrefs.putInt(NIGHT_MODE, NightMode.NIGHT_MODE.value)
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // A stored value that matches no NightMode must leave MODE_NIGHT_YES from the previous
        // start in place.
        MultiPrefs.putInt(NIGHT_MODE, 7)
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun createdActivitiesJoinAndLeaveTheStack() {
        val controller = Robolectric.buildActivity(Activity::class.java).create()
        // The activity just created must be on top of AppManager's stack.
        assertSame(controller.get(), AppManager.instance.currentActivity())
        controller.destroy()
        // After destroy the stack may be empty, and currentActivity may then throw; runCatching
        // turns that into null.
        val top = runCatching { AppManager.instance.currentActivity() }.getOrNull()
        assertNotSame(controller.get(), top)
    }

    @Test
    fun analyticsInitRunsOnlyAfterPrivacyConsent() {
        app.onCreate()
        // Starting without consent must leave analytics uninitialised.
        assertFalse(UMConfigure.isInit())
        // Storing show_privacy as true stands for the consent, and setupAnalytics is then called
        // directly.
        Prefs.putBoolean("show_privacy", true)
        app.setupAnalytics()
        assertTrue(UMConfigure.isInit())
    }
}
