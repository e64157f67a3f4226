// Stand-in for React Native's DeviceEventManagerModule: its RCTDeviceEventEmitter hands events to JS.
package com.facebook.react.modules.core

class DeviceEventManagerModule private constructor() {
  fun interface RCTDeviceEventEmitter {
    fun emit(eventName: String, data: Any?)
  }
}
