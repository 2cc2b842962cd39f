package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.BlockLtRegistration.VillBlockTownDetail
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.HideKeyboard
import java.util.LinkedHashSet

// Fills the block and village dropdowns from the loaded block list.
class LTRegistrationFragment : Fragment() ,
    View.OnClickListener  {

    private lateinit var autvLocationType: AutoCompleteTextView
    private lateinit var blockList:List<VillBlockTownDetail>

    private lateinit var autv_village: AutoCompleteTextView

    private var districtLtId: String? = null
    private var blockLtId: String = ""
    private var villageLtId: String = ""

    private fun blockListData() {

        val blockName = ArrayList<String>()
        val blockId = ArrayList<String>()
        blockName.clear()
        blockId.clear()
        try {

            // Any text other than exactly "Rural", including empty, lists the Urban blocks.
            if (autvLocationType.text.toString() == "Rural") {
                for (i in blockList.indices) {
                    if (districtLtId == blockList[i].districtId) {
                        if (blockList[i].locationType == "Rural") {
                            // The label shows name and code, e.g. name "A" with code "12" gives "A
                            // - 12".
                            blockName.add(blockList[i].blockName + " - " + blockList[i].blockCode)
                            blockId.add(blockList[i].blockId)
                        }
                    }
                }
            } else {
                for (i in blockList.indices) {
                    if (districtLtId == blockList[i].districtId) {
                        if (blockList[i].locationType == "Urban") {
                            blockName.add(blockList[i].blockName + " - " + blockList[i].blockCode)
                            blockId.add(blockList[i].blockId)
                        }
                    }
                }
            }
        }catch (_:Exception)
        {}
        // Each row's position in blockNameList is used to pick from blockIdList, so both lists
        // must drop the same rows to stay aligned.
        val blockNameList = removeDuplicates(blockName)
        val blockIdList = removeDuplicates(blockId)
        val adapterVil = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, blockNameList
        )
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_block).setAdapter(adapterVil)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_block)
            .setOnItemClickListener { _, _, position, _ ->
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_block).error = null
                HideKeyboard.hideKeyboard(
                    requireView().findViewById(R.id.autv_block),
                    requireContext()
                )
                blockLtId = blockIdList[position]
                // The old village belongs to the previous block, so it is cleared before the
                // village list is rebuilt.
                autv_village.setText("")
                villageListData(blockLtId)

            }
    }

    private fun villageListData(blockCode: String) {

        val vilName = ArrayList<String>()
        val vilId = ArrayList<String>()
        vilName.clear()
        vilId.clear()
        for (i in blockList.indices) {
            if (blockCode == blockList[i].blockId) {
                // Rows with no village name add nothing here.
                if (!blockList[i].villageName.isNullOrEmpty()) {
                    vilName.add(blockList[i].villageName + " - " + blockList[i].villageCode)
                    vilId.add(blockList[i].villageId)
                }

            }
        }
        // Names and ids are deduplicated on their own, so a village picked by position maps to the
        // id in the same place.
        val villListList = removeDuplicates(vilName)
        val villListId = removeDuplicates(vilId)
        val adapterVil = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, villListList
        )
        autv_village.setAdapter(adapterVil)
        autv_village.setOnItemClickListener { _, _, position, _ ->
            autv_village.error = null
            HideKeyboard.hideKeyboard(requireView().findViewById(R.id.autv_block), requireContext())
            villageLtId = villListId[position]
        }
    }

    // Removes duplicate entries in place, keeping the first occurrence order.
    fun <T> removeDuplicates(list: ArrayList<T>): ArrayList<T> {
        // LinkedHashSet keeps first-seen order, e.g. [a, b, a, c] becomes [a, b, c]. The passed
        // list is changed and returned.
        val set = LinkedHashSet<T>()
        set.addAll(list)
        list.clear()
        list.addAll(set)
        return list
    }
}
