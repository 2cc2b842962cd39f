/*
 * Runs a two-step flow in one container: onCreate adds the first fragment, and a later call
 * passing that fragment adds the second, giving it the shared Bundle as arguments. That Bundle is
 * filled through the Communicator callback passDataCom. Named back-stack entries are added only
 * when no entry of that name exists yet.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange

import android.app.ProgressDialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.Communicator

class SolarMeterChangeActivity : AppCompatActivity(), Communicator {
    private val fragment_one: Fragment = SolarMeterChangeFragment1()
    private val fragment_two: Fragment = SolarMeterChangeFragment2()
    /**
     * Collects key/value strings from passDataCom and becomes the second fragment's arguments.
     */
    val bundle = Bundle()
    lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_solar_meter_change)

        intiView()
        supportFragmentManager.addOnBackStackChangedListener {  }
    }

    fun intiView() {
        launchFragmentWithPopulatedData(null)
    }
    /**
     * Null starts with the first fragment, the first fragment leads to the second, and any other
     * fragment is ignored.
     */
    fun launchFragmentWithPopulatedData(fragment: Fragment?)
    {
        if(fragment == null)
        {
            val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.container, fragment_one)
            // Skipped when an entry named ExistingDetails already exists, so repeated launches add
            // no duplicate named entry; the fragment itself is still added.
            if(isNotInBackStack("ExistingDetails"))
                fragmentTransaction.addToBackStack("ExistingDetails")
            fragmentTransaction.commit()


        }
        else if(fragment is SolarMeterChangeFragment1)
        {
            val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()

            fragment_two.arguments = bundle
            fragmentTransaction.add(R.id.container, fragment_two)
            if(isNotInBackStack("NewMeterDetails"))
                fragmentTransaction.addToBackStack("NewMeterDetails")
            fragmentTransaction.commit()
        }

    }

    // Returns true when no back stack entry has the given name (case-insensitive)
    fun isNotInBackStack(entryName: String): Boolean {
        var isNotPresentInStack = true
        // Scans every entry rather than stopping at the first match; e.g. with entries [null,
        // "existingdetails"], checking "ExistingDetails" returns false.
        for(entry in 0 until supportFragmentManager.backStackEntryCount){

            if (supportFragmentManager.getBackStackEntryAt(entry).name.equals(entryName,true) ){
                isNotPresentInStack = false
            }
        }
        return isNotPresentInStack
    }

    fun addFragment(fragment: Fragment){
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.container, fragment)
        // This entry has no name, so isNotInBackStack never matches it.
        fragmentTransaction.addToBackStack(null).commit()
    }

    /**
     * Each call overwrites any earlier value under the same key, so the Bundle keeps only the
     * latest string per key.
     */
    override fun passDataCom(key: String, textInput: String) {
        bundle.putString(key, textInput)
        bundle.putString(key, textInput)
        bundle.putString(key, textInput)
        bundle.putString(key, textInput)
        bundle.putString(key, textInput)
        bundle.putString(key, textInput)

    }
}
