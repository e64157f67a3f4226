// Stand-in for React Native's WritableMap: a map that is handed to JS.
package com.facebook.react.bridge

class WritableMap {
  private val values = LinkedHashMap<String, Any?>()

  fun putInt(key: String, value: Int) {
    values[key] = value
  }

  override fun toString(): String = values.toString()
}
