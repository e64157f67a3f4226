// Stand-in for React Native's NativeModule interface (react-android's core is native and cannot run on the JVM).
package com.facebook.react.bridge

interface NativeModule {
  fun getName(): String
}
