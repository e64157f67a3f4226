// Stand-in for React Native's LifecycleState: where the host's activity stands.
package com.facebook.react.common

enum class LifecycleState {
  BEFORE_CREATE,
  BEFORE_RESUME,
  RESUMED,
}
