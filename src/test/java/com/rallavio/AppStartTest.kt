/*
 * Launches the app through LaunchedApp under Robolectric and checks what the start leaves behind:
 * the New Architecture flag, the boot theme, the React root view, the module lookup by name, and
 * configuration changes reaching Expo listeners. Each test builds its own LaunchedApp, but
 * ApplicationLifecycleDispatcher.listeners is an object-level list shared by every test in the
 * run.
 */
package com.rallavio

import android.content.res.Configuration
import com.facebook.react.common.LifecycleState
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.core.interfaces.ApplicationLifecycleListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
  @Test
  fun launchShowsTheReactRootUnderTheBootTheme() {
    val launched = LaunchedApp()
    val activity = launched.activity.get()
    assertTrue(DefaultNewArchitectureEntryPoint.fabricEnabled)
    assertEquals(R.style.BootTheme, activity.themeResId)
    val root = launched.rootView
    assertEquals("rallavio", root.jsModuleName)
    assertTrue(root.isFabric)
    assertEquals(LifecycleState.RESUMED, launched.reactContext.lifecycleState)
    // The host maps onHostPause to BEFORE_RESUME, so this passes only if the activity's onPause
    // reaches the host through the delegate chain.
    launched.activity.pause()
    assertEquals(LifecycleState.BEFORE_RESUME, launched.reactContext.lifecycleState)
  }

  @Test
  fun jsFindsTheModuleByNameAndThePackageNothingElse() {
    val launched = LaunchedApp()
    assertEquals("ForegroundServiceModule", launched.module.getName())
    // Lookup is by exact name in the context's module map, so an unknown name gives null rather
    // than throwing.
    assertNull(launched.reactContext.getNativeModule("OtherModule"))
    // The package likewise builds no module for a name that is not its own.
    assertNull(ForegroundServicePackage().getModule("OtherModule", launched.reactContext))
  }

  @Test
  fun configurationChangeReachesExpoListeners() {
    val app = LaunchedApp().app
    var seen: Configuration? = null
    val listener = object : ApplicationLifecycleListener {
      override fun onConfigurationChanged(newConfig: Configuration) {
        seen = newConfig
      }
    }
    ApplicationLifecycleDispatcher.listeners.add(listener)
    try {
      // A copy of the current configuration with only fontScale changed, so assertSame proves that
      // this very object reached the listener.
      val change = Configuration(app.resources.configuration).apply { fontScale = 1.5f }
      app.onConfigurationChanged(change)
      assertSame(change, seen)
    } finally {
      // Removed in finally because the listener list outlives this test; a failed assertion would
      // otherwise leave it attached.
      ApplicationLifecycleDispatcher.listeners.remove(listener)
    }
  }
}
