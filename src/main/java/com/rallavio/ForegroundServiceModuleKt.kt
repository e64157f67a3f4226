@file:JvmName("ForegroundServiceModuleKt")

package com.rallavio

internal const val TAG = "SmartPinFgService"

internal const val CHANNEL_ID = "SMARTPIN_FOREGROUND_SERVICE_CHANNEL"

internal const val NOTIFICATION_ID = 92901

/**
 * The window in which startOrUpdate can still cancel a requested stop.
 */
internal const val STOP_GRACE_PERIOD_MS = 5_000L

internal const val SYNTHETIC_HEADLESS_TASK_ID = 929010
