/*
 * Collects a six-character MPIN twice, checks that both entries match, and saves it to encrypted
 * preferences under a key tied to the last username. Each hidden EditText feeds a row of six slot
 * TextViews through a TextWatcher that redraws the slots on every change and enables Continue once
 * both entries are full. The eye icons flip a per-row mask flag and redraw from the current text.
 * Continue compares the two strings, then either saves and pops back or shows the error and
 * vibrates.
 */
package com.syvoria.upcl.fam

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.syvoria.upcl.fam.Utils.AppPreferences

class MPIN_Fragment : Fragment() {

    /**
     * The two EditTexts hold the actual PIN text; the slot rows only mirror them for display.
     */
    private lateinit var etFirstPin: EditText
    private lateinit var etConfirmPin: EditText
    private lateinit var btnContinue: Button
    private lateinit var tvError: TextView

    private lateinit var firstRow: LinearLayout
    private lateinit var confirmRow: LinearLayout

    private lateinit var ivToggleFirst: ImageView
    private lateinit var ivToggleSecond: ImageView

    private lateinit var firstSlots: List<TextView>
    private lateinit var confirmSlots: List<TextView>

    /**
     * Both rows start masked, so digits show as bullets until the eye icon is tapped.
     */
    private var firstHidden = true
    private var confirmHidden = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_m_p_i_n_, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        etFirstPin = view.findViewById(R.id.etFirstPin)
        etConfirmPin = view.findViewById(R.id.etConfirmPin)
        btnContinue = view.findViewById(R.id.btnContinue)
        tvError = view.findViewById(R.id.tvError)

        firstRow = view.findViewById(R.id.llFirstPinRow)
        confirmRow = view.findViewById(R.id.llSecondPinRow)

        ivToggleFirst = view.findViewById(R.id.ivToggleFirst)
        ivToggleSecond = view.findViewById(R.id.ivToggleSecond)

        // Each slotN is a container holding a child with the shared id tvSlot, so the lookup is
        // scoped to that container; list order sets which PIN character each slot shows.
        firstSlots = listOf(
            view.findViewById<View>(R.id.slot1).findViewById(R.id.tvSlot),
            view.findViewById<View>(R.id.slot2).findViewById(R.id.tvSlot),
            view.findViewById<View>(R.id.slot3).findViewById(R.id.tvSlot),
            view.findViewById<View>(R.id.slot4).findViewById(R.id.tvSlot),
            view.findViewById<View>(R.id.slot5).findViewById(R.id.tvSlot),
            view.findViewById<View>(R.id.slot6).findViewById(R.id.tvSlot)
        )

        confirmSlots = listOf(
            view.findViewById<View>(R.id.cslot1).findViewById(R.id.tvSlot),
            view.findViewById<View>(R.id.cslot2).findViewById(R.id.tvSlot),
            view.findViewById<View>(R.id.cslot3).findViewById(R.id.tvSlot),
            view.findViewById<View>(R.id.cslot4).findViewById(R.id.tvSlot),
            view.findViewById<View>(R.id.cslot5).findViewById(R.id.tvSlot),
            view.findViewById<View>(R.id.cslot6).findViewById(R.id.tvSlot)
        )

        // Open keyboard when clicking row
        firstRow.setOnClickListener {
            etFirstPin.requestFocus()
            showKeyboard(etFirstPin)
        }

        confirmRow.setOnClickListener {
            etConfirmPin.requestFocus()
            showKeyboard(etConfirmPin)
        }

        // PIN visibility toggle
        ivToggleFirst.setOnClickListener {
            // The TextWatcher only fires on text edits, so the slots are redrawn here to apply the
            // new mask to the digits already typed.
            firstHidden = !firstHidden
            ivToggleFirst.setImageResource(
                if (firstHidden) R.drawable.ic_eye_closed else R.drawable.ic_eye_open
            )
            updateSlots(firstSlots, etFirstPin.text.toString(), firstHidden)
        }

        ivToggleSecond.setOnClickListener {
            confirmHidden = !confirmHidden
            ivToggleSecond.setImageResource(
                if (confirmHidden) R.drawable.ic_eye_closed else R.drawable.ic_eye_open
            )
            updateSlots(confirmSlots, etConfirmPin.text.toString(), confirmHidden)
        }

        // PIN change listener
        etFirstPin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSlots(firstSlots, s.toString(), firstHidden)
                btnContinue.isEnabled =
                    etFirstPin.text?.length == 6 && etConfirmPin.text?.length == 6
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        etConfirmPin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSlots(confirmSlots, s.toString(), confirmHidden)

                // Continue is enabled only when both fields hold exactly six characters. This is
                // recomputed whenever either field changes.
                btnContinue.isEnabled =
                    etFirstPin.text?.length == 6 && etConfirmPin.text?.length == 6
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Continue button
        btnContinue.setOnClickListener {
            val first = etFirstPin.text.toString()
            val confirm = etConfirmPin.text.toString()

            // The comparison is exact string equality; the length check that enables the button is
            // the only length gate.
            if (first == confirm) {
                saveMpin(first)

                tvError.visibility = View.GONE

                Toast.makeText(requireContext(), "MPIN set successfully!", Toast.LENGTH_SHORT).show()
                // Goes back through the dispatcher, so any registered back callbacks run before
                // the default back handling.
                requireActivity().onBackPressedDispatcher.onBackPressed()

            } else {
                // On a mismatch both fields keep their contents, so the user can edit either entry
                // and press Continue again.
                tvError.visibility = View.VISIBLE
                vibrateError()
            }
        }
    }

    /**
     * Walks every slot rather than the PIN, so slots past the PIN's length are cleared and
     * characters past the last slot are ignored; for example, "123" masked gives "•" in slots 0 to
     * 2 and empty text in slots 3 to 5.
     */
    private fun updateSlots(slots: List<TextView>, pin: String, hidden: Boolean) {
        slots.forEachIndexed { i, tv ->
            tv.text = if (i < pin.length)
                if (hidden) "•" else pin[i].toString()
            else
                ""
        }
    }

    private fun showKeyboard(view: View) {
        // The input method only opens the keyboard for a focused view, so focus is requested
        // before showSoftInput.
        view.requestFocus()
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard as a hint rather than forcing it open.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun vibrateError() {
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // VibrationEffect exists only from API 26, so older devices fall back to the duration-only
        // call; both paths buzz for 150 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(150)
        }
    }

    private fun saveMpin(pin: String) {

        // Fetches the AES-256-GCM master key from the Android Keystore, creating it on the first
        // call.
        val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        // Deterministic AES256_SIV for key names keeps lookups by name working, while AES256_GCM
        // encrypts the values.
        val securePrefs = EncryptedSharedPreferences.create(
            "FAM_Shared_Pref",
            masterKey,
            requireContext(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        // The entry name adds the stored USERNAME_LAST value to the prefix, so each username gets
        // its own MPIN entry; apply() writes to disk asynchronously.
        securePrefs.edit().putString(
            "MPIN_" + AppPreferences.preferences.getString("USERNAME_LAST", null),
            pin
        ).apply()
    }

}
