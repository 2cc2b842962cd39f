/*
 * Holds typed references to the views of the fragment_vigilance_details layout so callers read
 * them as fields instead of searching by id. inflate builds the view tree from that layout and
 * hands its root to bind, which finds each required view under that root, wraps the header view in
 * a LayoutHeaderBinding and passes everything to the private constructor. The root must be a
 * NestedScrollView and every listed id must be present; the first absent id stops binding with a
 * NullPointerException naming it. Fields are final and set once, so a binding always reflects the
 * single tree it was built from.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Instances come only from bind, because the constructor is private; fields are public and final,
 * so callers read views directly but cannot replace them after binding.
 */
public final class FragmentVigilanceDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the ViewBinding contract returns the scroll view
   * type rather than a plain View; it is the same view bind received, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * CardView sections like this one are each found by id under the root, and none of these fields
   * is null once bind returns, since bind throws instead.
   */
  @NonNull
  public final CardView assessmentCV;

  @NonNull
  public final CardView basicDetailsCV;

  /**
   * Both buttons are declared with the NeumorphButton type from the soup.neumorphism library, so
   * the layout must use that class for these ids or the typed lookup in bind fails.
   */
  @NonNull
  public final NeumorphButton btnForward;

  @NonNull
  public final NeumorphButton btnReturn;

  @NonNull
  public final CardView connectedLoadCV;

  @NonNull
  public final CardView connectionCV;

  @NonNull
  public final ConstraintLayout containerCL;

  @NonNull
  public final CardView docsCV;

  /**
   * The only editable field in this binding; every other text field here is a plain TextView
   * reference.
   */
  @NonNull
  public final TextInputEditText etRemarks;

  /**
   * Not a View but a nested binding, so the header's own children are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout llRow12;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow23;

  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final CardView materialCV;

  @NonNull
  public final CardView otherDetailCV;

  @NonNull
  public final CardView remarksCV;

  @NonNull
  public final LinearLayout tableConnectedLoad;

  @NonNull
  public final CardView theftCV;

  /**
   * From here to tvZone the fields are TextView references, in the same alphabetical order as the
   * fields above, which is also the parameter order of the constructor and the lookup order in
   * bind.
   */
  @NonNull
  public final TextView tvAmountReceived;

  @NonNull
  public final TextView tvCheckingReportNo;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvConsumerNo;

  @NonNull
  public final TextView tvCreatedOn;

  @NonNull
  public final TextView tvDateOfInspection;

  @NonNull
  public final TextView tvDesignRemarks;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvIsConDisconnected;

  @NonNull
  public final TextView tvMaterialRecovered;

  @NonNull
  public final TextView tvMeterDisplay;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvOtherTheftObservation;

  @NonNull
  public final TextView tvPendingAt;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvReportStatus;

  @NonNull
  public final TextView tvSiteAddress;

  @NonNull
  public final TextView tvSubdivision;

  @NonNull
  public final TextView tvTimeOfInspection;

  @NonNull
  public final TextView tvTypeIrregularity;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvViewInspectionDocs;

  @NonNull
  public final TextView tvViewSiteEvidenceDocs;

  @NonNull
  public final TextView tvVigilanceNo;

  @NonNull
  public final TextView tvZone;

  /**
   * Takes one argument per field plus the root, in field order; only bind calls it, after every
   * lookup has succeeded.
   */
  private FragmentVigilanceDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView assessmentCV, @NonNull CardView basicDetailsCV,
      @NonNull NeumorphButton btnForward, @NonNull NeumorphButton btnReturn,
      @NonNull CardView connectedLoadCV, @NonNull CardView connectionCV,
      @NonNull ConstraintLayout containerCL, @NonNull CardView docsCV,
      @NonNull TextInputEditText etRemarks, @NonNull LayoutHeaderBinding header,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llRemarks, @NonNull LinearLayout llRow12,
      @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23,
      @NonNull ConstraintLayout mainCL, @NonNull CardView materialCV, @NonNull CardView otherDetailCV,
      @NonNull CardView remarksCV, @NonNull LinearLayout tableConnectedLoad,
      @NonNull CardView theftCV, @NonNull TextView tvAmountReceived,
      @NonNull TextView tvCheckingReportNo, @NonNull TextView tvCircle,
      @NonNull TextView tvConsumerName, @NonNull TextView tvConsumerNo,
      @NonNull TextView tvCreatedOn, @NonNull TextView tvDateOfInspection,
      @NonNull TextView tvDesignRemarks, @NonNull TextView tvDivision,
      @NonNull TextView tvIsConDisconnected, @NonNull TextView tvMaterialRecovered,
      @NonNull TextView tvMeterDisplay, @NonNull TextView tvMobileNo,
      @NonNull TextView tvOtherTheftObservation, @NonNull TextView tvPendingAt,
      @NonNull TextView tvRemarks, @NonNull TextView tvReportStatus,
      @NonNull TextView tvSiteAddress, @NonNull TextView tvSubdivision,
      @NonNull TextView tvTimeOfInspection, @NonNull TextView tvTypeIrregularity,
      @NonNull TextView tvUser, @NonNull TextView tvViewInspectionDocs,
      @NonNull TextView tvViewSiteEvidenceDocs, @NonNull TextView tvVigilanceNo,
      @NonNull TextView tvZone) {
    // Each argument is stored as given. The parameter order must match the argument order in
    // bind's return, since many parameters share a type and a swap would compile yet point a field
    // at the wrong view.
    this.rootView = rootView;
    this.assessmentCV = assessmentCV;
    this.basicDetailsCV = basicDetailsCV;
    this.btnForward = btnForward;
    this.btnReturn = btnReturn;
    this.connectedLoadCV = connectedLoadCV;
    this.connectionCV = connectionCV;
    this.containerCL = containerCL;
    this.docsCV = docsCV;
    this.etRemarks = etRemarks;
    // Stored as the nested binding bind built from the header view, not as the header view itself.
    this.header = header;
    this.layout3 = layout3;
    this.llRemarks = llRemarks;
    this.llRow12 = llRow12;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.mainCL = mainCL;
    this.materialCV = materialCV;
    this.otherDetailCV = otherDetailCV;
    this.remarksCV = remarksCV;
    this.tableConnectedLoad = tableConnectedLoad;
    this.theftCV = theftCV;
    this.tvAmountReceived = tvAmountReceived;
    this.tvCheckingReportNo = tvCheckingReportNo;
    this.tvCircle = tvCircle;
    this.tvConsumerName = tvConsumerName;
    this.tvConsumerNo = tvConsumerNo;
    this.tvCreatedOn = tvCreatedOn;
    this.tvDateOfInspection = tvDateOfInspection;
    this.tvDesignRemarks = tvDesignRemarks;
    this.tvDivision = tvDivision;
    this.tvIsConDisconnected = tvIsConDisconnected;
    this.tvMaterialRecovered = tvMaterialRecovered;
    this.tvMeterDisplay = tvMeterDisplay;
    this.tvMobileNo = tvMobileNo;
    this.tvOtherTheftObservation = tvOtherTheftObservation;
    this.tvPendingAt = tvPendingAt;
    this.tvRemarks = tvRemarks;
    this.tvReportStatus = tvReportStatus;
    this.tvSiteAddress = tvSiteAddress;
    this.tvSubdivision = tvSubdivision;
    this.tvTimeOfInspection = tvTimeOfInspection;
    this.tvTypeIrregularity = tvTypeIrregularity;
    this.tvUser = tvUser;
    this.tvViewInspectionDocs = tvViewInspectionDocs;
    this.tvViewSiteEvidenceDocs = tvViewSiteEvidenceDocs;
    this.tvVigilanceNo = tvVigilanceNo;
    this.tvZone = tvZone;
  }

  /**
   * Returns the same view that was passed to bind, typed as NestedScrollView; it is the outermost
   * view of this binding.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent;
   * the caller adds it to a hierarchy later.
   */
  @NonNull
  public static FragmentVigilanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentVigilanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; passing
    // parent still lets the inflater build layout params from it. Attaching is then done by hand
    // below so the returned view stays the root, not the parent.
    View root = inflater.inflate(R.layout.fragment_vigilance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so both paths yield a binding over the
    // same kind of tree.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one from inflate; the view itself
   * must be a NestedScrollView for the cast at the end.
   */
  @NonNull
  public static FragmentVigilanceDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // break missingId leaves this labeled block and skips the return, landing at the throw; id
    // still holds the id just tried, which is the one that was absent. For example, if btn_forward
    // is missing, the two card lookups succeed, id becomes R.id.btn_forward, the lookup returns
    // null and the message names that id.
    missingId: {
      id = R.id.assessment_CV;
      // findViewById searches the root and its descendants and returns the first match the search
      // reaches, so a duplicated id binds whichever copy is found first.
      CardView assessmentCV = rootView.findViewById(id);
      if (assessmentCV == null) {
        break missingId;
      }

      id = R.id.basicDetails_CV;
      CardView basicDetailsCV = rootView.findViewById(id);
      if (basicDetailsCV == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      // The typed findViewById casts the found view to the target type; a view of another class
      // under this id raises ClassCastException instead of taking the missing-id path.
      NeumorphButton btnForward = rootView.findViewById(id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btn_return;
      NeumorphButton btnReturn = rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.connectedLoad_CV;
      CardView connectedLoadCV = rootView.findViewById(id);
      if (connectedLoadCV == null) {
        break missingId;
      }

      id = R.id.connection_CV;
      CardView connectionCV = rootView.findViewById(id);
      if (connectionCV == null) {
        break missingId;
      }

      id = R.id.containerCL;
      ConstraintLayout containerCL = rootView.findViewById(id);
      if (containerCL == null) {
        break missingId;
      }

      id = R.id.docs_CV;
      CardView docsCV = rootView.findViewById(id);
      if (docsCV == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      TextInputEditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only LayoutHeaderBinding needs its type; the null check
      // comes before the nested bind so a missing header is reported by this method's own message.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Any exception LayoutHeaderBinding.bind raises propagates straight out of this method
      // rather than reaching the throw at its end, and the remaining lookups below are then
      // skipped.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      LinearLayout llRemarks = rootView.findViewById(id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.ll_row12;
      LinearLayout llRow12 = rootView.findViewById(id);
      if (llRow12 == null) {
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

      id = R.id.ll_row23;
      LinearLayout llRow23 = rootView.findViewById(id);
      if (llRow23 == null) {
        break missingId;
      }

      id = R.id.mainCL;
      ConstraintLayout mainCL = rootView.findViewById(id);
      if (mainCL == null) {
        break missingId;
      }

      id = R.id.material_CV;
      CardView materialCV = rootView.findViewById(id);
      if (materialCV == null) {
        break missingId;
      }

      id = R.id.otherDetail_CV;
      CardView otherDetailCV = rootView.findViewById(id);
      if (otherDetailCV == null) {
        break missingId;
      }

      id = R.id.remarks_CV;
      CardView remarksCV = rootView.findViewById(id);
      if (remarksCV == null) {
        break missingId;
      }

      // Looked up like the other rows; as a LinearLayout reference, callers get only LinearLayout
      // methods on it without a further cast.
      id = R.id.tableConnectedLoad;
      LinearLayout tableConnectedLoad = rootView.findViewById(id);
      if (tableConnectedLoad == null) {
        break missingId;
      }

      id = R.id.theft_CV;
      CardView theftCV = rootView.findViewById(id);
      if (theftCV == null) {
        break missingId;
      }

      id = R.id.tv_amountReceived;
      TextView tvAmountReceived = rootView.findViewById(id);
      if (tvAmountReceived == null) {
        break missingId;
      }

      id = R.id.tv_checkingReportNo;
      TextView tvCheckingReportNo = rootView.findViewById(id);
      if (tvCheckingReportNo == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_consumerNo;
      TextView tvConsumerNo = rootView.findViewById(id);
      if (tvConsumerNo == null) {
        break missingId;
      }

      id = R.id.tv_createdOn;
      TextView tvCreatedOn = rootView.findViewById(id);
      if (tvCreatedOn == null) {
        break missingId;
      }

      id = R.id.tv_dateOfInspection;
      TextView tvDateOfInspection = rootView.findViewById(id);
      if (tvDateOfInspection == null) {
        break missingId;
      }

      id = R.id.tv_design_remarks;
      TextView tvDesignRemarks = rootView.findViewById(id);
      if (tvDesignRemarks == null) {
        break missingId;
      }

      id = R.id.tv_division;
      TextView tvDivision = rootView.findViewById(id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tv_isConDisconnected;
      TextView tvIsConDisconnected = rootView.findViewById(id);
      if (tvIsConDisconnected == null) {
        break missingId;
      }

      id = R.id.tv_materialRecovered;
      TextView tvMaterialRecovered = rootView.findViewById(id);
      if (tvMaterialRecovered == null) {
        break missingId;
      }

      id = R.id.tv_meterDisplay;
      TextView tvMeterDisplay = rootView.findViewById(id);
      if (tvMeterDisplay == null) {
        break missingId;
      }

      id = R.id.tv_mobileNo;
      TextView tvMobileNo = rootView.findViewById(id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_otherTheftObservation;
      TextView tvOtherTheftObservation = rootView.findViewById(id);
      if (tvOtherTheftObservation == null) {
        break missingId;
      }

      id = R.id.tv_pendingAt;
      TextView tvPendingAt = rootView.findViewById(id);
      if (tvPendingAt == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_reportStatus;
      TextView tvReportStatus = rootView.findViewById(id);
      if (tvReportStatus == null) {
        break missingId;
      }

      id = R.id.tv_siteAddress;
      TextView tvSiteAddress = rootView.findViewById(id);
      if (tvSiteAddress == null) {
        break missingId;
      }

      id = R.id.tv_subdivision;
      TextView tvSubdivision = rootView.findViewById(id);
      if (tvSubdivision == null) {
        break missingId;
      }

      id = R.id.tv_timeOfInspection;
      TextView tvTimeOfInspection = rootView.findViewById(id);
      if (tvTimeOfInspection == null) {
        break missingId;
      }

      id = R.id.tv_typeIrregularity;
      TextView tvTypeIrregularity = rootView.findViewById(id);
      if (tvTypeIrregularity == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_viewInspectionDocs;
      TextView tvViewInspectionDocs = rootView.findViewById(id);
      if (tvViewInspectionDocs == null) {
        break missingId;
      }

      id = R.id.tv_viewSiteEvidenceDocs;
      TextView tvViewSiteEvidenceDocs = rootView.findViewById(id);
      if (tvViewSiteEvidenceDocs == null) {
        break missingId;
      }

      id = R.id.tv_vigilanceNo;
      TextView tvVigilanceNo = rootView.findViewById(id);
      if (tvVigilanceNo == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every id in this block matched a non-null
      // view.
      id = R.id.tv_zone;
      TextView tvZone = rootView.findViewById(id);
      if (tvZone == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a NestedScrollView
      // fails with ClassCastException here, while a missing id is still reported first by the
      // throw below.
      return new FragmentVigilanceDetailsBinding((NestedScrollView) rootView, assessmentCV,
          basicDetailsCV, btnForward, btnReturn, connectedLoadCV, connectionCV, containerCL, docsCV,
          etRemarks, binding_header, layout3, llRemarks, llRow12, llRow21, llRow22, llRow23,
          mainCL, materialCV, otherDetailCV, remarksCV, tableConnectedLoad, theftCV, tvAmountReceived,
          tvCheckingReportNo, tvCircle, tvConsumerName, tvConsumerNo, tvCreatedOn,
          tvDateOfInspection, tvDesignRemarks, tvDivision, tvIsConDisconnected, tvMaterialRecovered,
          tvMeterDisplay, tvMobileNo, tvOtherTheftObservation, tvPendingAt, tvRemarks,
          tvReportStatus, tvSiteAddress, tvSubdivision, tvTimeOfInspection, tvTypeIrregularity,
          tvUser, tvViewInspectionDocs, tvViewSiteEvidenceDocs, tvVigilanceNo, tvZone);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a name ending in id/btn_forward, for example, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException signals a layout lacking a required view; callers of inflate see
    // it too, since both inflate overloads end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
