/*
 * Binds the widgets of one inflated screen layout to typed, final fields, so callers reach each
 * view directly instead of looking it up again. Callers either inflate the layout through one of
 * the two inflate overloads or pass an already inflated tree to bind. Both inflate paths end in
 * bind, which finds every required child id in a fixed order and builds an instance only when all
 * of them are present. Otherwise it throws and names the first missing id. The root view must be a
 * ScrollView because bind casts it, and the nested header becomes its own LayoutHeaderBinding
 * rather than a plain View.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * A live instance therefore always holds a non-null reference in every field. Each reference
 * points to the view that was in the tree at bind time. Views added or replaced later are not
 * picked up.
 */
public final class FragmentCgrfConsumerDetailBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout, kept private and exposed only through getRoot. It
   * is the same object that was passed to bind, narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is final and set once by the constructor. bind refuses to construct
   * when any of these views is absent, so code holding an instance may use them without null
   * checks.
   */
  @NonNull
  public final TableRow TableTTComplaintDetail;

  @NonNull
  public final TableRow TableTTDocsName;

  @NonNull
  public final AutoCompleteTextView autvComplaintType;

  @NonNull
  public final AutoCompleteTextView autvOfficeDetails;

  @NonNull
  public final AutoCompleteTextView autvStatus;

  @NonNull
  public final Button btnSubmitCgrf;

  @NonNull
  public final CheckBox cbChangeComplaint;

  @NonNull
  public final CheckBox cbDispose;

  @NonNull
  public final CheckBox cbHearing;

  @NonNull
  public final ConstraintLayout clComplaintDetail;

  @NonNull
  public final ConstraintLayout clDocsName;

  @NonNull
  public final ConstraintLayout clInProgress;

  @NonNull
  public final ConstraintLayout clResolvedGrievance;

  @NonNull
  public final CardView complaintCV;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final TextInputEditText etDateOfHearing;

  @NonNull
  public final TextInputEditText etHearingTime;

  @NonNull
  public final TextInputEditText etRefCaseNo;

  @NonNull
  public final TextInputEditText etRemarks;

  /**
   * Held as a binding object rather than a View, so the header's own children are reached through
   * this nested binding. They are not reached through fields of this class.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llDay1;

  @NonNull
  public final LinearLayout llDay2;

  @NonNull
  public final LinearLayout llDay3;

  @NonNull
  public final LinearLayout llDispose;

  @NonNull
  public final LinearLayout llHearing;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow3;

  @NonNull
  public final RecyclerView rvComplaintDetail;

  @NonNull
  public final RecyclerView rvDocsName;

  @NonNull
  public final TextInputLayout textFieldRemarks;

  @NonNull
  public final TextInputLayout textILDateOfHearing;

  @NonNull
  public final TextInputLayout textInputAction;

  @NonNull
  public final TextInputLayout textInputCgrf;

  @NonNull
  public final TextInputLayout textInputcomplaintType;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvComplaintDescription;

  @NonNull
  public final TextView tvComplaintType;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDtr;

  @NonNull
  public final TextView tvDtrName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFeeder;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvFromTime;

  @NonNull
  public final TextView tvLedgerDate;

  @NonNull
  public final TextView tvLedgerTransaction;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPole;

  @NonNull
  public final TextView tvPowerOutageType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubstation;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView txtComplaintDetail;

  @NonNull
  public final TextView txtDocsName;

  @NonNull
  public final TextInputLayout txtInputRefCaseNo;

  @NonNull
  public final TextInputLayout txtInputTimeHearing;

  /**
   * Stores each argument without any checks. Non-nullness is guaranteed by bind, whose lookups
   * reject null before this constructor is reached. Argument order must match the order used in
   * the constructor call at the end of bind, because several parameters share a type and a swap
   * would still compile.
   */
  private FragmentCgrfConsumerDetailBinding(@NonNull ScrollView rootView,
      @NonNull TableRow TableTTComplaintDetail, @NonNull TableRow TableTTDocsName,
      @NonNull AutoCompleteTextView autvComplaintType, @NonNull AutoCompleteTextView autvOfficeDetails,
      @NonNull AutoCompleteTextView autvStatus, @NonNull Button btnSubmitCgrf,
      @NonNull CheckBox cbChangeComplaint, @NonNull CheckBox cbDispose, @NonNull CheckBox cbHearing,
      @NonNull ConstraintLayout clComplaintDetail, @NonNull ConstraintLayout clDocsName,
      @NonNull ConstraintLayout clInProgress, @NonNull ConstraintLayout clResolvedGrievance,
      @NonNull CardView complaintCV, @NonNull CardView detailCV,
      @NonNull TextInputEditText etDateOfHearing, @NonNull TextInputEditText etHearingTime,
      @NonNull TextInputEditText etRefCaseNo, @NonNull TextInputEditText etRemarks,
      @NonNull LayoutHeaderBinding header, @NonNull LinearLayout layout3,
      @NonNull LinearLayout llDay1, @NonNull LinearLayout llDay2, @NonNull LinearLayout llDay3,
      @NonNull LinearLayout llDispose, @NonNull LinearLayout llHearing, @NonNull LinearLayout llRow1,
      @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow3,
      @NonNull RecyclerView rvComplaintDetail, @NonNull RecyclerView rvDocsName,
      @NonNull TextInputLayout textFieldRemarks, @NonNull TextInputLayout textILDateOfHearing,
      @NonNull TextInputLayout textInputAction, @NonNull TextInputLayout textInputCgrf,
      @NonNull TextInputLayout textInputcomplaintType, @NonNull TextView tvAccountNo,
      @NonNull TextView tvAddress, @NonNull TextView tvComplaint,
      @NonNull TextView tvComplaintDescription, @NonNull TextView tvComplaintType,
      @NonNull TextView tvCreateDate, @NonNull TextView tvDay2, @NonNull TextView tvDay3,
      @NonNull TextView tvDtr, @NonNull TextView tvDtrName, @NonNull TextView tvEmail,
      @NonNull TextView tvFeeder, @NonNull TextView tvFromDate, @NonNull TextView tvFromTime,
      @NonNull TextView tvLedgerDate, @NonNull TextView tvLedgerTransaction,
      @NonNull TextView tvMobileNo, @NonNull TextView tvName, @NonNull TextView tvPole,
      @NonNull TextView tvPowerOutageType, @NonNull TextView tvStatus, @NonNull TextView tvSubstation,
      @NonNull TextView tvToDate, @NonNull TextView tvView, @NonNull TextView txtComplaintDetail,
      @NonNull TextView txtDocsName, @NonNull TextInputLayout txtInputRefCaseNo,
      @NonNull TextInputLayout txtInputTimeHearing) {
    // The root is stored first. After that, every assignment copies a parameter into the field of
    // the same name.
    this.rootView = rootView;
    this.TableTTComplaintDetail = TableTTComplaintDetail;
    this.TableTTDocsName = TableTTDocsName;
    this.autvComplaintType = autvComplaintType;
    this.autvOfficeDetails = autvOfficeDetails;
    this.autvStatus = autvStatus;
    this.btnSubmitCgrf = btnSubmitCgrf;
    this.cbChangeComplaint = cbChangeComplaint;
    this.cbDispose = cbDispose;
    this.cbHearing = cbHearing;
    this.clComplaintDetail = clComplaintDetail;
    this.clDocsName = clDocsName;
    this.clInProgress = clInProgress;
    this.clResolvedGrievance = clResolvedGrievance;
    this.complaintCV = complaintCV;
    this.detailCV = detailCV;
    this.etDateOfHearing = etDateOfHearing;
    this.etHearingTime = etHearingTime;
    this.etRefCaseNo = etRefCaseNo;
    this.etRemarks = etRemarks;
    this.header = header;
    this.layout3 = layout3;
    this.llDay1 = llDay1;
    this.llDay2 = llDay2;
    this.llDay3 = llDay3;
    this.llDispose = llDispose;
    this.llHearing = llHearing;
    this.llRow1 = llRow1;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow3 = llRow3;
    this.rvComplaintDetail = rvComplaintDetail;
    this.rvDocsName = rvDocsName;
    this.textFieldRemarks = textFieldRemarks;
    this.textILDateOfHearing = textILDateOfHearing;
    this.textInputAction = textInputAction;
    this.textInputCgrf = textInputCgrf;
    this.textInputcomplaintType = textInputcomplaintType;
    this.tvAccountNo = tvAccountNo;
    this.tvAddress = tvAddress;
    this.tvComplaint = tvComplaint;
    this.tvComplaintDescription = tvComplaintDescription;
    this.tvComplaintType = tvComplaintType;
    this.tvCreateDate = tvCreateDate;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDtr = tvDtr;
    this.tvDtrName = tvDtrName;
    this.tvEmail = tvEmail;
    this.tvFeeder = tvFeeder;
    this.tvFromDate = tvFromDate;
    this.tvFromTime = tvFromTime;
    this.tvLedgerDate = tvLedgerDate;
    this.tvLedgerTransaction = tvLedgerTransaction;
    this.tvMobileNo = tvMobileNo;
    this.tvName = tvName;
    this.tvPole = tvPole;
    this.tvPowerOutageType = tvPowerOutageType;
    this.tvStatus = tvStatus;
    this.tvSubstation = tvSubstation;
    this.tvToDate = tvToDate;
    this.tvView = tvView;
    this.txtComplaintDetail = txtComplaintDetail;
    this.txtDocsName = txtDocsName;
    this.txtInputRefCaseNo = txtInputRefCaseNo;
    this.txtInputTimeHearing = txtInputTimeHearing;
  }

  /**
   * Returns the ScrollView that bind received. Repeated calls return that same instance, and
   * nothing is re-inflated.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // A typical caller hands this root to whatever hosts the screen. With the one-argument
    // inflate, that caller is responsible for attaching it to a parent.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The resulting root has no layout
   * params derived from a container.
   */
  @NonNull
  public static FragmentCgrfConsumerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false is always legal here. The attach branch in the
    // three-argument overload is therefore skipped, and no parent is dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the fixed layout resource and then binds it. If attachToParent is true, parent must
   * be non-null, because the attach step calls addView on it directly.
   */
  @NonNull
  public static FragmentCgrfConsumerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, even when the caller asked to attach. The parent
    // still lets the inflater build layout params that suit that container. Attaching is done
    // separately below, so the value returned is always the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.fragment_cgrf_consumer_detail, parent, false);
    // Attaching happens before binding. If bind then throws for a missing id, the inflated root
    // has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All verification and field wiring happens in bind. The inflate overloads add nothing beyond
    // creating and optionally attaching the view tree.
    return bind(root);
  }

  /**
   * Checks each required id with findViewById, which searches the given view and its descendants
   * at any depth. The method either returns a fully populated binding or throws. It never returns
   * a partial one.
   */
  @NonNull
  public static FragmentCgrfConsumerDetailBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up. When a lookup fails, control leaves the labelled block
    // with this variable still naming the failed id, and the error message is built from it. For
    // example, if tv_email is absent, every lookup before it succeeds, id equals R.id.tv_email at
    // the break, and the exception names that entry.
    int id;
    // Labelled block used as a structured jump. Any break missingId skips the constructor call at
    // the end of the block and falls through to the exception, which is the only code after the
    // block. Reaching the return requires every lookup inside to succeed.
    missingId: {
      // The lookups run in a fixed sequence. If several ids are missing, only the first one in
      // this sequence is reported. Removing a view from the layout therefore surfaces as an error
      // for the earliest absent id, not for all of them.
      id = R.id.Table_TT_ComplaintDetail;
      // findViewById returns null when no descendant carries the id, which is what each following
      // null check relies on. If the id occurs more than once, only the single match returned is
      // bound.
      TableRow TableTTComplaintDetail = rootView.findViewById(id);
      if (TableTTComplaintDetail == null) {
        break missingId;
      }

      id = R.id.Table_TT_DocsName;
      TableRow TableTTDocsName = rootView.findViewById(id);
      if (TableTTDocsName == null) {
        break missingId;
      }

      id = R.id.autv_complaintType;
      AutoCompleteTextView autvComplaintType = rootView.findViewById(id);
      if (autvComplaintType == null) {
        break missingId;
      }

      id = R.id.autv_officeDetails;
      AutoCompleteTextView autvOfficeDetails = rootView.findViewById(id);
      if (autvOfficeDetails == null) {
        break missingId;
      }

      id = R.id.autv_status;
      AutoCompleteTextView autvStatus = rootView.findViewById(id);
      if (autvStatus == null) {
        break missingId;
      }

      id = R.id.btn_submitCgrf;
      Button btnSubmitCgrf = rootView.findViewById(id);
      if (btnSubmitCgrf == null) {
        break missingId;
      }

      id = R.id.cb_change_complaint;
      CheckBox cbChangeComplaint = rootView.findViewById(id);
      if (cbChangeComplaint == null) {
        break missingId;
      }

      id = R.id.cb_dispose;
      CheckBox cbDispose = rootView.findViewById(id);
      if (cbDispose == null) {
        break missingId;
      }

      id = R.id.cb_hearing;
      CheckBox cbHearing = rootView.findViewById(id);
      if (cbHearing == null) {
        break missingId;
      }

      id = R.id.cl_complaintDetail;
      ConstraintLayout clComplaintDetail = rootView.findViewById(id);
      if (clComplaintDetail == null) {
        break missingId;
      }

      id = R.id.cl_docsName;
      ConstraintLayout clDocsName = rootView.findViewById(id);
      if (clDocsName == null) {
        break missingId;
      }

      id = R.id.cl_inProgress;
      ConstraintLayout clInProgress = rootView.findViewById(id);
      if (clInProgress == null) {
        break missingId;
      }

      id = R.id.cl_resolvedGrievance;
      ConstraintLayout clResolvedGrievance = rootView.findViewById(id);
      if (clResolvedGrievance == null) {
        break missingId;
      }

      id = R.id.complaint_CV;
      CardView complaintCV = rootView.findViewById(id);
      if (complaintCV == null) {
        break missingId;
      }

      id = R.id.detail_CV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.et_date_of_hearing;
      TextInputEditText etDateOfHearing = rootView.findViewById(id);
      if (etDateOfHearing == null) {
        break missingId;
      }

      id = R.id.et_hearingTime;
      TextInputEditText etHearingTime = rootView.findViewById(id);
      if (etHearingTime == null) {
        break missingId;
      }

      id = R.id.et_ref_caseNo;
      TextInputEditText etRefCaseNo = rootView.findViewById(id);
      if (etRefCaseNo == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      TextInputEditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      // The header is fetched as a plain View because its typed children are resolved by its own
      // binding class. The null check must come first so that binding step only receives a view
      // that exists.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header binding is created in the middle of the sequence. If a later id turns out to be
      // missing, this object is simply discarded along with the other locals.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_day1;
      LinearLayout llDay1 = rootView.findViewById(id);
      if (llDay1 == null) {
        break missingId;
      }

      id = R.id.ll_day2;
      LinearLayout llDay2 = rootView.findViewById(id);
      if (llDay2 == null) {
        break missingId;
      }

      id = R.id.ll_day3;
      LinearLayout llDay3 = rootView.findViewById(id);
      if (llDay3 == null) {
        break missingId;
      }

      id = R.id.ll_dispose;
      LinearLayout llDispose = rootView.findViewById(id);
      if (llDispose == null) {
        break missingId;
      }

      id = R.id.ll_hearing;
      LinearLayout llHearing = rootView.findViewById(id);
      if (llHearing == null) {
        break missingId;
      }

      id = R.id.ll_row1;
      LinearLayout llRow1 = rootView.findViewById(id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.ll_row21;
      LinearLayout llRow21 = rootView.findViewById(id);
      if (llRow21 == null) {
        break missingId;
      }

      id = R.id.ll_row22;
      LinearLayout llRow22 = rootView.findViewById(id);
      if (llRow22 == null) {
        break missingId;
      }

      id = R.id.ll_row3;
      LinearLayout llRow3 = rootView.findViewById(id);
      if (llRow3 == null) {
        break missingId;
      }

      // bind only locates the two lists. Nothing in this class sets an adapter or a layout manager
      // on them.
      id = R.id.rv_complaintDetail;
      RecyclerView rvComplaintDetail = rootView.findViewById(id);
      if (rvComplaintDetail == null) {
        break missingId;
      }

      id = R.id.rv_docsName;
      RecyclerView rvDocsName = rootView.findViewById(id);
      if (rvDocsName == null) {
        break missingId;
      }

      // The text input layouts and their inner edit texts are bound as separate fields. A caller
      // can therefore reach the container and the editable field independently, as long as both
      // ids exist in the layout.
      id = R.id.textField_Remarks;
      TextInputLayout textFieldRemarks = rootView.findViewById(id);
      if (textFieldRemarks == null) {
        break missingId;
      }

      id = R.id.textIL_dateOfHearing;
      TextInputLayout textILDateOfHearing = rootView.findViewById(id);
      if (textILDateOfHearing == null) {
        break missingId;
      }

      id = R.id.textInputAction;
      TextInputLayout textInputAction = rootView.findViewById(id);
      if (textInputAction == null) {
        break missingId;
      }

      id = R.id.textInputCgrf;
      TextInputLayout textInputCgrf = rootView.findViewById(id);
      if (textInputCgrf == null) {
        break missingId;
      }

      id = R.id.textInputcomplaintType;
      TextInputLayout textInputcomplaintType = rootView.findViewById(id);
      if (textInputcomplaintType == null) {
        break missingId;
      }

      // The remaining lookups follow the same set, check and break pattern. Each success adds one
      // more local that the final constructor call needs.
      id = R.id.tv_accountNo;
      TextView tvAccountNo = rootView.findViewById(id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = rootView.findViewById(id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_complaintDescription;
      TextView tvComplaintDescription = rootView.findViewById(id);
      if (tvComplaintDescription == null) {
        break missingId;
      }

      id = R.id.tv_complaintType;
      TextView tvComplaintType = rootView.findViewById(id);
      if (tvComplaintType == null) {
        break missingId;
      }

      id = R.id.tv_createDate;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView tvDay2 = rootView.findViewById(id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      TextView tvDay3 = rootView.findViewById(id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_dtr;
      TextView tvDtr = rootView.findViewById(id);
      if (tvDtr == null) {
        break missingId;
      }

      id = R.id.tv_dtrName;
      TextView tvDtrName = rootView.findViewById(id);
      if (tvDtrName == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_feeder;
      TextView tvFeeder = rootView.findViewById(id);
      if (tvFeeder == null) {
        break missingId;
      }

      id = R.id.tv_fromDate;
      TextView tvFromDate = rootView.findViewById(id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tv_fromTime;
      TextView tvFromTime = rootView.findViewById(id);
      if (tvFromTime == null) {
        break missingId;
      }

      id = R.id.tv_ledgerDate;
      TextView tvLedgerDate = rootView.findViewById(id);
      if (tvLedgerDate == null) {
        break missingId;
      }

      id = R.id.tv_ledgerTransaction;
      TextView tvLedgerTransaction = rootView.findViewById(id);
      if (tvLedgerTransaction == null) {
        break missingId;
      }

      id = R.id.tv_mobileNo;
      TextView tvMobileNo = rootView.findViewById(id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pole;
      TextView tvPole = rootView.findViewById(id);
      if (tvPole == null) {
        break missingId;
      }

      id = R.id.tv_powerOutageType;
      TextView tvPowerOutageType = rootView.findViewById(id);
      if (tvPowerOutageType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_substation;
      TextView tvSubstation = rootView.findViewById(id);
      if (tvSubstation == null) {
        break missingId;
      }

      id = R.id.tv_toDate;
      TextView tvToDate = rootView.findViewById(id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.txt_complaintDetail;
      TextView txtComplaintDetail = rootView.findViewById(id);
      if (txtComplaintDetail == null) {
        break missingId;
      }

      id = R.id.txt_docsName;
      TextView txtDocsName = rootView.findViewById(id);
      if (txtDocsName == null) {
        break missingId;
      }

      // Near the end of the sequence, a missing id here is reported only if everything checked
      // before it was found.
      id = R.id.txtInput_refCaseNo;
      TextInputLayout txtInputRefCaseNo = rootView.findViewById(id);
      if (txtInputRefCaseNo == null) {
        break missingId;
      }

      // Last required lookup. Getting past this check means all local variables below are
      // non-null, which is the precondition the constructor depends on.
      id = R.id.txtInput_TimeHearing;
      TextInputLayout txtInputTimeHearing = rootView.findViewById(id);
      if (txtInputTimeHearing == null) {
        break missingId;
      }

      // The root is cast to ScrollView here without a prior type check. A root of any other type
      // would throw ClassCastException rather than the missing-view error. The argument order must
      // line up with the constructor's parameter list.
      return new FragmentCgrfConsumerDetailBinding((ScrollView) rootView, TableTTComplaintDetail,
          TableTTDocsName, autvComplaintType, autvOfficeDetails, autvStatus, btnSubmitCgrf,
          cbChangeComplaint, cbDispose, cbHearing, clComplaintDetail, clDocsName, clInProgress,
          clResolvedGrievance, complaintCV, detailCV, etDateOfHearing, etHearingTime, etRefCaseNo,
          etRemarks, binding_header, layout3, llDay1, llDay2, llDay3, llDispose, llHearing,
          llRow1, llRow21, llRow22, llRow3, rvComplaintDetail, rvDocsName, textFieldRemarks,
          textILDateOfHearing, textInputAction, textInputCgrf, textInputcomplaintType, tvAccountNo,
          tvAddress, tvComplaint, tvComplaintDescription, tvComplaintType, tvCreateDate, tvDay2,
          tvDay3, tvDtr, tvDtrName, tvEmail, tvFeeder, tvFromDate, tvFromTime, tvLedgerDate,
          tvLedgerTransaction, tvMobileNo, tvName, tvPole, tvPowerOutageType, tvStatus, tvSubstation,
          tvToDate, tvView, txtComplaintDetail, txtDocsName, txtInputRefCaseNo, txtInputTimeHearing);
    }
    // Reached only through a break. getResourceName turns the numeric id into its qualified
    // resource name, which includes the resource type and entry name, so the message is readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the name of the first missing
    // view. Callers of bind or inflate see this exception whenever the layout and this binding
    // disagree on which ids exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
