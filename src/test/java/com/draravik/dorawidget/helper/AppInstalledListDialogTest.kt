package com.draravik.dorawidget.helper

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.draravik.dorawidget.R
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppInstalledListDialogTest {

    private fun installLauncherApp(pkg: String, label: String) {
        val pm = RuntimeEnvironment.getApplication().packageManager
        val app = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        shadowOf(pm).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app })
        shadowOf(pm).setApplicationIcon(pkg, ColorDrawable(Color.GRAY))
        val info = ResolveInfo().apply {
            nonLocalizedLabel = label
            activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = app }
        }
        shadowOf(pm).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info
        )
        shadowOf(pm).addActivityIfNotPresent(ComponentName(pkg, "$pkg.Main"))
    }

    @Test
    fun multipleChoiceRefusesPastMaximumAndSavesTheChosen() {
        installLauncherApp("com.example.c", "Charlie")
        installLauncherApp("com.example.a", "Alpha")
        installLauncherApp("com.example.b", "Bravo")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val posted = mutableListOf<String>()
        LiveEventBus.get<String>("app_installed_list_result").observeForever { posted += it }

        val dialog = AppInstalledListDialog.newInstance(2, "")
        dialog.show(activity.supportFragmentManager, "apps")
        shadowOf(Looper.getMainLooper()).idle()
        val root = dialog.dialog!!.window!!.decorView
        val list = root.findViewById<RecyclerView>(R.id.app_installed_list_rv)
        val adapter = list.adapter!!
        val names = mutableListOf<String>()
        // Taps the apps in shown order; the third one twice: both past the maximum.
        for (position in listOf(0, 1, 2, 2)) {
            val holder = adapter.createViewHolder(list, 0)
            adapter.bindViewHolder(holder, position)
            names += holder.itemView.findViewById<TextView>(R.id.item_app_installed_name_tv).text.toString()
            holder.itemView.performClick()
        }
        assertEquals(listOf("Alpha", "Bravo", "Charlie", "Charlie"), names)
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(activity.getString(R.string.app_count_is_full), ShadowToast.getTextOfLatestToast())
        val save = root.findViewById<TextView>(R.id.save_tv)
        assertEquals("Add 2 / 2", save.text.toString())

        save.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("com.example.a,com.example.b"), posted)
    }
}
