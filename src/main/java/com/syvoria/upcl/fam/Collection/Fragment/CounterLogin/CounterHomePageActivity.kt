/*
 * Runs an inactivity countdown for the counter home screen. onCreate posts a runnable on a
 * Handler, every user interaction cancels and re-posts it, and onDestroy cancels it. If the delay
 * passes with no touch, finishAffinity closes this activity and the ones below it in the same
 * task.
 */
package com.syvoria.upcl.fam.Collection.Fragment.CounterLogin

import android.os.Bundle
import android.os.Handler
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.syvoria.upcl.fam.R

lateinit var mHandler:Handler
lateinit var mRunnable:Runnable
/**
 * Delay in milliseconds for postDelayed. For example, 1000000 ms is about 16.7 idle minutes before
 * the runnable fires.
 */
var mTime:Long=1000000
class CounterHomePageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_counter_home_page)
        mHandler=Handler()
        // Closes the app after a period without user interaction
        mRunnable = Runnable {
            Log.e("timer", "one " +
                    "minutes is completed")
            finishAffinity()

        }
        startHandler()

    }
    override fun onUserInteraction() {
        super.onUserInteraction()
        // Removing before re-posting keeps at most one pending countdown, so the idle time
        // restarts from zero instead of piling up.
        stopHandler()
        startHandler()
    }
    override fun onDestroy() {
        stopHandler()
        super.onDestroy()
    }
    private fun  startHandler(){
        mHandler.postDelayed(mRunnable,mTime)
    }
    private fun  stopHandler(){
        mHandler.removeCallbacks(mRunnable)
    }
}
