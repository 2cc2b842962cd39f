/*
 * Holds typed references to the views of the conhistory_pendinglist_fragment layout, whose root is
 * a ScrollView, so callers reach each widget without repeated lookups. Either inflate overload
 * builds the view tree from that layout and hands its root to bind. bind finds each required view
 * by id, wraps the view with id header in a nested LayoutHeaderBinding, and passes everything to
 * the private constructor. Because that constructor is private and every field is final, instances
 * come only from bind and their references never change afterwards. bind either returns an object
 * with every field set or throws a NullPointerException naming the first id it could not find; it
 * never returns null.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Meets the ViewBinding contract by returning the ScrollView held in rootView from getRoot. There
 * are no setters, so the only state is the set of references captured in bind.
 */
public final class ConhistoryPendinglistFragmentBinding implements ViewBinding {
  /**
   * Root of the bound layout: the same View passed to bind, cast to ScrollView. It is private, so
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names follow the layout ids with underscores dropped and the next letter capitalised.
   * For example, R.id.autv_informationToCustomer gives autvInformationToCustomer,
   * R.id.textInformation_to_customer gives textInformationToCustomer, and R.id.btnSaveNSC stays
   * btnSaveNSC. To find a field's view in the layout, search by the id form rather than by the
   * field name.
   */
  @NonNull
  public final AutoCompleteTextView autvInformationToCustomer;

  @NonNull
  public final AutoCompleteTextView autvLinemanList;

  @NonNull
  public final AutoCompleteTextView autvStatus;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnForward;

  /**
   * This field and btnforwardLineman are typed as NeumorphButton from the soup.neumorphism
   * library, whereas btnContinue and btnForward are android.widget.Button. Because bind assigns
   * them from findViewById's generic result, the layout element must really be a NeumorphButton,
   * or that assignment throws ClassCastException.
   */
  @NonNull
  public final NeumorphButton btnSaveNSC;

  @NonNull
  public final NeumorphButton btnforwardLineman;

  /**
   * The spelling compalinantdetailCV comes from the id compalinantdetail_CV. Likewise
   * headerTextCompalainant and headerTextCompalaint keep their ids' spellings, so text searches
   * for these views must use these exact forms.
   */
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

  @NonNull
  public final TextInputEditText etAttendedOn;

  @NonNull
  public final TextInputEditText etCause;

  @NonNull
  public final TextInputEditText etComplaintNo;

  @NonNull
  public final TextInputEditText etOtherDetails;

  @NonNull
  public final TextInputEditText etReasonForRejection;

  @NonNull
  public final ConstraintLayout forwardCl;

