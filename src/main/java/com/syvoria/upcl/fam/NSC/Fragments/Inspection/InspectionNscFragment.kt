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

/*
 * Inspection screen fragment. It declares the screen's views, view model, dialogs
 * and lists, along with the text and numeric state used while an inspection is
 * being recorded.
 */
class InspectionNscFragment : Fragment(), View.OnClickListener {
    //required field for spinner data and position id
    private lateinit var bookdetailsDDList: List<BookdetailsDD>
    /**
     * Every lateinit list here throws UninitializedPropertyAccessException if it is read before
     * being assigned, so a spinner must not read its list until that list has been set.
     */
    private lateinit var groupList: ArrayList<Groups>
    private lateinit var prjAreaDDList: List<PrjAreaDD>
    private lateinit var nonprjAreaDDList: List<PrjAreaDD>
    private lateinit var serviceLineDDList: List<ServiceLineDD>
    private lateinit var getRelevantDivisionList: ArrayList<DivisionOfficeData>
    private lateinit var getAllDivisionList: ArrayList<DivisionOffice>
    private lateinit var substationList: ArrayList<Substation>
    private lateinit var feederList: ArrayList<Feeder>
    private lateinit var poleList: ArrayList<DtrX>
    private lateinit var dtrList: ArrayList<Dtr>
    private lateinit var typeOfLineDDList: List<TypeOfLineDD>
    private lateinit var networkSubTypeDDList: List<NetworkSubTypeDD>
    private lateinit var networkTypeDDList: List<NetworkTypeDD>
    private lateinit var dtrCapacityList: ArrayList<TransType>
    private lateinit var ltMainDDList: List<LtMainDD>
    private lateinit var metricdetailsDDList: List<MetricdetailsDD>
    private lateinit var duesList: List<DefaulterConsumers>
    private lateinit var identityNetworkList: ArrayList<IdentifyOfNetwork>
    private lateinit var actionOnNetworkDDList: List<ActionOnNetworkDD>
    /**
     * These text fields start as empty strings and stay empty until a value is stored, so a field
     * that was never filled in is still empty at submit time.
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

    //required field
    var isNameAddCorrect = ""
    var isInstalled = ""
    var isAnyrisk = ""
    var isAppBelongsToProjArea = ""
    var subDivOfficeId = ""
    var contractedLoad = ""
    /**
     * Both coordinates start at 0.0, so until a location is stored they read as 0.0.
     */
    var latitude = 0.0
    var longitude = 0.0
    var enhancedNetwork = ""
    var newHvds = ""
    var isDtrOverload = ""
    var isSiteDefects = ""
    var isDuesOnPremise = ""
    var isShuntCapAvail = ""
    var isEarthingCompleted = ""
    var tempConn = ""
    var surveyStatus = ""
    var projectTownId = ""
    /**
     * Unlike the lateinit lists, this starts as an empty list, so it can be read or appended to at
     * any time.
     */
    private var nscDemandCalc_total = ArrayList<Double>()

    //demand calc value
    private var calcTotalCharge: Double = 0.0
    /**
     * False until set, so a load is treated as not greater than 25 unless this flag is explicitly
     * raised.
     */
    var loadGreaterThan25 = false
    private lateinit var defects_status: List<String>
    private lateinit var polePrefix_status: List<String>
    private lateinit var reinspection_status: List<String>
    private lateinit var reinspection_status_yes: List<String>
    /**
     * These view and view model references are lateinit, so reading one before it is assigned
     * throws.
     */
    lateinit var demand_inspection: Button
    lateinit var inspectionOn: TextInputEditText
    lateinit var inspectionSubmit: Button
    /**
     * This is a LinearProgressIndicator, and mProgressDialog is the separate ProgressDialog.
     */
    lateinit var progressDialog: LinearProgressIndicator
    lateinit var headerText: TextView
    lateinit var viewModel: MeteringVM
    lateinit var mProgressDialog: ProgressDialog
    lateinit var textField_searchByPole: TextInputLayout
    /**
     * Unlike duesList, this is nullable and stays null until assigned, so reads must handle null.
     */
    var arrayList: ArrayList<DefaulterConsumers>? = null
}
