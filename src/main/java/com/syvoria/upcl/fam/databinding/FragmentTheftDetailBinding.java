/*
 * Wraps the views of the fragment_theft_detail layout in one object with a typed final field per
 * view, so callers can reach each widget without searching the tree again. Both inflate overloads
 * end in bind, which looks up every required id under the given root in a fixed order. If an id is
 * absent, bind stops there and throws a NullPointerException naming it. When every lookup
 * succeeds, bind passes all views to the private constructor, so an instance never holds a null
 * field. The root must be a ScrollView, and getRoot and the scrollView field both return that same
 * root object.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class FragmentTheftDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind passes the same object here and as
   * scrollView, so the two fields never refer to different views.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is assigned once, in the constructor, with the view that bind found under
   * the matching id; for example, autvCircle comes from R.id.autv_circle.
   */
  @NonNull
  public final AutoCompleteTextView autvCircle;

  @NonNull
  public final AutoCompleteTextView autvDivision;

  @NonNull
  public final AutoCompleteTextView autvSubDivision;

  @NonNull
  public final AutoCompleteTextView autvUser;

  @NonNull
  public final AutoCompleteTextView autvZone;

  @NonNull
  public final CheckBox cbAssessmentDetails;

  @NonNull
  public final CardView complainantCV;

  @NonNull
  public final CardView complaintCV;

  @NonNull
  public final TextInputEditText etConsumerName;

  @NonNull
  public final TextInputEditText etDateOfInspection;

  @NonNull
  public final TextInputEditText etMeterNo;

  @NonNull
  public final TextInputEditText etMobileNo;

  @NonNull
  public final TextInputEditText etReportNo;

  @NonNull
  public final TextInputEditText etScNo;

  @NonNull
  public final TextInputEditText etSiteAddress;

  @NonNull
  public final TextInputEditText etTimeOfInspection;

  /**
   * The two ll_assesment ids are spelled Assesment, unlike cb_assessmentDetails, and the layout
   * must use exactly these spellings for the lookups in bind to succeed.
   */
  @NonNull
  public final LinearLayout llAssesmentDetails;

  @NonNull
  public final LinearLayout llAssesmentInfo;

  @NonNull
  public final LinearLayout llConsumerInfo;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llTheft;

  /**
   * Not found by id: bind fills it with the root itself cast to ScrollView, so it is the same view
   * that getRoot() returns.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout textAvailableMeters;

  @NonNull
  public final TextInputLayout textConsumerName;

  @NonNull
  public final TextInputLayout textILDateOfInspection;

  @NonNull
  public final TextInputLayout textILReportNo;

  @NonNull
  public final TextInputLayout textTimeOfInspection;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvClearData;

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
  public final TextView tvContractedLoad;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvHouseNo;

  @NonNull
  public final TextView tvKeepPersonal;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvNearestLandmark;

  @NonNull
  public final TextView tvResponsibleOffice;

  @NonNull
  public final TextView tvStreetName;

  @NonNull
  public final TextView tvSubdivision;

  @NonNull
  public final TextView tvVerifyReportNo;

  @NonNull
  public final TextView tvZone;

  @NonNull
  public final TextInputLayout txtMeterNo;

  @NonNull
  public final TextInputLayout txtScNo;

  private FragmentTheftDetailBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvCircle, @NonNull AutoCompleteTextView autvDivision,
      @NonNull AutoCompleteTextView autvSubDivision, @NonNull AutoCompleteTextView autvUser,
      @NonNull AutoCompleteTextView autvZone, @NonNull CheckBox cbAssessmentDetails,
      @NonNull CardView complainantCV, @NonNull CardView complaintCV,
      @NonNull TextInputEditText etConsumerName, @NonNull TextInputEditText etDateOfInspection,
      @NonNull TextInputEditText etMeterNo, @NonNull TextInputEditText etMobileNo,
      @NonNull TextInputEditText etReportNo, @NonNull TextInputEditText etScNo,
      @NonNull TextInputEditText etSiteAddress, @NonNull TextInputEditText etTimeOfInspection,
      @NonNull LinearLayout llAssesmentDetails, @NonNull LinearLayout llAssesmentInfo,
      @NonNull LinearLayout llConsumerInfo, @NonNull LinearLayout llRow1,
      @NonNull LinearLayout llRow22, @NonNull LinearLayout llTheft, @NonNull ScrollView scrollView,
      @NonNull TextInputLayout textAvailableMeters, @NonNull TextInputLayout textConsumerName,
      @NonNull TextInputLayout textILDateOfInspection, @NonNull TextInputLayout textILReportNo,
      @NonNull TextInputLayout textTimeOfInspection, @NonNull TextView tvCircle,
      @NonNull TextView tvClearData, @NonNull TextView tvColony,
      @NonNull TextView tvComplainantName, @NonNull TextView tvComplaintDetails,
      @NonNull TextView tvComplaintGivenOn, @NonNull TextView tvComplaintNature,
      @NonNull TextView tvComplaintNo, @NonNull TextView tvComplaintToBeRectified,
      @NonNull TextView tvContractedLoad, @NonNull TextView tvDistrict,
      @NonNull TextView tvDivision, @NonNull TextView tvHouseNo, @NonNull TextView tvKeepPersonal,
      @NonNull TextView tvMobile, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvNearestLandmark, @NonNull TextView tvResponsibleOffice,
      @NonNull TextView tvStreetName, @NonNull TextView tvSubdivision,
      @NonNull TextView tvVerifyReportNo, @NonNull TextView tvZone,
      @NonNull TextInputLayout txtMeterNo, @NonNull TextInputLayout txtScNo) {
    // Only bind calls this constructor, and only after every lookup has returned a non-null view,
    // which is what keeps the @NonNull marks on the fields true.
    this.rootView = rootView;
    this.autvCircle = autvCircle;
    this.autvDivision = autvDivision;
    this.autvSubDivision = autvSubDivision;
    this.autvUser = autvUser;
    this.autvZone = autvZone;
    this.cbAssessmentDetails = cbAssessmentDetails;
    this.complainantCV = complainantCV;
    this.complaintCV = complaintCV;
    this.etConsumerName = etConsumerName;
    this.etDateOfInspection = etDateOfInspection;
    this.etMeterNo = etMeterNo;
    this.etMobileNo = etMobileNo;
    this.etReportNo = etReportNo;
    this.etScNo = etScNo;
    this.etSiteAddress = etSiteAddress;
    this.etTimeOfInspection = etTimeOfInspection;
    this.llAssesmentDetails = llAssesmentDetails;
    this.llAssesmentInfo = llAssesmentInfo;
    this.llConsumerInfo = llConsumerInfo;
    this.llRow1 = llRow1;
    this.llRow22 = llRow22;
    this.llTheft = llTheft;
    this.scrollView = scrollView;
    this.textAvailableMeters = textAvailableMeters;
    this.textConsumerName = textConsumerName;
    this.textILDateOfInspection = textILDateOfInspection;
    this.textILReportNo = textILReportNo;
    this.textTimeOfInspection = textTimeOfInspection;
    this.tvCircle = tvCircle;
    this.tvClearData = tvClearData;
    this.tvColony = tvColony;
    this.tvComplainantName = tvComplainantName;
    this.tvComplaintDetails = tvComplaintDetails;
    this.tvComplaintGivenOn = tvComplaintGivenOn;
    this.tvComplaintNature = tvComplaintNature;
    this.tvComplaintNo = tvComplaintNo;
    this.tvComplaintToBeRectified = tvComplaintToBeRectified;
    this.tvContractedLoad = tvContractedLoad;
    this.tvDistrict = tvDistrict;
    this.tvDivision = tvDivision;
    this.tvHouseNo = tvHouseNo;
    this.tvKeepPersonal = tvKeepPersonal;
    this.tvMobile = tvMobile;
    this.tvMobileNumber = tvMobileNumber;
    this.tvNearestLandmark = tvNearestLandmark;
    this.tvResponsibleOffice = tvResponsibleOffice;
    this.tvStreetName = tvStreetName;
    this.tvSubdivision = tvSubdivision;
    this.tvVerifyReportNo = tvVerifyReportNo;
    this.tvZone = tvZone;
    this.txtMeterNo = txtMeterNo;
    this.txtScNo = txtScNo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView given to the constructor; the field is final, so repeated calls
    // return the same object.
    return rootView;
  }

  @NonNull
  public static FragmentTheftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root has
    // none until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built from it, but attachment is always
    // false here. With true, the inflater would return the parent, and bind would then search and
    // cast the parent instead of the inflated ScrollView.
    View root = inflater.inflate(R.layout.fragment_theft_detail, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any addView, so the lookups see the same tree whether or not the root was
    // attached.
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate, as long as it is a ScrollView that holds every
   * required id.
   */
  @NonNull
  public static FragmentTheftDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it.
    int id;
    // The labelled block lets each failed lookup jump with a single break to the error code after
    // it, skipping the return.
    missingId: {
      // Ids are checked in field order, and each step stores its id before the lookup, so a break
      // always leaves id holding the missing view's id. If two views are absent, say autv_user and
      // tv_zone, only autv_user is reported because it comes first. findViewById also checks the
      // root itself, and if an id is used twice it returns whichever match its search reaches
      // first.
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

      id = R.id.autv_subDivision;
      AutoCompleteTextView autvSubDivision = rootView.findViewById(id);
      if (autvSubDivision == null) {
        break missingId;
      }

      id = R.id.autv_user;
      AutoCompleteTextView autvUser = rootView.findViewById(id);
      if (autvUser == null) {
        break missingId;
      }

      id = R.id.autv_zone;
      AutoCompleteTextView autvZone = rootView.findViewById(id);
      if (autvZone == null) {
        break missingId;
      }

      id = R.id.cb_assessmentDetails;
      CheckBox cbAssessmentDetails = rootView.findViewById(id);
      if (cbAssessmentDetails == null) {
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

      // The editable et_ views and the text_, textIL_ and txt_ layouts are separate lookups, so
      // each field pair needs both ids present in the layout.
      id = R.id.et_consumerName;
      TextInputEditText etConsumerName = rootView.findViewById(id);
      if (etConsumerName == null) {
        break missingId;
      }

      id = R.id.et_dateOfInspection;
      TextInputEditText etDateOfInspection = rootView.findViewById(id);
      if (etDateOfInspection == null) {
        break missingId;
      }

      id = R.id.et_meterNo;
      TextInputEditText etMeterNo = rootView.findViewById(id);
      if (etMeterNo == null) {
        break missingId;
      }

      // This id keeps a trailing underscore, et_mobileNo_, while the field is etMobileNo, and the
      // layout must declare it with the underscore for this lookup to find it.
      id = R.id.et_mobileNo_;
      TextInputEditText etMobileNo = rootView.findViewById(id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.et_reportNo;
      TextInputEditText etReportNo = rootView.findViewById(id);
      if (etReportNo == null) {
        break missingId;
      }

      id = R.id.et_scNo;
      TextInputEditText etScNo = rootView.findViewById(id);
      if (etScNo == null) {
        break missingId;
      }

      id = R.id.et_siteAddress;
      TextInputEditText etSiteAddress = rootView.findViewById(id);
      if (etSiteAddress == null) {
        break missingId;
      }

      id = R.id.et_timeOfInspection;
      TextInputEditText etTimeOfInspection = rootView.findViewById(id);
      if (etTimeOfInspection == null) {
        break missingId;
      }

      id = R.id.ll_assesmentDetails;
      LinearLayout llAssesmentDetails = rootView.findViewById(id);
      if (llAssesmentDetails == null) {
        break missingId;
      }

      id = R.id.ll_assesmentInfo;
      LinearLayout llAssesmentInfo = rootView.findViewById(id);
      if (llAssesmentInfo == null) {
        break missingId;
      }

      id = R.id.ll_consumerInfo;
      LinearLayout llConsumerInfo = rootView.findViewById(id);
      if (llConsumerInfo == null) {
        break missingId;
      }

      id = R.id.ll_row1;
      LinearLayout llRow1 = rootView.findViewById(id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.ll_row22;
      LinearLayout llRow22 = rootView.findViewById(id);
      if (llRow22 == null) {
        break missingId;
      }

      id = R.id.ll_theft;
      LinearLayout llTheft = rootView.findViewById(id);
      if (llTheft == null) {
        break missingId;
      }

      // This step cannot break out of the block, because the root is cast rather than searched.
      // For a root that is not a ScrollView, any missing view among autv_circle through ll_theft
      // is reported first. If all of those are present, a ClassCastException is thrown here
      // instead of the missing-view message.
      ScrollView scrollView = (ScrollView) rootView;

      // Lookups resume after the root cast. Order only decides which id is reported when several
      // are missing.
      id = R.id.text_AvailableMeters;
      TextInputLayout textAvailableMeters = rootView.findViewById(id);
      if (textAvailableMeters == null) {
        break missingId;
      }

      id = R.id.text_consumerName;
      TextInputLayout textConsumerName = rootView.findViewById(id);
      if (textConsumerName == null) {
        break missingId;
      }

      id = R.id.textIL_dateOfInspection;
      TextInputLayout textILDateOfInspection = rootView.findViewById(id);
      if (textILDateOfInspection == null) {
        break missingId;
      }

      id = R.id.textIL_reportNo;
      TextInputLayout textILReportNo = rootView.findViewById(id);
      if (textILReportNo == null) {
        break missingId;
      }

      id = R.id.text_timeOfInspection;
      TextInputLayout textTimeOfInspection = rootView.findViewById(id);
      if (textTimeOfInspection == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_clearData;
      TextView tvClearData = rootView.findViewById(id);
      if (tvClearData == null) {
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

      id = R.id.tv_contractedLoad;
      TextView tvContractedLoad = rootView.findViewById(id);
      if (tvContractedLoad == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_division;
      TextView tvDivision = rootView.findViewById(id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tv_houseNo;
      TextView tvHouseNo = rootView.findViewById(id);
      if (tvHouseNo == null) {
        break missingId;
      }

      id = R.id.tv_keepPersonal;
      TextView tvKeepPersonal = rootView.findViewById(id);
      if (tvKeepPersonal == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobileNumber;
      TextView tvMobileNumber = rootView.findViewById(id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_nearestLandmark;
      TextView tvNearestLandmark = rootView.findViewById(id);
      if (tvNearestLandmark == null) {
        break missingId;
      }

      id = R.id.tv_responsibleOffice;
      TextView tvResponsibleOffice = rootView.findViewById(id);
      if (tvResponsibleOffice == null) {
        break missingId;
      }

      id = R.id.tv_streetName;
      TextView tvStreetName = rootView.findViewById(id);
      if (tvStreetName == null) {
        break missingId;
      }

      id = R.id.tv_subdivision;
      TextView tvSubdivision = rootView.findViewById(id);
      if (tvSubdivision == null) {
        break missingId;
      }

      id = R.id.tv_verifyReportNo;
      TextView tvVerifyReportNo = rootView.findViewById(id);
      if (tvVerifyReportNo == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = rootView.findViewById(id);
      if (tvZone == null) {
        break missingId;
      }

      id = R.id.txt_meterNo;
      TextInputLayout txtMeterNo = rootView.findViewById(id);
      if (txtMeterNo == null) {
        break missingId;
      }

      id = R.id.txt_scNo;
      TextInputLayout txtScNo = rootView.findViewById(id);
      // Last check: getting past it means all 51 looked-up views exist under the root.
      if (txtScNo == null) {
        break missingId;
      }

      // The root reaches the constructor twice, here as rootView and through the earlier cast as
      // scrollView. Arguments must follow the constructor's parameter order exactly, since many
      // neighbours share a type: a swap would still compile but would put, for example, tvMobile
      // into tvMobileNumber.
      return new FragmentTheftDetailBinding((ScrollView) rootView, autvCircle, autvDivision,
          autvSubDivision, autvUser, autvZone, cbAssessmentDetails, complainantCV, complaintCV,
          etConsumerName, etDateOfInspection, etMeterNo, etMobileNo, etReportNo, etScNo,
          etSiteAddress, etTimeOfInspection, llAssesmentDetails, llAssesmentInfo, llConsumerInfo,
          llRow1, llRow22, llTheft, scrollView, textAvailableMeters, textConsumerName,
          textILDateOfInspection, textILReportNo, textTimeOfInspection, tvCircle, tvClearData,
          tvColony, tvComplainantName, tvComplaintDetails, tvComplaintGivenOn, tvComplaintNature,
          tvComplaintNo, tvComplaintToBeRectified, tvContractedLoad, tvDistrict, tvDivision,
          tvHouseNo, tvKeepPersonal, tvMobile, tvMobileNumber, tvNearestLandmark,
          tvResponsibleOffice, tvStreetName, tvSubdivision, tvVerifyReportNo, tvZone, txtMeterNo,
          txtScNo);
    }
    // Reached only through a break, so id is the first missing view's id. getResourceName turns it
    // into a name of the form package:id/entry; for example, it ends in id/et_meterNo when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, with the missing id in the message, rather than later as
    // a null field at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
