/*
 * Gives typed access to the views of the R.layout.fragment_j_e_status_update layout, whose root is
 * a ScrollView. Either inflate method builds the view tree and passes its root to bind. bind looks
 * up each required child by id, wraps the included header in its own LayoutHeaderBinding, and
 * passes every reference to the private constructor. A binding object therefore exists only when
 * every lookup succeeded; otherwise bind throws a NullPointerException that names the first
 * missing id. After construction the fields never change, and getRoot hands back the ScrollView
 * that bind was given.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view. The constructor is
 * private, so instances come only from inflate or bind, and those paths check every view before
 * the constructor runs.
 */
public final class FragmentJEStatusUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same View object passed to bind, cast
   * to ScrollView there.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and assigned once in the constructor, so it refers to the same
   * view for the binding's whole life. If the host discards this view tree, the fields still point
   * at the old views until the binding itself is dropped.
   */
  @NonNull
  public final AutoCompleteTextView autvStatus;

  @NonNull
  public final NeumorphButton btnSave;

  /**
   * Field names follow the layout ids with each underscore removed and the next letter
   * upper-cased. For example, R.id.compalinantdetail_CV becomes compalinantdetailCV and
   * R.id.ll_ro4 becomes llRo4, as the lookups in bind show.
   */
  @NonNull
  public final CardView compalinantdetailCV;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final CardView detailCVComplaint;

  @NonNull
  public final ConstraintLayout detailMainLayout;

  @NonNull
  public final TextInputEditText etInformationToCustomer;

  @NonNull
  public final TextInputEditText etReasonForRejection;

  /**
   * Holds the nested binding of the included header rather than the header View itself. Views
   * inside the header are reached through this binding's own fields.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView headerTextCompalainant;

  @NonNull
  public final TextView headerTextCompalaint;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llRo4;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow2;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow23;

  @NonNull
  public final LinearLayout llRow3;

  @NonNull
  public final LinearLayout llRow8;

  @NonNull
  public final LinearLayout llSubdiv;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final TextInputLayout textFieldInformationToCustomer;

  @NonNull
  public final TextInputLayout textFieldReasonForRejection;

  @NonNull
  public final TextInputLayout textInputStatus;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvColonyArea;

  @NonNull
  public final TextView tvColonyArea1;

  @NonNull
  public final TextView tvComplainantDistrict;

  @NonNull
  public final TextView tvComplainantHouseNo;

  @NonNull
  public final TextView tvComplainantMobile;

  @NonNull
  public final TextView tvComplainantName;

  @NonNull
  public final TextView tvComplainantStreetName;

  @NonNull
  public final TextView tvComplaintDetails;

  @NonNull
  public final TextView tvComplaintGivenNo;

  @NonNull
  public final TextView tvComplaintNature;

  @NonNull
  public final TextView tvComplaintNo;

  @NonNull
  public final TextView tvComplaintStatus;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvConsumerNo;

  @NonNull
  public final TextView tvContractedLoad;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHouseNo;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNearestLandmark;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvPoleNo;

  @NonNull
  public final TextView tvResponsibleOffice;

  @NonNull
  public final TextView tvSmsMobile;

  @NonNull
  public final TextView tvStreetName;

  @NonNull
  public final TextView tvTransformerNo;

  private FragmentJEStatusUpdateBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvStatus, @NonNull NeumorphButton btnSave,
      @NonNull CardView compalinantdetailCV, @NonNull CardView detailCV,
      @NonNull CardView detailCVComplaint, @NonNull ConstraintLayout detailMainLayout,
      @NonNull TextInputEditText etInformationToCustomer,
      @NonNull TextInputEditText etReasonForRejection, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull TextView headerTextCompalainant,
      @NonNull TextView headerTextCompalaint, @NonNull LinearLayout layout3,
      @NonNull LinearLayout llRo4, @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow2,
      @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23,
      @NonNull LinearLayout llRow3, @NonNull LinearLayout llRow8, @NonNull LinearLayout llSubdiv,
      @NonNull ConstraintLayout mainCl,
      @NonNull TextInputLayout textFieldInformationToCustomer,
      @NonNull TextInputLayout textFieldReasonForRejection,
      @NonNull TextInputLayout textInputStatus, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvCategory, @NonNull TextView tvColonyArea,
      @NonNull TextView tvColonyArea1, @NonNull TextView tvComplainantDistrict,
      @NonNull TextView tvComplainantHouseNo, @NonNull TextView tvComplainantMobile,
      @NonNull TextView tvComplainantName, @NonNull TextView tvComplainantStreetName,
      @NonNull TextView tvComplaintDetails, @NonNull TextView tvComplaintGivenNo,
      @NonNull TextView tvComplaintNature, @NonNull TextView tvComplaintNo,
      @NonNull TextView tvComplaintStatus, @NonNull TextView tvConsumerName,
      @NonNull TextView tvConsumerNo, @NonNull TextView tvContractedLoad,
      @NonNull TextView tvDistrict, @NonNull TextView tvEmail, @NonNull TextView tvHouseNo,
      @NonNull TextView tvMobile, @NonNull TextView tvNearestLandmark, @NonNull TextView tvNoDataFound,
      @NonNull TextView tvPoleNo, @NonNull TextView tvResponsibleOffice,
      @NonNull TextView tvSmsMobile, @NonNull TextView tvStreetName,
      @NonNull TextView tvTransformerNo) {
    // Plain reference assignments: nothing is copied or re-checked, because bind has already
    // rejected every null lookup.
    this.rootView = rootView;
    this.autvStatus = autvStatus;
    this.btnSave = btnSave;
    this.compalinantdetailCV = compalinantdetailCV;
    this.detailCV = detailCV;
    this.detailCVComplaint = detailCVComplaint;
    this.detailMainLayout = detailMainLayout;
    this.etInformationToCustomer = etInformationToCustomer;
    this.etReasonForRejection = etReasonForRejection;
    this.header = header;
    this.headerText = headerText;
    this.headerTextCompalainant = headerTextCompalainant;
    this.headerTextCompalaint = headerTextCompalaint;
    this.layout3 = layout3;
    this.llRo4 = llRo4;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.llRow3 = llRow3;
    this.llRow8 = llRow8;
    this.llSubdiv = llSubdiv;
    this.mainCl = mainCl;
    this.textFieldInformationToCustomer = textFieldInformationToCustomer;
    this.textFieldReasonForRejection = textFieldReasonForRejection;
    this.textInputStatus = textInputStatus;
    this.tvAccountNumber = tvAccountNumber;
    this.tvCategory = tvCategory;
    this.tvColonyArea = tvColonyArea;
    this.tvColonyArea1 = tvColonyArea1;
    this.tvComplainantDistrict = tvComplainantDistrict;
    this.tvComplainantHouseNo = tvComplainantHouseNo;
    this.tvComplainantMobile = tvComplainantMobile;
    this.tvComplainantName = tvComplainantName;
    this.tvComplainantStreetName = tvComplainantStreetName;
    this.tvComplaintDetails = tvComplaintDetails;
    this.tvComplaintGivenNo = tvComplaintGivenNo;
    this.tvComplaintNature = tvComplaintNature;
    this.tvComplaintNo = tvComplaintNo;
    this.tvComplaintStatus = tvComplaintStatus;
    this.tvConsumerName = tvConsumerName;
    this.tvConsumerNo = tvConsumerNo;
    this.tvContractedLoad = tvContractedLoad;
    this.tvDistrict = tvDistrict;
    this.tvEmail = tvEmail;
    this.tvHouseNo = tvHouseNo;
    this.tvMobile = tvMobile;
    this.tvNearestLandmark = tvNearestLandmark;
    this.tvNoDataFound = tvNoDataFound;
    this.tvPoleNo = tvPoleNo;
    this.tvResponsibleOffice = tvResponsibleOffice;
    this.tvSmsMobile = tvSmsMobile;
    this.tvStreetName = tvStreetName;
    this.tvTransformerNo = tvTransformerNo;
  }

  /**
   * Returns the stored ScrollView, the same instance on every call, so it can serve as the view
   * the host displays.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Short form for callers with no parent at hand. It passes a null parent and false, so the
   * inflated root has no parent to build its layout params from and is left unattached.
   */
  @NonNull
  public static FragmentJEStatusUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. With a null parent the addView call below
   * throws a NullPointerException before any binding is made.
   */
  @NonNull
  public static FragmentJEStatusUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent is still used to generate the root's layout params from its XML
    // attributes.
    View root = inflater.inflate(R.layout.fragment_j_e_status_update, parent, false);
    // Attaching by hand after inflation keeps root pointing at this layout's ScrollView, which
    // bind needs whatever the flag is.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the detached or attached root in the same way, because findViewById searches
    // the given view and its descendants only.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. findViewById searches only rootView and its
   * descendants, so a view from another layout fails the first lookup whose id is absent. The cast
   * to ScrollView is reached only after all lookups pass, so a non-ScrollView root that happens to
   * contain every id throws ClassCastException instead.
   */
  @NonNull
  public static FragmentJEStatusUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives each failed check a single exit. break skips the return and falls
    // through to the error path after the block. The label and the later String share the name
    // missingId, which Java allows because labels have their own namespace.
    missingId: {
      // id is declared without a value, but every path that leaves the block by break has assigned
      // it first, so Java accepts its use after the block. The checks run in this fixed order, so
      // when several views are missing only the first in this sequence is reported; if both
      // btnSave and tvEmail are absent, the message names btnSave.
      id = R.id.autvStatus;
      AutoCompleteTextView autvStatus = rootView.findViewById(id);
      if (autvStatus == null) {
        break missingId;
      }

      id = R.id.btnSave;
      NeumorphButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.compalinantdetail_CV;
      CardView compalinantdetailCV = rootView.findViewById(id);
      if (compalinantdetailCV == null) {
        break missingId;
      }

      id = R.id.detail_CV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.detail_CVComplaint;
      CardView detailCVComplaint = rootView.findViewById(id);
      if (detailCVComplaint == null) {
        break missingId;
      }

      id = R.id.detailMainLayout;
      ConstraintLayout detailMainLayout = rootView.findViewById(id);
      if (detailMainLayout == null) {
        break missingId;
      }

      id = R.id.et_informationToCustomer;
      TextInputEditText etInformationToCustomer = rootView.findViewById(id);
      if (etInformationToCustomer == null) {
        break missingId;
      }

      id = R.id.et_reasonForRejection;
      TextInputEditText etReasonForRejection = rootView.findViewById(id);
      if (etReasonForRejection == null) {
        break missingId;
      }

      // The include is looked up as a plain View because only its root carries this id. The views
      // inside it are resolved by LayoutHeaderBinding.bind, not by the checks in this method.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Binding the header here, in the middle of the sequence, means any exception from that call
      // surfaces before the lookups that follow it are tried.
      LayoutHeaderBinding bindingHeader = LayoutHeaderBinding.bind(header);

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerTextCompalainant;
      TextView headerTextCompalainant = rootView.findViewById(id);
      if (headerTextCompalainant == null) {
        break missingId;
      }

      id = R.id.headerTextCompalaint;
      TextView headerTextCompalaint = rootView.findViewById(id);
      if (headerTextCompalaint == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_ro4;
      LinearLayout llRo4 = rootView.findViewById(id);
      if (llRo4 == null) {
        break missingId;
      }

      id = R.id.ll_row1;
      LinearLayout llRow1 = rootView.findViewById(id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.ll_row2;
      LinearLayout llRow2 = rootView.findViewById(id);
      if (llRow2 == null) {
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

      id = R.id.ll_row3;
      LinearLayout llRow3 = rootView.findViewById(id);
      if (llRow3 == null) {
        break missingId;
      }

      id = R.id.ll_row8;
      LinearLayout llRow8 = rootView.findViewById(id);
      if (llRow8 == null) {
        break missingId;
      }

      id = R.id.ll_subdiv;
      LinearLayout llSubdiv = rootView.findViewById(id);
      if (llSubdiv == null) {
        break missingId;
      }

      id = R.id.main_cl;
      ConstraintLayout mainCl = rootView.findViewById(id);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.textField_informationToCustomer;
      TextInputLayout textFieldInformationToCustomer = rootView.findViewById(id);
      if (textFieldInformationToCustomer == null) {
        break missingId;
      }

      id = R.id.textField_reasonForRejection;
      TextInputLayout textFieldReasonForRejection = rootView.findViewById(id);
      if (textFieldReasonForRejection == null) {
        break missingId;
      }

      id = R.id.textInputStatus;
      TextInputLayout textInputStatus = rootView.findViewById(id);
      if (textInputStatus == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvColonyArea;
      TextView tvColonyArea = rootView.findViewById(id);
      if (tvColonyArea == null) {
        break missingId;
      }

      id = R.id.tvColonyArea1;
      TextView tvColonyArea1 = rootView.findViewById(id);
      if (tvColonyArea1 == null) {
        break missingId;
      }

      id = R.id.tvComplainantDistrict;
      TextView tvComplainantDistrict = rootView.findViewById(id);
      if (tvComplainantDistrict == null) {
        break missingId;
      }

      id = R.id.tvComplainantHouseNo;
      TextView tvComplainantHouseNo = rootView.findViewById(id);
      if (tvComplainantHouseNo == null) {
        break missingId;
      }

      id = R.id.tvComplainantMobile;
      TextView tvComplainantMobile = rootView.findViewById(id);
      if (tvComplainantMobile == null) {
        break missingId;
      }

      id = R.id.tvComplainantName;
      TextView tvComplainantName = rootView.findViewById(id);
      if (tvComplainantName == null) {
        break missingId;
      }

      id = R.id.tvComplainantStreetName;
      TextView tvComplainantStreetName = rootView.findViewById(id);
      if (tvComplainantStreetName == null) {
        break missingId;
      }

      id = R.id.tvComplaintDetails;
      TextView tvComplaintDetails = rootView.findViewById(id);
      if (tvComplaintDetails == null) {
        break missingId;
      }

      id = R.id.tvComplaintGivenNo;
      TextView tvComplaintGivenNo = rootView.findViewById(id);
      if (tvComplaintGivenNo == null) {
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

      id = R.id.tvComplaintStatus;
      TextView tvComplaintStatus = rootView.findViewById(id);
      if (tvComplaintStatus == null) {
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

      id = R.id.tvContractedLoad;
      TextView tvContractedLoad = rootView.findViewById(id);
      if (tvContractedLoad == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvHouseNo;
      TextView tvHouseNo = rootView.findViewById(id);
      if (tvHouseNo == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvNearestLandmark;
      TextView tvNearestLandmark = rootView.findViewById(id);
      if (tvNearestLandmark == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = rootView.findViewById(id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvPoleNo;
      TextView tvPoleNo = rootView.findViewById(id);
      if (tvPoleNo == null) {
        break missingId;
      }

      id = R.id.tvResponsibleOffice;
      TextView tvResponsibleOffice = rootView.findViewById(id);
      if (tvResponsibleOffice == null) {
        break missingId;
      }

      id = R.id.tvSmsMobile;
      TextView tvSmsMobile = rootView.findViewById(id);
      if (tvSmsMobile == null) {
        break missingId;
      }

      id = R.id.tvStreetName;
      TextView tvStreetName = rootView.findViewById(id);
      if (tvStreetName == null) {
        break missingId;
      }

      id = R.id.tvTransformerNo;
      TextView tvTransformerNo = rootView.findViewById(id);
      if (tvTransformerNo == null) {
        break missingId;
      }

      // Reached only when all lookups in the block succeeded. The cast fixes the root's type for
      // getRoot, and the argument order must match the constructor's parameter order exactly.
      return new FragmentJEStatusUpdateBinding((ScrollView) rootView, autvStatus, btnSave,
          compalinantdetailCV, detailCV, detailCVComplaint, detailMainLayout,
          etInformationToCustomer, etReasonForRejection, bindingHeader, headerText,
          headerTextCompalainant, headerTextCompalaint, layout3, llRo4, llRow1, llRow2, llRow21,
          llRow22, llRow23, llRow3, llRow8, llSubdiv, mainCl, textFieldInformationToCustomer,
          textFieldReasonForRejection, textInputStatus, tvAccountNumber, tvCategory, tvColonyArea,
          tvColonyArea1, tvComplainantDistrict, tvComplainantHouseNo, tvComplainantMobile,
          tvComplainantName, tvComplainantStreetName, tvComplaintDetails, tvComplaintGivenNo,
          tvComplaintNature, tvComplaintNo, tvComplaintStatus, tvConsumerName, tvConsumerNo,
          tvContractedLoad, tvDistrict, tvEmail, tvHouseNo, tvMobile, tvNearestLandmark,
          tvNoDataFound, tvPoleNo, tvResponsibleOffice, tvSmsMobile, tvStreetName,
          tvTransformerNo);
    }
    // Reached only through a break, so id is the first lookup that returned null. getResourceName
    // gives the package-qualified form, for example "com.syvoria.upcl.fam:id/btnSave" when btnSave is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins a fixed prefix with the resource name. A missing btnSave, for
    // example, yields "Missing required view with ID: com.syvoria.upcl.fam:id/btnSave", which
    // points straight at the layout entry to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
