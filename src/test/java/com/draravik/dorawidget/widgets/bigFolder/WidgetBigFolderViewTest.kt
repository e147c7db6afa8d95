/*
 * Tests that WidgetBigFolderView shows only as many app slots and rows as the folder has apps.
 * Eight fake packages with icons are installed first. assertShows builds the view from a
 * FolderContentEntity whose list holds the first n package names, comma-joined. It then checks
 * that exactly the first rowCount of the three rows and the first appCount of the nine slots are
 * visible. The cases 3 to 1 row, 5 to 2 rows and 8 to 3 rows fit three slots per row.
 */
package com.draravik.dorawidget.widgets.bigFolder

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.draravik.dorawidget.R
import com.draravik.dorawidget.database.data.content.FolderContentEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetBigFolderViewTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Eight packages are enough for the largest case, which fills three rows but leaves the ninth
     * slot empty.
     */
    private val pkgs = (1..8).map { "com.example.app$it" }
    private val rows = listOf(
        R.id.big_folder_container_01_ll, R.id.big_folder_container_02_ll, R.id.big_folder_container_03_ll
    )
    private val slots = listOf(
        R.id.big_folder_fl_01, R.id.big_folder_fl_02, R.id.big_folder_fl_03,
        R.id.big_folder_fl_04, R.id.big_folder_fl_05, R.id.big_folder_fl_06,
        R.id.big_folder_fl_07, R.id.big_folder_fl_08, R.id.big_folder_fl_09
    )

    /**
     * Maps each id to whether its view is VISIBLE; GONE and INVISIBLE both count as hidden.
     */
    private fun shown(view: View, ids: List<Int>) =
        ids.map { view.findViewById<View>(it).visibility == View.VISIBLE }

    private fun assertShows(appCount: Int, rowCount: Int) {
        val view = WidgetBigFolderView(
            app, FolderContentEntity("f", "w", pkgs.take(appCount).joinToString(","))
        )
        // The expected list marks the first rowCount entries as shown; for example, rowCount 2
        // gives true, true, false.
        assertEquals(List(3) { it < rowCount }, shown(view, rows))
        assertEquals(List(9) { it < appCount }, shown(view, slots))
    }

    @Test
    fun rowsFollowTheNumberOfApps() {
        pkgs.forEach { pkg ->
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg }
            })
            shadowOf(app.packageManager).setApplicationIcon(pkg, ColorDrawable(Color.BLUE))
        }
        assertShows(3, 1)
        assertShows(5, 2)
        assertShows(8, 3)
    }
}
