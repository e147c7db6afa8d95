/*
 * Publishes the Application through a static instance, keeps AppManager's activity list in step
 * with activity creation and destruction, and sets up MMKV, the day/night theme and analytics in
 * onCreate. Analytics is pre-initialized on every launch but fully initialized only when isCn()
 * holds and the "show_privacy" preference is true. WorkManager takes its configuration from this
 * class.
 */
package com.draravik.dorawidget

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.work.Configuration
import com.draravik.dorawidget.utils.AppManager
import com.draravik.dorawidget.utils.Prefs
import com.draravik.dorawidget.utils.initDayNightTheme
import com.draravik.dorawidget.utils.isCn
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure

class App : Application(), Configuration.Provider {
    companion object {
        @JvmStatic
        lateinit var instance: Application
    }

    override fun onCreate() {
       super.onCreate()
       // Assigned first so any code later in onCreate can read it; because it is lateinit, reading
       // it before this line throws.
       instance = this
       registerActivityLifecycleCallbacks(StatisticActivityLifecycleCallback())
       //初始化MMKV
       MMKV.initialize(this)
       //日夜间模式
       this.initDayNightTheme()
       // 必须调用初始化
       UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "CN")
       setupAnalytics()
    }

    fun setupAnalytics() {
        // A missing "show_privacy" key reads as false, so on a fresh install only preInit has run
        // and full init is skipped.
        if (isCn() && Prefs.getBoolean("show_privacy", false)) {
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "CN", UMConfigure.DEVICE_TYPE_PHONE, "")
        }
    }


    /**
     * As a Configuration.Provider, this supplies WorkManager's configuration; INFO as the minimum
     * level drops DEBUG and VERBOSE log output.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder().setMinimumLoggingLevel(Log.INFO).build()
    }



    /**
     『栈管理』
     */

    class StatisticActivityLifecycleCallback  : ActivityLifecycleCallbacks {
        private var isChangingConfiguration = false
        private var foregroundActivities = 0


        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Added on create and removed on destroy, so AppManager holds each activity from
            // creation until destruction.
            AppManager.instance.addActivity(activity)
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }



        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            AppManager.instance.removeActivity(activity)
        }

    }
}
