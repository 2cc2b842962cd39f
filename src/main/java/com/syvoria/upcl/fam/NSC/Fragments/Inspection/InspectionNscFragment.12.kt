package com.syvoria.upcl.fam.NSC.Fragments.Inspection

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DivisionOffice
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DivisionOfficeData
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class InspectionNscFragment : Fragment(), View.OnClickListener {

    private lateinit var getAllDivisionList: ArrayList<DivisionOffice>
    private lateinit var getRelevantDivisionList: ArrayList<DivisionOfficeData>
    /**
     * Compared with "TSC" in the validation methods. While it stays empty, the result fields are
     * required.
     */
    private var typeCode: String = ""

    /**
     * Empty until a division is chosen. It is set before the substation list for that division is
     * requested.
     */
    private var divisionMainId: String = ""

    /**
     * Empty until a pole is chosen from the drop-down.
     */
    private var poleMainId: String = ""

    // Item-click handler of the pole drop-down: stores the id of the chosen pole.
    private fun onPoleItemSelected(
        view: View,
        poleId: Ref.ObjectRef<ArrayList<String>>,
        parent: AdapterView<*>,
        clickedView: View,
        position: Int,
        id: Long
    ) {

        // Any error left on the field is cleared as soon as a pole is picked, without waiting for
        // the next validation.
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).error = null

        var v =
            view.findViewById<AutoCompleteTextView>(R.id.autv_pole)
        HideKeyboard.hideKeyboard(v, requireContext())

        // The position indexes poleId directly, so the id list must have the same order and count
        // as the names in the pole adapter. A position past its end throws
        // IndexOutOfBoundsException, and a null element throws NullPointerException.
        poleMainId = poleId.element!!.get(position)
    }

    /**
     * Fills the division drop-down from one of the two division lists and keeps the matching
     * office ids for the click handler.
     */
    private fun divisionAdapter(view: View, flag: String) {
        val divisionList: MutableList<String> = ArrayList()
        // A Ref.ObjectRef holder lets the click listener below read the id list built in this
        // call. Each call builds its own holder and replaces the listener, so clicks resolve
        // against the ids that match the current adapter.
        val divisionId: Ref.ObjectRef<ArrayList<String>> = Ref.ObjectRef()
        divisionId.element = ArrayList()

        divisionList.clear()
        divisionId.element?.clear()

        // Any flag other than "relevantDivision", including an empty string, falls back to the
        // full division list.
        if (flag == "relevantDivision") {
            // For an empty list the range 0..-1 has no elements, so the adapter ends up empty.
            // Both lateinit lists must be assigned before this runs, or reading them throws
            // UninitializedPropertyAccessException.
            for (i in 0..getRelevantDivisionList.size - 1) {
                divisionList.add(getRelevantDivisionList.get(i).officeName)
                divisionId.element?.add(getRelevantDivisionList.get(i).officeId)
            }
        } else {
            for (i in 0..getAllDivisionList.size - 1) {
                divisionList.add(getAllDivisionList.get(i).officeName)
                divisionId.element?.add(getAllDivisionList.get(i).officeId)
            }
        }

        // The adapter shows names only. The ids stay in divisionId at the same positions.
        val adapter_divisionList: ArrayAdapter<String> = ArrayAdapter<String>(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            divisionList
        )

        view.findViewById<AutoCompleteTextView>(R.id.autv_division_name)
            .setAdapter(adapter_divisionList)
        view.findViewById<AutoCompleteTextView>(R.id.autv_division_name).setOnItemClickListener(
            AdapterView.OnItemClickListener { parent, clickedView, position, id ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_division_name).error = null

                var v =
                    view.findViewById<AutoCompleteTextView>(R.id.autv_division_name)
                HideKeyboard.hideKeyboard(v, requireContext())

                // Position i in the drop-down maps to divisionId index i because both lists are
                // filled in the same loop. Changing one loop without the other pairs names with
                // the wrong office ids.
                divisionMainId = divisionId.element!!.get(position)
                // The id is stored before the substation lookup, so divisionMainId already holds
                // the new division when that call runs.
                getSubstationListByDivision(view, divisionMainId)
            })

    }

    /**
     * Checks only autv_reInspectionRequired. On failure a snackbar asks for all entries and false
     * is returned.
     */
    fun formFillValidation_Inspection(): Boolean {
        var view: AutoCompleteTextView = requireView().findViewById(
            R.id.autv_reInspectionRequired
        )

        return if (!ValidationUtil.nullCheck(
                view,
                "Can't Be Empty"
            )
        ) {
            true
        } else {
            Snackbar.make(
                getInspectionSubmit(),
                "Please Fill All The Entries",
                Snackbar.LENGTH_SHORT
            ).show()
            false
        }
    }

    /**
     * Checks only autv_defectFound, with the same snackbar and result as
     * formFillValidation_Inspection.
     */
    fun formFillValidation_ReInspection(): Boolean {
        var view: AutoCompleteTextView = requireView().findViewById(
            R.id.autv_defectFound
        )

        return if (!ValidationUtil.nullCheck(
                view,
                "Can't Be Empty"
            )
        ) {
            true
        } else {
            Snackbar.make(
                getInspectionSubmit(),
                "Please Fill All The Entries",
                Snackbar.LENGTH_SHORT
            ).show()
            false
        }
    }

    /**
     * Validates the inspection form with three result fields. Returns true only when every
     * required field passes.
     */
    fun formFillValidation_earth3(): Boolean {
        var view: AutoCompleteTextView = requireView().findViewById(
            R.id.autv_projectTown
        )
        // Fields are checked top to bottom, and the first empty one stops the chain, so later
        // fields are not checked. A false result from nullCheck counts as filled.
        if (!ValidationUtil.nullCheck(
                view,
                "Can't Be Empty"
            )
        ) {
            view = requireView().findViewById(
                R.id.autv_dtrName
            )
            if (!ValidationUtil.nullCheck(
                    view,
                    "Can't Be Empty"
                )
            ) {
                view = requireView().findViewById(
                    R.id.autv_polePrefix
                )
                if (!ValidationUtil.nullCheck(
                        view,
                        "Can't Be Empty"
                    )
                ) {
                    view = requireView().findViewById(
                        R.id.autv_pole
                    )
                    if (!ValidationUtil.nullCheck(
                            view,
                            "Can't Be Empty"
                        )
                    ) {
                        view = requireView().findViewById(
                            R.id.autv_connLoadPrefix
                        )
                        if (!ValidationUtil.nullCheck(
                                view,
                                "Can't Be Empty"
                            )
                        ) {
                            var editText =
                                requireView().findViewById<TextInputEditText>(R.id.et_connLoad)
                            if (!ValidationUtil.nullCheck(
                                    editText,
                                    "Can't Be Empty"
                                )
                            ) {
                                view = requireView().findViewById(
                                    R.id.autv_bookNumber
                                )
                                if (!ValidationUtil.nullCheck(
                                        view,
                                        "Can't Be Empty"
                                    )
                                ) {
                                    view = requireView().findViewById(
                                        R.id.autv_group
                                    )
                                    if (!ValidationUtil.nullCheck(
                                            view,
                                            "Can't Be Empty"
                                        )
                                    ) {
                                        view = requireView().findViewById(
                                            R.id.autv_distanceOfPremisesPrefix
                                        )
                                        if (!ValidationUtil.nullCheck(
                                                view,
                                                "Can't Be Empty"
                                            )
                                        ) {
                                            editText =
                                                requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises)
                                            if (!ValidationUtil.nullCheck(
                                                    editText,
                                                    "Can't Be Empty"
                                                )
                                            ) {
                                                view = requireView().findViewById(
                                                    R.id.autv_serviceLine
                                                )
                                                if (!ValidationUtil.nullCheck(
                                                        view,
                                                        "Can't Be Empty"
                                                    )
                                                ) {
                                                    editText =
                                                        requireView().findViewById<TextInputEditText>(R.id.et_remarks_inspection)
                                                    if (!ValidationUtil.nullCheck(
                                                            editText,
                                                            "Can't Be Empty"
                                                        )
                                                    ) {
                                                        // A "TSC" type code passes once the remarks are
                                                        // filled. Every other code, including the default
                                                        // empty string, must also fill the result fields.
                                                        if (typeCode == "TSC") {
                                                            return true
                                                        }

                                                        // Unlike formFillValidation, this variant requires
                                                        // all three result fields, checked in the order
                                                        // et_result, et_result2, et_result3.
                                                        editText =
                                                            requireView().findViewById<TextInputEditText>(R.id.et_result)
                                                        if (!ValidationUtil.nullCheck(
                                                                editText,
                                                                "Can't Be Empty"
                                                            )
                                                        ) {
                                                            editText =
                                                                requireView().findViewById<TextInputEditText>(R.id.et_result2)
                                                            if (!ValidationUtil.nullCheck(
                                                                    editText,
                                                                    "Can't Be Empty"
                                                                )
                                                            ) {
                                                                editText =
                                                                    requireView().findViewById<TextInputEditText>(R.id.et_result3)
                                                                if (!ValidationUtil.nullCheck(
                                                                        editText,
                                                                        "Can't Be Empty"
                                                                    )
                                                                ) {
                                                                    return true
                                                                }
                                                            }
                                                        }
                                                        // An empty result field fails without the snackbar
                                                        return false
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

        // Reached when any field before the result fields is empty. The snackbar is anchored to
        // the view returned by getInspectionSubmit().
        Snackbar.make(
            getInspectionSubmit(),
            "Please Fill All The Entries",
            Snackbar.LENGTH_SHORT
        ).show()
        return false
    }

    /**
     * Same chain as formFillValidation_earth3, but only et_result is required after the remarks.
     */
    fun formFillValidation(): Boolean {
        var view: AutoCompleteTextView = requireView().findViewById(
            R.id.autv_projectTown
        )
        if (!ValidationUtil.nullCheck(
                view,
                "Can't Be Empty"
            )
        ) {
            view = requireView().findViewById(
                R.id.autv_dtrName
            )
            if (!ValidationUtil.nullCheck(
                    view,
                    "Can't Be Empty"
                )
            ) {
                view = requireView().findViewById(
                    R.id.autv_polePrefix
                )
                if (!ValidationUtil.nullCheck(
                        view,
                        "Can't Be Empty"
                    )
                ) {
                    view = requireView().findViewById(
                        R.id.autv_pole
                    )
                    if (!ValidationUtil.nullCheck(
                            view,
                            "Can't Be Empty"
                        )
                    ) {
                        view = requireView().findViewById(
                            R.id.autv_connLoadPrefix
                        )
                        if (!ValidationUtil.nullCheck(
                                view,
                                "Can't Be Empty"
                            )
                        ) {
                            var editText =
                                requireView().findViewById<TextInputEditText>(R.id.et_connLoad)
                            if (!ValidationUtil.nullCheck(
                                    editText,
                                    "Can't Be Empty"
                                )
                            ) {
                                view = requireView().findViewById(
                                    R.id.autv_bookNumber
                                )
                                if (!ValidationUtil.nullCheck(
                                        view,
                                        "Can't Be Empty"
                                    )
                                ) {
                                    view = requireView().findViewById(
                                        R.id.autv_group
                                    )
                                    if (!ValidationUtil.nullCheck(
                                            view,
                                            "Can't Be Empty"
                                        )
                                    ) {
                                        view = requireView().findViewById(
                                            R.id.autv_distanceOfPremisesPrefix
                                        )
                                        if (!ValidationUtil.nullCheck(
                                                view,
                                                "Can't Be Empty"
                                            )
                                        ) {
                                            editText =
                                                requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises)
                                            if (!ValidationUtil.nullCheck(
                                                    editText,
                                                    "Can't Be Empty"
                                                )
                                            ) {
                                                view = requireView().findViewById(
                                                    R.id.autv_serviceLine
                                                )
                                                if (!ValidationUtil.nullCheck(
                                                        view,
                                                        "Can't Be Empty"
                                                    )
                                                ) {
                                                    editText =
                                                        requireView().findViewById<TextInputEditText>(R.id.et_remarks_inspection)
                                                    if (!ValidationUtil.nullCheck(
                                                            editText,
                                                            "Can't Be Empty"
                                                        )
                                                    ) {
                                                        if (typeCode == "TSC") {
                                                            return true
                                                        }

                                                        editText =
                                                            requireView().findViewById<TextInputEditText>(R.id.et_result)
                                                        if (!ValidationUtil.nullCheck(
                                                                editText,
                                                                "Can't Be Empty"
                                                            )
                                                        ) {
                                                            return true
                                                        }
                                                        // An empty result field fails without the snackbar
                                                        return false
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

        Snackbar.make(
            getInspectionSubmit(),
            "Please Fill All The Entries",
            Snackbar.LENGTH_SHORT
        ).show()
        return false
    }

}
