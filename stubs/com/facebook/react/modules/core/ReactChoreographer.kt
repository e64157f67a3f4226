// Stand-in for React Native's ReactChoreographer: its private frameCallback runs, once each, the frame
// callbacks queued with it (JS timers among them).
package com.facebook.react.modules.core

import android.view.Choreographer
import java.util.concurrent.ConcurrentLinkedQueue

class ReactChoreographer private constructor() {
  private val callbackQueue = ConcurrentLinkedQueue<Choreographer.FrameCallback>()
  private val frameCallback = Choreographer.FrameCallback { frameTimeNanos ->
    repeat(callbackQueue.size) { callbackQueue.poll()?.doFrame(frameTimeNanos) }
  }

  fun postFrameCallback(callback: Choreographer.FrameCallback) {
    callbackQueue.add(callback)
  }

  companion object {
    private var instance: ReactChoreographer? = null

    @JvmStatic
    fun initialize() {
      if (instance == null) instance = ReactChoreographer()
    }

    @JvmStatic
    fun getInstance(): ReactChoreographer =
        checkNotNull(instance) { "ReactChoreographer needs to be initialized." }
  }
}
