/*
 * Turns a widget type string into a paged LiveData of saved widget records from the app database.
 * Each value set on widgetTypeData makes switchMap build a new Pager, so list emits nothing until
 * a type is set.
 */
package com.draravik.dorawidget.helper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.draravik.dorawidget.base.BaseViewModel
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.database.data.relation.WidgetInfoRelation

/**
 * ViewModel: 选择已保存的小组件数据
 */
class WidgetSavedDataListViewModel : BaseViewModel() {

    val widgetTypeData = MutableLiveData<String>()

    /**
     * Loads 20 records per page. cachedIn(viewModelScope) keeps the loaded pages while the view
     * model is alive.
     */
    val list: LiveData<PagingData<WidgetInfoRelation>> = Transformations.switchMap(widgetTypeData) { widgetType ->
        Pager(
            PagingConfig(pageSize = 20)
        ) {
            // The Pager calls this factory again for each new paging source, so every refresh
            // queries the DAO afresh.
            AppDatabase.getInstance().widgetDao().pagingSource(widgetType)
        }.flow.cachedIn(viewModelScope).asLiveData(viewModelScope.coroutineContext)
    }
}
