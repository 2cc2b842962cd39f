/*
 * Wraps one inflated layout tree in an object with a typed, non-null reference to each of its
 * required views, plus a nested binding for the header view. Both inflate overloads build the tree
 * from R.layout.fragment_csc_j_e_approval_detail without attaching it, optionally add it to a
 * parent, and then hand the root to bind. bind walks a fixed list of ids in order and stops at the
 * first one that findViewById cannot resolve. A missing view ends in a NullPointerException naming
 * its resource, so no partially filled instance is ever built. A complete set is passed to the
 * private constructor, and getRoot later returns the same root cast to ScrollView.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Every field is final and set once in the private constructor, so an instance is a fixed snapshot
 * of one view tree. To look at a different tree, call bind or inflate again. The class satisfies
 * the ViewBinding contract through getRoot, so code that only knows ViewBinding can still reach
 * the root.
 */
public final class FragmentCscJEApprovalDetailBinding implements ViewBinding {
  /**
   * This holds the exact View object passed to bind, narrowed to ScrollView. It is private and
   * exposed only through getRoot, unlike the public view fields below.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This is the first id bind checks. If the layout lacks it, the error message names btn_Approval
   * before any other view is examined.
   */
  @NonNull
  public final Button btnApproval;

  /**
   * This is looked up separately from btnApproval. Both buttons must exist for bind to succeed,
   * even if a screen shows only one of them.
   */
  @NonNull
  public final Button btnDelete;

  /**
   * The field name keeps the spelling of its id, compalinantdetail_CV. Renaming either one alone
   * breaks the lookup or the callers.
   */
  @NonNull
  public final CardView compalinantdetailCV;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final CardView detailCVComplaint;

  @NonNull
  public final CardView detailCVLinemanDetails;

  @NonNull
  public final ConstraintLayout detailMainLayout;

  /**
   * This is the editable field that textFieldOtherDetails wraps, but bind resolves each by its own
   * id, et_otherDetails and textField_otherDetails. A layout that keeps one id and drops the other
   * still fails.
   */
  @NonNull
  public final TextInputEditText etOtherDetails;

  /**
   * This is not a View but a second binding built over the view with id header_. The header's
   * inner views are reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView headerTextCompalainant;

  @NonNull
  public final TextView headerTextCompalaint;

  /**
   * The LinearLayout fields from here down to llSubdiv are bound exactly like the text views. Any
   * one of them being absent aborts bind, even if nothing reads it.
   */
  @NonNull
  public final LinearLayout layout3;

  /**
   * The name llRo4 matches the id ll_ro4 as written. It is not a typo of ll_row4 as far as the
   * lookup is concerned.
   */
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

  /**
   * This is bound to R.id.status and is separate from tvStatus, which is bound to R.id.tv_status.
   * Writing to the wrong one updates a different widget.
   */
  @NonNull
  public final TextView status;

  /**
   * This holds the outer input container for the other-details entry, while etOtherDetails holds
   * the text widget inside it.
   */
  @NonNull
  public final TextInputLayout textFieldOtherDetails;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAttendedOn;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCause;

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

  /**
   * The fields from tvComplaintGivenNo to tvComplaintStatus each come from their own id. The
   * similar names do not mean they share a view.
   */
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
  public final TextView tvInformationCustomer;

  @NonNull
  public final TextView tvLinemanRemark;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNearestLandmark;

  /**
   * This is required like every other field, so the layout must always contain it even when data
   * is present. Showing or hiding it is left to callers.
   */
  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvPoleNo;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResponsibleOffice;

  @NonNull
  public final TextView tvSmsMobile;

