/*
 * Serves as the application entry point. It loads React Native at process start and passes create
 * and configuration-change events to the Expo lifecycle dispatcher. It builds the React host on
 * first access from the autolinked packages plus the foreground-service package.
 */
package com.rallavio

import android.app.Application
import android.content.res.Configuration
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint
import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ExpoReactHostFactory

class MainApplication : Application(), ReactApplication {

  // Adds the native foreground-service package to the autolinked packages
  override val reactHost: ReactHost by lazy {
      val packages = PackageList(this).packages
      packages.add(ForegroundServicePackage())
      // Runs only once, on the first read of reactHost, because of lazy.
      ExpoReactHostFactory.getDefaultReactHost(
          context = applicationContext,
          packageList = packages
      )
  }

  override fun onCreate() {
    super.onCreate()
    ReactNativeApplicationEntryPoint.loadReactNative(this)
    ApplicationLifecycleDispatcher.onApplicationCreate(this)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    ApplicationLifecycleDispatcher.onConfigurationChanged(this, newConfig)
  }
}
