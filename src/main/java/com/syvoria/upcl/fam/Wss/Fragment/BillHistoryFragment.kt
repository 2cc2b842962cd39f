/*
 * Looks up a consumer's bill history by account number or service number and year, lists the
 * bills, and shows a chosen bill's image in a popup that can be shared as a PNG. A search starts
 * from the end icon of the number field, or at once when the arguments carry source "search". It
 * passes the empty-field and online checks and validation(), and then getConDetailByAccNo observes
 * the billHistory answer and fills a BillHistoryAdapter. For a Service No search,
 * getConsumerDetail runs alongside and stores the resolved account number in accountNumberCons and
 * on the adapter. Tapping a bill's image runs getBillImageAPI; an answer reaching
 * onViewImageResponse opens showImagePopup, whose share button draws the dialog's layout into a
 * bitmap for shareImage.
 */
package com.syvoria.upcl.fam.Wss.Fragment

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.text.Html
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Wss.Adapter.BillHistoryAdapter
import com.syvoria.upcl.fam.Wss.Model.BillDetail
import com.syvoria.upcl.fam.Wss.Model.DmsDocumentResponse
import retrofit2.Response
import com.syvoria.upcl.fam.databinding.DialogBillImageBinding
import com.syvoria.upcl.fam.databinding.FragmentBillHistoryBinding
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

import java.io.File
import java.io.FileOutputStream
import java.util.Calendar

import org.json.JSONObject

class BillHistoryFragment : Fragment(), View.OnClickListener {

    private var _binding: FragmentBillHistoryBinding? = null
    /**
     * Throws a NullPointerException before onCreateView sets _binding or after onDestroyView
     * clears it, so it must only be read while the view exists.
     */
    private val binding get() = _binding!!
    lateinit var recyclerView: RecyclerView
    lateinit var headertext: TextView
    private var adapter: BillHistoryAdapter? = null
    lateinit var viewModel: MeteringVM
    lateinit var textField_acNo: TextInputLayout
    lateinit var accountNumber: TextInputEditText
    /**
     * Account number resolved by getConsumerDetail from a service number. getConDetailByAccNo
     * resets it at the start of each search, and getBillImageAPI uses it in place of the field
     * text when that text is longer than 11 characters.
     */
    var accountNumberCons = ""
    lateinit var et_Year: TextInputEditText
    lateinit var autv_searchBy: AutoCompleteTextView
    /**
     * Replaced in initView by the two search modes; the value set here is only a placeholder until
     * then.
     */
    var search_List = CollectionUtils.listOf<String>()
    lateinit var searchloader: LottieAnimationView
    /**
     * Assigned only in getBillImageAPI; onViewImageResponse dismisses it, so that method must not
     * run before getBillImageAPI has.
     */
    lateinit var mProgressDialog:ProgressDialog




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBillHistoryBinding.inflate(inflater, container, false)
        // The year field is the only view registered with this fragment's onClick, which opens the
        // year picker instead of the keyboard.
        binding.etYear.setOnClickListener(this)

        // Must run before the header text and autv_searchBy are used below, since those lateinit
        // fields are assigned there.
        initView()

        headertext.text = "Bill History"
        binding.tvNoDataFound.text=""

         val  retrofitService = MyApi.getWssService()
        val mainRepository = MetringRepo(retrofitService)
        // Uses the default key, so it is a different ViewModel instance from the one
        // getBillImageAPI gets under the "viewImage" key.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        // Opened from a picked consumer's bill card: its service number is searched for this year.
        if (arguments?.getString("source") == "search") {
            // The false argument sets the text without filtering the dropdown, so no suggestion
            // list pops up during this automatic search.
            autv_searchBy.setText("Service No", false)
            accountNumber.setText(arguments?.getString("scNo"))
            et_Year.setText(Calendar.getInstance()[Calendar.YEAR].toString())
            // Skips validation(), which has no length rule for Service No anyway, and goes
            // straight to the request.
            getConDetailByAccNo()
        }

