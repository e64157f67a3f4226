/*
 * Drives ForegroundServiceModule and SmartPinForegroundService as JS and Android would, through
 * LaunchedApp, and checks the promise outcomes, the notification and its channel, the type mask,
 * the wake lock's lifetime, the tick events, the synthetic headless task, the frame pulse and the
 * stop grace period. Main-looper time moves only when a test calls idleFor or awaitUntil, so each
 * timer assertion sits just before or just after a bound. Each test gets a fresh LaunchedApp that
 * @After closes.
 */
package com.rallavio

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.view.Choreographer
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.jstasks.HeadlessJsTaskContext
import com.facebook.react.jstasks.HeadlessJsTaskEventListener
import com.facebook.react.modules.core.ReactChoreographer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class ForegroundServiceTest {
  /**
   * JUnit makes a new instance for each test, so each test launches the app afresh.
   */
  private val launched = LaunchedApp()

  @After
  fun stopTheService() = launched.close()

  private fun runningService() = launched.service!!.get()

  /**
   * Calls the module directly without deliverStarts, so the started intent stays queued and
   * nextStartedService pops it; -1 marks a missing fgsType extra. Each call consumes exactly one
   * intent, so the successive calls read their own starts in order.
   */
  private fun startedTypeFor(types: List<String>?): Int {
    launched.module.startOrUpdate("t", types?.let(Arguments::fromList), JsPromise())
    return shadowOf(launched.app).nextStartedService.getIntExtra("fgsType", -1)
  }

  @Test
  fun startOrUpdateStartsTheServiceWithTitleAndTypes() {
    val promise = launched.startOrUpdate("Round 1", listOf("dataSync", "camera"))
    assertEquals("resolved with null", promise.settled)
    val notification = shadowOf(runningService()).lastForegroundNotification
    assertEquals("Round 1", notification.extras.getString(Notification.EXTRA_TITLE))
    // Both named types are ORed into the mask, so dataSync plus camera yields both bits on the
    // running service.
    assertEquals(FOREGROUND_SERVICE_TYPE_DATA_SYNC or FOREGROUND_SERVICE_TYPE_CAMERA, runningService().foregroundServiceType)
  }

  @Test
  fun serviceGoesForegroundWithItsNotificationAndWakeLock() {
    launched.startOrUpdate("Round 1", listOf("dataSync"))
    val shadow = shadowOf(runningService())
    val notification = shadow.lastForegroundNotification
    assertEquals(NOTIFICATION_ID, shadow.lastForegroundNotificationId)
    assertEquals(CHANNEL_ID, notification.channelId)
    val notifications = launched.app.getSystemService(NotificationManager::class.java)!!
    assertEquals(NotificationManager.IMPORTANCE_LOW, notifications.getNotificationChannel(CHANNEL_ID).importance)
    assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
    assertEquals(R.mipmap.ic_launcher, notification.smallIcon.resId)
    val tap = shadowOf(notification.contentIntent).savedIntent
    assertEquals(ComponentName(launched.app, MainActivity::class.java), tap.component)
    assertEquals(FOREGROUND_SERVICE_TYPE_DATA_SYNC, runningService().foregroundServiceType)
    // The wake lock times out between 29 and 31 minutes of looper time: it is still held after 29
    // minutes and released after 31.
    val wakeLock = ShadowPowerManager.getLatestWakeLock()
    launched.idleFor(Duration.ofMinutes(29))
    assertTrue(wakeLock.isHeld)
    launched.idleFor(Duration.ofMinutes(2))
    assertFalse(wakeLock.isHeld)
  }

  @Test
  fun stopServiceResolvesAtOnceAndStopsAfterTheGracePeriod() {
    launched.startOrUpdate("Round 1", null)
    val service = runningService()
    assertEquals("resolved with null", launched.stopService().settled)
    // The promise has already resolved, but stopSelf waits on a delay that the test pins between
    // 4.9 and 5.1 seconds.
    launched.idleFor(Duration.ofMillis(4_900))
    assertFalse(shadowOf(service).isStoppedBySelf)
    launched.idleFor(Duration.ofMillis(200))
    assertTrue(shadowOf(service).isStoppedBySelf)
    assertTrue(shadowOf(service).isForegroundStopped)
    assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
  }

  @Test
  fun jsReceivesATickEachSecond() {
    launched.startOrUpdate("Round 1", null)
    // Ticks come from the SP-ForegroundTicker thread in real time, so awaitUntil polls for up to
    // five seconds; the payloads show the counter starting at 1 and rising by one.
    assertTrue(launched.awaitUntil { launched.ticks().size >= 2 })
    assertEquals(listOf("{tick=1}", "{tick=2}"), launched.ticks().take(2))
  }

  @Test
  fun theServiceHoldsASyntheticHeadlessTaskWhileItRuns() {
    val headless = HeadlessJsTaskContext.getInstance(launched.reactContext)
    val heard = CopyOnWriteArrayList<String>()
    headless.addTaskEventListener(object : HeadlessJsTaskEventListener {
      override fun onHeadlessJsTaskStart(taskId: Int) { heard.add("start $taskId") }
      override fun onHeadlessJsTaskFinish(taskId: Int) { heard.add("finish $taskId") }
    })
    launched.startOrUpdate("Round 1", null)
    // 929010 is the synthetic task id; heard holds exactly one start, so the task is registered
    // once, not once per tick.
    assertTrue(launched.awaitUntil { headless.isTaskRunning(929010) })
    assertEquals(listOf("start 929010"), heard)
    launched.stopService()
    // Six seconds passes the stop grace period, after which the task has ended and its finish is
    // the last event heard.
    launched.idleFor(Duration.ofSeconds(6))
    assertFalse(headless.isTaskRunning(929010))
    assertEquals("finish 929010", heard.last())
  }

  /**
   * Queues a callback with ReactChoreographer and returns a probe that tells whether anything has
   * since fired the choreographer's frame callback.
   */
  private fun queueFrameCallback(): () -> Boolean {
    var ran = false
    ReactChoreographer.getInstance().postFrameCallback(Choreographer.FrameCallback { ran = true })
    return { ran }
  }

  @Test
  fun queuedFrameCallbacksRunWhileTheAppIsInTheBackground() {
    // With the activity paused, the context is BEFORE_RESUME, and the running service then causes
    // the queued callback to run.
    launched.activity.pause()
    val ran = queueFrameCallback()
    launched.startOrUpdate("Round 1", null)
    assertTrue(launched.awaitUntil(ran))
  }

  @Test
  fun thePulseIsSkippedWhileTheAppIsResumed() {
    val ran = queueFrameCallback()
    launched.startOrUpdate("Round 1", null)
    assertTrue(launched.awaitUntil { launched.ticks().size >= 2 })
    // Two ticks show the service ran past a second, yet while RESUMED the queued callback has not
    // run.
    assertFalse(ran())
  }

  @Test
  fun typeMaskTakesKnownNamesAndIsNeverZero() {
    assertEquals(FOREGROUND_SERVICE_TYPE_DATA_SYNC, startedTypeFor(listOf("dataSync")))
    // Unknown names such as bluetooth are ignored; when no known name remains, or types is null,
    // the mask falls back to dataSync rather than 0.
    assertEquals(FOREGROUND_SERVICE_TYPE_CAMERA, startedTypeFor(listOf("camera", "bluetooth")))
    assertEquals(FOREGROUND_SERVICE_TYPE_DATA_SYNC, startedTypeFor(listOf("bluetooth")))
    assertEquals(FOREGROUND_SERVICE_TYPE_DATA_SYNC, startedTypeFor(null))
  }

  @Test
  fun aStartWithoutExtrasUsesTheDefaults() {
    // A start with no extras (flags 0, start id 1); storing the controller in launched.service
    // lets @After destroy it.
    val controller = Robolectric.buildService(SmartPinForegroundService::class.java).create().startCommand(0, 1)
    launched.service = controller
    val notification = shadowOf(controller.get()).lastForegroundNotification
    assertEquals("SmartPin background task", notification.extras.getString(Notification.EXTRA_TITLE))
    assertEquals(FOREGROUND_SERVICE_TYPE_DATA_SYNC, controller.get().foregroundServiceType)
  }

  @Test
  fun aStartWithinTheGracePeriodKeepsTheServiceRunning() {
    launched.startOrUpdate("Round 1", null)
    val service = runningService()
    launched.stopService()
    // Three seconds is inside the grace period; the second start keeps the service from stopping,
    // so ten seconds later it still runs and holds its wake lock.
    launched.idleFor(Duration.ofSeconds(3))
    launched.startOrUpdate("Round 2", null)
    launched.idleFor(Duration.ofSeconds(10))
    assertFalse(shadowOf(service).isStoppedBySelf)
    assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
  }

  @Test
  fun ticksAreDroppedWhileNoReactInstanceIsActive() {
    // The host never marks this context active, so hasActiveReactInstance is false; building the
    // module on it makes it the context that emitKeepAliveTick targets, and the tick is dropped.
    val inactive = ReactApplicationContext(launched.app)
    ForegroundServiceModule(inactive)
    ForegroundServiceModule.emitKeepAliveTick(1)
    assertTrue(inactive.jsEvents.isEmpty())
  }

  @Test
  fun failingToGoForegroundStopsOnlyAServiceThatIsNotRunningYet() {
    val controller = Robolectric.buildService(SmartPinForegroundService::class.java).create()
    shadowOf(controller.get()).setThrowInStartForeground(IllegalStateException("not allowed"))
    // startForeground throws on this first start, so the service stops itself with that start's
    // id, 7.
    controller.startCommand(0, 7)
    assertEquals(7, shadowOf(controller.get()).stopSelfId)
    controller.destroy()

    launched.startOrUpdate("Round 1", null)
    shadowOf(runningService()).setThrowInStartForeground(IllegalStateException("not allowed"))
    // Once the service already runs, the same failure on a later start leaves it running with its
    // wake lock held.
    launched.startOrUpdate("Round 2", null)
    assertFalse(shadowOf(runningService()).isStoppedBySelf)
    assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
  }

  @Test
  fun startOrUpdateRejectsWhenTheServiceCannotStart() {
    val refusing = object : ContextWrapper(launched.app) {
      // Throws as Android may when a foreground service cannot be started; the module turns this
      // into a rejection with START_FG_SERVICE_FAILED.
      override fun startForegroundService(service: Intent): ComponentName? =
          throw IllegalStateException("app is in the background")
    }
    val promise = JsPromise()
    ForegroundServiceModule(ReactApplicationContext(refusing)).startOrUpdate("Round 1", null, promise)
    assertEquals("rejected START_FG_SERVICE_FAILED", promise.settled)
  }
}
