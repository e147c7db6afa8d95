/*
 * Keeps one process-wide stack of activities so callers can register and unregister them, get the
 * topmost one, or finish all of them at once.
 */
package com.draravik.dorawidget.utils

import android.app.Activity
import java.util.Stack

class AppManager private constructor() {
    companion object {
        val instance by lazy { AppManager() }

        /**
         * Held in the companion, so it is a single shared stack; the private constructor leaves
         * the lazy instance as the only way in.
         */
        private val activityStack = Stack<Activity>()
    }

    fun addActivity(activity: Activity){
        activityStack.add(activity)
    }

    fun currentActivity(): Activity {
        // lastElement throws NoSuchElementException when nothing has been added.
        return activityStack.lastElement()
    }
    fun removeActivity(activity: Activity?){
        activity?.let {
            activityStack.remove(activity)
        }
    }

    fun finishAllActivity(){
        activityStack.forEach {
            it.finish()
        }
        // Cleared after the loop rather than inside it, so the stack is not changed while forEach
        // is walking it.
        activityStack.clear()
    }
}
