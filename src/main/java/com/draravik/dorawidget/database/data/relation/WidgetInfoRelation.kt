/*
 * Bundles one WidgetEntity with optional lists of background and content entities, one nullable
 * list per content kind, so a widget and everything attached to it travel as a single immutable
 * value.
 */
package com.draravik.dorawidget.database.data.relation

import com.draravik.dorawidget.database.data.BackgroundEntity
import com.draravik.dorawidget.database.data.WidgetEntity
import com.draravik.dorawidget.database.data.content.DayContentEntity
import com.draravik.dorawidget.database.data.content.EmptyContentEntity
import com.draravik.dorawidget.database.data.content.FolderContentEntity
import com.draravik.dorawidget.database.data.content.IconContentEntity
import com.draravik.dorawidget.database.data.content.ImageContentEntity
import com.draravik.dorawidget.database.data.content.TextContentEntity
import com.draravik.dorawidget.database.data.content.TodoContentEntity

/**
 * Every list defaults to null, so a relation can be built from the widget entity alone, and null
 * stays distinct from an empty list.
 */
data class WidgetInfoRelation(
    val widgetEntity: WidgetEntity,
    val backgroundList: List<BackgroundEntity>? = null,
    val emptyContentList: List<EmptyContentEntity>? = null,
    val iconContentList: List<IconContentEntity>? = null,
    val folderContentList: List<FolderContentEntity>? = null,
    val textContentList: List<TextContentEntity>? = null,
    val imageContentList: List<ImageContentEntity>? = null,
    val todoContentList: List<TodoContentEntity>? = null,
    val dayContentList: List<DayContentEntity>? = null,
) {
    override fun toString(): String {
        return "$widgetEntity, $backgroundList, $emptyContentList, $iconContentList, $textContentList, $imageContentList, $folderContentList, $dayContentList, $todoContentList"
    }
}
