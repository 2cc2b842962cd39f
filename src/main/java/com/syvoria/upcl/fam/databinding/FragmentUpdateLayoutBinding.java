/*
 * Gives direct references to the views of the fragment_update_layout resource, so callers can
 * reach them without repeated lookups. An instance comes from inflate, which inflates the layout
 * and can attach it to a parent, or from bind, which works on a view tree that already exists;
 * inflate always ends by calling bind. bind looks up each view by id in a fixed order and stops at
 * the first one that is absent, throwing an exception that names that resource. If every lookup
 * succeeds, bind passes the found views to the private constructor. After construction the
 * references never change, and getRoot returns the top ScrollView.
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
 * The ViewBinding contract asks only for getRoot; all other access is through public final fields,
 * each assigned once in the constructor and non-null because bind builds no instance when any
 * lookup fails.
 */
public final class FragmentUpdateLayoutBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ScrollView, so any tree given to bind must have a
   * ScrollView at its root.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Found under R.id.autv_informationToCustomer, the first lookup bind performs, so if this view
   * is absent it is reported before any other view is checked.
   */
  @NonNull
  public final AutoCompleteTextView autvInformationToCustomer;

  @NonNull
  public final AutoCompleteTextView autvStatus;

  /**
   * bind assigns the lookup under R.id.btn_save to this NeumorphButton type, so the view there
   * must be that class or a subclass, or a ClassCastException is thrown before the null check.
   */
  @NonNull
  public final NeumorphButton btnSave;

  @NonNull
  public final CardView compalinantdetailCV;

  @NonNull
  public final ConstraintLayout continueCl;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final CardView detailCVComplaint;

  @NonNull
  public final ConstraintLayout detailMainLayout;

  /**
   * Only the reference is held here; reading, writing or validating the field's text is left to
   * the caller, since nothing in this class touches view state.
   */
  @NonNull
  public final TextInputEditText etAttendedOn;

  @NonNull
  public final TextInputEditText etCause;

  @NonNull
  public final TextInputEditText etLinemanRemarks;

  @NonNull
  public final TextInputEditText etOtherDetails;

  @NonNull
  public final TextInputEditText etReasonForRejection;

  /**
   * The only field that holds a nested binding rather than a View: bind finds the view under
   * R.id.header and passes it to LayoutHeaderBinding.bind, so the raw header view is not kept as a
   * field of its own.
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
  public final TextInputLayout textFieldCause;

  @NonNull
  public final TextInputLayout textFieldLinemanRemarks;

  @NonNull
  public final TextInputLayout textFieldOtherDetails;

  @NonNull
  public final TextInputLayout textFieldReasonForRejection;

  @NonNull
  public final TextInputLayout textILAttendedOn;

  @NonNull
  public final TextInputLayout textInformationToCustomer;

  @NonNull
  public final TextInputLayout textInputStatus;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvColonyArea;

  @NonNull
  public final TextView tvComplainantColonyArea;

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
  public final TextView tvDispatchNo;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHouseNo;

  @NonNull
  public final TextView tvJeRemark;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNearestLandmark;

  /**
   * Required like every other field, whatever its visibility at runtime, because findViewById also
   * finds views that are hidden or gone.
   */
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

  /**
   * The last field and the last lookup in bind; a missing view here is detected only after every
   * earlier id has resolved, because the lookups follow the field order.
   */
  @NonNull
  public final TextView tvTransformerNo;

  /**
   * Private, so bind is the only way to create an instance. Arguments are stored without checks,
   * relying on bind to have rejected nulls already. Their order must match the call at the end of
   * bind: many parameters share a type, so swapping two of them would still compile but would
   * point fields at the wrong views.
   */
  private FragmentUpdateLayoutBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvInformationToCustomer,
      @NonNull AutoCompleteTextView autvStatus, @NonNull NeumorphButton btnSave,
      @NonNull CardView compalinantdetailCV, @NonNull ConstraintLayout continueCl,
      @NonNull CardView detailCV, @NonNull CardView detailCVComplaint,
      @NonNull ConstraintLayout detailMainLayout, @NonNull TextInputEditText etAttendedOn,
      @NonNull TextInputEditText etCause, @NonNull TextInputEditText etLinemanRemarks,
      @NonNull TextInputEditText etOtherDetails, @NonNull TextInputEditText etReasonForRejection,
      @NonNull LayoutHeaderBinding header, @NonNull TextView headerText,
      @NonNull TextView headerTextCompalainant, @NonNull TextView headerTextCompalaint,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llRo4, @NonNull LinearLayout llRow1,
      @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22,
      @NonNull LinearLayout llRow23, @NonNull LinearLayout llRow3, @NonNull LinearLayout llRow8,
      @NonNull LinearLayout llSubdiv, @NonNull ConstraintLayout mainCl,
      @NonNull TextInputLayout textFieldCause, @NonNull TextInputLayout textFieldLinemanRemarks,
      @NonNull TextInputLayout textFieldOtherDetails,
      @NonNull TextInputLayout textFieldReasonForRejection,
      @NonNull TextInputLayout textILAttendedOn,
      @NonNull TextInputLayout textInformationToCustomer, @NonNull TextInputLayout textInputStatus,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvCategory,
      @NonNull TextView tvColonyArea, @NonNull TextView tvComplainantColonyArea,
      @NonNull TextView tvComplainantDistrict, @NonNull TextView tvComplainantHouseNo,
      @NonNull TextView tvComplainantMobile, @NonNull TextView tvComplainantName,
      @NonNull TextView tvComplainantStreetName, @NonNull TextView tvComplaintDetails,
      @NonNull TextView tvComplaintGivenNo, @NonNull TextView tvComplaintNature,
      @NonNull TextView tvComplaintNo, @NonNull TextView tvComplaintStatus,
      @NonNull TextView tvConsumerName, @NonNull TextView tvConsumerNo,
      @NonNull TextView tvContractedLoad, @NonNull TextView tvDispatchNo,
      @NonNull TextView tvDistrict, @NonNull TextView tvEmail, @NonNull TextView tvHouseNo,
      @NonNull TextView tvJeRemark, @NonNull TextView tvMobile, @NonNull TextView tvNearestLandmark,
      @NonNull TextView tvNoDataFound, @NonNull TextView tvPoleNo,
      @NonNull TextView tvResponsibleOffice, @NonNull TextView tvSmsMobile,
      @NonNull TextView tvStreetName, @NonNull TextView tvTransformerNo) {
    // The root is stored apart from the children because it is the view bind was given, not one
    // found by id.
    this.rootView = rootView;
    this.autvInformationToCustomer = autvInformationToCustomer;
    this.autvStatus = autvStatus;
    this.btnSave = btnSave;
    this.compalinantdetailCV = compalinantdetailCV;
    this.continueCl = continueCl;
    this.detailCV = detailCV;
    this.detailCVComplaint = detailCVComplaint;
    this.detailMainLayout = detailMainLayout;
    this.etAttendedOn = etAttendedOn;
    this.etCause = etCause;
    this.etLinemanRemarks = etLinemanRemarks;
    this.etOtherDetails = etOtherDetails;
    this.etReasonForRejection = etReasonForRejection;
    // Receives the LayoutHeaderBinding that bind built, not the raw View found under R.id.header.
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
    this.textFieldCause = textFieldCause;
    this.textFieldLinemanRemarks = textFieldLinemanRemarks;
    this.textFieldOtherDetails = textFieldOtherDetails;
    this.textFieldReasonForRejection = textFieldReasonForRejection;
    this.textILAttendedOn = textILAttendedOn;
    this.textInformationToCustomer = textInformationToCustomer;
    this.textInputStatus = textInputStatus;
    this.tvAccountNumber = tvAccountNumber;
    this.tvCategory = tvCategory;
    this.tvColonyArea = tvColonyArea;
    this.tvComplainantColonyArea = tvComplainantColonyArea;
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
    this.tvDispatchNo = tvDispatchNo;
    this.tvDistrict = tvDistrict;
    this.tvEmail = tvEmail;
    this.tvHouseNo = tvHouseNo;
    this.tvJeRemark = tvJeRemark;
    this.tvMobile = tvMobile;
    this.tvNearestLandmark = tvNearestLandmark;
    this.tvNoDataFound = tvNoDataFound;
    this.tvPoleNo = tvPoleNo;
    this.tvResponsibleOffice = tvResponsibleOffice;
    this.tvSmsMobile = tvSmsMobile;
    this.tvStreetName = tvStreetName;
    // After this assignment every field is set, and because all fields are final none can be
    // reassigned later.
    this.tvTransformerNo = tvTransformerNo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call: the one inflated by inflate, or the one passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static FragmentUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is inflated without layout parameters
    // from a parent and stays detached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot. A non-null parent is still used by LayoutInflater to
    // build layout parameters for the root, while attaching is left to the explicit addView below.
    // This way the returned view is the inflated root itself and never the parent.
    View root = inflater.inflate(R.layout.fragment_update_layout, parent, false);
    // parent is dereferenced only inside this branch, so it may be null when attachToParent is
    // false; callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if bind throws for a missing view, the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is rootView, not only one produced by inflate;
   * findViewById searches rootView and all its descendants, so each view may sit at any depth.
   */
  @NonNull
  public static FragmentUpdateLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // The labeled block contains no loop; break missingId jumps to the code just after the block.
    // The label and the String declared after the block share a name but live in separate Java
    // namespaces, so they do not clash.
    missingId: {
      // Each step writes its id into the shared variable before the lookup, so at any break id
      // holds exactly the id that failed. Example: if autv_informationToCustomer and autv_status
      // resolve but btn_save does not, the third check breaks with id equal to R.id.btn_save, and
      // no later lookup runs. Lookups go in alphabetical order of field name, which decides which
      // view is reported when several are absent.
      id = R.id.autv_informationToCustomer;
      // findViewById is generic, so its result is cast to the declared local type at this
      // assignment; a view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      AutoCompleteTextView autvInformationToCustomer = rootView.findViewById(id);
      if (autvInformationToCustomer == null) {
        break missingId;
      }

      id = R.id.autv_status;
      AutoCompleteTextView autvStatus = rootView.findViewById(id);
      if (autvStatus == null) {
        break missingId;
      }

      id = R.id.btn_save;
      NeumorphButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.compalinantdetail_CV;
      CardView compalinantdetailCV = rootView.findViewById(id);
      if (compalinantdetailCV == null) {
        break missingId;
      }

      id = R.id.continue_Cl;
      ConstraintLayout continueCl = rootView.findViewById(id);
      if (continueCl == null) {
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

      id = R.id.et_attendedOn;
      TextInputEditText etAttendedOn = rootView.findViewById(id);
      if (etAttendedOn == null) {
        break missingId;
      }

      id = R.id.et_cause;
      TextInputEditText etCause = rootView.findViewById(id);
      if (etCause == null) {
        break missingId;
      }

      id = R.id.et_linemanRemarks;
      TextInputEditText etLinemanRemarks = rootView.findViewById(id);
      if (etLinemanRemarks == null) {
        break missingId;
      }

      id = R.id.et_otherDetails;
      TextInputEditText etOtherDetails = rootView.findViewById(id);
      if (etOtherDetails == null) {
        break missingId;
      }

      id = R.id.et_reasonForRejection;
      TextInputEditText etReasonForRejection = rootView.findViewById(id);
      if (etReasonForRejection == null) {
        break missingId;
      }

      // Typed as plain View, not a concrete widget, because this view is wrapped in a nested
      // binding instead of being stored directly.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutHeaderBinding.bind never receives null here;
      // nothing in this method catches what that call throws, so any exception passes straight to
      // the caller.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      // Lookups continue after the nested bind, so a missing header child stops the whole bind
      // before any view from here on is checked.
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

      id = R.id.mainCl;
      ConstraintLayout mainCl = rootView.findViewById(id);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.textField_cause;
      TextInputLayout textFieldCause = rootView.findViewById(id);
      if (textFieldCause == null) {
        break missingId;
      }

      id = R.id.textField_linemanRemarks;
      TextInputLayout textFieldLinemanRemarks = rootView.findViewById(id);
      if (textFieldLinemanRemarks == null) {
        break missingId;
      }

      id = R.id.textField_otherDetails;
      TextInputLayout textFieldOtherDetails = rootView.findViewById(id);
      if (textFieldOtherDetails == null) {
        break missingId;
      }

      id = R.id.textField_reasonForRejection;
      TextInputLayout textFieldReasonForRejection = rootView.findViewById(id);
      if (textFieldReasonForRejection == null) {
        break missingId;
      }

      id = R.id.textIL_attendedOn;
      TextInputLayout textILAttendedOn = rootView.findViewById(id);
      if (textILAttendedOn == null) {
        break missingId;
      }

      id = R.id.textInformation_to_customer;
      TextInputLayout textInformationToCustomer = rootView.findViewById(id);
      if (textInformationToCustomer == null) {
        break missingId;
      }

      id = R.id.textInputStatus;
      TextInputLayout textInputStatus = rootView.findViewById(id);
      if (textInputStatus == null) {
        break missingId;
      }

      id = R.id.tv_accountNumber;
      // The TextView lookups start here and run to the end of the block; each follows the same
      // pattern of setting id, looking up and breaking on null.
      TextView tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_colony_area;
      TextView tvColonyArea = rootView.findViewById(id);
      if (tvColonyArea == null) {
        break missingId;
      }

      id = R.id.tv_complainant_colonyArea;
      TextView tvComplainantColonyArea = rootView.findViewById(id);
      if (tvComplainantColonyArea == null) {
        break missingId;
      }

      id = R.id.tv_complainantDistrict;
      TextView tvComplainantDistrict = rootView.findViewById(id);
      if (tvComplainantDistrict == null) {
        break missingId;
      }

      id = R.id.tv_complainantHouseNo;
      TextView tvComplainantHouseNo = rootView.findViewById(id);
      if (tvComplainantHouseNo == null) {
        break missingId;
      }

      id = R.id.tv_complainantMobile;
      TextView tvComplainantMobile = rootView.findViewById(id);
      if (tvComplainantMobile == null) {
        break missingId;
      }

      id = R.id.tv_complainantName;
      TextView tvComplainantName = rootView.findViewById(id);
      if (tvComplainantName == null) {
        break missingId;
      }

      id = R.id.tv_complainantStreetName;
      TextView tvComplainantStreetName = rootView.findViewById(id);
      if (tvComplainantStreetName == null) {
        break missingId;
      }

      id = R.id.tv_complaintDetails;
      TextView tvComplaintDetails = rootView.findViewById(id);
      if (tvComplaintDetails == null) {
        break missingId;
      }

      id = R.id.tv_complaintGivenNo;
      TextView tvComplaintGivenNo = rootView.findViewById(id);
      if (tvComplaintGivenNo == null) {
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

      id = R.id.tv_complaintStatus;
      TextView tvComplaintStatus = rootView.findViewById(id);
      if (tvComplaintStatus == null) {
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

      id = R.id.tv_contractedLoad;
      TextView tvContractedLoad = rootView.findViewById(id);
      if (tvContractedLoad == null) {
        break missingId;
      }

      id = R.id.tv_DispatchNo;
      TextView tvDispatchNo = rootView.findViewById(id);
      if (tvDispatchNo == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_houseNo;
      TextView tvHouseNo = rootView.findViewById(id);
      if (tvHouseNo == null) {
        break missingId;
      }

      id = R.id.tv_jeRemark;
      TextView tvJeRemark = rootView.findViewById(id);
      if (tvJeRemark == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_nearestLandmark;
      TextView tvNearestLandmark = rootView.findViewById(id);
      if (tvNearestLandmark == null) {
        break missingId;
      }

      // findViewById finds this view whatever its current visibility, so a hidden instance in the
      // layout still satisfies the check.
      id = R.id.tv_noDataFound;
      TextView tvNoDataFound = rootView.findViewById(id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tv_poleNo;
      TextView tvPoleNo = rootView.findViewById(id);
      if (tvPoleNo == null) {
        break missingId;
      }

      id = R.id.tv_responsibleOffice;
      TextView tvResponsibleOffice = rootView.findViewById(id);
      if (tvResponsibleOffice == null) {
        break missingId;
      }

      id = R.id.tv_smsMobile;
      TextView tvSmsMobile = rootView.findViewById(id);
      if (tvSmsMobile == null) {
        break missingId;
      }

      id = R.id.tv_streetName;
      TextView tvStreetName = rootView.findViewById(id);
      if (tvStreetName == null) {
        break missingId;
      }

      id = R.id.tv_transformerNo;
      TextView tvTransformerNo = rootView.findViewById(id);
      if (tvTransformerNo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The ScrollView cast is the only check on the
      // root's type, so a root of another class throws ClassCastException here, after all the
      // children have already been found.
      return new FragmentUpdateLayoutBinding((ScrollView) rootView, autvInformationToCustomer,
          autvStatus, btnSave, compalinantdetailCV, continueCl, detailCV, detailCVComplaint,
          detailMainLayout, etAttendedOn, etCause, etLinemanRemarks, etOtherDetails,
          etReasonForRejection, binding_header, headerText, headerTextCompalainant,
          headerTextCompalaint, layout3, llRo4, llRow1, llRow2, llRow21, llRow22, llRow23, llRow3,
          llRow8, llSubdiv, mainCl, textFieldCause, textFieldLinemanRemarks, textFieldOtherDetails,
          textFieldReasonForRejection, textILAttendedOn, textInformationToCustomer, textInputStatus,
          tvAccountNumber, tvCategory, tvColonyArea, tvComplainantColonyArea, tvComplainantDistrict,
          tvComplainantHouseNo, tvComplainantMobile, tvComplainantName, tvComplainantStreetName,
          tvComplaintDetails, tvComplaintGivenNo, tvComplaintNature, tvComplaintNo,
          tvComplaintStatus, tvConsumerName, tvConsumerNo, tvContractedLoad, tvDispatchNo,
          tvDistrict, tvEmail, tvHouseNo, tvJeRemark, tvMobile, tvNearestLandmark, tvNoDataFound,
          tvPoleNo, tvResponsibleOffice, tvSmsMobile, tvStreetName, tvTransformerNo);
    }
    // Reached only through a break, so id is the first missing view's id. getResourceName turns it
    // into the full package:type/entry name and throws Resources.NotFoundException if the id does
    // not belong to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException, while a view of the wrong class raises
    // ClassCastException during lookup, so the two failures reach callers as different exception
    // types.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
