/*
 * Runs the inspection-details step of a theft report form. It collects the inspection date and
 * time, a checking report number that the server must verify, consumer details looked up by SC or
 * meter number, and a zone, circle, division and subdivision chain. Network calls go through
 * MeteringVM, which is built in onCreateView over MetringRepo and MyApi. Each call is observed on
 * the view lifecycle, and its handler fills fields and stores location IDs in the MainId
 * properties. Those IDs drive a cascade in which each dropdown preselects its stored ID and then
 * requests the next level. isStepValid checks the collected state, and getStepData packs it into a
 * TheftStepData.
 */
package unnamed

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Vigilance.Model.CircleDataList
import com.syvoria.upcl.fam.Vigilance.Model.DivisionDataList
import com.syvoria.upcl.fam.Vigilance.Model.SubDivDataList
import com.syvoria.upcl.fam.Vigilance.Model.TheftStepData
import com.syvoria.upcl.fam.Vigilance.Model.ZoneDataList
import com.syvoria.upcl.fam.databinding.DialogTimePickerBinding
import com.syvoria.upcl.fam.databinding.FragmentTheftDetailBinding
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TheftDetailFrag : Fragment() {
    private lateinit var viewModel: MeteringVM
    lateinit var mProgressDialog: ProgressDialog
    /**
     * These lists are assigned only in the success branches of the list requests. Each adapter
     * receives its list as an argument, so nothing reads these properties before they are set.
     */
    private lateinit var zoneList: ArrayList<ZoneDataList>
    private lateinit var circleList: ArrayList<CircleDataList>
    private lateinit var divisionList: ArrayList<DivisionDataList>
    private lateinit var subDivisionList: ArrayList<SubDivDataList>

    /**
     * These hold the IDs of the chosen zone, circle, division and subdivision, and an empty string
     * means nothing is chosen. They are set from server responses or from dropdown picks. The
     * adapters read them to preselect an entry, isStepValid checks them and getStepData sends
     * them. Choosing a higher level clears every level below it.
     */
    var zoneMainId: String = ""
    var circleMainId: String = ""
    var divisionMainId: String = ""
    var subdivisionMainId: String = ""
    /**
     * Filled only from the detailsApi or getConsumerDetails responses and passed on by
     * getStepData. The clear-data link does not reset it.
     */
    var consumerId: String = ""

        /**
         * Holds Y or N, taken from the user dropdown or from a loaded complaint. It stays empty
         * until one is set, and isStepValid rejects it while empty.
         */
        var userSelectionValue:String = ""
        private var items_user: List<String>? = null
        /**
         * Becomes true only in the success branch of verifiedReportNo. Any change to the report
         * number field sets it back to false, including setText calls from code, so a true value
         * always belongs to the number currently shown.
         */
        var report_flag = false
        var report_status = ""

        /**
         * Read from the AUTO_FETCH argument in onCreateView. When it is true, complaintNo names
         * the complaint to load, and the complainant and complaint cards are shown.
         */
        var auto_fetch = false
        var complaintNo = ""


    private var _binding: FragmentTheftDetailBinding? = null

    /**
     * Non-null from onCreateView onward. Any access before inflation throws through the !!
     * operator.
     */
    private val theftBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated first because detailsApi and initView both work through theftBinding.
        _binding = FragmentTheftDetailBinding.inflate(inflater, container, false)

        // The repository is built here and handed to the factory. ViewModelProvider returns the
        // existing MeteringVM for this fragment when one is already stored.
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)

        // Must exist before detailsApi or initView issue any request.
        viewModel =
            ViewModelProvider(
                this,
                MyViewModelFactory(mainRepository)
            ).get(MeteringVM::class.java)


        // When there are no arguments, this falls back to no auto-fetch and an empty complaint
        // number.
        auto_fetch = arguments?.getBoolean("AUTO_FETCH", false) ?: false
        complaintNo = arguments?.getString("complaintNo") ?: ""

        if (auto_fetch) {
            theftBinding.complainantCV.visibility = View.VISIBLE
            theftBinding.complaintCV.visibility = View.VISIBLE
            // The response handler calls userAdapter and getZone itself. That way the dropdowns
            // follow the IDs it loads, even though initView also requests zones.
            detailsApi(complaintNo)
        } else {
            theftBinding.complainantCV.visibility = View.GONE
            theftBinding.complaintCV.visibility = View.GONE
        }


        initView()
        return theftBinding.root
    }

    private fun initView() {
        // The box is checked before its listener is attached, so the initial state does not
        // trigger the scroll.
        theftBinding.cbAssessmentDetails.isChecked = true
        theftBinding.llAssesmentInfo.visibility = View.VISIBLE

        // With no stored zone ID yet, the zone dropdown is filled without a preselection.
        getZone()
        userAdapter()

        // Resets the consumer and location fields and the four location IDs so that a new lookup
        // starts empty. It leaves the inspection date, time, report number, user choice and
        // consumerId unchanged. The dropdown adapters stay attached, so the lists can still be
        // picked from.
        theftBinding.tvClearData.setOnClickListener {
            theftBinding.etScNo.setText("")
            theftBinding.etMeterNo.setText("")
            theftBinding.etConsumerName.setText("")
            theftBinding.etSiteAddress.setText("")
            theftBinding.etMobileNo.setText("")
            theftBinding.tvContractedLoad.setText("")
            theftBinding.tvZone.setText("")
            theftBinding.tvCircle.setText("")
            theftBinding.tvDivision.setText("")
            theftBinding.tvSubdivision.setText("")
            theftBinding.autvZone.setText("")
            theftBinding.autvCircle.setText("")
            theftBinding.autvDivision.setText("")
            theftBinding.autvSubDivision.setText("")
            zoneMainId = ""
            circleMainId = ""
            divisionMainId = ""
            subdivisionMainId = ""
        }

        // On the first tap with a date set, showCustomTimePicker replaces this listener with its
        // own. callOnClick then runs the new listener at once, so the picker opens on this same
        // tap. Later taps go straight to the new listener, which repeats the date check.
        theftBinding.etTimeOfInspection.setOnClickListener {
            if (theftBinding.etDateOfInspection.text.toString() == "") {
                Toast.makeText(context, "Please Select Inspection Date First", Toast.LENGTH_SHORT)
                    .show()
            } else {
                Log.e("date inspection", theftBinding.etDateOfInspection.text.toString())

                showCustomTimePicker(
                    theftBinding.etTimeOfInspection,
                    theftBinding.etDateOfInspection
                )
                theftBinding.etTimeOfInspection.callOnClick()
            }

        }

        // Any change to the report number cancels an earlier verification. Non-empty text shows
        // the blue verify link, and empty text blanks the link's label. It also fires when code
        // sets the text, such as after a failed verification or when a complaint is loaded.
        theftBinding.etReportNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(s!!.toString() != "") {

                    report_flag = false
                    theftBinding.tvVerifyReportNo.setText("Verify Report No.")
                    theftBinding.tvVerifyReportNo.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.dark_blue
                        )
                    )
                }else{
                    report_flag = false
                    theftBinding.tvVerifyReportNo.setText("")
                }
            }

            override fun afterTextChanged(s: Editable?) {


            }
        })
        // Verification runs only for a non-empty number. The server's answer, handled in
        // verifiedReportNo, decides report_flag.
        theftBinding.tvVerifyReportNo.setOnClickListener {

            if(theftBinding.etReportNo.text.toString() != "") {
                verifiedReportNo(theftBinding.etReportNo.text.toString())
            }else{
                AlertDialogUtils.showAlert(
                    "Please enter checking report No.",
                    requireContext()
                )
            }
        }


        // post defers the scroll until after layout, so llAssesmentInfo.top reflects the section's
        // position once it is visible. Read immediately, it could still hold the value from while
        // the section was gone.
        theftBinding.cbAssessmentDetails.setOnCheckedChangeListener { _, isChecked ->
            theftBinding.llAssesmentInfo.visibility = if (isChecked) View.VISIBLE else View.GONE

            if (isChecked) {
                theftBinding.llAssesmentInfo.post {
                    theftBinding.scrollView.smoothScrollTo(
                        0,
                        theftBinding.llAssesmentInfo.top
                    )
                }
            }
        }

        // Returns early when ValidationUtil.nullCheck returns true for the meter field. Otherwise,
        // when online, it hides the keyboard, clears any earlier errorMessage and runs the lookup.
        // The lookup sends both the SC and meter fields exactly as they stand.
        theftBinding.txtMeterNo.setEndIconOnClickListener {
            if (ValidationUtil.nullCheck(theftBinding.etMeterNo, "Can't be empty")) return@setEndIconOnClickListener

            if(isOnline(requireContext())) {
                HideKeyboard.hideKeyboard(theftBinding.txtMeterNo,requireContext())
                theftBinding.etMeterNo.isEnabled = true
                theftBinding.txtMeterNo.isEndIconVisible = true
                viewModel.errorMessage.value = null
                getConsumerDetails()
            }else{
                NoInternetAlert.showFailedAlert(requireContext())

            }

        }

        // Performs the same lookup as the end icon, but shows a Snackbar when offline. It returns
        // false in every branch, so the keyboard action is never marked as consumed.
        theftBinding.etMeterNo.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (ValidationUtil.nullCheck(theftBinding.etMeterNo, "Can't be empty"))
                    return@setOnEditorActionListener false

                if(isOnline(requireContext())) {
                    HideKeyboard.hideKeyboard(theftBinding.txtMeterNo,requireContext())
                    theftBinding.etMeterNo.isEnabled = true
                    theftBinding.txtMeterNo.isEndIconVisible = true
                    viewModel.errorMessage.value = null
                    getConsumerDetails()
                }else{
                    Snackbar.make(
                        theftBinding.txtScNo,
                        "No Internet Connection",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                return@setOnEditorActionListener false
            }
            false
        }

        theftBinding.txtScNo.setEndIconOnClickListener {
            validateAndFetch()
        }

        // Returns true for the search action so the keyboard does not handle it further. Any other
        // action is passed on.
        theftBinding.etScNo.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                validateAndFetch()
                true
            } else false
        }

        theftBinding.etDateOfInspection.setOnClickListener { getDate(theftBinding.etDateOfInspection) }

    }

    /**
     * Checks the trimmed SC number before any network work. An empty entry, or one shorter than 13
     * characters, sets an error on the field and stops; for example, a 12-digit entry such as
     * 123456789012 is refused. Only the length is checked. The method then requires a connection
     * and calls getConsumerDetails, which reads the field text again without trimming.
     */
    private fun validateAndFetch() {
        val sc = theftBinding.etScNo.text?.toString()?.trim()
        when {
            sc.isNullOrEmpty() -> {
                theftBinding.etScNo.error = "Can't be empty"
                return
            }

            sc.length < 13 -> {
                theftBinding.etScNo.error = "SC No must be at least 13 digits"
                return
            }

            else -> {
                // All checks passed → fetch data
                if (!isOnline(requireContext())) {
                    Snackbar.make(theftBinding.txtScNo, "No Internet Connection", Snackbar.LENGTH_LONG).show()
                    return
                }
                HideKeyboard.hideKeyboard(theftBinding.txtScNo,requireContext())
                theftBinding.etScNo.isEnabled = true
                theftBinding.txtScNo.isEndIconVisible = true
                viewModel.errorMessage.value = null
                getConsumerDetails()
            }

        }
    }


    /**
     * Loads an existing complaint into every section: the complainant and complaint cards,
     * inspection date, time, report number, user choice, consumer fields, and location names and
     * IDs. It ends with getZone, which starts the dropdown cascade from the stored IDs. The
     * progress dialog is hidden as soon as any response arrives. A null body makes the !! throw,
     * and the catch turns that into a toast showing the exception.
     */
    private fun detailsApi(complaintNo: String) {
        com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(context, true)

        val jsonSubmit = JsonObject()


        jsonSubmit.addProperty("complaintNo", complaintNo.toString())

        val requestParams = Constants.apiRequestParameter()
        requestParams["userOffId"] = AppPreferences.getPreferences()
            .getString("empOfficeid", null).toString()

        Log.e("nseReqParaMap:", requestParams.toString())
        Log.e("jsonSubmit ", jsonSubmit.toString())


        viewModel.vigilanceEditDetails(requestParams, jsonSubmit)
            .observe(viewLifecycleOwner, Observer { response ->
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()

                try {
                    if (response.body()!!.status.equals("SUCCESS")) {
                        theftBinding.tvComplainantName.setText(response.body()!!.complainantName.toString())
                        theftBinding.tvMobile.setText(response.body()!!.mobileNo.toString())
                        theftBinding.tvHouseNo.setText(response.body()!!.houseNo.toString())
                        theftBinding.tvStreetName.setText(response.body()!!.streetName.toString())
                        theftBinding.tvDistrict.setText(response.body()!!.districtName.toString())
                        theftBinding.tvColony.setText(response.body()!!.colonyArea.toString())
                        theftBinding.tvNearestLandmark.setText(response.body()!!.complainantLandMarks.toString())
                        theftBinding.tvKeepPersonal.setText(response.body()!!.perDetConfidential.toString())

                        theftBinding.tvComplaintNo.setText(response.body()!!.complaintNo.toString())
                        theftBinding.tvComplaintNature.setText(response.body()!!.requestNature.toString())
                        theftBinding.tvComplaintDetails.setText(response.body()!!.requestDetails.toString())
                        theftBinding.tvComplaintGivenOn.setText(response.body()!!.requestRegisteredOn.toString())
                        theftBinding.tvResponsibleOffice.setText(response.body()!!.responsibleOffice.toString())
                        theftBinding.tvComplaintToBeRectified.setText(response.body()!!.toBeRectifiedOn.toString())

                        // The time picker parses this value with the dd-MMM-yyyy pattern. Text in
                        // any other form makes it show Invalid date instead of opening.
                        theftBinding.etDateOfInspection.setText(response.body()!!.dateOfInspection.toString())
                        theftBinding.etTimeOfInspection.setText(response.body()!!.timeOfInspection.toString())
                        // Setting the number runs the text watcher, which sets report_flag to
                        // false. A loaded number therefore still has to be verified.
                        theftBinding.etReportNo.setText(response.body()!!.theftBookNo.toString())


                        consumerId = response.body()?.consumerId.toString()

                        // Rebuilds the Yes/No adapter before setting the value. Passing false to
                        // setText keeps the dropdown from filtering down to the chosen entry. Only
                        // the item click listener changes the name hint, so the hint is not
                        // updated here. Any value other than Y or N leaves userSelectionValue
                        // unchanged.
                        userAdapter()
                        if(response.body()?.isUserDiffFromCons == "Y"){
                            theftBinding.autvUser.setText("Yes",false)
                            userSelectionValue = "Y"
                        }else if(response.body()?.isUserDiffFromCons == "N"){
                            theftBinding.autvUser.setText("No",false)
                            userSelectionValue = "N"
                        }

                        theftBinding.etScNo.setText(response.body()!!.consumerNo.toString())
                        theftBinding.etMeterNo.setText(response.body()!!.meterNo.toString())
                        theftBinding.etConsumerName.setText(response.body()!!.theftConsName.toString())
                        theftBinding.etMobileNo.setText(response.body()!!.theftConsMobile.toString())
                        theftBinding.etSiteAddress.setText(response.body()!!.theftSiteAddress.toString())


                        theftBinding.tvZone.setText(response.body()!!.assessZoneName.toString())
                        theftBinding.tvCircle.setText(response.body()!!.assessCircleName.toString())
                        theftBinding.tvDivision.setText(response.body()!!.assessDivisionName.toString())
                        theftBinding.tvSubdivision.setText(response.body()!!.assessSubdivisionName.toString())

                        zoneMainId = response.body()?.assessZoneId.toString()
                        circleMainId = response.body()?.assessCircleId.toString()
                        divisionMainId = response.body()?.assessDivisionId.toString()
                        // A null subdivision ID becomes an empty string here. The cascade then
                        // ends without a subdivision preselection, and isStepValid asks for one.
                        subdivisionMainId = response.body()?.assessSubdivisionId?.toString() ?: ""

                        // Restarts the cascade: zoneAdapter preselects zoneMainId, and each level
                        // then requests the next, down to subdivisionAdapter.
                        getZone()

                    } else if (response.body()?.status?.equals("FAILED")!!) {
                        // FAILED, FAIL and any other status all show statusMessage in a Snackbar
                        // in the same way.
                        Snackbar.make(
                            theftBinding.etSiteAddress,
                            response.body()?.statusMessage.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    } else if (response.body()?.status?.equals("FAIL")!!) {
                        Snackbar.make(
                            theftBinding.etSiteAddress,
                            response.body()?.statusMessage.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    } else {
                        Snackbar.make(
                            theftBinding.etSiteAddress,
                            response.body()?.statusMessage.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }

            })


    }


    /**
     * Looks up a consumer by the SC and meter fields as they stand. On SUCCESS it reveals the
     * consumer section and the clear link, fills the name, address, mobile, load and location
     * names, and stores the four location IDs and consumerId. The numbers returned by the server
     * overwrite what the user typed. Calling getZone afterwards reruns the cascade so the
     * dropdowns preselect the consumer's location.
     */
    private fun getConsumerDetails() {

        com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(context, true)

        val jsonSubmit = JsonObject()


        jsonSubmit.addProperty("scno", theftBinding.etScNo.text.toString())
        jsonSubmit.addProperty("meterNo", theftBinding.etMeterNo.text.toString())

        val requestParams = Constants.apiRequestParameter()
        requestParams["userOffId"] = AppPreferences.getPreferences()
            .getString("empOfficeid", null).toString()

        Log.e("nseReqParaMap:", requestParams.toString())
        Log.e("jsonSubmit ", jsonSubmit.toString())


        viewModel.vigilanceconsumer(requestParams, jsonSubmit)
            .observe(viewLifecycleOwner, Observer { response ->
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()

                try {
                    if (response.body()?.status?.equals("SUCCESS")!!) {

                        theftBinding.tvClearData.visibility = View.VISIBLE
                        theftBinding.llConsumerInfo.visibility = View.VISIBLE

                        theftBinding.tvZone.setText(response.body()?.zone.toString())
                        theftBinding.tvCircle.setText(response.body()?.circle.toString())
                        theftBinding.tvDivision.setText(response.body()?.division.toString())
                        theftBinding.tvSubdivision.setText(response.body()?.subdivision.toString())

                        theftBinding.etScNo.setText(response.body()?.consumerNo.toString())
                        theftBinding.etMeterNo.setText(response.body()?.meterNo.toString())
                        theftBinding.etConsumerName.setText(response.body()?.consumerName.toString())
                        theftBinding.etSiteAddress.setText(response.body()?.siteAddress.toString())
                        theftBinding.tvContractedLoad.setText(response.body()?.contractedLoad.toString())
                        theftBinding.etMobileNo.setText(response.body()?.mobileNo.toString())

                        zoneMainId = response.body()?.zoneId.toString()
                        circleMainId = response.body()?.circleId.toString()
                        divisionMainId = response.body()?.divisionId.toString()
                        subdivisionMainId = response.body()?.subdivisionId.toString()
                        consumerId = response.body()?.consumerId.toString()

                        getZone()

                    } else if (response.body()?.status?.equals("FAILED")!!) {
                        Snackbar.make(
                            theftBinding.etScNo,
                            response.body()?.statusMessage.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    } else if (response.body()?.status?.equals("FAIL")!!) {
                        Snackbar.make(
                            theftBinding.etScNo,
                            response.body()?.statusMessage.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    } else {
                        Snackbar.make(
                            theftBinding.etScNo,
                            response.body()?.statusMessage.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }

            })


    }
    /**
     * Asks the server whether the checking report number is valid. SUCCESS sets report_flag, which
     * isStepValid requires, and turns the link green with the label Verified. Every other outcome,
     * including an exception, sets the flag to false and empties the report field, which makes the
     * text watcher blank the link. FAILED shows a Snackbar, FAIL shows an alert dialog, and any
     * other status shows nothing.
     */
    private fun verifiedReportNo(theftBookNo: String) {


        com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(context, true)

        val jsonSubmit = JsonObject()
        jsonSubmit.addProperty("theftBookNo", theftBookNo)


        val requestParams = Constants.apiRequestParameter()
        requestParams["userOffId"] = AppPreferences.getPreferences()
            .getString("empOfficeid", null).toString()

        Log.e("nseReqParaMap:", requestParams.toString())
        Log.e("jsonSubmit ", jsonSubmit.toString())


        viewModel.verifyReportNo(requestParams, jsonSubmit)
            .observe(viewLifecycleOwner, Observer { response ->
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()

                try {
                    if (response.body()?.status?.equals("SUCCESS")!!) {

                        Log.e("status ", response.body()!!.status.toString())
                        Log.e("statusMessage", response.body()!!.statusMessage.toString())
                        // This branch runs only on SUCCESS, so the check below always holds and
                        // the link turns green.
                        report_status = response.body()?.status.toString()
                        report_flag = true

                        if (report_status == "SUCCESS"){
                            theftBinding.tvVerifyReportNo.setText("Verified")
                            theftBinding.tvVerifyReportNo.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.green
                                )
                            )
                        }


                    } else if (response.body()?.status?.equals("FAILED")!!) {
                        report_flag = false
                        theftBinding.etReportNo.setText("")
                        Snackbar.make(
                            theftBinding.tvVerifyReportNo,
                            response.body()?.statusMessage.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    } else if (response.body()?.status?.equals("FAIL")!!) {
                        report_flag = false
                        Log.e("error verified" ,"fail" )
                        theftBinding.etReportNo.setText("")
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            response.body()?.statusMessage.toString()
                        )
                    } else {
                        report_flag = false
                        theftBinding.etReportNo.setText("")
                    }
                } catch (e: Exception) {
                    // A null body reaches this catch through the !! in the status checks. The user
                    // then sees both a toast of the exception and a failure alert.
                    report_flag = false
                    Log.e("error verified" ,e.toString() )
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                    theftBinding.etReportNo.setText("")
                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        response?.body()?.statusMessage.toString()
                    )
                }

            })


    }



    /**
     * Fetches the zone list without a progress dialog and hands it to zoneAdapter, which starts
     * the cascade. If the list is missing, the cast throws and the catch shows the exception as a
     * toast.
     */
    private fun getZone() {

        val jsonSubmit = JsonObject()

        jsonSubmit.addProperty("", "")

        val requestParams = Constants.apiRequestParameter()
        requestParams["userOffId"] = AppPreferences.getPreferences()
            .getString("empOfficeid", null).toString()

        Log.e("nseReqParaMap:", requestParams.toString())
        Log.e("jsonSubmit ", jsonSubmit.toString())

        viewModel.vigilanceZone(requestParams, jsonSubmit)
            .observe(viewLifecycleOwner, Observer { response ->

                try {

                    if (response.body()?.status?.equals("SUCCESS")!!) {
                        zoneList = response.body()?.zoneDataList as ArrayList<ZoneDataList>
                        zoneAdapter(zoneList)

                    } else if (response.body()?.status?.equals("FAILED")!!) {
                        Snackbar.make(
                            theftBinding.etScNo,
                            response.body()?.statusMessage.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    } else if (response.body()?.status?.equals("FAIL")!!) {
                        Snackbar.make(
                            theftBinding.etScNo,
                            response.body()?.statusMessage.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    } else {
                        Snackbar.make(
                            theftBinding.etScNo,
                            response.body()?.statusMessage.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }

            })

    }

    /**
     * Fills the zone dropdown from two parallel lists, with names and IDs in the same order. It
     * first empties all four dropdown texts but keeps the stored IDs. When zoneMainId matches an
     * entry, the zone is shown and circleListApi loads the next level, which preselects
     * circleMainId in the same way. If the ID is empty or not found, the cascade stops here and
     * the stored IDs stay as they were.
     */
    private fun zoneAdapter(zoneList: ArrayList<ZoneDataList>) {
        theftBinding.autvZone.setText("")
        theftBinding.autvCircle.setText("")
        theftBinding.autvDivision.setText("")
        theftBinding.autvSubDivision.setText("")

        var zoneNames = java.util.ArrayList<String?>()
        var zoneIds = java.util.ArrayList<String?>()

        zoneNames.clear()
        zoneIds.clear()

        for (i in zoneList.indices) {
            zoneNames.add(zoneList[i].zoneName)
            zoneIds.add(zoneList[i].zoneId)
        }

        val adapterZone = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            zoneNames
        )
        theftBinding.autvZone.setAdapter(adapterZone)


        if (zoneMainId != "") {
            val index = zoneIds.indexOf(zoneMainId)
            if (index != -1) {
                // Passing false stops the AutoCompleteTextView from filtering its list to the
                // preset name, so the full list still drops down.
                theftBinding.autvZone.setText(zoneNames[index], false)
                circleListApi(zoneMainId)
            }

        }


        // A user pick clears the circle, division and subdivision, both text and ID, before
        // loading circles, so circleAdapter has no ID to preselect. If two zones share a name,
        // indexOf returns the first, so both picks map to the first zone's ID.
        theftBinding.autvZone.setOnItemClickListener { parent, view, position, id ->
            theftBinding.autvZone.error = null
            HideKeyboard.hideKeyboard(theftBinding.autvZone,requireContext())
            // Names and IDs were added in the same order, so the picked name's index indexes the
            // matching ID.
            zoneMainId = zoneIds[zoneNames.indexOf(theftBinding.autvZone.adapter.getItem(position))].toString()
            theftBinding.autvCircle.setText("")
            theftBinding.autvDivision.setText("")
            theftBinding.autvSubDivision.setText("")

            circleMainId = ""
            divisionMainId = ""
            subdivisionMainId = ""
            circleListApi(zoneMainId)
        }

    }


    /**
     * Follows the same pattern one level down. It clears the circle, division and subdivision
     * texts, builds parallel name and ID lists, and preselects circleMainId if present. For
     * example, if circleMainId 12 sits at index 2 of the ID list, the third name is shown and
     * divisionListApi(12) runs.
     */
    private fun circleAdapter(circleList: ArrayList<CircleDataList>) {
        theftBinding.autvCircle.setText("")
        theftBinding.autvDivision.setText("")
        theftBinding.autvSubDivision.setText("")

        var circleName = java.util.ArrayList<String?>()
        var circleId = java.util.ArrayList<String?>()

        circleName.clear()
        circleId.clear()

        for (i in circleList.indices) {
            circleName.add(circleList[i].circleName)
            circleId.add(circleList[i].circleId)
        }

        val adapterCircle = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            circleName
        )
        theftBinding.autvCircle.setAdapter(adapterCircle)

        if (circleMainId != "") {
            val index = circleId.indexOf(circleMainId)
            if (index != -1) {
                theftBinding.autvCircle.setText(circleName[index], false)
                divisionListApi(circleMainId)
            }

        }


        // Picking a circle clears the division and subdivision below it, leaves zoneMainId
        // untouched and loads the divisions for the new circle. Duplicate circle names resolve to
        // the first matching ID.
        theftBinding.autvCircle.setOnItemClickListener { parent, view, position, id ->
            theftBinding.autvCircle.error = null
            HideKeyboard.hideKeyboard(theftBinding.autvCircle,requireContext())
            circleMainId = circleId[circleName.indexOf(theftBinding.autvCircle.adapter.getItem(position))].toString()
            theftBinding.autvDivision.setText("")
            theftBinding.autvSubDivision.setText("")
            divisionMainId = ""
            subdivisionMainId = ""
            divisionListApi(circleMainId)
        }

    }


    /**
     * Mirrors circleAdapter for divisions. It clears the division and subdivision texts,
     * preselects divisionMainId when it is in the list and then requests subdivisions; otherwise
     * it waits for a pick.
     */
    private fun divisionAdapter(divisionList: java.util.ArrayList<DivisionDataList>) {
        theftBinding.autvDivision.setText("")
        theftBinding.autvSubDivision.setText("")

        var divName = java.util.ArrayList<String?>()
        var divId = java.util.ArrayList<String?>()

        divName.clear()
        divId.clear()

        for (i in divisionList.indices) {
            divName.add(divisionList[i].divisionName)
            divId.add(divisionList[i].divisionId)
        }

        val adapterDivision = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            divName
        )
        theftBinding.autvDivision.setAdapter(adapterDivision)

        if (divisionMainId != "") {
            val index = divId.indexOf(divisionMainId)
            if (index != -1) {
                theftBinding.autvDivision.setText(divName[index], false)
                subdivisionListApi(divisionMainId)
            }

        }



        // A pick clears only the subdivision, then loads the subdivisions for the chosen division.
        theftBinding.autvDivision.setOnItemClickListener { parent, view, position, id ->
            theftBinding.autvDivision.error = null
            HideKeyboard.hideKeyboard(theftBinding.autvDivision,requireContext())

            divisionMainId = divId[divName.indexOf(theftBinding.autvDivision.adapter.getItem(position))].toString()
            theftBinding.autvSubDivision.setText("")
            subdivisionMainId = ""
            subdivisionListApi(divisionMainId)
        }

    }


    /**
     * The last level of the cascade. It fills the dropdown and preselects subdivisionMainId when
     * found, but requests nothing further. A pick only stores the ID, which isStepValid checks and
     * getStepData sends.
     */
    private fun subdivisionAdapter(subdivisionList: java.util.ArrayList<SubDivDataList>) {
        Log.e("enter", "in subdiv adpater")

        theftBinding.autvSubDivision.setText("")

        Log.e("subDivisionList adapter", subdivisionList.toString())


        var subdivName = java.util.ArrayList<String?>()
        var subdivId = java.util.ArrayList<String?>()

        subdivName.clear()
        subdivId.clear()

        for (i in subdivisionList.indices) {
            subdivName.add(subdivisionList[i].subdivisionName)
            subdivId.add(subdivisionList[i].subdivisionId)
        }

        Log.e("subdivName", subdivName.toString())
        Log.e("subdivId", subdivId.toString())

        val adapterSubdivision = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            subdivName
        )
        theftBinding.autvSubDivision.setAdapter(adapterSubdivision)

        if (subdivisionMainId != "") {
            val index = subdivId.indexOf(subdivisionMainId)
            if (index != -1) {
                theftBinding.autvSubDivision.setText(subdivName[index], false)
            }

        }


        theftBinding.autvSubDivision.setOnItemClickListener { parent, view, position, id ->
            theftBinding.autvSubDivision.error = null
            HideKeyboard.hideKeyboard(theftBinding.autvSubDivision,requireContext())

            subdivisionMainId = subdivId[subdivName.indexOf(theftBinding.autvSubDivision.adapter.getItem(position))].toString()

        }

    }


    /**
     * Requests the subdivisions of the given division and passes them to subdivisionAdapter. For
     * this level, failure messages are read from the response's STATUSMSG field.
     */
    private fun subdivisionListApi(divisionMainId: String?) {

        val jsonSubmit = JsonObject()
        jsonSubmit.addProperty("divisionId", divisionMainId)


        val requestParams = Constants.apiRequestParameter()
        requestParams["userOffId"] = AppPreferences.getPreferences()
            .getString("empOfficeid", null).toString()

        Log.e("nseReqParaMap:", requestParams.toString())
        Log.e("jsonSubmit ", jsonSubmit.toString())


        viewModel.vigilanceSubDivision(requestParams, jsonSubmit)
            .observe(viewLifecycleOwner, Observer { response ->
                Log.e("enter in subdiv api", response?.body()?.status.toString())
                try {
                    if (response.body()?.status?.equals("SUCCESS")!!) {
                        Log.e("enter", "SUCCESS")
                        subDivisionList =
                            response.body()?.subdivisionsList as ArrayList<SubDivDataList>
                        Log.e("subDivisionList", subDivisionList.toString())

                        subdivisionAdapter(subDivisionList)
                    } else if (response.body()?.status?.equals("FAILED")!!) {
                        Snackbar.make(
                            theftBinding.etScNo,
                            response.body()?.STATUSMSG.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    } else if (response.body()?.status?.equals("FAIL")!!) {
                        Snackbar.make(
                            theftBinding.etScNo,
                            response.body()?.STATUSMSG.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    } else {
                        Snackbar.make(
                            theftBinding.etScNo,
                            response.body()?.STATUSMSG.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }

            })


    }

    /**
     * Requests the divisions of a circle. On SUCCESS the list goes to divisionAdapter, which may
     * continue the cascade. Every other status shows statusMessage in a Snackbar anchored on the
     * SC field, and a null body or list ends in the catch's toast.
     */
    private fun divisionListApi(circleMainId: String?) {

        val jsonSubmit = JsonObject()
        jsonSubmit.addProperty("circleId", circleMainId)


        val requestParams = Constants.apiRequestParameter()
        requestParams["userOffId"] = AppPreferences.getPreferences()
            .getString("empOfficeid", null).toString()

        Log.e("nseReqParaMap:", requestParams.toString())
        Log.e("jsonSubmit ", jsonSubmit.toString())


        viewModel.vigilanceDivision(requestParams, jsonSubmit)
            .observe(viewLifecycleOwner, Observer { response ->
                try {
                    if (response.body()?.status?.equals("SUCCESS")!!) {

                        divisionList =
                            response.body()?.divisionDataList as ArrayList<DivisionDataList>

                        divisionAdapter(divisionList)

                    } else if (response.body()?.status?.equals("FAILED")!!) {
                        Snackbar.make(
                            theftBinding.etScNo,
                            response.body()?.statusMessage.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    } else if (response.body()?.status?.equals("FAIL")!!) {
                        Snackbar.make(
                            theftBinding.etScNo,
                            response.body()?.statusMessage.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    } else {
                        Snackbar.make(
                            theftBinding.etScNo,
                            response.body()?.statusMessage.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }

            })


    }

    /**
     * Requests the circles of a zone and hands them to circleAdapter. It is called both from
     * zoneAdapter's preselection and from a zone pick, so the same zone can be requested again
     * each time the cascade reruns.
     */
    private fun circleListApi(zoneMainId: String?) {

        val jsonSubmit = JsonObject()
        jsonSubmit.addProperty("zoneId", zoneMainId)

        val requestParams = Constants.apiRequestParameter()
        requestParams["userOffId"] = AppPreferences.getPreferences()
            .getString("empOfficeid", null).toString()

        Log.e("nseReqParaMap:", requestParams.toString())
        Log.e("jsonSubmit ", jsonSubmit.toString())


        viewModel.vigilanceCircle(requestParams, jsonSubmit)
            .observe(viewLifecycleOwner, Observer { response ->
                try {

                    if (response.body()?.status?.equals("SUCCESS")!!) {


                        circleList =
                            response.body()?.circleDataList as ArrayList<CircleDataList>

                        circleAdapter(circleList)

                    } else if (response.body()?.status?.equals("FAILED")!!) {
                        Snackbar.make(
                            theftBinding.etScNo,
                            response.body()?.statusMessage.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    } else if (response.body()?.status?.equals("FAIL")!!) {
                        Snackbar.make(
                            theftBinding.etScNo,
                            response.body()?.statusMessage.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    } else {
                        Snackbar.make(
                            theftBinding.etScNo,
                            response.body()?.statusMessage.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }

            })


    }

    /**
     * Builds the Yes/No dropdown with a parallel list of stored values, so the picked label's
     * index gives the code. For example, picking No at index 1 sets userSelectionValue to N. A
     * pick also switches the name field's hint between UserName and Consumer Name. initView calls
     * this, and detailsApi calls it again before setting a loaded choice.
     */
    private fun userAdapter(){
        val items_user = CollectionUtils.listOf("Yes", "No")
        val items_userValue = CollectionUtils.listOf("Y", "N")

        val adapter_user = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, items_user)
        theftBinding.autvUser.setAdapter(adapter_user)

        theftBinding.autvUser.setOnItemClickListener { parent, view, position, id ->
            HideKeyboard.hideKeyboard(theftBinding.autvUser,requireContext())

            theftBinding.autvUser.error =  null
            userSelectionValue = items_userValue[items_user.indexOf(adapter_user.getItem(position))]
            // Change hint based on selected user
            if (userSelectionValue.toString() == "Y") {
                theftBinding.textConsumerName.hint = "UserName"
            } else if (userSelectionValue.toString() == "N") {
                theftBinding.textConsumerName.hint = "Consumer Name"
            }
            Log.e("SelectedUserValue", userSelectionValue)
        }

    }


    /**
     * Packs the current field text, the verification flag, the user choice and the stored IDs into
     * a TheftStepData, in constructor order. It checks nothing itself; the rules live in
     * isStepValid.
     */
    fun getStepData(): TheftStepData {

        return  TheftStepData(report_flag,"",theftBinding.etDateOfInspection.text.toString(),
            theftBinding.etTimeOfInspection.text.toString(), theftBinding.etReportNo.text.toString(), userSelectionValue,
            consumerId.toString(),
            theftBinding.etConsumerName.text.toString(), theftBinding.etMobileNo.text.toString(),
            theftBinding.etSiteAddress.text.toString(), zoneMainId, circleMainId,divisionMainId,subdivisionMainId)

    }

    /**
     * Opens a date picker that starts on today and is capped at today, so no future date can be
     * chosen. The choice is written as a two-digit day, English short month name and four-digit
     * year joined by hyphens, the pattern both time pickers parse. The time field is emptied on
     * every pick, because a time checked against the old date may not hold for the new one.
     */
    fun getDate(textET: TextInputEditText) {
        val cal = Calendar.getInstance()
        val picker = DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                val calendar = Calendar.getInstance()
                // Kotlin's index assignment calls Calendar.set(year, month, day). The picker's
                // month is zero-based like Calendar's, so no adjustment is needed. Hour and minute
                // keep the current time, which the pattern does not show.
                calendar[year, month] = day
                // Format the selected date
                val dateFormat = java.text.SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
                val selectedDate = dateFormat.format(calendar.time)
                // Set the formatted date to the TextInputEditText
                textET.setText(selectedDate)
                theftBinding.etTimeOfInspection.setText("")
            },
            cal[Calendar.YEAR],
            cal[Calendar.MONTH],
            cal[Calendar.DAY_OF_MONTH]
        )
        // ✅ Restrict picker to only allow today's date and earlier
        picker.datePicker.maxDate = System.currentTimeMillis()
        picker.show()
    }

    /**
     * Installs the time picker rather than opening it: it replaces textET's click listener. Each
     * later click checks and parses the date, then shows a 24-hour TimePicker set to the current
     * time inside an AlertDialog. The date is parsed with the same pattern getDate writes, and
     * text in any other form gives an Invalid date toast and no dialog.
     */
    fun showCustomTimePicker(textET: TextInputEditText, dateET: TextInputEditText) {
        textET.setOnClickListener {
            val inspectionDate = dateET.text.toString()
            if (inspectionDate == "") {
                Toast.makeText(textET.context,"Please Select Inspection Date First", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val now = Calendar.getInstance()
            val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
            val selectedDate = Calendar.getInstance()
            try {
                val date = sdf.parse(inspectionDate)
                date?.let { selectedDate.time = it }
            } catch (e: Exception) {
                Toast.makeText(textET.context, "Invalid date", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Inflate custom view using binding
            val binding = DialogTimePickerBinding.inflate(LayoutInflater.from(textET.context))
            binding.timePicker.setIs24HourView(true)

            // Set current time
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.timePicker.hour = now.get(Calendar.HOUR_OF_DAY)
                binding.timePicker.minute = now.get(Calendar.MINUTE)
            } else {
                binding.timePicker.currentHour = now.get(Calendar.HOUR_OF_DAY)
                binding.timePicker.currentMinute = now.get(Calendar.MINUTE)
            }

            // Build dialog
            val dialog = AlertDialog.Builder(textET.context)
                .setView(binding.root)
                .setPositiveButton("OK", null)   // we override to prevent auto-dismiss
                .setNegativeButton("Cancel", null)
                .create()

            // The buttons exist only once the dialog is shown, so the OK listener is attached
            // after show. Setting it this way keeps the dialog open when the check below rejects a
            // time, whereas a listener given to the builder would dismiss it.
            dialog.show()

            // Override OK button for future time validation
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val hour: Int
                val minute: Int
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    hour = binding.timePicker.hour
                    minute = binding.timePicker.minute
                } else {
                    hour = binding.timePicker.currentHour
                    minute = binding.timePicker.currentMinute
                }

                val today = Calendar.getInstance()
                // Compares year, month and day of the parsed date with the present moment. Only
                // for today does the future-time rule apply, so any time is accepted for an
                // earlier date.
                val isToday = selectedDate.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                        selectedDate.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                        selectedDate.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)

                if (isToday) {
                    // Times are compared as minutes since midnight. For example, 14:05 gives 845
                    // and 13:50 gives 830, so if it is now 13:50 the choice is refused. The
                    // current minute itself is allowed.
                    val selectedTime = hour * 60 + minute
                    val currentTime = today.get(Calendar.HOUR_OF_DAY) * 60 + today.get(Calendar.MINUTE)
                    if (selectedTime > currentTime) {
                        Toast.makeText(textET.context, "Future time not allowed for today", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }

                // Valid time → set and dismiss
                val formattedHour = if (hour < 10) "0$hour" else "$hour"
                val formattedMinute = if (minute < 10) "0$minute" else "$minute"
                textET.setText("$formattedHour:$formattedMinute")
                dialog.dismiss()
            }
        }
    }


    /**
     * A second time input that uses the platform TimePickerDialog. It turns off typing on textET
     * and sets a click listener that opens the dialog at the current time under a red 24-hour
     * format title. The date is read from the inspection date field at click time. If it cannot be
     * parsed, selectedDate stays on the current moment and the today rule applies.
     */
    fun setup24HourTimePicker(textET: TextInputEditText,inspectionDate:String) {
        textET.setKeyListener(null) // disable keyboard input
        textET.setOnClickListener {// Get the selected date from the inspection date field
            val now = Calendar.getInstance()


            // Parse the selected date
            val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
            val selectedDate = Calendar.getInstance()
            try {
                Log.e("inspectionDate ", theftBinding.etDateOfInspection.text.toString())
                val date = sdf.parse(theftBinding.etDateOfInspection.text.toString())
                date?.let { selectedDate.time = it }
            } catch (e: Exception) {
                Log.e("catch", "time")
                e.printStackTrace()

            }
            val timePickerDialog = TimePickerDialog(
                ContextThemeWrapper(textET.context, R.style.SpinnerTimePickerDialogTheme),
                TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                    // Check if the selected time is valid (if date is today)
                    val isToday = selectedDate.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                            selectedDate.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)

                    if (isToday) {
                        // Calculate current time in minutes
                        val selectedTimeInMinutes = hourOfDay * 60 + minute
                        val currentTimeInMinutes =
                            now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)

                        if (selectedTimeInMinutes > currentTimeInMinutes) {
                            // The selected time is in the future, disable selection
                            Toast.makeText(
                                textET.context,
                                "Future time not allowed for today",
                                Toast.LENGTH_SHORT
                            ).show()
                            // Returning here leaves the field's earlier text in place.
                            return@OnTimeSetListener
                        }
                    }

                    // If the selected time is valid, display the time in the TextInputEditText field
                    val formattedHour = if (hourOfDay < 10) {
                        "0$hourOfDay"
                    } else {
                        "$hourOfDay"
                    }

                    val formattedMinute = if (minute < 10) {
                        "0$minute"
                    } else {
                        "$minute"
                    }

                    val time = "$formattedHour:$formattedMinute"
                    textET.setText(time)
                },
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true // 24-hour format
            )

            // Set red title
            val title = SpannableString("24-hour format")
            // The span runs from 0 to the title's length, so the whole title is red.
            title.setSpan(
                ForegroundColorSpan(Color.RED),
                0,
                title.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            timePickerDialog.setTitle(title)

            // Cancel button handled by the dialog itself
            timePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", timePickerDialog)

            timePickerDialog.show()

            // Set positive button (OK) text color after dialog is shown
             val positiveButton = timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE)
             // The positive button is fetched only after show, since it does not exist earlier.
             // Its text is then set to black.
             positiveButton.setTextColor(textET.context.getColor(android.R.color.black))
        }
    }


    /**
     * Checks the step in a fixed order and stops at the first failure, marking the field and
     * showing a Snackbar before returning false. The order is date, time, report number,
     * verification flag, user choice, consumer name, then the zone, circle, division and
     * subdivision IDs. The location checks test the stored IDs, not the dropdown text. A name
     * typed into a dropdown without picking it therefore does not count.
     */
    fun isStepValid(): Boolean{
        if (theftBinding.etDateOfInspection.text.toString() == "") {
            theftBinding.etDateOfInspection.setError("Select Inspection date")
            theftBinding.etDateOfInspection.requestFocus()
            Snackbar.make(
                theftBinding.etDateOfInspection,
                "Please Select Inspection date",
                Snackbar.LENGTH_LONG
            ).show()
            return false
        }
        if (theftBinding.etTimeOfInspection.text.toString() == "") {
            theftBinding.etTimeOfInspection.setError("Select Inspection time")
            Snackbar.make(
                theftBinding.etDateOfInspection,
                "Please Select Inspection time",
                Snackbar.LENGTH_LONG
            ).show()
            theftBinding.etTimeOfInspection.requestFocus()
            return false
        }
        if (theftBinding.etReportNo.text.toString() == "") {
            theftBinding.etReportNo.setError("Enter Checking Report no")
            Snackbar.make(
                theftBinding.etDateOfInspection,
                "Please enter Checking Report no",
                Snackbar.LENGTH_LONG
            ).show()
            theftBinding.etReportNo.requestFocus()
            return false
        }

        // report_flag must still be true from verifiedReportNo. The text watcher resets it on any
        // later edit, so the number checked here is the one that was verified.
        if (! report_flag) {
            theftBinding.etReportNo.setError("Please verified the checking report No.")
            Snackbar.make(
                theftBinding.etReportNo,
                "Please verified the checking checking report No.",
                Snackbar.LENGTH_LONG
            ).show()
            theftBinding.etReportNo.requestFocus()
            return false
        }

        // No field carries this choice's error, so it is reported only through Snackbars, and
        // focus does not move.
        if (userSelectionValue == "") {
            Snackbar.make(
                theftBinding.root,
                "Select user different from consumer",
                Snackbar.LENGTH_LONG
            ).show()
            Snackbar.make(
                theftBinding.etDateOfInspection,
                "Please Select user different from consumer",
                Snackbar.LENGTH_LONG
            ).show()
            return false
        }

        if (theftBinding.etConsumerName.text.toString() == "") {
            theftBinding.etConsumerName.setError("Enter consumer name")
            theftBinding.etConsumerName.requestFocus()
            Snackbar.make(
                theftBinding.etDateOfInspection,
                "Please Enter consumer name",
                Snackbar.LENGTH_LONG
            ).show()
            return false
        }

        if (zoneMainId == "") {
            theftBinding.autvZone.setError("Select zone")
            theftBinding.autvZone.requestFocus()
            Snackbar.make(
                theftBinding.etDateOfInspection,
                "Please Select Zone",
                Snackbar.LENGTH_LONG
            ).show()
            return false
        }
        if (circleMainId == "") {
            theftBinding.autvCircle.setError("Select circle")
            theftBinding.autvCircle.requestFocus()
            Snackbar.make(
                theftBinding.etDateOfInspection,
                "Please Select Circle",
                Snackbar.LENGTH_LONG
            ).show()
            return false
        }
        if (divisionMainId == "") {
            theftBinding.autvDivision.setError("Select division")
            theftBinding.autvDivision.requestFocus()
            Snackbar.make(
                theftBinding.etDateOfInspection,
                "Please Select division",
                Snackbar.LENGTH_LONG
            ).show()
            return false
        }
        if (subdivisionMainId == "") {
            theftBinding.autvSubDivision.setError("Select subdivision")
            theftBinding.autvSubDivision.requestFocus()
            Snackbar.make(
                theftBinding.etDateOfInspection,
                "Please Select subdivision",
                Snackbar.LENGTH_LONG
            ).show()
            return false
        }

        return true
    }

}
