/*
 * Collects rows of connected equipment load and turns them into per-category totals and into
 * submission data. The rows live in loadList, which is handed to ConnectedLoadAdapter and shown in
 * a RecyclerView. initView seeds one row, wires the add and total buttons and starts the equipment
 * and category requests. Choosing a category in a row starts a subcategory request for that row's
 * position. getStepData reads the same rows to build the submitted list, and the binding is valid
 * only between onCreateView and onDestroyView.
 */
package com.syvoria.upcl.fam.Metering.Fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Vigilance.Adapter.ConnectedLoadAdapter
import com.syvoria.upcl.fam.Vigilance.Model.CategoryDataList
import com.syvoria.upcl.fam.Vigilance.Model.ConnectedLoadModel
import com.syvoria.upcl.fam.Vigilance.Model.EquipmentDataList
import com.syvoria.upcl.fam.Vigilance.Model.EquipmentStepData
import com.syvoria.upcl.fam.Vigilance.Model.SubCategoryDataList
import com.syvoria.upcl.fam.Vigilance.Model.VigilanceEquipmentDetails
import com.syvoria.upcl.fam.databinding.DialogTotalLoadBinding
import com.syvoria.upcl.fam.databinding.FragmentEquipmentBinding
import com.syvoria.upcl.fam.network.MyApi

