/*
 * Runs a foreground service with an ongoing notification, a partial wake lock and a ticker thread
 * that pulses ForegroundServiceModule every 200 ms. Each start command, first or repeated, cancels
 * any pending stop and refreshes the notification. Only the first start of a running period starts
 * the ticker and registers the synthetic headless task. State lives in the companion: running
 * links the ticker and main threads, and stops are scheduled on the main looper and end in
 * shutdownNow, with onDestroy repeating the cleanup.
 */
package com.rallavio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import java.util.concurrent.atomic.AtomicBoolean

class SmartPinForegroundService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        instance = this
        cancelPendingStop()

        val title = intent?.getStringExtra("title") ?: "SmartPin background task"
        // A missing extra or null intent falls back to the API-dependent default type.
        val fgsType = intent?.getIntExtra("fgsType", defaultFgsType()) ?: defaultFgsType()
        createNotificationChannel()
        val notification = buildNotification(title)

        try {
            // Reusing NOTIFICATION_ID makes a repeated start replace the shown notification with
            // the new title.
            ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, fgsType)
        } catch (e: Exception) {
            Log.e(TAG, "startForeground failed: ${e.message}", e)
            // Stops only if no ticker is running yet, so a failed update leaves an already running
            // service as it was.
            if (!running.get()) {
                stopSelf(startId)
            }
            return START_NOT_STICKY
        }

        ensureWakeLock()

        // compareAndSet lets only one start per running period launch a ticker, however often
        // startOrUpdate is called.
        if (running.compareAndSet(false, true)) {
            ForegroundServiceModule.setJsTimersActive(true)
            val tickerThread =
                Thread {
                    var counter = 0
                    while (running.get()) {
                        try {
                            Thread.sleep(200)
                        } catch (_: InterruptedException) {
                            break
                        }
                        // Checked again after the sleep, so a shutdown during it prevents one more
                        // pulse.
                        if (!running.get()) break
                        ForegroundServiceModule.pulseChoreographerIfBackground()
                        counter++
                        if (counter % 5 == 0) {
                            ForegroundServiceModule.emitKeepAliveTick(counter / 5)
                        }
                    }
                }
            tickerThread.name = "SP-ForegroundTicker"
            tickerThread.start()
        }

        return START_NOT_STICKY
    }

    private fun defaultFgsType(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0

    /**
     * Because the lock is not reference-counted, one release frees it. Its 30 * 60 * 1000 =
     * 1,800,000 ms timeout ends it after 30 minutes, and the next start then acquires a new one.
     */
    private fun ensureWakeLock() {
        if (wakeLock?.isHeld == true) return
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        val lock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "$packageName:SmartPinBgWakeLock"
        )
        lock.setReferenceCounted(false)
        lock.acquire(30 * 60 * 1000L)
        wakeLock = lock
    }

    private fun shutdownNow() {
        // Cleared first so the ticker loop exits at its next check.
        running.set(false)
        ForegroundServiceModule.setJsTimersActive(false)
        try { if (wakeLock?.isHeld == true) wakeLock?.release() } catch (_: Exception) {}
        wakeLock = null
        try {
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        } catch (_: Exception) {
            // ignore
        }
        stopSelf()
    }

    /**
     * Repeats the cleanup for destruction that does not go through shutdownNow, and clears
     * instance only if no newer service has replaced it.
     */
    override fun onDestroy() {
        running.set(false)
        ForegroundServiceModule.setJsTimersActive(false)
        try { if (wakeLock?.isHeld == true) wakeLock?.release() } catch (_: Exception) {}
        wakeLock = null
        if (instance === this) instance = null
        super.onDestroy()
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    CHANNEL_ID,
                    "SmartPin Background Service",
                    NotificationManager.IMPORTANCE_LOW
                )
            val nm = getSystemService(NotificationManager::class.java)
            nm?.createNotificationChannel(channel)
        }
    }

    private fun buildNotification(title: String): Notification {
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName) ?: Intent(this, MainActivity::class.java)
        // A mutability flag is required from API 31, and FLAG_UPDATE_CURRENT refreshes an existing
        // matching intent.
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                launchIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText("")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
    }

    companion object {
        @Volatile
        private var instance: SmartPinForegroundService? = null
        private val mainHandler = Handler(Looper.getMainLooper())
        /**
         * Read and written only inside main-handler runnables, so it needs no locking.
         */
        private var pendingStopRunnable: Runnable? = null
        private val running = AtomicBoolean(false)
        @Volatile
        private var wakeLock: PowerManager.WakeLock? = null

        /**
         * Posted to the main looper, so it runs after any stop request posted earlier and removes
         * it: with a stop at 0 s and a start at 2 s, the 5 s stop never fires.
         */
        fun cancelPendingStop() {
            mainHandler.post {
                pendingStopRunnable?.let { mainHandler.removeCallbacks(it) }
                pendingStopRunnable = null
            }
        }

        /**
         * Replaces any earlier pending stop, so the grace period restarts from the latest request.
         * When it fires, it shuts down the current service, or does nothing if none is alive.
         */
        fun requestStopWithGracePeriod() {
            mainHandler.post {
                pendingStopRunnable?.let { mainHandler.removeCallbacks(it) }
                val stopRunnable = Runnable {
                    pendingStopRunnable = null
                    instance?.shutdownNow()
                }
                pendingStopRunnable = stopRunnable
                mainHandler.postDelayed(stopRunnable, STOP_GRACE_PERIOD_MS)
            }
        }
    }
}
