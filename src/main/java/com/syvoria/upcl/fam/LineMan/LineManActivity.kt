package com.syvoria.upcl.fam.LineMan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.syvoria.upcl.fam.R

/**
 * The lineman's home activity. Its frag_container starts with LinemanDashboardFragment, which
 * sets its own toolbar (the activity's theme has no action bar); the other lineman screens replace
 * the dashboard there.
 */
class LineManActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_line_man)
        // On re-creation the fragment manager restores the screens itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frag_container, LinemanDashboardFragment())
                .commit()
        }
    }
}