  /**
   * This is bound to R.id.tv_status. See status above for the separate view with a similar name.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStreetName;

  @NonNull
  public final TextView tvTransformerNo;

  /**
   * The constructor is private so that only bind, after every lookup succeeds, can create an
   * instance. Arguments are positional and most share the type TextView. Swapping two of them here
   * or at the call in bind still compiles, but the two fields end up pointing at the wrong
   * widgets.
   */
  private FragmentCscJEApprovalDetailBinding(@NonNull ScrollView rootView, @NonNull Button btnApproval,
      @NonNull Button btnDelete, @NonNull CardView compalinantdetailCV, @NonNull CardView detailCV,
      @NonNull CardView detailCVComplaint, @NonNull CardView detailCVLinemanDetails,
      @NonNull ConstraintLayout detailMainLayout, @NonNull TextInputEditText etOtherDetails,
      @NonNull LayoutHeaderBinding header, @NonNull TextView headerText,
      @NonNull TextView headerTextCompalainant, @NonNull TextView headerTextCompalaint,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llRo4, @NonNull LinearLayout llRow1,
      @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22,
      @NonNull LinearLayout llRow23, @NonNull LinearLayout llRow3, @NonNull LinearLayout llRow8,
      @NonNull LinearLayout llSubdiv, @NonNull ConstraintLayout mainCl, @NonNull TextView status,
      @NonNull TextInputLayout textFieldOtherDetails, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvAttendedOn, @NonNull TextView tvCategory, @NonNull TextView tvCause,
      @NonNull TextView tvColonyArea, @NonNull TextView tvComplainantColonyArea,
      @NonNull TextView tvComplainantDistrict, @NonNull TextView tvComplainantHouseNo,
      @NonNull TextView tvComplainantMobile, @NonNull TextView tvComplainantName,
      @NonNull TextView tvComplainantStreetName, @NonNull TextView tvComplaintDetails,
      @NonNull TextView tvComplaintGivenNo, @NonNull TextView tvComplaintNature,
      @NonNull TextView tvComplaintNo, @NonNull TextView tvComplaintStatus,
      @NonNull TextView tvConsumerName, @NonNull TextView tvConsumerNo,
      @NonNull TextView tvContractedLoad, @NonNull TextView tvDispatchNo,
      @NonNull TextView tvDistrict, @NonNull TextView tvEmail, @NonNull TextView tvHouseNo,
      @NonNull TextView tvInformationCustomer, @NonNull TextView tvLinemanRemark,
      @NonNull TextView tvMobile, @NonNull TextView tvNearestLandmark,
      @NonNull TextView tvNoDataFound, @NonNull TextView tvPoleNo, @NonNull TextView tvReason,
      @NonNull TextView tvResponsibleOffice, @NonNull TextView tvSmsMobile,
      @NonNull TextView tvStatus, @NonNull TextView tvStreetName,
      @NonNull TextView tvTransformerNo) {
    // Plain field copies with no checks. Non-null is guaranteed by bind's lookups, not by this
    // constructor.
    this.rootView = rootView;
    this.btnApproval = btnApproval;
    this.btnDelete = btnDelete;
    this.compalinantdetailCV = compalinantdetailCV;
    this.detailCV = detailCV;
    this.detailCVComplaint = detailCVComplaint;
    this.detailCVLinemanDetails = detailCVLinemanDetails;
    this.detailMainLayout = detailMainLayout;
    this.etOtherDetails = etOtherDetails;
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
    this.status = status;
    this.textFieldOtherDetails = textFieldOtherDetails;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAttendedOn = tvAttendedOn;
    this.tvCategory = tvCategory;
    this.tvCause = tvCause;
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
    this.tvInformationCustomer = tvInformationCustomer;
    this.tvLinemanRemark = tvLinemanRemark;
    this.tvMobile = tvMobile;
    this.tvNearestLandmark = tvNearestLandmark;
    this.tvNoDataFound = tvNoDataFound;
    this.tvPoleNo = tvPoleNo;
    this.tvReason = tvReason;
    this.tvResponsibleOffice = tvResponsibleOffice;
    this.tvSmsMobile = tvSmsMobile;
    this.tvStatus = tvStatus;
    this.tvStreetName = tvStreetName;
    this.tvTransformerNo = tvTransformerNo;
  }

