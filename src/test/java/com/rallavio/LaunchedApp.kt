package com.rallavio

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import java.time.Duration

/**
 * The app as a person starts it, for the tests and LaunchApp: the launcher opens MainActivity, JS calls the
 * module that it looks up by name, and Android starts, and ends, the service that the module asks for.
 */
class LaunchedApp {
  val app = RuntimeEnvironment.getApplication() as MainApplication
  val activity: ActivityController<MainActivity> =
      Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
  val reactContext: ReactApplicationContext = app.reactHost.currentReactContext!!
  val module = reactContext.getNativeModule("ForegroundServiceModule") as ForegroundServiceModule
  var service: ServiceController<SmartPinForegroundService>? = null
  val rootView: ReactRootView
    get() = activity.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ReactRootView
  private var startId = 0

  fun startOrUpdate(title: String, types: List<String>?): JsPromise =
      JsPromise().also { module.startOrUpdate(title, types?.let(Arguments::fromList), it); deliverStarts() }

  fun stopService(): JsPromise = JsPromise().also { module.stopService(it) }

  /** Android starts the service, or hands the new start to the one that runs. */
  fun deliverStarts() {
    while (true) {
      val intent: Intent = shadowOf(app).nextStartedService ?: break
      val controller = service ?: Robolectric.buildService(SmartPinForegroundService::class.java, intent).create()
      service = controller
      controller.withIntent(intent).startCommand(0, ++startId)
    }
  }

  /** Moves the main looper's clock on; a service that stopped itself is then destroyed, as Android does. */
  fun idleFor(duration: Duration) {
    shadowOf(Looper.getMainLooper()).idleFor(duration)
    if (service?.let { shadowOf(it.get()).isStoppedBySelf } == true) close()
  }

  /** Runs main-looper work until the condition holds, for at most five seconds. */
  fun awaitUntil(condition: () -> Boolean): Boolean {
    val end = System.nanoTime() + 5_000_000_000L
    while (System.nanoTime() < end) {
      shadowOf(Looper.getMainLooper()).idle()
      if (condition()) return true
      Thread.sleep(20)
    }
    return false
  }

  fun ticks(): List<String> =
      reactContext.jsEvents.filter { it.first == "SmartPinForegroundTick" }.map { it.second.toString() }

  /** Ends the service and waits for its ticker to end, so that no ticker outlives it into a new start. */
  fun close() {
    service?.destroy()
    service = null
    shadowOf(Looper.getMainLooper()).idle()
    Thread.getAllStackTraces().keys.filter { it.name == "SP-ForegroundTicker" }.forEach { it.join(5_000) }
  }
}

/** A JS promise: what it settled with. */
class JsPromise : Promise {
  @Volatile var settled: String? = null

  override fun resolve(value: Any?) {
    settled = "resolved with $value"
  }

  override fun reject(code: String, message: String?, throwable: Throwable?) {
    settled = "rejected $code"
  }
}
