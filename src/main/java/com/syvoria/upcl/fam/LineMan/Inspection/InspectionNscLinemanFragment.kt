/*
 * Shows one registration's inspection details and lets the user record an inspection for it and
 * submit it. onCreateView builds the MeteringVM and asks it for the detail record. The response
 * handler fills the read-only labels, copies the server's answers into String fields as "Y"/"N",
 * seeds the radio buttons and only then attaches their listeners and the dropdown adapters. The
 * location dropdowns cascade: a project town or division loads substations, a substation loads
 * feeders, a feeder loads DTRs and a DTR loads poles, and each pick stores an id field that is
 * read at submit. Submit validates by phase and by the networkExtensionMain/newHvdsMain pair, asks
 * for confirmation and posts one JSON object built from those fields and the form's text, so the
 * order in which listeners set the shared fields decides what is sent.
 */
package com.syvoria.upcl.fam.LineMan.Inspection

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
import java.util.ArrayList
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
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
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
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
import android.view.View.GONE
import android.view.View.VISIBLE
import com.syvoria.upcl.fam.Utils.JSONObjectUtils
import org.json.JSONObject
import android.widget.CheckBox
import android.widget.AdapterView
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.OuterModel.SubstationProjectModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DtrModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.FeederModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.PoleModel
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import android.app.AlertDialog
import android.widget.TableRow
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Adapter.DuesListAdapter
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Adapter.DuesShowListAdapter
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.VerifyDuesModel.DuesSubmitModel
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.EstimationDataSaveResponse
import org.json.JSONArray
import soup.neumorphism.NeumorphButton
import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syvoria.upcl.fam.Utils.LocationLiveData

class InspectionNscLinemanFragment : Fragment(), View.OnClickListener {
    /**
     * Town options used when the applicant is outside a project area. The detail response assigns
     * this list and projectArea reads it. Because the field is lateinit, reading it before that
     * response has been applied throws UninitializedPropertyAccessException, so every caller runs
     * from the response handler or later.
     */
    private lateinit var nonprjAreaDDList: List<PrjAreaDD>
    /**
     * Kept as a mutable list because a type-of-network pick adds entries to it or trims it.
     * lineTypeAdapter then rebuilds the type-of-line dropdown from the edited list, so the offered
     * line types depend on the last type-of-network pick.
     */
    private lateinit var typeOfLineDDList: MutableList<TypeOfLineDD>
    /**
     * Source of the distance-of-premises prefix dropdown. The id behind each entry becomes
     * distancePremsisMainId and is sent under the key ltMain.
     */
    private lateinit var ltMainDDList: List<LtMainDD>
    /**
     * Service line choices. The picked id is sent as serviceLine, and the demand calculation
     * button refuses to run until a service line is chosen.
     */
    private lateinit var serviceLineDDList: List<ServiceLineDD>
    /**
     * Action-on-network choices. actionNetworkAdapter keeps only the first entry for each repeated
     * value before showing them.
     */
    private lateinit var actionOnNetworkDDList: List<ActionOnNetworkDD>
    /**
     * Connection load prefix choices read by connectionLoadPrefix. The picked id is stored in
     * connLoadPrefixId.
     */
    private lateinit var metricdetailsDDList: List<MetricdetailsDD>
    /**
     * Book choices. Picking a book empties the group dropdown and requests the groups of that
     * book.
     */
    private lateinit var bookdetailsDDList: List<BookdetailsDD>
    /**
     * Source of the type-of-network dropdown. Its pick decides which type-of-line entries are
     * offered next.
     */
    private lateinit var networkTypeDDList: List<NetworkTypeDD>
    /**
     * Network sub-type choices. A pick requests the DTR capacities that match it.
     */
    private lateinit var networkSubTypeDDList: List<NetworkSubTypeDD>
    /**
     * Town options used when the applicant belongs to a project area.
     */
    private lateinit var prjAreaDDList: List<PrjAreaDD>
    /**
     * DTR list from the latest successful response for the picked feeder.
     */
    private lateinit var dtrList: ArrayList<Dtr>
    /**
     * DTR capacity list from the latest successful response for the picked network sub-type.
     */
    private lateinit var dtrCapacityList: ArrayList<TransType>
    /**
     * Latest substation list, from either the project town request or the division request.
     */
    private lateinit var substationList: ArrayList<Substation>
    /**
     * Feeder list from the latest successful response for the picked substation.
     */
    private lateinit var feederList: ArrayList<Feeder>
    /**
     * Pole list for the picked DTR. Its elements are of type DtrX, and their poleNumber and poleId
     * fill the pole dropdown.
     */
    private lateinit var poleList: ArrayList<DtrX>
    /**
     * Groups of the picked book, replaced on each successful group response.
     */
    private lateinit var groupList: ArrayList<Groups>
    /**
     * Divisions from the relevant-division request. divisionAdapter reads this list when called
     * with "relevantDivision".
     */
    private lateinit var getRelevantDivisionList: ArrayList<DivisionOfficeData>
    /**
     * Divisions from the all-division request. divisionAdapter reads this list for any adapter
     * name other than "relevantDivision".
     */
    private lateinit var getAllDivisionList: ArrayList<DivisionOffice>
    /**
     * Identity-of-network choices for the current network extension and HVDS answers. They are
     * requested again whenever either radio changes.
     */
    private lateinit var identityNetworkList: ArrayList<IdentifyOfNetwork>
    /**
     * Yes/No options of the defect-found dropdown used in re-inspection mode.
     */
    private lateinit var defects_status: List<String>
    /**
     * Pole prefix options. The detail response handler sets this to the single entry "LT".
     */
    private lateinit var polePrefix_status: List<String>
    /**
     * Yes/No options of the re-inspection-required dropdown. They are offered while nothing on the
     * form forces a re-inspection.
     */
    private lateinit var reinspection_status: List<String>
    /**
     * Yes-only option set. It replaces the Yes/No choices once a risk, a missing installation, a
     * site defect or incomplete earthing is reported.
     */
    private lateinit var reinspection_status_yes: List<String>
    /**
     * Charges gathered from one demand calculation response. The list is cleared at the start of
     * each successful response, each charge row adds to it, and the sum becomes the shown total.
     */
    private var nscDemandCalc_total: java.util.ArrayList<Double> = ArrayList()

    /**
     * Defaulter consumers returned by the latest successful dues search. They are handed to the
     * selection dialog.
     */
    private lateinit var duesList: List<DefaulterConsumers>
    /**
     * Defaulters the user confirmed with OK in the dues dialog. When this list is neither null nor
     * empty, saveInspectionSubmit sends it as defaulterConsumersList.
     */
    var arrayList: ArrayList<DefaulterConsumers>? = null
    /**
     * Renames the JVM getter of viewModel. Without this, the property getter and the explicit
     * getViewModel function below would have the same JVM signature and clash.
     */
    @get:JvmName("viewModelField")
    lateinit var viewModel: MeteringVM
    /**
     * Returns the same MeteringVM instance as viewModel. The request helpers reach the view model
     * through this function, so onCreateView must have assigned viewModel before any of them runs.
     */
    fun getViewModel() = viewModel
    /**
     * Inspection date field. initView fills it with today's date, and a click on it opens the date
     * picker through onClick.
     */
    lateinit var inspectionOn: TextInputEditText
    /**
     * Layout around the dues search text. Its end icon starts the search and is hidden while a
     * search is running.
     */
    lateinit var textField_searchByPole: TextInputLayout
    /**
     * Save button. It is enabled once the detail response has been applied, and it also anchors
     * the validation snackbars.
     */
    lateinit var inspectionSubmit: Button
    /**
     * Button that asks for the demand calculation. It needs a service line to be picked first.
     */
    lateinit var demand_inspection: Button
    lateinit var progressDialog: LinearProgressIndicator
    lateinit var headerText: TextView
    /**
     * Blocking dialog shown while the detail record loads and while the inspection is being
     * submitted. It is created in onCreateView before anything shows it.
     */
    lateinit var mProgressDialog: ProgressDialog
    /**
     * Inspector id, designation and date copied from the detail response. inspectorId and
     * desiginspector are sent back unchanged at submit.
     */
    var inspectorId = ""
    var desiginspector = ""
    var inspectedOn = ""
    /**
     * Registration number from the fragment arguments. It keys the detail request.
     */
    var registrationNo = ""
    /**
     * Registration id from the detail response. The demand calculation sends it as registrationId.
     */
    var registrationId = ""
    /**
     * Application type code from the detail response. Each of "TSC", "LEC", "LRC", "TPC" and "NSC"
     * shows or hides parts of the form, and "TSC" also makes several submitted values empty.
     */
    var typeCode = ""

    /**
     * Re-inspection answer, "Y" or "N", taken from the re-inspection-required dropdown.
     * saveInspectionSubmit reads the dropdown again before the value is sent.
     */
    var reinspection = ""
    /**
     * Network id from the detail response. It is sent as networkId whenever networkExtensionMain
     * is "N".
     */
    var defaultNetworkId = ""
    /**
     * Phase from the detail response. Its integer part decides whether the second and third earth
     * resistance rows show and which validation set runs on submit.
     */
    var phase = ""
    /**
     * Defect-found answer used in re-inspection mode: "Y", "N" or empty. It is sent as reinsReq.
     */
    var reinspection_defects = ""
    /**
     * When "Y", the form works in re-inspection mode. It shows the earlier inspection, asks
     * whether defects were found, validates that answer at save and makes the submitted flag "1".
     */
    var reinspectionflag = ""

    /**
     * Id of the picked project town. Substations are requested for it, including when the
     * all-substations box is toggled.
     */
    var projectTownId = ""
    /**
     * Id behind the picked connection load prefix.
     */
    var connLoadPrefixId = ""
    /**
     * Id of the picked book. It is sent as bookNumber and is used to request the book's groups.
     */
    var bookMainId = ""
    var groupMainId = ""
    /**
     * Id from the distance-of-premises prefix dropdown. It is sent as ltMain.
     */
    var distancePremsisMainId = ""
    var serviceLineMainId = ""

    /**
     * Division picked in the division dropdown. Substations are then requested for that division.
     */
    var divisionMainId = ""
    /**
     * Ids picked along the substation, feeder, DTR and pole cascade. Each is sent at submit under
     * its own key: substation, feeder, dtrId and poleNum.
     */
    var substationMainId = ""
    var feederMainId = ""
    var dtrMainId = ""
    var poleMainId = ""
    /**
     * Left-out pocket answer. It starts from the detail response and then follows the radio; TSC
     * applications send it empty.
     */
    var leftPocketMain = ""
    /**
     * "Y"/"N" network extension answer. It is set from the contracted load when the response is
     * applied and then by the radio. Together with newHvdsMain it chooses the visible sections,
     * the validation set and the fields cleared before save.
     */
    var networkExtensionMain = ""
    /**
     * "Y"/"N" new HVDS answer, paired with networkExtensionMain. It is sent as "yes"/"no" under
     * hvdsRequired at submit and in the demand calculation, but as "Y"/"N" in the identity
     * request.
     */
    var newHvdsMain = ""
    /**
     * Identity-of-network id from its dropdown. At submit it is replaced by defaultNetworkId when
     * no network extension is chosen.
     */
    var identityNetworkMainId = ""
    var actionNetworkMainId = ""
    /**
     * Type-of-line id such as "O", "U" or "OU". The pick also enables the matching overhead and
     * underground length fields.
     */
    var typeOfLineMainId = ""
    /**
     * Written by both the network sub-type pick and the type-of-network pick, whichever ran last.
     * It is sent as networkSubId, and the type-of-network pick compares it with "Overhead" to
     * choose the line types.
     */
    var networkTypeMainId = ""
    /**
     * Type-of-network id, sent as networkType for applications other than TSC. The HVDS Yes branch
     * and the Y/Y save path clear it.
     */
    var typeOfNetworkMainId = ""
    /**
     * DTR capacity id. It is sent as transTypeId at submit and in the demand calculation.
     */
    var dtrCapacityMainId = ""
    /**
     * "Y"/"N" answer to whether the name and address are correct. It is seeded from the response
     * and then follows its radio.
     */
    var isNameAddCorrect = ""
    /**
     * Installation answer. Together with isAnyrisk, isSiteDefects and isEarthingCompleted it
     * decides whether the re-inspection dropdown may offer No.
     */
    var isInstalled = ""
    var isAnyrisk = ""
    /**
     * Project area answer. The response gives "Y" or "N", the radio writes "1" or "2", and
     * saveInspectionSubmit turns "Y" and "N" into "1" and "2", so the value is sent in the numeric
     * form either way.
     */
    var isAppBelongsToProjArea = ""
    /**
     * Sub-division office id. It scopes the substation and group requests and is sent as the zone
     * of the dues search.
     */
    var subDivOfficeId = ""
    /**
     * Contracted load text from the response. Only its integer part is compared with 25 or sent in
     * the DTR capacity request.
     */
    var contractedLoad = ""
    var enhancedNetwork = ""
    var newHvds = ""
    /**
     * Yes/No answers seeded from the response and then kept current by their radio listeners.
     * Submit sends them as they stand.
     */
    var isDtrOverload = ""
    var isSiteDefects = ""
    var isDuesOnPremise = ""
    var isShuntCapAvail = ""
    var isEarthingCompleted = ""
    /**
     * Temporary connection answer. "Y" shows the temporary SC number row, whose text is sent as
     * tempConsId.
     */
    var tempConn = ""
    /**
     * Survey status answer. A site defect answer of Yes forces it to No, and No forces it to Yes.
     */
    var surveyStatus = ""
    /**
     * Total shown in the demand calculation dialog.
     */
    private var calcTotalCharge = 0.0
    /**
     * Coordinates from the location updates. They stay 0.0 until the first fix arrives and are
     * sent with the inspection submit.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Set once location updates start, so onResume does not register a second observer.
     */
    private var locationStarted = false
    /**
     * True when the integer part of the contracted load is above 25. It selects the larger
     * validation sets and makes the deposit fields visible on the N/N path.
     */
    var loadGreaterThan25 = false