        binding.textFieldAcNo.setEndIconOnClickListener {

            // Stops the search when any nullCheck returns true; the three checks are combined with
            // ||, so checking stops at the first field that fails.
            if (ValidationUtil.nullCheck(
                    autv_searchBy,
                    "Can't be empty"
                ) || ValidationUtil.nullCheck(
                    et_Year,
                    "Can't be empty"
                ) || ValidationUtil.nullCheck(
                    binding.etAccountNumber,
                    "Can't be empty"
                )
            ) {
                return@setEndIconOnClickListener
            }

            if (!isOnline(requireContext())) {
                NoInternetAlert.showFailedAlert(requireContext())
                return@setEndIconOnClickListener
            }

            // Proceed if everything is valid
            HideKeyboard.hideKeyboard(binding.textFieldAcNo, requireContext())
            // Locks the number field and hides the search icon while a request runs. The
            // billHistory observer, or validation() on failure, restores both, so every path must
            // undo this.
            binding.searchloader.visibility = View.VISIBLE
            binding.etAccountNumber.isEnabled = false
            binding.textFieldAcNo.isEndIconVisible = false
            // Clears any stale message held by the shared view model before a new search starts.
            viewModel.errorMessage.value = null
            binding.recyclerViewCsc.visibility = View.GONE

            validation()
        }


