// Stand-in for the entry point that React Native's build generates into an app. There are no native
// libraries to load here; it turns the New Architecture on.
package com.facebook.react

import android.content.Context
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint

object ReactNativeApplicationEntryPoint {
  @JvmStatic
  fun loadReactNative(@Suppress("UNUSED_PARAMETER") context: Context) {
    DefaultNewArchitectureEntryPoint.load()
  }
}