    /**
     * Builds the form. initView runs first because the listeners below use its fields, and the
     * view model is created before the detail request because that request goes through it.
     */
    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_inspection_nsc, container, false)
        // Binds the date field, the search layout and the buttons, and puts today's date in the
        // date field. Everything below assumes these fields are set.
        initView(view)
        // Created here, before getInspectionDetails shows it.
        mProgressDialog = ProgressDialog(requireContext())
        // The forward button of this layout stays hidden on this form.
        view.findViewById<Button>(R.id.inspectionforward).visibility = View.GONE
        // Location updates start only if permission is already granted. Otherwise only the request
        // is made here, and onResume starts them once it is granted.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }
        // The repository wraps the shared API instance, and the factory lets ViewModelProvider
        // build a MeteringVM that holds it. Because the fragment is passed as owner, the same
        // instance is returned for as long as this fragment exists.
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        )[MeteringVM::class.java]

        // The end icon of the search field starts a dues search. The code treats a true nullCheck
        // result as an empty field, so an empty search text only marks the field and sends
        // nothing.
        textField_searchByPole.setEndIconOnClickListener {
            if (!ValidationUtil.nullCheck(view.findViewById(R.id.et_verifyDues), "Can't be empty")
            ) {
                // When offline, a failed alert is shown instead and the field stays enabled.
                if (isOnline(requireContext())) {

                    HideKeyboard.hideKeyboard(textField_searchByPole, requireContext())
                    // The loader stays visible, the field stays disabled and the icon stays hidden
                    // until the response or error observer in getConDetailByAccNo restores them.
                    // This keeps a second search from starting meanwhile.
                    getView()!!.findViewById<LottieAnimationView>(R.id.searchloader_dues)
                        .setVisibility(View.VISIBLE)

                    view.findViewById<TextInputEditText>(R.id.et_verifyDues).isEnabled = false

                    textField_searchByPole.isEndIconVisible = false
                    // The shared error message is cleared first. LiveData hands its current value
                    // to each new observer, so without this the error observers added by the
                    // search could act on a message left by an earlier request.
                    viewModel.errorMessage.value = null
                    getConsumerDetail(view)
                } else NoInternetAlert.showFailedAlert(requireContext())
            }

        }
        // Without a connection no request is made and the form container stays hidden, because
        // only the detail response handler makes it visible.
        if (isOnline(requireContext())) {
            viewModel.errorMessage.value = null
            getInspectionDetails(view)
        } else Snackbar.make(
            view.findViewById<ConstraintLayout>(R.id.main_CL),
            "No Internet Connection",
            Snackbar.LENGTH_LONG
        ).show()

        // These three calls install the focus listeners. They compare the overhead and underground
        // lengths with the distance to the premises whenever one of those fields loses focus.
        overheadCheck(view)
        undergroundCheck(view)
        distanceFromLtMainCheck(
            view,
            view.findViewById<RadioButton>(R.id.rb_networkExtension_yes),
            view.findViewById<RadioButton>(R.id.rb_networkExtension_no),
            view.findViewById<MaterialRadioButton>(R.id.rb_newHvds_yes),
            view.findViewById<MaterialRadioButton>(R.id.rb_newHvds_no)
        )

        return view
    }

    /**
     * When the overhead field loses focus and both it and the distance are filled, checks that
     * overhead plus underground does not exceed the distance. Both sides are cut to whole numbers
     * first. For example, overhead 30.5 and underground 15 give 45, a distance of "40.9" gives 40,
     * and 45 > 40 clears both lengths and shows the alert.
     */
    private fun overheadCheck(view: View) {
        view.findViewById<TextInputEditText>(R.id.et_overhead).onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(view.findViewById(R.id.et_overhead), "Can't be empty") &&
                        !ValidationUtil.nullCheck(
                            view.findViewById(R.id.et_distanceOfPremises),
                            "Can't be empty"
                        )
                    ) {
                        if (getView()!!.findViewById<TextInputEditText>(R.id.et_overhead).text.isNullOrEmpty())
                            getView()!!.findViewById<TextInputEditText>(R.id.et_overhead)
                                .setText("0")
                        // toDouble throws on an empty string, so an empty partner field is
                        // filled with a visible "0" before the sum is taken.
                        if (getView()!!.findViewById<TextInputEditText>(R.id.et_underground).text.isNullOrEmpty())
                            getView()!!.findViewById<TextInputEditText>(R.id.et_underground)
                                .setText("0")
                        var premisesDistance: String
                        // Double.toInt truncates toward zero, so the sum loses its fraction before
                        // the comparison: 12.9 + 7.8 gives 20.
                        var total_OU = (
                            getView()!!.findViewById<TextInputEditText>(R.id.et_overhead).text.toString().toDouble()
                        + getView()!!.findViewById<TextInputEditText>(R.id.et_underground).text.toString().toDouble()).toInt()
                        if (total_OU.toString().contains((".")))
                            total_OU = Integer.parseInt(total_OU.toString().split(".").get(0))

                        // Only the text before the dot is kept, and Integer.parseInt below needs
                        // that part to be plain digits.
                        if (getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
                                .contains(".")
                        )
                            premisesDistance = getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
                                .split(".").get(0)
                        else premisesDistance = getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()

                        // An equal sum passes. Only a sum strictly greater than the distance is
                        // rejected.
                        if (total_OU > Integer.parseInt(premisesDistance)) {
                            view.findViewById<TextInputEditText>(R.id.et_overhead).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_underground).setText("")

                            showAlertMessage(
                                "Please Check the length of  extension should not be greater than the distance from the consumer premises",
                                requireContext()
                            )
                        }
                    }
                }

            }
    }

    /**
     * Same check as overheadCheck, run when the underground field loses focus. It needs the
     * underground and distance fields filled and uses the same truncation, so 10 + 25.9 against
     * "30" gives 35 > 30 and clears both lengths.
     */
    private fun undergroundCheck(view: View) {
        view.findViewById<TextInputEditText>(R.id.et_underground).onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            view.findViewById(R.id.et_underground),
                            "Can't be empty"
                        ) &&
                        !ValidationUtil.nullCheck(
                            view.findViewById(R.id.et_distanceOfPremises),
                            "Can't be empty"
                        )
                    ) {
                        if (getView()!!.findViewById<TextInputEditText>(R.id.et_overhead).text.isNullOrEmpty())
                            getView()!!.findViewById<TextInputEditText>(R.id.et_overhead)
                                .setText("0")
                        if (getView()!!.findViewById<TextInputEditText>(R.id.et_underground).text.isNullOrEmpty())
                            getView()!!.findViewById<TextInputEditText>(R.id.et_underground)
                                .setText("0")
                        var premisesDistance: String
                        var total_OU = (
                            getView()!!.findViewById<TextInputEditText>(R.id.et_overhead).text.toString().toDouble()
                        + getView()!!.findViewById<TextInputEditText>(R.id.et_underground).text.toString().toDouble()).toInt()
                        if (total_OU.toString().contains((".")))
                            total_OU = Integer.parseInt(total_OU.toString().split(".").get(0))

                        if (getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
                                .contains(".")
                        )
                            premisesDistance = getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
                                .split(".").get(0)
                        else premisesDistance = getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()

                        // Clearing both lengths makes the user enter them again. The check runs
                        // again the next time either field loses focus.
                        if (total_OU >   Integer.parseInt(premisesDistance)) {
                            view.findViewById<TextInputEditText>(R.id.et_overhead).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_underground).setText("")
                            showAlertMessage(
                                "Please Check the length of  extension should not be greater than the distance from the consumer premises",
                                requireContext()
                            )
                        }
                    }
                }

            }
    }

    /**
     * Installs the focus listener of the distance-to-premises field. When the field loses focus,
     * the listener tidies the number, rejects zero, unlocks the network extension radios and
     * defaults HVDS to No. On every focus change it then hands over to checkDistanceOnFocusChange
     * for the 40 limit and the length check.
     */
    private fun distanceFromLtMainCheck(
        view: View,
        rb_networkExtension_yes: RadioButton,
        rb_networkExtension_no: RadioButton,
        rb_newHvds_yes: MaterialRadioButton,
        rb_newHvds_no: MaterialRadioButton
    ) {
        view.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    // An empty field is left alone here; the nullCheck below marks it.
                    if (getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.isNullOrEmpty()) {

                    } else if (getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
                            .contains(".")
                    ) {
                        // A trailing ".0" is dropped, so "25.0" becomes "25". Only a single "0"
                        // after the last dot counts, so "25.00" and "25.5" stay as typed.
                        val spliteLast =
                            getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
                                .split(".").takeLast(1)
                        if (spliteLast[0] == "0") {
                            val wholePart =
                                getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
                                    .split(".").take(1)
                            getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises)
                                .setText(wholePart[0])
                        }

                    }


                    // nullCheck is true for an empty field, so the zero check below runs only when
                    // the field holds text.
                    if (!ValidationUtil.nullCheck(
                            view.findViewById(R.id.et_distanceOfPremises),
                            "Can't be empty"
                        )
                    ){

                        // A distance such as "00" is rejected as zero
                        var distanceValue =
                            getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()

                        if (distanceValue.toDouble() == 0.0) {
                            getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises)
                                .setError("Distance can not be 0")
                            getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises)
                                .setText("")
                        } else {
                            // For a positive distance, HVDS No is enabled and checked and both
                            // network extension buttons are enabled. checkDistanceOnFocusChange
                            // runs after this block and chooses between the two extension buttons
                            // by the 40 limit.
                            rb_newHvds_no.isEnabled = true
                            rb_newHvds_no.isChecked = true
                            rb_newHvds_no.isEnabled = true
                            rb_networkExtension_yes.isEnabled = true
                            rb_networkExtension_no.isEnabled = true

                        }

                    } else if (!ValidationUtil.nullCheck(
                            view.findViewById(R.id.et_distanceOfPremises),
                            "Can't be empty"
                        )
                    ) {
                        // A distance such as "0000" is rejected as zero
                        var distanceValue =
                            getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
                        if (distanceValue != "") {
                            if (distanceValue.toInt() == 0) {
                                getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises)
                                    .setText("")
                                getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises)
                                    .setError("Distance can not be 0")
                            } else {
                                rb_newHvds_no.isEnabled = true
                                rb_newHvds_no.isChecked = true
                                rb_networkExtension_yes.isEnabled = true
                                rb_networkExtension_no.isEnabled = true
                            }
                        }
                    }


                }
                // This call runs on gaining focus too, but the callee returns at once unless the
                // field has lost focus.
                checkDistanceOnFocusChange(view, rb_networkExtension_yes, rb_networkExtension_no, rb_newHvds_no, this, v, hasFocus)
            }
         }


    /**
     * Applies the 40 limit and the length check after the distance field loses focus. view and
     * fragment.requireView() are the same layout here. Once the radio listeners are installed,
     * checking a button that changes its group's selection also runs that group's listener, so
     * these calls update networkExtensionMain and newHvdsMain and request the identity list again.
     */
    private fun checkDistanceOnFocusChange(view: View,
                                           rbNetworkextensionYes:RadioButton,rbNetworkextensionNo:RadioButton,rbNewHvdsNo:MaterialRadioButton,
                                           fragment:InspectionNscLinemanFragment,v: View, hasFocus:Boolean){
        if (!hasFocus){
            val res = ValidationUtil.nullCheck(
                view.findViewById(R.id.et_distanceOfPremises),
                "Can't be empty"
            )
            // res is true for an empty field, so nothing below runs without a distance.
            if (res != true){
                val distance =view.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString().toDouble()
                // More than 40 units from the LT main requires a network extension
                if (view.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString().toDouble() > 40){

                    // Above 40 the network extension is forced on and rbNetworkextensionNo is disabled so
                    // it can't be reselected. For example, 41 forces the extension, while 40 takes
                    // the else branch.
                    rbNetworkextensionYes.setChecked(true)
                    rbNetworkextensionNo.setEnabled(false)
                    rbNewHvdsNo.setChecked(true)
                }else{
                    // At 40 or below, rbNetworkextensionNo is re-enabled and selected, undoing any earlier
                    // lock.
                    rbNetworkextensionNo.setEnabled(true)
                    rbNetworkextensionNo.setChecked(true)
                    rbNewHvdsNo.setChecked(true)
                }

                // Empty lengths become "0" so the sum below can parse them.
                if(fragment.requireView().findViewById<TextInputEditText>(R.id.et_overhead).text.isNullOrEmpty()){
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_overhead).setText("0")
                }
                if(fragment.requireView().findViewById<TextInputEditText>(R.id.et_underground).text.isNullOrEmpty()){
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_underground).setText("0")
                }
                // The sum is truncated to a whole number and compared with the integer part of the
                // distance. For example, 20 overhead plus 25.5 underground against "45.7" gives 45
                // against 45, which passes.
                var extensionLength=(fragment.requireView().findViewById<TextInputEditText>(R.id.et_overhead).text.toString().toDouble()
                    +fragment.requireView().findViewById<TextInputEditText>(R.id.et_underground).text.toString().toDouble()).toInt()
                if (extensionLength.toString().contains(".")){
                    extensionLength= extensionLength.toString().split(".")[0].toInt()
                }
                var dist=if (fragment.requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString().contains(".")){
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString().split(".")[0]
                }else{
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
                }
                // Overhead plus underground length may not exceed the distance to the premises
                if (extensionLength > dist.toInt()){
                    // On failure the lengths and the distance are all cleared. The next focus loss
                    // on the distance then finds it empty and skips these checks.
                    view.findViewById<TextInputEditText>(R.id.et_overhead).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_underground).setText("")
                    fragment.showAlertMessage("Please Check the length of  extension should not be greater than the distance from the consumer premises",fragment.requireContext())
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises).setText("")
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_overhead).setText("")
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_underground).setText("")
                }


            }
        }

    }

    /**
     * Passes the search text along with the type named by the checked button of rg_select_dues.
     * Only the button texts "Pole No" and "SC No" start a search.
     */
    private fun getConsumerDetail(view: View) {
        val radioGroup =requireView().findViewById<RadioGroup>(R.id.rg_select_dues)
        val radioId= radioGroup!!.checkedRadioButtonId
        val radioButton=(view.findViewById<View>(radioId)) as RadioButton
        if(radioButton.text=="Pole No"){
            getConDetailByAccNo("Pole No",view.findViewById<TextInputEditText>(R.id.et_verifyDues).text.toString())
        }

        if(radioButton.text=="SC No"){
            getConDetailByAccNo("SC No",view.findViewById<TextInputEditText>(R.id.et_verifyDues).text.toString())
        }
    }

    /**
     * Binds the fields used across the fragment and routes the date field and both buttons to
     * onClick.
     */
    private fun initView(view: View) {
        inspectionOn=view.findViewById(R.id.et_InspectionDate)
        textField_searchByPole=view.findViewById(R.id.textField_searchBy)
        inspectionSubmit=view.findViewById(R.id.inspectionSubmit)
        demand_inspection=view.findViewById(R.id.demand_inspection)
        inspectionOn.setOnClickListener(this)
        inspectionSubmit.setOnClickListener(this)
        demand_inspection.setOnClickListener(this)
        // toString is called on the nullable argument, so a missing argument gives the text
        // "null".
        registrationNo=this.arguments?.getString("registrationNo").toString()
        // Today's date is formatted with an English month name, so the text does not depend on the
        // device language.
        val c = Calendar.getInstance().time
        val df =
            SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val   currentDate = df.format(c)
        inspectionOn.setText(currentDate)

    }

    /**
     * Shows the loading dialog, requests the inspection detail for registrationNo, and sends the
     * response and any error message to their handlers.
     */
    fun getInspectionDetails(view: View) {
        mProgressDialog?.setTitle("Loading")
        mProgressDialog?.setMessage("Please Wait .......")
        mProgressDialog?.setCancelable(false)
        val fragObj=this
        // Cancel only closes the dialog. The request goes on, and its response is still applied
        // when it arrives.
        mProgressDialog?.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
            { dialog, which ->
                fragObj. mProgressDialog?.dismiss()
                fragObj. mProgressDialog?.hide()
                fragObj. mProgressDialog?.cancel()
            });
        mProgressDialog?.show()



        val map= HashMap<Any,Any>()
        // Starts from the shared request parameters in Constants and adds the registration and the
        // coordinates.
        val mtrApprovalMap=Constants.apiRequestParameter()

        // The coordinates for this request are sent as "0", whatever the location fields hold.
        mtrApprovalMap.put("longitude","0")
        mtrApprovalMap.put("latitude","0")
        mtrApprovalMap.put("regId",registrationNo)
        // Both observers use the view lifecycle as owner, so they are removed when the view is
        // destroyed.
        viewModel.getNSCInspectionDetail(mtrApprovalMap).observe(viewLifecycleOwner) {response->getInspectionDetails(view, response)

        }
        viewModel.getErrorMessage().observe(viewLifecycleOwner) {s->onInspectionDetailError(fragObj, s)

        }
    }


    /**
     * Applies the detail response. It shows the form, fills the labels, stores the server's
     * answers, sets visibility by typeCode and reinspectionflag, seeds the radio buttons before
     * attaching their listeners, builds every dropdown adapter and enables save.
     */
    private fun getInspectionDetails(rootView: View, response: Response<InspectionDetailModel>?) {

            Log.e("inspection", "response")
            // The dialog is closed before any parsing, so it also closes when the body cannot be
            // applied.
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()

            // Any exception while applying the body, including a null response or body, ends in a
            // toast with the exception text. Every step after the failing line is skipped.
            try {
                if (response!!.isSuccessful) {

                    val simpleDateFormation = SimpleDateFormat("yyyy-MM-dd hh:mm:ss.S")
                    val simpleDateFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss")

                    // The container becomes visible only for a successful response.
                    requireView().findViewById<ConstraintLayout>(R.id.container_CL)
                        .setVisibility(View.VISIBLE)

                    // A null body gives empty labels for the ?. reads here, then fails at the
                    // first !! below, which ends in the outer catch.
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

                    // defaultNetworkId is sent as networkId when there is no network extension.
                    // phase picks the earth result rows and the validation set.
                    defaultNetworkId = response.body()!!.defaultNetworkId
                    phase = response.body()!!.phase

                    // The inspector fields take the server's values, which replaces the date that
                    // initView put in the date field.
                    rootView.findViewById<TextInputEditText>(R.id.et_inspectorCode)
                        .setText(response.body()!!.inspectorId);
                    rootView.findViewById<TextInputEditText>(R.id.et_inspectorDesg)
                        .setText(response.body()!!.desiginspector);
                    rootView.findViewById<TextInputEditText>(R.id.et_InspectionDate)
                        .setText(response.body()!!.inspectedOn);

                    // A reinspectionflag of "Y" switches the form to re-inspection mode, both
                    // below and at save.
                    reinspection = response.body()!!.reinspection
                    reinspectionflag = response.body()!!.reinspectionFlag

                    typeCode = response.body()!!.typeCode
                    inspectorId = response.body()!!.inspectorId
                    desiginspector = response.body()!!.desiginspector
                    inspectedOn = response.body()!!.inspectedOn
                    registrationId = response.body()!!.registrationId

                    // For TSC, the supply duration and date rows show, and the installation, risk,
                    // left-out pocket, type of network, shunt capacitor, earthing, earth result
                    // and solar rows are hidden.
                    if (typeCode == "TSC") {
                        requireView().findViewById<TextView>(R.id.tv_supplyRequiredDuration).visibility=View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_SupplyRequiredDate).visibility=View.VISIBLE
                         requireView().findViewById<LinearLayout>(R.id.ll_isInstallation).visibility=View.GONE
                         requireView().findViewById<LinearLayout>(R.id.ll_isAnyrisk).visibility=View.GONE
                         requireView().findViewById<LinearLayout>(R.id.ll_leftPocket).visibility=View.GONE
                         requireView().findViewById<TextInputLayout>(R.id.text_typeOfNetwork).visibility=View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_ShuntCapacitor).visibility=View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_capacitor).visibility=View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_size).visibility=View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_earthing).visibility=View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_result1).visibility=View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_result2).visibility=View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_result3).visibility=View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_solarCapacity).visibility=View.GONE
                       requireView().findViewById<TextView>(R.id.tv_supplyRequiredDuration).text= response.body()!!.supplyReqDuration.toString()
                        requireView().findViewById<TextView>(R.id.tv_SupplyRequiredDate).text= response.body()!!.supplyReqDate.toString()
                    }

                    // The pole prefix dropdown offers the single entry "LT".
                    val list = listOf<String>("LT")
                    polePrefix_status = list
                    val adapter_polePrefix =
                        ArrayAdapter(
                            requireContext(),
                            R.layout.support_simple_spinner_dropdown_item,
                            polePrefix_status
                        )
                    rootView.findViewById<AutoCompleteTextView>(R.id.autv_polePrefix)
                        .setAdapter(adapter_polePrefix)


                    // The re-inspection dropdown starts at "No" with both options offered.
                    val reinsoection = listOf<String>("Yes", "No")
                    reinspection_status = reinsoection
                    val adapter_status =
                        ArrayAdapter(
                            requireContext(),
                            R.layout.support_simple_spinner_dropdown_item,
                            reinspection_status
                        )
                    rootView.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired)
                        .setText("No")
                    rootView.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired)
                        .setAdapter(adapter_status)

                    // Attaches the defect-found adapter and its listener.
                    defectsFound(rootView)

                    // Yes shows the reset card. Any other choice hides the defects card, the reset
                    // card and the inspection details block, unchecks the defects result and
                    // clears the defect remarks.
                    rootView.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired)
                        .setOnItemClickListener() { parent, view, position, id ->
                            if (rootView.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).text.toString() == "Yes") {
                                requireView().findViewById<CardView>(R.id.inspectionReset_CV)
                                    .setVisibility(View.VISIBLE)
                            } else {
                                requireView().findViewById<CardView>(R.id.inspectionDefects_CV)
                                    .setVisibility(View.GONE)
                                requireView().findViewById<CardView>(R.id.inspectionReset_CV)
                                    .setVisibility(View.GONE)
                                requireView().findViewById<TextView>(R.id.text_inspectionDetails)
                                    .setVisibility(View.GONE)
                                requireView().findViewById<LinearLayout>(R.id.ll_inspectionDetails)
                                    .setVisibility(View.GONE)
                                requireView().findViewById<RadioButton>(R.id.rb_result_defects)
                                    .setChecked(false);
                                requireView().findViewById<TextInputEditText>(R.id.et_defectsRemarks).text =
                                    null
                            }

                        }

                    // Outside re-inspection mode, the user answers whether a re-inspection is
                    // required. In re-inspection mode, the earlier inspection is shown read-only
                    // and the user answers whether defects were found.
                    if (reinspectionflag.toString() != "Y") {
                        requireView().findViewById<CardView>(R.id.inspection_CV)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextInputLayout>(R.id.text_reInspectionRequired)
                            .setVisibility(View.VISIBLE)
                    } else if (reinspectionflag.toString() == "Y") {
                        requireView().findViewById<CardView>(R.id.inspection_CV)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextInputLayout>(R.id.text_reInspectionDefectFound)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<CardView>(R.id.disp_inspection_CV)
                            .setVisibility(View.VISIBLE)

                        requireView().findViewById<TextView>(R.id.tv_disp_InspectorCode).text =
                            response.body()!!.inspectorId
                        requireView().findViewById<TextView>(R.id.tv_disp_designation).text =
                            response.body()!!.desiginspector
                        requireView().findViewById<TextView>(R.id.tv_disp_inspectionDate).text =
                            response.body()!!.inspectedOn
                        requireView().findViewById<TextView>(R.id.tv_disp_isReinspection).text =
                            response.body()!!.reinspection
                        requireView().findViewById<TextView>(R.id.tv_disp_reason).text =
                            response.body()!!.reasonReinspection
                    }

                    // For LEC, LRC and TPC, the current category, current supply type, existing
                    // load, service number and account number rows show with the server's values.
                    if (response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_currentCategory)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tv_currentCategory).text =
                            response.body()!!.currentCategory
                    }
                    if (response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_currentSupplyType)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tv_currentSupplyType).text =
                            response.body()!!.currentSupplyType
                    }
                    if (response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_exisitingLoad)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tv_existingLoad).text =
                            response.body()!!.existingLoad
                    }

                    // The same additionalReducedLoad value fills the additional load row for LEC
                    // and TPC and the reduced load row for LRC.
                    if (response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "TPC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_additionalLoad)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tv_additionalLoad).text =
                            response.body()!!.additionalReducedLoad
                    }

                    if (response.body()!!.typeCode == "LRC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_reducedLoad)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tv_reducedLoad).text =
                            response.body()!!.additionalReducedLoad
                    }

                    if (response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_serviceNo)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tv_serviceNo).text =
                            response.body()!!.serviceNumber
                    }

                    if (response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_AccountNo)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tv_accountNo).text =
                            response.body()!!.accountNumber
                    }

                    // The blocks below show rows by typeCode. Name and address show for every code
                    // except LEC and LRC; installation, risk and earthing show for every code
                    // except LEC, LRC and TSC.
                    if (response.body()!!.typeCode != "LEC" && response.body()!!.typeCode != "LRC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_isNameAndAddress)
                            .setVisibility(View.VISIBLE)
                    }

                    if (response.body()!!.typeCode != "LEC" && response.body()!!.typeCode != "LRC" && response.body()!!.typeCode != "TSC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_isInstallation)
                            .setVisibility(View.VISIBLE)
                    }

                    if (response.body()!!.typeCode != "LEC" && response.body()!!.typeCode != "LRC" && response.body()!!.typeCode != "TSC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_isAnyrisk)
                            .setVisibility(View.VISIBLE)

                    }

                    // The project area layout is disabled for LRC and for TPC.
                    if (response.body()!!.typeCode == "LRC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_projectArea)
                            .isEnabled = false
                    } else if (response.body()!!.typeCode == "TPC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_projectArea)
                            .isEnabled = false
                    }

                    // Book and group are disabled when the server sets isBookAndGroupDisabled to
                    // "Y".
                    if (response.body()!!.isBookAndGroupDisabled == "Y") {
                        requireView().findViewById<TextInputLayout>(R.id.text_bookNo).isEnabled =
                            false
                        requireView().findViewById<TextInputLayout>(R.id.text_group).isEnabled =
                            false
                    }


                    try {
                        // Like the load parsing further down, only the part before the decimal
                        // point is compared, so "20.5" counts as 20. A value that still fails to
                        // parse leaves the distance rows hidden through the empty catch instead of
                        // aborting the method.
                        if (response.body()!!.contractedLoad.toString().split(".")[0].toInt() <= 25) {
                            requireView().findViewById<TextView>(R.id.text_distance_premises)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<LinearLayout>(R.id.ll_distance_premises)
                                .setVisibility(View.VISIBLE)
                        }
                    } catch (e: Exception) {

                    }

                    // Only NSC shows the building id row, and further down the temporary
                    // connection row.
                    if (response.body()!!.typeCode == "NSC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_buildingId)
                            .setVisibility(View.VISIBLE)
                    }

                    if (response.body()!!.typeCode != "TSC") {
                        requireView().findViewById<TextInputLayout>(R.id.text_typeOfNetwork)
                            .setVisibility(View.VISIBLE)
                    }

                    // The outstanding-on-premises row shows for every code except LEC and LRC; the
                    // shunt capacitor and solar rows for every code except TSC; the consumer dues
                    // search for every code except LEC, LRC and TPC.
                    if (response.body()!!.typeCode != "LEC" && response.body()!!.typeCode != "LRC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_outstandingPremises)
                            .setVisibility(View.VISIBLE)
                    }

                    if (response.body()!!.typeCode != "TSC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_ShuntCapacitor)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<LinearLayout>(R.id.ll_solarCapacity)
                            .setVisibility(View.VISIBLE)
                    }

                    if (response.body()!!.typeCode != "LEC" && response.body()!!.typeCode != "LRC" && response.body()!!.typeCode != "TSC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_earthing)
                            .setVisibility(View.VISIBLE)
                    }

                    if (response.body()!!.typeCode != "LEC" && response.body()!!.typeCode != "LRC" && response.body()!!.typeCode != "TPC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_consumerDues)
                            .setVisibility(View.VISIBLE)
                    }

                    if (response.body()!!.typeCode == "NSC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_isTempConnection)
                            .setVisibility(View.VISIBLE)
                    }

                    // The inspection details block shows only outside re-inspection mode.
                    if (response.body()!!.reinspectionFlag != "Y") {
                        requireView().findViewById<TextView>(R.id.text_inspectionDetails)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<LinearLayout>(R.id.ll_inspectionDetails)
                            .setVisibility(View.VISIBLE)
                    }

                    // For TSC the supply duration and date rows are shown, and their texts are set
                    // again from the same response fields.
                    if (response.body()!!.typeCode == "TSC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_SupplyRequiredDuration)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<LinearLayout>(R.id.ll_SupplyRequiredDate)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tv_supplyRequiredDuration).text =
                            response.body()!!.supplyReqDuration
                        requireView().findViewById<TextView>(R.id.tv_SupplyRequiredDate).text =
                            response.body()!!.supplyReqDate
                    }

                    // The answers and dropdown lists are stored before the radio seeding and
                    // adapter setup below, because those steps read them.
                    isNameAddCorrect = response.body()!!.isNameAddCorrect
                    isInstalled = response.body()!!.isInstalled
                    isAnyrisk = response.body()!!.isAnyrisk
                    isAppBelongsToProjArea = response.body()!!.isAppBelongsToProjArea
                    subDivOfficeId = response.body()!!.subDivOfficeId
                    contractedLoad = response.body()!!.contractedLoad

                    prjAreaDDList = response.body()!!.prjAreaDDList
                    nonprjAreaDDList = response.body()!!.nonprjAreaDDList
                    metricdetailsDDList = response.body()!!.metricdetailsDDList
                    bookdetailsDDList = response.body()!!.bookdetailsDDList

                    ltMainDDList = response.body()!!.ltMainDDList
                    serviceLineDDList = response.body()!!.serviceLineDDList
                    actionOnNetworkDDList = response.body()!!.actionOnNetworkDDList
                    // Copied into a mutable list because the type-of-network pick edits it.
                    typeOfLineDDList = response.body()!!.typeOfLineDDList.toMutableList()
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

                    // These lookups feed radio, which checks the Yes or No button that matches a
                    // stored "Y"/"N" answer.
                    val radioGroup_name = rootView.findViewById<View>(R.id.radioGroup_name) as RadioGroup
                    val rb_name_yes = rootView.findViewById<View>(R.id.rb_name_yes) as RadioButton
                    val rb_name_no = rootView.findViewById<View>(R.id.rb_name_no) as RadioButton

                    val rb_installation_yes =
                        rootView.findViewById<View>(R.id.rb_installation_yes) as RadioButton
                    val rb_installation_no =
                        rootView.findViewById<View>(R.id.rb_installation_no) as RadioButton

                    val rb_wiring_yes = rootView.findViewById<View>(R.id.rb_wiring_yes) as RadioButton
                    val rb_wiring_no = rootView.findViewById<View>(R.id.rb_wiring_no) as RadioButton

                    val rb_projectArea_yes =
                        rootView.findViewById<View>(R.id.rb_projectArea_yes) as RadioButton
                    val rb_projectArea_no =
                        rootView.findViewById<View>(R.id.rb_projectArea_no) as RadioButton

                    val rb_networkExtension_yes =
                        rootView.findViewById<View>(R.id.rb_networkExtension_yes) as RadioButton
                    val rb_networkExtension_no =
                        rootView.findViewById<View>(R.id.rb_networkExtension_no) as RadioButton

                    val rb_connectionOverload_yes =
                        rootView.findViewById<View>(R.id.rb_connectionOverload_yes) as RadioButton
                    val rb_connectionOverload_no =
                        rootView.findViewById<View>(R.id.rb_connectionOverload_no) as RadioButton

                    val rb_defectSite_yes = rootView.findViewById<View>(R.id.rb_defectSite_yes) as RadioButton
                    val rb_defectSite_no = rootView.findViewById<View>(R.id.rb_defectSite_no) as RadioButton

                    val rb_duesPremises_yes =
                        rootView.findViewById<View>(R.id.rb_duesPremises_yes) as RadioButton
                    val rb_duesPremises_no = rootView.findViewById<View>(R.id.rb_duesPremises_no) as RadioButton

                    val rb_shuntCapacitor_yes =
                        rootView.findViewById<View>(R.id.rb_shuntCapacitor_yes) as RadioButton
                    val rb_shuntCapacitor_no =
                        rootView.findViewById<View>(R.id.rb_shuntCapacitor_no) as RadioButton

                    val rb_earthing_yes = rootView.findViewById<View>(R.id.rb_earthing_yes) as RadioButton
                    val rb_earthing_no = rootView.findViewById<View>(R.id.rb_earthing_no) as RadioButton

                    val rb_surveyStatus_yes =
                        rootView.findViewById<View>(R.id.rb_surveyStatus_yes) as RadioButton
                    val rb_surveyStatus_no = rootView.findViewById<View>(R.id.rb_surveyStatus_no) as RadioButton

                    val rb_tempConnection_yes =
                        rootView.findViewById<View>(R.id.rb_tempConnection_yes) as RadioButton
                    val rb_tempConnection_no =
                        rootView.findViewById<View>(R.id.rb_tempConnection_no) as RadioButton


                    // Each answer is checked before its listener is attached, so seeding does not
                    // run the listener's side effects, such as narrowing the re-inspection
                    // options. The listener then follows later changes.
                    radio(isNameAddCorrect, rb_name_yes, rb_name_no)

                    radioIsNameAndCorrect(rootView)

                    radio(isInstalled, rb_installation_yes, rb_installation_no)

                    radioIsInstalled(rootView)

                    radio(isAnyrisk, rb_wiring_yes, rb_wiring_no)

                    radioIsAnyRisk(rootView)

                    // The project area radio is seeded here, but its listener is attached only
                    // further down. The visibility for the seeded answer is set by hand after the
                    // adapters.
                    radio(isAppBelongsToProjArea, rb_projectArea_yes, rb_projectArea_no)

                    // Loads above 25 default to network extension and a new HVDS
                    if (!contractedLoad.isNullOrEmpty()) {
                        // A load such as "25.9" compares as 25 and stays within the limit, while
                        // "26" is above it. An empty load leaves both answers empty, so radio
                        // checks neither button for them.
                        val load: String
                        if (contractedLoad.contains(".")) {
                            load = contractedLoad.split(".")[0]
                        } else {
                            load = contractedLoad.toString()

                        }
                        if (load.toString().toInt() <= 25) {
                            loadGreaterThan25 = false
                            networkExtensionMain = "N"
                            newHvdsMain="N"
                        } else {
                            loadGreaterThan25 = true
                            networkExtensionMain = "Y"
                            newHvdsMain="Y"
                        }


                    }

                    // Seeded before radioNetworkExtension attaches its listener, so seeding
                    // triggers no identity request.
                    radio(networkExtensionMain, rb_networkExtension_yes, rb_networkExtension_no)

                    radio(
                        newHvdsMain,
                        requireView().findViewById<MaterialRadioButton>(R.id.rb_newHvds_yes),
                        requireView().findViewById<MaterialRadioButton>(R.id.rb_newHvds_no)
                    )
                    // Shows the sections for the seeded answers. HvdsConditionsDisable then locks
                    // HVDS Yes when there is no extension.
                    networkAndHvdsConditions()

                    HvdsConditionsDisable(requireView().findViewById<MaterialRadioButton>(R.id.rb_newHvds_yes))

                    radioleftPocket(rootView)
                    radioNetworkExtension(
                        rootView,
                        requireView().findViewById<MaterialRadioButton>(R.id.rb_newHvds_yes),
                        requireView().findViewById<MaterialRadioButton>(R.id.rb_newHvds_no)
                    )


                    radio_newhvds(rootView)

                    radio(isDtrOverload, rb_connectionOverload_yes, rb_connectionOverload_no)

                    radio_isDtrOverLoaded(rootView)

                    radio(isSiteDefects, rb_defectSite_yes, rb_defectSite_no)

                    // The site defects listener is given the survey status buttons so that it can
                    // force their answer.
                    radio_isSiteDefects(
                        rootView,
                        rb_surveyStatus_yes,
                        rb_surveyStatus_no
                    )

                    radio(isDuesOnPremise, rb_duesPremises_yes, rb_duesPremises_no)

                    radio_isDuesOnPremise(rootView)

                    radio(isShuntCapAvail, rb_shuntCapacitor_yes, rb_shuntCapacitor_no)


                    radio_isShuntCapAvail(rootView)

                    radio(isEarthingCompleted, rb_earthing_yes, rb_earthing_no)


                    radio_isEarthingCompleted(rootView)

                    radio(surveyStatus, rb_surveyStatus_yes, rb_surveyStatus_no)

                    radioGroup_surveyStatus(rootView)
                    radio(tempConn, rb_tempConnection_yes, rb_tempConnection_no)

                    radioGroup_tempConn(rootView)


                    // Listeners and adapters follow. The adapter functions read the lists stored
                    // above.
                    radio_projectArea(rootView)

                    checkBox_AllSubstation(rootView)

                    radioDivision(rootView)

                    connectionLoadPrefix(rootView)

                    bookNo(rootView)

                    networkTypeAdapter(rootView)

                    distancePremsisAdapter(rootView)

                    serviceLineAdapter(rootView)

                    actionNetworkAdapter(rootView)

                    lineTypeAdapter(rootView)

                    typeOfNetworkAdapter(rootView)


                    // Only "Y" counts as a project area here. It shows the all-substations row and
                    // the project town list; any other value shows the division selection and the
                    // non-project town list.
                    if (isAppBelongsToProjArea == "Y") {
                        rootView.findViewById<LinearLayout>(R.id.ll_getAllStation).visibility = View.VISIBLE
                        rootView.findViewById<LinearLayout>(R.id.ll_division).visibility = View.GONE
                        rootView.findViewById<TextInputLayout>(R.id.text_division_name).visibility =
                            View.GONE
                        projectArea(rootView, prjAreaDDList)
                    } else {
                        rootView.findViewById<LinearLayout>(R.id.ll_getAllStation).visibility = View.GONE
                        rootView.findViewById<LinearLayout>(R.id.ll_division).visibility = View.VISIBLE
                        rootView.findViewById<TextInputLayout>(R.id.text_division_name).visibility =
                            View.VISIBLE
                        projectArea(rootView, nonprjAreaDDList)
                    }


                    // In re-inspection mode, the earlier entries are put back into the form. A
                    // failure here leaves the remaining fields empty without stopping the rest of
                    // the setup.
                    try {
                        if (reinspectionflag.toString() == "Y") {
                            requireView().findViewById<TextView>(R.id.text_inspectionDetails).text =
                                "Re-Inspection Details"
                            requireView().findViewById<TextInputEditText>(R.id.et_connLoad)
                                .setText(response.body()!!.connLoad)
                            requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises)
                                .setText(response.body()!!.vDistance)
                            requireView().findViewById<TextInputEditText>(R.id.et_buildingId)
                                .setText(response.body()!!.buildingId)
                            requireView().findViewById<TextInputEditText>(R.id.et_overhead)
                                .setText(response.body()!!.vDistHMLine)
                            requireView().findViewById<TextInputEditText>(R.id.et_underground)
                                .setText(response.body()!!.vDistuHMLine)
                            requireView().findViewById<TextInputEditText>(R.id.et_result)
                                .setText(response.body()!!.phase1EarthRes)
                            requireView().findViewById<TextInputEditText>(R.id.et_result2)
                                .setText(response.body()!!.phase2EarthRes)
                            requireView().findViewById<TextInputEditText>(R.id.et_result3)
                                .setText(response.body()!!.phase3EarthRes)

                            requireView().findViewById<TextInputEditText>(R.id.et_solarHeatCapacity)
                                .setText(response.body()!!.solarCapacity)
                        } else if (reinspectionflag.toString() != "Y") {
                            requireView().findViewById<TextView>(R.id.text_inspectionDetails).text =
                                "Inspection Details"
                        }
                    } catch (e: Exception) {

                    }

                    // Save becomes usable only after the response has been applied, because submit
                    // reads the fields set above.
                    inspectionSubmit.setEnabled(true)

                    // Phase "1" hides the second and third earth results and "3" shows them; a
                    // phase such as "3.0" counts as "3". Any other value leaves the rows as they
                    // are.
                    try {
                        if (phase.contains(".")) {
                            phase = phase.split(".")[0]
                        } else {
                            phase = phase.toString()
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
                    // The return details card shows only when the response has flow details. A
                    // missing returnDetails object throws into the empty catch and leaves the card
                    // hidden.
                    try {
                        if (response.body()!!.returnDetails.flowDetails.isNullOrEmpty() || response.body()!!.returnDetails.flowDetails.toString() == "") {

                        } else {
                            requireView().findViewById<CardView>(R.id.returnDetails_CV)
                                .setVisibility(View.VISIBLE)

                            requireView().findViewById<TextView>(R.id.tv_return_flowDetails).text =
                                response.body()!!.returnDetails.flowDetails

                            requireView().findViewById<TextView>(R.id.tv_return_returnedBy).text =
                                response.body()!!.returnDetails.returnedBy


                            requireView().findViewById<TextView>(R.id.tv_return_returnedOn).text =
                                response.body()!!.returnDetails.returnedOn

                            requireView().findViewById<TextView>(R.id.tv_return_returnedTo).text =
                                response.body()!!.returnDetails.returnedTo

                            requireView().findViewById<TextView>(R.id.tv_return_reason).text =
                                response.body()!!.returnDetails.resonForReturning
                        }
                    } catch (e: Exception) {
                    }

                } else {
                    // An unsuccessful HTTP response shows its message and leaves the form hidden.
                    Toast.makeText(
                        context, response.message(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }

    }


    // Inspection form: sets up the dropdowns and radio groups of the form and keeps
    // their selections as "Y"/"N" flags.
    private fun getInspectionDetails(view: View, scno: String) {

        com.syvoria.upcl.fam.Utils.ProgressDialog.showLoading(requireContext())

        val url: String = "Check_FAMContainer?" +
                "func=get_insp_details" +
                "&Sc_no=${scno.trim()}" +
                "&Json={}"

        com.syvoria.upcl.fam.ApiManager.ApiInterface.callHHWebService(url, "Inspection",
            { response: com.syvoria.upcl.fam.ApiManager.Response<Any> ->

                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()

                val responseString = response.body() as String

                val responseJsonObj = JSONObject(responseString)

                if (JSONObjectUtils.getString(responseJsonObj, "Status").equals("Failure")) {

                    Snackbar.make(
                        requireView().findViewById(R.id.container_CL),
                        JSONObjectUtils.getString(responseJsonObj, "Data"),
                        Snackbar.LENGTH_LONG
                    )
                        .show()

                } else {
                    try {

                        widgets.emptyWidget(requireView().rootView as ViewGroup)

                        networkExtensionMain = JSONObjectUtils.getString(responseJsonObj,"Network_Extension_check")
                        newHvdsMain = JSONObjectUtils.getString(responseJsonObj,"New_Hvds_check")
                        requireView().findViewById<TextInputEditText>(R.id.edt_consumerNameApp).setText(JSONObjectUtils.getString(responseJsonObj, "Name"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_fatherName).setText(JSONObjectUtils.getString(responseJsonObj, "Father_Name"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_govIdProof).setText(JSONObjectUtils.getString(responseJsonObj, "Identity_doc_val"))
                        requireView().findViewById<TextInputEditText>(R.id.edtt_appName1_insp).setText(JSONObjectUtils.getString(responseJsonObj, "Identity_doc_name"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_scNumber).setText(JSONObjectUtils.getString(responseJsonObj, "Sc_No"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_mobileNumber).setText(JSONObjectUtils.getString(responseJsonObj, "Mobile"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_lt_hvAtSelection).setText(JSONObjectUtils.getString(responseJsonObj, "Lt_hv_flag_srvr"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_consumerAddress).setText(JSONObjectUtils.getString(responseJsonObj, "Address"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_landmark).setText(JSONObjectUtils.getString(responseJsonObj, "Land_mark"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_telephone).setText(JSONObjectUtils.getString(responseJsonObj, "Telephone"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_taluk).setText(JSONObjectUtils.getString(responseJsonObj, "Taluk"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_city).setText(JSONObjectUtils.getString(responseJsonObj, "Post"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_district).setText(JSONObjectUtils.getString(responseJsonObj, "District"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_state).setText(JSONObjectUtils.getString(responseJsonObj, "State"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_consumerCategory).setText(JSONObjectUtils.getString(responseJsonObj, "Cnsmr_category"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_connectionType).setText(JSONObjectUtils.getString(responseJsonObj, "Conn_type"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_consumerPurpose).setText(JSONObjectUtils.getString(responseJsonObj, "Cnsmr_purpose"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_extendedHtlo).setText(JSONObjectUtils.getString(responseJsonObj, "Extend_htlo_flag_srvr"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_networkType).setText(JSONObjectUtils.getString(responseJsonObj, "Network_nms"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_urban_rural).setText(JSONObjectUtils.getString(responseJsonObj, "urban_rural"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_zone).setText(JSONObjectUtils.getString(responseJsonObj, "zone"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_commissionaerate).setText(JSONObjectUtils.getString(responseJsonObj, "commisionary"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_operation_office).setText(JSONObjectUtils.getString(responseJsonObj, "operation"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_connectingDevice).setText(JSONObjectUtils.getString(responseJsonObj,"Conn_device"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_lineNumber).setText(JSONObjectUtils.getString(responseJsonObj, "Line_number"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_poleNumber).setText(JSONObjectUtils.getString(responseJsonObj, "Pole_number"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_islanding).setText(JSONObjectUtils.getString(responseJsonObj, "Islanding_id"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_boxNumber).setText(JSONObjectUtils.getString(responseJsonObj, "Pdb_id"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_phaseNumber).setText(JSONObjectUtils.getString(responseJsonObj, "Phase"))
                        requireView().findViewById<TextInputEditText>(R.id.edit_msdGlobal).setText(JSONObjectUtils.getString(responseJsonObj, "Msd_gi_id"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_msdGI).setText(JSONObjectUtils.getString(responseJsonObj, "Msd_gi_nms"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_dtrPrefix).setText(JSONObjectUtils.getString(responseJsonObj, "Dtr_prefix_nms"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_dtrCapacity).setText(JSONObjectUtils.getString(responseJsonObj, "Dtr_capacity_nms"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_meterSsnNumber).setText(JSONObjectUtils.getString(responseJsonObj, "Meter_number"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_meterMake).setText(JSONObjectUtils.getString(responseJsonObj, "Meter_make_nms"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_meterType).setText(JSONObjectUtils.getString(responseJsonObj, "Meter_type_nms"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_meterPhase).setText(JSONObjectUtils.getString(responseJsonObj, "Meter_phase_nms"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_tariffCode).setText(JSONObjectUtils.getString(responseJsonObj, "Tariff_id_nms"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_invoiceDate).setText(JSONObjectUtils.getString(responseJsonObj, "Invoice_date"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_amount).setText(JSONObjectUtils.getString(responseJsonObj, "Amount"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_payment).setText(JSONObjectUtils.getString(responseJsonObj, "Payment_date"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_khataNumber).setText(JSONObjectUtils.getString(responseJsonObj, "Khata_number"))

                    } catch (e: Exception) {
                        paymentInvoiceNetworkConditions(
                            JSONObjectUtils.getString(
                                responseJsonObj,
                                "Payment_Status"
                            )
                        )
                    }
                }

                view.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired)
                    .setOnItemClickListener { parent, v, position, id1 ->
                        HideKeyboard.hideKeyboard(
                            view.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired),
                            requireContext()
                        )
                        view.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).error = null
                        if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).text.toString() == "Yes") {
                            reinspection = "Y"
                        } else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired)
                                .text.toString() == "No"
                        ) {
                            reinspection = "N"
                        }
                    }

            }, { errorMsg: String ->

                Log.e("inspection", "response failure")
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                if (!errorMsg.isNullOrEmpty()) {
                    Snackbar.make(
                        requireView().findViewById<ConstraintLayout>(R.id.container_CL),
                        errorMsg, Snackbar.LENGTH_SHORT
                    )
                        .show()
                }

            })

    }

    /**
     * Fills the defect-found dropdown with Yes and No and maps a pick to reinspection_defects "Y"
     * or "N".
     */
    private fun defectsFound(rootView: View) {
        defects_status = listOf("Yes", "No")
        val adapter_Defectsstatus = ArrayAdapter<String>(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, defects_status
        )
        rootView.findViewById<AutoCompleteTextView>(R.id.autv_defectFound)
            .setAdapter<ArrayAdapter<String>>(adapter_Defectsstatus)

        rootView.findViewById<AutoCompleteTextView>(R.id.autv_defectFound)
            .setOnItemClickListener { parent, view, position, id ->
                HideKeyboard.hideKeyboard(
                    rootView.findViewById<AutoCompleteTextView>(R.id.autv_defectFound),
                    requireContext()
                )
                rootView.findViewById<AutoCompleteTextView>(R.id.autv_defectFound).error = null
                if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_defectFound).text.toString() == "Yes") {
                    reinspection_defects = "Y"
                } else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_defectFound)
                        .text.toString() == "No"
                ) {
                    reinspection_defects = "N"
                }
            }
    }

    /**
     * Locks HVDS Yes when there is no network extension and unlocks it when there is one. Any
     * other value leaves the button as it is.
     */
    private fun HvdsConditionsDisable(rb_newHvds_yes: RadioButton) {
        if (networkExtensionMain == "N") rb_newHvds_yes.isEnabled = false
        else if (networkExtensionMain == "Y") rb_newHvds_yes.isEnabled = true
    }

    /**
     * Shows the sections for the current networkExtensionMain/newHvdsMain pair. Y/Y shows the
     * network block with network type and DTR capacity, and hides the verify-load block. N/N hides
     * the network block and shows network type, DTR capacity and the verify-load block. Y/N shows
     * both blocks. For N/N the deposit block shows only above 25; for Y/N network type and DTR
     * capacity show only above 25.
     */
    private fun networkAndHvdsConditions() {
        if (networkExtensionMain == "Y" && newHvdsMain == "Y") {
            requireView().findViewById<LinearLayout>(R.id.ll_networkAndHvds).visibility = VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.text_networkType).visibility = VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.text_dtrCapacity).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_belowVerifyLoadOnDtr).visibility = GONE
        } else if (networkExtensionMain == "N" && newHvdsMain == "N") {
            requireView().findViewById<LinearLayout>(R.id.ll_networkAndHvds).visibility = GONE
            requireView().findViewById<TextInputLayout>(R.id.text_networkType).visibility = VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.text_dtrCapacity).visibility = VISIBLE
            // The deposit fields belong to the N/N path above 25, the same path
            // formFillValidation_NN_LoadGreaterThan25 checks.
            if (loadGreaterThan25) requireView().findViewById<LinearLayout>(R.id.ll_deposit).visibility =
                VISIBLE else requireView().findViewById<LinearLayout>(R.id.ll_deposit).visibility =
                GONE
            requireView().findViewById<LinearLayout>(R.id.ll_belowVerifyLoadOnDtr).visibility =
                VISIBLE
        } else if (networkExtensionMain == "Y" && newHvdsMain == "N") {
            requireView().findViewById<LinearLayout>(R.id.ll_networkAndHvds).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_belowVerifyLoadOnDtr).visibility =
                VISIBLE
            if (loadGreaterThan25) {
                loadGreaterThan25 = true
                requireView().findViewById<TextInputLayout>(R.id.text_networkType).visibility =
                    VISIBLE
                requireView().findViewById<TextInputLayout>(R.id.text_dtrCapacity).visibility =
                    VISIBLE
            } else {
                loadGreaterThan25 = false
                requireView().findViewById<TextInputLayout>(R.id.text_networkType).visibility = GONE
                requireView().findViewById<TextInputLayout>(R.id.text_dtrCapacity).visibility = GONE
            }
        }
    }

    // No action is taken for any of the combinations.
    private fun networkAndHvdsConditions_Submit() {
        if (networkExtensionMain == "Y" && newHvdsMain == "Y") {
        } else if (networkExtensionMain == "N" && newHvdsMain == "N") {
        } else if (networkExtensionMain == "Y" && newHvdsMain == "N") {
        }
    }

    /**
     * Keeps leftPocketMain in step with the left-out pocket radio, matching on the button text.
     */
    private fun radioleftPocket(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_leftPocket)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override

                fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    val radioButton = group.findViewById<RadioButton>(checkedId)
                    if (radioButton.text.toString() == "Yes") {
                        leftPocketMain = "Y"
                    }
                    if (radioButton.text.toString() == "No") {
                        leftPocketMain = "N"
                    }
                }

            })
    }

    /**
     * Yes shows the temporary SC number row, whose text is sent as tempConsId. No hides the row
     * but keeps its text.
     */
    private fun radioGroup_tempConn(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_tempConnection)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override

                fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    val radioButton = group.findViewById<RadioButton>(checkedId)
                    if (radioButton.text.toString() == "Yes") {
                        requireView().findViewById<LinearLayout>(R.id.ll_tempScNo).visibility =
                            VISIBLE; tempConn = "Y"
                    }
                    if (radioButton.text.toString() == "No") {
                        requireView().findViewById<LinearLayout>(R.id.ll_tempScNo).visibility = GONE; tempConn =
                        "N"
                    }
                }

            })
    }

    /**
     * Tracks the survey status radio. The site defects listener also sets it by checking its
     * buttons.
     */
    private fun radioGroup_surveyStatus(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_surveyStatus)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override

                fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    val radioButton = group.findViewById<RadioButton>(checkedId)
                    if (radioButton.text.toString() == "Yes") {
                        surveyStatus = "Y"
                    }
                    if (radioButton.text.toString() == "No") {
                        surveyStatus = "N"
                    }
                }

            })
    }

    /**
     * Yes shows the three earth result rows. When risk is No, installation is Yes and there are no
     * site defects, it also restores the Yes/No re-inspection choices with No selected. No hides
     * the rows and narrows the choices to Yes.
     */
    private fun radio_isEarthingCompleted(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_earthing)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override
                fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    val radioButton = group.findViewById<RadioButton>(checkedId)
                    if (radioButton.text.toString() == "Yes") {
                        requireView().findViewById<LinearLayout>(R.id.ll_result1).visibility =
                            VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_result2).visibility =
                            VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_result3).visibility =
                            VISIBLE
                        isEarthingCompleted = "Y"
                        if (isAnyrisk.toString() == "N" && isInstalled.toString() == "Y" && isSiteDefects.toString() == "N") {
                            reinspection_status_yes_no_case()
                        }
                    }
                    if (radioButton.text.toString() == "No") {
                        requireView().findViewById<LinearLayout>(R.id.ll_result1).visibility = GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_result2).visibility = GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_result3).visibility = GONE
                        isEarthingCompleted = "N"
                        reinspection_status_yes_case()
                    }
                }

            })
    }

    /**
     * Yes shows the capacitor and size rows, sent as shuntCap and shuntCapSize. No hides them.
     */
    private fun radio_isShuntCapAvail(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_shuntCapacitor)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override

                fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    val radioButton = group.findViewById<RadioButton>(checkedId)
                    if (radioButton.text.toString() == "Yes") {
                        requireView().findViewById<LinearLayout>(R.id.ll_capacitor).visibility =
                            VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_size).visibility = VISIBLE
                        isShuntCapAvail = "Y"
                    }
                    if (radioButton.text.toString() == "No") {
                        requireView().findViewById<LinearLayout>(R.id.ll_capacitor).visibility =
                            GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_size).visibility = GONE
                        isShuntCapAvail = "N"
                    }
                }

            })
    }

    /**
     * A Yes here makes the submitted flag "0", unless the form is in re-inspection mode.
     */
    private fun radio_isDuesOnPremise(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_duesPremises)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override

                fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    val radioButton = group.findViewById<RadioButton>(checkedId)
                    if (radioButton.text.toString() == "Yes") {
                        isDuesOnPremise = "Y"
                    }
                    if (radioButton.text.toString() == "No") {
                        isDuesOnPremise = "N"
                    }
                }

            })
    }

    /**
     * Yes shows the defects row, narrows re-inspection to Yes and forces survey status to No with
     * its Yes button locked. No hides the row, forces survey status to Yes with its No button
     * locked, and restores Yes/No when the other three answers are clean. Checking a survey button
     * runs radioGroup_surveyStatus, which updates surveyStatus.
     */
    private fun radio_isSiteDefects(view: View, rbYes: RadioButton, rbNo: RadioButton) {
        view.findViewById<RadioGroup>(R.id.radio_defectSite)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override
                fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    val radioButton = group.findViewById<RadioButton>(checkedId)
                    if (radioButton.text.toString() == "Yes") {
                        requireView().findViewById<LinearLayout>(R.id.ll_defects).visibility =
                            VISIBLE
                        isSiteDefects = "Y"
                        reinspection_status_yes_case()
                        rbNo.isChecked = true
                        rbNo.isEnabled = true
                        rbYes.isEnabled = false
                    }
                    if (radioButton.text.toString() == "No") {
                        requireView().findViewById<LinearLayout>(R.id.ll_defects).visibility = GONE
                        isSiteDefects = "N"
                        rbNo.isEnabled = false
                        rbYes.isEnabled = true
                        rbYes.isChecked = true

                        if (isAnyrisk.toString() == "N" && isInstalled.toString() == "Y" && isEarthingCompleted.toString() == "Y") {
                            reinspection_status_yes_no_case()
                        }
                    }
                }
            })
    }

    /**
     * Tracks the DTR overload answer, sent as isDtrOverload.
     */
    private fun radio_isDtrOverLoaded(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_connectionOverload)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override

                fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    val radioButton = group.findViewById<RadioButton>(checkedId)
                    if (radioButton.text.toString() == "Yes") {

                        isDtrOverload = "Y"
                    }
                    if (radioButton.text.toString() == "No") {
                        isDtrOverload = "N"
                    }
                }

            })
    }

    /**
     * Tracks the name and address answer, sent as isNameAddCorrect.
     */
    private fun radioIsNameAndCorrect(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_group_nameAddress).setOnCheckedChangeListener(
            object : RadioGroup.OnCheckedChangeListener {
                override

                fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    val radioButton = group.findViewById<RadioButton>(checkedId)
                    if (radioButton.text.toString() == "Yes") {
                        isNameAddCorrect = "Y"
                    }
                    if (radioButton.text.toString() == "No") {
                        isNameAddCorrect = "N"
                    }
                }

            })
    }

    /**
     * Forwards changes of the installation radio to onRadioIsInstalledChecked.
     */
    private fun radioIsInstalled(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_group_installation).setOnCheckedChangeListener(
            { rg, checkedId ->
                onRadioIsInstalledChecked(rg, checkedId)
            }
        )
    }


    // Listeners for the radio groups and the checkbox of the inspection fragment, and the helpers
    // that clear fields and refill the dropdown adapters.
    // Members declared elsewhere in this class and used here:
    //   private fun networkAndHvdsConditions()
    //   private fun projectArea(view: View, prjAreaDDList: List<PrjAreaDD>)
    //   private fun getIdentityList(view: View)
    //   private fun getSubstationList(view: View, projectTownId: String)
    //   private fun getRelevantDivision(view: View, flag: String)
    //   private fun getAllDivision(view: View, flag: String)
    private fun onRadioIsInstalledChecked(rg: RadioGroup, checkedId: Int) {
        // Yes restores the Yes/No re-inspection choices only when the other three answers are
        // clean. No narrows the choices to Yes.
        val rb = rg.findViewById<RadioButton>(checkedId)
        if (rb.text.toString() == "Yes") {
            isInstalled = "Y"
            if (isAnyrisk == "N" && isEarthingCompleted == "Y" && isSiteDefects == "N") {
                reinspection_status_yes_no_case()
            }
        }
        if (rb.text.toString() == "No") {
            isInstalled = "N"
            reinspection_status_yes_case()
        }
    }

    /**
     * Offers Yes and No again with No preset. The dropdown then holds "No", which passes
     * formFillValidation_Inspection without another pick.
     */
    private fun reinspection_status_yes_no_case(){
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setText("")
        reinspection_status = listOf(
            "Yes",
            "No"
        )
        val adapter_status: ArrayAdapter<*> = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            reinspection_status
        )
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setText("No")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setAdapter(adapter_status)
    }

    /**
     * Empties the re-inspection dropdown and offers only Yes, so formFillValidation_Inspection
     * fails until the user picks Yes.
     */
    private fun reinspection_status_yes_case(){
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setText("")
        reinspection_status_yes = listOf(
            "Yes"
        )
        val adapter_status_yes: ArrayAdapter<*> = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            reinspection_status_yes
        )
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setAdapter(adapter_status_yes)
    }

    /**
     * A reported risk narrows the choices to Yes. No restores Yes/No only when earthing is done,
     * installation is Yes and there are no site defects.
     */
    private fun radioIsAnyRisk(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_group_wiring)
            .setOnCheckedChangeListener { group, checkedId ->
                val rb = group.findViewById<RadioButton>(checkedId)

                if (rb.text.toString() == "Yes") {
                    isAnyrisk = "Y"
                    reinspection_status_yes_case()
                }
                if (rb.text.toString() == "No") {
                    isAnyrisk = "N"
                    if (isEarthingCompleted == "Y" && isInstalled == "Y" && isSiteDefects == "N") {

                        reinspection_status_yes_no_case()
                    }
                }
            }
    }

    /**
     * Both states reload the substations for projectTownId. getSubstationList reads the box itself
     * and leaves out the office filter when the box is checked.
     */
    private fun checkBox_AllSubstation(view: View) {
        view.findViewById<CheckBox>(R.id.cb_getAllSubstation)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    getSubstationList(view, projectTownId)
                }
                if (!isChecked) {
                    getSubstationList(view, projectTownId)
                }
            }
    }

    /**
     * Switching the project area clears the town and the division, empties the substation cascade
     * and reloads the town list from the matching source. Yes writes "1" and No writes "2" to
     * isAppBelongsToProjArea; feederListConsumer reads these the same as "Y" and "N".
     */
    private fun radio_projectArea(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_group_projectArea)
            .setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
                val checkedRadioButton = requireView().findViewById<RadioGroup>(R.id.radio_group_projectArea).checkedRadioButtonId
                val radioButton = group.findViewById<View>(checkedRadioButton) as RadioButton
                view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).setText("")
                view.findViewById<AutoCompleteTextView>(R.id.autv_division_name).setText("")


                if (radioButton.text.toString() == "Yes") {
                    substationAdapter_empty(view)
                    isAppBelongsToProjArea = "1"
                    view.findViewById<LinearLayout>(R.id.ll_getAllStation).setVisibility(View.VISIBLE)
                    view.findViewById<LinearLayout>(R.id.ll_division).visibility = View.GONE
                    view.findViewById<TextInputLayout>(R.id.text_division_name).visibility = View.GONE
                    projectArea(view, prjAreaDDList)
                } else if (radioButton.text.toString() == "No") {
                    isAppBelongsToProjArea = "2"
                    view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setText("")
                    substationAdapter_empty(view)
                    view.findViewById<LinearLayout>(R.id.ll_getAllStation).setVisibility(View.GONE)
                    view.findViewById<LinearLayout>(R.id.ll_division).visibility = View.VISIBLE
                    view.findViewById<TextInputLayout>(R.id.text_division_name).visibility = View.VISIBLE
                    projectArea(view, nonprjAreaDDList)
                }
            }
    }

    /**
     * Clears the substation, feeder, DTR and pole texts and gives each dropdown an empty adapter,
     * so no entry from the old lists can be picked. The stored ids are not changed.
     */
    private fun substationAdapter_empty(view: View) {

        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
        val substationName = ArrayList<String>()
        val substationId = ArrayList<String>()
        substationName.clear()
        substationId.clear()
        val adapter_substation: ArrayAdapter<*> =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                substationName
            )

        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setAdapter(adapter_substation)

        val feederName = ArrayList<String>()
        val feederId = ArrayList<String>()
        feederName.clear()
        feederId.clear()
        val adapter_feeder: ArrayAdapter<*> =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                feederName
            )
        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setAdapter(adapter_feeder)

        val dtrName = ArrayList<String>()
        val dtrId = ArrayList<String>()
        dtrName.clear()
        dtrId.clear()
        val adapter_dtr: ArrayAdapter<*> =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                dtrName
            )
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setAdapter(adapter_dtr)

        val poleName = ArrayList<String>()
        val poleId = ArrayList<String>()
        poleName.clear()
        poleId.clear()
        val adapter_pole: ArrayAdapter<*> =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                poleName
            )
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setAdapter(adapter_pole)
    }

    /**
     * Any change clears the network dropdowns, requests the identity list for the new answer and
     * updates the visible sections. newHvdsMain is set first because getIdentityList reads it into
     * the request.
     */
    private fun radio_newhvds(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_newHvds)
            .setOnCheckedChangeListener { group, checkedId ->
                val rb: RadioButton = view.findViewById(checkedId)
                if (rb.text == "Yes") {
                    newHvdsMain = "Y"
                    view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).setText("")

                    getIdentityList(view)
                    networkAndHvdsConditions()

                    // Yes also clears the type of network and its id. No clears the DTR capacity
                    // and its id instead.
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork).setText("")
                    typeOfNetworkMainId = ""
                }
                if (rb.text == "No") {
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
     * Yes unlocks HVDS Yes, clears the network dropdowns and requests the identity list again. No
     * sets both answers to "N", locks HVDS Yes and checks HVDS No, which runs radio_newhvds when
     * the selection changes. It then clears the DTR capacity and the type of line together with
     * their ids.
     */
    private fun radioNetworkExtension(
        view: View,
        rb_newHvds_yes: RadioButton,
        rb_newHvds_no: RadioButton
    ) {
        view.findViewById<RadioGroup>(R.id.radio_networkExtension)
            .setOnCheckedChangeListener { group, checkedId ->
                val rb: RadioButton = view.findViewById(checkedId)
                if (rb.text == "Yes") {
                    networkExtensionMain = "Y"

                    rb_newHvds_yes.setEnabled(true)
                    view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).setText("")

                    getIdentityList(view)
                    networkAndHvdsConditions()
                }
                if (rb.text == "No") {
                    networkExtensionMain = "N"
                    newHvdsMain = "N"

                    rb_newHvds_yes.setEnabled(false)
                    rb_newHvds_no.setChecked(true)
                    networkAndHvdsConditions()

                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setText("")
                    dtrCapacityMainId = ""

                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).setText("")
                    typeOfLineMainId = ""
                }
            }
    }

    /**
     * Each button clears the division text and asks for a division list, passing its own request
     * flag.
     */
    private fun radioDivision(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_group_division)
            .setOnCheckedChangeListener { group, checkedId ->
                val rb: RadioButton = view.findViewById(checkedId)
                if (rb.text == "Get Relevant Divisions") {
                    view.findViewById<AutoCompleteTextView>(R.id.autv_division_name).setText("")
                    getRelevantDivision(view, "GetRelevantDivision")
                }
                if (rb.text == "Get All Divisions") {
                    view.findViewById<AutoCompleteTextView>(R.id.autv_division_name).setText("")
                    getAllDivision(view, "GetAllDivisions")
                }
            }
    }

    /**
     * Checks Yes for "Y" and No for "N". Any other value, such as an empty answer, checks neither.
     * Every Yes/No pair on the form is seeded through this function.
     */
    private fun radio(nameAddCorrect: String, rbYes: RadioButton, rbNo: RadioButton) {
        if (nameAddCorrect == "Y") {
            rbYes.isChecked = true
        } else if (nameAddCorrect == "N") {
            rbNo.isChecked = true
        }
    }


    /**
     * Builds parallel name and id lists from metricdetailsDDList and fills the prefix dropdown. A
     * pick looks up the picked name in the name list and takes the id at the same index; if names
     * repeat, indexOf returns the first one, so the first entry's id is used.
     */
    private fun connectionLoadPrefix(view: View) {
        val connPrefixName = ArrayList<String>()
        val connPrefixId = ArrayList<String>()
        connPrefixName.clear()
        connPrefixId.clear()

        for (i in 0 until metricdetailsDDList.size) {
            connPrefixName.add(metricdetailsDDList[i].value)
            connPrefixId.add(metricdetailsDDList[i].id)
        }
        val adapter_connPrefixName = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            connPrefixName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_connLoadPrefix).setAdapter(adapter_connPrefixName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_connLoadPrefix).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_connLoadPrefix).error = null
                HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_connLoadPrefix), requireContext())
                // For example, names [A, B] with ids [1, 2]: picking B finds index 1 and stores 2.
                connLoadPrefixId = connPrefixId[connPrefixName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_connLoadPrefix).adapter.getItem(position))]


            }
    }

    /**
     * Fills the book dropdown. A pick stores the book id, empties the group dropdown and requests
     * the groups of that book.
     */
    private fun bookNo(view: View) {
        val bookName = ArrayList<String>()
        val bookId = ArrayList<String>()
        bookName.clear()
        bookId.clear()

        for (i in 0 until bookdetailsDDList.size) {
            bookName.add(bookdetailsDDList[i].value)
            bookId.add(bookdetailsDDList[i].id)
        }
        val adapter_book = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            bookName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_bookNumber).setAdapter(adapter_book)
        view.findViewById<AutoCompleteTextView>(R.id.autv_bookNumber).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_bookNumber).error = null
                HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_bookNumber), requireContext())
                bookMainId = bookId[bookName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_bookNumber).adapter.getItem(position))]
                groupAdapterEmpty(view)
                getGroupList(view, bookMainId)


            }
    }

    /**
     * Gives the group dropdown an empty adapter while the new groups load. Its text is not
     * cleared.
     */
    private fun groupAdapterEmpty(view: View?) {
        val groupName = ArrayList<String>()
        val groupId = ArrayList<String>()
        groupName.clear()
        groupId.clear()
        val adapter_group = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            groupName
        )
        view!!.findViewById<AutoCompleteTextView>(R.id.autv_group).setAdapter(adapter_group)
    }

    /**
     * Rebuilds the group dropdown from groupList, using the same name-to-id lookup as the other
     * dropdowns.
     */
    private fun groupAdapter(view: View) {
        val groupName = ArrayList<String>()
        val groupId = ArrayList<String>()
        groupName.clear()
        groupId.clear()

        for (i in 0 until groupList.size) {
            groupName.add(groupList[i].value)
            groupId.add(groupList[i].id)
        }

        val adapter_group = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            groupName
        )

        view.findViewById<AutoCompleteTextView>(R.id.autv_group).setAdapter(adapter_group)
        view.findViewById<AutoCompleteTextView>(R.id.autv_group).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_group).error = null
                HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_group), requireContext())
                groupMainId = groupId[groupName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_group).adapter.getItem(position))]

            }
    }

    /**
     * Fills the distance prefix dropdown from ltMainDDList. The picked id is sent as ltMain.
     */
    private fun distancePremsisAdapter(view: View) {
        val premisesName = ArrayList<String>()
        val premisesId = ArrayList<String>()
        premisesName.clear()
        premisesId.clear()

        for (i in 0 until ltMainDDList.size) {
            premisesName.add(ltMainDDList[i].value)
            premisesId.add(ltMainDDList[i].id)
        }

        val adapter_premises = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            premisesName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_distanceOfPremisesPrefix).setAdapter(adapter_premises)
        view.findViewById<AutoCompleteTextView>(R.id.autv_distanceOfPremisesPrefix).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_distanceOfPremisesPrefix).error = null
                HideKeyboard.hideKeyboard(
                    view.findViewById<AutoCompleteTextView>(R.id.autv_distanceOfPremisesPrefix),
                    requireContext()
                )
                distancePremsisMainId = premisesId[premisesName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_distanceOfPremisesPrefix).adapter.getItem(position))]


            }
    }

    /**
     * Fills the service line dropdown. The picked id is sent at submit and in the demand
     * calculation.
     */
    private fun serviceLineAdapter(view: View) {
        val serviceLineName = ArrayList<String>()
        val serviceLineId = ArrayList<String>()
        serviceLineName.clear()
        serviceLineId.clear()

        for (i in 0 until serviceLineDDList.size) {
            serviceLineName.add(serviceLineDDList[i].value)
            serviceLineId.add(serviceLineDDList[i].id)
        }

        val adapter_serviceLine = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            serviceLineName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_serviceLine).setAdapter(adapter_serviceLine)
        view.findViewById<AutoCompleteTextView>(R.id.autv_serviceLine).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_serviceLine).error = null
                HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_serviceLine), requireContext())
                serviceLineMainId = serviceLineId[serviceLineName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_serviceLine).adapter.getItem(position))]


            }
    }

    /**
     * Clears the town and the substation cascade, then fills the town dropdown from the given
     * list. A pick passes the picked name's index to onProjectTownSelected, which reads the id at
     * that index from projId.
     */
    private fun projectArea(view: View, prjAreaDDList: List<PrjAreaDD>) {
        view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")

        val projName = ArrayList<String>()
        val projId = ArrayList<String>()
        projName.clear()
        projId.clear()

        for (i in 0 until prjAreaDDList.size) {
            projName.add(prjAreaDDList[i].value)
            projId.add(prjAreaDDList[i].id)
        }
        val adapter_project = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            projName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).setAdapter(adapter_project)
        view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).onItemClickListener =
            AdapterView.OnItemClickListener { parent, v, position, id ->
                onProjectTownSelected(view, projId, projName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).adapter.getItem(position)))
            }
    }


    // Handles a selection in the project town dropdown and loads its substations
    private fun onProjectTownSelected(view: View, projId: ArrayList<String>, position: Int) {
        view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).error = null
        HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown), requireContext())

        projectTownId = projId[position]
        getSubstationList(view, projectTownId)
    }

    /**
     * Fills the DTR capacity dropdown. For an empty list, size is -1 and 0..-1 is an empty range,
     * so the adapter ends up empty.
     */
    private fun dtrCapacityAdapter(view: View, dtrCapacityList: ArrayList<TransType>) {
        val dtrCapacityName = ArrayList<String>()
        val dtrCapacityId = ArrayList<String>()

        dtrCapacityName.clear()
        dtrCapacityId.clear()
        val size = dtrCapacityList.size - 1
        for (i in 0..size){
            dtrCapacityName.add(dtrCapacityList[i].value)
            dtrCapacityId.add(dtrCapacityList[i].id)
        }

        val dtrCapacity_adapter = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, dtrCapacityName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setAdapter(dtrCapacity_adapter)

        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).error = null
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity), requireContext())

            // The picked name's index indexes dtrCapacityId, which was filled in the same order as
            // the displayed names.
            dtrCapacityMainId = dtrCapacityId[dtrCapacityName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).adapter.getItem(position))]

        }
    }

    /**
     * Fills the identity-of-network dropdown; an empty list gives an empty adapter, as above. A
     * pick stores identityNetworkMainId.
     */
    private fun identityAdapter(view: View, identityNetworkList: ArrayList<IdentifyOfNetwork>) {
        val identifyOfNetworkName = ArrayList<String>()
        val identifyOfNetworkId = ArrayList<String>()

        identifyOfNetworkName.clear()
        identifyOfNetworkId.clear()
        val size = identityNetworkList.size - 1
        for (i in 0..size){
            identifyOfNetworkName.add(identityNetworkList[i].value)
            identifyOfNetworkId.add(identityNetworkList[i].id)
        }

        val adapter_identifyOfNetwork = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, identifyOfNetworkName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).setAdapter(adapter_identifyOfNetwork)

        view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->

            view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).error = null
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork), requireContext())

            identityNetworkMainId = identifyOfNetworkId[identifyOfNetworkName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).adapter.getItem(position))]
        }
    }

    /**
     * Fills the action-on-network dropdown from actionOnNetworkDDList.
     */
    private fun actionNetworkAdapter(view: View) {
        val actionNetworkName = ArrayList<String>()
        val actionNetworkId = ArrayList<String>()

        actionNetworkName.clear()
        actionNetworkId.clear()
        val size = actionOnNetworkDDList.size - 1
        for (i in 0..size){
            // Entries with a repeated value are skipped, so only the first id for each value is
            // kept. Names and ids are added together so a name's index maps to the matching
            // id.
            if (!actionNetworkName.contains(actionOnNetworkDDList[i].value)){
                actionNetworkName.add(actionOnNetworkDDList[i].value)
                actionNetworkId.add(actionOnNetworkDDList[i].id)
            }
        }

        val actionOnNetwork_adapter = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, actionNetworkName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).setAdapter(actionOnNetwork_adapter)

        view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->

            view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).error = null
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork), requireContext())
            actionNetworkMainId = actionNetworkId[actionNetworkName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).adapter.getItem(position))]

        }
    }

    /**
     * Rebuilds the type-of-line dropdown from typeOfLineDDList. A pick shows the extension length
     * row and enables the length fields that the line type needs.
     */
    private fun lineTypeAdapter(view: View) {
        val lineTypeName = ArrayList<String>()
        val lineTypeId = ArrayList<String>()

        lineTypeName.clear()
        lineTypeId.clear()
        val size = typeOfLineDDList.size - 1
        for (i in 0..size){
            lineTypeName.add(typeOfLineDDList[i].value)
            lineTypeId.add(typeOfLineDDList[i].id)
        }

        val lineType_adapter = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, lineTypeName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).setAdapter(lineType_adapter)

        view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->

            view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).error = null
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine), requireContext())
            getView()!!.findViewById<LinearLayout>(R.id.ll_lengthOfExtension).visibility = View.VISIBLE

            typeOfLineMainId = lineTypeId[lineTypeName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).adapter.getItem(position))]
            // "O" enables only overhead and sets underground to "0"; "U" does the reverse; "OU"
            // enables both and empties them. Setting the unused length to "0" lets the length
            // checks add both fields without a parse error.
            if (typeOfLineMainId == "O"){
                getView()!!.findViewById<TextInputLayout>(R.id.txt_overhead).isEnabled = true
                getView()!!.findViewById<TextInputLayout>(R.id.txt_underground).isEnabled = false

                getView()!!.findViewById<TextInputEditText>(R.id.et_underground).setText("0")
                getView()!!.findViewById<TextInputEditText>(R.id.et_overhead).setText("")
            }else if (typeOfLineMainId == "U"){
                getView()!!.findViewById<TextInputLayout>(R.id.txt_underground).isEnabled = true
                getView()!!.findViewById<TextInputLayout>(R.id.txt_overhead).isEnabled = false

                getView()!!.findViewById<TextInputEditText>(R.id.et_overhead).setText("0")
                getView()!!.findViewById<TextInputEditText>(R.id.et_underground).setText("")
            }else if (typeOfLineMainId == "OU"){
                getView()!!.findViewById<TextInputLayout>(R.id.txt_underground).isEnabled = true
                getView()!!.findViewById<TextInputLayout>(R.id.txt_overhead).isEnabled = true

                getView()!!.findViewById<TextInputEditText>(R.id.et_overhead).setText("")
                getView()!!.findViewById<TextInputEditText>(R.id.et_underground).setText("")
            }
        }
    }

    /**
     * Fills the type-of-network dropdown. A pick shows the type-of-line row and edits
     * typeOfLineDDList: "Overhead" adds "Overhead & Underground" if it is missing, and any other
     * value keeps the first two entries and may add "Underground". lineTypeAdapter then rebuilds
     * the choices from the edited list.
     */
    private fun typeOfNetworkAdapter(view: View) {
        val networkTypeName = ArrayList<String>()
        val networkTypeId = ArrayList<String>()

        networkTypeName.clear()
        networkTypeId.clear()
        val size = networkTypeDDList.size - 1
        for (i in 0..size){
            networkTypeName.add(networkTypeDDList[i].value)
            networkTypeId.add(networkTypeDDList[i].id)
        }

        val networkType_adapter = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, networkTypeName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork).setAdapter(networkType_adapter)

        view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork).onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->

            view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork).error = null
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork), requireContext())

            networkTypeMainId = networkTypeId[networkTypeName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork).adapter.getItem(position))]
            requireView().findViewById<LinearLayout>(R.id.l_typeOfLine).visibility = View.VISIBLE
            Log.d("TAG", "typeOfNetworkAdapter: "+networkTypeMainId)
            if (networkTypeMainId == "Overhead"){
                if (!typeOfLineDDList.contains(TypeOfLineDD("OU","Overhead & Underground"))) {
                    typeOfLineDDList.add(
                        TypeOfLineDD(
                            "OU",
                            "Overhead & Underground"
                        )
                    )
                }
            }else {
                typeOfLineDDList = typeOfLineDDList.subList(0, 2)
                Log.d("TAG", "typeOfNetworkAdapter: if ${typeOfLineDDList.size}")
                if (!typeOfLineDDList.contains(TypeOfLineDD("O", "Overhead")) || typeOfLineDDList.contains(TypeOfLineDD("OU","Overhead & Underground"))) {
                    typeOfLineDDList.add(TypeOfLineDD("U", "Underground"))
                }
                Log.d("TAG", "typeOfNetworkAdapter: if ${typeOfLineDDList.size}")
            }

            lineTypeAdapter(requireView())

        }
    }


    /**
     * Fills the network sub-type dropdown. A pick stores its id and requests the DTR capacities
     * for it.
     */
    private fun networkTypeAdapter(view: View) {
        val networkTypeName = ArrayList<String>()
        val networkTypeId = ArrayList<String>()
        networkTypeName.clear()
        networkTypeId.clear()
        for (i in 0..networkSubTypeDDList.size - 1) {
            networkTypeName.add(networkSubTypeDDList[i].value)
            networkTypeId.add(networkSubTypeDDList[i].id)
        }
        val networkType_adapter = ArrayAdapter<Any?>(
            requireContext(), R.layout.support_simple_spinner_dropdown_item, networkTypeName as List<Any?>
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).setAdapter(networkType_adapter)
        view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).onItemClickListener =
             AdapterView.OnItemClickListener { _, _, position, _ ->
                 view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).error = null
                 HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_networkType), requireContext())
                 // networkTypeId is filled in the same order as networkTypeName, so the picked
                 // name's index maps to the matching id.
                 networkTypeMainId = networkTypeId[networkTypeName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).adapter.getItem(position))]
                 getDtrCapacityList(view, networkTypeMainId)
        }

    }

    /**
     * Clears the substation cascade and fills the substation dropdown. A pick stores
     * substationMainId and requests that substation's feeders; flag is only handed on to
     * feederListConsumer.
     */
    private fun substationAdapter(flag : String, view: View, substationList: ArrayList<Substation>) {
        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
        val substationName = ArrayList<String>()
        val substationId = ArrayList<String>()
        substationName.clear()
        substationId.clear()
        for (i in 0..substationList.size - 1) {
            substationName.add(substationList[i].substationName)
            substationId.add(substationList[i].substationId)
        }
        val adapter_substation = ArrayAdapter<Any?>(
            requireContext(), R.layout.support_simple_spinner_dropdown_item, substationName as List<Any?>
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setAdapter(adapter_substation)
        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).error = null
                HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name), requireContext())
                // Uses the same name-index mapping as the network type list: substationId runs
                // parallel to substationName.
                substationMainId = substationId[substationName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).adapter.getItem(position))]
                feederListConsumer(flag, view, substationMainId)
            }
    }

    /**
     * Requests the DTR capacities for a network sub-type and fills their dropdown on SUCCESS. A
     * FAIL status leaves the dropdown as it was, and a missing list fails the cast and ends in the
     * toast.
     */
    private fun getDtrCapacityList(view: View, networkTypeMainId: String) {
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["requestFlag"] = "GetTransTypeByNetworkTypeId"
        consumerDataMap["networkSubTypeId"] = networkTypeMainId
        // Only the integer part of the contracted load is sent
        if(contractedLoad.toString().contains(".")){
            // For example "12.75" sends "12". A load with no dot, such as "12", is sent as it is.
            consumerDataMap["contractedLoad"] = contractedLoad.split(".")[0]
        } else {
            consumerDataMap["contractedLoad"] = contractedLoad
        }
        consumerDataMap["appReleaseId"] = Constants.releaseId
        // toString is called on the nullable value, so each missing preference is sent as the text
        // "null".
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] =  AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()

        getViewModel().dtrCapacityInspection(consumerDataMap
            ).observe(viewLifecycleOwner) { response ->
            try {
                if (response.isSuccessful && response.body()?.status == "SUCCESS") {
                    dtrCapacityList = response.body()?.transTypeList as ArrayList<TransType>
                    dtrCapacityAdapter(view, dtrCapacityList)
                } else if (response.isSuccessful && response.body()?.status == "FAIL") {
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    context,
                    e.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        getViewModel().errorMessage.observe(viewLifecycleOwner) { s ->
            if (!s.isNullOrEmpty()) {
                Snackbar.make(
                    this@InspectionNscLinemanFragment.view!!.findViewById<ConstraintLayout>(
                        R.id.container_CL
                    ),
                    s,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }

    }

    /**
     * Requests the groups of a book for this registration, office and type code, and fills the
     * group dropdown on SUCCESS.
     */
    private fun getGroupList(view: View, bookMainId: String) {
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["requestFlag"] = "GetGroupsByBookId"
        consumerDataMap["officeId"] = subDivOfficeId
        consumerDataMap["regId"] = arguments?.getString("registrationNo").toString()
        consumerDataMap["typeCode"] = typeCode
        consumerDataMap["bookNumberId"] = bookMainId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()

        getViewModel().groupInspection(
            consumerDataMap
        ).observe(viewLifecycleOwner) { response ->
            try {
                if (response.isSuccessful && response.body()?.status == "SUCCESS") {
                    groupList = response.body()?.groupsList as ArrayList<Groups>
                    groupAdapter(view)
                } else if (response.isSuccessful && response.body()?.status == "FAIL") {
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    context,
                    e.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // The shared observer is detached before being added again, which keeps a single
        // registration. LiveData rejects adding the same observer with a different owner, and the
        // owner changes when the view is recreated.
        getViewModel().errorMessage.removeObserver(groupErrorObserver)
        getViewModel().errorMessage.observe(viewLifecycleOwner, groupErrorObserver)

    }

    // Shared by every group request, so one error shows one snackbar however many books are
    // picked.
    private val groupErrorObserver = Observer<String?> { s ->
        if (!s.isNullOrEmpty()) {
            Snackbar.make(
                this@InspectionNscLinemanFragment.view!!.findViewById<ConstraintLayout>(
                    R.id.container_CL
                ),
                s,
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Requests the identity-of-network choices for the current extension and HVDS answers and the
     * contracted load. SUCCESS fills the dropdown, FAIL shows the status message, and any other
     * response shows the HTTP message.
     */
    private fun getIdentityList(view: View) {
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["requestFlag"] = "GetIdentifyOfNtwkByNtwkExtAndNewHVDS"
        consumerDataMap["hvdsRequired"] = newHvdsMain
        consumerDataMap["enhancedNetwork"] = networkExtensionMain
        consumerDataMap["contractedLoad"] = contractedLoad
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()

        consumerDataMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()

        getViewModel().identityInspection(
            consumerDataMap
        ).observe(viewLifecycleOwner) { response ->
            try {
                if (response.isSuccessful && response.body()?.status == "SUCCESS") {
                    identityNetworkList = response.body()?.identifyOfNetworkList as ArrayList<IdentifyOfNetwork>
                    identityAdapter(view,identityNetworkList)
                } else if (response.isSuccessful && response.body()?.status == "FAIL") {
                    Toast.makeText(
                        context,
                        response.body()?.statusMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        context,
                        response.message(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    context,
                    e.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        getViewModel().errorMessage.observe(viewLifecycleOwner) {
        }

    }


    private fun getIdentityList(it: String?) {
        if (it?.length==0)
        {

        }
        else{

        }
    }

    /**
     * Requests the substations of a project town and fills the dropdown on SUCCESS. FAIL shows the
     * status message and empties the cascade.
     */
    private fun getSubstationList(view : View, projectTownId : String) {
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["requestFlag"] = "GetSubStationsByProjectArea"


        // When all substations are requested, the request is not limited to the sub-division office
        val allTAG = view.findViewById<CheckBox>(R.id.cb_getAllSubstation).isChecked
        if (allTAG == true){
        }
        else{
            consumerDataMap["officeId"] = subDivOfficeId
        }
        consumerDataMap["prTownId"] = projectTownId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin",null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue",null).toString()


        getViewModel().substationInspection(consumerDataMap).observe(
            viewLifecycleOwner) { response: Response<*> ->
            try {
                // The body is cast with as?, so a body of another type is treated as neither
                // SUCCESS nor FAIL and falls to the HTTP message.
                if (response.isSuccessful && ((response?.body() as? SubstationProjectModel)?.status) == "SUCCESS") {
                    substationList =
                        (response?.body() as? SubstationProjectModel)?.substationList as ArrayList<Substation>
                    substationAdapter("Y",view, substationList)
                }
                else if (response.isSuccessful && ((response?.body() as? SubstationProjectModel)?.status) == "FAIL") {
                    Toast.makeText(this.context, (response?.body() as? SubstationProjectModel)?.statusMessage, Toast.LENGTH_SHORT).show()
                    substationAdapter_empty(view)
                }
                else
                {
                    Toast.makeText(this.context, response?.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this.context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        getViewModel().errorMessage.observe(viewLifecycleOwner) { errMsg ->
            if ((errMsg?.length ?: 0) > 0) {
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.container_CL), "" + errMsg, Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }

        /**
         * Requests the substations of a division with projectAreaFlag "N" and fills the dropdown
         * on SUCCESS. FAIL shows the message and keeps the current entries.
         */
        private fun getSubstationListByDivision(view : View, divisionMainId: String) {
            val consumerDataMap = HashMap<String, String>()
            consumerDataMap["requestFlag"] = "GetSubStationsByDivisionId"
            consumerDataMap["projectAreaFlag"] = "N"
            consumerDataMap["divisionId"] = divisionMainId
            consumerDataMap["appReleaseId"] = Constants.releaseId
            consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
            consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin",null).toString()
            consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
            consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue",null).toString()


            getViewModel().substationInspection(consumerDataMap).observe(viewLifecycleOwner) {
                    response: Response<*> ->
                try {
                    if (response.isSuccessful && ((response?.body() as? SubstationProjectModel)?.status) == "SUCCESS") {
                        substationList =
                            (response?.body() as? SubstationProjectModel)?.substationList as ArrayList<Substation>
                        substationAdapter("N",view,substationList)
                    }
                    else if (response.isSuccessful && ((response?.body() as? SubstationProjectModel)?.status) == "FAIL") {
                        Toast.makeText(this.context, (response?.body() as? SubstationProjectModel)?.statusMessage, Toast.LENGTH_SHORT).show()
                    }
                    else
                    {
                        Toast.makeText(this.context, response?.message(), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this.context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }

            getViewModel().errorMessage.observe(viewLifecycleOwner) { errMsg ->
                if ((errMsg?.length ?: 0) > 0) {
                    Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.container_CL), "" + errMsg, Snackbar.LENGTH_SHORT)
                        .show()
                }
            }
        }

    /**
     * Requests the feeders of a substation. The project area flag accepts both forms of
     * isAppBelongsToProjArea: "Y" and "1" send "Y", while "N", "2" or anything else send "N".
     */
    private fun feederListConsumer(flag: String,view: View, substationMainId: String) {
        val consumerDataMap = HashMap<String, String>()
        var projectAreaFlag = ""

        if (isAppBelongsToProjArea == "Y")
        {
            projectAreaFlag = "Y"
        }
        else if (isAppBelongsToProjArea == "N")
        {
            projectAreaFlag = "N"
        }

        else if (isAppBelongsToProjArea == "1")
        {
            projectAreaFlag = "Y"
        }
        else if (isAppBelongsToProjArea == "2")
        {
            projectAreaFlag = "N"
        }
        else
        {
            projectAreaFlag = "N"
        }
        consumerDataMap["requestFlag"] = "GetFeedersByProjectAreaAndSubstationId"
        consumerDataMap["projectAreaFlag"] = projectAreaFlag
        consumerDataMap["substationId"] = substationMainId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin",null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue",null).toString()


        getViewModel().feederServiceRelease(consumerDataMap).observe(viewLifecycleOwner) { response: Response<*> ->
            try {
                if (response.isSuccessful && ((response?.body() as? FeederModel)?.status) == "SUCCESS") {
                    feederList = (response?.body() as? FeederModel)?.feederList as ArrayList<Feeder>
                    feederAdapter(view, feederList)
                }
                else if (response.isSuccessful && ((response?.body() as? FeederModel)?.status) == "FAIL") {
                    Toast.makeText(this.context, (response?.body() as? FeederModel)?.statusMessage, Toast.LENGTH_SHORT).show()
                }
                else
                {
                    Toast.makeText(this.context, response?.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this.context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        getViewModel().errorMessage.observe(viewLifecycleOwner) { errMsg ->
            if ((errMsg?.length ?: 0) > 0) {
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.container_CL), "" + errMsg, Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Requests the DTRs of a feeder. FAIL shows the message and empties both the DTR and the pole
     * dropdowns.
     */
    private fun dtrListConsumer(view : View, feederCId: String ) {
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["requestFlag"] = "GetDtrByFeederId"

        consumerDataMap["feederId"] = feederCId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin",null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue",null).toString()


        getViewModel().dtrServiceRelease(consumerDataMap).observe(viewLifecycleOwner) { response: Response<*> ->
            try {
                if (response.isSuccessful && ((response?.body() as? DtrModel)?.status) == "SUCCESS") {
                    dtrList = (response?.body() as? DtrModel)?.dtrList  as ArrayList<Dtr>
                    dtrAdapter(view, dtrList)
                }
                else if (response.isSuccessful && ((response?.body() as? DtrModel)?.status) == "FAIL") {
                    Toast.makeText(this.context, (response?.body() as? DtrModel)?.statusMessage, Toast.LENGTH_SHORT).show()
                    dtrAdapter_empty(view)
                }
                else
                {
                    Toast.makeText(this.context, response?.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this.context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        getViewModel().errorMessage.observe(viewLifecycleOwner) { errMsg ->
            if ((errMsg?.length ?: 0) > 0) {
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.container_CL), "" + errMsg, Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Requests the poles of a DTR. The response goes to onPoleListResponse and any error message
     * to onPoleListError.
     */
    private fun poleListConsumer(view : View, dtrCId: String ) {
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin",null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue",null).toString()
        consumerDataMap["requestFlag"] = "GetPoleByDtrId"
        consumerDataMap["dtrId"] = dtrCId.toString()

        getViewModel().poleDetail(consumerDataMap).observe(viewLifecycleOwner) { response->
            onPoleListResponse(view, response)
        }
        
        getViewModel().errorMessage.observe(viewLifecycleOwner) { errMsg ->
            onPoleListError(errMsg)
        }
    }


    // Response handler for the pole list request
    private fun onPoleListResponse(view: View, response: Response<PoleModel>) {
        // status.equals is null-safe, so a null status is neither SUCCESS nor FAIL and falls to
        // the HTTP message.
        try {
            if (response.isSuccessful && response.body()?.status.equals("SUCCESS")) {
                poleList = response.body()?.dtrList as ArrayList<DtrX>
                poleAdapter(view,poleList)
            }
            else if (response.isSuccessful && response.body()?.status.equals("FAIL")) {
                Toast.makeText(context, response.body()?.statusMessage, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    // Error message handler for the pole list request
    private fun onPoleListError(errorMessage: String?) {
        if (!errorMessage.isNullOrEmpty()) {
            Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.container_CL), errorMessage, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Requests the division list named by flag, stores it in getRelevantDivisionList and fills the
     * division dropdown from it.
     */
    private fun getRelevantDivision(view: View, flag: String) {
        val map = HashMap<String, String>()
        map.set("requestFlag", flag)
        map.set("appReleaseId", Constants.releaseId)
        map.set("appServiceKey", AppPreferences.preferences.getString("appServiceKey", null).toString())
        map.set("appUserName", AppPreferences.preferences.getString("empLogin", null).toString())
        map.set("userimei", AppPreferences.preferences.getString("userimei", null).toString())
        map.set("appUserValue", AppPreferences.preferences.getString("appUserValue", null).toString())

        getViewModel().relevantdivisionServiceRelease(map).observe(viewLifecycleOwner) {
            try {
                if (it.isSuccessful && it.body()?.status.equals("SUCCESS")) {
                    getRelevantDivisionList = it.body()?.divisionOfficeData as ArrayList<DivisionOfficeData>
                    divisionAdapter(view, "relevantDivision")
                }
                else if (it.isSuccessful && it.body()?.status.equals("FAIL")) {
                    Toast.makeText(context, it.body()?.statusMessage, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            }
                   catch (e: Exception) {
                           e.printStackTrace()
               Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
           }
        }
        getViewModel().errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(R.id.container_CL),
                    it,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Same as getRelevantDivision, but stores the result in getAllDivisionList and fills the
     * dropdown from the full list.
     */
    private fun getAllDivision(view: View, flag: String) {
        val map = HashMap<String, String>()
        map.set("requestFlag", flag)
        map.set("appReleaseId", Constants.releaseId)
        map.set("appServiceKey", AppPreferences.preferences.getString("appServiceKey", null).toString())
        map.set("appUserName", AppPreferences.preferences.getString("empLogin", null).toString())
        map.set("userimei", AppPreferences.preferences.getString("userimei", null).toString())
        map.set("appUserValue", AppPreferences.preferences.getString("appUserValue", null).toString())

        getViewModel().alldivisionServiceRelease(map).observe(viewLifecycleOwner) {
            try {
                if (it.isSuccessful && it.body()?.status.equals("SUCCESS")) {
                    getAllDivisionList = it.body()?.divisionOfficeList as ArrayList<DivisionOffice>
                    divisionAdapter(view, "allDivision")
                }
                else if (it.isSuccessful && it.body()?.status.equals("FAIL")) {
                    Toast.makeText(context, it.body()?.statusMessage, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            }
                   catch (e: Exception) {
                           e.printStackTrace()
               Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
           }
        }
        getViewModel().errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(R.id.container_CL),
                    it,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Fills the feeder dropdown after clearing the feeder, DTR and pole texts. A pick stores
     * feederMainId and requests that feeder's DTRs.
     */
    private fun feederAdapter(view: View, feederList: ArrayList<Feeder>) {


        //set text empty

        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")


        val feederName = ArrayList<String>()
        val feederId = ArrayList<String>()
        feederName.clear()
        feederId.clear()
        var index_of_feeder = 0
        var i = 0
        for (feeder in 0 until feederList.size) {
            i = feeder
            feederName.add(feederList[i].feederName)
            feederId.add(feederList[i].feederId)
        }
        val adapter_feeder = ArrayAdapter<Any?>(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            feederName as List<Any?>
        )


        //move the cursor to the start
        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setSelection(index_of_feeder)

        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setAdapter(adapter_feeder);
        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).onItemClickListener =
            AdapterView.OnItemClickListener { adpterView: AdapterView<*>?, view1: View?, ind: Int, id: Long ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).error = null
                HideKeyboard.hideKeyboard(
                    view.findViewById<AutoCompleteTextView>(R.id.autv_feederName),
                    requireContext()
                )
                feederMainId = feederId[feederName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).adapter.getItem(ind))]
                dtrListConsumer(view, feederMainId)
            }
    }

    /**
     * Fills the DTR dropdown after clearing the DTR and pole texts. A pick stores dtrMainId and
     * requests that DTR's poles.
     */
    private fun dtrAdapter(view: View, dtrList: ArrayList<Dtr>) {


        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")



        val dtrName = ArrayList<String>()
        val dtrId = ArrayList<String>()
        dtrName.clear()
        dtrId.clear()
        var i = 0
        for (dtr in 0 until dtrList.size) {
            i = dtr
            dtrName.add(dtrList[i].dtrName)
            dtrId.add(dtrList[i].dtrId)
        }


        val adapter_dtr = ArrayAdapter<Any?>(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            dtrName as List<Any?>
        )

        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setAdapter(adapter_dtr);
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).onItemClickListener =
            AdapterView.OnItemClickListener { adpterView: AdapterView<*>?, view1: View?, ind: Int, id: Long ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).error = null
                HideKeyboard.hideKeyboard(
                    view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName),
                    requireContext()
                )
                dtrMainId = dtrId[dtrName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).adapter.getItem(ind))]
                poleListConsumer(view, dtrMainId)
            }
    }

    /**
     * Empties the DTR and pole texts and gives both dropdowns empty adapters. It is used when the
     * DTR request reports FAIL.
     */
    private fun dtrAdapter_empty(view: View) {


        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")


        val dtrName = ArrayList<String>()
        val dtrId = ArrayList<String>()
        dtrName.clear()
        dtrId.clear()

        val adapter_dtr = ArrayAdapter<Any?>(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            dtrName as List<Any?>
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setAdapter(adapter_dtr)

        //POLE ADAPTER

        val poleName = ArrayList<String>()
        val poleId = ArrayList<String>()
        poleName.clear()
        poleId.clear()

        val adapter_pole = ArrayAdapter<Any?>(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            poleName as List<Any?>
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setAdapter(adapter_pole)


    }

    /**
     * Fills the pole dropdown. A pick stores poleMainId, the last link of the cascade.
     */
    private fun poleAdapter(view: View, poleList: ArrayList<DtrX>) {


        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")



        val poleName = ArrayList<String>()
        val poleId = ArrayList<String>()
        poleName.clear()
        poleId.clear()


        var i = 0
        for (pole in 0 until poleList.size) {
            i = pole
            poleName.add(poleList[i].poleNumber)
            poleId.add(poleList[i].poleId)
        }


        val adapter_pole = ArrayAdapter<Any?>(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            poleName as List<Any?>
        )

        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setAdapter(adapter_pole);
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).onItemClickListener =
            AdapterView.OnItemClickListener { adpterView: AdapterView<*>?, view1: View?, ind: Int, id: Long ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_pole).error = null
                HideKeyboard.hideKeyboard(
                    view.findViewById<AutoCompleteTextView>(R.id.autv_pole),
                    requireContext()
                )
                poleMainId = poleId[poleName.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_pole).adapter.getItem(ind))]
                // remarkListConsumer(flag, view, poleId[ind]): nothing declares remarkListConsumer or flag
            }
    }


    // Handles a pole pick: clears the error, hides the keyboard and keeps the pole id.
    private fun onPoleSelected(
        view: View,
        fragment: InspectionNscLinemanFragment,
        poleId: ArrayList<String>,
        parent: AdapterView<*>,
        v: View,
        position: Int,
        id1: Long
    ) {
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).error = null
        HideKeyboard.hideKeyboard(
            view.findViewById(R.id.autv_pole),
            fragment.requireContext()
        )
        fragment.poleMainId = poleId[position].toString()
    }

    // Fills the division dropdown from the relevant or the full division list;
    // picking a division loads the substations of that division.
    private fun divisionAdapter(view: View, adapterName: String) {
        val divisionList = ArrayList<String>()//division name
        val divisionId = ArrayList<String>()//division id
        divisionList.clear()
        divisionId.clear()
        var lastIndex = 0
        // "relevantDivision" reads the relevant list, and any other name reads the full list. An
        // empty list gives lastIndex -1, which skips the loop and leaves the dropdown empty.
        if (adapterName.equals("relevantDivision")){
            lastIndex = getRelevantDivisionList.size - 1
            if (lastIndex >= 0) {
                for (index in 0..lastIndex) {
                    divisionList.add(getRelevantDivisionList[index].officeName)
                    divisionId.add(getRelevantDivisionList[index].officeId)
                    if (index==lastIndex){
                        break
                    }
                }
            }
        }else{
            lastIndex = getAllDivisionList.size - 1
            if (lastIndex >= 0) {
                for (index in 0..lastIndex) {
                    divisionList.add(getAllDivisionList[index].officeName)
                    divisionId.add(getAllDivisionList[index].officeId)
                    if (index==lastIndex){
                        break
                    }
                }
            }
        }
        // The adapter holds divisionList, so the picked name's index i matches divisionId[i].
        val adapterDivisionList = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            divisionList
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_division_name)
            .setAdapter(adapterDivisionList)
        view.findViewById<AutoCompleteTextView>(R.id.autv_division_name)
            .setOnItemClickListener { parent, v, position, id1 ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_division_name).error = null
                HideKeyboard.hideKeyboard(
                    view.findViewById(R.id.autv_division_name),
                    requireContext()
                )
                // The picked division's id starts the substation request for that division.
                divisionMainId = divisionId[divisionList.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_division_name).adapter.getItem(position))].toString()
                getSubstationListByDivision(view, divisionMainId)
            }
    }

    /**
     * Outside re-inspection mode, the re-inspection-required dropdown must hold a value. A true
     * nullCheck result means the dropdown is empty, and the snackbar is shown on the save button.
     */
    fun formFillValidation_Inspection(): Boolean {
        var isNormalForm = true
        if (ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired),
                "Can't Be Empty"
            )) {
            Snackbar.make(
                inspectionSubmit,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
            isNormalForm = false
        }
        return isNormalForm
    }

    /**
     * In re-inspection mode, the defect-found dropdown must hold a value.
     */
    fun formFillValidation_ReInspection(): Boolean {
        var isNormalForm = true
        if (ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_defectFound),
                "Can't Be Empty"
            )) {
            Snackbar.make(
                inspectionSubmit,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
            isNormalForm = false
        }
        return isNormalForm
    }

    /**
     * Validation used when phase is not "1". The location cascade, prefixes, load, book, group,
     * distance, service line and remarks must be filled, and for codes other than TSC all three
     * earth results. The || chain stops at the first empty field, so later fields are checked only
     * once that one is filled.
     */
    fun formFillValidation_earth3(): Boolean {
        var isNormalForm = true
        if (ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_projectTown),
                "Can't Be Empty"
            )
            || ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrName),
                "Can't Be Empty"
            )
            || ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_polePrefix),
                "Can't Be Empty"
            )
            || (ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole),
                "Can't Be Empty")

                    || ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_connLoadPrefix),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_connLoad),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_bookNumber),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_group),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_distanceOfPremisesPrefix),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_serviceLine),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_remarks_inspection),
                "Can't Be Empty"))
        ) {
            Snackbar.make(
                inspectionSubmit,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
            isNormalForm = false
        } else if (typeCode!= "TSC" && (ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_result),
                "Can't Be Empty")

                    || ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_result2),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_result3),
                "Can't Be Empty"))
        ) {
            // Result fields show their own error; no snackbar for them.
            isNormalForm = false
        }
        return isNormalForm
    }

    /**
     * Validation for phase "1". It needs the same fields as formFillValidation_earth3, but only
     * the first earth result for codes other than TSC.
     */
    fun formFillValidation(): Boolean {
        var isNormalForm = true
        if (ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_projectTown),
                "Can't Be Empty"
            )
            || ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrName),
                "Can't Be Empty"
            )
            || ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_polePrefix),
                "Can't Be Empty"
            )
            || (ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole),
                "Can't Be Empty")

                    || ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_connLoadPrefix),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_connLoad),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_bookNumber),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_group),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_distanceOfPremisesPrefix),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_serviceLine),
                "Can't Be Empty")
                    || ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_remarks_inspection),
                "Can't Be Empty"))
        ) {
            Snackbar.make(
                inspectionSubmit,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
            isNormalForm = false
        } else if (typeCode!= "TSC" && ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_result),
                "Can't Be Empty")
        ) {
            // The result field shows its own error; no snackbar for it.
            isNormalForm = false
        }
        return isNormalForm
    }


    /**
     * N/N path at or below 25. DTR capacity, maximum load, maximum connected load and maximum
     * current must be filled, and for codes other than TSC the type of network. The first empty
     * field returns false; a missing type of network shows no snackbar.
     */
    fun formFillValidation_NN(): Boolean {
        var formFilled: Boolean

        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.et_capacity),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.et_contractedLoad),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.et_maxContractedLoad),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.et_maxCurrent),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        if (typeCode == "TSC") {
            return true
        } else {
            formFilled = ValidationUtil.nullCheck(
                requireView().findViewById(R.id.autv_typeOfNetwork),
                "Can't Be Empty"
            )
            if (formFilled) {
                return false
            }
        }
        return true
    }

    /**
     * N/N path above 25. It checks the fields of formFillValidation_NN first, then the full
     * deposit, the estimate and the deposit amount, in that order.
     */
    fun formFillValidation_NN_LoadGreaterThan25(): Boolean {
        var formFilled: Boolean
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.et_capacity),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.et_contractedLoad),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.et_maxContractedLoad),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.et_maxCurrent),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.et_fullDeposit),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.et_estimate),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.et_amountDeposit),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }


        if (typeCode == "TSC") {
            return true
        } else {
            formFilled = ValidationUtil.nullCheck(
                requireView().findViewById(R.id.autv_typeOfNetwork),
                "Can't Be Empty"
            )
            if (formFilled) {
                return false
            }
        }
        return true
    }

    /**
     * Y/Y path. Identity, action on network, network sub-type, DTR capacity and type of line must
     * be picked. The DTR reading fields are not checked because onClick clears them on this path.
     */
    fun formFillValidation_YY(): Boolean {
        var formFilled: Boolean
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_identifyOfNetwork),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_ActionOnNetwork),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_networkType),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_dtrCapacity),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_typeOfLine),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        return true

    }

    /**
     * Y/N path at or below 25. It needs identity, action and type of line, the four DTR readings
     * and, for codes other than TSC, the type of network. Network sub-type and DTR capacity are
     * not checked because onClick clears them on this path.
     */
    fun formFillValidation_YN(): Boolean {
        var formFilled: Boolean
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_identifyOfNetwork),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_ActionOnNetwork),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_typeOfLine),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView()
                .findViewById(R.id.et_capacity),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        formFilled = ValidationUtil.nullCheck(
            requireView()
                .findViewById(R.id.et_contractedLoad),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        formFilled = ValidationUtil.nullCheck(
            requireView()
                .findViewById(R.id.et_maxContractedLoad),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        formFilled = ValidationUtil.nullCheck(
            requireView()
                .findViewById(R.id.et_maxCurrent),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        if (typeCode == "TSC") {
            return true
        } else {
            formFilled = ValidationUtil.nullCheck(
                requireView()
                    .findViewById(R.id.autv_typeOfNetwork),
                "Can't Be Empty"
            )
            if (formFilled) {
                return false
            }
        }
        return true
    }

    /**
     * Y/N path above 25. It needs everything in formFillValidation_YY, plus the four DTR readings
     * and, for codes other than TSC, the type of network.
     */
    fun formFillValidation_YNGreaterThan25(): Boolean {
        var formFilled: Boolean
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_identifyOfNetwork),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_ActionOnNetwork),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_networkType),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_dtrCapacity),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_typeOfLine),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        formFilled = ValidationUtil.nullCheck(
            requireView()
                .findViewById(R.id.et_capacity),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        formFilled = ValidationUtil.nullCheck(
            requireView()
                .findViewById(R.id.et_contractedLoad),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        formFilled = ValidationUtil.nullCheck(
            requireView()
                .findViewById(R.id.et_maxContractedLoad),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        formFilled = ValidationUtil.nullCheck(
            requireView()
                .findViewById(R.id.et_maxCurrent),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        if (typeCode == "TSC") {
            return true
        } else {
            formFilled = ValidationUtil.nullCheck(
                requireView()
                    .findViewById(R.id.autv_typeOfNetwork),
                "Can't Be Empty"
            )
            if (formFilled) {
                return false
            }
        }
        return true
    }

    /**
     * Opens a date picker limited to today and earlier days, and writes the picked date to the
     * inspection date field.
     */
    fun getDate(fm: FragmentManager, textET: TextInputEditText) {
        val builder = MaterialDatePicker.Builder.datePicker()
        // Only today and earlier days can be picked.
        val constraintsBuilderRange = CalendarConstraints.Builder()
            .setValidator(
                DateValidatorPointBackward.before(
                    MaterialDatePicker.todayInUtcMilliseconds()
                )
            )
        val dateSelected = Ref.ObjectRef<String?>()
        // The pattern gives a two-digit day, a short month name and a four-digit year. The month
        // name is always in English, whatever the device's locale.
        val date_format = "dd-MMM-yyyy"
        val outputDateFormat =
            SimpleDateFormat(date_format, Locale.ENGLISH)
        // The picker returns the chosen day as UTC milliseconds, so formatting in UTC keeps the
        // same day whatever the device's time zone.
        val utc: TimeZone = TimeZone.getTimeZone("UTC")
        outputDateFormat.timeZone = utc
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { l: Long ->
            val date = outputDateFormat.format(Date())!!
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -10)
            val newDate: Date = calendar.time
            val min_date_c = outputDateFormat.format(newDate)
            dateSelected.element = outputDateFormat.format(l)
            requireView().findViewById<TextInputEditText>(R.id.et_InspectionDate)
                .setText(dateSelected.element)

        }
        // The picker's toString is used as its fragment tag.
        picker.show(fm, picker.toString())

    }


    /**
     * Handles clicks on the date field, the save button and the demand button.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.et_InspectionDate -> getDate(childFragmentManager, inspectionOn)
            R.id.inspectionSubmit -> //on save button click on inspection form
            {
                // Phase "1" uses formFillValidation, and any other phase, an empty one included,
                // uses formFillValidation_earth3. Both branches then choose the same save path by
                // the network answers.
                if (phase == "1")
                {
                    //validation
                    if (formFillValidation()) {
                        // For Y/Y, the DTR readings and type of network are cleared after
                        // validation passes, so they are sent empty.
                        if (networkExtensionMain == "Y" && newHvdsMain == "Y") {
                            if (formFillValidation_YY()) {
                                requireView().findViewById<TextInputEditText>(R.id.et_capacity)
                                    .setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_contractedLoad)
                                    .setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_maxContractedLoad)
                                    .setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_maxCurrent)
                                    .setText("")
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork)
                                    .setText("")
                                typeOfNetworkMainId = ""
                                saveInspection()
                            }
                        } else if (networkExtensionMain == "Y" && newHvdsMain == "N") {
                            // For Y/N above 25, network sub-type and DTR capacity are kept. At or
                            // below 25 they are cleared after validation, so they are sent empty.
                            if (loadGreaterThan25) {
                                if (formFillValidation_YNGreaterThan25()) {
                                    saveInspection()
                                }
                            } else {
                                if (formFillValidation_YN()) {
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_networkType)
                                        .setText("")
                                    networkTypeMainId = ""
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity)
                                        .setText("")
                                    dtrCapacityMainId = ""
                                    saveInspection()
                                }
                            }
                        } else if (networkExtensionMain == "N" && newHvdsMain == "N") {
                            // For N/N, every network choice, its id and both lengths are cleared
                            // before validation runs. They stay cleared even when validation then
                            // fails.
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork)
                                .setText("")
                            identityNetworkMainId = ""
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork)
                                .setText("")
                            actionNetworkMainId = ""
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_networkType)
                                .setText("")
                            networkTypeMainId = ""
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity)
                                .setText("")
                            dtrCapacityMainId = ""
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine)
                                .setText("")
                            typeOfLineMainId = ""
                            requireView().findViewById<TextInputEditText>(R.id.et_overhead)
                                .setText("")
                            requireView().findViewById<TextInputEditText>(R.id.et_underground)
                                .setText("")
                            if (loadGreaterThan25) {
                                if (formFillValidation_NN_LoadGreaterThan25()) {
                                    saveInspection()
                                }
                            } else {
                                if (formFillValidation_NN()) {
                                    saveInspection()
                                }
                            }
                        }
                    }
                } else
                {
                    if (formFillValidation_earth3())  //validation
                    {
                        if (networkExtensionMain == "Y" && newHvdsMain == "Y") {
                            if (formFillValidation_YY()) {
                                requireView().findViewById<TextInputEditText>(R.id.et_capacity)
                                    .setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_contractedLoad)
                                    .setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_maxContractedLoad)
                                    .setText("")
                                requireView().findViewById<TextInputEditText>(R.id.et_maxCurrent)
                                    .setText("")
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork)
                                    .setText("")
                                typeOfNetworkMainId = ""
                                saveInspection()
                            }
                        } else if (networkExtensionMain == "Y" && newHvdsMain == "N") {
                            if (loadGreaterThan25) {
                                if (formFillValidation_YNGreaterThan25()) {
                                    saveInspection()
                                }
                            } else {
                                if (formFillValidation_YN()) {
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_networkType)
                                        .setText("")
                                    networkTypeMainId = ""
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity)
                                        .setText("")
                                    dtrCapacityMainId = ""
                                    saveInspection()
                                }
                            }
                        } else if (networkExtensionMain == "N" && newHvdsMain == "N") {
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork)
                                .setText("")
                            identityNetworkMainId = ""
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork)
                                .setText("")
                            actionNetworkMainId = ""
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_networkType)
                                .setText("")
                            networkTypeMainId = ""
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity)
                                .setText("")
                            dtrCapacityMainId = ""
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine)
                                .setText("")
                            typeOfLineMainId = ""
                            requireView().findViewById<TextInputEditText>(R.id.et_overhead)
                                .setText("")
                            requireView().findViewById<TextInputEditText>(R.id.et_underground)
                                .setText("")

                            if (loadGreaterThan25) {
                                if (formFillValidation_NN_LoadGreaterThan25()) {
                                    saveInspection()
                                }
                            } else {
                                if (formFillValidation_NN()) {
                                    saveInspection()
                                }
                            }
                        }
                    }
                }
            }

            R.id.demand_inspection -> //On demand button click
            {
                // The demand calculation needs a service line. Without one, only the alert is
                // shown.
                val view = requireView().findViewById<AutoCompleteTextView>(R.id.autv_serviceLine)
                val isServiceLineEmpty = ValidationUtil.nullCheck(view, "Can't be empty")
                if (!isServiceLineEmpty) {
                    nscDemandCalc()//demand calculation
                } else {
                    AlertDialogUtils.showAlert(
                        "Please Select Service Line desired first",
                        requireContext()
                    )
                }
            }
        }

    }

    /**
     * Searches defaulters by pole number (search type "2") or by SC number ("3") for this
     * registration. The observers end the loading state and re-enable the search field; SUCCESS
     * opens the selection dialog, and any other status shows the status message.
     */
    private fun getConDetailByAccNo(searchType: String, accNo: String) {//to get details of defaulters
        com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(requireContext(), true)
        requireView().findViewById<LottieAnimationView>(R.id.searchloader_dues).visibility =
            View.VISIBLE
        var search_type = ""
        var poleNo = ""
        var scNo = ""

        when (searchType) {
            "Pole No" -> {
                search_type = "2"
                poleNo = accNo
                scNo = ""
            }
            "SC No" -> {
                search_type = "3"
                poleNo = ""
                scNo = accNo
            }
        }
        // The start and end times are sent blank, and the zone is the sub-division office id.
        val userId = AppPreferences.preferences.getString("empUserId", null).toString()
        val registrationno = arguments?.getString("registrationNo").toString()
        val app_startTime = ""
        val app_endTime = ""
        val zone = subDivOfficeId

        // DuesSubmitModel takes its values by position, so this order follows its constructor.
        val duesCheckModel = DuesSubmitModel(
            app_endTime, app_startTime, poleNo, registrationno, scNo, search_type, "", zone, userId
        )

        val dtrMap = HashMap<String, String>()
        dtrMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        dtrMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        dtrMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        dtrMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        dtrMap["appReleaseId"] = Constants.releaseId

        getViewModel().duesInspection(dtrMap, duesCheckModel).observe(viewLifecycleOwner, Observer {
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
            requireView().findViewById<LottieAnimationView>(R.id.searchloader_dues).visibility =
                View.GONE
            requireView().findViewById<TextInputEditText>(R.id.et_verifyDues).isEnabled = true
            textField_searchByPole.isEndIconVisible = true

            try {
                // SUCCESS is matched without regard to case.
                if (it?.body()
                        ?.sTATUS
                        .equals("SUCCESS", ignoreCase = true)
                ) {
                    duesList = it?.body()
                        ?.defaulterConsumersList as ArrayList<DefaulterConsumers>

                    showDuesAlert(duesList as ArrayList<DefaulterConsumers>)

                } else if (it?.body()?.sTATUS
                        .equals("FAIL", ignoreCase = false)
                ) {
                    AlertDialogUtils.showFailedAlert(requireContext(), "${it?.body()?.sTATUSMSG}")
                } else {
                    AlertDialogUtils.showFailedAlert(requireContext(), "${it?.body()?.sTATUSMSG}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        })

        getViewModel().getErrorMessage().observe(viewLifecycleOwner) {

            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
            requireView().findViewById<LottieAnimationView>(R.id.searchloader_dues).visibility =
                View.GONE
            requireView().findViewById<TextInputEditText>(R.id.et_verifyDues).isEnabled = true
            textField_searchByPole.isEndIconVisible = true
            if (!it.isNullOrEmpty()) {
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
            }
        }
    }

    /**
     * Shows the defaulters in a list the user picks from. OK copies the pick into arrayList and
     * shows it in the form's dues table.
     */
    private fun showDuesAlert(duesList: ArrayList<DefaulterConsumers>) {//to populate defaulters lists
        val mDialogView = LayoutInflater.from(context).inflate(R.layout.dues_list_popup_layout, null)
        val mBuilder = AlertDialog.Builder(context).setView(mDialogView)
        mBuilder.setCancelable(true)

        val rvDues = mDialogView.findViewById<RecyclerView>(R.id.rv_dues)
        val ok = mDialogView.findViewById<Button>(R.id.ok)

        rvDues.setHasFixedSize(true)
        rvDues.layoutManager = LinearLayoutManager(context)

        val rvAdapter = DuesListAdapter(requireContext(), duesList)
        rvDues.adapter = rvAdapter

        val mAlertDialog = mBuilder.show()

        // The selection made in this dialog is kept apart and replaces the previous one only on
        // OK. Pressing OK without a new pick therefore hides the table.
        var picked: ArrayList<DefaulterConsumers>? = null

        // Each callback replaces picked with the adapter's current selection. An empty
        // selection leaves it empty, so OK hides the table.
        rvAdapter.onAdapterClick = {
            picked = it //returns clicked data from adapter
            if (it.isEmpty()) {
                picked?.clear()
            }
        }

        ok.setOnClickListener {
            mAlertDialog.dismiss()
            arrayList = picked

            // An empty or missing pick hides the dues table, and no defaulters are then sent at
            // submit.
            if (!arrayList.isNullOrEmpty()) {
                requireView().findViewById<TableRow>(R.id.duesTable).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_duesShow).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_duesShow).setHasFixedSize(true)
                requireView().findViewById<RecyclerView>(R.id.rv_duesShow).layoutManager =
                    LinearLayoutManager(context)
                val rvAdapter = DuesShowListAdapter(requireContext(), arrayList!!)
                requireView().findViewById<RecyclerView>(R.id.rv_duesShow).adapter = rvAdapter
            } else {

                requireView().findViewById<TableRow>(R.id.duesTable).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_duesShow).visibility = View.GONE
            }
        }
    }

    /**
     * Validates the re-inspection answer for the current mode and asks for confirmation. Yes in
     * that dialog runs saveInspectionSubmit.
     */
    private fun saveInspection()//on save button click on inspection form it calls
    {

        if (reinspectionflag == "Y") {

            if (formFillValidation_ReInspection()) {
                showAlert(
                    "Are You Sure You Want to Submit?",
                    requireContext()
                )
            }
        } else if (reinspectionflag != "Y") {
            if (formFillValidation_Inspection()) {
                showAlert("Are You Sure You Want to Submit?", requireContext())
            }

        } else {
            showAlert("Are You Sure You Want to Submit?", requireContext())
        }
    }


    /**
     * Builds the inspection JSON from the stored answers and the form fields and posts it with the
     * user and location values. Success shows the server message and then returns to the home
     * page.
     */
    private fun saveInspectionSubmit() {
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            ProgressDialog.BUTTON_NEGATIVE, "Cancel"
        ) { _, _ ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()

        // The defect-found dropdown is read again so its current text is used. Text other than Yes
        // or No sends an empty value.
        if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_defectFound).text.toString()
                .equals("Yes")
        ) {
            reinspection_defects = "Y"
        } else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_defectFound).text.toString()
                .equals("No")
        ) {
            reinspection_defects = "N"
        } else {
            reinspection_defects = ""
        }

        // The dropdown is read first, so the flag below sees the re-inspection value chosen now.
        reInspectionRequired()

        // Flag is "0" while defects, dues or a reinspection are pending, unless reinspection was already flagged
        var reInspectionDefectStatus = ""
        // For example, outside re-inspection mode with site defects "N" and dues "Y" the flag is
        // "0"; with site defects, dues and re-inspection all "N" it is "1".
        if (reinspectionflag.toString().equals("Y")) {
            reInspectionDefectStatus = "1"
        } else if ((isSiteDefects.toString().equals("Y") || isDuesOnPremise.toString()
                .equals("Y")) || reinspection.toString().equals("Y")
        ) {
            reInspectionDefectStatus = "0"
        } else {
            reInspectionDefectStatus = "1"
        }
        val jsonInspection = JSONObject()
        // "Y" and "N" from the server become "1" and "2", the form the project area radio writes.
        if (isAppBelongsToProjArea.toString().equals("Y")) {
            isAppBelongsToProjArea = "1"
        }
        if (isAppBelongsToProjArea.toString().equals("N")) {
            isAppBelongsToProjArea = "2"
        }
        // This local newHvds hides the field of the same name. It turns "Y" into "yes" and
        // anything else into "no".
        var newHvds = ""
        if (newHvdsMain.equals("Y")) {
            newHvds = "yes"
        } else {
            newHvds = "no"
        }
        // Without a network extension, the default network id from the response is sent as
        // networkId, replacing any identity pick.
        if (networkExtensionMain.toString().equals("N")) {
            identityNetworkMainId = defaultNetworkId
        }

        jsonInspection.put(
            "userId",
            "" + AppPreferences.getPreferences().getString("empUserId", null)
        )
        jsonInspection.put(
            "registrationId",
            "" + arguments?.getString("registrationNo")
        )
        jsonInspection.put("flag", reInspectionDefectStatus)
        jsonInspection.put("isNameAddCorrect", isNameAddCorrect)
        // For TSC, the installation, risk, type of network, shunt capacitor availability, earthing
        // and left-out pocket values are sent empty.
        if (typeCode.equals("TSC")) {
            jsonInspection.put("isInstalled", "")
        } else {
            jsonInspection.put("isInstalled", isInstalled)
        }

        if (typeCode.equals("TSC")) {
            jsonInspection.put("isAnyrisk", "")
        } else {
            jsonInspection.put("isAnyrisk", isAnyrisk)
        }
        jsonInspection.put("projectArea", isAppBelongsToProjArea)
        jsonInspection.put("substation", substationMainId)
        jsonInspection.put("feeder", feederMainId)
        jsonInspection.put("dtrId", dtrMainId)
        jsonInspection.put("poleNum", poleMainId)
        jsonInspection.put(
            "connLoad",
            requireView().findViewById<TextInputEditText>(R.id.et_connLoad).text.toString()
        )
        jsonInspection.put("bookNumber", bookMainId)
        jsonInspection.put("group", groupMainId)
        jsonInspection.put("ltMain", distancePremsisMainId)
        jsonInspection.put(
            "vdistance",
            requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
        )
        jsonInspection.put(
            "buildingId",
            requireView().findViewById<TextInputEditText>(R.id.et_buildingId).text.toString()
        )
        jsonInspection.put("serviceLine", serviceLineMainId)
        jsonInspection.put("enhancedNetwork", networkExtensionMain)
        jsonInspection.put("hvdsRequired", newHvds)

        // The DTR reading fields are sent under the dtr keys. Save paths that cleared them send
        // empty text.
        jsonInspection.put(
            "dtrCapacity",
            requireView().findViewById<TextInputEditText>(R.id.et_capacity).text.toString()
        )
        jsonInspection.put(
            "dtrMaxLoad",
            requireView().findViewById<TextInputEditText>(R.id.et_contractedLoad).text.toString()
        )
        jsonInspection.put(
            "dtrMaxConnLoad",
            requireView().findViewById<TextInputEditText>(R.id.et_maxContractedLoad).text.toString()
        )

        jsonInspection.put(
            "dtrMaxCurrent",
            requireView().findViewById<TextInputEditText>(R.id.et_maxCurrent).text.toString()
        )

        if (typeCode.equals("TSC")) {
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
        jsonInspection.put(
            "vdistHMLine",
            requireView().findViewById<TextInputEditText>(R.id.et_overhead).text.toString()
        )
        jsonInspection.put(
            "vdistuHMLine",
            requireView().findViewById<TextInputEditText>(R.id.et_underground).text.toString()
        )
        jsonInspection.put("isSiteDefects", isSiteDefects)

        jsonInspection.put(
            "siteDefects",
            requireView().findViewById<TextInputEditText>(R.id.et_defects).text.toString()
        )
        jsonInspection.put("isDuesOnPremise", isDuesOnPremise)
        if (typeCode.equals("TSC")) {
            jsonInspection.put("shuntCapacitorAvail", "")
        } else {
            jsonInspection.put("shuntCapacitorAvail", isShuntCapAvail)
        }

        jsonInspection.put(
            "shuntCap",
            requireView().findViewById<TextInputEditText>(R.id.et_capacitor).text.toString()
        )
        jsonInspection.put(
            "shuntCapSize",
            requireView().findViewById<TextInputEditText>(R.id.et_size).text.toString()
        )


        if (typeCode.equals("TSC")) {
            jsonInspection.put("isEarthingCompleted", "")
        } else {
            jsonInspection.put("isEarthingCompleted", isEarthingCompleted)
        }
        jsonInspection.put(
            "phase1EarthRes",
            requireView().findViewById<TextInputEditText>(R.id.et_result).text.toString()
        )
        jsonInspection.put(
            "phase2EarthRes",
            requireView().findViewById<TextInputEditText>(R.id.et_result2).text.toString()
        )
        jsonInspection.put(
            "phase3EarthRes",
            requireView().findViewById<TextInputEditText>(R.id.et_result3).text.toString()
        )
        jsonInspection.put(
            "solarCapacity",
            requireView().findViewById<TextInputEditText>(R.id.et_solarHeatCapacity).text.toString()
        )
        jsonInspection.put("surveyStatus", surveyStatus)
        jsonInspection.put(
            "tempConsId",
            requireView().findViewById<TextInputEditText>(R.id.et_tempScNo).text.toString()
        )
        jsonInspection.put("inspectorId", inspectorId)
        jsonInspection.put("desiginspector", desiginspector)

        jsonInspection.put(
            "inspectedOn",
            requireView().findViewById<TextInputEditText>(R.id.et_InspectionDate).text.toString()
        )
        // reinspection was refreshed from the dropdown by reInspectionRequired above.
        jsonInspection.put("reinspection", reinspection)
        jsonInspection.put("reasonReinspection", requireView().findViewById<TextInputEditText>(R.id.et_remarks_inspection).text.toString())
        jsonInspection.put("reasonReinspection1", "")
        jsonInspection.put("reinsReq", reinspection_defects)
        jsonInspection.put(
            "fdpDetails",
            requireView().findViewById<TextInputEditText>(R.id.et_fullDeposit).text.toString()
        )
        jsonInspection.put(
            "fdpEstNo",
            requireView().findViewById<TextInputEditText>(R.id.et_estimate).text.toString()
        )
        jsonInspection.put(
            "fdpAmount",
            requireView().findViewById<TextInputEditText>(R.id.et_amountDeposit).text.toString()
        )
        // These keys are put with empty values, so the object carries them even though this form
        // does not fill them.
        jsonInspection.put("depreciationCost", "")
        if (typeCode.equals("TSC")) {
            jsonInspection.put("isLeftOutPocket", "")
        } else {
            jsonInspection.put("isLeftOutPocket", leftPocketMain)
        }
        jsonInspection.put("ageNetworkByUtility", "")
        jsonInspection.put("networkInstDT", "")
        jsonInspection.put("networkPeriod", "")
        jsonInspection.put("isMeterRequired", "")
        jsonInspection.put("isServicelineReq", "")
        jsonInspection.put("estReqFlag", "")
        jsonInspection.put("noOfAc", "")
        jsonInspection.put("ageNetworkGisDate", "")
        jsonInspection.put("phaseLineInArea", "")
        jsonInspection.put("typeOfWire", "")
        jsonInspection.put("voltage", "")
        jsonInspection.put("hdistance", "")
        jsonInspection.put("hdistanceU", "")
        jsonInspection.put("isMeterAvail", "")
        jsonInspection.put("noMeters", "")
        jsonInspection.put("mtrConsNo", "")
        jsonInspection.put("isLineDisconnected", "")
        jsonInspection.put("disconnConsNo", "")
        jsonInspection.put("isDueBal", "")
        jsonInspection.put("isCablePassNeig", "")
        jsonInspection.put("isServCablePassNeig", "")
        jsonInspection.put("isStayLinePassNeig", "")
        jsonInspection.put("isShutdownImmediately", "")
        jsonInspection.put("isServCablePassVolt", "")
        jsonInspection.put("isAnyHmvLines", "")
        jsonInspection.put("highMedLineVoltage", "")
        jsonInspection.put("hdistHMLine", "")
        jsonInspection.put("hdistuHMLine", "")
        jsonInspection.put("descriptionOfHouse", "")
        jsonInspection.put("isRoleRequired", "")
        jsonInspection.put("isStayRequired", "")
        jsonInspection.put("stayNum", "")
        jsonInspection.put("isBracJunBoxRequ", "")
        jsonInspection.put("bracJunBoxNum", "")
        jsonInspection.put("placeOfConn", "")
        jsonInspection.put("placeOfMeterInstal", "")
        jsonInspection.put("typeOfWireToConnect", "")
        jsonInspection.put("placeOfWallBracket", "")
        jsonInspection.put("shutdownCharges", "")
        jsonInspection.put("isHouseOld", "")
        jsonInspection.put("conditionOfWiring", "")
        jsonInspection.put("noFloors", "")
        jsonInspection.put("isPoleRequired", "")
        jsonInspection.put("noOfPoles", "")
        jsonInspection.put("dueBalConsNum", "")
        jsonInspection.put("dueBal", "")
        jsonInspection.put("loadMetric", "")
        jsonInspection.put("ltMainNumber", "")
        jsonInspection.put("loadApproved", "")
        jsonInspection.put("connPhaseType", "")
        jsonInspection.put("prstRdgKwh", "")
        jsonInspection.put("prstRdgKva", "")
        jsonInspection.put("prstRdgKvah", "")
        jsonInspection.put("mf", "")
        jsonInspection.put("prstConsumptionLoad", "")
        jsonInspection.put("maxConsumptionLoad", "")
        jsonInspection.put("additionalAmount", "")
        jsonInspection.put("isDcDeposited", "")
        jsonInspection.put("isDcSufficient", "")
        jsonInspection.put("receiptAmount", "")
        jsonInspection.put("receiptDt", "")
        jsonInspection.put("receiptNo", "")
        jsonInspection.put("isDtloadEnterByGis", "")
        jsonInspection.put("typeOfLineW", "")

        // The defaulters picked in the dues dialog are serialised by Gson and added to the object
        // as a JSON array.
        if (!arrayList.isNullOrEmpty()) {
            val gson = Gson()
            val defaulterConsumersList = gson.toJson(arrayList)
            val defaulterList = JSONArray(defaulterConsumersList)
            jsonInspection.accumulate("defaulterConsumersList", defaulterList)
        }


        // The request values here come from Constants, while the other requests read them from
        // AppPreferences. The latest location fix is added as well.
        val estimationSave = HashMap<String, String>()
        estimationSave.put("appUserValue", Constants.appUserValue)
        estimationSave.put("appServiceKey", Constants.appServiceKey)
        estimationSave.put("userimei", Constants.userimei)
        estimationSave.put("appUserName", Constants.empLogin)
        estimationSave.put("appReleaseId", Constants.releaseId)
        estimationSave.put("userCode", Constants.userCode)
        estimationSave.put("latitude", latitude.toString())
        estimationSave.put("longitude", longitude.toString())
        estimationSave.put(
            "userOffId",
            "" + AppPreferences.getPreferences().getString("empOfficeid", null)
        )
        // The org.json object is parsed again into a Gson JsonObject because inspectionSubmit
        // takes that type.
        val josnparser = JsonParser()
        val finaljson: String = jsonInspection.toString()
        val finaljsonObject: JsonObject =
            josnparser.parse(finaljson) as JsonObject
        val inspectionSubmit = getViewModel().inspectionSubmit(estimationSave, finaljsonObject)
        inspectionSubmit.observe(
            viewLifecycleOwner, androidx.lifecycle.Observer { response ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                // SUCCESS is matched without regard to case. Anything else hides the loading
                // indicator and shows the status message.
                if (response.isSuccessful == true && (response.body()?.STATUS).equals(
                        "SUCCESS",
                        ignoreCase = true
                    )
                ) {
                    showSuccessAlert("" + response.body()?.STATUSMSG)
                } else {
                    com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                    AlertDialogUtils.showAlert(
                        "" + response.body()?.STATUSMSG,
                        requireContext()
                    )
                }
            }
        )
    }

    /**
     * Maps the re-inspection dropdown to "Y" or "N". Any other text keeps the previous value.
     */
    private fun reInspectionRequired() {
        if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).text.toString()
                .equals("Yes")
        ) {
            reinspection = "Y"
        } else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).text.toString()
                .equals("No")
        ) {
            reinspection = "N"
        }
    }

    /**
     * Shows the server message in a dialog that the back button does not dismiss. Its button opens
     * HomePageActivity and finishes the current activity.
     */
    fun showSuccessAlert(message: String) {
        val messageBoxView: View =
            LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder: AlertDialog.Builder =
            AlertDialog.Builder(context)
                .setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)



        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_info4).visibility = View.GONE

        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)

        val messageBoxInstance: AlertDialog = messageBoxBuilder.show()
        val successBtn = messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
        successBtn.setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }


    /**
     * Requests the demand charges for the current network answers and lengths, and shows them in a
     * dialog with their total.
     */
    private fun nscDemandCalc() {
        com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(requireContext(), true)
        val getDemandCalcMap = HashMap<String, String>()
        getDemandCalcMap["appReleaseId"] = Constants.releaseId
        getDemandCalcMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        getDemandCalcMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        getDemandCalcMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null)
                .toString()
        getDemandCalcMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        getDemandCalcMap["latitude"] = "0.0"
        getDemandCalcMap["longitude"] = "0.0"
        getDemandCalcMap["registrationId"] = registrationId.toString()
        getDemandCalcMap["useFlag"] = "INSP"
        getDemandCalcMap["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()

        // HVDS is sent as "yes"/"no" here, the same as at submit.
        var newHvdsDemand: String = "";
        if(newHvdsMain.equals("Y")) {
            newHvdsDemand = "yes"
        } else{
            newHvdsDemand = "no"
        }
        // Empty overhead, underground and distance fields are sent as "0".
        val overhead: String = if(requireView().findViewById<TextInputEditText>(R.id.et_overhead).text.isNullOrEmpty()){
            "0"
        } else requireView().findViewById<TextInputEditText>(R.id.et_overhead).text.toString()
        val underground: String = if(requireView().findViewById<TextInputEditText>(R.id.et_underground).text.isNullOrEmpty()){
            "0"
        } else requireView().findViewById<TextInputEditText>(R.id.et_underground).text.toString()
        val distanceLtMain: String = if(requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.isNullOrEmpty()){
            "0"
        } else requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
        val dmndCalc = JsonObject()
        dmndCalc.addProperty("serviceLine", serviceLineMainId)
        // For TSC, the network type and left-out pocket are sent empty, the same as at submit.
        if(typeCode == "TSC"){
            dmndCalc.addProperty("networkType", "")
        } else {dmndCalc.addProperty("networkType", typeOfNetworkMainId)}
        dmndCalc.addProperty("enhanceNetwork", networkExtensionMain)
        if(typeCode == "TSC"){
            dmndCalc.addProperty("isLeftOutPocket", "")
        } else {dmndCalc.addProperty("isLeftOutPocket", leftPocketMain)}
        // These request values are fixed in this method.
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
        viewModel.nscDemandCalc(getDemandCalcMap, dmndCalc).observe(
            viewLifecycleOwner
        ) {
            if (it.isSuccessful) {
                val nscDemandCalc = it.body()
                if (nscDemandCalc?.STATUS == "SUCCESS") {
                    com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                    val messageBoxView = LayoutInflater.from(this.context)
                        .inflate(R.layout.nsc_demand_calc_layout, null)
                    val messageBoxBuilder = AlertDialog.Builder(this.context)
                        .setView(messageBoxView)
                    messageBoxBuilder.setCancelable(true)

                    // Cleared first, so a second calculation does not add to the charges of the
                    // first.
                    nscDemandCalc_total.clear()
                    try {
                        // The service line charge is added only when the response has one.
                        // Otherwise "0.0" is shown and nothing is added.
                        val servicelinechrge = if (it.body()?.serviceLineCharge.isNullOrEmpty()) {
                            "0.0"
                        } else {
                            val serviceLinechrge = it.body()?.serviceLineCharge.toString()
                            nscDemandCalc_total.add(serviceLinechrge.toDouble())
                            serviceLinechrge
                        }
                        messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_securityDepositActual).text =
                            it.body()?.securityDepositActual.toString()
                        messageBoxView.findViewById<TextView>(R.id.txt_demndCalc_serviceLineChrge).text =
                            "Service Line Charges (" + it.body()?.serviceLine + ')'
                        messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_servicelinechrge).text =
                            servicelinechrge

                        // When the flag is 3, the three-times deposit row shows and that amount is
                        // added. Otherwise the actual deposit is added.
                        if (it.body() != null && it.body()?.SecurityDeposit3TimesFlag == 3) {
                            messageBoxView.findViewById<TableRow>(R.id.tv_securityDeposit3Times_row).visibility =
                                View.VISIBLE
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_securityDeposit3Times).text =
                                it.body()?.securityDepositPayable3times!!.toString()
                            nscDemandCalc_total.add(it.body()?.securityDepositPayable3times!!.toDouble())
                        } else {
                            nscDemandCalc_total.add(it.body()?.securityDepositActual!!.toDouble())
                        }
                        // The overhead line, substation and underground charges are shown and
                        // added only when their flags are true.
                        if (it.body() != null && it.body()?.overheadLineChargeFlag == true) {
                            messageBoxView.findViewById<TableRow>(R.id.tv_overHead_row).visibility =
                                View.VISIBLE
                            messageBoxView.findViewById<TextView>(R.id.txt_demndCalc_overheadLineCharge).text =
                                "Overhead Line Charges(" + it.body()?.overheadLineChargeDistance + ")mtrs"
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_overheadLineChrge).text =
                                it.body()?.overheadLineCharge
                            nscDemandCalc_total.add(it.body()?.overheadLineCharge!!.toDouble())
                        }

                        if (it.body() != null && it.body()?.substationChargeFlag == true) {
                            messageBoxView.findViewById<TableRow>(R.id.tv_substationCharge).visibility =
                                View.VISIBLE
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_substationChrge).text =
                                it.body()?.substationCharge
                            nscDemandCalc_total.add(it.body()?.substationCharge!!.toDouble())
                        }


                        if (it.body() != null && it.body()?.dtrFlag == true) {
                            messageBoxView.findViewById<TableRow>(R.id.tv_undergroundLineCharge_row).visibility =
                                View.VISIBLE
                            messageBoxView.findViewById<TextView>(R.id.txt_demndCalc_undergroundLineCharge).text =
                                "Underground Line Charges(" + it.body()?.dtrDistanceUnderground + ")mtr"
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_undergroundLineCharge).text =
                                it.body()?.dtrChargeUnderground
                            nscDemandCalc_total.add(it.body()?.dtrChargeUnderground!!.toDouble())
                        }

                        for (item in nscDemandCalc_total){
                            calcTotalCharge = nscDemandCalc_total.sum()
                        }
                        messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_total).text =
                            calcTotalCharge.toString()

                    } catch (e: Exception) {

                    }
                    val messageBoxInstance = messageBoxBuilder.show()
                    messageBoxView.findViewById<NeumorphButton>(R.id.btn_cancel_nsc)
                        .setOnClickListener {
                            messageBoxInstance.dismiss()
                            messageBoxInstance.cancel()
                        }
                } else {
                    com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                    // A status other than SUCCESS, or an HTTP failure, shows the status message
                    // from the body.
                    showFailedAlert(requireContext(), it.body()?.STATUSMSG)
                }
            } else {
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                showFailedAlert(requireContext(), it.body()?.STATUSMSG)
            }
        }
        viewModel.errorMessage.observe(

            viewLifecycleOwner
        ) {
            if (!it.isNullOrEmpty()) {
                // The message is cleared at once, so neither this observer nor any added later
                // shows it again.
                viewModel.errorMessage.value = null
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                showFailedAlert(requireContext(), "error")
            }
        }
    }

    /**
     * Shows the message in the failure layout. Its button also hides the shared loading indicator.
     */
    fun showFailedAlert(context: Context, message: String?) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.failed_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxView.findViewById<TextView>(R.id.tv_failed_info).setText(message)
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
            messageBoxInstance.dismiss()
        }
    }

    /**
     * Plain alert whose OK button only closes it. The back button does not dismiss it.
     */
    protected fun showAlertMessage(message: String?, context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
            .setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton("OK") { dialogInterface, i -> }
            .show()
    }

    private fun validationConsumption(view: TextInputEditText, oldReading: String): Boolean {
        var valid = false
        if ((!view.text.isNullOrEmpty()) && (view.text.toString().toDouble() >= oldReading.toDouble())) {
            valid = true
        }
        return valid
    }

    /**
     * Starts location updates once permission is present. This covers a permission granted after
     * the request made in onCreateView.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    private fun startLocationUpdate() {
        // Set before observing, so onResume cannot start a second observer.
        locationStarted = true
        // Observed with the view lifecycle as owner, so updates stop when this fragment's view is
        // gone and start again with the next view.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) { locationModel ->
            latitude = locationModel.latitude
            longitude = locationModel.longitude
        }
    }

    /**
     * Confirmation dialog. Yes submits the inspection and No only closes the dialog; the back
     * button does not dismiss it.
     */
    fun showAlert(message: String?, context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, which ->
                // Respond to negative button press
                dialog.dismiss()
            }
            .setPositiveButton("Yes") { dialog, which ->
                saveInspectionSubmit()
                dialog.dismiss()

            }
            .show()
    }

    /** Written from its caller (nothing declared it): closes the loading dialog and shows the error. */
    private fun onInspectionDetailError(fragObj: InspectionNscLinemanFragment, errorMessage: String?) {
        // A null or empty message only closes the dialog.
        fragObj.mProgressDialog.dismiss()
        if (!errorMessage.isNullOrEmpty()) Toast.makeText(fragObj.requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
    }

    /** Written from its one caller (nothing declared it): shows the payment status when the form could not be filled. */
    private fun paymentInvoiceNetworkConditions(paymentStatus: String) {
        Snackbar.make(requireView().findViewById(R.id.container_CL), paymentStatus, Snackbar.LENGTH_LONG).show()
    }
}
