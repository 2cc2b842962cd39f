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

/**
 * The fragment is its own View.OnClickListener, so click handling for its views goes through this
 * class.
 */
class InspectionNscLinemanFragment : Fragment(), View.OnClickListener {
    /**
     * These lateinit lists have no value until assigned, and reading one earlier throws
     * UninitializedPropertyAccessException; check ::name.isInitialized where the order isn't
     * certain.
     */
    private lateinit var nonprjAreaDDList: List<PrjAreaDD>
    private lateinit var typeOfLineDDList: List<TypeOfLineDD>
    private lateinit var ltMainDDList: List<LtMainDD>
    private lateinit var serviceLineDDList: List<ServiceLineDD>
    private lateinit var actionOnNetworkDDList: List<ActionOnNetworkDD>
    private lateinit var metricdetailsDDList: List<MetricdetailsDD>
    private lateinit var bookdetailsDDList: List<BookdetailsDD>
    private lateinit var networkTypeDDList: List<NetworkTypeDD>
    private lateinit var networkSubTypeDDList: List<NetworkSubTypeDD>
    private lateinit var prjAreaDDList: List<PrjAreaDD>
    private lateinit var dtrList: ArrayList<Dtr>
    private lateinit var dtrCapacityList: ArrayList<TransType>
    private lateinit var substationList: ArrayList<Substation>
    private lateinit var feederList: ArrayList<Feeder>
    private lateinit var poleList: ArrayList<DtrX>
    private lateinit var groupList: ArrayList<Groups>
    private lateinit var getRelevantDivisionList: ArrayList<DivisionOfficeData>
    private lateinit var getAllDivisionList: ArrayList<DivisionOffice>
    private lateinit var identityNetworkList: ArrayList<IdentifyOfNetwork>
    private lateinit var defects_status: List<String>
    private lateinit var polePrefix_status: List<String>
    private lateinit var reinspection_status: List<String>
    private lateinit var reinspection_status_yes: List<String>
    /**
     * Unlike the lateinit lists, this one exists from construction and starts empty, so it can be
     * read or added to before any load.
     */
    private var nscDemandCalc_total: java.util.ArrayList<Double> = ArrayList()

    private lateinit var duesList: List<DefaulterConsumers>
    /**
     * Nullable rather than lateinit, so callers must handle null until it is assigned.
     */
    var arrayList: ArrayList<DefaulterConsumers>? = null
    lateinit var viewModel: MeteringVM
    lateinit var inspectionOn: TextInputEditText
    lateinit var textField_searchByPole: TextInputLayout
    lateinit var inspectionSubmit: Button
    lateinit var demand_inspection: Button
    /**
     * Despite its name this holds a LinearProgressIndicator, not a dialog; the ProgressDialog is
     * mProgressDialog, so the two must not be swapped.
     */
    lateinit var progressDialog: LinearProgressIndicator
    lateinit var headerText: TextView
    lateinit var mProgressDialog: ProgressDialog
    /**
     * These string fields start as empty strings, never null, so reads need no null checks.
     */
    var inspectorId = ""
    var desiginspector = ""
    var inspectedOn = ""
    var registrationNo = ""
    var registrationId = ""
    var typeCode = ""

    var reinspection = ""
    var defaultNetworkId = ""
    var phase = ""
    var reinspection_defects = ""
    var reinspectionflag = ""

    var projectTownId = ""
    var connLoadPrefixId = ""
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
    var networkExtensionMain = ""
    var newHvdsMain = ""
    var identityNetworkMainId = ""
    var actionNetworkMainId = ""
    var typeOfLineMainId = ""
    var networkTypeMainId = ""
    var typeOfNetworkMainId = ""
    var dtrCapacityMainId = ""
    var isNameAddCorrect = ""
    var isInstalled = ""
    var isAnyrisk = ""
    var isAppBelongsToProjArea = ""
    var subDivOfficeId = ""
    var contractedLoad = ""
    var enhancedNetwork = ""
    var newHvds = ""
    var isDtrOverload = ""
    var isSiteDefects = ""
    var isDuesOnPremise = ""
    var isShuntCapAvail = ""
    var isEarthingCompleted = ""
    var tempConn = ""
    var surveyStatus = ""
    private var calcTotalCharge = 0.0
    /**
     * Both coordinates start at 0.0, which is itself a valid position, so 0.0 alone cannot show
     * that no location was set.
     */
    var latitude = 0.0
    var longitude = 0.0
    var loadGreaterThan25 = false
}
