package com.draravik.dorawidget.work

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.draravik.dorawidget.App
import com.draravik.dorawidget.database.AppDatabase

/**
 * Database work handed to WorkManager, whose configuration App provides.
 */
object WorkHelper {
    const val KEY_APP_WIDGET_ID = "app_widget_id"

    /**
     * Marks the stored widget of this appWidgetId deleted (status 1, deleteTime now). The work is
     * tagged with the widget type.
     */
    fun deleteWidget(appWidgetId: Int, widgetType: String) {
        val data = Data.Builder()
            .putInt(KEY_APP_WIDGET_ID, appWidgetId)
            .build()
        val request = OneTimeWorkRequest.Builder(DeleteWidgetWorker::class.java)
            .setInputData(data)
            .addTag(widgetType)
            .build()
        WorkManager.getInstance(App.instance).enqueue(request)
    }
}

class DeleteWidgetWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val appWidgetId =
            inputData.getInt(WorkHelper.KEY_APP_WIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        AppDatabase.getInstance().widgetDao().delete(appWidgetId)
        return Result.success()
    }
}
