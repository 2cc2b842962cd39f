/*
 * Links the fragment_verification_vigilance_details layout to typed, final references to its
 * views. The inflate methods build the view tree from that layout and hand its root to bind. bind
 * looks up each required view by id under that root, wraps the view with id header in its own
 * nested binding, and passes everything to the private constructor. If any lookup returns null,
 * bind throws instead of returning a partly filled object, so callers must go through inflate or
 * bind.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Fields are set once by the constructor and never change, so one instance stays tied to the
 * single view tree it was bound to.
 */
public final class FragmentVerificationVigilanceDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout, which bind casts to NestedScrollView; a layout whose root is another
   * type makes bind fail with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is non-null once bind returns and points at the view with the matching
   * id, for example assessmentCV at R.id.assessment_CV and llRow12 at R.id.ll_row12.
   */
  @NonNull
  public final CardView assessmentCV;

  /**
   * The AutoCompleteTextView fields are filled by the same generic findViewById as the others, so
   * a view of an incompatible class under that id fails with ClassCastException inside bind.
   */
  @NonNull
  public final AutoCompleteTextView autvCircle;

  @NonNull
  public final AutoCompleteTextView autvDivision;

  @NonNull
  public final AutoCompleteTextView autvForwardTo;

  @NonNull
  public final AutoCompleteTextView autvSubdivision;

  @NonNull
  public final AutoCompleteTextView autvZone;

  @NonNull
  public final CardView basicDetailsCV;

  /**
   * Typed as a view class from the soup.neumorphism library, so the layout must declare a
   * compatible view under btn_save_verification for the assignment in bind to succeed.
   */
  @NonNull
  public final NeumorphButton btnSaveVerification;

  @NonNull
  public final CardView connectedLoadCV;

  @NonNull
  public final CardView connectionCV;

  @NonNull
  public final ConstraintLayout containerCL;

  /**
   * Holds a nested binding rather than a View; it is created by LayoutHeaderBinding.bind on the
   * view with id header, so that layout's own views are resolved at the same moment as this one's.
   */
  @NonNull
  public final LayoutHeaderBinding header;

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
  public final CardView theftCV;

  /**
   * The TextView fields only hold the views; nothing in this class sets or reads their text.
   */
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
  public final TextView tvConsNo;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvDivName;

  @NonNull
  public final TextView tvHouseNo;

  @NonNull
  public final TextView tvLandmark;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvPersonalDetail;

  @NonNull
  public final TextView tvResponsibleOffice;

  @NonNull
  public final TextView tvSiteAddress;

  @NonNull
  public final TextView tvStreetName;

  @NonNull
  public final TextView tvSubDivName;

  @NonNull
  public final TextView tvSubstationName;

  @NonNull
  public final TextView tvUserDiff;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVigSource;

  /**
   * Private, so instances come only from bind; it stores each reference without checking it,
   * relying on bind having already rejected every null.
   */
  private FragmentVerificationVigilanceDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView assessmentCV, @NonNull AutoCompleteTextView autvCircle,
      @NonNull AutoCompleteTextView autvDivision, @NonNull AutoCompleteTextView autvForwardTo,
      @NonNull AutoCompleteTextView autvSubdivision, @NonNull AutoCompleteTextView autvZone,
      @NonNull CardView basicDetailsCV, @NonNull NeumorphButton btnSaveVerification,
      @NonNull CardView connectedLoadCV, @NonNull CardView connectionCV,
      @NonNull ConstraintLayout containerCL, @NonNull LayoutHeaderBinding header,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llRow12, @NonNull LinearLayout llRow21,
      @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23,
      @NonNull ConstraintLayout mainCL, @NonNull CardView materialCV,
      @NonNull CardView otherDetailCV, @NonNull CardView theftCV, @NonNull TextView tvColony,
      @NonNull TextView tvComplainantName, @NonNull TextView tvComplaintDetails,
      @NonNull TextView tvComplaintGivenOn, @NonNull TextView tvComplaintNature,
      @NonNull TextView tvComplaintNo, @NonNull TextView tvComplaintToBeRectified,
      @NonNull TextView tvConsNo, @NonNull TextView tvDistrict, @NonNull TextView tvDivName,
      @NonNull TextView tvHouseNo, @NonNull TextView tvLandmark, @NonNull TextView tvMobileNo,
      @NonNull TextView tvPersonalDetail, @NonNull TextView tvResponsibleOffice,
      @NonNull TextView tvSiteAddress, @NonNull TextView tvStreetName,
      @NonNull TextView tvSubDivName, @NonNull TextView tvSubstationName,
      @NonNull TextView tvUserDiff, @NonNull TextView tvUsername, @NonNull TextView tvVigSource) {
    this.rootView = rootView;
    this.assessmentCV = assessmentCV;
    this.autvCircle = autvCircle;
    this.autvDivision = autvDivision;
    this.autvForwardTo = autvForwardTo;
    this.autvSubdivision = autvSubdivision;
    this.autvZone = autvZone;
    this.basicDetailsCV = basicDetailsCV;
    this.btnSaveVerification = btnSaveVerification;
    this.connectedLoadCV = connectedLoadCV;
    this.connectionCV = connectionCV;
    this.containerCL = containerCL;
    // Stores the nested header binding, not the raw header view that bind found.
    this.header = header;
    this.layout3 = layout3;
    this.llRow12 = llRow12;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.mainCL = mainCL;
    this.materialCV = materialCV;
    this.otherDetailCV = otherDetailCV;
    this.theftCV = theftCV;
    this.tvColony = tvColony;
    this.tvComplainantName = tvComplainantName;
    this.tvComplaintDetails = tvComplaintDetails;
    this.tvComplaintGivenOn = tvComplaintGivenOn;
    this.tvComplaintNature = tvComplaintNature;
    this.tvComplaintNo = tvComplaintNo;
    this.tvComplaintToBeRectified = tvComplaintToBeRectified;
    this.tvConsNo = tvConsNo;
    this.tvDistrict = tvDistrict;
    this.tvDivName = tvDivName;
    this.tvHouseNo = tvHouseNo;
    this.tvLandmark = tvLandmark;
    this.tvMobileNo = tvMobileNo;
    this.tvPersonalDetail = tvPersonalDetail;
    this.tvResponsibleOffice = tvResponsibleOffice;
    this.tvSiteAddress = tvSiteAddress;
    this.tvStreetName = tvStreetName;
    this.tvSubDivName = tvSubDivName;
    this.tvSubstationName = tvSubstationName;
    this.tvUserDiff = tvUserDiff;
    this.tvUsername = tvUsername;
    this.tvVigSource = tvVigSource;
  }

  /**
   * Returns the same scroll view that was passed to bind, declared as NestedScrollView rather than
   * the plain View that ViewBinding requires.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so LayoutInflater has no parent to
   * resolve the root's XML layout params against and the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentVerificationVigilanceDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise addView below
   * throws NullPointerException after the tree is already inflated.
   */
  @NonNull
  public static FragmentVerificationVigilanceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the returned View is the layout root; with true,
    // LayoutInflater would return the parent instead. Passing parent still lets the root's layout
    // params be built for that parent type.
    View root = inflater.inflate(R.layout.fragment_verification_vigilance_details, parent, false);
    // Attaching is done by hand here, which keeps the root in a variable for bind whichever way
    // the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so the lookups search the freshly inflated tree whether or
    // not it is already in the parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so a matching id anywhere in the
   * tree is accepted; when two views share an id, the first one the search reaches is bound.
   */
  @NonNull
  public static FragmentVerificationVigilanceDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported below.
    int id;
    // id is reassigned before every lookup, so at a break it holds the id that failed. For
    // example, if every view up to tv_complaintNo exists but tv_complaintToBeRectified does not,
    // id equals R.id.tv_complaintToBeRectified when control reaches the message below.
    missingId: {
      id = R.id.assessment_CV;
      CardView assessmentCV = rootView.findViewById(id);
      if (assessmentCV == null) {
        break missingId;
      }

      id = R.id.autv_circle;
      AutoCompleteTextView autvCircle = rootView.findViewById(id);
      if (autvCircle == null) {
        break missingId;
      }

      id = R.id.autv_division;
      AutoCompleteTextView autvDivision = rootView.findViewById(id);
      if (autvDivision == null) {
        break missingId;
      }

      id = R.id.autv_forwardTo;
      AutoCompleteTextView autvForwardTo = rootView.findViewById(id);
      if (autvForwardTo == null) {
        break missingId;
      }

      id = R.id.autv_subdivision;
      AutoCompleteTextView autvSubdivision = rootView.findViewById(id);
      if (autvSubdivision == null) {
        break missingId;
      }

      id = R.id.autv_zone;
      AutoCompleteTextView autvZone = rootView.findViewById(id);
      if (autvZone == null) {
        break missingId;
      }

      id = R.id.basicDetails_CV;
      CardView basicDetailsCV = rootView.findViewById(id);
      if (basicDetailsCV == null) {
        break missingId;
      }

      id = R.id.btn_save_verification;
      NeumorphButton btnSaveVerification = rootView.findViewById(id);
      if (btnSaveVerification == null) {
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

      id = R.id.header;
      // Found as a plain View because only its nested binding is kept; the null check comes before
      // LayoutHeaderBinding.bind, so the nested bind never receives null.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // A failure inside this nested bind propagates out of this method as well, so a broken
      // header layout stops this whole binding.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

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

      id = R.id.theft_CV;
      CardView theftCV = rootView.findViewById(id);
      if (theftCV == null) {
        break missingId;
      }

      id = R.id.tv_colony;
      TextView tvColony = rootView.findViewById(id);
      if (tvColony == null) {
        break missingId;
      }

      id = R.id.tv_complainantName;
      TextView tvComplainantName = rootView.findViewById(id);
      if (tvComplainantName == null) {
        break missingId;
      }

      id = R.id.tv_complaintDetails;
      TextView tvComplaintDetails = rootView.findViewById(id);
      if (tvComplaintDetails == null) {
        break missingId;
      }

      id = R.id.tv_complaintGivenOn;
      TextView tvComplaintGivenOn = rootView.findViewById(id);
      if (tvComplaintGivenOn == null) {
        break missingId;
      }

      id = R.id.tv_complaintNature;
      TextView tvComplaintNature = rootView.findViewById(id);
      if (tvComplaintNature == null) {
        break missingId;
      }

      id = R.id.tv_complaintNo;
      TextView tvComplaintNo = rootView.findViewById(id);
      if (tvComplaintNo == null) {
        break missingId;
      }

      id = R.id.tv_complaintToBeRectified;
      TextView tvComplaintToBeRectified = rootView.findViewById(id);
      if (tvComplaintToBeRectified == null) {
        break missingId;
      }

      id = R.id.tv_consNo;
      TextView tvConsNo = rootView.findViewById(id);
      if (tvConsNo == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_divName;
      TextView tvDivName = rootView.findViewById(id);
      if (tvDivName == null) {
        break missingId;
      }

      id = R.id.tv_houseNo;
      TextView tvHouseNo = rootView.findViewById(id);
      if (tvHouseNo == null) {
        break missingId;
      }

      id = R.id.tv_landmark;
      TextView tvLandmark = rootView.findViewById(id);
      if (tvLandmark == null) {
        break missingId;
      }

      id = R.id.tv_mobileNo;
      TextView tvMobileNo = rootView.findViewById(id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_personalDetail;
      TextView tvPersonalDetail = rootView.findViewById(id);
      if (tvPersonalDetail == null) {
        break missingId;
      }

      id = R.id.tv_responsibleOffice;
      TextView tvResponsibleOffice = rootView.findViewById(id);
      if (tvResponsibleOffice == null) {
        break missingId;
      }

      id = R.id.tv_siteAddress;
      TextView tvSiteAddress = rootView.findViewById(id);
      if (tvSiteAddress == null) {
        break missingId;
      }

      id = R.id.tv_streetName;
      TextView tvStreetName = rootView.findViewById(id);
      if (tvStreetName == null) {
        break missingId;
      }

      id = R.id.tv_subDivName;
      TextView tvSubDivName = rootView.findViewById(id);
      if (tvSubDivName == null) {
        break missingId;
      }

      id = R.id.tv_substationName;
      TextView tvSubstationName = rootView.findViewById(id);
      if (tvSubstationName == null) {
        break missingId;
      }

      id = R.id.tv_UserDiff;
      TextView tvUserDiff = rootView.findViewById(id);
      if (tvUserDiff == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_VigSource;
      TextView tvVigSource = rootView.findViewById(id);
      if (tvVigSource == null) {
        break missingId;
      }

      // Reached only when all 43 lookups returned non-null. Arguments must stay in the
      // constructor's parameter order; many are TextViews, so swapping two of them still compiles
      // but links fields to the wrong views.
      return new FragmentVerificationVigilanceDetailsBinding((NestedScrollView) rootView,
          assessmentCV, autvCircle, autvDivision, autvForwardTo, autvSubdivision, autvZone,
          basicDetailsCV, btnSaveVerification, connectedLoadCV, connectionCV, containerCL,
          binding_header, layout3, llRow12, llRow21, llRow22, llRow23, mainCL, materialCV,
          otherDetailCV, theftCV, tvColony, tvComplainantName, tvComplaintDetails,
          tvComplaintGivenOn, tvComplaintNature, tvComplaintNo, tvComplaintToBeRectified, tvConsNo,
          tvDistrict, tvDivName, tvHouseNo, tvLandmark, tvMobileNo, tvPersonalDetail,
          tvResponsibleOffice, tvSiteAddress, tvStreetName, tvSubDivName, tvSubstationName,
          tvUserDiff, tvUsername, tvVigSource);
    }
    // getResourceName turns the numeric id into the readable package:type/entry form, for example
    // an entry of tv_colony under the id type, so the message names the view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of returning null, so a caller either gets a binding with every field set or
    // no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
