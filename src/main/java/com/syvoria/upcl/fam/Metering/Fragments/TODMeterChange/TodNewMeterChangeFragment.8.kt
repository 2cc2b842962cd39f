package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange

import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import soup.neumorphism.NeumorphButton

/**
 * Fragment holding this screen's form checks and success dialog. Every method reads widgets
 * through requireView(), so calling one before the view exists or after it is destroyed throws
 * IllegalStateException.
 */
class TodNewMeterChangeFragment : Fragment() , View.OnClickListener{

    /**
     * Empty by default. If it is still empty when the dialog opens, the account line shows the
     * label with nothing after it.
     */
    var oldAccNumber = ""   //Account No


    /**
     * Shows a blocking success dialog. Its only exit sends the user to HomePageActivity and
     * finishes the current activity. A null message leaves the info line blank.
     */
    fun showSuccessAlert(message: String?){
        //Inflate the dialog with custom view
        val mDialogBox = LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        //AlertDialogBuilder
        val mBuilder = AlertDialog.Builder(context).setView(mDialogBox)
        // Back press and outside taps cannot close the dialog, so the success button is the only
        // way out and navigation home always follows.
        mBuilder.setCancelable(false)

        val tvAccountNum = mDialogBox.findViewById<TextView>(R.id.tv_AccountNum)
        tvAccountNum.text = "Account Number   :" + oldAccNumber

        val tvConsumerName = mDialogBox.findViewById<TextView>(R.id.tv_ConsumerName)
        // Arguments may be missing or lack the key. Kotlin string concatenation then prints the
        // literal text, e.g. "Consumer Name    :null".
        val name = arguments?.getString("consumerName")
        tvConsumerName.text = "Consumer Name    :" + name

        val newMeterName = mDialogBox.findViewById<TextView>(R.id.tv_info4)
        // Reads from the fragment's own form, not from the dialog layout, so the fragment view
        // must still be alive while the dialog is built.
        newMeterName.text =  "New Meter Type   :" + requireView().findViewById<TextInputEditText>(R.id.et_mtrType).text

        val tvSuccessInfo = mDialogBox.findViewById<TextView>(R.id.tv_success_info)
        tvSuccessInfo.text = message

        //show dialog
        val alertDialog = mBuilder.show()

        // Looked up on the inflated view rather than on the dialog. The listener is attached after
        // show() because it needs the AlertDialog that show() returns.
        val mSuccessButton = mDialogBox.findViewById<NeumorphButton>(R.id.success_button)
        mSuccessButton.setOnClickListener {
            // Dismiss before leaving so the dialog window is not still attached when the activity
            // finishes.
            alertDialog.dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            // Finishing the host removes the submitted form from the back stack, so Back from the
            // home screen does not return to it. The ?. calls skip navigation if the fragment is
            // already detached.
            activity?.finish()
        }
    }

