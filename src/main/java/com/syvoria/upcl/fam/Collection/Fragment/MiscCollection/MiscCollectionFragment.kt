package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection

import android.app.ProgressDialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Adapter.ACDDetailAdapter
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Adapter.CscFeeDetailAdapter
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Adapter.FeeDetailAdapter
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.ACDModel.AcdPaymentData
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.ACDModel.AcdTransDetail
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.CSCMiscModel.CscFeeDetail
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.CSCMiscModel.CscTransDetail
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.NscFeeDetail
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.NscTransDetail
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.RequestNature
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.RequestType
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission
import java.util.ArrayList

import soup.neumorphism.NeumorphButton

class MiscCollectionFragment : Fragment(), View.OnClickListener {
    private var et_collectionDate: TextInputEditText? = null
    private var et_Date: TextInputEditText? = null
    lateinit var accountNumber: TextInputEditText
    lateinit var recyclerView: RecyclerView
    lateinit var headertext: TextView
    lateinit var et_amount_Acd: TextInputEditText
    lateinit var cb_manualEntry: CheckBox
    lateinit var radioButton: RadioButton
    lateinit var btn_save_bill: NeumorphButton
    var Acdamount: Double = 0.0
    /**
     * String fields start as a single space, not an empty string.
     */
    var requestTypeId: String = " "
    var requestNatureId: String = " "
    var natureCode: String = " "
    var nscPaymentIds: String = " "
    var cscPaymentIds: String = " "
    var module: String = " "
    var scName: String = " "
    var registrationId: String = " "
    var cscComplaintId: String = " "
    var acdId: String = " "
    var consumerOffice: String = " "
    var consumerCategory: String = " "
    var consumerSubCategory: String = " "
    var consumerAddress: String = " "
    var consumerOfficeId: String = " "
    var consumerCategoryId: String = " "
    var billAmount: String = " "
    var rebate: String = " "
    var surcharge: String = " "
    var arrear: String = " "
    var waiverSurcharge: String = " "
    var amountToBePaid: String = " "
    var ledgerAmount: String = " "
    var consumerId: String = " "
    var kccFlag: String = " "
    var bankId: String = " "
    var paymentModeId: String = " "
    var consumerScno: String = " "
    var receiptBookId: String = " "
    var receiptBookNumber: String = " "
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var amount : Double = 0.0

    var fromPage = ""
    var toPage = ""
    val feeList = ArrayList<NscFeeDetail>()
    val cscfeeList = ArrayList<CscFeeDetail>()
    val acdfeeList = ArrayList<AcdPaymentData>()

    val nscTransDetailsList = ArrayList<NscTransDetail>()
    val cscTransDetailsList = ArrayList<CscTransDetail>()
    val acdTransDetailsList = ArrayList<AcdTransDetail>()

    private var requestTypeList: ArrayList<RequestType>? = null
    private var requestNatureList: ArrayList<RequestNature>? = null

    var arrayList: ArrayList<NscFeeDetail>? = null
    var cscArrayList: ArrayList<CscFeeDetail>? = null
    var acdArrayList: ArrayList<AcdPaymentData>? = null
    var acdArrayListTrans: ArrayList<AcdTransDetail>? = null


    lateinit var viewModel: MeteringVM


    private lateinit var adapter: FeeDetailAdapter
    private lateinit var adapterCsc: CscFeeDetailAdapter
    private lateinit var adapterAcd: ACDDetailAdapter


    lateinit var textField_acNo: TextInputLayout
    lateinit var mProgressDialog: ProgressDialog
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root : View = inflater.inflate(R.layout.fragment_misc_collection, container, false)
       initView(root)
        // The dialog is created here so it exists before the loading calls at the end of this
        // method.
        mProgressDialog = ProgressDialog(requireContext())
        headertext.text = "MISCELLANEOUS PAYMENT"
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The factory passes the repository into MeteringVM, and the ViewModel is scoped to this
        // fragment.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        )[MeteringVM::class.java]

        // Location updates start only when permission is already granted; otherwise permission is
        // requested and updates are not started in this call.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        }  else{
            MyPermission.permissionRequest(requireContext())
        }


        // The end icon clears only the typed account number; loaded lists and other fields keep
        // their values.
        textField_acNo.setEndIconOnClickListener {
            accountNumber.text?.clear()
        }

        root.findViewById<TextInputEditText>(R.id.et_accountNumber).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                event != null &&
                event.action == KeyEvent.ACTION_DOWN &&
                event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                // Only a plain Enter or an IME search/done action starts a lookup; Shift+Enter is
                // ignored so it never triggers a search.
                if (event == null || !event.isShiftPressed) {
                    // the user is done typing.
                    val acNo: String = root.findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
                    // Only an exactly empty string is rejected; an account number of spaces passes
                    // this check.
                    if (acNo == "") {
                        Toast.makeText(
                            requireContext(),
                            "Please enter account number",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Fee and transaction lists are emptied before each new account is looked
                        // up, so rows from the previous account do not carry over into the next
                        // one's results.
                        feeList.clear()
                        cscfeeList.clear()
                        arrayList?.clear()
                        cscArrayList?.clear()
                        nscTransDetailsList.clear()
                        cscTransDetailsList.clear()
                        acdTransDetailsList.clear()
                        et_collectionDate?.text?.clear()
                        et_Date?.text?.clear()

                        // The page range and nature code are reset to empty strings rather than
                        // the single-space default the fields start with, so either value can
                        // appear here.
                        fromPage = ""
                        toPage = ""
                        natureCode = ""
                    }
                }
                true
            }
            false
        }



        et_amount_Acd.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                // The trim drops every character up to and including space, so control characters
                // alone count as empty. The check runs only when focus leaves the field and just
                // shows a warning; it does not block further input.
                if (et_amount_Acd.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        "Please enter minimum amount to be paid ",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }


        // These three loads run every time the view is created.
        getBankList(root)
        getBookNo(root)
        getAllRequestList(root)

        return root
    }




}
