// Stand-in for React Native's DefaultReactActivityDelegate: the delegate with the Fabric flag set.
package com.facebook.react.defaults

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate

open class DefaultReactActivityDelegate(
    activity: ReactActivity,
    mainComponentName: String,
    private val fabricEnabled: Boolean = false,
) : ReactActivityDelegate(activity, mainComponentName) {
  override val isFabricEnabled: Boolean
    get() = fabricEnabled
}
