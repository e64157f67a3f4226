// Stand-in for React Native's UiThreadUtil: runs work on the main looper.
package com.facebook.react.bridge

import android.os.Handler
import android.os.Looper

object UiThreadUtil {
  private val uiThreadHandler by lazy { Handler(Looper.getMainLooper()) }

  @JvmStatic
  fun runOnUiThread(runnable: Runnable) {
    uiThreadHandler.post(runnable)
  }
}