        return binding.root

    }
    private fun initView(){
        headertext = binding.header.headerText
        textField_acNo = binding.textFieldAcNo
        accountNumber = binding.etAccountNumber
        recyclerView = binding.recyclerViewCsc
        et_Year = binding.etYear
        autv_searchBy = binding.autvSearchBy
        searchloader = binding.searchloader

        // RecyclerView setup
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Dropdown setup
        search_List = CollectionUtils.listOf<String>("Account No", "Service No")
        // Fills the dropdown with the two exact strings that validation() and the billHistory
        // observer compare against, so any label change must be made in all three places.
        val adapter_search = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            search_List
        )
        autv_searchBy.setAdapter(adapter_search)

    }

    /**
     * Sends the field text and year as query values and attaches a fresh observer bound to
     * viewLifecycleOwner on each call. When the view is destroyed, these observers stop with it.
     */
    private fun getConDetailByAccNo() {
        accountNumberCons = ""
        val userSearchpParaMap = java.util.HashMap<String, String>()
        userSearchpParaMap["accountNumber"] = accountNumber.text.toString()
        userSearchpParaMap["billYear"] = et_Year.text.toString()

        val json_inspection = JSONObject()
        json_inspection.put("", "")
        // Local to this call and captured by the observer, so each search builds its own list for
        // a new adapter.
        val billList: ArrayList<BillDetail> = ArrayList()
        val parser = JsonParser()
        val finaljsonObject = parser.parse(json_inspection.toString()) as JsonObject


        viewModel.billHistory(userSearchpParaMap ,finaljsonObject)
            .observe(
                viewLifecycleOwner,
                Observer { response ->
                    binding.searchloader.visibility = View.GONE
                    binding.etAccountNumber.isEnabled = true
                    binding.textFieldAcNo.isEndIconVisible = true
                    try {
                        // A null or failed response falls to the else branch, whose !! throws
                        // there; the catch below then shows the exception text instead of a status
                        // message.
                        if (response != null && response.isSuccessful && response.body()!!.status == "SUCCESS") {
                            // With a Service No search, the field holds a service number. This
                            // lookup resolves the account number that the image request and the
                            // download link need later.
                            if(autv_searchBy.text.toString()=="Service No"){
                                // Called before the adapter is built below. Its answer arrives
                                // later and sets adapter.accountNumber if the adapter exists by
                                // then.
                                getConsumerDetail(accountNumber.text.toString())

                            }

                            binding.recyclerViewCsc.visibility = View.VISIBLE
                            billList.clear()
                            for (i in 0 until response.body()!!.billDetails.size) {
                                billList.add(
                                    response.body()!!.billDetails[i]
                                )
                            }
                                // A new adapter is made per answer with the raw field text. For a
                                // Service No search that text is the service number until
                                // getConsumerDetail replaces it.
                                adapter = BillHistoryAdapter(requireContext(), billList,binding.etAccountNumber.text.toString())
                                binding.recyclerViewCsc.adapter = adapter
                            adapter?.setOnViewImageClick { billDetail ->
                                Log.e("click","view image")
                                // Passes the field text rather than the resolved number;
                                // getBillImageAPI chooses accountNumberCons itself when the text
                                // is longer than 11 characters.
                                getBillImageAPI(
                                    binding.etAccountNumber.text.toString(),
                                    billDetail.billYear.toString(),
                                    billDetail.billMonth.toString(),
                                    billDetail.consumerName.toString(),
                                    billDetail.presentStatus.toString(),
                                    billDetail.presentReading.toString()
                                )
                            }
                            adapter!!.notifyDataSetChanged()


                        }else Snackbar.make(
                            binding.textFieldAcNo,
                            response!!.body()!!.statusMessage.toString(),
                            Snackbar.LENGTH_SHORT
                        ).show()

                    } catch (e: Exception) {
                        e.printStackTrace()
                        Snackbar.make(
                            binding.textFieldAcNo,
                            e.toString(),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                })

    }


    /**
     * Shows a non-cancellable progress dialog, builds the DMS query and observes viewImage. The
     * query uses the month zero-padded to two digits under monthYear, accountNumberCons or
     * accountNo as the account, and "bill_images" as docType.
     */
    fun getBillImageAPI(accountNo: String, year: String, month: String, consumerName: String, status: String, presReading: String) {
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "Cancel"
        ) { dialog, which ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()

        // Example: month "3" becomes "03", so year Y gives "Y/03"; a two-digit month such as "11"
        // passes unchanged.
        val monthFormatted = if (month.length == 1) "0$month" else month
        val monthYear = "$year/$monthFormatted"

        val paramMap = HashMap<String, String>()
        // An 11-digit account number passes through. A longer field value is taken as a service
        // number and swapped for the number resolved by getConsumerDetail.
        paramMap["accountNumber"] = if (accountNo.toString().length > 11) accountNumberCons.toString() else accountNo
        paramMap["monthYear"] = monthYear
        paramMap["docType"] = "bill_images"

        val retrofitService = MyApi.getViewImage()
        val mainRepository = MetringRepo(retrofitService)
        // ViewModelProvider returns the same instance for the key "viewImage" on later taps, so
        // the factory, and the repository built above, only take effect the first time.
        val view_Model = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get("viewImage", MeteringVM::class.java)
        view_Model.errorMessage.value = null
        view_Model.viewImage(paramMap).observe(viewLifecycleOwner, BillHistoryObserver(this, accountNo, month, year, consumerName, status, presReading))
    }

    /** One viewImage answer for the bill of [accountNo] [month]/[year] (see BillHistoryObserver). */
    fun onViewImageResponse(accountNo: String, month: String, year: String, consumerName: String, status: String, presReading: String, response: Response<DmsDocumentResponse>?) {
            // Dismissed before any check, so the dialog closes on every answer, including a null
            // one.
            mProgressDialog.dismiss()
            if (response == null) {
                Log.e("API", "Response is null")
                return
            }

            Log.e("HTTP_CODE", response.code().toString())

            if (response.isSuccessful) {
                val body = response.body()
                Log.e("status",response.body()?.status.toString())
                Log.e("statusMsg",response.body()?.statusMessage.toString())

                // Only "SUCCESS" opens the popup and only "FAIL" alerts; any other status in a
                // successful response is logged above and shows nothing.
                if (body?.status=="SUCCESS") {

                    val base64Image = body.fileData!!
                    showImagePopup(base64Image,accountNo,month, year,consumerName,status,presReading)
                }else if (body?.status == "FAIL") {
                    Log.e("API_FAIL", body.statusMessage ?: "Unknown error")

                    AlertDialogUtils.showAlert(body.statusMessage ?: "Failed to fetch image",requireContext())
                }

            } else {
                // Reading errorBody().string() consumes the body, so it can only be read once per
                // response.
                val errorJson = response.errorBody()?.string() ?: "Unknown error"
                Log.e("API_ERROR", errorJson)
                AlertDialogUtils.showAlert("Document not found",requireContext())

            }
    }

    /**
     * Fills the popup header from the bill fields and decodes the Base64 image into its ImageView.
     * Close dismisses the dialog, and share hands a capture of the whole layout to shareImage.
     */
    private fun showImagePopup(base64Image: String, accountNo: String, month: String, year: String,
                               consumerName: String, status: String, presReading: String) {

        val dialog = Dialog(requireContext())
        val dialogBinding = DialogBillImageBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.tvBillMonthYear.text="$month/$year"
        dialogBinding.tvAccountNo.text=accountNo
        dialogBinding.tvConsName.text=consumerName
        dialogBinding.tvStatus.text="$status / $presReading"

        // 🔹 Convert Base64 → Bitmap → ImageView
        try {
            // Base64.decode throws on malformed input, which the catch turns into a toast. Bytes
            // that BitmapFactory cannot decode give a null bitmap and an empty image with no
            // toast.
            val imageBytes = Base64.decode(base64Image, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            dialogBinding.billImage.setImageBitmap(bitmap)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Image not available", Toast.LENGTH_SHORT).show()
        }

        dialogBinding.btnShare.setOnClickListener {

            // Hide only popup buttons (not whole screen)
            dialogBinding.btnShare.visibility = View.GONE
            dialogBinding.btnClose.visibility = View.GONE

            // Capture the root layout
            dialogBinding.clRootDialog.post {
                val bitmap = getBitmapFromView(dialogBinding.clRootDialog)

                // Show buttons again
                dialogBinding.btnShare.visibility = View.VISIBLE
                dialogBinding.btnClose.visibility = View.VISIBLE

                shareImage(bitmap)
            }
        }

        dialogBinding.btnClose.setOnClickListener {
            dialog.dismiss()
        }

        // Applied after setContentView so the dialog spans the screen width and wraps its content
        // height.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
    }

    private fun getBitmapFromView(view: View): Bitmap {
        // The bitmap matches the view's current size; createBitmap throws when width or height is
        // zero, as it is before the view is laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }



    override fun onClick(view: View?) {
        if (view != null) {
            if(view.id==R.id.et_year){
                createDialogWithoutDateField()

            }
        }
    }

    /**
     * Offers years from 2015 through the current year. Only the year picker's value is written to
     * et_Year on Ok; cancel leaves the field unchanged.
     */
    private fun createDialogWithoutDateField() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity, R.style.AlertDialogStyle)

        val inflater = requireActivity().layoutInflater
        val cal = Calendar.getInstance()


        val dialog = inflater.inflate(R.layout.month_year_picker_dialog, null)
        val monthPicker = dialog.findViewById<View>(R.id.picker_month) as NumberPicker
        val yearPicker = dialog.findViewById<View>(R.id.picker_year) as NumberPicker
        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        // Calendar.MONTH is zero-based, so 1 is added to fit the 1 to 12 picker range.
        monthPicker.value = cal[Calendar.MONTH] + 1

        val currentYear = cal[Calendar.YEAR]
        yearPicker.minValue = 2015
        yearPicker.maxValue = currentYear
        yearPicker.value = currentYear

        builder.setView(dialog)
            .setPositiveButton(Html.fromHtml("<font color='#FF4081'>Ok</font>")) { dialog, id ->
                binding.etYear.setText("" + yearPicker.value)
                dialog.cancel()
            }
            .setNegativeButton(Html.fromHtml("<font color='#FF4081'>Cancel</font>")) { dialog, id -> dialog.cancel() }

        val alertDialog = builder.create()
        alertDialog.setCancelable(true)
        alertDialog.show()

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The binding holds the view tree, which is gone after this; any later binding access
        // throws.
        _binding = null
    }

    /**
     * Only the Account No mode has a length rule: exactly 11 characters, so "12345" or a
     * 12-character value shows the alert. On failure it undoes the UI lock set by the end-icon
     * handler before returning.
     */
    private fun validation() {
        binding.apply {
            // Account number validation (Only if searching by Account No)
            if (autv_searchBy.text.toString() == "Account No") {
                if (etAccountNumber.text?.toString()?.length != 11) {
                    AlertDialogUtils.showAlert(
                        "Account no. should be of 11 digit",
                        requireContext()
                    )
                    binding.searchloader.visibility = View.GONE
                    binding.etAccountNumber.isEnabled = true
                    binding.textFieldAcNo.isEndIconVisible = true
                    return
                }
            }
            getConDetailByAccNo()
        }
    }

    /**
     * Writes the bitmap as PNG into the app cache under images/bill_image.png, overwriting any
     * earlier share, and opens a share chooser for it. Any failure is only logged.
     */
    private fun shareImage(bitmap: Bitmap) {

        Log.e("share","enter share image")
        try {
            val cachePath = File(requireContext().cacheDir, "images")
            cachePath.mkdirs()

            val file = File(cachePath, "bill_image.png")
            val fileOutputStream = FileOutputStream(file)

            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.close()

            // The authority must match a FileProvider declared for this package with a path
            // covering cacheDir/images; otherwise getUriForFile throws and the catch logs it.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.provider",
                file
            )
            Log.e("share_uri",uri.toString())

            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, uri)
                // Lets the receiving app read the content URI without holding a storage
                // permission.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            startActivity(Intent.createChooser(intent, "Share Bill Image"))

        } catch (e: Exception) {
            Log.e("share_error",e.toString())

        }
    }
    /**
     * Resolves a service number to its account number through the consumer search API. On
     * "success" it stores the account number in accountNumberCons and on the adapter, so later
     * image requests and adapter actions use it.
     */
    private fun getConsumerDetail(scNo: String) {
            com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(context, true)
            val map: MutableMap<String?, String?> = HashMap()
            // The shared parameter map has officeId and scNo filled and the other search keys
            // blanked, so the lookup runs by service number alone.
            val userSearchpaRaMap = Constants.userSearchApiParameter()
            userSearchpaRaMap!!["officeId"] = Constants.officeId
            userSearchpaRaMap["accountNumber"] = ""
            userSearchpaRaMap["mtrNo"] = ""
            userSearchpaRaMap["scNo"] = scNo.toString()
            userSearchpaRaMap["mobileNo"] = ""

            viewModel.getConsumerDetailGlobal(userSearchpaRaMap)
                .observe(
                    viewLifecycleOwner, Observer { response ->
                        com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                        // Hides the search spinner here as well, since this answer may arrive
                        // after the billHistory observer has already hidden it.
                        searchloader.visibility=View.GONE

                        try {

                            // The success status compared here is lowercase "success", unlike the
                            // "SUCCESS" that the billHistory and viewImage answers use.
                            if (response!!.isSuccessful && response.body()!!
                                    .status == "success"
                            ) {


                                accountNumberCons=response.body()!!.accounno.toString()
                                // Updates an adapter built earlier by the billHistory observer; if
                                // none exists yet, the number stays only in accountNumberCons.
                                adapter?.accountNumber = accountNumberCons
                                Log.e("accountNumber ",accountNumberCons)


                            } else if (response.isSuccessful && response.body()!!
                                    .status.equals("FAILED")
                            ) {
                                Snackbar.make(
                                    textField_acNo,
                                    response.body()?.statusmsg.toString(),
                                    Snackbar.LENGTH_SHORT
                                ).show()
                            } else {
                                Log.e("ConFailedMsg",response.body()?.statusmsg.toString())
                                AlertDialogUtils.showAlert(response.body()?.statusmsg.toString(),requireContext())
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                            Snackbar.make(
                                textField_acNo,
                                e.toString(),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }

                    })


            // The observer of an earlier call is removed first. Resetting the value to null after
            // showing it keeps a message from being shown twice. Null and empty messages are ignored.
            viewModel.errorMessage.removeObservers(viewLifecycleOwner)
            viewModel.errorMessage.observe(
                viewLifecycleOwner, Observer<String?> { message ->
                    if (message != null && message.length != 0) {
                        // Also hides the shared loading overlay, since an error may arrive without
                        // the consumer-detail observer ever running.
                        com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                        Log.e("ConsumerDetailsErr:", message)
                        AlertDialogUtils.showAlert(message,requireContext())
                        viewModel.errorMessage.value = null
                    }
                }

            )

    }
}
