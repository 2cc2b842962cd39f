package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.CategoryDetail
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.CategoryModel
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.SubCategoryDetail
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard

/**
 * Fragment for LT registration. It fills the category list from the server and resets the load
 * unit, supply type and purpose whenever the category changes.
 */
class LTRegistrationFragment : Fragment(), View.OnClickListener {
    private lateinit var detail_main_layout: ConstraintLayout
    private lateinit var loadUnit: List<String>
    private lateinit var loadUnitId: List<String>
    private var loadUnitLt: String? = null
    private var catLtId: String? = null
    private var catLtCode: String? = null
    private lateinit var categoryList: List<CategoryDetail>
    private lateinit var subCategoryList: List<SubCategoryDetail>
    private lateinit var autv_loadUnit: AutoCompleteTextView
    private lateinit var autvGovtSchemes: AutoCompleteTextView
    private lateinit var autvRequestType: AutoCompleteTextView

    private fun getCategoryData(requestTypeId: String) {
        val consumerDataMap = HashMap<String, Any>()
        consumerDataMap["requestTypeId"] = requestTypeId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        // A missing preference turns into the text "null" through toString(), so the key is always
        // sent, never left out.
        consumerDataMap["appServiceKey"] = AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] = AppPreferences.getPreferences().getString("empLogin", null).toString()
        consumerDataMap["userCode"] = AppPreferences.getPreferences().getString("userCode", null).toString()
        consumerDataMap["userimei"] = AppPreferences.getPreferences().getString("userimei", null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.getPreferences().getString("appUserValue", null).toString()
        viewModel.categoryLtFetch(consumerDataMap).observe(viewLifecycleOwner, Observer { response ->
                    requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
                    try {
                        if (response.isSuccessful) {
                            detail_main_layout.visibility = View.VISIBLE
                            val model: CategoryModel? = response.body()
                            // A null body or null category list makes this cast throw. The catch
                            // below then shows the exception as a toast.
                            categoryList = model?.categoryDetails as ArrayList<CategoryDetail>
                            var catName = ArrayList<String>()
                            var catId = ArrayList<String>()
                            var catCode = ArrayList<String>()
                            var catNameTemp = ArrayList<String>()
                            var catIdTemp = ArrayList<String>()
                            var catCodeTemp = ArrayList<String>()
                            catName.clear()
                            catId.clear()
                            catCode.clear()
                            catNameTemp.clear()
                            catIdTemp.clear()
                            catCodeTemp.clear()

                            // Filter rules: a TEMPORARY request keeps only "TEMPORARY SUPPLY". Any
                            // other request drops it, and the PVTG scheme narrows the rest to
                            // "DOMESTIC" alone.
                            for (i in categoryList.indices) {
                                if (autvRequestType.text.toString() != "TEMPORARY") {
                                    if (categoryList.get(i).catgoryName.toString() != "TEMPORARY SUPPLY") {
                                        if(autvGovtSchemes.text.toString()=="PVTG") {
                                            if(categoryList.get(i).catgoryName=="DOMESTIC") {
                                                catName.add(categoryList.get(i).catgoryName)
                                                catId.add(categoryList.get(i).categoryId)
                                                catCode.add(categoryList.get(i).catgoryCode)
                                            }
                                        }else {
                                            catName.add(categoryList.get(i).catgoryName)
                                            catId.add(categoryList.get(i).categoryId)
                                            catCode.add(categoryList.get(i).catgoryCode)
                                        }
                                    }
                                }else {
                                    if (categoryList.get(i).catgoryName.toString() == "TEMPORARY SUPPLY") {
                                        catNameTemp.add(categoryList.get(i).catgoryName)
                                        catIdTemp.add(categoryList.get(i).categoryId)
                                        catCodeTemp.add(categoryList.get(i).catgoryCode)
                                    }
                                }
                            }
                            if (autvRequestType.text.toString() != "TEMPORARY") {

                                // The click handler reads catId and catCode by the adapter
                                // position in catName, so these lists must keep the same order.
                                catId = removeDuplicates(catId)
                                catName = removeDuplicates(catName)


                                val adapterCategory = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, catName)
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_category).setAdapter(adapterCategory)

                                // Adding an Item ClickListener
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_category).onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_category).error = null
                                            HideKeyboard.hideKeyboard(requireView().findViewById<AutoCompleteTextView>(R.id.autv_category), requireContext())
                                            catLtId = catId[position]
                                            catLtCode = catCode[position]
                                            // Load units depend on the category, so any earlier
                                            // unit choice is cleared.
                                            autv_loadUnit.setText("")
                                            if (catLtId == "100-7") {
                                                identityAdapter()
                                                ownerAdapter()
                                                serviceAdapter()
                                            }
                                            // Category "100-4" offers only HP; every other
                                            // category goes through loadUnit_KW().
                                            if (catLtId != "100-4") {
                                                loadUnit_KW()
                                            } else if (catLtId == "100-4") {
                                                loadUnitHp()
                                            }
                                            // The supply type and purpose belong to the old
                                            // category's sub-categories, which are reloaded just
                                            // below.
                                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_supplyType).setText("")
                                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_vpurpose).setText("")
                                            subCategoryList(catLtId.toString())
                                        }
                            } else {
                                // Same position rule as the non-temporary branch: catIdTemp and
                                // catCodeTemp are indexed by the position in catNameTemp.
                                catIdTemp = removeDuplicates(catIdTemp)
                                catNameTemp = removeDuplicates(catNameTemp)

                                val adapterCategory = ArrayAdapter<Any?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, catNameTemp)
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_category).setAdapter(adapterCategory)

                                // Adding an Item ClickListener
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_category).onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_category).error = null
                                            HideKeyboard.hideKeyboard(requireView().findViewById<AutoCompleteTextView>(R.id.autv_category), requireContext())
                                            catLtId = catIdTemp[position]
                                            catLtCode = catCodeTemp[position]
                                            autv_loadUnit.setText("")
                                            // Temporary categories always reload units through
                                            // loadUnit(), whatever the category id. For "100-7"
                                            // they skip ownerAdapter().
                                            loadUnit()
                                            if (catLtId == "100-7") {
                                                identityAdapter()
                                                serviceAdapter()
                                            }
                                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_supplyType).setText("")
                                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_vpurpose).setText("")
                                            subCategoryList(catLtId.toString())
                                        }
                            }
                        } else {
                            Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                    }
                })
        // Empty or null messages are ignored, so the progress bar stays until a real error or a
        // response arrives.
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            Observer { errorMessage: String? ->
                if (!errorMessage.isNullOrEmpty()) {
                    requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
                    Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), errorMessage.toString(), Snackbar.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * loadUnit and loadUnitId are parallel lists. Picking "HP" at position 1 stores "100-2" in
     * loadUnitLt.
     */
    private fun loadUnitHpAndKw() {
        // Load Unit Availability
        loadUnit = listOf("KW", "HP")
        loadUnitId = listOf("100-1", "100-2")

        val adapterloadUnit = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, loadUnit)

        autv_loadUnit.setAdapter(adapterloadUnit)

        // Adding an Item ClickListener
        autv_loadUnit.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                    loadUnitLt = loadUnitId[position]
                    autv_loadUnit.error = null
                }

    }

    /**
     * Single-unit variant: position 0 is always "HP", stored as "100-2", the same id HP has in
     * loadUnitHpAndKw().
     */
    private fun loadUnitHp() {
        // Load Unit Availability
        loadUnit = listOf("HP")
        loadUnitId = listOf("100-2")

        val adapterloadUnit = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, loadUnit)

        autv_loadUnit.setAdapter(adapterloadUnit)

        // Adding an Item ClickListener
        autv_loadUnit.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                    loadUnitLt = loadUnitId[position]
                    autv_loadUnit.error = null
                }

    }


}
