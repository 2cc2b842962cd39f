/*
 * Unbound service that stops itself as soon as its app's task is removed from the recent-tasks
 * list.
 */
package com.syvoria.upcl.fam

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

class MyService : Service() {

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        println("onTaskRemoved called")
        Log.e("ontask","removed")
        super.onTaskRemoved(rootIntent)
        //stop service
        this.stopSelf()
    }
}
