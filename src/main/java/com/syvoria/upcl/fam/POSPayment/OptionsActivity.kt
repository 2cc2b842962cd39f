/*
 * Shows a menu screen with buttons that open either the login screen or the payment screen, and
 * closes itself after opening either one.
 */
package com.syvoria.upcl.fam.POSPayment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.login.LoginActivity

class OptionsActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * These stay null until onCreate looks them up, so the !! calls there need the layout to
     * contain each of the three ids.
     */
    var btnNative: Button? = null
    var btnCordova: Button? = null
    var btnSettings: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         setContentView(R.layout.activity_options)

        btnNative = findViewById(R.id.btnFamLogin)
        // The activity is the single listener for all three buttons, and onClick decides what to
        // do from the clicked view's id.
        btnNative!!.setOnClickListener(this)
        btnCordova = findViewById(R.id.btnQuickPay)
        btnCordova!!.setOnClickListener(this)
        btnSettings = findViewById(R.id.btnSettings)
        btnSettings!!.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        val id = v.id
        when(id){
            R.id.btnFamLogin ->{
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                // Finishing here takes this menu off the back stack, so pressing back on the next
                // screen does not return to it.
                finish()
            }
            R.id.btnQuickPay->{
                val intent = Intent(this, POSPaymentActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

     override fun onBackPressed() {
         super.onBackPressed()
         finish()
    }
}
