// Stand-in for React Native's Arguments: builds the maps and arrays that cross between JS and native code.
package com.facebook.react.bridge

object Arguments {
  @JvmStatic fun createMap(): WritableMap = WritableMap()

  @JvmStatic
  fun fromList(list: List<*>): ReadableArray =
      object : ReadableArray {
        override fun size(): Int = list.size
        override fun getString(index: Int): String? = list[index] as String?
      }
}
