// Stand-in for React Native's ReactModuleInfoProvider: a package's modules by name.
package com.facebook.react.module.model

fun interface ReactModuleInfoProvider {
  fun getReactModuleInfos(): Map<String, ReactModuleInfo>
}
