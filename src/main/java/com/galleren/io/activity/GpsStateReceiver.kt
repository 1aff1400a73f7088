/*
 * Turns location provider change broadcasts into available or unavailable callbacks for registered
 * listeners. onReceive records whether location mode is on and then notifies every listener.
 * addListener also tells a new listener the last known state at once.
 */
package com.galleren.io.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Settings

class GpsStateReceiver : BroadcastReceiver() {
    interface GpsStateReceiverListener {
        fun gpsAvailable()
        fun gpsUnavailable()
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts without extras leave the state and the listeners untouched.
        if (intent.getExtras() == null) {
            return
        }
        val locationMode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE,Settings.Secure.LOCATION_MODE_OFF)

        if (intent.action == "android.location.PROVIDERS_CHANGED") {
            connected_gps = locationMode != Settings.Secure.LOCATION_MODE_OFF
        }
        // Runs for any action that has extras, so listeners may hear an unchanged state again.
        notifyStateToAll()
    }

    protected var listeners: MutableSet<GpsStateReceiverListener> = HashSet()
    /**
     * Stays null until the first provider change broadcast, and while it is null no listener is
     * called.
     */
    protected var connected_gps: Boolean? = null
    private fun notifyStateToAll() {
        for (listener in listeners) notifyState(listener)
    }

    private fun notifyState(listener: GpsStateReceiverListener?) {
        if (connected_gps == null || listener == null) return
        if (connected_gps as Boolean) listener.gpsAvailable() else listener.gpsUnavailable()
    }

    fun addListener(l: GpsStateReceiverListener) {
        listeners.add(l)
        notifyState(l)
    }

    fun removeListener(l: GpsStateReceiverListener) {
        listeners.remove(l)
    }
}