  /**
   * Holds a nested LayoutHeaderBinding rather than a View. bind finds the view with id header and
   * passes it to LayoutHeaderBinding.bind, so widgets inside the header are reached through this
   * object's own fields.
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
  public final ProgressBar searchloader;

  @NonNull
  public final TextInputLayout textFieldCause;

  @NonNull
  public final TextInputLayout textFieldComplaintNo;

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
  public final TextInputLayout textLinemanList;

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

  /**
   * Only bind calls this private constructor, and it stores each argument in the field of the same
   * name. 32 parameters are TextView and 10 are LinearLayout, so swapping two same-typed arguments
   * still compiles but silently binds the wrong widget. The argument list in bind must keep
   * exactly this order.
   */
  private ConhistoryPendinglistFragmentBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvInformationToCustomer,
      @NonNull AutoCompleteTextView autvLinemanList, @NonNull AutoCompleteTextView autvStatus,
      @NonNull Button btnContinue, @NonNull Button btnForward, @NonNull NeumorphButton btnSaveNSC,
      @NonNull NeumorphButton btnforwardLineman, @NonNull CardView compalinantdetailCV,
      @NonNull ConstraintLayout continueCl, @NonNull CardView detailCV,
      @NonNull CardView detailCVComplaint, @NonNull ConstraintLayout detailMainLayout,
      @NonNull TextInputEditText etAttendedOn, @NonNull TextInputEditText etCause,
      @NonNull TextInputEditText etComplaintNo, @NonNull TextInputEditText etOtherDetails,
      @NonNull TextInputEditText etReasonForRejection, @NonNull ConstraintLayout forwardCl,
      @NonNull LayoutHeaderBinding header, @NonNull TextView headerText,
      @NonNull TextView headerTextCompalainant, @NonNull TextView headerTextCompalaint,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llRo4, @NonNull LinearLayout llRow1,
      @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22,
      @NonNull LinearLayout llRow23, @NonNull LinearLayout llRow3, @NonNull LinearLayout llRow8,
      @NonNull LinearLayout llSubdiv, @NonNull ConstraintLayout mainCl,
      @NonNull ProgressBar searchloader, @NonNull TextInputLayout textFieldCause,
      @NonNull TextInputLayout textFieldComplaintNo, @NonNull TextInputLayout textFieldOtherDetails,
      @NonNull TextInputLayout textFieldReasonForRejection,
      @NonNull TextInputLayout textILAttendedOn,
      @NonNull TextInputLayout textInformationToCustomer,
      @NonNull TextInputLayout textInputStatus, @NonNull TextInputLayout textLinemanList,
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
      @NonNull TextView tvMobile, @NonNull TextView tvNearestLandmark,
      @NonNull TextView tvNoDataFound, @NonNull TextView tvPoleNo,
      @NonNull TextView tvResponsibleOffice, @NonNull TextView tvSmsMobile,
      @NonNull TextView tvStreetName, @NonNull TextView tvTransformerNo) {
    // Each parameter must go to the field of the same name. Leaving out an assignment leaves a
    // final field unassigned, which the compiler rejects, but assigning a parameter to the wrong
    // field of the same type would not be caught.
    this.rootView = rootView;
    this.autvInformationToCustomer = autvInformationToCustomer;
    this.autvLinemanList = autvLinemanList;
    this.autvStatus = autvStatus;
    this.btnContinue = btnContinue;
    this.btnForward = btnForward;
    this.btnSaveNSC = btnSaveNSC;
    this.btnforwardLineman = btnforwardLineman;
    this.compalinantdetailCV = compalinantdetailCV;
    this.continueCl = continueCl;
    this.detailCV = detailCV;
    this.detailCVComplaint = detailCVComplaint;
    this.detailMainLayout = detailMainLayout;
    this.etAttendedOn = etAttendedOn;
    this.etCause = etCause;
    this.etComplaintNo = etComplaintNo;
    this.etOtherDetails = etOtherDetails;
    this.etReasonForRejection = etReasonForRejection;
    this.forwardCl = forwardCl;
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
    this.searchloader = searchloader;
    this.textFieldCause = textFieldCause;
    this.textFieldComplaintNo = textFieldComplaintNo;
    this.textFieldOtherDetails = textFieldOtherDetails;
    this.textFieldReasonForRejection = textFieldReasonForRejection;
    this.textILAttendedOn = textILAttendedOn;
    this.textInformationToCustomer = textInformationToCustomer;
    this.textInputStatus = textInputStatus;
    this.textLinemanList = textLinemanList;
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
   * Returns the ScrollView captured in bind, the same object on every call. The override narrows
   * ViewBinding's View return type, so callers get the ScrollView without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConhistoryPendinglistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment. LayoutInflater therefore has no parent from which to
    // build LayoutParams for the root's layout_ attributes. The caller must add getRoot() to a
    // hierarchy itself, for instance by returning it from a fragment's onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConhistoryPendinglistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here. LayoutInflater still uses parent, when given, to build
    // LayoutParams from the root's layout_ attributes, and it returns the inflated ScrollView
    // itself. With attachment on it would return parent instead, and bind would then receive and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.conhistory_pendinglist_fragment, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true. Otherwise addView is
    // called on null and throws NullPointerException after inflation has already happened.
    if (attachToParent) {
      // Attachment is a separate step after inflation; addView with no index appends the root as
      // parent's last child.
      parent.addView(root);
    }
    // All id lookups and the ScrollView cast happen in bind. If a view is missing, its exception
    // surfaces here even when the root has already been added to parent above, so the root stays
    // attached.
    return bind(root);
  }

  /**
   * Accepts any View but expects the root of this layout. findViewById searches rootView itself
   * and its descendants, so passing a view deeper in the tree fails at the first id outside that
   * subtree. A root that is not a ScrollView fails only at the final cast, after every lookup has
   * succeeded.
   */
  @NonNull
  public static ConhistoryPendinglistFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id for the error.
    int id;
    // The labeled block has only one normal exit, the return at its end. Each break missingId
    // skips the rest of the block and lands on the throw below, so a partly filled binding is
    // never constructed.
    missingId: {
      // id is set before each lookup, not after, so at any break it already holds the id that
      // failed. Example: if the three AutoCompleteTextViews and both Buttons are found but
      // btnSaveNSC is not, id equals R.id.btnSaveNSC when control reaches the throw.
      id = R.id.autv_informationToCustomer;
      // findViewById returns a generic type that is cast to the variable's type on assignment. A
      // view with the right id but the wrong class therefore throws ClassCastException here
      // instead of reaching the null check and the missing-view error.
      AutoCompleteTextView autvInformationToCustomer = rootView.findViewById(id);
      if (autvInformationToCustomer == null) {
        break missingId;
      }

      id = R.id.autv_linemanList;
      AutoCompleteTextView autvLinemanList = rootView.findViewById(id);
      if (autvLinemanList == null) {
        break missingId;
      }

      id = R.id.autv_status;
      AutoCompleteTextView autvStatus = rootView.findViewById(id);
      if (autvStatus == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      Button btnForward = rootView.findViewById(id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnSaveNSC;
      NeumorphButton btnSaveNSC = rootView.findViewById(id);
      if (btnSaveNSC == null) {
        break missingId;
      }

      id = R.id.btnforwardLineman;
      NeumorphButton btnforwardLineman = rootView.findViewById(id);
      if (btnforwardLineman == null) {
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

      id = R.id.detail_main_layout;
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

      id = R.id.et_complaintNo;
      TextInputEditText etComplaintNo = rootView.findViewById(id);
      if (etComplaintNo == null) {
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

      id = R.id.forward_Cl;
      ConstraintLayout forwardCl = rootView.findViewById(id);
      if (forwardCl == null) {
        break missingId;
      }

      // Fetched as a plain View because it is not stored itself; it is handed straight to
      // LayoutHeaderBinding.bind.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs at once, before headerText and the later ids are looked up. If it
      // throws, that exception leaves this method unchanged and the remaining ids are never
      // checked. The constructor receives binding_header, not the header View.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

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

      // The id is spelled ll_ro4 and the field llRo4. A lookup under any other spelling returns
      // null and ends bind with this id in the error.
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

      id = R.id.searchloader;
      ProgressBar searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.textField_cause;
      TextInputLayout textFieldCause = rootView.findViewById(id);
      if (textFieldCause == null) {
        break missingId;
      }

      id = R.id.textField_complaintNo;
      TextInputLayout textFieldComplaintNo = rootView.findViewById(id);
      if (textFieldComplaintNo == null) {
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

      id = R.id.text_linemanList;
      TextInputLayout textLinemanList = rootView.findViewById(id);
      if (textLinemanList == null) {
        break missingId;
      }

      id = R.id.tv_accountNumber;
      TextView tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_colonyArea;
      TextView tvColonyArea = rootView.findViewById(id);
      if (tvColonyArea == null) {
        break missingId;
      }

      id = R.id.tv_complainantColonyArea;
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

      id = R.id.tv_dispatchNo;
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

      // Passing this check means every required id was found. The lookup order decides which id is
      // reported when several are missing, since only the first failure is named.
      id = R.id.tv_transformerNo;
      TextView tvTransformerNo = rootView.findViewById(id);
      if (tvTransformerNo == null) {
        break missingId;
      }

      // The ScrollView cast is the only type check on rootView, and it runs after every lookup. A
      // root of another type with all ids present therefore throws ClassCastException here rather
      // than the missing-view error. Arguments follow the constructor's order, with binding_header
      // in the header slot.
      return new ConhistoryPendinglistFragmentBinding((ScrollView) rootView,
          autvInformationToCustomer, autvLinemanList, autvStatus, btnContinue, btnForward,
          btnSaveNSC, btnforwardLineman, compalinantdetailCV, continueCl, detailCV,
          detailCVComplaint, detailMainLayout, etAttendedOn, etCause, etComplaintNo, etOtherDetails,
          etReasonForRejection, forwardCl, binding_header, headerText, headerTextCompalainant,
          headerTextCompalaint, layout3, llRo4, llRow1, llRow2, llRow21, llRow22, llRow23, llRow3,
          llRow8, llSubdiv, mainCl, searchloader, textFieldCause, textFieldComplaintNo,
          textFieldOtherDetails, textFieldReasonForRejection, textILAttendedOn,
          textInformationToCustomer, textInputStatus, textLinemanList, tvAccountNumber, tvCategory,
          tvColonyArea, tvComplainantColonyArea, tvComplainantDistrict, tvComplainantHouseNo,
          tvComplainantMobile, tvComplainantName, tvComplainantStreetName, tvComplaintDetails,
          tvComplaintGivenNo, tvComplaintNature, tvComplaintNo, tvComplaintStatus, tvConsumerName,
          tvConsumerNo, tvContractedLoad, tvDispatchNo, tvDistrict, tvEmail, tvHouseNo, tvMobile,
          tvNearestLandmark, tvNoDataFound, tvPoleNo, tvResponsibleOffice, tvSmsMobile,
          tvStreetName, tvTransformerNo);
    }
    // The id still holds the lookup that failed. getResourceName turns it into the
    // "package:type/entry" form, for example "com.syvoria.upcl.fam:id/tv_email". The message then
    // names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Control reaches this point only through a break, so id names a real lookup. The exception
    // type is NullPointerException even though nothing was dereferenced, so callers that handle a
    // binding failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
