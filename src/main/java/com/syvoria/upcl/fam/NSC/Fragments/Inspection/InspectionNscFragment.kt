/*
 * Runs the inspection step for one registration. It fetches the registration's inspection details,
 * lays out the form by type code and re-inspection flag, and seeds radio groups and dropdowns from
 * the response. Radio listeners write Y/N answers into fields. Dropdown listeners map each pick to
 * an id and often request the next dependent list: book to group; town or division to substation,
 * feeder, DTR and pole; network sub-type to DTR capacity. Submit runs in a fixed order: a
 * phase-based base check, a check chosen by the network-extension and HVDS pair, a re-inspection
 * check, a confirmation dialog, then a JSON payload built from those fields, with a dues search
 * and a demand calculation shown in their own dialogs.
 */
package com.syvoria.upcl.fam.NSC.Fragments.Inspection

import android.app.ProgressDialog
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.ActionOnNetworkDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.BookdetailsDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.Groups
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.IdentifyOfNetwork
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.LtMainDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.MetricdetailsDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.NetworkSubTypeDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.NetworkTypeDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.PrjAreaDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.ServiceLineDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.TypeOfLineDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.VerifyDuesModel.DefaulterConsumers
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.OuterModel.Substation
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.TransType
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DivisionOffice
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DivisionOfficeData
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Dtr
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DtrX
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Feeder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission
import android.content.DialogInterface
import android.widget.RadioGroup
import com.syvoria.upcl.fam.Utils.Constants
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.InspectionDetailModel
import retrofit2.Response
import java.text.DateFormat
import android.widget.CheckBox
import android.widget.AdapterView
import com.syvoria.upcl.fam.Utils.AppPreferences
import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.PoleModel
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil.nullCheck
import java.util.Date
import java.util.TimeZone
import android.app.AlertDialog
import android.widget.TableRow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Adapter.DuesListAdapter
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Adapter.DuesShowListAdapter
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.VerifyDuesModel.DuesSubmitModel
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import android.content.Intent
import androidx.fragment.app.activityViewModels
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONObject
import soup.neumorphism.NeumorphButton
import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.LocationModel

/*
 * Inspection screen fragment. It declares the screen's views, view model, dialogs
 * and lists, along with the text and numeric state used while an inspection is
 * being recorded.
 */
class InspectionNscFragment : Fragment(), View.OnClickListener {
    //required field for spinner data and position id
    lateinit var bookdetailsDDList: List<BookdetailsDD>
    /**
     * Groups for the picked book, replaced by each successful getGroupList response. groupAdapter
     * reads it, so no group dropdown is built until a book has been picked and that request has
     * answered.
     */
    private lateinit var groupList: ArrayList<Groups>
    /**
     * Town options for an application in the project area, taken from the details response and
     * handed to projectArea when the project-area answer is yes.
     */
    private lateinit var prjAreaDDList: List<PrjAreaDD>
    /**
     * Town options for the non-project-area case, used by projectArea when the answer is no. Both
     * town lists come from the same details response.
     */
    private lateinit var nonprjAreaDDList: List<PrjAreaDD>
    lateinit var serviceLineDDList: List<ServiceLineDD>
    /**
     * Filled by getRelevantDivision and read by divisionAdapter under the "relevantDivision" flag.
     * A division pick sends the office id found at the picked name's index in this list.
     */
    private lateinit var getRelevantDivisionList: ArrayList<DivisionOfficeData>
    /**
     * Filled by getAllDivision and read by divisionAdapter under the "allDivision" flag, in the
     * same name-to-index way as the relevant list.
     */
    private lateinit var getAllDivisionList: ArrayList<DivisionOffice>
    /**
     * Replaced by each successful substation request, whether the request was made by town or by
     * division.
     */
    private lateinit var substationList: ArrayList<Substation>
    /**
     * Starts as an empty list so the town pick handler can clear it before any feeder response has
     * arrived. A successful feeder request replaces the whole list, and DTRs and poles below
     * follow the same pattern.
     */
    private var feederList: ArrayList<Feeder> = ArrayList()
    private var poleList: ArrayList<DtrX> = ArrayList()
    private var dtrList: ArrayList<Dtr> = ArrayList()
    lateinit var typeOfLineDDList: List<TypeOfLineDD>
    lateinit var networkSubTypeDDList: List<NetworkSubTypeDD>
    lateinit var networkTypeDDList: List<NetworkTypeDD>
    /**
     * Capacity options returned for the picked network sub-type. dtrCapacityAdapter builds the
     * capacity dropdown from it, so it is assigned only after that request succeeds.
     */
    private lateinit var dtrCapacityList: ArrayList<TransType>
    lateinit var ltMainDDList: List<LtMainDD>
    lateinit var metricdetailsDDList: List<MetricdetailsDD>
    /**
     * Defaulters returned by the last successful dues search and passed to the selection dialog.
     * Only the entries confirmed there reach arrayList and the submission.
     */
    private lateinit var duesList: List<DefaulterConsumers>
    private lateinit var identityNetworkList: ArrayList<IdentifyOfNetwork>
    lateinit var actionOnNetworkDDList: List<ActionOnNetworkDD>
    /**
     * Inspector code, designation and date, copied from the details response. inspectorId and
     * desiginspector are sent in the submit JSON as loaded, while the date sent is read back from
     * the date field at submit time.
     */
    var inspectorId = ""
    var desiginspector = ""
    var inspectedOn = ""
    var registrationNo = ""
    var registrationId = ""
    /**
     * Registration type code from the details response. "TSC" hides several sections, skips the
     * earth-result checks and blanks some submit keys. "LEC", "LRC", "TPC" and "NSC" switch other
     * rows on.
     */
    var typeCode = ""
    /**
     * "Y" or "N" once the re-inspection dropdown has been read. reInspectionRequired sets it again
     * just before the JSON is built, so the dropdown text at submit time is what gets sent.
     */
    var reinspection = ""
    /**
     * Network id from the details response. When network extension is "N" it replaces
     * identityNetworkMainId as the networkId sent.
     */
    var defaultNetworkId = ""
    /**
     * Supply phase from the response, cut to its integer part while the form is filled, so "3.0"
     * becomes "3". Submit uses the single-result check only when it equals "1"; any other value
     * goes through the three-result check.
     */
    var phase = ""
    /**
     * "Y", "N" or "" from the defect-found dropdown. It is recomputed from that dropdown's text at
     * submit and sent as reinsReq.
     */
    var reinspection_defects = ""
    /**
     * "Y" marks a re-inspection. It comes from the response and can be overwritten from
     * reinspection by the dropdown listener. It decides both the validation saveInspection runs
     * and the submitted flag value.
     */
    var reinspectionflag = ""
    var connLoadPrefixId = ""
    /**
     * Ids behind the dropdown picks. Each holds the id-list entry at the picked name's index,
     * stays "" until a pick is made, and is sent as it stands in the submit JSON.
     */
    var bookMainId = ""
    var groupMainId = ""
    var distancePremsisMainId = ""
    var serviceLineMainId = ""
    var divisionMainId = ""
    var substationMainId = ""
    var feederMainId = ""
    var dtrMainId = ""
    var poleMainId = ""
    var leftPocketMain = ""
    /**
     * "Y" or "N" for network extension, seeded from the contracted load (an integer part over 25
     * gives "Y") and then changed by its radio group. Together with newHvdsMain it selects the
     * visible sections and the validation set used on submit.
     */
    var networkExtensionMain = ""
    /**
     * "Y" or "N" for new HVDS, seeded together with networkExtensionMain. The identity request
     * sends it as "Y"/"N", while the submit and demand calculation send "yes"/"no".
     */
    var newHvdsMain = ""
    var identityNetworkMainId = ""
    var actionNetworkMainId = ""
    var typeOfLineMainId = ""
    /**
     * Id picked in the autv_networkType dropdown, whose items come from networkSubTypeDDList. It
     * is sent as networkSubId and used to request DTR capacities.
     */
    var networkTypeMainId = ""
    /**
     * Id picked in the autv_typeOfNetwork dropdown, whose items come from networkTypeDDList. It is
     * sent as networkType unless the type code is "TSC".
     */
    var typeOfNetworkMainId = ""
    var dtrCapacityMainId = ""

    //required field
    var isNameAddCorrect = ""
    /**
     * Yes/no answers, first copied from the details response as "Y"/"N" and then overwritten by
     * their radio listeners. isInstalled, isAnyrisk, isSiteDefects and isEarthingCompleted also
     * decide which options the re-inspection dropdown offers.
     */
    var isInstalled = ""
    var isAnyrisk = ""
    /**
     * Holds "Y"/"N" from the response, or "1"/"2" once the project-area radio is changed, and is
     * converted to "1"/"2" at submit. feederListConsumer accepts both forms.
     */
    var isAppBelongsToProjArea = ""
    /**
     * Sub-division office from the response. It is sent as officeId for groups, for substations
     * when all-substations is unchecked, and for the dues search.
     */
    var subDivOfficeId = ""
    /**
     * Contracted load as the server's text, which may carry decimals such as "30.5". Its integer
     * part decides the 25 threshold and goes into the DTR capacity request.
     */
    var contractedLoad = ""
    /**
     * Latest location fix, sent with the submission. Both coordinates stay 0.0 until the first
     * update arrives.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Set once updates start, so onResume does not start a second location observer.
     */
    private var locationStarted = false
    var enhancedNetwork = ""
    var newHvds = ""
    var isDtrOverload = ""
    var isSiteDefects = ""
    var isDuesOnPremise = ""
    var isShuntCapAvail = ""
    var isEarthingCompleted = ""
    var tempConn = ""
    var surveyStatus = ""
    /**
     * Town id of the last town pick. Each all-substations toggle re-sends it with the substation
     * request.
     */
    var projectTownId = ""
    // The banking code picked for the chosen town; a new town clears it.
    var bankingCodeMainId = ""
    /**
     * Charges collected for the demand calculation dialog, cleared at the start of each successful
     * response before the new charges are added.
     */
    var nscDemandCalc_total = ArrayList<Double>()

    //demand calc value
    var calcTotalCharge: Double = 0.0
    /**
     * True when the integer part of the contracted load is over 25. It shows the deposit row and
     * selects the greater-than-25 validation sets on submit.
     */
    var loadGreaterThan25 = false
    /**
     * Item lists for the defect-found, pole-prefix and re-inspection dropdowns, reassigned each
     * time their adapters are rebuilt.
     */
    private lateinit var defects_status: List<String>
    private lateinit var polePrefix_status: List<String>
    private lateinit var reinspection_status: List<String>
    private lateinit var reinspection_status_yes: List<String>
    lateinit var demand_inspection: Button
    lateinit var inspectionOn: TextInputEditText
    lateinit var inspectionSubmit: Button
    lateinit var progressDialog: LinearProgressIndicator
    lateinit var headerText: TextView
    lateinit var viewModel: MeteringVM
    /**
     * Blocking dialog shown while details load and while the submission is in flight. It is
     * created in onCreateView before the first request uses it.
     */
    lateinit var mProgressDialog: ProgressDialog
    lateinit var textField_searchByPole: TextInputLayout
    /**
     * Defaulters confirmed in the dues dialog. Only a non-empty list is added to the submit JSON.
     */
    var arrayList: ArrayList<DefaulterConsumers>? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views are looked up from this inflated layout during setup because requireView() is only
        // available after onCreateView has returned.
        val view = inflater.inflate(R.layout.fragment_inspection_nsc, container, false)

        // initView must run first. It binds the lateinit views used below and reads
        // registrationNo, which the details request sends.
        initView(view)

        // Created before getInspectionDetails so that method can configure and show it.
        mProgressDialog = ProgressDialog(requireContext())
        // The forward button in this layout is hidden on this screen.
        val backBtn : Button = view!!.findViewById(R.id.inspectionforward)
        backBtn.visibility = View.GONE

        // Location updates start here if permission is already held. Otherwise a permission
        // request is made and onResume starts the updates once it is granted.
        if (MyPermission.permissionCheck(requireContext())){
            // Updates are bound to viewLifecycleOwner. onResume covers the case where permission
            // is granted after the request below.
            startLocationUpdate()
        }else{
            MyPermission.permissionRequest(requireContext())
        }

        val retrofitService = MyApi.getInstance()

