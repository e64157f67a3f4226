// Stand-in for React Native's ReactHost, the engine of the app: Hermes, the JNI bridge and the Fabric
// renderer are native and cannot run on the JVM. Loading the app creates the React context with the
// packages' native modules; the activity's lifecycle moves the context's lifecycleState.
package com.facebook.react

import android.app.Activity
import android.content.Context
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.common.LifecycleState
import com.facebook.react.modules.core.ReactChoreographer

class ReactHost(private val context: Context, private val packages: List<BaseReactPackage>) {
  var currentReactContext: ReactApplicationContext? = null
    private set

  fun loadApp(activity: Activity, appKey: String, fabricEnabled: Boolean) {
    if (currentReactContext == null) {
      val reactContext = ReactApplicationContext(context)
      reactContext.instanceActive = true
      for (reactPackage in packages) {
        for (name in reactPackage.getReactModuleInfoProvider().getReactModuleInfos().keys) {
          reactPackage.getModule(name, reactContext)?.let { reactContext.modulesByName[name] = it }
        }
      }
      ReactChoreographer.initialize()
      currentReactContext = reactContext
    }
    activity.setContentView(ReactRootView(activity, appKey, fabricEnabled))
  }

  fun onHostResume() = setLifecycleState(LifecycleState.RESUMED)

  fun onHostPause() = setLifecycleState(LifecycleState.BEFORE_RESUME)

  fun onHostDestroy() = setLifecycleState(LifecycleState.BEFORE_CREATE)

  private fun setLifecycleState(state: LifecycleState) {
    currentReactContext?.lifecycleState = state
  }
}
