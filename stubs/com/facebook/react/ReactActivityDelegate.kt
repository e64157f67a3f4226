// Stand-in for React Native's ReactActivityDelegate: loads the app into its activity and moves the host
// with the activity's lifecycle.
package com.facebook.react

import android.os.Bundle

open class ReactActivityDelegate(private val activity: ReactActivity, private val mainComponentName: String?) {
  open val isFabricEnabled: Boolean
    get() = false

  private val reactHost: ReactHost
    get() = (activity.application as ReactApplication).reactHost

  open fun onCreate(savedInstanceState: Bundle?) {
    mainComponentName?.let { reactHost.loadApp(activity, it, isFabricEnabled) }
  }

  open fun onResume() = reactHost.onHostResume()

  open fun onPause() = reactHost.onHostPause()

  open fun onDestroy() = reactHost.onHostDestroy()
}
