/*
 * Reads the battery status and plug source from a received battery broadcast. A missing status
 * defaults to -1, which counts as not charging.
 */
package com.galleren.io.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

class PowerConnectionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {

        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING

        val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
    }

}
