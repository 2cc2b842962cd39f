/*
 * Gives typed access to every required view of one layout, whose root must be a NestedScrollView.
 * inflate builds the view tree from R.layout.fragment_vigilance_edit_details, attaches it to a
 * parent only when asked, and always hands the tree to bind. bind looks up each required view by
 * ID in a fixed order. If any lookup fails, it throws at once; otherwise it returns one immutable
 * object whose public final fields point at the found views. The header section is wrapped in its
 * own LayoutHeaderBinding, so its child views are reached through that nested object.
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
 * Instances hold only references to views that already exist. Creating one never copies, clears or
 * changes view state, so two bindings over the same root see the same views.
 */
public final class FragmentVigilanceEditDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it was given,
   * so the declared type here and that cast must change together.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The CardView fields hold the card sections found by bind. Each is non-null, because bind
   * throws before construction if any ID is absent.
   */
  @NonNull
  public final CardView assessmentCV;

  @NonNull
  public final CardView basicDetailsCV;

  /**
   * The two NeumorphButton fields come from the soup.neumorphism library rather than the platform.
   * bind assigns findViewById's result straight to this type, so the XML element for btnForward
   * and btnReturn must be that class or a subclass.
   */
  @NonNull
  public final NeumorphButton btnForward;

  @NonNull
  public final NeumorphButton btnReturn;

  @NonNull
  public final CardView complainantCV;

  @NonNull
  public final CardView complaintCV;

  @NonNull
  public final CardView connectedLoadCV;

  @NonNull
  public final CardView connectionCV;

  @NonNull
  public final ConstraintLayout containerCL;

  /**
   * This is the only TextInputEditText among the fields. Code that reads user input from the
   * screen reads it here; the TextView fields hold displayed values.
   */
  @NonNull
  public final TextInputEditText etRemarks;

  /**
   * Unlike the other fields, this is a binding rather than a View. Its views are reached as
   * header.<field>, and its root view is whatever R.id.header resolved to in bind.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * The LinearLayout fields, like tableConnectedLoad, are plain containers. bind only checks that
   * they exist and never fills them with rows.
   */
  @NonNull
  public final LinearLayout layout3;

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
   * From here down, every field is a TextView. Each one's ID in the layout follows either the
   * tvName or the tv_name style, and bind maps both styles to the camel-case field name.
   */
  @NonNull
  public final TextView tvAmountReceived;

  @NonNull
  public final TextView tvCheckingReportNo;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvColony;

  @NonNull
  public final TextView tvComplainantName;

  @NonNull
  public final TextView tvComplaintDetails;

  @NonNull
  public final TextView tvComplaintGivenOn;

  @NonNull
  public final TextView tvComplaintNature;

  @NonNull
  public final TextView tvComplaintNo;

  @NonNull
  public final TextView tvComplaintToBeRectified;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvConsumerNo;

  @NonNull
  public final TextView tvCreatedOn;

  @NonNull
  public final TextView tvDateOfInspection;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvHouseNo;

  @NonNull
  public final TextView tvIsConDisconnected;

  @NonNull
  public final TextView tvKeepPersonal;

  @NonNull
  public final TextView tvMaterialRecovered;

  @NonNull
  public final TextView tvMeterDisplay;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvNearestLandmark;

  @NonNull
  public final TextView tvOtherTheftObservation;

  @NonNull
  public final TextView tvPendingAt;

  @NonNull
  public final TextView tvReportStatus;

  @NonNull
  public final TextView tvResponsibleOffice;

  @NonNull
  public final TextView tvSiteAddress;

  @NonNull
  public final TextView tvStreetName;

  @NonNull
  public final TextView tvSubdivision;

  @NonNull
  public final TextView tvTimeOfInspection;

  @NonNull
  public final TextView tvTypeIrregularity;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVigilanceNo;

  @NonNull
  public final TextView tvZone;

  /**
   * Private, so bind is the only way to get an instance. All arguments are positional and many
   * share the TextView type, so a change to this parameter list must be mirrored exactly in the
   * call inside bind. A swapped pair of TextViews would still compile and would silently point two
   * fields at each other's views.
   */
  private FragmentVigilanceEditDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView assessmentCV, @NonNull CardView basicDetailsCV,
      @NonNull NeumorphButton btnForward, @NonNull NeumorphButton btnReturn,
      @NonNull CardView complainantCV, @NonNull CardView complaintCV,
      @NonNull CardView connectedLoadCV, @NonNull CardView connectionCV,
      @NonNull ConstraintLayout containerCL, @NonNull TextInputEditText etRemarks,
      @NonNull LayoutHeaderBinding header, @NonNull LinearLayout layout3,
      @NonNull LinearLayout llRow12, @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22,
      @NonNull LinearLayout llRow23, @NonNull ConstraintLayout mainCL, @NonNull CardView materialCV,
      @NonNull CardView otherDetailCV, @NonNull CardView remarksCV,
      @NonNull LinearLayout tableConnectedLoad, @NonNull CardView theftCV,
      @NonNull TextView tvAmountReceived, @NonNull TextView tvCheckingReportNo,
      @NonNull TextView tvCircle, @NonNull TextView tvColony, @NonNull TextView tvComplainantName,
      @NonNull TextView tvComplaintDetails, @NonNull TextView tvComplaintGivenOn,
      @NonNull TextView tvComplaintNature, @NonNull TextView tvComplaintNo,
      @NonNull TextView tvComplaintToBeRectified, @NonNull TextView tvConsumerName,
      @NonNull TextView tvConsumerNo, @NonNull TextView tvCreatedOn,
      @NonNull TextView tvDateOfInspection, @NonNull TextView tvDistrict,
      @NonNull TextView tvDivision, @NonNull TextView tvHouseNo,
      @NonNull TextView tvIsConDisconnected, @NonNull TextView tvKeepPersonal,
      @NonNull TextView tvMaterialRecovered, @NonNull TextView tvMeterDisplay,
      @NonNull TextView tvMobile, @NonNull TextView tvMobileNo,
      @NonNull TextView tvNearestLandmark, @NonNull TextView tvOtherTheftObservation,
      @NonNull TextView tvPendingAt, @NonNull TextView tvReportStatus,
      @NonNull TextView tvResponsibleOffice, @NonNull TextView tvSiteAddress,
      @NonNull TextView tvStreetName, @NonNull TextView tvSubdivision,
      @NonNull TextView tvTimeOfInspection, @NonNull TextView tvTypeIrregularity,
      @NonNull TextView tvUser, @NonNull TextView tvVigilanceNo, @NonNull TextView tvZone) {
    // Plain field stores with no null checks. The @NonNull promise holds only because bind rejects
    // any missing view before it calls this constructor.
    this.rootView = rootView;
    this.assessmentCV = assessmentCV;
    this.basicDetailsCV = basicDetailsCV;
    this.btnForward = btnForward;
    this.btnReturn = btnReturn;
    this.complainantCV = complainantCV;
    this.complaintCV = complaintCV;
    this.connectedLoadCV = connectedLoadCV;
    this.connectionCV = connectionCV;
    this.containerCL = containerCL;
    this.etRemarks = etRemarks;
    this.header = header;
    this.layout3 = layout3;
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
    this.tvColony = tvColony;
    this.tvComplainantName = tvComplainantName;
    this.tvComplaintDetails = tvComplaintDetails;
    this.tvComplaintGivenOn = tvComplaintGivenOn;
    this.tvComplaintNature = tvComplaintNature;
    this.tvComplaintNo = tvComplaintNo;
    this.tvComplaintToBeRectified = tvComplaintToBeRectified;
    this.tvConsumerName = tvConsumerName;
    this.tvConsumerNo = tvConsumerNo;
    this.tvCreatedOn = tvCreatedOn;
    this.tvDateOfInspection = tvDateOfInspection;
    this.tvDistrict = tvDistrict;
    this.tvDivision = tvDivision;
    this.tvHouseNo = tvHouseNo;
    this.tvIsConDisconnected = tvIsConDisconnected;
    this.tvKeepPersonal = tvKeepPersonal;
    this.tvMaterialRecovered = tvMaterialRecovered;
    this.tvMeterDisplay = tvMeterDisplay;
    this.tvMobile = tvMobile;
    this.tvMobileNo = tvMobileNo;
    this.tvNearestLandmark = tvNearestLandmark;
    this.tvOtherTheftObservation = tvOtherTheftObservation;
    this.tvPendingAt = tvPendingAt;
    this.tvReportStatus = tvReportStatus;
    this.tvResponsibleOffice = tvResponsibleOffice;
    this.tvSiteAddress = tvSiteAddress;
    this.tvStreetName = tvStreetName;
    this.tvSubdivision = tvSubdivision;
    this.tvTimeOfInspection = tvTimeOfInspection;
    this.tvTypeIrregularity = tvTypeIrregularity;
    this.tvUser = tvUser;
    this.tvVigilanceNo = tvVigilanceNo;
    this.tvZone = tvZone;
  }

  /**
   * Part of the ViewBinding contract. Callers that need the whole tree, for example to return it
   * as a content view, use this instead of reaching into individual fields.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Always the same object that bind received. It is the layout's own top-level view, never the
    // parent passed to inflate.
    return rootView;
  }

  /**
   * Convenience overload with no parent. The root's layout_ attributes from the XML are not turned
   * into LayoutParams, because LayoutInflater only does that when a parent is given.
   */
  @NonNull
  public static FragmentVigilanceEditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false avoids the addView branch in the three-argument
    // overload, so that null never gets dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: the addView branch would otherwise throw
   * NullPointerException after inflation has already finished.
   */
  @NonNull
  public static FragmentVigilanceEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false for attaching. LayoutInflater returns the parent rather
    // than the new root when it attaches itself, and bind needs the layout's own NestedScrollView
    // root. The parent is still passed so that the root's layout params are built against it.
    View root = inflater.inflate(R.layout.fragment_vigilance_edit_details, parent, false);
    // Attachment is done here instead, after inflation, so the returned root stays the inflated
    // view whether or not it joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree still goes through the full lookup in bind. A layout that is missing an
    // ID therefore fails here, not later when a field is used.
    return bind(root);
  }

  /**
   * Works on any already-built tree, such as a view produced elsewhere from the same layout.
   * rootView must be the NestedScrollView root, or the cast at the final return throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static FragmentVigilanceEditDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the code below the block knows
    // which ID failed.
    int id;
    // Labeled block used as a single failure exit. Each null lookup breaks out to the error code
    // below, while full success returns from inside the block. The fixed order decides which ID is
    // reported when several are absent: if both assessment_CV and tv_zone are missing, only
    // assessment_CV is named.
    missingId: {
      id = R.id.assessment_CV;
      // findViewById searches rootView and all of its descendants, and returns the first match if
      // an ID occurs more than once in the tree.
      CardView assessmentCV = rootView.findViewById(id);
      if (assessmentCV == null) {
        break missingId;
      }

      id = R.id.basicDetails_CV;
      CardView basicDetailsCV = rootView.findViewById(id);
      if (basicDetailsCV == null) {
        break missingId;
      }

      // Here the ID and the field share the same spelling. Where an ID has an underscore, such as
      // assessment_CV, the field drops it and becomes assessmentCV.
      id = R.id.btnForward;
      NeumorphButton btnForward = rootView.findViewById(id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnReturn;
      NeumorphButton btnReturn = rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.complainant_CV;
      CardView complainantCV = rootView.findViewById(id);
      if (complainantCV == null) {
        break missingId;
      }

      id = R.id.complaint_CV;
      CardView complaintCV = rootView.findViewById(id);
      if (complaintCV == null) {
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

      id = R.id.container_CL;
      ConstraintLayout containerCL = rootView.findViewById(id);
      if (containerCL == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      TextInputEditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because its contents are handled by LayoutHeaderBinding rather
      // than by this class.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // This runs LayoutHeaderBinding's own lookups inside the header view. If that view lacks one
      // of its required children, the exception comes from that bind call, and this method never
      // reaches its own error path.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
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

      id = R.id.main_CL;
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

      // Unlike most container IDs, this one has no prefix or underscore, so the field name equals
      // the ID name exactly.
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

      // The TextView IDs mix styles, such as tvAmountReceived next to tv_checkingReportNo.
      // Renaming an ID in the XML means updating the matching R.id reference here.
      id = R.id.tvAmountReceived;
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

      id = R.id.tv_colony;
      TextView tvColony = rootView.findViewById(id);
      if (tvColony == null) {
        break missingId;
      }

      id = R.id.tvComplainantName;
      TextView tvComplainantName = rootView.findViewById(id);
      if (tvComplainantName == null) {
        break missingId;
      }

      id = R.id.tvComplaintDetails;
      TextView tvComplaintDetails = rootView.findViewById(id);
      if (tvComplaintDetails == null) {
        break missingId;
      }

      id = R.id.tvComplaintGivenOn;
      TextView tvComplaintGivenOn = rootView.findViewById(id);
      if (tvComplaintGivenOn == null) {
        break missingId;
      }

      id = R.id.tvComplaintNature;
      TextView tvComplaintNature = rootView.findViewById(id);
      if (tvComplaintNature == null) {
        break missingId;
      }

      id = R.id.tvComplaintNo;
      TextView tvComplaintNo = rootView.findViewById(id);
      if (tvComplaintNo == null) {
        break missingId;
      }

      id = R.id.tv_complaintToBeRectified;
      TextView tvComplaintToBeRectified = rootView.findViewById(id);
      if (tvComplaintToBeRectified == null) {
        break missingId;
      }

      id = R.id.tvConsumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tvConsumerNo;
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

      id = R.id.tvDistrict;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvDivision;
      TextView tvDivision = rootView.findViewById(id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tvHouseNo;
      TextView tvHouseNo = rootView.findViewById(id);
      if (tvHouseNo == null) {
        break missingId;
      }

      id = R.id.tv_isConDisconnected;
      TextView tvIsConDisconnected = rootView.findViewById(id);
      if (tvIsConDisconnected == null) {
        break missingId;
      }

      id = R.id.tv_keepPersonal;
      TextView tvKeepPersonal = rootView.findViewById(id);
      if (tvKeepPersonal == null) {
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

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      TextView tvMobileNo = rootView.findViewById(id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvNearestLandmark;
      TextView tvNearestLandmark = rootView.findViewById(id);
      if (tvNearestLandmark == null) {
        break missingId;
      }

      id = R.id.tv_otherTheftObservation;
      TextView tvOtherTheftObservation = rootView.findViewById(id);
      if (tvOtherTheftObservation == null) {
        break missingId;
      }

      id = R.id.tvPendingAt;
      TextView tvPendingAt = rootView.findViewById(id);
      if (tvPendingAt == null) {
        break missingId;
      }

      id = R.id.tv_reportStatus;
      TextView tvReportStatus = rootView.findViewById(id);
      if (tvReportStatus == null) {
        break missingId;
      }

      id = R.id.tvResponsibleOffice;
      TextView tvResponsibleOffice = rootView.findViewById(id);
      if (tvResponsibleOffice == null) {
        break missingId;
      }

      id = R.id.tv_siteAddress;
      TextView tvSiteAddress = rootView.findViewById(id);
      if (tvSiteAddress == null) {
        break missingId;
      }

      id = R.id.tvStreetName;
      TextView tvStreetName = rootView.findViewById(id);
      if (tvStreetName == null) {
        break missingId;
      }

      id = R.id.tvSubdivision;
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

      id = R.id.tv_vigilanceNo;
      TextView tvVigilanceNo = rootView.findViewById(id);
      if (tvVigilanceNo == null) {
        break missingId;
      }

      // This is the last required lookup. Construction happens only after all of them succeed, so
      // a caller gets either a fully populated binding or an exception, never a partial one.
      id = R.id.tv_zone;
      TextView tvZone = rootView.findViewById(id);
      if (tvZone == null) {
        break missingId;
      }

      // The cast is unchecked until run time. Arguments follow the constructor's parameter order
      // one-for-one, with headerBinding where the constructor expects the LayoutHeaderBinding.
      return new FragmentVigilanceEditDetailsBinding((NestedScrollView) rootView, assessmentCV,
          basicDetailsCV, btnForward, btnReturn, complainantCV, complaintCV, connectedLoadCV,
          connectionCV, containerCL, etRemarks, headerBinding, layout3, llRow12, llRow21, llRow22,
          llRow23, mainCL, materialCV, otherDetailCV, remarksCV, tableConnectedLoad, theftCV,
          tvAmountReceived, tvCheckingReportNo, tvCircle, tvColony, tvComplainantName,
          tvComplaintDetails, tvComplaintGivenOn, tvComplaintNature, tvComplaintNo,
          tvComplaintToBeRectified, tvConsumerName, tvConsumerNo, tvCreatedOn, tvDateOfInspection,
          tvDistrict, tvDivision, tvHouseNo, tvIsConDisconnected, tvKeepPersonal,
          tvMaterialRecovered, tvMeterDisplay, tvMobile, tvMobileNo, tvNearestLandmark,
          tvOtherTheftObservation, tvPendingAt, tvReportStatus, tvResponsibleOffice,
          tvSiteAddress, tvStreetName, tvSubdivision, tvTimeOfInspection, tvTypeIrregularity,
          tvUser, tvVigilanceNo, tvZone);
    }
    // Reached only through a break, so id holds the ID that failed. getResourceName gives the full
    // package:type/entry form; a missing tv_zone yields com.syvoria.upcl.fam:id/tv_zone. An id
    // with no matching resource would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time with the missing ID in the message, rather than as a bare
    // null dereference later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
