/*
 * Supplies the added-widgets screen with its data from AppDatabase's widget DAO. The paged list is
 * built once per view model and shared by every observer. count loads a total into countData in
 * the background. updateWidgetStatus runs on the calling thread and marks stored widgets that no
 * widget provider in this package still has placed.
 */
package com.draravik.dorawidget.functions.added

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.draravik.dorawidget.base.BaseViewModel
import com.draravik.dorawidget.common.DaoStatus
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.database.data.relation.WidgetInfoRelation
import com.draravik.dorawidget.utils.launchIgnoringExceptions

class WidgetAddedViewModel: BaseViewModel() {
    /**
     * Loads pages of 20 rows from the DAO's paging source. cachedIn keeps loaded pages in the view
     * model scope, so an observer that subscribes again after the view is recreated reuses them
     * instead of reloading.
     */
    val list: LiveData<PagingData<WidgetInfoRelation>> = Pager(PagingConfig(pageSize = 20)) {
        AppDatabase.getInstance().widgetDao().pagingSource()
    }.flow.cachedIn(viewModelScope).asLiveData(viewModelScope.coroutineContext)
    val countData = MutableLiveData<Long>()

    /**
     * Publishes the stored widget count to countData from a coroutine in the view model scope.
     */
    fun count() {
        viewModelScope.launchIgnoringExceptions {
            countData.value = AppDatabase.getInstance().widgetDao().count()
        }
    }

    // Marks stored widgets whose app widget id is no longer placed on the home screen as deleted.
    fun updateWidgetStatus(context: Context) {
        // Collects every app widget id currently placed for each provider that belongs to this
        // package.
        val widgetIdList = mutableListOf<Int>()
        AppWidgetManager.getInstance(context).installedProviders
                .filter { it.provider.packageName == context.packageName }
                .map {
                    AppWidgetManager.getInstance(context)
                        .getAppWidgetIds(it.provider)
                }.forEach {
                    widgetIdList.addAll(it.toList())
                }
        val deletedList = AppDatabase.getInstance().widgetDao().list()
                .filter {
                    // A row with a null appWidgetId is compared as -1, so unless -1 is among the
                    // placed ids, that row counts as missing.
                    !widgetIdList.contains(it.appWidgetId ?: -1)
                }.onEach {
                    // Missing rows already in TRASH keep their status, id and time, but they stay
                    // in deletedList and are written back unchanged.
                    if (it.status != DaoStatus.TRASH.value) {
                        it.status = DaoStatus.DELETE.value
                        it.appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
                        it.deleteTime = System.currentTimeMillis()
                    }
                }
        // Saves every missing row in one synchronous call.
        AppDatabase.getInstance().widgetDao().updateListSync(deletedList)
    }
}
