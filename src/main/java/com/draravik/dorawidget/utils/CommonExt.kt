/*
 * Launches a coroutine and catches and drops any Exception its block throws, so the failure does
 * not reach the scope.
 */
package com.draravik.dorawidget.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchIgnoringExceptions(block:suspend CoroutineScope.() -> Unit){
    launch{
        // exceptions thrown by block are swallowed
        try {
            block()
        } catch (e: Exception) {
        }
    }
}