        val mainRepository = MetringRepo(retrofitService)
        // The view model is scoped to this fragment and built by a factory around a repository
        // wrapping the API instance. Every request in this class goes through it.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        // The search field's end icon runs the dues search. The typed text is read as a pole
        // number or a service connection number, depending on the search-type radio group.
        textField_searchByPole.setEndIconOnClickListener {
            // The search proceeds only when nullCheck reports the field as filled, which is a
            // false return value as used across this class.
            if (!ValidationUtil.nullCheck(view!!.findViewById(R.id.et_verifyDues), "Can't be empty")) {
                if (requireContext().isOnline()) {
                    HideKeyboard.hideKeyboard(textField_searchByPole, requireContext())
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader_dues).visibility =View.VISIBLE
                    // The input and its icon are disabled while the request runs. Both the dues
                    // response and the dues error observer turn them back on.
                    view!!.findViewById<EditText>(R.id.et_verifyDues).isEnabled = false
                    textField_searchByPole.isEndIconVisible = false
                    // Clearing the shared error first keeps an old message from being replayed,
                    // since LiveData hands its last value to each observer as it is added.
                    viewModel.errorMessage.value = null
                    getConsumerDetail(view)

                } else{
                    NoInternetAlert.showFailedAlert(requireContext())

                }
            }
        }
        // Details are requested only when online. Offline, a snackbar is shown and the form stays
        // as inflated, with its container still hidden.
        if (requireContext().isOnline()) {
            viewModel.errorMessage.value = null
            getInspectionDetails(view)
        } else {
            // The fragment's own view is not attached yet, so the inflated layout is used here
            val snackbar = Snackbar.make(view.findViewById<ConstraintLayout>(R.id.main_CL), "No Internet Connection", Snackbar.LENGTH_LONG)
            snackbar.show()
        }

        // Focus listeners for the two length fields. Each compares overhead plus underground with
        // the distance when focus leaves the field.
        overheadCheck(view)
        undergroundCheck(view)

        // The four radio buttons are passed in so the distance listener can preselect the
        // network-extension and HVDS answers.
        distanceFromLtMainCheck(view, view.findViewById(R.id.rb_networkExtension_yes), view.findViewById(R.id.rb_networkExtension_no),view.findViewById(R.id.rb_newHvds_yes), view.findViewById(R.id.rb_newHvds_no))

        return view
    }

    private fun overheadCheck(view: View){
        // On leaving the overhead field with both it and the distance filled, an empty underground
        // becomes "0". The integer part of overhead plus underground is then compared with the
        // integer part of the distance. Example: overhead "25.5", underground "20" and distance
        // "40.9" give 45 against 40, so both lengths are cleared and an alert is shown.
        view.findViewById<EditText>(R.id.et_overhead).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (!ValidationUtil.nullCheck(view.findViewById(R.id.et_overhead), "Can't be empty") && !ValidationUtil.nullCheck(view.findViewById(R.id.et_distanceOfPremises), "Can't be empty")){
                    if (requireView().findViewById<EditText>(R.id.et_overhead).text.isNullOrEmpty() ||requireView().findViewById<EditText>(R.id.et_overhead).text.length ==0){
                        requireView().findViewById<EditText>(R.id.et_overhead).setText("0")
                    }
                    if (requireView().findViewById<EditText>(R.id.et_underground).text.isNullOrEmpty() ||requireView().findViewById<EditText>(R.id.et_underground).text.length ==0){
                        requireView().findViewById<EditText>(R.id.et_underground).setText("0")
                    }
                    // toInt on the summed Double drops the fraction, so 45.5 becomes 45.
                    var total: Int = (requireView().findViewById<EditText>(R.id.et_overhead).text.toString()
                        .toDouble() + requireView().findViewById<EditText>(R.id.et_underground).text.toString().toDouble()).toInt()
                    if (total.toString().contains(".")){
                        total =total.toString().split(".")[0].toInt()
                    }
                    // The distance keeps only its text before the point; a whole number is used as
                    // typed.
                    val overhead : String = if (requireView().findViewById<EditText>(R.id.et_distanceOfPremises).text.toString().contains(".")){
                            requireView().findViewById<EditText>(R.id.et_distanceOfPremises).text.toString().split(".")[0]
                        }else{
                            requireView().findViewById<EditText>(R.id.et_distanceOfPremises).text.toString()
                    }
                    if (total >  overhead.toInt()){
                        view.findViewById<EditText>(R.id.et_overhead).setText("")
                        view.findViewById<EditText>(R.id.et_underground).setText("")
                        showAlertMessage("Please Check the length of  extension should not be greater than the distance from the consumer premises", requireContext())
                    }
                }

            }
        }
    }

    /**
     * Same rule as overheadCheck, run when the underground field loses focus. Example: underground
     * "50" with overhead empty and distance "45" sets overhead to "0", then 50 > 45 clears both
     * lengths and shows the alert.
     */
    private fun undergroundCheck(view: View){
        view.findViewById<EditText>(R.id.et_underground).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (!ValidationUtil.nullCheck(view.findViewById(R.id.et_underground), "Can't be empty") && !ValidationUtil.nullCheck(view.findViewById(R.id.et_distanceOfPremises), "Can't be empty")){
                    if (requireView().findViewById<EditText>(R.id.et_overhead).text.isNullOrEmpty() ||requireView().findViewById<EditText>(R.id.et_overhead).text.length ==0){
                        requireView().findViewById<EditText>(R.id.et_overhead).setText("0")
                    }
                    if (requireView().findViewById<EditText>(R.id.et_underground).text.isNullOrEmpty() ||requireView().findViewById<EditText>(R.id.et_underground).text.length ==0){
                        requireView().findViewById<EditText>(R.id.et_underground).setText("0")
                    }
                    var total: Int = (requireView().findViewById<EditText>(R.id.et_overhead).text.toString()
                        .toDouble() + requireView().findViewById<EditText>(R.id.et_underground).text.toString().toDouble()).toInt()
                    if (total.toString().contains(".")){
                        total =total.toString().split(".")[0].toInt()
                    }
                    val underGround : String = if (requireView().findViewById<EditText>(R.id.et_distanceOfPremises).text.toString().contains(".")){
                        requireView().findViewById<EditText>(R.id.et_distanceOfPremises).text.toString().split(".")[0]
                    }else{
                        requireView().findViewById<EditText>(R.id.et_distanceOfPremises).text.toString()
                    }
                    if (total >  underGround.toInt()){
                        view.findViewById<EditText>(R.id.et_overhead).setText("")
                        view.findViewById<EditText>(R.id.et_underground).setText("")
                        showAlertMessage("Please Check the length of  extension should not be greater than the distance from the consumer premises", requireContext())
                    }
                }

            }
        }
    }

    private fun distanceFromLtMainCheck(view: View, rb_networkExtension_yes: RadioButton, rb_networkExtension_no: RadioButton, rb_newHvds_yes: MaterialRadioButton, rb_newHvds_no: MaterialRadioButton){
        // The distance field's focus listener runs the wiring-length check below and then, on
        // every focus change, distanceFocusChanged.
        view.findViewById<EditText>(R.id.et_distanceOfPremises).setOnFocusChangeListener { view2, b ->
            if (!b){
                // The wiring-length check runs only when network extension is No and HVDS No is
                // not checked.
                if (rb_networkExtension_no.isChecked){
                    val newHvds = !rb_newHvds_no.isChecked
                    if (newHvds){
                        val distanceOfPremises = requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
                        val distBWLtWire = requireView().findViewById<TextInputEditText>(R.id.et_distBWLtWire).text.toString()

                        // Each count starts at 0, so a wire type whose nature is not "NSW" adds
                        // nothing to the total.
                        var lightNSW: Int = 0
                        var fanNSW: Int = 0
                        var bulbNSW: Int = 0
                        var tubelightNSW: Int = 0

                        // Twice the distance to the LT wire, used as the per-point base for light
                        // wiring. An empty field leaves the base at 0.
                        if (!distBWLtWire.isNullOrEmpty()){
                            lightNSW = (distBWLtWire.toInt() * 2)
                        }

                        // For NSW light wiring, the per-point base and 5 are each multiplied by
                        // the light-point count. Example: distance to LT wire 10 gives base 20;
                        // with 3 points that is 20 × 3 + 5 × 3 = 75.
                        if (requireView().findViewById<EditText>(R.id.et_natureLightWire).text.toString() == "NSW"){
                            lightNSW = (lightNSW * view.findViewById<EditText>(R.id.et_countLightPoint).text.toString().toInt()) + (5 * view.findViewById<EditText>(R.id.et_countLightPoint).text.toString().toInt())
                        }

                        // Fans, bulbs and tube lights each add 5 per point when their wire nature
                        // is "NSW". Example: 2 fan points add 10.
                        if (requireView().findViewById<EditText>(R.id.et_natureFanWire).text.toString() == "NSW"){
                            fanNSW = (5 * view.findViewById<EditText>(R.id.et_totalFanPoint).text.toString().toInt())
                        }
                        if (requireView().findViewById<EditText>(R.id.et_natureBulbWire).text.toString() == "NSW"){
                            bulbNSW = (5 * view.findViewById<EditText>(R.id.et_countExistingSpotLightPoint).text.toString().toInt())
                        }
                        if (requireView().findViewById<EditText>(R.id.et_natureTubeLightWire).text.toString() == "NSW"){
                            tubelightNSW = (5 * view.findViewById<EditText>(R.id.et_countExistingTubeLightPoint).text.toString().toInt())
                        }

                        // Continuing the example, 75 + 10 = 85.
                        val total = lightNSW + fanNSW + bulbNSW + tubelightNSW

                        // With a distance of 80, the total of 85 exceeds it, so the alert names 80
                        // and the LT-wire distance is cleared.
                        if (total > distanceOfPremises.toDouble()){
                            showAlertMessage("The length of extension should not be greater than $distanceOfPremises", requireContext())
                            requireView().findViewById<EditText>(R.id.et_distBWLtWire).text.clear()
                        }
                    }
                }
            }
            // Runs whatever the branch above did, and also when the field gains focus;
            // distanceFocusChanged itself acts only on loss of focus.
            distanceFocusChanged(view, rb_networkExtension_yes, rb_networkExtension_no, rb_newHvds_no, this, view2, b)
        }
    }

    // When the distance field loses focus, preselect the network extension options and
    // make sure the overhead plus underground length does not exceed the distance.
    private fun distanceFocusChanged(view: View,rbNetworkExtensionYes: RadioButton,rbNetworkExtensionNo:RadioButton,rbNewHvdsNo:MaterialRadioButton,activity: InspectionNscFragment,v: View?,hasFocus:Boolean) {
        if (!hasFocus){
            if (!ValidationUtil.nullCheck(view.findViewById(com.syvoria.upcl.fam.R.id.et_distanceOfPremises),"Can't be empty")
            ){
                var distance_premise=view?.findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_distanceOfPremises)?.text.toString().toDouble().toInt()
                val distanceOfPremises = view?.findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_distanceOfPremises)?.text.toString().toDouble()
                // Example: distance "45" selects network extension Yes and locks its No option,
                // while "40" or less unlocks No and selects it; HVDS No is selected in both cases.
                // Once radioNetworkExtension has attached its listener, a selection that changes
                // the checked button also updates networkExtensionMain and clears the dependent
                // fields.
                if (distanceOfPremises > 40){
                    rbNetworkExtensionYes.isChecked=true
                    rbNetworkExtensionNo.isEnabled = false
                    rbNewHvdsNo.isChecked=true
                }else{
                    rbNetworkExtensionNo.isEnabled = true
                    rbNetworkExtensionNo.isChecked=true
                    rbNewHvdsNo.isChecked=true
                }
                // Empty length fields are set to "0" so the toDouble() calls in the sum below get a
                // number, since toDouble() on an empty string throws NumberFormatException.
                if (requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_overhead).text.isNullOrEmpty()) {
                    requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_overhead).setText("0")
                }
                if (requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_underground).text.isNullOrEmpty()) {
                    requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_underground).setText("0")
                }
                // Sum of both lengths, with its fraction dropped by toInt.
                var total_OU =
                    (requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_overhead).text.toString().toDouble()+requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_underground).text.toString().toDouble()).toInt()
                if (total_OU.toString().contains(".")) {
                    total_OU = total_OU.toString().split(".")[0].toInt()
                }
                // The distance keeps its integer text, so "45.7" compares as 45.
                if (requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_distanceOfPremises).text.toString().contains(".")){
                    distance_premise= requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_distanceOfPremises).text.toString().split(".").first().toInt()
                }
                else{
                    distance_premise= requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_distanceOfPremises).text.toString().toInt()
                }
                // Example: overhead 30 plus underground 20 is 50, above a distance of 45, so both
                // lengths and the distance are cleared and the alert is shown.
                if (total_OU > distance_premise){
                    view.findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_overhead).setText("")
                    view.findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_underground).setText("")

                    activity.showAlertMessage("Please Check the length of  extension should not be greater than the distance from the consumer premises", activity.requireContext())
                    requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_distanceOfPremises).setText("")
                    requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_overhead).setText("")
                    requireView().findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_underground).setText("")
                }
            }
        }
    }

    private fun getConsumerDetail(view: View) {
        val radioGroup = requireView().findViewById<RadioGroup>(com.syvoria.upcl.fam.R.id.rg_select_dues)
        // A search type must be checked before the search runs; the checked button's label decides
        // which request is made.
        val id = radioGroup.checkedRadioButtonId
        var radioButton = view.findViewById<RadioButton>(id)

        // Labels are compared exactly, so only "Pole No" and "SC No" start a request. The typed
        // text is sent unchanged.
        if (radioButton.text.equals("Pole No")) {
            getConDetailByAccNo("Pole No",view.findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_verifyDues).text.toString())
        }
        if (radioButton.text.equals("SC No")) {
            getConDetailByAccNo("SC No",view.findViewById<TextInputEditText>(com.syvoria.upcl.fam.R.id.et_verifyDues).text.toString())
        }

    }

    private fun initView(view: View){
        inspectionOn=view.findViewById(com.syvoria.upcl.fam.R.id.et_InspectionDate)
        textField_searchByPole=view.findViewById(com.syvoria.upcl.fam.R.id.textField_searchBy)
        inspectionSubmit=view.findViewById(com.syvoria.upcl.fam.R.id.inspectionSubmit)
        demand_inspection=view.findViewById(com.syvoria.upcl.fam.R.id.demand_inspection)

        // The fragment is the click listener for these three views; onClick tells them apart by
        // id.
        inspectionOn.setOnClickListener(this)
        inspectionSubmit.setOnClickListener(this)
        demand_inspection.setOnClickListener(this)
        val bundle=getArguments()
        // A missing argument becomes the text "null", because toString on a null value returns
        // that word.
        registrationNo= bundle?.getString("registrationNo").toString()

        val currentDate = Calendar.getInstance().time
        // The month abbreviation is always in English.
        val df = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val formattedDate = df.format(currentDate)
        inspectionOn.setText(formattedDate)

    }

    fun getInspectionDetails(view: View){
        mProgressDialog.setTitle("Loading")
        mProgressDialog.setMessage("Please Wait .......")
        // The dialog cannot be dismissed by back or outside taps; only its Cancel button or a
        // response closes it.
        mProgressDialog.setCancelable(false)
        val activity=this
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE,"Cancel"){dialog,which->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()
        var map: HashMap<Any, Any> = HashMap<Any, Any>()

        // The request map comes from Constants.apiRequestParameter with the registration fields
        // added. Latitude and longitude go as "0" here; the tracked location is sent only with the
        // submission.
        var mtrApprovalMap = Constants.apiRequestParameter()
        mtrApprovalMap["longitude"] = "0"
        mtrApprovalMap["latitude"] = "0"
        mtrApprovalMap["regId"] = registrationNo

        // Each response fills the form through getInspectionDetailsResponse.
        viewModel.getNSCInspectionDetail(mtrApprovalMap).observe(viewLifecycleOwner){ response->
            getInspectionDetailsResponse(view,response)
        }
        // Errors close the progress dialog and show a toast through onInspectionErrorMessage.
        viewModel.errorMessage.observe(viewLifecycleOwner){ error->
            onInspectionErrorMessage(activity,error)
        }

    }


    lateinit var componentId_ReInspection:ReInspection

    // Records the re-inspection answer as it is sent: "Y" for Yes, otherwise "N".
    private fun updateResultValues() {
        reinspection = if (componentId_ReInspection.view.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired)
                .text.toString() == "Yes") "Y" else "N"
    }

    // The result flag follows the recorded re-inspection answer.
    private fun updateValues_Result() {
        reinspectionflag = reinspection
    }

    // A failed detail fetch closes the progress dialog and shows the message.
    private fun onInspectionErrorMessage(fragment: InspectionNscFragment, error: String?) {
        // The guard avoids touching the dialog before it exists. An empty or null message closes
        // the dialog without a toast.
        if (::mProgressDialog.isInitialized) mProgressDialog.dismiss()
        if (!error.isNullOrEmpty()) Toast.makeText(fragment.context, error, Toast.LENGTH_SHORT).show()
    }

    // Handles the inspection details response and fills the inspection form.
    private fun getInspectionDetailsResponse(view: View, response: Response<InspectionDetailModel>?) {
        Log.e("inspection", "response")
        // The loading dialog is closed before any parsing, so it goes away even when the handling
        // below throws.
        mProgressDialog.dismiss()
        mProgressDialog.hide()
        mProgressDialog.cancel()
        try {
            // A null response throws here, and the outer catch shows the exception text in a
            // toast. A non-2xx response shows its HTTP message instead.
            if (response!!.isSuccessful) {

                val sourceFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss.S")
                val targetFormat: DateFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss")

                // The whole form container is revealed only after a successful response.
                requireView().findViewById<ConstraintLayout>(R.id.container_CL).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_applicantName).text =
                    response.body()?.applicantName
                requireView().findViewById<TextView>(R.id.tv_registrationNo).text =
                    response.body()?.registrationId
                requireView().findViewById<TextView>(R.id.tv_load_phase).text =
                    response.body()?.loadPhase
                requireView().findViewById<TextView>(R.id.tv_registeredOnDate).text =
                    response.body()?.registeredOn
                requireView().findViewById<TextView>(R.id.tv_categoryCodeName).text =
                    response.body()?.categoryName
                requireView().findViewById<TextView>(R.id.tv_supplyType).text =
                    response.body()?.supplyType
                requireView().findViewById<TextView>(R.id.tv_houseNumber).text =
                    response.body()?.houseNumber
                requireView().findViewById<TextView>(R.id.tv_streetName).text =
                     response.body()?.streetName
                requireView().findViewById<TextView>(R.id.tv_colonyArea).text =
                    response.body()!!.colonyArea
                requireView().findViewById<TextView>(R.id.tv_district).text =
                    response.body()!!.district
                requireView().findViewById<TextView>(R.id.tv_residenceNo).text =
                    response.body()!!.residencePhone
                requireView().findViewById<TextView>(R.id.tv_mobileNumber).text =
                    response.body()!!.mobile
                // Kept for submit: defaultNetworkId becomes the networkId when there is no network
                // extension, and phase selects the validation.
                defaultNetworkId = response.body()!!.defaultNetworkId
                phase = response.body()!!.phase

                view.findViewById<TextInputEditText>(R.id.et_inspectorCode).setText(response.body()!!.inspectorId)
                view.findViewById<TextInputEditText>(R.id.et_inspectorDesg).setText(response.body()!!.desiginspector)
                view.findViewById<TextInputEditText>(R.id.et_InspectionDate).setText(response.body()!!.inspectedOn)
                // Seeded from the response; the re-inspection dropdown and the submit logic
                // overwrite them later.
                reinspection = response.body()!!.reinspection
                reinspectionflag= response.body()!!.reinspectionFlag
                typeCode= response.body()!!.typeCode

                // Kept in fields because the submit JSON reads inspectorId and desiginspector from
                // here rather than from the text fields.
                inspectorId= response.body()!!.inspectorId
                desiginspector= response.body()!!.desiginspector
                inspectedOn= response.body()!!.inspectedOn
                registrationId= response.body()!!.registrationId

                // For "TSC", the installation, risk, left-pocket, network-type, shunt-capacitor,
                // earthing, earth-result and solar rows are hidden, and the supply duration and
                // date are shown.
                if(typeCode == "TSC" ){
                    requireView().findViewById<TextView>(R.id.tv_supplyRequiredDuration).visibility= View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_SupplyRequiredDate).visibility= View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_isInstallation).visibility= View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_isAnyrisk).visibility= View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_leftPocket).visibility= View.GONE
                    requireView().findViewById<TextInputLayout>(R.id.text_typeOfNetwork).visibility= View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_ShuntCapacitor).visibility= View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_capacitor).visibility= View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_size).visibility= View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_earthing).visibility= View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_result1).visibility= View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_result2).visibility= View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_result3).visibility= View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_solarCapacity).visibility= View.GONE

                    requireView().findViewById<TextView>(R.id.tv_supplyRequiredDuration).text=response.body()!!.supplyReqDuration.toString()
                    requireView().findViewById<TextView>(R.id.tv_SupplyRequiredDate).text=response.body()!!.supplyReqDate.toString()
                }

                // The pole prefix dropdown offers only "LT".
                polePrefix_status = listOf("LT")
                var adapterPolePrefix = ArrayAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item,
                    polePrefix_status
                )
                view.findViewById<AutoCompleteTextView>(R.id.autv_polePrefix)
                    .setAdapter(adapterPolePrefix)

                // The re-inspection dropdown starts showing "No", with Yes and No as its options.
                // The clean/unclean listeners later narrow or restore these options.
                reinspection_status = listOf("Yes", "No")
                var adapter_status = ArrayAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item,
                    reinspection_status
                )
                view.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setText("No")
                view.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setAdapter(
                    adapter_status
                )

                // Sets up the defect-found dropdown, which is validated instead of the
                // re-inspection dropdown when the re-inspection flag is "Y".
                defectsFound( view)

                // On a pick, the re-inspection message row is updated and a ReInspection is built
                // from registrationId and the root view; reinspection and reinspectionflag are
                // then refreshed from the dropdown.
                view.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired)
                    .setOnItemClickListener { parent, itemView, position, id ->
                        val selectedText =
                            view.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired)
                                .text.toString()

                        if (selectedText == "No") {
                            view.findViewById<TextView>(R.id.container_ReInspection).text = ""
                            view.findViewById<TextView>(R.id.container_ReInspection).visibility = View.GONE
                            componentId_ReInspection = ReInspection(registrationId, view)
                            updateValues_Result()
                            updateResultValues()
                        } else {
                            if (view.findViewById<TextView>(R.id.container_ReInspection).text.isNotEmpty())
                                view.findViewById<TextView>(R.id.container_ReInspection).text = ""
                            // A "Yes" pick shows a fixed message in the message row.
                            view.findViewById<TextView>(R.id.container_ReInspection).visibility = View.VISIBLE
                            view.findViewById<TextView>(R.id.container_ReInspection).text = "No Defects Found, Re-Inspection Required"
                            componentId_ReInspection = ReInspection(registrationId, view)
                            // reinspection is refreshed to "Y" first and then copied into
                            // reinspectionflag. A Yes pick therefore makes saveInspection and the
                            // submitted flag treat the form as a re-inspection.
                            updateResultValues()
                            updateValues_Result()
                        }
                    }

                // A flag other than "Y" shows the re-inspection-required field. "Y" shows the
                // defect-found field and a read-only card with the previous inspection's code,
                // designation, date, answer and reason.
                if(reinspectionflag.toString()!= "Y") {
                    requireView().findViewById<CardView>(R.id.inspection_CV).visibility=View.VISIBLE
                    requireView().findViewById<TextInputLayout>(R.id.text_reInspectionRequired).visibility=View.VISIBLE
                }else if(reinspectionflag.toString()== "Y") {
                    requireView().findViewById<CardView>(R.id.inspection_CV).visibility=View.VISIBLE
                    requireView().findViewById<TextInputLayout>(R.id.text_reInspectionDefectFound).visibility=View.VISIBLE
                    requireView().findViewById<CardView>(R.id.disp_inspection_CV).visibility=View.VISIBLE

                    requireView().findViewById<TextView>(R.id.tv_disp_InspectorCode).text=response.body()!!.inspectorId
                    requireView().findViewById<TextView>(R.id.tv_disp_designation).text=response.body()!!.desiginspector
                    requireView().findViewById<TextView>(R.id.tv_disp_inspectionDate).text=response.body()!!.inspectedOn
                    requireView().findViewById<TextView>(R.id.tv_disp_isReinspection).text=response.body()!!.reinspection
                    requireView().findViewById<TextView>(R.id.tv_disp_reason).text=response.body()!!.reasonReinspection

                }

                // Codes LEC, LRC and TPC show current category, current supply type, existing
                // load, service number and account number.
                if(response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC" ){
                    requireView().findViewById<LinearLayout>(R.id.ll_currentCategory).visibility=View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_currentCategory).text=response.body()!!.currentCategory
                }
                if(response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC" ){
                    requireView().findViewById<LinearLayout>(R.id.ll_currentSupplyType).visibility=View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_currentSupplyType).text=response.body()!!.currentSupplyType
                }
                if(response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC" ){
                    requireView().findViewById<LinearLayout>(R.id.ll_exisitingLoad).visibility=View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_existingLoad).text=response.body()!!.existingLoad
                }
                // Additional load is shown for LEC and TPC and reduced load for LRC, both taken
                // from the same additionalReducedLoad field.
                if(response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "TPC" ){
                    requireView().findViewById<LinearLayout>(R.id.ll_additionalLoad).visibility=View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_additionalLoad).text=response.body()!!.additionalReducedLoad
                }
                if(response.body()!!.typeCode == "LRC" ){
                    requireView().findViewById<LinearLayout>(R.id.ll_reducedLoad).visibility=View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_reducedLoad).text=response.body()!!.additionalReducedLoad
                }
                if(response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC" ){
                    requireView().findViewById<LinearLayout>(R.id.ll_serviceNo).visibility=View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_serviceNo).text=response.body()!!.serviceNumber
                }
                if(response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC" ){
                    requireView().findViewById<LinearLayout>(R.id.ll_AccountNo).visibility=View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_accountNo).text=response.body()!!.accountNumber
                }
                // Codes other than LEC and LRC show the name-and-address question. Codes other
                // than LEC, LRC and TSC show the installation and risk questions.
                if(!(response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC")){
                    requireView().findViewById<LinearLayout>(R.id.ll_isNameAndAddress).visibility=View.VISIBLE
                }
                if(!(response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TSC")){
                    requireView().findViewById<LinearLayout>(R.id.ll_isInstallation).visibility=View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_isAnyrisk).visibility=View.VISIBLE
                }
                // For LRC and TPC the project-area row is disabled.
                if(response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC"){
                    requireView().findViewById<LinearLayout>(R.id.ll_projectArea).isEnabled=false
                }
                // "Y" locks both the book and the group inputs.
                if(response.body()!!.isBookAndGroupDisabled == "Y") {
                    requireView().findViewById<TextInputLayout>(R.id.text_bookNo).isEnabled=false
                    requireView().findViewById<TextInputLayout>(R.id.text_group).isEnabled=false
                }

                try {
                    // Only the part before the decimal point is compared, so "10.5" counts as 10. A
                    // non-numeric load throws, and the empty catch then leaves the
                    // distance-to-premises rows at their layout visibility.
                    if(response.body()!!.contractedLoad.toString().split(".")[0].toInt() <=25)    {
                        requireView().findViewById<TextView>(R.id.text_distance_premises).visibility=View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_distance_premises).visibility=View.VISIBLE
                    }
                }catch (e:Exception){

                }

                // NSC shows the building-id row and, further down, the temporary-connection row.
                if(response.body()!!.typeCode == "NSC" ) {
                    requireView().findViewById<LinearLayout>(R.id.ll_buildingId).visibility=View.VISIBLE
                }
                if(response.body()!!.typeCode != "TSC" ) {
                    requireView().findViewById<TextInputLayout>(R.id.text_typeOfNetwork).visibility=View.VISIBLE
                }
                // The outstanding-premises row appears for codes other than LEC and LRC. Shunt
                // capacitor and solar capacity appear for every code except TSC.
                if( !(response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC") ) {
                    requireView().findViewById<LinearLayout>(R.id.ll_outstandingPremises).visibility=View.VISIBLE
                }
                if( !(response.body()!!.typeCode == "TSC") ){
                    requireView().findViewById<LinearLayout>(R.id.ll_ShuntCapacitor).visibility=View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_solarCapacity).visibility=View.VISIBLE
                }

                if( !(response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TSC") ){
                    requireView().findViewById<LinearLayout>(R.id.ll_earthing).visibility=View.VISIBLE
                }
                // The consumer-dues row appears for codes other than LEC, LRC and TPC. The
                // earthing row, above, is shown for codes other than LEC, LRC and TSC.
                if( !(response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC") ){
                    requireView().findViewById<LinearLayout>(R.id.ll_consumerDues).visibility=View.VISIBLE
                }

                if(response.body()!!.typeCode == "NSC") {
                    requireView().findViewById<LinearLayout>(R.id.ll_isTempConnection).visibility=View.VISIBLE
                }
                // The inspection-details section is shown unless the response's re-inspection flag
                // is "Y".
                if(response.body()!!.reinspectionFlag != "Y") {
                    requireView().findViewById<TextView>(R.id.text_inspectionDetails).visibility=View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_inspectionDetails).visibility=View.VISIBLE
                }
                if(response.body()!!.typeCode == "TSC" ) {
                    requireView().findViewById<LinearLayout>(R.id.ll_SupplyRequiredDuration).visibility=View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_SupplyRequiredDate).visibility=View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_supplyRequiredDuration).text=response.body()!!.supplyReqDuration
                    requireView().findViewById<TextView>(R.id.tv_SupplyRequiredDate).text=response.body()!!.supplyReqDate
                }

                // Answers are copied from the response. The radio() calls below check the matching
                // buttons, and the listeners attached after them keep the fields in step with
                // later taps.
                isNameAddCorrect = response.body()!!.isNameAddCorrect
                isInstalled = response.body()!!.isInstalled
                isAnyrisk = response.body()!!.isAnyrisk
                isAppBelongsToProjArea = response.body()!!.isAppBelongsToProjArea
                subDivOfficeId = response.body()!!.subDivOfficeId
                contractedLoad = response.body()!!.contractedLoad
                // Dropdown source lists. Each adapter method below reads one of them, so these
                // assignments must come before those calls.
                prjAreaDDList = response.body()!!.prjAreaDDList
                nonprjAreaDDList = response.body()!!.nonprjAreaDDList
                metricdetailsDDList = response.body()!!.metricdetailsDDList
                bookdetailsDDList = response.body()!!.bookdetailsDDList
                ltMainDDList = response.body()!!.ltMainDDList
                serviceLineDDList = response.body()!!.serviceLineDDList
                actionOnNetworkDDList = response.body()!!.actionOnNetworkDDList
                typeOfLineDDList = response.body()!!.typeOfLineDDList
                networkSubTypeDDList = response.body()!!.networkSubTypeDDList
                networkTypeDDList = response.body()!!.networkTypeDDList
                enhancedNetwork = response.body()!!.enhancedNetwork
                isDtrOverload = response.body()!!.isDtrOverload
                isSiteDefects = response.body()!!.isSiteDefects
                isDuesOnPremise = response.body()!!.isDuesOnPremise
                isShuntCapAvail = response.body()!!.isShuntCapAvail
                isEarthingCompleted = response.body()!!.isEarthingCompleted
                surveyStatus = response.body()!!.surveyStatus
                tempConn = response.body()!!.tempConn
                leftPocketMain = response.body()!!.isLeftOutPocket

                val rg_name =  (view.findViewById<View>(R.id.rg_name) as RadioGroup)
                val rb_name_yes =  (view.findViewById<View>(R.id.rb_name_yes) as RadioButton)
                val rb_name_no =  (view.findViewById<View>(R.id.rb_name_no) as RadioButton)

                val rb_installation_yes =  (view.findViewById<View>(R.id.rb_installation_yes) as RadioButton)
                val rb_installation_no =  (view.findViewById<View>(R.id.rb_installation_no) as RadioButton)

                val rb_wiring_yes =  (view.findViewById<View>(R.id.rb_wiring_yes) as RadioButton)
                val rb_wiring_no =  (view.findViewById<View>(R.id.rb_wiring_no) as RadioButton)

                val rb_projectArea_yes =  (view.findViewById<View>(R.id.rb_projectArea_yes) as RadioButton)
                val rb_projectArea_no =  (view.findViewById<View>(R.id.rb_projectArea_no) as RadioButton)

                val rb_networkExtension_yes =  (view.findViewById<View>(R.id.rb_networkExtension_yes) as RadioButton)
                val rb_networkExtension_no =  (view.findViewById<View>(R.id.rb_networkExtension_no) as RadioButton)

                val rb_connectionOverload_yes =  (view.findViewById<View>(R.id.rb_connectionOverload_yes) as RadioButton)
                val rb_connectionOverload_no =  (view.findViewById<View>(R.id.rb_connectionOverload_no) as RadioButton)

                val rb_defectSite_yes =  (view.findViewById<View>(R.id.rb_defectSite_yes) as RadioButton)
                val rb_defectSite_no =  (view.findViewById<View>(R.id.rb_defectSite_no) as RadioButton)

                val rb_duesPremises_yes =  (view.findViewById<View>(R.id.rb_duesPremises_yes) as RadioButton)
                val rb_duesPremises_no =  (view.findViewById<View>(R.id.rb_duesPremises_no) as RadioButton)

                val rb_shuntCapacitor_yes =  (view.findViewById<View>(R.id.rb_shuntCapacitor_yes) as RadioButton)
                val rb_shuntCapacitor_no =  (view.findViewById<View>(R.id.rb_shuntCapacitor_no) as RadioButton)

                val rb_earthing_yes =  (view.findViewById<View>(R.id.rb_earthing_yes) as RadioButton)
                val rb_earthing_no =  (view.findViewById<View>(R.id.rb_earthing_no) as RadioButton)

                val rb_surveyStatus_yes =  (view.findViewById<View>(R.id.rb_surveyStatus_yes) as RadioButton)
                val rb_surveyStatus_no =  (view.findViewById<View>(R.id.rb_surveyStatus_no) as RadioButton)

                val rb_tempConnection_yes =  (view.findViewById<View>(R.id.rb_tempConnection_yes) as RadioButton)
                val rb_tempConnection_no =  (view.findViewById<View>(R.id.rb_tempConnection_no) as RadioButton)

                // Each radio() call checks a button before the group's listener is attached.
                // Preset answers therefore do not run listener side effects such as resetting the
                // re-inspection dropdown or requesting the identity list.
                radio(isNameAddCorrect, rb_name_yes, rb_name_no)
                radioIsNameAndCorrect(view)
                radio(isInstalled, rb_installation_yes, rb_installation_no)
                radioIsInstalled(view)
                radio(isAnyrisk, rb_wiring_yes, rb_wiring_no)
                radioIsAnyRisk(view)
                radio(isAppBelongsToProjArea, rb_projectArea_yes, rb_projectArea_no)

                // The contracted load decides the network defaults. Example: "30.5" becomes "30",
                // which is over 25, so loadGreaterThan25 is true and both answers become "Y"; "25"
                // gives false and "N"/"N". An empty load leaves both answers "" and neither button
                // checked.
                if (!contractedLoad.isNullOrEmpty()) {
                    var contractedLoadExtension = ""
                    if (contractedLoad.contains(".")) {
                        contractedLoadExtension = contractedLoad.split(".")[0]
                    } else {
                        contractedLoadExtension = contractedLoad.toString()
                    }
                    if (contractedLoadExtension.toString().toInt() <= 25) {
                        loadGreaterThan25 = false
                        networkExtensionMain = "N"
                        newHvdsMain = "N"
                    } else {
                        loadGreaterThan25 = true
                        networkExtensionMain = "Y"
                        newHvdsMain = "Y"
                    }
                }
                radio(
                    networkExtensionMain,
                    rb_networkExtension_yes,
                    rb_networkExtension_no
                )

                // The HVDS answer is preset, then the visible sections are set for the seeded
                // pair, and HVDS Yes is locked when extension is "N".
                radio(newHvdsMain, requireView().findViewById<MaterialRadioButton>(R.id.rb_newHvds_yes), requireView().findViewById<MaterialRadioButton>(R.id.rb_newHvds_no))
                networkAndHvdsConditions()
                val rbNewHvdsYes = requireView().findViewById<MaterialRadioButton>(R.id.rb_newHvds_yes)
                HvdsConditionsDisable(rbNewHvdsYes)

                // Listeners for left pocket, network extension and HVDS. The HVDS buttons are
                // passed to radioNetworkExtension so that an extension No can force HVDS No.
                radioleftPocket(view)
                radioNetworkExtension(view, requireView().findViewById<MaterialRadioButton>(R.id.rb_newHvds_yes), requireView().findViewById<MaterialRadioButton>(R.id.rb_newHvds_no))
                radio_newhvds(view)
                radio(
                    isDtrOverload,
                    rb_connectionOverload_yes,
                    rb_connectionOverload_no
                )
                radio_isDtrOverLoaded(view)
                radio(isSiteDefects, rb_defectSite_yes, rb_defectSite_no)
                // The survey-status buttons are passed so a site-defects answer can set and lock
                // survey status.
                radio_isSiteDefects(view, rb_surveyStatus_yes, rb_surveyStatus_no)
                radio(isDuesOnPremise, rb_duesPremises_yes, rb_duesPremises_no)
                radio_isDuesOnPremise(view)
                radio(isShuntCapAvail, rb_shuntCapacitor_yes, rb_shuntCapacitor_no)
                radio_isShuntCapAvail(view)
                radio(isEarthingCompleted, rb_earthing_yes, rb_earthing_no)
                radio_isEarthingCompleted(view)
                radio(surveyStatus, rb_surveyStatus_yes, rb_surveyStatus_no)
                radioGroup_surveyStatus(view)
                radio(tempConn, rb_tempConnection_yes, rb_tempConnection_no)
                radioGroup_tempConn(view)

                // Attaches the project-area, all-substations and division listeners, then builds
                // the adapters for the dropdowns filled from lists in the response.
                radio_projectArea(view)
                checkBox_AllSubstation(view)
                radioDivision(view)
                connectionLoadPrefix(view)
                bookNo(view)
                networkTypeAdapter(view)
                distancePremsisAdapter(view)
                serviceLineAdapter(view)
                actionNetworkAdapter(view)
                lineTypeAdapter(view)
                typeOfNetworkAdapter(view)

                // The initial town list follows the response's project-area answer. "Y" shows the
                // all-substation row and uses prjAreaDDList; any other value shows division
                // selection and uses nonprjAreaDDList.
                if(isAppBelongsToProjArea == "Y"){
                    view.findViewById<LinearLayout>(R.id.ll_getAllStation).visibility=View.VISIBLE
                    view.findViewById<LinearLayout>(R.id.ll_division).visibility=View.GONE
                    view.findViewById<TextInputLayout>(R.id.text_division_name).visibility=View.GONE
                    projectArea(view, prjAreaDDList)
                }else{
                    view.findViewById<LinearLayout>(R.id.ll_getAllStation).visibility=View.GONE
                    view.findViewById<LinearLayout>(R.id.ll_division).visibility=View.VISIBLE
                    view.findViewById<TextInputLayout>(R.id.text_division_name).visibility=View.VISIBLE
                    projectArea(view, nonprjAreaDDList)
                }

                // For a re-inspection, the previous values are put back into the text fields and
                // the section title changes. An exception here is ignored, leaving the fields set
                // so far.
                try {
                    if(reinspectionflag.toString()=="Y") {

                        requireView().findViewById<TextView>(R.id.text_inspectionDetails).text =
                            "Re-Inspection Details"
                        requireView().findViewById<TextInputEditText>(R.id.et_connLoad).setText(
                            response.body()!!.connLoad
                        )
                        requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises).setText(
                            response.body()!!.vDistance
                        )
                        requireView().findViewById<TextInputEditText>(R.id.et_buildingId).setText(
                            response.body()!!.buildingId
                        )
                        requireView().findViewById<TextInputEditText>(R.id.et_overhead).setText(
                            response.body()!!.vDistHMLine
                        )
                        requireView().findViewById<TextInputEditText>(R.id.et_underground).setText(
                            response.body()!!.vDistuHMLine
                        )
                        requireView().findViewById<TextInputEditText>(R.id.et_result).setText(
                            response.body()!!.phase1EarthRes
                        )
                        requireView().findViewById<TextInputEditText>(R.id.et_result2).setText(
                            response.body()!!.phase2EarthRes
                        )
                        requireView().findViewById<TextInputEditText>(R.id.et_result3).setText(
                            response.body()!!.phase3EarthRes
                        )
                        requireView().findViewById<TextInputEditText>(R.id.et_solarHeatCapacity)
                            .setText(response.body()!!.solarCapacity)
                    }
                    else   {
                        if(reinspectionflag.toString()!= "Y") {
                        requireView().findViewById<TextView>(R.id.text_inspectionDetails).text =
                            "Inspection Details"
                        }

                    }
                }catch (e:Exception){

                }

                // Submit becomes usable only after a successful details load.
                inspectionSubmit.isEnabled = true

                // Example: phase "3.0" becomes "3" and shows the second and third earth-result
                // rows; "1" hides them; other values leave them as they are. The trimmed value
                // stays in phase for onClick.
                try {
                    if (phase.contains(".")) {
                        phase = phase.split(".")[0]
                    } else {
                        phase = phase
                    }
                    if (phase.toString() == "1") {
                        requireView().findViewById<LinearLayout>(R.id.ll_result2).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_result3).visibility =
                            View.GONE
                    } else if (phase.toString() == "3") {
                        requireView().findViewById<LinearLayout>(R.id.ll_result2).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_result3).visibility =
                            View.VISIBLE
                    }

                } catch (e: Exception) {

                }
                // The returned-application card shows only when flowDetails has text. Any
                // exception here leaves the card as it is.
                try {
                    if (  response.body()!!.returnDetails.flowDetails.isNullOrEmpty() ) {

                    } else {
                        requireView().findViewById<CardView>(R.id.returnDetails_CV).visibility=View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_return_flowDetails).text=response.body()!!.returnDetails.flowDetails
                        requireView().findViewById<TextView>(R.id.tv_return_returnedBy).text=response.body()!!.returnDetails.returnedBy
                        requireView().findViewById<TextView>(R.id.tv_return_returnedOn).text=response.body()!!.returnDetails.returnedOn
                        requireView().findViewById<TextView>(R.id.tv_return_returnedTo).text=response.body()!!.returnDetails.returnedTo
                        requireView().findViewById<TextView>(R.id.tv_return_reason).text=response.body()!!.returnDetails.resonForReturning
                    }
                }catch (e:Exception){

                }

            } else {

                // A non-successful HTTP response shows its message.
                Toast.makeText(
                    context,
                    response.message(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }


    // Item-click handling of the reinspection drop-down, set up while loading the inspection details.
    private fun setReinspectionRequiredListener(rootView: View) {
        (rootView.findViewById<View>(R.id.autv_reInspectionRequired) as AutoCompleteTextView).setOnItemClickListener { parent, v, position, id ->
            HideKeyboard.hideKeyboard(rootView.findViewById(R.id.autv_reInspectionRequired), requireContext())
            rootView.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).error = null
            if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).text.toString() == "Yes") {
                reinspection = "Y"
            } else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).text.toString() == "No") {
                reinspection = "N"
            }
        }
    }

    // Failure handling while loading the inspection details.
    private fun onInspectionDetailsFailure(message: String?) {
        Log.e("inspection", "response failure")
        com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
        if (!message.isNullOrEmpty()) {
            Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.container_CL), message, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun defectsFound(view: View) {
        // The defect-found dropdown offers Yes and No. A pick clears its error and sets
        // reinspection_defects, which saveInspectionSubmit recomputes from the text anyway.
        defects_status = listOf("Yes", "No")
        val adapter_Defectsstatus =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, defects_status)
        (view.findViewById<View>(R.id.autv_defectFound) as AutoCompleteTextView).setAdapter(adapter_Defectsstatus)
        (view.findViewById<View>(R.id.autv_defectFound) as AutoCompleteTextView).setOnItemClickListener { parent, v, position, id ->
            HideKeyboard.hideKeyboard(view.findViewById(R.id.autv_defectFound), requireContext())
            view.findViewById<AutoCompleteTextView>(R.id.autv_defectFound).error = null
            if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_defectFound).text.toString() == "Yes") {
                reinspection_defects = "Y"
            } else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_defectFound).text.toString() == "No") {
                reinspection_defects = "N"
            }
        }
    }

    private fun HvdsConditionsDisable(rb_newHvds_yes: RadioButton) {
        // With no network extension, new HVDS cannot be chosen. "Y" enables it, and any other
        // value leaves it as it is.
        if (networkExtensionMain == "N") {
            rb_newHvds_yes.isEnabled = false

        } else if (networkExtensionMain == "Y") {
            rb_newHvds_yes.isEnabled = true
        }
    }

    @Suppress("KotlinConstantConditions")
    private fun networkAndHvdsConditions() {
        // Yes/Yes shows the network-and-HVDS block with network type and DTR capacity, and hides
        // the rows below the DTR load check.
        if (networkExtensionMain == "Y" && newHvdsMain == "Y") {
            requireView().findViewById<LinearLayout>(R.id.ll_networkAndHvds).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.text_networkType).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.text_dtrCapacity).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_belowVerifyLoadOnDtr).visibility = View.GONE
        } else if (networkExtensionMain == "N" && newHvdsMain == "N") {
            requireView().findViewById<LinearLayout>(R.id.ll_networkAndHvds).visibility = View.GONE
            requireView().findViewById<TextInputLayout>(R.id.text_networkType).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.text_dtrCapacity).visibility = View.VISIBLE
            if (loadGreaterThan25) {
                (requireView().findViewById<View>(R.id.ll_deposit) as LinearLayout).visibility = View.VISIBLE

            } else {
                (requireView().findViewById<View>(R.id.ll_deposit) as LinearLayout).visibility = View.GONE
            }
            requireView().findViewById<LinearLayout>(R.id.ll_belowVerifyLoadOnDtr).visibility = View.VISIBLE
        } else if (networkExtensionMain == "Y" && newHvdsMain == "N") {
            requireView().findViewById<LinearLayout>(R.id.ll_networkAndHvds).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_belowVerifyLoadOnDtr).visibility = View.VISIBLE
            if (loadGreaterThan25) {
                loadGreaterThan25 = true
                requireView().findViewById<TextInputLayout>(R.id.text_networkType).visibility = View.VISIBLE
                requireView().findViewById<TextInputLayout>(R.id.text_dtrCapacity).visibility = View.VISIBLE
            } else {
                loadGreaterThan25 = false
                requireView().findViewById<TextInputLayout>(R.id.text_networkType).visibility = View.GONE
                requireView().findViewById<TextInputLayout>(R.id.text_dtrCapacity).visibility = View.GONE
            }
        }
    }

    private fun networkAndHvdsConditions_Submit() {
        if (networkExtensionMain == "Y" && newHvdsMain == "Y") {
        } else if (networkExtensionMain == "N" && newHvdsMain == "N") {
        } else if (networkExtensionMain == "Y" && newHvdsMain == "N") {
        }
    }

    private fun radioleftPocket(view: View) {
        // Button labels must be exactly "Yes" or "No"; any other label leaves leftPocketMain
        // unchanged. The value is sent as isLeftOutPocket unless the type code is TSC.
        view.findViewById<RadioGroup>(R.id.radio_leftPocket)
            .setOnCheckedChangeListener { rg, checkedId ->
                val radioButton =
                    rg.findViewById<View>(checkedId) as RadioButton
                if (radioButton.text.toString() == "Yes") {
                    leftPocketMain = "Y"
                }
                if (radioButton.text.toString() == "No") {
                    leftPocketMain = "N"
                }
            }
    }

    private fun radioGroup_tempConn(view: View) {
        // Yes shows the temporary SC number row, whose text is sent as tempConsId. No hides the
        // row without clearing its text.
        view.findViewById<RadioGroup>(R.id.radio_tempConnection)
            .setOnCheckedChangeListener { rg, checkedId ->
                val radioButton =
                    rg.findViewById<View>(checkedId) as RadioButton
                if (radioButton.text.toString() == "Yes") {
                    requireView().findViewById<LinearLayout>(R.id.ll_tempScNo).visibility = View.VISIBLE
                    tempConn = "Y"

                }
                if (radioButton.text.toString() == "No") {
                    requireView().findViewById<LinearLayout>(R.id.ll_tempScNo).visibility = View.GONE
                    tempConn = "N"
                }
            }
    }

    private fun radioGroup_surveyStatus(view: View) {
        // Survey status also changes when radio_isSiteDefects checks one of these buttons, because
        // that check fires this listener.
        view.findViewById<RadioGroup>(R.id.radio_surveyStatus)
            .setOnCheckedChangeListener { rg, checkedId ->
                val radioButton =
                    rg.findViewById<View>(checkedId) as RadioButton
                if (radioButton.text.toString() == "Yes") {
                    surveyStatus = "Y"
                }
                if (radioButton.text.toString() == "No") {
                  surveyStatus = "N"
                }
            }
    }

    private fun radio_isEarthingCompleted(view: View) {
        // Earthing Yes shows all three result rows, whatever the phase. Earthing No hides them and
        // limits the re-inspection dropdown to Yes.
        view.findViewById<RadioGroup>(R.id.radio_earthing)
            .setOnCheckedChangeListener { rg, checkedId ->
                val radioButton =
                    rg.findViewById<View>(checkedId) as RadioButton
                if (radioButton.text.toString() == "Yes") {
                    requireView().findViewById<LinearLayout>(R.id.ll_result1).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_result2).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_result3).visibility = View.VISIBLE
                    isEarthingCompleted = "Y"
                    // Both re-inspection options come back only when the other three answers are
                    // also clean: no risk, installed, and no site defects.
                    if (isAnyrisk.toString() == "N" && isInstalled.toString() == "Y" && isSiteDefects.toString() == "N") {
                        reinspection_status_yes_no_case()
                    }
                }
                if (radioButton.text.toString() == "No") {
                    requireView().findViewById<LinearLayout>(R.id.ll_result1).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_result2).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_result3).visibility = View.GONE
                    isEarthingCompleted = "N"
                    reinspection_status_yes_case()
                }
            }
    }

    private fun radio_isShuntCapAvail(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_shuntCapacitor)
            .setOnCheckedChangeListener { rg, checkedId ->
                val radioButton =
                    rg.findViewById<View>(checkedId) as RadioButton
                // The capacitor and size rows follow the answer; their text is sent as shuntCap
                // and shuntCapSize.
                if (radioButton.text.toString() == "Yes") {
                    requireView().findViewById<LinearLayout>(R.id.ll_capacitor).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_size).visibility = View.VISIBLE
                    isShuntCapAvail = "Y"
                }
                if (radioButton.text.toString() == "No") {
                    requireView().findViewById<LinearLayout>(R.id.ll_capacitor).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_size).visibility = View.GONE
                    isShuntCapAvail = "N"
                }
            }
    }

    private fun radio_isDuesOnPremise(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_duesPremises)
            .setOnCheckedChangeListener { rg, checkedId ->
                val radioButton =
                    rg.findViewById<View>(checkedId) as RadioButton
                if (radioButton.text.toString() == "Yes") {
                    // isDuesOnPremise "Y" makes the submitted flag "0" unless the form is a
                    // re-inspection.
                    isDuesOnPremise = "Y"
                }
                if (radioButton.text.toString() == "No") {
                    isDuesOnPremise = "N"
                }
            }
    }

    private fun radio_isSiteDefects(view: View, rbYes: RadioButton, rbNo: RadioButton) {
        // A site-defects answer sets survey status to the opposite answer and locks the other
        // survey option. Example: defects Yes checks survey No, enables No and disables Yes.
        view.findViewById<RadioGroup>(R.id.radio_defectSite)
            .setOnCheckedChangeListener { rg, checkedId ->
                val radioButton =
                    rg.findViewById<View>(checkedId) as RadioButton
                if (radioButton.text.toString() == "Yes") {
                    requireView().findViewById<LinearLayout>(R.id.ll_defects).visibility =
                        View.VISIBLE
                    isSiteDefects = "Y"
                    // A reported defect limits the re-inspection dropdown to Yes.
                    reinspection_status_yes_case()

                    rbNo.isChecked = true
                    rbNo.isEnabled = true
                    rbYes.isEnabled = false
                }
                if (radioButton.text.toString() == "No") {
                    requireView().findViewById<LinearLayout>(R.id.ll_defects).visibility =
                        View.GONE
                    isSiteDefects = "N"

                    rbNo.isEnabled = false
                    rbYes.isEnabled = true
                    rbYes.isChecked = true
                    // No defects brings back Yes and No only when risk is "N", installation "Y"
                    // and earthing "Y".
                    if (isAnyrisk.toString() == "N" && isInstalled.toString() == "Y" && isEarthingCompleted.toString() == "Y") {
                        reinspection_status_yes_no_case()
                    }

                }
            }
    }

    private fun radio_isDtrOverLoaded(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_connectionOverload)
            .setOnCheckedChangeListener { rg, checkedId ->
                val radioButton =
                    rg.findViewById<View>(checkedId) as RadioButton
                if (radioButton.text.toString() == "Yes") {
                    // Sent as isDtrOverload in the submit JSON.
                    isDtrOverload = "Y"
                }
                if (radioButton.text.toString() == "No") {
                    isDtrOverload = "N"
                }
            }
    }

    private fun radioIsNameAndCorrect(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_group_nameAddress)
            .setOnCheckedChangeListener { rg, checkedId ->
                val radioButton =
                    rg.findViewById<View>(checkedId) as RadioButton
                if (radioButton.text.toString() == "Yes") {
                    // Sent as isNameAddCorrect in the submit JSON.
                    isNameAddCorrect = "Y"
                }
                if (radioButton.text.toString() == "No") {
                    isNameAddCorrect = "N"
                }
            }
    }

    private fun radioIsInstalled(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_group_installation)
            .setOnCheckedChangeListener { rg, checkedId ->
                val radioButton =
                    rg.findViewById<View>(checkedId) as RadioButton
                // Installation Yes shows the survey group; No hides it and limits the
                // re-inspection dropdown to Yes.
                if (radioButton.text.toString() == "Yes") {
                    requireView().findViewById<LinearLayout>(R.id.radio_group_survey).visibility =
                        View.VISIBLE

                    isInstalled = "Y"
                    // The same four-way rule as earthing and risk: every answer must be clean
                    // before No is offered again.
                    if (isAnyrisk.toString() == "N" && isSiteDefects.toString() == "N" && isEarthingCompleted.toString() == "Y") {
                        reinspection_status_yes_no_case()
                    }
                }
                if (radioButton.text.toString() == "No") {
                    requireView().findViewById<LinearLayout>(R.id.radio_group_survey).visibility =
                        View.GONE

                    isInstalled = "N"
                    reinspection_status_yes_case()
                }
            }
    }

    // This file is one excerpt of the inspection fragment class. It holds the listeners and helpers
    // that wire up the radio groups, checkboxes and dropdowns of the form, and the reset logic that
    // fills their adapters. Members declared in other excerpts and used here:
    //   private fun networkAndHvdsConditions()
    //   private fun projectArea(view: View, prjAreaDDList: List<PrjAreaDD>)
    //   private fun getIdentityList(view: View)
    //   private fun getSubstationList(view: View, projectTownId: String)
    //   private fun getRelevantDivision(view: View, flag: String)
    //   private fun getAllDivision(view: View, flag: String)

    private fun radioDivision(view: View) {
        // Each change clears the division text and requests relevant or all divisions. The request
        // flag sent is the one given here, and the response fills autv_division through
        // divisionAdapter.
        val rgroup_divisionStatus = view.findViewById<RadioGroup>(R.id.radio_group_division)
        rgroup_divisionStatus.setOnCheckedChangeListener{ group, checkedId ->
            val radio = view.findViewById<RadioButton>(checkedId)
            if (radio.text.equals("Get Relevant Divisions")){
                view.findViewById<AutoCompleteTextView>(R.id.autv_division_name).setText("")
                getRelevantDivision(view, "GetRelevantDivision")
            }
            if (radio.text.equals("Get All Divisions")){
                view.findViewById<AutoCompleteTextView>(R.id.autv_division_name).setText("")
                getAllDivision(view, "GetAllDivisions")
            }

        }
    }

    private fun radioNetworkExtension(
        view: View,
        rb_newHvds_yes: RadioButton,
        rb_newHvds_no: RadioButton
    ) {
        val radioGroup = view.findViewById<RadioGroup>(R.id.radio_networkExtension)
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                val rb = view.findViewById<RadioButton>(checkedId)
                // Yes stores "Y", unlocks HVDS Yes, clears the identity, action, sub-type,
                // capacity and line-type text, and requests identities for the new pair.
                if (rb.text.equals("Yes")){  // Network Extension
                    networkExtensionMain = "Y"
                    rb_newHvds_yes.isEnabled = true
                    view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).setText("")
                    // networkExtensionMain is set before this call, so the request carries the new
                    // value.
                    getIdentityList(view)
                    networkAndHvdsConditions()
                }
                // No forces HVDS to No and clears capacity and line type together with their ids.
                if (rb.text.equals("No")){  // Network Extension
                    networkExtensionMain = "N"
                    newHvdsMain = "N"
                    rb_newHvds_yes.isEnabled = false
                    // If HVDS Yes was checked, this change also fires the HVDS listener, which
                    // clears its fields and requests identities for the No/No pair.
                    rb_newHvds_no.isChecked = true
                    networkAndHvdsConditions()
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setText("")
                    dtrCapacityMainId = ""
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).setText("")
                    typeOfLineMainId = ""
                }
            }
    }

    private fun radioIsAnyRisk(view: View) {
            // A risk answer of Yes limits re-inspection to Yes. No restores both options only when
            // earthing is "Y", installation "Y" and site defects "N".
            view.findViewById<RadioGroup>(R.id.radio_group_wiring)
            .setOnCheckedChangeListener { rg, checkedId ->
                val rb = rg.findViewById<RadioButton>(checkedId)
                if (rb.text.toString().equals("Yes"))  {
                    isAnyrisk = "Y"
                    reinspection_status_yes_case()
                }
                if (rb.text.toString().equals("No"))  {
                    isAnyrisk = "N"
                    if (isEarthingCompleted.toString().equals("Y") && isInstalled.toString().equals("Y")
                        && isSiteDefects.toString().equals("N"))
                    {
                        reinspection_status_yes_no_case()
                    }
                }
            }
    }

    private fun radio_newhvds(view: View) {
        // Either answer clears the network dropdown texts and requests identities for the new pair
        // before networkAndHvdsConditions shows the matching sections.
        val radioGroup = view.findViewById<RadioGroup>(R.id.radio_newHvds)
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val rb = view.findViewById<RadioButton>(checkedId)
            if (rb.text.equals("Yes")){
                newHvdsMain = "Y"
                view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).setText("")
                view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).setText("")
                view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).setText("")
                view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setText("")
                view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).setText("")
                getIdentityList(view)
                networkAndHvdsConditions()
                // Yes also clears the type of network; No also clears the DTR capacity. The
                // identity, action, sub-type and line-type ids keep their old values until a new
                // pick.
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork).setText("")
                typeOfNetworkMainId = ""
            }
            if (rb.text.equals("No")){
                newHvdsMain = "N"
                view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).setText("")
                view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).setText("")
                view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).setText("")
                view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).setText("")
                getIdentityList(view)
                networkAndHvdsConditions()
                view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setText("")
                dtrCapacityMainId = ""
            }
        }
    }

    /**
     * Clears the four location texts and gives each dropdown an empty adapter, so items from an
     * earlier town or division can no longer be picked. The ids are not reset here.
     */
    private fun substationAdapter_empty(view: View){
        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
        var substationName = arrayListOf<String?>()
        val substationId = arrayListOf<String>()
        substationName.clear()
        substationId.clear()
        val adapter_substation = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, substationName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setAdapter(adapter_substation)
        var feederName = arrayListOf<String?>()
        val feederId = arrayListOf<String?>()
        feederName.clear()
        feederId.clear()
        val adapter_feeder = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, feederName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setAdapter(adapter_feeder)
        var dtrName = arrayListOf<String?>()
        val dtrId = arrayListOf<String?>()
        dtrName.clear()
        dtrId.clear()
        val adapter_dtr = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, dtrName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setAdapter(adapter_dtr)
        var poleName = arrayListOf<String?>()
        val poleId = arrayListOf<String?>()
        poleName.clear()
        poleId.clear()
        val adapter_pole = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, poleName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setAdapter(adapter_pole)
    }


    /**
     * "Y" checks the Yes button and "N" checks No. Any other value, including "", leaves both
     * buttons as they are.
     */
    private fun radio(nameAddCorrect: String, rbYes: RadioButton, rbNo: RadioButton) {
        if (nameAddCorrect.equals("Y")){
            rbYes.isChecked = true
        }else if (nameAddCorrect.equals("N")){
            rbNo.isChecked = true
        }
    }

    private fun radio_projectArea(view: View){
        // Yes stores "1" and No stores "2". Both clear the town and division text, empty the
        // location dropdowns and rebuild the town list from the matching source list.
        view.findViewById<RadioGroup>(R.id.radio_group_projectArea).setOnCheckedChangeListener{ group, checkedId ->
         val radioId = requireView().findViewById<RadioGroup>(R.id.radio_group_projectArea).checkedRadioButtonId
         val radioButton: RadioButton = group.findViewById(radioId)
            view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).setText("")
            view.findViewById<AutoCompleteTextView>(R.id.autv_division_name).setText("")

            if (radioButton.text.toString().equals("Yes")){
                substationAdapter_empty(view)
                isAppBelongsToProjArea = "1"
                view.findViewById<LinearLayout>(R.id.ll_getAllStation).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.ll_division).visibility = View.GONE
                view.findViewById<TextInputLayout>(R.id.text_division_name).visibility = View.GONE
                projectArea(view, prjAreaDDList)
            }else if (radioButton.text.toString().equals("No"))
            {
                isAppBelongsToProjArea = "2"
                view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setText("")
                substationAdapter_empty(view)
                view.findViewById<LinearLayout>(R.id.ll_getAllStation).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.ll_division).visibility = View.VISIBLE
                view.findViewById<TextInputLayout>(R.id.text_division_name).visibility = View.VISIBLE
                projectArea(view, nonprjAreaDDList)
            }
        }
    }

    private fun checkBox_AllSubstation(view: View){
        // Either state re-requests substations for the current town; getSubstationList reads the
        // checkbox to decide whether officeId is sent.
        view.findViewById<CheckBox>(R.id.cb_getAllSubstation).setOnCheckedChangeListener{ buttonView, isChecked ->
            if (isChecked){
                getSubstationList(view, projectTownId)
            }
            if (!isChecked){
                getSubstationList(view, projectTownId)
            }
        }
    }

    /**
     * Leaves "Yes" as the only option and clears the text, so the re-inspection check fails until
     * Yes is picked again.
     */
    private fun reinspection_status_yes_case() {
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setText("")
        reinspection_status_yes = listOf("Yes")
        val adapter_status_yes =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item,
                reinspection_status_yes
            )
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setAdapter(
            adapter_status_yes
        )
    }

    /**
     * Offers both options and preselects "No".
     */
    private fun reinspection_status_yes_no_case() {
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setText("")
        reinspection_status = listOf("Yes", "No")
        val adapter_status = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item,
            reinspection_status
        )
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setText("No")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setAdapter(adapter_status)
    }


    private fun connectionLoadPrefix(view: View){
        //Metric Details
        val connPrefixName = ArrayList<String>()
        val connPrefixId = ArrayList<String>()
        connPrefixName.clear()
        connPrefixId.clear()
        // Builds parallel name and id lists in the same order, so a name's index in one list is
        // the id's index in the other.
        for(i in metricdetailsDDList.indices){
            connPrefixName.add(metricdetailsDDList[i].value)
            connPrefixId.add(metricdetailsDDList[i].id)
        }
        val adapterConnPrefixName = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, connPrefixName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_connLoadPrefix).setAdapter(adapterConnPrefixName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_connLoadPrefix).setOnItemClickListener { parent, v, position, id ->
            view.findViewById<AutoCompleteTextView>(R.id.autv_connLoadPrefix).setError(null)//Clear Error
            HideKeyboard.hideKeyboard(view = view.findViewById<AutoCompleteTextView>(R.id.autv_connLoadPrefix), context = requireContext())
            // The adapter returns items from its filtered list, so the picked item is looked up by
            // name in the full list. Example: with items A, B and C, typing "C" leaves one item at
            // position 0, and indexOf returns 2 for the id.
            connLoadPrefixId = connPrefixId[connPrefixName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_connLoadPrefix).adapter.getItem(position))]
        }
    }

    private fun bookNo(view: View){
        val bookName = ArrayList<String>()
        val bookId = ArrayList<String>()
        bookName.clear()
        bookId.clear()
        for(i in bookdetailsDDList.indices){
            bookName.add(bookdetailsDDList[i].value)
            bookId.add(bookdetailsDDList[i].id)
        }
        val adapterBook = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, bookName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_bookNumber).setAdapter(adapterBook)
        view.findViewById<AutoCompleteTextView>(R.id.autv_bookNumber).setOnItemClickListener { parent, v, position, id ->
            view.findViewById<AutoCompleteTextView>(R.id.autv_bookNumber).setError(null)//Clear Error
            HideKeyboard.hideKeyboard(view = view.findViewById<AutoCompleteTextView>(R.id.autv_bookNumber), context = requireContext())
            // A book pick empties the group dropdown, then requests groups for the new book; group
            // picks are possible only after that response.
            bookMainId = bookId[bookName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_bookNumber).adapter.getItem(position))]
            groupAdapterEmpty(view = view)
            getGroupList(view = view, bookMainId = bookMainId)
        }
    }

    private fun groupAdapterEmpty(view: View){
        val groupName = ArrayList<String>()
        val groupId = ArrayList<String>()
        groupName.clear()
        groupId.clear()
        val adapterGroup = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, groupName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_group).setAdapter(adapterGroup)
    }

    /**
     * Rebuilds the group dropdown from groupList after a successful group request, replacing the
     * empty adapter set when the book was picked.
     */
    private fun groupAdapter(view: View){
        val groupName = ArrayList<String>()
        val groupId = ArrayList<String>()
        groupName.clear()
        groupId.clear()
        for(i in groupList.indices){
            groupName.add(groupList[i].value)
            groupId.add(groupList[i].id)
        }
        val adapterGroup = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, groupName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_group).setAdapter(adapterGroup)
        view.findViewById<AutoCompleteTextView>(R.id.autv_group).setOnItemClickListener { parent, v, position, id ->
            view.findViewById<AutoCompleteTextView>(R.id.autv_group).setError(null)//Clear Error
            HideKeyboard.hideKeyboard(view = view.findViewById<AutoCompleteTextView>(R.id.autv_group), context = requireContext())
            groupMainId = groupId[groupName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_group).adapter.getItem(position))]
        }
    }

    /**
     * Items come from ltMainDDList. The picked id is stored in distancePremsisMainId and sent as
     * ltMain.
     */
    private fun distancePremsisAdapter(view: View){
        val premisesName = ArrayList<String>()
        val premisesId = ArrayList<String>()
        premisesName.clear()
        premisesId.clear()
        for(i in ltMainDDList.indices){
            premisesName.add(ltMainDDList[i].value)
            premisesId.add(ltMainDDList[i].id)
        }
        val adapterPremises = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, premisesName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_distanceOfPremisesPrefix).setAdapter(adapterPremises)
        view.findViewById<AutoCompleteTextView>(R.id.autv_distanceOfPremisesPrefix).setOnItemClickListener { parent, v, position, id ->
            view.findViewById<AutoCompleteTextView>(R.id.autv_distanceOfPremisesPrefix).setError(null)//Clear Error
            HideKeyboard.hideKeyboard(view = view.findViewById<AutoCompleteTextView>(R.id.autv_distanceOfPremisesPrefix), context = requireContext())
            distancePremsisMainId = premisesId[premisesName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_distanceOfPremisesPrefix).adapter.getItem(position))]
        }
    }

    /**
     * Items come from serviceLineDDList. The picked id is sent as serviceLine in both the submit
     * and the demand calculation, and the demand button requires a pick here first.
     */
    private fun serviceLineAdapter(view: View){
        val serviceLineName = ArrayList<String>()
        val serviceLineId = ArrayList<String>()
        serviceLineName.clear()
        serviceLineId.clear()
        for(i in serviceLineDDList.indices){
            serviceLineName.add(serviceLineDDList[i].value)
            serviceLineId.add(serviceLineDDList[i].id)
        }
        val adapterServiceLine = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, serviceLineName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_serviceLine).setAdapter(adapterServiceLine)
        view.findViewById<AutoCompleteTextView>(R.id.autv_serviceLine).setOnItemClickListener { parent, v, position, id ->
            view.findViewById<AutoCompleteTextView>(R.id.autv_serviceLine).setError(null)//Clear Error
            HideKeyboard.hideKeyboard(view = view.findViewById<AutoCompleteTextView>(R.id.autv_serviceLine), context = requireContext())
            serviceLineMainId = serviceLineId[serviceLineName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_serviceLine).adapter.getItem(position))]
        }
    }

    //Core Business
    private fun projectArea(view: View, prjAreaDDList : List<PrjAreaDD>){
        // Called on load and on each project-area change with the matching list. It clears the
        // town and location texts before the new town adapter is set.
        view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
        val projName = ArrayList<String>()
        val projId = ArrayList<String>()
        projName.clear()
        projId.clear()
        for(i in prjAreaDDList.indices){
            projName.add(prjAreaDDList[i].value)
            projId.add(prjAreaDDList[i].id)
        }
        val adapterProject = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, projName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).setAdapter(adapterProject)
        // A town pick resets the substation, feeder, DTR and pole ids and lists, then requests
        // substations for the new town.
        view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).setOnItemClickListener { parent, v, position, id ->
            clearVisitingData(view = view, fragment = this)  // Method to clear data
            substationMainId = ""
            feederMainId = ""
            dtrMainId = ""
            poleMainId = ""
            feederList.clear()
            dtrList.clear()
            poleList.clear()
            view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).setError(null)//Clear Error
            HideKeyboard.hideKeyboard(view = view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown), context = requireContext())
            // Picked item mapped back to its index in the full town list, for the same filtering
            // reason as the other dropdowns.
            projectTownId = projId[projName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).adapter.getItem(position))]
            bankingCodeMainId = ""
            getSubstationList(view, projectTownId)
        }
    }


    // A pick in the type-of-network list stores the matching id.
    private fun typeOfNetworkAdapterSelected(
        view: View, fragment: InspectionNscFragment, networkTypeId: ArrayList<String>,
        parent: AdapterView<*>, v: View?, position: Int, id: Long
    ) {
        view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork).error = null
        // position here is already the index in the full list, worked out by the caller from the
        // picked item's name.
        fragment.typeOfNetworkMainId = networkTypeId[position]
    }

    // A new town clears the substation, feeder, DTR and pole picked under the previous one.
    private fun clearVisitingData(view: View, fragment: InspectionNscFragment) {
        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
        fragment.substationMainId = ""
    }

    private fun projectAreaSelected(
        view: View, fragment: InspectionNscFragment, projectTownId: ArrayList<String>, parent: AdapterView<*>,
        view1: View, position: Int, l: Long
    ) {
        view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).error = null
        HideKeyboard.hideKeyboard(
            view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown),
            fragment.requireContext()
        )
        fragment.projectTownId = projectTownId[position]

        fragment.getSubstationList(
            view,
            fragment.projectTownId
        )
    }

    /**
     * Builds the capacity dropdown from the list returned for the picked sub-type. A pick stores
     * the id sent as transTypeId.
     */
    private fun dtrCapacityAdapter(
        view: View, dtrCapacityList: ArrayList<TransType>
    ) {
        val dtrCapacityName = ArrayList<String>()
        val dtrCapacityId = ArrayList<String>()
        dtrCapacityName.clear()
        dtrCapacityId.clear()
        for (number in dtrCapacityList.indices) {
            dtrCapacityName.add(dtrCapacityList[number].value)
            dtrCapacityId.add(dtrCapacityList[number].id)
        }

        val dtrCapacityArrayAdapter = ArrayAdapter(
            requireContext(), R.layout.support_simple_spinner_dropdown_item, dtrCapacityName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity)
            .setAdapter(dtrCapacityArrayAdapter)
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).onItemClickListener =
            AdapterView.OnItemClickListener { parent, v, position, id1 ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).error = null
                HideKeyboard.hideKeyboard(
                    view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity), requireContext()
                )
                dtrCapacityMainId = dtrCapacityId[dtrCapacityName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).adapter.getItem(position))]
            }
    }

    /**
     * Builds the identity dropdown from the list returned for the current extension and HVDS pair.
     * A pick stores the id sent as networkId when extension is "Y".
     */
    private fun identityAdapter(
        view: View, identityNetworkList: ArrayList<IdentifyOfNetwork>
    ) {
        val identifyOfNetworkName = ArrayList<String>()
        val identifyOfNetworkId = ArrayList<String>()
        identifyOfNetworkName.clear()
        identifyOfNetworkId.clear()
        for (number in identityNetworkList.indices) {
            identifyOfNetworkName.add(identityNetworkList[number].value)
            identifyOfNetworkId.add(identityNetworkList[number].id)
        }

        val adapterIdentifyOfNetwork = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            identifyOfNetworkName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork)
            .setAdapter(adapterIdentifyOfNetwork)
        view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).onItemClickListener =
            AdapterView.OnItemClickListener { parent, v, position, id1 ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).error = null
                HideKeyboard.hideKeyboard(
                    view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork),
                    requireContext()
                )
                identityNetworkMainId = identifyOfNetworkId[identifyOfNetworkName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).adapter.getItem(position))]
            }

    }

    private fun actionNetworkAdapter(
        view: View
    ) {
        val actionNetworkName = ArrayList<String>()
        val actionNetworkId = ArrayList<String>()
        actionNetworkName.clear()
        actionNetworkId.clear()
        // Duplicate action names are skipped so each name appears once in the dropdown
        for (number in actionOnNetworkDDList.indices) {
            // Example: items (A, 1), (B, 2), (A, 3) give names A, B and ids 1, 2, so the first id
            // of a repeated name is the one kept.
            if (!actionNetworkName.contains(actionOnNetworkDDList[number].value)) {
                actionNetworkName.add(actionOnNetworkDDList[number].value)
                actionNetworkId.add(actionOnNetworkDDList[number].id)
            }
        }

        val actionOnNetworkArrayAdapter = ArrayAdapter(
            requireContext(), R.layout.support_simple_spinner_dropdown_item, actionNetworkName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork)
            .setAdapter(actionOnNetworkArrayAdapter)
        view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).onItemClickListener =
            AdapterView.OnItemClickListener { parent, v, position, id1 ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).error = null
                HideKeyboard.hideKeyboard(
                    view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork),
                    requireContext()
                )
                actionNetworkMainId = actionNetworkId[actionNetworkName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).adapter.getItem(position))]
            }
    }

    /**
     * Items come from typeOfLineDDList. A pick also shows the length-of-extension row and sets
     * which length fields can be edited.
     */
    private fun lineTypeAdapter(
        view: View
    ) {
        val lineTypeName = ArrayList<String>()
        val lineTypeId = ArrayList<String>()
        lineTypeName.clear()
        lineTypeId.clear()
        for (number in typeOfLineDDList.indices) {
            lineTypeName.add(typeOfLineDDList[number].value)
            lineTypeId.add(typeOfLineDDList[number].id)
        }

        val lineTypeArrayAdapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            lineTypeName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine)
            .setAdapter(lineTypeArrayAdapter)
        view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).onItemClickListener =
            AdapterView.OnItemClickListener { parent, v, position, id1 ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).error = null
                HideKeyboard.hideKeyboard(
                    view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine),
                    requireContext()
                )
                requireView().findViewById<LinearLayout>(R.id.ll_lengthOfExtension).visibility =
                    View.VISIBLE
                typeOfLineMainId = lineTypeId[lineTypeName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).adapter.getItem(position))]
                // "O" = overhead, "U" = underground, "OU" = both
                if (typeOfLineMainId.toString() == "O") {
                    // Example for "O": overhead is editable and cleared, while underground is
                    // locked at "0", so the length checks add 0 for it. "U" is the mirror case,
                    // and "OU" unlocks and clears both.
                    requireView().findViewById<TextInputLayout>(R.id.txt_overhead).isEnabled = true
                    requireView().findViewById<TextInputLayout>(R.id.txt_underground).isEnabled =
                        false
                    requireView().findViewById<TextInputEditText>(R.id.et_underground).setText("0")
                    requireView().findViewById<TextInputEditText>(R.id.et_overhead).setText("")
                } else if (typeOfLineMainId.toString() == "U") {
                    requireView().findViewById<TextInputLayout>(R.id.txt_underground).isEnabled =
                        true
                    requireView().findViewById<TextInputLayout>(R.id.txt_overhead).isEnabled = false
                    requireView().findViewById<TextInputEditText>(R.id.et_overhead).setText("0")
                    requireView().findViewById<TextInputEditText>(R.id.et_underground).setText("")
                } else if (typeOfLineMainId.toString() == "OU") {
                    requireView().findViewById<TextInputLayout>(R.id.txt_underground).isEnabled =
                        true
                    requireView().findViewById<TextInputLayout>(R.id.txt_overhead).isEnabled = true
                    requireView().findViewById<TextInputEditText>(R.id.et_overhead).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.et_underground).setText("")
                }
            }
    }

    /**
     * Items come from networkTypeDDList. The picked id is sent as networkType.
     */
    private fun typeOfNetworkAdapter(
        view: View
    ) {
        val networkTypeName = ArrayList<String>()
        val networkTypeId = ArrayList<String>()
        networkTypeName.clear()
        networkTypeId.clear()
        for (number in networkTypeDDList.indices) {
            networkTypeName.add(networkTypeDDList[number].value)
            networkTypeId.add(networkTypeDDList[number].id)
        }

        val networkTypeArrayAdapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            networkTypeName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork)
            .setAdapter(networkTypeArrayAdapter)
        // The picked item is mapped to its full-list index before the id is stored.
        view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork).onItemClickListener =
            AdapterView.OnItemClickListener { parent, v, position, id ->
                typeOfNetworkAdapterSelected(
                    view,
                    this@InspectionNscFragment, networkTypeId,
                    parent, v, networkTypeName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork).adapter.getItem(position)), id,
                )
            }

    }

    // Inspection screen: builds the request maps, calls the view model and fills the
    // drop-down adapters from the responses.

    private fun networkTypeAdapter(view: View) {
        val networkTypeName: MutableList<String> = ArrayList()
        val networkTypeId: MutableList<String> = ArrayList()
        networkTypeName.clear()
        networkTypeId.clear()
        // Items come from networkSubTypeDDList, not networkTypeDDList.
        for (i in 0..networkSubTypeDDList.size - 1) {
            networkTypeName.add(networkSubTypeDDList[i].value)
            networkTypeId.add(networkSubTypeDDList[i].id)
        }
        val adapterFeeder = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            networkTypeName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).setAdapter(adapterFeeder)
        view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).setOnItemClickListener { parent, parView, position, id ->
            view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).error = null
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_networkType), requireContext())
            networkTypeMainId = networkTypeId[networkTypeName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).adapter.getItem(position))]
            // A sub-type pick requests the DTR capacities for that sub-type.
            getDtrCapacityList(view,networkTypeMainId)
        }
    }

    /**
     * Fills the substation dropdown and clears the text of it and everything below it. A
     * substation pick stores the id and requests feeders.
     */
    private fun substationAdapter(flag: String, view: View, substationList: ArrayList<Substation>) {
        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
        val substationName: MutableList<String> = ArrayList()
        val substationId: MutableList<String> = ArrayList()
        substationName.clear()
        substationId.clear()
        for (i in 0..substationList.size - 1) {
            substationName.add(substationList[i].substationName)
            substationId.add(substationList[i].substationId)
        }
        val adapterSubstationName = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            substationName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setAdapter(adapterSubstationName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setOnItemClickListener { parent, parView, position, id ->
            view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).error = null
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name), requireContext())
            substationMainId = substationId[substationName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).adapter.getItem(position))]
            // The feeder request takes the project-area flag from isAppBelongsToProjArea.
            feederListConsumer(flag,view,substationMainId)
        }
    }

    /**
     * Requests DTR capacities for a network sub-type with the integer part of the contracted load.
     * A "FAIL" status leaves the capacity dropdown as it was.
     */
    private fun getDtrCapacityList(view: View, networkTypeMainId: String) {
        var consumer = HashMap<String, String>()
        consumer["requestFlag"] = "GetTransTypeByNetworkTypeId"
        consumer["networkSubTypeId"] = networkTypeMainId
        // Only the integer part of a decimal contracted load is sent; a whole number is sent as it is
        if (contractedLoad.toString().contains(".")){
            consumer["contractedLoad"] = contractedLoad.split(".")[0]
        } else {
            consumer["contractedLoad"] = contractedLoad
        }
        consumer["appReleaseId"] = Constants.releaseId
        // Credentials come from AppPreferences; toString turns a missing entry into the text
        // "null".
        consumer["appServiceKey"] = AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        consumer["appUserName"] = AppPreferences.getPreferences().getString("empLogin", null).toString()
        consumer["userimei"] = AppPreferences.getPreferences().getString("userimei", null).toString()
        consumer["appUserValue"] = AppPreferences.getPreferences().getString("appUserValue", null).toString()

        // Each call adds a new observer on the LiveData the view model returns, and each success
        // rebuilds the capacity dropdown.
        viewModel.dtrCapacityInspection(consumer).observe(viewLifecycleOwner) { response ->
            try {
                if (response.isSuccessful && response.body()?.status=="SUCCESS"){
                    // A body without a list throws on this cast, and the catch shows the exception
                    // in a toast.
                    dtrCapacityList = response.body()?.transTypeList as ArrayList<TransType>
                    dtrCapacityAdapter(view, dtrCapacityList)
                }else if (response.isSuccessful && response.body()?.status=="FAIL"){ }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner, listErrorObserver)
    }

    // Shared by every list request, so repeated requests keep a single error observer.
    private val listErrorObserver = Observer<String?> { mesg ->
        if (!mesg.isNullOrEmpty()) {
            // Shown on the form container, which exists only while the view does.
            Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.container_CL), mesg, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun getGroupList(view: View,bookMainId:String) {
        var consumer = HashMap<String, String>()
        consumer["requestFlag"] = "GetGroupsByBookId"
        consumer["officeId"] = subDivOfficeId
        // regId is read from the fragment arguments, as in the submit.
        consumer["regId"] = arguments?.getString("registrationNo").toString()
        consumer["typeCode"] = typeCode
        consumer["bookNumberId"] = bookMainId
        consumer["appReleaseId"] = Constants.releaseId
        consumer["appServiceKey"] = AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        consumer["appUserName"] = AppPreferences.getPreferences().getString("empLogin", null).toString()
        consumer["userimei"] = AppPreferences.getPreferences().getString("userimei", null).toString()
        consumer["appUserValue"] = AppPreferences.getPreferences().getString("appUserValue", null).toString()

        // A "FAIL" status leaves the group dropdown empty, as bookNo set it.
        viewModel.groupInspection(consumer).observe(viewLifecycleOwner) { response ->
            try {
                if (response.isSuccessful && response.body()?.status=="SUCCESS"){
                    groupList = response.body()?.groupsList as ArrayList<Groups>
                    groupAdapter(view)
                }else if (response.isSuccessful && response.body()?.status=="FAIL"){ }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }

        }
        // Removing first keeps one registration of this observer however many books are picked.
        viewModel.errorMessage.removeObserver(groupErrorObserver)
        viewModel.errorMessage.observe(viewLifecycleOwner, groupErrorObserver)
    }

    // Shared by every group request, so one error shows one snackbar however many books are
    // picked.
    private val groupErrorObserver = Observer<String?> { mesg ->
        if (!mesg.isNullOrEmpty()) {
            // Shown on the form container, in the same way as the list error observer.
            Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.container_CL), mesg, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun getIdentityList(view: View) {
        val consumer = HashMap<String, String>()
        consumer["requestFlag"] = "GetIdentifyOfNtwkByNtwkExtAndNewHVDS"
        // Sends the current HVDS and extension answers, so callers set them before calling. A
        // "FAIL" status shows the server message, and other HTTP failures show the HTTP message.
        consumer["hvdsRequired"] = newHvdsMain
        consumer["enhancedNetwork"] = networkExtensionMain
        consumer["contractedLoad"] = contractedLoad
        consumer["appReleaseId"] = Constants.releaseId
        consumer["appServiceKey"] = AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        consumer["appUserName"] = AppPreferences.getPreferences().getString("empLogin", null).toString()
        consumer["userimei"] = AppPreferences.getPreferences().getString("userimei", null).toString()
        consumer["appUserValue"] = AppPreferences.getPreferences().getString("appUserValue", null).toString()
        viewModel.identityInspection(consumer).observe(viewLifecycleOwner) { response ->
            try {
                if (response.isSuccessful && response.body()?.status=="SUCCESS"){
                    identityNetworkList = response.body()?.identifyOfNetworkList as ArrayList<IdentifyOfNetwork>
                    identityAdapter(view, identityNetworkList)
                }else if (response.isSuccessful && response.body()?.status=="FAIL"){
                    Toast.makeText(
                            context,
                            response.body()?.statusMessage,
                            Toast.LENGTH_SHORT
                    ).show()
                }
                else {
                    Toast.makeText(
                            context,
                            response.message(),
                            Toast.LENGTH_SHORT
                    ).show()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { mesg -> }
    }


    private fun getSubstationList(view: View, projectTownId:String,){
        val consumerDataMap = HashMap<String, String>()
        // Requests substations for a town. A success rebuilds the substation dropdown, and a
        // "FAIL" also empties the location dropdowns.
        consumerDataMap["requestFlag"] = "GetSubStationsByProjectArea"
        // Without "all substations" checked, the request is limited to the sub-division office
        if (view.findViewById<CheckBox>(R.id.cb_getAllSubstation).isChecked){
           }
        else{
            consumerDataMap["officeId"] = subDivOfficeId
        }

        // prTownId is "" when no town has been picked yet.
        consumerDataMap["prTownId"] = projectTownId
        consumerDataMap["appReleaseId"]= Constants.releaseId
        consumerDataMap["appServiceKey"]= AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"]= AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"]= AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"]= AppPreferences.preferences.getString("appUserValue", null).toString()
        viewModel.substationInspection(consumerDataMap).observe(viewLifecycleOwner) { response ->
            try{
                if (response.isSuccessful && response.body()?.status.equals("SUCCESS")) {
                    substationList = response.body()?.substationList as ArrayList<Substation>

                    // "Y" here is passed on to the feeder step.
                    substationAdapter("Y",view, substationList)
                }
                else if (response.isSuccessful && response.body()?.status.equals("FAIL")) {
                    Toast.makeText(context, response.body()?.statusMessage, Toast.LENGTH_SHORT).show()
                    substationAdapter_empty(view)
                }
                else{
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner, listErrorObserver)
    }

    private fun getSubstationListByDivision(view: View, divisionMainId:String,){
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["requestFlag"] = "GetSubStationsByDivisionId"
        // The division request always sends "N" as the project-area flag. A "FAIL" shows the
        // message and leaves the old dropdowns in place.
        consumerDataMap["projectAreaFlag"] = "N"
        consumerDataMap["divisionId"] = divisionMainId
        consumerDataMap["appReleaseId"]= Constants.releaseId
        consumerDataMap["appServiceKey"]= AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"]= AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"]= AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"]= AppPreferences.preferences.getString("appUserValue", null).toString()

        viewModel.substationInspection(consumerDataMap).observe(viewLifecycleOwner) { response ->
            try{
                if (response.isSuccessful && response.body()?.status.equals("SUCCESS")) {
                    substationList = response.body()?.substationList as ArrayList<Substation>

                    substationAdapter("N",view, substationList)
                }
                else if (response.isSuccessful && response.body()?.status.equals("FAIL")) {
                    Toast.makeText(context, response.body()?.statusMessage, Toast.LENGTH_SHORT).show()
                }
                else{
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }

            }
            catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner, listErrorObserver)
    }

    private fun feederListConsumer(flag:String, view: View, substationMainId:String,) {

        val consumerDataMap = HashMap<String, String>()
        // "Y" or "1" means the application belongs to the project area
        val flagMain = if (isAppBelongsToProjArea.toString() == "Y") {
            "Y"
        } else if (isAppBelongsToProjArea.toString() == "N") {
            "N"
        }else if (isAppBelongsToProjArea.toString() == "1") {
            "Y"
        }else if (isAppBelongsToProjArea.toString() == "2") {
            "N"
        }
        else{
            "N"
        }
        consumerDataMap["requestFlag"] = "GetFeedersByProjectAreaAndSubstationId"
        consumerDataMap["projectAreaFlag"] = flagMain
        consumerDataMap["substationId"] = substationMainId
        consumerDataMap["appReleaseId"]= Constants.releaseId
        consumerDataMap["appServiceKey"]= AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"]= AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"]= AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"]= AppPreferences.preferences.getString("appUserValue", null).toString()
        viewModel.feederServiceRelease(consumerDataMap).observe(viewLifecycleOwner) { response ->
            try{
                if (response.isSuccessful && response.body()?.status.equals("SUCCESS")) {
                    // A success rebuilds the feeder dropdown and clears the DTR and pole text.
                    feederList = response.body()?.feederList as ArrayList<Feeder>

                    feederAdapter( view, feederList)
                }
                else if (response.isSuccessful && response.body()?.status.equals("FAIL")) {
                    Toast.makeText(context, response.body()?.statusMessage, Toast.LENGTH_SHORT).show()
                }
                else{
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }

            }
            catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner, listErrorObserver)
    }

    private fun dtrListConsumer(view: View,feederCId:String,) {
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["requestFlag"] = "GetDtrByFeederId"
        consumerDataMap["feederId"] = feederCId
        consumerDataMap["appReleaseId"]= Constants.releaseId
        consumerDataMap["appServiceKey"]= AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"]= AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"]= AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"]= AppPreferences.preferences.getString("appUserValue", null).toString()
        viewModel.dtrServiceRelease(consumerDataMap).observe(viewLifecycleOwner) { response ->
            try{
                if (response.isSuccessful && response.body()?.status.equals("SUCCESS")) {
                    dtrList = response.body()?.dtrList as ArrayList<Dtr>

                    dtrAdapter( view, dtrList)
                }

                else if (response.isSuccessful && response.body()?.status.equals("FAIL")) {
                    Toast.makeText(context, response.body()?.statusMessage, Toast.LENGTH_SHORT).show()
                    // A failed DTR request also empties the DTR and pole dropdowns, so no DTR from
                    // the previous feeder stays pickable.
                    dtrAdapter_empty(view)
                }
                else{
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }

            }
            catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner, listErrorObserver)
    }

    private fun poleListConsumer(view: View, dtrCId:String) {
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["appReleaseId"]= Constants.releaseId
        consumerDataMap["appServiceKey"]= AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"]= AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"]= AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"]= AppPreferences.preferences.getString("appUserValue", null).toString()
        consumerDataMap["requestFlag"] = "GetPoleByDtrId"
        consumerDataMap["dtrId"] = dtrCId.toString()

        viewModel.poleDetail(consumerDataMap).observe(viewLifecycleOwner) { response ->

            try{
                if (response.isSuccessful && response.body()?.status.equals("SUCCESS")) {
                    // The pole response carries its poles in a field named dtrList. Any
                    // non-success, including a "FAIL" status, shows the HTTP message.
                    poleList = response.body()?.dtrList as ArrayList<DtrX>
                    poleAdapter(view, poleList)
                }
                else{
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner, listErrorObserver)
    }

    /*
     * Screen for picking a location in dependent steps: division, then substation, feeder, DTR and
     * pole. Each pick requests the next list using the code just chosen. The chosen ids are kept in
     * feederMainId, dtrMainId and poleMainId, and an empty string means nothing is chosen at that
     * level.
     */

    private fun divisionListConsumer(view: View, flag: String) {
        var flagSelected = flag
        if (android.text.TextUtils.isEmpty(AppPreferences.preferences.getString("isAutocompleteDivision", null)
                .toString()) || AppPreferences.preferences.getString(
                "isAutocompleteDivision",
                null
            ).toString() == "false"
        ) {
            getRelevantDivision(view, flagSelected)
        } else {
            flagSelected = "relevantDivision"
            if (android.text.TextUtils.isEmpty(AppPreferences.preferences.getString("relevantDivisionList", null)
                    .toString())
            ) {
                getRelevantDivision(view, flagSelected)
            } else {
                // Reuse the cached division list instead of requesting it again
                val relevantconsumerTypeListing = Gson().fromJson<ArrayList<DivisionOfficeData>>(
                    AppPreferences.preferences.getString("relevantDivisionList", null).toString(),
                    object : TypeToken<ArrayList<DivisionOfficeData>>() {}.type
                )
                getRelevantDivisionList = relevantconsumerTypeListing
                divisionAdapter(view, flagSelected)
            }
        }
    }

    private fun getRelevantDivision(view: View, flag: String) {
        val consumerDataMap = HashMap<String, String>()
        // The flag given by radioDivision is sent as the request flag.
        consumerDataMap["requestFlag"] = flag
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        viewModel.relevantdivisionServiceRelease(consumerDataMap)
            .observe(viewLifecycleOwner, { response ->
                try {
                    if (response.isSuccessful &&
                        response.body()?.status.equals(
                            "SUCCESS",
                            ignoreCase = false
                        )
                    ) {
                        // A success fills the relevant division list and rebuilds the dropdown
                        // with the "relevantDivision" flag.
                        getRelevantDivisionList = response.body()?.divisionOfficeData as ArrayList<DivisionOfficeData>
                        divisionAdapter(view, "relevantDivision")
                    } else if (response.isSuccessful &&
                        response.body()?.status.equals(
                            "FAIL",
                            ignoreCase = false
                        )
                    ) {
                        Toast.makeText(
                            context,
                            response.body()?.statusMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })
        viewModel.errorMessage.observe(viewLifecycleOwner, listErrorObserver)
    }

    private fun getAllDivision(view: View, flag: String) {
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["requestFlag"] = flag
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        viewModel.alldivisionServiceRelease(consumerDataMap).observe(viewLifecycleOwner, { response ->
            try {
                if (response.isSuccessful &&
                    response.body()?.status.equals(
                        "SUCCESS",
                        ignoreCase = false
                    )
                ) {
                    // A success fills the all-division list and rebuilds the dropdown with the
                    // "allDivision" flag.
                    getAllDivisionList = response.body()?.divisionOfficeList as ArrayList<DivisionOffice>
                    divisionAdapter(view, "allDivision")
                } else if (response.isSuccessful &&
                    response.body()?.status.equals(
                        "FAIL",
                        ignoreCase = false
                    )
                ) {
                    Toast.makeText(context, response.body()?.statusMessage, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, listErrorObserver)
    }

    private fun divisionAdapter(view: View, flag: String) {
        val divisionCode = ArrayList<String>()
        val divisionName = ArrayList<String>()
        // The flag picks which list feeds autv_division. Both branches map a pick to an office id
        // and request that division's substations.
        when (flag) {
            "allDivision" -> {
                when (AppPreferences.preferences.getString("isRequiredDivisionFilter", null) == "false")
                {
                    true -> {
                        divisionName.add(requireActivity().intent.getStringExtra("templateName").toString())
                        divisionCode.add("")
                    }
                    false -> {
                        divisionName.clear()
                        divisionCode.clear()

                        // Names and codes are added in list order, so a name's index matches the
                        // office's index in the list.
                        if (getAllDivisionList.size - 1 >= 0) {
                            for (i in 0..getAllDivisionList.size - 1) {
                                divisionName.add(getAllDivisionList[i].officeName)
                                divisionCode.add(getAllDivisionList[i].officeId)
                                if (i == getAllDivisionList.size - 1) {
                                    break
                                }
                            }
                        }

                        val adapter = ArrayAdapter(
                            requireActivity(),
                            R.layout.support_simple_spinner_dropdown_item, divisionName
                        )
                        view.findViewById<AutoCompleteTextView>(R.id.autv_division)
                            .setSelection(0)
                        view.findViewById<AutoCompleteTextView>(R.id.autv_division)
                            .setAdapter(adapter)
                        view.findViewById<AutoCompleteTextView>(R.id.autv_division)
                            .setOnItemClickListener { parent, v, position, id ->
                                view.findViewById<AutoCompleteTextView>(R.id.autv_division)
                                    .error = null
                                HideKeyboard.hideKeyboard(
                                    view.findViewById(R.id.autv_division),
                                    requireContext()
                                )
                                // The tapped position indexes straight into getAllDivisionList.
                                // The division id asks for that division's substations.
                                getSubstationListByDivision(view, getAllDivisionList[divisionName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_division).adapter.getItem(position))].officeId)
                            }
                    }
                }
            }
            "relevantDivision" -> {
                divisionName.clear()
                divisionCode.clear()

                if (getRelevantDivisionList.size - 1 >= 0) {
                    for (i in 0..getRelevantDivisionList.size - 1) {
                        divisionName.add(getRelevantDivisionList[i].officeName)
                        divisionCode.add(getRelevantDivisionList[i].officeId)
                        if (i == getRelevantDivisionList.size - 1) {
                            break
                        }
                    }
                }

                val adapter = ArrayAdapter(
                    requireActivity(),
                    R.layout.support_simple_spinner_dropdown_item, divisionName
                )
                view.findViewById<AutoCompleteTextView>(R.id.autv_division)
                    .setSelection(0)
                view.findViewById<AutoCompleteTextView>(R.id.autv_division)
                    .setAdapter(adapter)
                view.findViewById<AutoCompleteTextView>(R.id.autv_division)
                    .setOnItemClickListener { parent, v, position, id ->
                        view.findViewById<AutoCompleteTextView>(R.id.autv_division)
                            .error = null
                        HideKeyboard.hideKeyboard(
                            view.findViewById(R.id.autv_division),
                            requireContext()
                        )
                        // With two offices of the same name, indexOf yields the first one, so its
                        // office id is sent.
                        getSubstationListByDivision(view, getRelevantDivisionList[divisionName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_division).adapter.getItem(position))].officeId)
                    }
            }
        }
    }

    private fun feederListConsumer(view: View, groupCode: String) {
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["groupCode"] = groupCode
        consumerDataMap["requestFlag"] = "list"
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        viewModel.feederServiceRelease(consumerDataMap)
            .observe(viewLifecycleOwner, { response ->
                try {
                    if (response.isSuccessful &&
                        response.body()?.status.equals("SUCCESS")
                    ) {
                        feederList = response.body()?.feederList as ArrayList<Feeder>
                        feederAdapter(view, feederList)
                    } else if (response.isSuccessful &&
                        response.body()?.status.equals("FAIL")
                    ) {
                        Toast.makeText(
                            context,
                            response.body()?.statusMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                        dtrAdapter_empty(view)
                        feederMainId = ""
                        dtrMainId = ""
                        val adapter =
                            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, ArrayList<String>())
                        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName)
                            .setAdapter(adapter)
                        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setAdapter(adapter)
                        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setAdapter(adapter)
                    } else {
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })
        viewModel.errorMessage.observe(viewLifecycleOwner, listErrorObserver)
    }

    @SuppressLint("SuspiciousIndentation")
    private fun feederAdapter(view: View, feederList: ArrayList<Feeder>) {
        // A new feeder list clears the feeder, DTR and pole text before the adapter is replaced.
        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")

        var feederNameIndex = 0
            val feederName = ArrayList<String>()
            val feederId = ArrayList<String>()
            feederName.clear()
            feederId.clear()

            if (feederList.size - 1 >= 0) {
                for (i in 0..feederList.size - 1) {
                    feederName.add(feederList[i].feederName)
                    feederId.add(feederList[i].feederId)
                    if (i == feederList.size - 1) {
                        break
                    }
                }
            }

                val adapterFeeder = ArrayAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item, feederName
                )
                view.findViewById<AutoCompleteTextView>(R.id.autv_feederName)
                    .setSelection(feederNameIndex)
                view.findViewById<AutoCompleteTextView>(R.id.autv_feederName)
                    .setAdapter(adapterFeeder)
                view.findViewById<AutoCompleteTextView>(R.id.autv_feederName)
                    .setOnItemClickListener { parent, v, position, id ->
                        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName)
                            .error = null
                        HideKeyboard.hideKeyboard(
                            view.findViewById(R.id.autv_feederName),
                            requireContext()
                        )
                        // A feeder pick stores its id and requests that feeder's DTRs.
                        feederMainId = feederId[feederName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).adapter.getItem(position))]
                        dtrListConsumer(view, feederMainId)
                    }
    }

    private fun dtrAdapter(view: View, dtrList: ArrayList<Dtr>) {
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
            val dtrName = ArrayList<String>()
            val dtrId = ArrayList<String>()
            dtrName.clear()
            dtrId.clear()

            if (dtrList.size - 1 >= 0) {
                for (i in 0..dtrList.size - 1) {
                    dtrName.add(dtrList[i].dtrName)
                    dtrId.add(dtrList[i].dtrId)
                    if (i == dtrList.size - 1) {
                        break
                    }
                }
            }

                val adapterDtr = ArrayAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item, dtrName
                )

                view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName)
                    .setAdapter(adapterDtr)
                view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName)
                    .setOnItemClickListener { parent, v, position, id ->
                        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).error =
                            null
                        HideKeyboard.hideKeyboard(
                            view.findViewById(R.id.autv_dtrName),
                            requireContext()
                        )
                        // A DTR pick stores its id and requests that DTR's poles.
                        dtrMainId = dtrId[dtrName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).adapter.getItem(position))]
                        poleListConsumer(view, dtrMainId)
                    }
    }

    /**
     * Empties the DTR and pole dropdowns and their text; dtrMainId and poleMainId keep their
     * values.
     */
    private fun dtrAdapter_empty(view: View) {
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
        val dtrName = ArrayList<String>()
        val dtrId = ArrayList<String>()
        dtrName.clear()
        dtrId.clear()

        val adapterDtr = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, dtrName)

        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName)
            .setAdapter(adapterDtr)

        val poleName = ArrayList<String>()
        val poleId = ArrayList<String>()
        poleName.clear()
        poleId.clear()

        val adapterPole = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, poleName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole)
            .setAdapter(adapterPole)
    }

    /**
     * Fills the pole dropdown with pole numbers. A pick stores the pole id sent as poleNum.
     */
    private fun poleAdapter(view: View, poleList: ArrayList<DtrX>) {
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
            val poleName = ArrayList<String>()
            val poleId = ArrayList<String>()
            poleName.clear()
            poleId.clear()

            if (poleList.size - 1 >= 0) {
                for (i in 0..poleList.size - 1) {
                    poleName.add(poleList[i].poleNumber)
                    poleId.add(poleList[i].poleId)
                    if (i == poleList.size - 1) {
                        break
                    }
                }
            }

                val adapterPole = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, poleName)
                view.findViewById<AutoCompleteTextView>(R.id.autv_pole)
                    .setAdapter(adapterPole)
                view.findViewById<AutoCompleteTextView>(R.id.autv_pole)
                    .setOnItemClickListener { parent, v, position, id ->
                        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).error =
                            null
                        HideKeyboard.hideKeyboard(
                            view.findViewById(R.id.autv_pole),
                            requireContext()
                        )
                        this@InspectionNscFragment.poleMainId = poleId[poleName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_pole).adapter.getItem(position))]
                    }
    }

    // Item-click handler of the pole drop-down: stores the id of the chosen pole.
    private fun onPoleItemSelected(
        view: View,
        poleId: Ref.ObjectRef<ArrayList<String>>,
        parent: AdapterView<*>,
        clickedView: View,
        position: Int,
        id: Long
    ) {

        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).error = null

        var v =
            view.findViewById<AutoCompleteTextView>(R.id.autv_pole)
        HideKeyboard.hideKeyboard(v, requireContext())

        poleMainId = poleId.element!!.get(position)
    }

    /**
     * Used when the re-inspection flag is not "Y". It passes only when the re-inspection dropdown
     * has text, which the clean/unclean rules leave empty until Yes is picked again.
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
                inspectionSubmit,
                "Please Fill All The Entries",
                Snackbar.LENGTH_SHORT
            ).show()
            false
        }
    }

    /**
     * Used when the re-inspection flag is "Y". It passes only when the defect-found dropdown has
     * text.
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
                inspectionSubmit,
                "Please Fill All The Entries",
                Snackbar.LENGTH_SHORT
            ).show()
            false
        }
    }

    /**
     * Checks run in a fixed order and stop at the first empty field: town, DTR, pole prefix, pole,
     * load prefix, load, book, group, distance prefix, distance, service line and remarks, then
     * all three earth results.
     */
    fun formFillValidation_earth3(): Boolean {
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
                                                        // TSC passes once the remarks are filled, without
                                                        // the earth results.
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

        Snackbar.make(
            inspectionSubmit,
            "Please Fill All The Entries",
            Snackbar.LENGTH_SHORT
        ).show()
        return false
    }

    /**
     * Same order as formFillValidation_earth3, but only the first earth result is required;
     * onClick uses it when the phase is "1".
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
                                                        // TSC passes once the remarks are filled.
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
            inspectionSubmit,
            "Please Fill All The Entries",
            Snackbar.LENGTH_SHORT
        ).show()
        return false
    }

    fun formFillValidation_NN():Boolean{
        //Also checks type of network & typecode validation.

        if( nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_capacity),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_contractedLoad),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_maxContractedLoad),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_maxCurrent),"Can't Be Empty")==false){

            // && stops at the first empty field. TSC skips the type-of-network check, and an empty
            // type of network fails without a snackbar.
            if (typeCode.equals("TSC")){
                return true
            }else if(nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork),"Can't Be Empty")==false){
                return true
            }else{
                return false
            }
        }else{
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries",
                Snackbar.LENGTH_LONG).show()
            return false
        }
    }

    fun formFillValidation_NN_LoadGreaterThan25():Boolean{
//Also checks deposit fields, type of network & typecode validation.

        if( nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_capacity),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_contractedLoad),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_maxContractedLoad),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_maxCurrent),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_fullDeposit),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_estimate),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_amountDeposit),"Can't Be Empty")==false
        ){
            // Adds the three deposit fields to the No/No check when the load is over 25; the
            // type-code rule is the same.
            if (typeCode.equals("TSC")){
                return true
            }else if(nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork),"Can't Be Empty")==false){
                return true
            }else{
                return false
            }
        }else{
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries",
                Snackbar.LENGTH_LONG).show()
            return false
        }
    }

    /**
     * Yes/Yes needs identity, action, sub-type, DTR capacity and line type. The DTR capacity
     * fields and the type of network are not checked here, and onClick clears them afterwards.
     */
    fun formFillValidation_YY():Boolean{

        if( nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_networkType),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine),"Can't Be Empty")==false){

            return true

        }else{
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries",
                Snackbar.LENGTH_LONG).show()
            return false
        }
    }

    /**
     * Yes/No up to 25 needs identity, action and line type plus the four DTR fields; the sub-type
     * and capacity dropdowns are not required.
     */
    fun formFillValidation_YN():Boolean{
        //Also checks type of network & typecode validation.

        if( nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_capacity),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_contractedLoad),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_maxContractedLoad),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_maxCurrent),"Can't Be Empty")==false
        ){

            //Checking for TypeCode Validation

            if (typeCode.equals("TSC")){
                return true
            }else if(nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork),"Can't Be Empty")==false){
                return true
            }else{
                 return false
            }

        }else{
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries",
                Snackbar.LENGTH_LONG).show()
            return false
        }
    }

    /**
     * Yes/No over 25 needs the sub-type and capacity dropdowns as well as the Yes/No fields.
     */
    fun formFillValidation_YNGreaterThan25():Boolean{
        //Also checks type of network & typecode validation.

        if( nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_networkType),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine),"Can't Be Empty")==false &&

            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_capacity),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_contractedLoad),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_maxContractedLoad),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_maxCurrent),"Can't Be Empty")==false
        ){

            //Checking for TypeCode Validation

            if (typeCode.equals("TSC")){
                return true
            }else if(nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork),"Can't Be Empty")==false){
                return true
            }else{
                return false
            }

        }else{
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries",
                Snackbar.LENGTH_LONG).show()
            return false
        }
    }

    fun getDate(fm: FragmentManager, textET: TextInputEditText){
        val materialDateBuilder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()

        // Only dates up to today can be picked
        val constraintsBuilderRange =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))

        var dateSelected: String? = null
        // MMM is always in English, whatever the language setting.
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)

        // The picker returns UTC midnight, so formatting in UTC keeps the day the user tapped
        // instead of shifting it in zones west of UTC.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        materialDateBuilder.setCalendarConstraints(constraintsBuilderRange.build())

        val materialDatePicker = materialDateBuilder.build()
        materialDatePicker.addOnPositiveButtonClickListener {
            val inputDate = Date()
            var outputDate = outputDateFormat.format(inputDate)
            val c = Calendar.getInstance()
            c.add(Calendar.DAY_OF_YEAR, -10);
            val newDate: Date = c.getTime();
            val newDate1 = outputDateFormat.format(newDate)
            // The picked date goes straight into the inspection date field, which the submit reads
            // as inspectedOn.
            dateSelected = outputDateFormat.format(it)
            requireView().findViewById<TextInputEditText>(R.id.et_InspectionDate)!!.setText(dateSelected)
        }

        // Shown with the fragment manager passed in; onClick passes childFragmentManager.
        materialDatePicker.show(fm, materialDatePicker.toString())
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.et_InspectionDate -> {
                // The date field opens the picker instead of taking typed input.
                getDate(childFragmentManager, inspectionOn)
            }
            R.id.inspectionSubmit -> {
                // Phase "1" uses the single-result check; any other phase value uses the
                // three-result check.
                if (phase == "1") {
                    if (formFillValidation()) {
                        // The extension and HVDS pair picks the second check. A pair not listed,
                        // including empty values, makes the tap do nothing after the base check.
                        if (networkExtensionMain == "Y" && newHvdsMain == "Y") {
                            if (formFillValidation_YY()) {
                                // After the Yes/Yes check, the DTR capacity fields and the type of
                                // network are cleared so they are sent empty.
                                requireView().findViewById<TextInputEditText>(R.id.et_capacity).setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_contractedLoad).setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_maxContractedLoad).setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_maxCurrent).setText("")
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork).setText("")
                                typeOfNetworkMainId = ""
                                saveInspection()
                            }
                        } else if (networkExtensionMain == "Y" && newHvdsMain == "N") {
                            // Yes/No over 25 keeps every field. Yes/No up to 25 clears the
                            // sub-type and capacity before the submit.
                            if (loadGreaterThan25) {
                                if (formFillValidation_YNGreaterThan25()) {
                                    saveInspection()
                                }
                            } else if (formFillValidation_YN()) {
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_networkType).setText("")
                                networkTypeMainId = ""
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setText("")
                                dtrCapacityMainId = ""
                                saveInspection()
                            }
                        } else if (networkExtensionMain == "N" && newHvdsMain == "N") {
                            // For No/No, the network, capacity, line-type and length fields are
                            // cleared before the check runs, so they stay cleared even if the
                            // check then fails.
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).setText("")
                            identityNetworkMainId = ""

                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).setText("")
                            actionNetworkMainId = ""

                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_networkType).setText("")
                            networkTypeMainId = ""

                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setText("")
                            dtrCapacityMainId = ""

                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).setText("")
                            typeOfLineMainId = ""

                            requireView().findViewById<TextInputEditText>(R.id.et_overhead).setText("")
                            requireView().findViewById<TextInputEditText>(R.id.et_underground).setText("")

                            // The deposit fields are required only above 25.
                            if (loadGreaterThan25) {
                                if (formFillValidation_NN_LoadGreaterThan25()) {
                                    saveInspection()
                                }
                            } else if (formFillValidation_NN()) {
                                saveInspection()
                            }
                        }
                    }
                } else {
                    // Same branching as the phase "1" path, with the three-result base check.
                    if (formFillValidation_earth3()) {
                        if (networkExtensionMain == "Y" && newHvdsMain == "Y") {
                            if (formFillValidation_YY()) {
                                requireView().findViewById<TextInputEditText>(R.id.et_capacity).setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_contractedLoad).setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_maxContractedLoad).setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_maxCurrent).setText("")
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork).setText("")
                                typeOfNetworkMainId = ""
                                saveInspection()
                            }
                        } else if (networkExtensionMain == "Y" && newHvdsMain == "N") {
                            if (loadGreaterThan25) {
                                if (formFillValidation_YNGreaterThan25()) {
                                    saveInspection()
                                }
                            } else if (formFillValidation_YN()) {
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_networkType).setText("")
                                networkTypeMainId = ""
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setText("")
                                dtrCapacityMainId = ""
                                saveInspection()
                            }
                        } else if (networkExtensionMain == "N" && newHvdsMain == "N") {
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).setText("")
                            identityNetworkMainId = ""

                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).setText("")
                            actionNetworkMainId = ""

                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_networkType).setText("")
                            networkTypeMainId = ""

                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setText("")
                            dtrCapacityMainId = ""

                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).setText("")
                            typeOfLineMainId = ""

                            requireView().findViewById<TextInputEditText>(R.id.et_overhead).setText("")
                            requireView().findViewById<TextInputEditText>(R.id.et_underground).setText("")

                            if (loadGreaterThan25) {
                                if (formFillValidation_NN_LoadGreaterThan25()) {
                                    saveInspection()
                                }
                            } else if (formFillValidation_NN()) {
                                saveInspection()
                            }
                        }
                    }
                }
            }
            R.id.demand_inspection -> {
                val autv_serviceLine: AutoCompleteTextView = requireView().findViewById(R.id.autv_serviceLine)
                // The demand calculation needs a service line; otherwise an alert asks for one.
                if (ValidationUtil.nullCheck(autv_serviceLine, "Can't be empty")) {
                    AlertDialogUtils.showAlert("Please Select Service Line desired first", requireContext())
                } else {
                    nscDemandCalc()
                }

            }
        }
    }

    private fun getConDetailByAccNo(searchType: String, accountNo: String) {
        // A blocking loader and the search animation run until the response or an error arrives.
        com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(requireContext(), true)
        requireView().findViewById<LottieAnimationView>(R.id.searchloader_dues).visibility = View.VISIBLE

        var pole = ""
        var sc = ""

        // Example: searching "Pole No" sends the text as pole, an empty sc and type "2"; "SC No"
        // swaps them and sends "3".
        val searchTypeId = when (searchType) {
            "Pole No" -> {
                pole = accountNo
                sc = ""
                "2"
            }
            "SC No" -> {
                pole = ""
                sc = accountNo
                "3"
            }
            else -> ""
        }

        val empUserId = AppPreferences.preferences.getString("empUserId", null).toString()
        val regNo = (arguments?.getString("registrationNo")).toString()

        // The request model takes subDivOfficeId and the logged-in user id with the pole or SC
        // value.
        val dues_rqst = DuesSubmitModel("","",pole,regNo,sc,searchTypeId,"",subDivOfficeId,empUserId)

        // Credentials travel as a header map, separate from the request body.
        val headerMap = HashMap<String, String>()
        headerMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        headerMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        headerMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        headerMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue",null).toString()
        headerMap["appReleaseId"] = Constants.releaseId

        // The loader, animation, input and icon are restored before the body is read, so they are
        // back even when parsing throws.
        viewModel.duesInspection(headerMap, dues_rqst)
            .observe(viewLifecycleOwner) { dues_response ->
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                requireView().findViewById<LottieAnimationView>(R.id.searchloader_dues).visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_verifyDues).isEnabled = true
                textField_searchByPole.isEndIconVisible = true
                try{
                    var resp_status = dues_response?.body()?.sTATUS

                    // The status is compared without case. Anything but success shows the server
                    // message in a failure alert.
                    if (resp_status.equals("SUCCESS", ignoreCase = true)) {
                        // A success shows the defaulters for selection; nothing reaches arrayList
                        // until OK is tapped.
                        duesList = dues_response?.body()?.defaulterConsumersList as ArrayList<DefaulterConsumers>
                        showDuesAlert(duesList as ArrayList<DefaulterConsumers>)
                    } else {
                        if (dues_response?.body()?.sTATUS == "FAIL") {
                            AlertDialogUtils.showFailedAlert(
                                requireContext(),
                                dues_response?.body()?.sTATUSMSG.toString()
                            )
                        } else {
                            AlertDialogUtils.showFailedAlert(
                                requireContext(),
                                dues_response?.body()?.sTATUSMSG.toString()
                            )
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                    Toast.makeText(context,e.toString(), Toast.LENGTH_SHORT).show()
                }
            }

        // error message
        viewModel.errorMessage.observe(viewLifecycleOwner, duesErrorObserver)
    }

    // Shared by every dues search, so repeated searches keep a single error observer.
    private val duesErrorObserver = Observer<String?> { response ->
        com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
        // Restores the search controls on any error event, including a null value.
        requireView().findViewById<LottieAnimationView>(R.id.searchloader_dues).visibility = View.GONE
        requireView().findViewById<TextInputEditText>(R.id.et_verifyDues).isEnabled = true
        textField_searchByPole.isEndIconVisible = true
        if (!response.isNullOrEmpty()) {
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
        }
    }

    private fun showDuesAlert(duesList: ArrayList<DefaulterConsumers>) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.dues_list_popup_layout, null)

        //AlertDialog
        val messageBoxBuilder =
            AlertDialog.Builder(context).setView(messageBoxView)
        // Can be dismissed by back or outside tap, which leaves arrayList unchanged.
        messageBoxBuilder.setCancelable(true)

        val rvDues = messageBoxView.findViewById<RecyclerView>(R.id.rv_dues)
        val ok = messageBoxView.findViewById<Button>(R.id.ok)

        rvDues.setHasFixedSize(true)
        rvDues.layoutManager = LinearLayoutManager(context)
        // Lists every defaulter returned, and the adapter reports the current selection through
        // onAdapterClick.
        val mAdapter = DuesListAdapter(requireContext(),duesList)
        rvDues.adapter = mAdapter

        //show dialog
        val messageBoxInstance = messageBoxBuilder.show()

        // The selection made in this dialog is kept apart and replaces the previous one only on
        // OK.
        var picked: ArrayList<DefaulterConsumers>? = null

        // Each report replaces picked with the adapter's current selection.
        mAdapter.onAdapterClick = {
            picked = it
            if (it.isEmpty()) {
                picked?.clear()
            }
        }

        // OK closes the dialog and replaces arrayList with the picked list, which may be null if
        // nothing was tapped.
        ok.setOnClickListener {
            messageBoxInstance.dismiss()
            arrayList = picked
            // A non-empty pick shows the table and list of chosen defaulters. An empty or null
            // pick hides them, and nothing is sent for dues.
            if (!arrayList.isNullOrEmpty()) {
                requireView().findViewById<TableRow>(R.id.duesTable).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_duesShow).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_duesShow).setHasFixedSize(true)
                requireView().findViewById<RecyclerView>(R.id.rv_duesShow).layoutManager =
                    LinearLayoutManager(context)
                val adapter =
                    DuesShowListAdapter(requireContext(), arrayList as ArrayList<DefaulterConsumers>)
                requireView().findViewById<RecyclerView>(R.id.rv_duesShow).adapter = adapter
            } else {
                requireView().findViewById<TableRow>(R.id.duesTable).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_duesShow).visibility = View.GONE
            }
        }
    }

    private fun saveInspection(){
        // A flag of "Y" checks only the defect-found dropdown; otherwise only the re-inspection
        // dropdown is checked. A passing check opens the confirmation, whose Yes runs
        // saveInspectionSubmit.
        if(reinspectionflag.toString()=="Y"){if(formFillValidation_ReInspection()){showAlert("Are You Sure You Want to Submit?",requireContext())}
        }else{if(reinspectionflag.toString()=="Y"){showAlert("Are You Sure You Want to Submit?",requireContext())} else{if(formFillValidation_Inspection()){showAlert("Are You Sure You Want to Submit?",requireContext())}}}
    }


    private fun saveInspectionSubmit() {

        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "Cancel"
        ) { dialog, which ->
            mProgressDialog?.dismiss()
            mProgressDialog?.hide()
            mProgressDialog?.cancel()
        }
        // The dialog stays up until the submit response arrives.
        mProgressDialog.show()

                /////**InspectionSubmit Json**//////////

                if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_defectFound).text.toString().equals("Yes")) {
                    // The defect answer is read from the dropdown text, so an empty dropdown sends
                    // "".
                    reinspection_defects = "Y"
                } else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_defectFound).text.toString().equals("No")) {
                    reinspection_defects = "N"
                } else {
                    reinspection_defects = ""
                }

                // The dropdown is read first, so the flag below sees the re-inspection value chosen now.
                reInspectionRequired()

                var flag: String=""

                // Example: with reinspectionflag "N", isSiteDefects "N", isDuesOnPremise "N" and
                // reinspection "N", flag is "1"; if any one of the three is "Y", flag is "0".
                flag = if(reinspectionflag.toString().equals("Y"))
                {
                    "1"
                } else if(!(isSiteDefects.toString().equals("Y") || isDuesOnPremise.toString().equals("Y")
                            || reinspection.toString().equals("Y")))
                {
                    "1"
                } else{
                    "0"
                }

                val jsonInspection = JSONObject()

                // Project area is sent as "1" (yes) or "2" (no)
                if (isAppBelongsToProjArea.toString().equals("Y")) {
                    // The conversion is written back into the field, so later reads see "1" or
                    // "2".
                    isAppBelongsToProjArea = "1"
                }
                if (isAppBelongsToProjArea.toString().equals("N")) {
                    isAppBelongsToProjArea = "2"
                }
                val newHvdsDemand:String
                // HVDS is sent as "yes" or "no" in the submit body.
                if(newHvdsMain=="Y")
                {
                    newHvdsDemand="yes"
                }
                else
                {
                    newHvdsDemand="no"
                }

                // With no network extension, the response's default network id is sent as
                // networkId whatever was picked earlier.
                if (networkExtensionMain.toString().equals("N")) {
                    identityNetworkMainId=defaultNetworkId
                }

                // The user id comes from preferences, and registrationId from the fragment
                // arguments rather than from the response.
                jsonInspection.put("userId", AppPreferences.getPreferences().getString("empUserId", null).toString())
                jsonInspection.put("registrationId", arguments?.getString("registrationNo").toString())
                jsonInspection.put("flag",flag)
                jsonInspection.put("isNameAddCorrect",isNameAddCorrect)
                // For TSC, installation, risk, network type, shunt capacitor, earthing and left
                // pocket are sent as "".
                if (typeCode == "TSC") {
                    jsonInspection.put("isInstalled", "")
                } else {
                    jsonInspection.put("isInstalled", isInstalled)
                }
                if (typeCode == "TSC") {
                    jsonInspection.put("isAnyrisk", "")
                } else {
                    jsonInspection.put("isAnyrisk", isAnyrisk)
                }
                jsonInspection.put("projectArea",isAppBelongsToProjArea)
                jsonInspection.put("substation", substationMainId)
                jsonInspection.put("feeder", feederMainId)
                jsonInspection.put("dtrId", dtrMainId)
                jsonInspection.put("poleNum", poleMainId)
                // Text fields are read at submit, so values cleared by onClick go out empty.
                jsonInspection.put("connLoad",   requireView().findViewById<TextInputEditText>(R.id.et_connLoad).text.toString())
                jsonInspection.put("bookNumber", bookMainId)
                jsonInspection.put("group", groupMainId)

                jsonInspection.put("ltMain", distancePremsisMainId)

                jsonInspection.put("vdistance", requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString())
                jsonInspection.put("buildingId",requireView().findViewById<TextInputEditText>(R.id.et_buildingId).text.toString())

                jsonInspection.put("serviceLine", serviceLineMainId)
                jsonInspection.put("enhancedNetwork", networkExtensionMain)
                jsonInspection.put("hvdsRequired", newHvdsDemand)
                // The DTR fields' text is sent as dtrCapacity, dtrMaxLoad, dtrMaxConnLoad and
                // dtrMaxCurrent; transTypeId below is the capacity dropdown's id.
                jsonInspection.put("dtrCapacity", requireView().findViewById<TextInputEditText>(R.id.et_capacity).text.toString())
                jsonInspection.put("dtrMaxLoad", requireView().findViewById<TextInputEditText>(R.id.et_contractedLoad).text.toString())
                jsonInspection.put("dtrMaxConnLoad", requireView().findViewById<TextInputEditText>(R.id.et_maxContractedLoad).text.toString())
                jsonInspection.put("dtrMaxCurrent", requireView().findViewById<TextInputEditText>(R.id.et_maxCurrent).text.toString())
                if (typeCode == "TSC") {
                    jsonInspection.put("networkType", "")
                } else {
                    jsonInspection.put("networkType", typeOfNetworkMainId)
                }

                jsonInspection.put("isDtrOverload", isDtrOverload)
                jsonInspection.put("networkId", identityNetworkMainId)
                jsonInspection.put("actionOnNetwork", actionNetworkMainId)
                jsonInspection.put("networkSubId", networkTypeMainId)
                jsonInspection.put("transTypeId", dtrCapacityMainId)
                jsonInspection.put("typeOfLine", typeOfLineMainId)
                // Overhead and underground lengths go as typed, and can be "0" when the line type
                // locked a field.
                jsonInspection.put("vdistHMLine", requireView().findViewById<TextInputEditText>(R.id.et_overhead).text.toString())
                jsonInspection.put("vdistuHMLine", requireView().findViewById<TextInputEditText>(R.id.et_underground).text.toString())
                jsonInspection.put("isSiteDefects", isSiteDefects)
                jsonInspection.put("siteDefects", requireView().findViewById<TextInputEditText>(R.id.et_defects).text.toString())
                jsonInspection.put("isDuesOnPremise", isDuesOnPremise)

                 if (typeCode == "TSC") {
                    jsonInspection.put("shuntCapacitorAvail", "")
                } else {
                    jsonInspection.put("shuntCapacitorAvail", isShuntCapAvail)
                }

                jsonInspection.put("shuntCap", requireView().findViewById<TextInputEditText>(R.id.et_capacitor).text.toString())
                jsonInspection.put("shuntCapSize", requireView().findViewById<TextInputEditText>(R.id.et_size).text.toString())

                 if (typeCode == "TSC") {
                    jsonInspection.put("isEarthingCompleted", "")
                } else {
                    jsonInspection.put("isEarthingCompleted", isEarthingCompleted)
                }
                jsonInspection.put("phase1EarthRes", requireView().findViewById<TextInputEditText>(R.id.et_result).text.toString())
                jsonInspection.put("phase2EarthRes", requireView().findViewById<TextInputEditText>(R.id.et_result2).text.toString())
                jsonInspection.put("phase3EarthRes", requireView().findViewById<TextInputEditText>(R.id.et_result3).text.toString())
                jsonInspection.put("solarCapacity", requireView().findViewById<TextInputEditText>(R.id.et_solarHeatCapacity).text.toString())
                jsonInspection.put("surveyStatus", surveyStatus)
                jsonInspection.put("tempConsId", requireView().findViewById<TextInputEditText>(R.id.et_tempScNo).text.toString())
                jsonInspection.put("inspectorId", inspectorId)
                jsonInspection.put("desiginspector", desiginspector)
                // The date is read from the field, so a date picked here is sent instead of the
                // loaded one.
                jsonInspection.put("inspectedOn", requireView().findViewById<TextInputEditText>(R.id.et_InspectionDate).text.toString())
                jsonInspection.put("reinspection", reinspection)
                jsonInspection.put("reasonReinspection",requireView().findViewById<TextInputEditText>(R.id.et_remarks_inspection).text.toString())
                jsonInspection.put("reasonReinspection1","")
                // reasonReinspection carries the remarks, and reinsReq carries the defect answer.
                jsonInspection.put("reinsReq",reinspection_defects)
                // Deposit details, estimate number and amount, which onClick requires only for
                // No/No above 25.
                jsonInspection.put("fdpDetails", requireView().findViewById<TextInputEditText>(R.id.et_fullDeposit).text.toString())
                jsonInspection.put("fdpEstNo", requireView().findViewById<TextInputEditText>(R.id.et_estimate).text.toString())
                jsonInspection.put("fdpAmount", requireView().findViewById<TextInputEditText>(R.id.et_amountDeposit).text.toString())

                jsonInspection.put("depreciationCost","")
                if (typeCode == "TSC") {
                    jsonInspection.put("isLeftOutPocket","")
                } else {
                    jsonInspection.put("isLeftOutPocket", leftPocketMain)
                }

                // The keys from here down are always sent empty.
                jsonInspection.put("ageNetworkByUtility","")
                jsonInspection.put("networkInstDT","")
                jsonInspection.put("networkPeriod","")
                jsonInspection.put("isMeterRequired","")
                jsonInspection.put("isServicelineReq","")
                jsonInspection.put("estReqFlag","")
                jsonInspection.put("noOfAc","")
                jsonInspection.put("ageNetworkGisDate","")
                jsonInspection.put("phaseLineInArea","")
                jsonInspection.put("typeOfWire","")
                jsonInspection.put("voltage","")
                jsonInspection.put("hdistance","")
                jsonInspection.put("hdistanceU","")
                jsonInspection.put("isMeterAvail","")
                jsonInspection.put("noMeters","")
                jsonInspection.put("mtrConsNo","")
                jsonInspection.put("isLineDisconnected", "")
                jsonInspection.put("disconnConsNo","")
                jsonInspection.put("isDueBal","")
                jsonInspection.put("isCablePassNeig","")
                jsonInspection.put("isServCablePassNeig","")
                jsonInspection.put("isStayLinePassNeig","")
                jsonInspection.put("isShutdownImmediately","")
                jsonInspection.put("isServCablePassVolt","")
                jsonInspection.put("isAnyHmvLines","")
                jsonInspection.put("highMedLineVoltage","")
                jsonInspection.put("hdistHMLine","")
                jsonInspection.put("hdistuHMLine","")
                jsonInspection.put("descriptionOfHouse","")
                jsonInspection.put("isRoleRequired","")
                jsonInspection.put("isStayRequired","")
                jsonInspection.put("stayNum","")
                jsonInspection.put("isBracJunBoxRequ","")
                jsonInspection.put("bracJunBoxNum","")
                jsonInspection.put("placeOfConn","")
                jsonInspection.put("placeOfMeterInstal","")
                jsonInspection.put("typeOfWireToConnect","")
                jsonInspection.put("placeOfWallBracket","")
                jsonInspection.put("shutdownCharges","")
                jsonInspection.put("isHouseOld","")
                jsonInspection.put("conditionOfWiring","")
                jsonInspection.put("noFloors","")
                jsonInspection.put("isPoleRequired","")
                jsonInspection.put("noOfPoles","")
                jsonInspection.put("dueBalConsNum","")
                jsonInspection.put("dueBal","")
                jsonInspection.put("loadMetric","")
                jsonInspection.put("ltMainNumber","")
                jsonInspection.put("loadApproved","")
                jsonInspection.put("connPhaseType","")
                jsonInspection.put("prstRdgKwh","")
                jsonInspection.put("prstRdgKva","")
                jsonInspection.put("prstRdgKvah","")
                jsonInspection.put("mf","")
                jsonInspection.put("prstConsumptionLoad","")
                jsonInspection.put("maxConsumptionLoad","")
                jsonInspection.put("additionalAmount","")
                jsonInspection.put("isDcDeposited","")
                jsonInspection.put("isDcSufficient","")
                jsonInspection.put("receiptAmount","")
                jsonInspection.put("receiptDt","")
                jsonInspection.put("receiptNo","")
                jsonInspection.put("isDtloadEnterByGis","")
                jsonInspection.put("typeOfLineW","")

                // The defaulters are serialized with Gson, then put as a JSON array under
                // defaulterConsumersList; the key is absent when none were confirmed.
                if (arrayList != null && !arrayList!!.isEmpty()) {
                    val defaulterConsumersList = Gson().toJson(arrayList)
                    val defaulterList = JSONArray(defaulterConsumersList)
                    jsonInspection.accumulate("defaulterConsumersList", defaulterList)
                }

                    val estimationSave = HashMap<String, String>()

                    // Submit credentials come from Constants rather than preferences, unlike the
                    // list requests.
                    estimationSave["appUserValue"] = Constants.appUserValue
                    estimationSave["appServiceKey"] = Constants.appServiceKey
                    estimationSave["userimei"] = Constants.userimei
                    estimationSave["appUserName"] = Constants.empLogin
                    estimationSave["appReleaseId"] = Constants.releaseId
                    estimationSave["userCode"] = Constants.userCode
                    // The last location fix, or 0.0 if none has arrived.
                    estimationSave["latitude"] = latitude.toString()
                    estimationSave["longitude"] = longitude.toString()
                    estimationSave["userOffId"] = AppPreferences.getPreferences().getString("empOfficeid", null).toString()

                    // The org.json object is re-parsed into a Gson JsonObject for the view model
                    // call.
                    val josnparser = JsonParser()
                    val finaljsonObject =
                        josnparser.parse(jsonInspection.toString()) as JsonObject
                    // The progress dialog closes on any response.
                    viewModel.inspectionSubmit(estimationSave, finaljsonObject).observe(
                        viewLifecycleOwner) {
                            mProgressDialog.dismiss()
                            mProgressDialog.hide()
                            mProgressDialog.cancel()
                            // SUCCESS, in any case, shows the success dialog; anything else shows
                            // the server message in an alert.
                            if (it.isSuccessful && it.body()?.STATUS.equals(
                                    "SUCCESS",
                                    true
                                )
                            ) {
                                showSuccessAlert(it.body()?.STATUSMSG.toString())
                            } else {
                                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()

                                AlertDialogUtils.showAlert(
                                    it.body()?.STATUSMSG.toString(),
                                    requireContext()
                                )

                            }
                        }

    }

    /**
     * Sets reinspection from the dropdown text. Text other than "Yes" or "No" leaves reinspection
     * as it was.
     */
    private fun reInspectionRequired() {
        if(requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).text.toString().equals("Yes"))
        {
            reinspection="Y"
        }
        else if(requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).text.toString().equals("No"))
        {
            reinspection="N"
        }
    }

    fun showSuccessAlert(message: String) {
        val messageBoxView = LayoutInflater.from(context)
            .inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        // Not cancelable, so leaving is through its button.
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_info4).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)

        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            // The button opens HomePageActivity and finishes the current activity.
            var intent: Intent = Intent(getActivity(), HomePageActivity::class.java)
            getActivity()?.startActivity(intent)
            getActivity()?.finish()
        }
    }

    private fun nscDemandCalc() {
        // The loader stays until a response or error handler hides it.
        com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(requireContext(), true)
        val getDemandCalcMap: HashMap<String, String> = hashMapOf()
        getDemandCalcMap["appReleaseId"] = Constants.releaseId
        getDemandCalcMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        getDemandCalcMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        getDemandCalcMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        getDemandCalcMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        // This request sends "0.0" for both coordinates rather than the tracked location.
        getDemandCalcMap["latitude"] = "0.0"
        getDemandCalcMap["longitude"] = "0.0"
        getDemandCalcMap["registrationId"] = registrationId.toString()
        getDemandCalcMap["useFlag"] = "INSP"
        getDemandCalcMap["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        // Empty length and distance fields are sent as "0" so the server always receives a number.
        val newHvdsDemand = if (newHvdsMain == "Y") "yes" else "no"
        val overhead =
            if (requireView().findViewById<TextInputEditText>(R.id.et_overhead).text.isNullOrEmpty()) "0" else requireView().findViewById<TextInputEditText>(
                R.id.et_overhead
            ).text.toString()
        val underground =
            if (requireView().findViewById<TextInputEditText>(R.id.et_underground).text.isNullOrEmpty()) "0" else requireView().findViewById<TextInputEditText>(
                R.id.et_underground
            ).text.toString()

        val distanceLtMain =
            if (requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.isNullOrEmpty()) "0" else requireView().findViewById<TextInputEditText>(
                R.id.et_distanceOfPremises
            ).text.toString()

        // The body repeats the network answers and ids from the form; for TSC, networkType and
        // isLeftOutPocket are "".
        val dmndCalc = JsonObject()
        dmndCalc.addProperty("serviceLine", serviceLineMainId)
        if (typeCode == "TSC") {
            dmndCalc.addProperty("networkType", "")
        } else {
            dmndCalc.addProperty("networkType", typeOfNetworkMainId)
        }

        dmndCalc.addProperty("enhanceNetwork", networkExtensionMain)

        if (typeCode == "TSC") {
            dmndCalc.addProperty("isLeftOutPocket", "")
        } else {
            dmndCalc.addProperty("isLeftOutPocket", leftPocketMain)
        }
        dmndCalc.addProperty("flag2", "N")
        dmndCalc.addProperty("vDistHMLine", overhead)
        dmndCalc.addProperty("vDistance", distanceLtMain)
        dmndCalc.addProperty("transTypeId", dtrCapacityMainId)
        dmndCalc.addProperty("vDistuHMLine", underground)
        dmndCalc.addProperty("hvdsRequired", newHvdsDemand)
        dmndCalc.addProperty("typeOfline", typeOfLineMainId)
        dmndCalc.addProperty("ageNetworkByUtility", "")
        dmndCalc.addProperty("isServicelineReq", "N")
        dmndCalc.addProperty("depreciationCost", "0")
        // A success with status SUCCESS builds the charges dialog and returns. Every other outcome
        // falls through to the failure alert with the server message.
        viewModel.nscDemandCalc(getDemandCalcMap,dmndCalc).observe(viewLifecycleOwner) {
            if (it.isSuccessful) {
                if (it.body()?.STATUS == "SUCCESS") {

                    com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                    val messageBoxView =
                        LayoutInflater.from(context).inflate(R.layout.nsc_demand_calc_layout, null)
                    //Building the AlertDialog using its Builder
                    val messageBoxBuilder = AlertDialog.Builder(context)
                        .setView(messageBoxView)
                    messageBoxBuilder.setCancelable(true)

                    // The charges are cleared so each calculation starts from zero.
                    nscDemandCalc_total.clear()
                    try {

                        // An empty service-line charge shows "0.0" and adds nothing. A filled one
                        // is added to the total.
                        val serviceLinechrge = if (it.body()?.serviceLineCharge.isNullOrEmpty()) {
                            "0.0"
                        } else {
                            it.body()?.serviceLineCharge.toString()
                                .also { chrge -> nscDemandCalc_total.add(chrge.toDouble()) }
                        }

                        messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_securityDepositActual).text =
                            it.body()?.securityDepositActual.toString()

                        messageBoxView.findViewById<TextView>(R.id.txt_demndCalc_serviceLineChrge).text =
                            "Service Line Charges (" + it.body()?.serviceLine.toString() + ')'
                        messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_servicelinechrge).text =
                            serviceLinechrge

                        // Flag 3 shows the triple security deposit and adds it; any other flag
                        // adds the actual deposit instead.
                        if (it.body()?.SecurityDeposit3TimesFlag == 3) {
                            messageBoxView.findViewById<TableRow>(R.id.tv_securityDeposit3Times_row).visibility =
                                View.VISIBLE
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_securityDeposit3Times).text =
                                it.body()?.securityDepositPayable3times!!.toString()
                            nscDemandCalc_total.add(it.body()?.securityDepositPayable3times!!.toDouble())
                        } else {
                            nscDemandCalc_total.add(it.body()?.securityDepositActual!!.toDouble())
                        }

                        // Overhead, substation and underground charges are shown and added only
                        // when their flags are true.
                        if (it.body()?.overheadLineChargeFlag == true) {
                            messageBoxView.findViewById<TableRow>(R.id.tv_overHead_row).visibility =
                                View.VISIBLE
                            messageBoxView.findViewById<TextView>(R.id.txt_demndCalc_overheadLineCharge).text =
                                "Overhead Line Charges(" + it.body()?.overheadLineChargeDistance + ")mtrs"
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_overheadLineChrge).text =
                                it.body()?.overheadLineCharge
                            nscDemandCalc_total.add(it.body()?.overheadLineCharge!!.toDouble())
                        }

                        if (it.body()?.substationChargeFlag == true) {
                            messageBoxView.findViewById<TableRow>(R.id.tv_substationCharge).visibility =
                                View.VISIBLE
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_substationChrge).text =
                                it.body()?.substationCharge
                            nscDemandCalc_total.add(it.body()?.substationCharge!!.toDouble())
                        }

                        if (it.body()?.dtrFlag == true) {
                            messageBoxView.findViewById<TableRow>(R.id.tv_undergroundLineCharge_row).visibility =
                                View.VISIBLE
                            messageBoxView.findViewById<TextView>(R.id.txt_demndCalc_undergroundLineCharge).text =
                                "Underground Line Charges(" + it.body()?.dtrDistanceUnderground + ")mtr"
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_undergroundLineCharge).text =
                                it.body()?.dtrChargeUnderground
                            nscDemandCalc_total.add(it.body()?.dtrChargeUnderground!!.toDouble())
                        }

                        for (total in nscDemandCalc_total) {
                            calcTotalCharge = nscDemandCalc_total.sum()
                        }
                        messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_total).text =
                            calcTotalCharge.toString()
                    } catch (e: Exception) {
                    }
                    // The dialog opens even when parsing threw, showing the charges filled so far.
                    val messageBoxInstance = messageBoxBuilder.show()
                    messageBoxView.findViewById<NeumorphButton>(R.id.btn_cancel_nsc)
                        .setOnClickListener {
                            messageBoxInstance.dismiss()
                            messageBoxInstance.cancel()
                        }
                    // Returning here skips the failure alert below.
                    return@observe
                }
            }
            // Reached when the HTTP call or the status is not a success.
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
            showFailedAlert(requireContext(), it.body()?.STATUSMSG)
        }

        // Ignores empty values, then resets the error so it is not replayed and shows a generic
        // failure.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            it.run {
                if (isNullOrEmpty()) return@run
                viewModel.errorMessage.value = null
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                showFailedAlert(requireContext(), "error")
            }
        }

    }

    private fun validationConsumption(view: TextInputEditText, oldReading: String): Boolean {
        var valid = false
        // The new reading must not be lower than the previous one
        if (!view.text.isNullOrEmpty() && view.text.toString().toDouble() >= oldReading.toDouble()) {
            valid = true
        }
        return valid
    }

    override fun onResume() {
        super.onResume()
        // Starts updates after permission arrives, once only.
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    private fun startLocationUpdate() {
        // The flag is set first so onResume sees it.
        locationStarted = true
        // Observed with the view lifecycle as owner, so updates stop once this fragment's view is
        // gone.
        LocationLiveData(requireContext()).observe(
            viewLifecycleOwner
        ) { locationModel: LocationModel ->
            latitude = locationModel.latitude
            longitude = locationModel.longitude
        }
    }

    /**
     * Shows message in a failure dialog; its button also hides the shared loader.
     */
    fun showFailedAlert(context: Context, message: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.failed_layout, null)
        //Building the AlertDialog using its Builder
        val messageBoxBuilder = AlertDialog.Builder(context)
            .setView(messageBoxView)
        messageBoxView.findViewById<TextView>(R.id.tv_failed_info).text = message
        //show dialog
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
            messageBoxInstance.dismiss()
        }
    }

    /**
     * Confirmation before submitting. Yes runs saveInspectionSubmit, and No only closes.
     */
    fun showAlert(message: String, context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialogInterface, _ ->
                dialogInterface.dismiss()
            }.setPositiveButton(
                "Yes"
            ) { dialogInterface, _ ->
                saveInspectionSubmit()
                dialogInterface.dismiss()
            }.show()
    }

    /**
     * A one-button alert used by the length checks; OK only closes it.
     */
    protected fun showAlertMessage(message: String, context: Context) {

        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
            .setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton(
                "OK"
            ) { _: DialogInterface?, _: Int -> }
        val alert = builder.create()
        alert.show()
    }
}
