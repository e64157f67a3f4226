// Stand-in for React Native's ReactContextBaseJavaModule: a native module made for one React context.
package com.facebook.react.bridge

abstract class ReactContextBaseJavaModule(@Suppress("UNUSED_PARAMETER") reactContext: ReactApplicationContext) :
    NativeModule