    //Meter status form validation
    fun formFillValidation_MeterStatus(): Boolean {
        // Starts false and becomes true only at the innermost level, after all 22 checks have
        // passed.
        var status = false
        // Each check runs only when the one before returned false. The first field for which
        // nullCheck returns true stops the chain, so later empty fields get no message until that
        // one is filled. Order: CF readings, diff readings, oldMFR values, consumption values.
        if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CFReadingKWH), "Can't Be Empty")) {
            if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CFReadingKVAH), "Can't Be Empty")) {
                if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_CFReadingCMD), "Can't Be Empty")) {
                    if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_C_diff_ReadingKWH), "Can't Be Empty")) {
                        if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_C_diff_ReadingKVAH), "Can't Be Empty")) {
                            if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_C_diff_ReadingCMD), "Can't Be Empty")) {
                                if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR), "Can't Be Empty")) {
                                    if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR), "Can't Be Empty")) {
                                        if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR), "Can't Be Empty")) {
                                            if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR), "Can't Be Empty")) {
                                                if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR), "Can't Be Empty")) {
                                                    if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR), "Can't Be Empty")) {
                                                        if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR), "Can't Be Empty")) {
                                                            if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR), "Can't Be Empty")) {
                                                                // From here on the consumption fields mirror the
                                                                // oldMFR fields above in the same order, NH, ep, op,
                                                                // mp, each as kwh then kvah.
                                                                if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH_consumption), "Can't Be Empty")) {
                                                                    if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH_consumption), "Can't Be Empty")) {
                                                                        if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh_consumption), "Can't Be Empty")) {
                                                                            if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah_consumption), "Can't Be Empty")) {
                                                                                if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kwh_consumption), "Can't Be Empty")) {
                                                                                    if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_op_kvah_consumption), "Can't Be Empty")) {
                                                                                        if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh_consumption), "Can't Be Empty")) {
                                                                                            if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah_consumption), "Can't Be Empty")) {
                                                                                                // Reached only when all 22 nullCheck calls returned
                                                                                                // false.
                                                                                                status = true
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        // Adds one general message on top of the per-field "Can't Be Empty" text. Snackbar.make
        // throws IllegalArgumentException if the anchor view has no suitable parent, so
        // submitMtrChgDataBtn must be attached when validation runs.
        if (!status) {
            //Form Not Completely Filled Show Alert
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
        }
        // False means at least one field failed, and the user has already been shown the Snackbar.
        return status
    }

    /**
     * Checks 25 fields for the meter identification part of the form, with the same
     * stop-at-first-failure nesting as the reading form. nullCheck is called with both
     * AutoCompleteTextView and TextInputEditText widgets.
     */
    fun formFillValidation_Idf(): Boolean {
        var status = false
        // The dropdown selections come first, so an unchosen old meter status or stock meter is
        // reported before any typed field.
        if (!ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus), "Can't Be Empty")) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_todStockMeter),
                    "Can't Be Empty"
                )
            ) {
                if (!ValidationUtil.nullCheck(
                        requireView().findViewById<TextInputEditText>(R.id.et_mtrBox),
                        "Can't Be Empty"
                    )
                ) {
                    if (!ValidationUtil.nullCheck(
                            requireView().findViewById<TextInputEditText>(R.id.et_mtrMake),
                            "Can't Be Empty"
                        )
                    ) {
                        // This check and the remarks check use properties rather than a
                        // findViewById lookup. They still sit in the chain, so their position
                        // decides when they are reached.
                        if (!ValidationUtil.nullCheck(et_Effective_Date, "Can't Be Empty")) {
                            if (!ValidationUtil.nullCheck(
                                    requireView().findViewById<TextInputEditText>(R.id.et_mFactor),
                                    "Can't Be Empty"
                                )
                            ) {
                                if (!ValidationUtil.nullCheck(
                                        requireView().findViewById<TextInputEditText>(R.id.et_mSealingRef),
                                        "Can't Be Empty"
                                    )
                                ) {
                                    if (!ValidationUtil.nullCheck(
                                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material),
                                            "Can't Be Empty"
                                        )
                                    ) {
                                        if (!ValidationUtil.nullCheck(
                                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation),
                                                "Can't Be Empty"
                                            )
                                        ) {
                                            if (!ValidationUtil.nullCheck(
                                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material),
                                                    "Can't Be Empty"
                                                )
                                            ) {
                                                if (!ValidationUtil.nullCheck(
                                                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_newValuation),
                                                        "Can't Be Empty"
                                                    )
                                                ) {
                                                    // NH, ep, op and mp values follow, each as KWH then
                                                    // KVAH, then the CI readings KWH, KVAH and CMD.
                                                    if (!ValidationUtil.nullCheck(
                                                            requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH),
                                                            "Can't Be Empty"
                                                        )
                                                    ) {
                                                        if (!ValidationUtil.nullCheck(
                                                                requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH),
                                                                "Can't Be Empty"
                                                            )
                                                        ) {
                                                            if (!ValidationUtil.nullCheck(
                                                                    requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh),
                                                                    "Can't Be Empty"
                                                                )
                                                            ) {
                                                                if (!ValidationUtil.nullCheck(
                                                                        requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah),
                                                                        "Can't Be Empty"
                                                                    )
                                                                ) {
                                                                    if (!ValidationUtil.nullCheck(
                                                                            requireView().findViewById<TextInputEditText>(R.id.et_op_kwh),
                                                                            "Can't Be Empty"
                                                                        )
                                                                    ) {
                                                                        if (!ValidationUtil.nullCheck(
                                                                                requireView().findViewById<TextInputEditText>(R.id.et_op_kvah),
                                                                                "Can't Be Empty"
                                                                            )
                                                                        ) {
                                                                            if (!ValidationUtil.nullCheck(
                                                                                    requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh),
                                                                                    "Can't Be Empty"
                                                                                )
                                                                            ) {
                                                                                if (!ValidationUtil.nullCheck(
                                                                                        requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah),
                                                                                        "Can't Be Empty"
                                                                                    )
                                                                                ) {
                                                                                    if (!ValidationUtil.nullCheck(
                                                                                            requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKWH),
                                                                                            "Can't Be Empty"
                                                                                        )
                                                                                    ) {
                                                                                        if (!ValidationUtil.nullCheck(
                                                                                                requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKVAH),
                                                                                                "Can't Be Empty"
                                                                                            )
                                                                                        ) {
                                                                                            if (!ValidationUtil.nullCheck(
                                                                                                    requireView().findViewById<TextInputEditText>(R.id.et_CIReadingCMD),
                                                                                                    "Can't Be Empty"
                                                                                                )
                                                                                            ) {
                                                                                                // Remarks, additional remarks and the forward
                                                                                                // selection are last, so they are flagged only after
                                                                                                // every reading above is filled.
                                                                                                if (!ValidationUtil.nullCheck(
                                                                                                        autv_remarks,
                                                                                                        "Can't Be Empty"
                                                                                                    )
                                                                                                ) {
                                                                                                    if (!ValidationUtil.nullCheck(
                                                                                                            requireView().findViewById<TextInputEditText>(R.id.et_additionalremarks),
                                                                                                            "Can't Be Empty"
                                                                                                        )
                                                                                                    ) {
                                                                                                        if (!ValidationUtil.nullCheck(
                                                                                                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_forward),
                                                                                                                "Can't Be Empty"
                                                                                                            )
                                                                                                        ) {
                                                                                                            // Reached only when all 25 nullCheck calls returned
                                                                                                            // false.
                                                                                                            status =
                                                                                                                true
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Same single Snackbar as the reading form, anchored to the same button.
        if (!status) {
            //Form Not Completely Filled Show Alert
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
        }
        // True only if every identification field passed, so callers can gate submission on this
        // value.
        return status
    }
}
