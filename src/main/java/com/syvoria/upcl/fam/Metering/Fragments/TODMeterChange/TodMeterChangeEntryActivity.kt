package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange

import android.app.ProgressDialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.Communicator

class TodMeterChangeEntryActivity : AppCompatActivity() , Communicator{
    private val fragment_one: Fragment
    private val fragment_two: Fragment
    lateinit var progressDialog:ProgressDialog
    /**
     * Both fragments are built once per activity instance, and each launch reuses the same object.
     */
    init {
        fragment_one = TodOldMeterChangeFragment()
        fragment_two = TodNewMeterChangeFragment()
    }
    /**
     * Filled by passDataCom and handed to fragment_two as its arguments.
     */
    val bundle = Bundle()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tod_meter_change_entry)
        // On recreation the FragmentManager restores the fragments itself, so adding them again
        // would stack duplicates.
        if (savedInstanceState == null) {
            intiView()
        }
        supportFragmentManager.addOnBackStackChangedListener { }

    }

    fun intiView() {
        launchFragmentWithPopulatedData(null)
    }
    fun launchFragmentWithPopulatedData(fragment: Fragment?) {

        if (fragment == null) {
            val fragmentTransaction  = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.container, fragment_one)
            // This check keeps each named entry on the back stack at most once.
            if(this.isNotInBackStack("ExistingDetails")) {
                fragmentTransaction.addToBackStack("ExistingDetails")
            }
            fragmentTransaction.commit()
        } else {
            if (fragment is TodOldMeterChangeFragment) {
                val fragmentTransaction  = supportFragmentManager.beginTransaction()
                fragment_two.setArguments(bundle)
                fragmentTransaction.add(R.id.container, fragment_two)
                if(this.isNotInBackStack("NewMeterDetails")) {
                    fragmentTransaction.addToBackStack("NewMeterDetails")
                }

                fragmentTransaction.commit()
            }
        }
    }
    /**
     * Scans every back stack entry name without regard to case. For example, the entries
     * ["ExistingDetails"] and the query "existingdetails" give false. An empty stack skips the
     * loop and gives true.
     */
    fun isNotInBackStack(entryName: String): Boolean {
        val backStackEntryCount = supportFragmentManager.getBackStackEntryCount();
        for (i in 0..backStackEntryCount - 1) {
            var backStackEntry = supportFragmentManager.getBackStackEntryAt(i)
            if (backStackEntry.getName().equals(entryName, ignoreCase = true)) {
                return false
            }
        }
        return true
    }
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)

        // On the first step, popping its entry would only empty the container, so the activity
        // closes instead.
        if (currentFragment is TodOldMeterChangeFragment) {
            finish()
        } else {
            super.onBackPressed()
        }
    }
    /**
     * The back stack entry has no name, so isNotInBackStack never matches it.
     */
    fun addFragment(fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        ft.add(R.id.container, fragment)
        ft.addToBackStack(null).commit()
    }

    /**
     * A later put with the same key replaces the earlier value.
     */
    override fun passDataCom(key:String,textInput: String) {
       bundle.putString(key , textInput)
        bundle.putString(key , textInput)
        bundle.putString(key , textInput)
        bundle.putString(key , textInput)
        bundle.putString(key , textInput)
        bundle.putString(key , textInput)
    }
}