class EquipmentDetailsFrag : Fragment() {
    private lateinit var viewModel: MeteringVM
    private val loadList = ArrayList<ConnectedLoadModel>()
    private lateinit var adapter: ConnectedLoadAdapter
    private var _binding: FragmentEquipmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentEquipmentBinding.inflate(inflater, container, false)
        val apiService = MyApi.getInstance()
        val repo = MetringRepo(apiService)
        // Scoped to this fragment, so the same MeteringVM survives configuration changes; the
        // factory supplies the repository built on the API instance.
        viewModel = ViewModelProvider(this,MyViewModelFactory(repo)).get(MeteringVM::class.java)
        initView()
        return binding.root
    }

    private fun initView() {
        // The listener passes on the row's category id and adapter position, so the subcategory
        // result can be put back into that same row.
        adapter = ConnectedLoadAdapter(
            loadList,
            object : ConnectedLoadAdapter.OnCategorySelectedListener {
                override fun onCategorySelected(categoryId: String, position: Int) {
                    getSubCategoryApi(categoryId, position)
                }
            }
        )

        binding.rvLoad.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvLoad.adapter = adapter

        // Add initial one row
        if (loadList.isEmpty()) {
            // loadList belongs to the fragment object rather than the view, so when the view is
            // rebuilt the existing rows are kept and no extra blank row is seeded.
            loadList.add(ConnectedLoadModel())
            adapter.notifyItemInserted(0)
        }
        binding.btnAddNew.setOnClickListener {
            loadList.add(ConnectedLoadModel())
            // After the add, size - 1 is the index of the new last row, used both to notify the
            // adapter and to scroll to it.
            adapter.notifyItemInserted(loadList.size - 1)
            binding.rvLoad.smoothScrollToPosition(loadList.size - 1)
        }

        // Both requests fill the adapter's choice lists asynchronously, so rows can already be
        // shown before they arrive.
        getEquipmentApi()
        getCategoryApi()
        binding.btnTotalLoad.setOnClickListener {
            showTotalLoadPopup()
        }
    }
    /**
     * Sums qty * loadUnit per category name. Example: rows (A, 2, 100) and (A, 1, 60.5) give A =
     * 260.5 and a total of 260.5. Text that does not parse as a number counts as 0. Rows with no
     * category name are skipped entirely, so they add to neither the map nor the total.
     */
    private fun showTotalLoadPopup() {

        val categoryMap = HashMap<String, Double>()
        var totalLoad = 0.0

        for (item in loadList) {

            val category = item.categoryName
            val qty = item.no.toDoubleOrNull() ?: 0.0
            val loadUnit = item.loadUnit.toDoubleOrNull() ?: 0.0

            if (category.isNullOrEmpty()) continue

            val assessedLoad = qty * loadUnit

            categoryMap[category] =
                (categoryMap[category] ?: 0.0) + assessedLoad

            totalLoad += assessedLoad
        }

        showPopup(categoryMap, totalLoad)
    }
    private fun showPopup(
        categoryMap: HashMap<String, Double>,
        total: Double
    ) {

        val dialogBinding =
            DialogTotalLoadBinding.inflate(layoutInflater)

        val stringBuilder = StringBuilder()

        stringBuilder.append("Category\t\t\t\t\t\tLoad (Watts)\n\n")

        // HashMap has no defined iteration order, so categories are listed in no particular order.
        for ((category, load) in categoryMap) {
            stringBuilder.append("${category}   :   ${"%.2f".format(load)}\n")
        }

        stringBuilder.append("\nTotal Load : ${"%.2f".format(total)}")

        dialogBinding.tvData.text = stringBuilder.toString()

        // Not cancelable, so a back press or an outside touch does not close it; only btnClose
        // dismisses it.
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create()

        dialogBinding.btnClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun getEquipmentApi() {
        val json = JsonObject().apply {
            addProperty("","")
        }
        val reqParam = Constants.apiRequestParameter()
        // If empOfficeid is not stored, toString on the null result sends the text "null".
        reqParam["userOffId"]=AppPreferences.getPreferences().getString("empOfficeid",null).toString()
        viewModel.vigilanceEquipment(reqParam,json).observe(viewLifecycleOwner){ result ->
            try {
                // status!! throws when the body or status is null; the catch then shows the
                // exception text in a Toast instead of letting it propagate.
                if (result?.body()?.status!!.equals("SUCCESS",true)){
                    val equipList = result!!.body()?.equipmentDataList?:ArrayList<EquipmentDataList>()
                    adapter.updateEquipment(equipList)
                }else{
                    Snackbar.make(binding.btnAddNew, result?.body()?.statusMessage?:"Error", Snackbar.LENGTH_SHORT).show()
                }
            }catch (e: Exception){
                e.printStackTrace()
                Toast.makeText(context,e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun getCategoryApi() {
        val json = JsonObject().apply {
            addProperty("","")
        }
        val reqParam = Constants.apiRequestParameter()
        reqParam["userOffId"]=AppPreferences.getPreferences().getString("empOfficeid",null).toString()
        viewModel.vigilanceCategory(reqParam,json).observe(viewLifecycleOwner){ result ->
            try {
                if (result?.body()?.status!!.equals("SUCCESS",true)){
                    val catList = result!!.body()?.categoryList?:ArrayList<CategoryDataList>()
                    adapter.updateCategory(catList)
                }else{
                    Snackbar.make(binding.btnAddNew, result?.body()?.statusMessage?:"Error", Snackbar.LENGTH_SHORT).show()
                }
            }catch (e: Exception){
                e.printStackTrace()
                Toast.makeText(context,e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun getSubCategoryApi(catId: String,position: Int) {
        val json = JsonObject().apply {
            // Unlike the other two requests, this body carries the selected categoryId.
            addProperty("categoryId",catId)
        }
        val reqParam = Constants.apiRequestParameter()
        reqParam["userOffId"]=AppPreferences.getPreferences().getString("empOfficeid",null).toString()
        viewModel.vigilanceSubCategory(reqParam,json).observe(viewLifecycleOwner){ result ->
            try {
                if (result?.body()?.status!!.equals("SUCCESS",true)){
                    // The list is read from categoryList on the response and given to the row at
                    // the position captured when the category was chosen.
                    val subCatList = result!!.body()?.categoryList?: emptyList<SubCategoryDataList>()
                    adapter.updateSubCategoryForRow(position,subCatList)
                }else{
                    Snackbar.make(binding.btnAddNew, result?.body()?.statusMessage?:"Error", Snackbar.LENGTH_SHORT).show()
                }
            }catch (e: Exception){
                e.printStackTrace()
                Toast.makeText(context,e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Keeps only rows with a non-empty equipmentId and quantity text; loadUnit may be blank and
     * then counts as 0. Example: no "3" and loadUnit "40" give assessedUnits "120.0", since
     * Double.toString keeps the decimal. The raw quantity and load strings are sent unchanged.
     */
    private fun buildVigilanceEquipmentList(): ArrayList<VigilanceEquipmentDetails> {

        val finalList = ArrayList<VigilanceEquipmentDetails>()

        for (item in loadList) {

            val equipmentId = item.equipmentId
            val quantityStr = item.no
            val loadStr = item.loadUnit

            if (equipmentId.isNotEmpty() && quantityStr.isNotEmpty()) {

                val quantity = quantityStr.toDoubleOrNull() ?: 0.0
                val load = loadStr.toDoubleOrNull() ?: 0.0
                val assessedUnits = (quantity * load).toString()

                // When the chosen name is OTHER in any letter case, the text in otherEquipmentName
                // is sent instead.
                val finalEquipmentName =
                    if (item.equipmentName.equals("OTHER", ignoreCase = true)) {
                        item.otherEquipmentName
                    } else {
                        item.equipmentName
                    }

                finalList.add(
                    VigilanceEquipmentDetails(
                        equipmentId = equipmentId,
                        equipmentName = finalEquipmentName,
                        noOfEquipments = quantityStr,
                        loadUnit = loadStr,
                        categoryId = item.categoryId,
                        subCategoryId = item.subCategoryId,
                        assessedUnits = assessedUnits
                    )
                )
            }
        }

        return finalList
    }
    /**
     * Builds a new list from the current rows on every call, so it reflects the edits made up to
     * that moment.
     */
    fun getStepData(): EquipmentStepData {
        return EquipmentStepData(
            vigilanceList = buildVigilanceEquipmentList()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // lives on.
        _binding = null
    }
}
