// Stand-in for React Native's ReactApplicationContext. The host fills in the native modules and marks the
// instance active; the JS side is the list of events that JS received through RCTDeviceEventEmitter.
package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper
import com.facebook.react.common.LifecycleState
import com.facebook.react.modules.core.DeviceEventManagerModule
import java.util.concurrent.CopyOnWriteArrayList

class ReactApplicationContext(base: Context) : ContextWrapper(base) {
  @Volatile var lifecycleState: LifecycleState = LifecycleState.BEFORE_CREATE
  @Volatile internal var instanceActive = false
  internal val modulesByName = LinkedHashMap<String, NativeModule>()

  /** What reached JS: each emitted event name with its payload, in order. */
  val jsEvents = CopyOnWriteArrayList<Pair<String, Any?>>()
  private val deviceEventEmitter =
      DeviceEventManagerModule.RCTDeviceEventEmitter { eventName, data -> jsEvents.add(eventName to data) }

  fun hasActiveReactInstance(): Boolean = instanceActive

  /** Looks a module up by name, as JS's NativeModules does. */
  fun getNativeModule(moduleName: String): NativeModule? = modulesByName[moduleName]

  fun getNativeModules(): Collection<NativeModule> = modulesByName.values

  fun <T> getJSModule(jsInterface: Class<T>): T = jsInterface.cast(deviceEventEmitter)
}
