/*
 * Exposes a React Native module that starts, updates and stops SmartPinForegroundService, plus
 * static helpers the service calls while it runs. startOrUpdate maps requested type names to
 * foreground-service type flags and sends them, with a title, in an intent. stopService only
 * schedules a shutdown after a grace period, which a new start cancels. The service holds no
 * module reference, so the companion keeps the last constructed module in instance and takes the
 * React context from it.
 */
package com.rallavio

import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log
import android.view.Choreographer
import androidx.core.content.ContextCompat
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.common.LifecycleState
import com.facebook.react.jstasks.HeadlessJsTaskContext
import com.facebook.react.jstasks.HeadlessJsTaskEventListener
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.modules.core.ReactChoreographer

internal const val TAG = "SmartPinFgService"

internal const val CHANNEL_ID = "SMARTPIN_FOREGROUND_SERVICE_CHANNEL"

internal const val NOTIFICATION_ID = 92901

/**
 * Delay in milliseconds between stopService and the actual shutdown; a start during it cancels the
 * stop.
 */
internal const val STOP_GRACE_PERIOD_MS = 5_000L

/**
 * Fixed task ID that setJsTimersActive adds to and removes from the headless task context's active
 * set.
 */
internal const val SYNTHETIC_HEADLESS_TASK_ID = 929010

class ForegroundServiceModule(private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    companion object {
        const val NAME = "ForegroundServiceModule"
        @Volatile
        private var instance: ForegroundServiceModule? = null
        @Volatile
        private var cachedFrameCallback: Choreographer.FrameCallback? = null

        /**
         * Sends SmartPinForegroundTick with the tick number to JavaScript, and drops it silently
         * when there is no module or its React instance is not active.
         */
        fun emitKeepAliveTick(tick: Int) {
            val ctx = instance?.reactContext ?: return
            if (!ctx.hasActiveReactInstance()) return

            val params = Arguments.createMap()
            params.putInt("tick", tick)
            ctx
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit("SmartPinForegroundTick", params)
        }

        /**
         * On the UI thread, reaches the private active-task set and listener set of
         * HeadlessJsTaskContext by reflection. Adding the synthetic ID and calling
         * onHeadlessJsTaskStart makes listeners see a running headless task; removing it and
         * calling onHeadlessJsTaskFinish ends that. The set ignores a repeated add or remove, but
         * listeners are notified on every call. Reflection or cast failures are only logged, so
         * the service keeps running.
         */
        fun setJsTimersActive(active: Boolean) {
            val ctx = instance?.reactContext ?: return
            UiThreadUtil.runOnUiThread {
                try {
                    val headlessCtx = HeadlessJsTaskContext.getInstance(ctx)
                    val activeTasksField = HeadlessJsTaskContext::class.java.getDeclaredField("activeTasks")
                    activeTasksField.isAccessible = true
                    val listenersField = HeadlessJsTaskContext::class.java.getDeclaredField("headlessJsTaskEventListeners")
                    listenersField.isAccessible = true

                    @Suppress("UNCHECKED_CAST")
                    val activeTasks = activeTasksField.get(headlessCtx) as MutableSet<Int>
                    @Suppress("UNCHECKED_CAST")
                    val listeners = listenersField.get(headlessCtx) as Set<HeadlessJsTaskEventListener>

                    if (active) {
                        activeTasks.add(SYNTHETIC_HEADLESS_TASK_ID)
                        listeners.forEach { it.onHeadlessJsTaskStart(SYNTHETIC_HEADLESS_TASK_ID) }
                    } else {
                        activeTasks.remove(SYNTHETIC_HEADLESS_TASK_ID)
                        listeners.forEach { it.onHeadlessJsTaskFinish(SYNTHETIC_HEADLESS_TASK_ID) }
                    }
                } catch (e: Exception) {
                    Log.w(TAG, "setJsTimersActive($active) warning: ${e.message}")
                }
            }
        }

        /**
         * Calls ReactChoreographer's private frame callback directly with the current nanoTime, as
         * if a display frame had arrived. It does nothing while the context is RESUMED, and logs
         * failures instead of throwing.
         */
        fun pulseChoreographerIfBackground() {
            val ctx = instance?.reactContext ?: return
            if (ctx.lifecycleState == LifecycleState.RESUMED) return

            UiThreadUtil.runOnUiThread {
                try {
                    val choreographer = ReactChoreographer.getInstance()
                    val frameCallback = cachedFrameCallback ?: run {
                        val field = ReactChoreographer::class.java.getDeclaredField("frameCallback")
                        field.isAccessible = true
                        (field.get(choreographer) as Choreographer.FrameCallback).also {
                            cachedFrameCallback = it
                        }
                    }
                    frameCallback.doFrame(System.nanoTime())
                } catch (e: Exception) {
                    Log.w(TAG, "pulseChoreographer warning: ${e.message}")
                }
            }
        }
    }

    init {
        instance = this
    }

    override fun getName(): String = NAME

    @ReactMethod
    fun startOrUpdate(title: String, types: ReadableArray?, promise: Promise) {
        try {
            // Cancel first so a stop requested within the grace period does not shut down the
            // service being restarted.
            SmartPinForegroundService.cancelPendingStop()

            var fgsType = 0

            // Type flags exist only from API 29; below that fgsType stays 0. Names are OR-ed, and
            // unknown or null entries are ignored. Camera counts only from API 30, so ["camera"]
            // on API 29 matches nothing and falls back to dataSync, while ["camera","dataSync"] on
            // API 30 sets both bits.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (types != null) {
                    for (i in 0 until types.size()) {
                        when (types.getString(i)) {
                            "dataSync" -> fgsType = fgsType or ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                            "camera" -> {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    fgsType = fgsType or ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
                                }
                            }
                        }
                    }
                }
                if (fgsType == 0) {
                    fgsType = ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                }
            }

            val intent = Intent(reactContext, SmartPinForegroundService::class.java).apply {
                putExtra("title", title)
                putExtra("fgsType", fgsType)
            }
            // The promise resolves once the start is requested, not when the service reaches the
            // foreground; any exception rejects it with START_FG_SERVICE_FAILED.
            ContextCompat.startForegroundService(reactContext, intent)
            promise.resolve(null)
        } catch (e: Exception) {
            Log.e(TAG, "startOrUpdate failed: ${e.message}", e)
            promise.reject("START_FG_SERVICE_FAILED", e.message, e)
        }
    }

    @ReactMethod
    fun stopService(promise: Promise) {
        // Resolves at once; the service stops STOP_GRACE_PERIOD_MS (5 s) later unless
        // startOrUpdate cancels it first.
        SmartPinForegroundService.requestStopWithGracePeriod()
        promise.resolve(null)
    }

    @ReactMethod
    fun addListener(eventName: String) {
        // Required for NativeEventEmitter in react-native
    }

    @ReactMethod
    fun removeListeners(count: Int) {
        // Required for NativeEventEmitter in react-native
    }
}
