/*
 * Activity whose only work is inflating activity_meter_burnt; super.onCreate runs first, then the
 * layout is set as the content view.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.syvoria.upcl.fam.R

class MeterBurntActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meter_burnt)

    }
}
