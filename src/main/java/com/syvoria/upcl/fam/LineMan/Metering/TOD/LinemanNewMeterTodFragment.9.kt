package com.syvoria.upcl.fam.LineMan.Metering.TOD

import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

class LinemanNewMeterTodFragment : Fragment(), View.OnClickListener {

	// Checks every meter-change entry in order; on the first empty one a snackbar is shown
	// and false is returned.
	fun formFillValidation_Idf(): Boolean {
		// view!! throws a NullPointerException when the fragment has no view, so call this only
		// between onCreateView and onDestroyView.
		val autv_oldMtrStatus = view!!.findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus)
		// Each check runs only if every earlier one passed, so one call stops at the first failing
		// entry; reordering the chain changes which entry the user is sent to first.
		if (!ValidationUtil.nullCheck(autv_oldMtrStatus, "Can't Be Empty")) {
			val autv_old_mtr_model = view!!.findViewById<AutoCompleteTextView>(R.id.autv_old_material)
			if (!ValidationUtil.nullCheck(autv_old_mtr_model, "Can't Be Empty")) {
				val autv_oldValuation = view!!.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)
				if (!ValidationUtil.nullCheck(autv_oldValuation, "Can't Be Empty")) {
					val autv_newMtrModel = view!!.findViewById<AutoCompleteTextView>(R.id.autv_new_material)
					if (!ValidationUtil.nullCheck(autv_newMtrModel, "Can't Be Empty")) {
						val autv_new_valuation = view!!.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)
						// With && the meter number is checked only after the new valuation passes,
						// keeping the one-entry-at-a-time order.
						if (!ValidationUtil.nullCheck(autv_new_valuation, "Can't Be Empty")
							&& !ValidationUtil.nullCheck(et_newMtrNo, "Can't Be Empty")) {
							val et_mtr_box = view!!.findViewById<TextInputEditText>(R.id.et_mtrBox)
							if (!ValidationUtil.nullCheck(et_mtr_box, "Can't Be Empty")) {
								val et_mtrMake = view!!.findViewById<TextInputEditText>(R.id.et_mtrMake)
								// The effective date is checked only when the meter make passes.
								if (!ValidationUtil.nullCheck(et_mtrMake, "Can't Be Empty")
									&& !ValidationUtil.nullCheck(et_Effective_Date, "Can't Be Empty")) {
									val et_mFactor = view!!.findViewById<TextInputEditText>(R.id.et_mFactor)
									if (!ValidationUtil.nullCheck(et_mFactor, "Can't Be Empty")) {
										val et_mSealingRef = view!!.findViewById<TextInputEditText>(R.id.et_mSealingRef)
										if (!ValidationUtil.nullCheck(et_mSealingRef, "Can't Be Empty")) {
											val et_NH_KWH = view!!.findViewById<TextInputEditText>(R.id.et_NH_KWH)
											if (!ValidationUtil.nullCheck(et_NH_KWH, "Can't Be Empty")) {
												val et_NH_KVAH = view!!.findViewById<TextInputEditText>(R.id.et_NH_KVAH)
												if (!ValidationUtil.nullCheck(et_NH_KVAH, "Can't Be Empty")) {
													val et_ep_kwh = view!!.findViewById<TextInputEditText>(R.id.et_ep_kwh)
													if (!ValidationUtil.nullCheck(et_ep_kwh, "Can't Be Empty")) {
														val et_ep_kvah = view!!.findViewById<TextInputEditText>(R.id.et_ep_kvah)
														if (!ValidationUtil.nullCheck(et_ep_kvah, "Can't Be Empty")) {
															val et_op_kwh = view!!.findViewById<TextInputEditText>(R.id.et_op_kwh)
															if (!ValidationUtil.nullCheck(et_op_kwh, "Can't Be Empty")) {
																val et_op_kvah = view!!.findViewById<TextInputEditText>(R.id.et_op_kvah)
																if (!ValidationUtil.nullCheck(et_op_kvah, "Can't Be Empty")) {
																	val et_mp_kwh = view!!.findViewById<TextInputEditText>(R.id.et_mp_kwh)
																	if (!ValidationUtil.nullCheck(et_mp_kwh, "Can't Be Empty")) {
																		val et_mp_kvah =
																			view!!.findViewById<TextInputEditText>(R.id.et_mp_kvah)
																		if (!ValidationUtil.nullCheck(et_mp_kvah, "Can't Be Empty")) {
																			val et_CIReadingKWH =
																				view!!.findViewById<TextInputEditText>(R.id.et_CIReadingKWH)
																			if (!ValidationUtil.nullCheck(et_CIReadingKWH, "Can't Be Empty")) {
																				val et_CIReadingKVAH =
																					view!!.findViewById<TextInputEditText>(R.id.et_CIReadingKVAH)
																				if (!ValidationUtil.nullCheck(et_CIReadingKVAH, "Can't Be Empty")) {
																					val et_CIReadingCMD =
																						view!!.findViewById<TextInputEditText>(R.id.et_CIReadingCMD)
																					// Remarks are checked only after the CMD reading
																					// passes.
																					if (!ValidationUtil.nullCheck(et_CIReadingCMD, "Can't Be Empty")
																						&& !ValidationUtil.nullCheck(autv_remarks, "Can't Be Empty")) {
																						val et_additionalremarks =
																							view!!.findViewById<TextInputEditText>(R.id.et_additionalremarks)
																						if (!ValidationUtil.nullCheck(et_additionalremarks, "Can't Be Empty")) {
																							// True only when every entry, additional remarks
																							// included, passed nullCheck; any single failure
																							// leads to the snackbar below.
																							return true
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

		// Every failed check falls through to here; the snackbar is anchored to
		// submitMtrChgDataBtn, so that view must exist when validation runs.
		Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
		return false
	}
}
