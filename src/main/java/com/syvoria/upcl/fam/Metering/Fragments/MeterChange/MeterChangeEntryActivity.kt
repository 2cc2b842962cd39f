/*
 * Hosts a two-step entry flow in R.id.container and gathers strings that fragments send through
 * the Communicator callback into one shared Bundle. launchFragmentWithPopulatedData adds the first
 * fragment when given null. When given a MeterChangeEntry1, it adds the second fragment, and any
 * other fragment does nothing.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange

import android.app.ProgressDialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.Communicator

class MeterChangeEntryActivity : AppCompatActivity(), Communicator {

    private val fragment_one: Fragment = MeterChangeEntry1()
    private val fragment_two: Fragment = MeterChangeEntry2()

    lateinit var progressDialog: ProgressDialog
    val bundle = Bundle()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meter_change)
        intiView()
        supportFragmentManager.addOnBackStackChangedListener {
        }
    }

    fun intiView() {

    }


    fun launchFragmentWithPopulatedData(fragment: Fragment?) {
        when (fragment) {
            null -> {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(R.id.container, fragment_one)
                transaction.commit()
            }
            is MeterChangeEntry1 -> {
                val transaction = supportFragmentManager.beginTransaction()
                // Attaching the shared bundle here hands the second fragment every key stored
                // through passDataCom up to this call.
                fragment_two.arguments = bundle
                transaction.add(R.id.container, fragment_two)
                transaction.commit()
            }
        }
    }

    /**
     * Unlike launchFragmentWithPopulatedData, this adds the fragment to the back stack, so Back
     * removes it.
     */
    fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * A repeated key overwrites the earlier value, so each key keeps only its latest text.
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
