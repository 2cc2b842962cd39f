/*
 * Hosts a two-step meter change in R.id.container. On a fresh start it shows the old-meter
 * fragment. When launchFragmentWithPopulatedData receives a SolarTodOldMeterDetailsFragment, it
 * adds the new-meter fragment on top. Data reaches the second step through the Communicator
 * callback passDataCom, which fills the shared bundle. That bundle becomes the second fragment's
 * arguments, so values must be passed before the second screen is launched.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange

import android.app.ProgressDialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.Communicator

class SolarTodMeterChangeActivity : AppCompatActivity(), Communicator {
    /**
     * No code shown here assigns this field, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: ProgressDialog

    private val fragment_one: Fragment =
        SolarTodOldMeterDetailsFragment()

    private val fragment_two: Fragment =
        SolarTodNewMeterDetailsFragment()

    //get data to sned to other fragment
    val bundle = Bundle()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_solar_tod_meter_change)
        // After recreation the fragment manager restores the fragments itself, so adding
        // fragment_one again would stack a second copy.
        if (savedInstanceState == null)
            intiView()
        supportFragmentManager.addOnBackStackChangedListener {

        }
    }

    fun intiView() {
        launchFragmentWithPopulatedData(null)
    }

    fun launchFragmentWithPopulatedData(fragment: Fragment?) {
        if (fragment == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.container, fragment_one)
            // The name check stops a repeat call from pushing a second "ExistingDetails" back
            // stack entry.
            if (isNotInBackStack("ExistingDetails"))
                transaction.addToBackStack("ExistingDetails")
            transaction.commit()
        } else
            if (fragment is SolarTodOldMeterDetailsFragment) {
                val transaction = supportFragmentManager.beginTransaction()
                // The arguments are set before the add, so the fragment sees the bundle when it
                // starts.
                fragment_two.arguments = bundle  //data being send to SecondFragment
                transaction.add(R.id.container, fragment_two)
                if (isNotInBackStack("NewMeterDetails"))
                    transaction.addToBackStack("NewMeterDetails")
                transaction.commit()
            }
    }

    // Returns true when no back stack entry has the given name.
    fun isNotInBackStack(entryName: String): Boolean {
        val count: Int = supportFragmentManager.backStackEntryCount;
        for (i in 0 until count) {
            // The comparison ignores case. An unnamed entry has a null name, so it never matches.
            if (supportFragmentManager.getBackStackEntryAt(i).name.equals(entryName, true)) {
                return false
            }
        }
        return true
    }
//onBackPressed
    override fun onBackPressed() {
        val currentFragment: Fragment? =
            supportFragmentManager.findFragmentById(R.id.container)
        // The first fragment sits on the back stack, so a plain pop would leave an empty
        // container; the activity closes instead.
        if (currentFragment is SolarTodOldMeterDetailsFragment)
            finish()
        else {
            super.onBackPressed()
        }
    }

    fun addFragment(fragment: Fragment) {
        val manager: FragmentManager = supportFragmentManager
        val trans: FragmentTransaction = manager.beginTransaction()
        trans.add(R.id.container, fragment)
        // This entry has no name, so isNotInBackStack cannot find it.
        trans.addToBackStack(null)

        trans.commit()
    }

    override fun passDataCom(key: String, textInput: String) {
        // Putting the same key again replaces the earlier value.
        bundle.putString(key, textInput)
        bundle.putString(key, textInput)
        bundle.putString(key, textInput)
        bundle.putString(key, textInput)
        bundle.putString(key, textInput)
        bundle.putString(key, textInput)
    }
}
