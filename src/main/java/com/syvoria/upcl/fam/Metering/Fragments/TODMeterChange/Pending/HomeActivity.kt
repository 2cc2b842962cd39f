package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending

import android.view.Menu
import androidx.fragment.app.Fragment

/**
 * The screen actions whose toolbar menu HomeActivity.setupToolbarMenu sets up.
 */
enum class homeActionsFlags {
    ToDMeterChange
}

/**
 * Toolbar helper the TOD approval screen calls on resume: the fragment gets the toolbar menu,
 * with its items shown.
 */
object HomeActivity {

    fun setupToolbarMenu(action: homeActionsFlags, menu: Menu, fragment: Fragment, longitude: Double, latitude: Double) {
        fragment.setHasOptionsMenu(true)
        for (i in 0 until menu.size()) {
            menu.getItem(i).isVisible = true
        }
    }
}