  /**
   * The return type is narrowed from View to ScrollView, so callers can use scroll methods without
   * a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach. LayoutInflater then ignores the layout_* attributes on the
   * layout's root element, because no parent exists to resolve them against. The caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static FragmentCscJEApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when a parent is known, so the root's layout parameters are resolved against
   * it.
   */
  @NonNull
  public static FragmentCscJEApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true. With true,
    // LayoutInflater would return the parent rather than the inflated root, and bind would then
    // search the wrong tree and cast the parent to ScrollView.
    View root = inflater.inflate(R.layout.fragment_csc_j_e_approval_detail, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws, the incomplete tree stays
      // attached to parent.
      parent.addView(root);
    }
    // The inflated root is returned inside the binding, and any missing-view failure from bind
    // propagates unchanged to the caller.
    return bind(root);
  }

  /**
   * rootView is expected to be the layout's root, and findViewById searches it and all of its
   * descendants. Binding works only if every listed id is somewhere in that subtree and the root
   * itself is a ScrollView.
   */
  @NonNull
  public static FragmentCscJEApprovalDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed check skip straight past the return to the error code
    // after the block. The only way out without an exception is the constructor call at its end.
    missingId: {
      // id is reassigned before every lookup. This keeps it equal to the id that failed when the
      // block is left early.
      id = R.id.btn_Approval;
      Button btnApproval = rootView.findViewById(id);
      if (btnApproval == null) {
        break missingId;
      }

      id = R.id.btn_Delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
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

      id = R.id.detail_CVLinemanDetails;
      CardView detailCVLinemanDetails = rootView.findViewById(id);
      if (detailCVLinemanDetails == null) {
        break missingId;
      }

      id = R.id.detail_mainLayout;
      ConstraintLayout detailMainLayout = rootView.findViewById(id);
      if (detailMainLayout == null) {
        break missingId;
      }

      id = R.id.et_otherDetails;
      TextInputEditText etOtherDetails = rootView.findViewById(id);
      if (etOtherDetails == null) {
        break missingId;
      }

      // header_ is fetched as a plain View because it is only handed to LayoutHeaderBinding.bind,
      // which builds the nested binding stored in the header field.
      id = R.id.header_;
      View header_ = rootView.findViewById(id);
      if (header_ == null) {
        break missingId;
      }
      // This runs before headerText and the later lookups are checked. Anything
      // LayoutHeaderBinding.bind throws therefore surfaces before a missing view further down the
      // list is reported.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header_);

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

      // This resolves R.id.status, which is distinct from R.id.tv_status looked up near the end of
      // the list.
      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.textField_otherDetails;
      TextInputLayout textFieldOtherDetails = rootView.findViewById(id);
      if (textFieldOtherDetails == null) {
        break missingId;
      }

      id = R.id.tv_accountNumber;
      TextView tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_attendedOn;
      TextView tvAttendedOn = rootView.findViewById(id);
      if (tvAttendedOn == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      TextView tvCause = rootView.findViewById(id);
      if (tvCause == null) {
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

      id = R.id.tv_informationCustomer;
      TextView tvInformationCustomer = rootView.findViewById(id);
      if (tvInformationCustomer == null) {
        break missingId;
      }

      id = R.id.tv_linemanRemark;
      TextView tvLinemanRemark = rootView.findViewById(id);
      if (tvLinemanRemark == null) {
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

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_streetName;
      TextView tvStreetName = rootView.findViewById(id);
      if (tvStreetName == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all ids in this list were found.
      id = R.id.tv_transformerNo;
      TextView tvTransformerNo = rootView.findViewById(id);
      if (tvTransformerNo == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all lookups succeed. A root of another type fails
      // here with ClassCastException, not with the missing-view NullPointerException below.
      return new FragmentCscJEApprovalDetailBinding((ScrollView) rootView, btnApproval, btnDelete,
          compalinantdetailCV, detailCV, detailCVComplaint, detailCVLinemanDetails,
          detailMainLayout, etOtherDetails, binding_header, headerText, headerTextCompalainant,
          headerTextCompalaint, layout3, llRo4, llRow1, llRow2, llRow21, llRow22, llRow23, llRow3,
          llRow8, llSubdiv, mainCl, status, textFieldOtherDetails, tvAccountNumber, tvAttendedOn,
          tvCategory, tvCause, tvColonyArea, tvComplainantColonyArea, tvComplainantDistrict,
          tvComplainantHouseNo, tvComplainantMobile, tvComplainantName, tvComplainantStreetName,
          tvComplaintDetails, tvComplaintGivenNo, tvComplaintNature, tvComplaintNo,
          tvComplaintStatus, tvConsumerName, tvConsumerNo, tvContractedLoad, tvDispatchNo,
          tvDistrict, tvEmail, tvHouseNo, tvInformationCustomer, tvLinemanRemark, tvMobile,
          tvNearestLandmark, tvNoDataFound, tvPoleNo, tvReason, tvResponsibleOffice, tvSmsMobile,
          tvStatus, tvStreetName, tvTransformerNo);
    }
    // This is reached only through a break, so id holds the first missing view's id.
    // getResourceName turns it into a qualified name such as package:id/tv_email for a missing
    // tv_email.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null. Callers never receive a binding with absent
    // views, and the message tells which id to add back to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
