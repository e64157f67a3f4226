/*
 * Runs the app once from launch to stop and prints what the screen, JS and Android show at each
 * step instead of asserting. It takes the title and types from system properties, calls
 * startOrUpdate, and reports the notification, channel, foreground type and wake lock. Next it
 * backgrounds the activity to watch ticks, the headless task and a queued frame callback, and last
 * it stops the service and waits out the grace period. All steps share one LaunchedApp, so their
 * order matters: the frame callback is queued after the pause and before the wait for ticks.
 */
package com.rallavio

import android.app.Notification
import android.app.NotificationManager
import android.content.pm.ServiceInfo
import android.view.Choreographer
import com.facebook.react.jstasks.HeadlessJsTaskContext
import com.facebook.react.modules.core.ReactChoreographer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager
import java.time.Duration

/**
 * The start: plays the launcher and the JS code. Run it with
 * `mvn -q test -Dtest=LaunchApp -Dtitle="Round 1" -Dtypes=dataSync,camera`.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {
  @Test
  fun launch() {
    val launched = LaunchedApp()
    val activity = launched.activity.get()
    val root = launched.rootView
    println("Screen: theme ${activity.resources.getResourceEntryName(activity.themeResId)}, " +
        "React root for \"${root.jsModuleName}\", fabric ${root.isFabric}")
    println("Native modules made by the host: ${launched.reactContext.getNativeModules().map { it.getName() }}")

    val title = System.getProperty("title") ?: "SmartPin background task"
    // -Dtypes=dataSync,camera becomes [dataSync, camera]; blank entries from stray commas are
    // dropped, and a missing property leaves types null.
    val types = System.getProperty("types")?.split(',')?.filter { it.isNotBlank() }
    val promise = launched.startOrUpdate(title, types)
    println("JS: startOrUpdate(\"$title\", $types) ${promise.settled}")
    // Ends the run with a message when no start reached the service, for example when
    // startOrUpdate rejected.
    val service = launched.service?.get() ?: return println("No service was started.")
    val notification = shadowOf(service).lastForegroundNotification
    val channel = activity.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(notification.channelId)
    println("Notification: \"${notification.extras.getString(Notification.EXTRA_TITLE)}\" on channel " +
        "${channel.id} (importance ${channel.importance}), ongoing ${notification.flags and Notification.FLAG_ONGOING_EVENT != 0}")
    val type = service.foregroundServiceType
    // Only these two types get names; the raw mask is printed too, so any other bit still shows as
    // a number.
    val typeNames = mapOf(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC to "dataSync", ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA to "camera")
    println("Foreground type: $type ${typeNames.filterKeys { type and it != 0 }.values}; " +
        "wake lock held ${ShadowPowerManager.getLatestWakeLock().isHeld}")

    launched.activity.pause()
    var frameCallbackRan = false
    ReactChoreographer.getInstance().postFrameCallback(Choreographer.FrameCallback { frameCallbackRan = true })
    println("App in the background; the service runs about two seconds...")
    // Waits for two ticks for at most five seconds; the result is not checked, so a slow run just
    // prints fewer events.
    launched.awaitUntil { launched.ticks().size >= 2 }
    launched.reactContext.jsEvents.forEach { (name, payload) -> println("JS received: $name $payload") }
    println("Headless task active ${HeadlessJsTaskContext.getInstance(launched.reactContext).isTaskRunning(SYNTHETIC_HEADLESS_TASK_ID)}, " +
        "queued frame callbacks ran $frameCallbackRan")

    println("JS: stopService() ${launched.stopService().settled}")
    // Idling for the grace period lets the delayed stop run, and idleFor then closes the service
    // that stopped itself.
    launched.idleFor(Duration.ofMillis(STOP_GRACE_PERIOD_MS))
    // Integer division drops any part of a second from the printed figure.
    println("After ${STOP_GRACE_PERIOD_MS / 1000} s: service stopped ${shadowOf(service).isStoppedBySelf}, " +
        "foreground removed ${shadowOf(service).isForegroundStopped}, wake lock held ${ShadowPowerManager.getLatestWakeLock().isHeld}")
    // If idleFor has already closed the service, close finds service null and only idles the
    // looper and joins the ticker.
    launched.close()
  }
}
