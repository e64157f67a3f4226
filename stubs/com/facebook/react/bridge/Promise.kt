// Stand-in for React Native's Promise: settles the JS promise that a native method returns.
package com.facebook.react.bridge

interface Promise {
  fun resolve(value: Any?)
  fun reject(code: String, message: String?, throwable: Throwable?)
}
