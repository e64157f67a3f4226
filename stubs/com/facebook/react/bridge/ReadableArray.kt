// Stand-in for React Native's ReadableArray: an array that JS passed to a native method.
package com.facebook.react.bridge

interface ReadableArray {
  fun size(): Int
  fun getString(index: Int): String?
}
