// Stand-in for React Native's HeadlessJsTaskContext: one per React context, holding the active headless
// JS tasks and the listeners told of them (the private fields activeTasks and headlessJsTaskEventListeners).
package com.facebook.react.jstasks

import com.facebook.react.bridge.ReactApplicationContext
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArraySet

class HeadlessJsTaskContext private constructor() {
  private val activeTasks: MutableSet<Int> = CopyOnWriteArraySet()
  private val headlessJsTaskEventListeners: MutableSet<HeadlessJsTaskEventListener> = CopyOnWriteArraySet()

  fun addTaskEventListener(listener: HeadlessJsTaskEventListener) {
    headlessJsTaskEventListeners.add(listener)
  }

  fun isTaskRunning(taskId: Int): Boolean = taskId in activeTasks

  companion object {
    private val instances = WeakHashMap<ReactApplicationContext, HeadlessJsTaskContext>()

    @JvmStatic
    fun getInstance(context: ReactApplicationContext): HeadlessJsTaskContext =
        synchronized(instances) { instances.getOrPut(context) { HeadlessJsTaskContext() } }
  }
}
