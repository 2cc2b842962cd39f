/*
 * Holds a typed reference to each view with an ID in the fragment_status_update layout, so callers
 * use named fields instead of calling findViewById themselves. Either inflate method inflates that
 * layout, attaches it to a parent if asked, and passes the root to bind. bind looks up each ID in
 * a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. If every lookup succeeds, it builds one instance whose fields are final and set only
 * by the private constructor. The included header is wrapped by LayoutHeaderBinding.bind rather
 * than stored as a plain view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Implements ViewBinding, whose only requirement here is getRoot. Instances come only from bind,
 * directly or through inflate, because the constructor is private.
 */
public final class FragmentStatusUpdateBinding implements ViewBinding {
  /**
   * The layout root. bind casts whatever view it receives to ScrollView, so a root of any other
   * class fails with ClassCastException even when every ID is present.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The first view bind looks up (R.id.autv_status). Like every field below, it is non-null
   * because bind leaves before construction if any lookup returns null.
   */
  @NonNull
  public final AutoCompleteTextView autvStatus;

  /**
   * NeumorphButton comes from the soup.neumorphism library. It is found by R.id.btn_save and cast
   * directly, so a view with that ID of another class throws ClassCastException.
   */
  @NonNull
  public final NeumorphButton btnSave;

  @NonNull
  public final CardView compalinantdetailCV;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final CardView detailCVComplaint;

  @NonNull
  public final ConstraintLayout detailMainLayout;

  @NonNull
  public final TextInputEditText etComplaintNo;

  @NonNull
  public final TextInputEditText etInformationToCustomer;

  @NonNull
  public final TextInputEditText etReasonForRejection;

  /**
   * Unlike the other fields, this holds a binding, not a View. It is built in bind from the view
   * with R.id.header, so its own fields are reached through this object.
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

  /**
   * Field name and resource name match (ll_ro4) even though the neighbouring rows follow the llRow
   * pattern. Keep both in step if either is renamed.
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
   * LottieAnimationView from the Lottie library, found by R.id.searchloader. This class only
   * stores the reference and never starts or stops the animation.
   */
  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextInputLayout textFieldComplaintNo;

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

  /**
   * Found like the other TextViews. This class never sets its visibility or text; whatever code
   * uses the binding decides when it shows.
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

  @NonNull
  public final TextView tvTransformerNo;

  /**
   * The argument order must match the single call in bind. Many parameters share a type, 33 of
   * them TextView, so swapping two still compiles but silently routes each view into the wrong
   * field.
   */
  private FragmentStatusUpdateBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvStatus, @NonNull NeumorphButton btnSave,
      @NonNull CardView compalinantdetailCV, @NonNull CardView detailCV,
      @NonNull CardView detailCVComplaint, @NonNull ConstraintLayout detailMainLayout,
      @NonNull TextInputEditText etComplaintNo, @NonNull TextInputEditText etInformationToCustomer,
      @NonNull TextInputEditText etReasonForRejection, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull TextView headerTextCompalainant,
      @NonNull TextView headerTextCompalaint, @NonNull LinearLayout layout3,
      @NonNull LinearLayout llRo4, @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow2,
      @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23,
      @NonNull LinearLayout llRow3, @NonNull LinearLayout llRow8, @NonNull LinearLayout llSubdiv,
      @NonNull ConstraintLayout mainCl, @NonNull LottieAnimationView searchloader,
      @NonNull TextInputLayout textFieldComplaintNo,
      @NonNull TextInputLayout textFieldInformationToCustomer,
      @NonNull TextInputLayout textFieldReasonForRejection,
      @NonNull TextInputLayout textInputStatus, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvCategory, @NonNull TextView tvColonyArea, @NonNull TextView tvColonyArea1,
      @NonNull TextView tvComplainantDistrict, @NonNull TextView tvComplainantHouseNo,
      @NonNull TextView tvComplainantMobile, @NonNull TextView tvComplainantName,
      @NonNull TextView tvComplainantStreetName, @NonNull TextView tvComplaintDetails,
      @NonNull TextView tvComplaintGivenNo, @NonNull TextView tvComplaintNature,
      @NonNull TextView tvComplaintNo, @NonNull TextView tvComplaintStatus,
      @NonNull TextView tvConsumerName, @NonNull TextView tvConsumerNo,
      @NonNull TextView tvContractedLoad, @NonNull TextView tvDistrict, @NonNull TextView tvEmail,
      @NonNull TextView tvHouseNo, @NonNull TextView tvMobile, @NonNull TextView tvNearestLandmark,
      @NonNull TextView tvNoDataFound, @NonNull TextView tvPoleNo,
      @NonNull TextView tvResponsibleOffice, @NonNull TextView tvSmsMobile,
      @NonNull TextView tvStreetName, @NonNull TextView tvTransformerNo) {
    // Kept for getRoot. It is the same object bind received, not a copy.
    this.rootView = rootView;
    this.autvStatus = autvStatus;
    this.btnSave = btnSave;
    this.compalinantdetailCV = compalinantdetailCV;
    this.detailCV = detailCV;
    this.detailCVComplaint = detailCVComplaint;
    this.detailMainLayout = detailMainLayout;
    this.etComplaintNo = etComplaintNo;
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
    this.searchloader = searchloader;
    this.textFieldComplaintNo = textFieldComplaintNo;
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
   * Required by ViewBinding. The return type is narrowed to ScrollView, so callers get the root's
   * real type without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the inflated or bound root. A caller that inflated without attaching must add this
    // view to a hierarchy itself.
    return rootView;
  }

  /**
   * Passes a null parent and no attach. With no parent, LayoutInflater has no parent to generate
   * layout params from, so the root element's layout_width and layout_height are not applied until
   * the view is added somewhere.
   */
  @NonNull
  public static FragmentStatusUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, since addView is then called
   * on it. Passing a parent with false still lets LayoutInflater use it to build the root's layout
   * params.
   */
  @NonNull
  public static FragmentStatusUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach.
    // LayoutInflater returns the parent rather than the layout root when it attaches, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.fragment_status_update, parent, false);
    // Attaching is done here by hand so that root stays the inflated layout root whatever the
    // flag. With a null parent and true, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attach, so a missing ID fails after the view has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Can bind a view inflated elsewhere, as long as it is the fragment_status_update root.
   * findViewById searches the view and all its descendants, so IDs can sit at any depth; if an ID
   * appears more than once, the first match found is used.
   */
  @NonNull
  public static FragmentStatusUpdateBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still holds the failing ID, which
    // the error message after the block reads.
    int id;
    // Labelled block used as an early exit. Every break jumps to the error path below, and the
    // only normal way out is the return at its end.
    missingId: {
      id = R.id.autv_status;
      // The cast happens before the null check. A view that exists under this ID but is not an
      // AutoCompleteTextView throws ClassCastException, not the missing-ID error.
      AutoCompleteTextView autvStatus = (AutoCompleteTextView) rootView.findViewById(id);
      if (autvStatus == null) {
        break missingId;
      }

      id = R.id.btn_save;
      NeumorphButton btnSave = (NeumorphButton) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.compalinantdetail_CV;
      CardView compalinantdetailCV = (CardView) rootView.findViewById(id);
      if (compalinantdetailCV == null) {
        break missingId;
      }

      id = R.id.detail_CV;
      CardView detailCV = (CardView) rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.detail_CVComplaint;
      CardView detailCVComplaint = (CardView) rootView.findViewById(id);
      if (detailCVComplaint == null) {
        break missingId;
      }

      id = R.id.detail_main_layout;
      ConstraintLayout detailMainLayout = (ConstraintLayout) rootView.findViewById(id);
      if (detailMainLayout == null) {
        break missingId;
      }

      // TextInputEditText and TextInputLayout come from Material Components. Each is looked up by
      // its own ID; nothing here checks whether the edit text sits inside the layout of the same
      // name.
      id = R.id.et_complaintNo;
      TextInputEditText etComplaintNo = (TextInputEditText) rootView.findViewById(id);
      if (etComplaintNo == null) {
        break missingId;
      }

      id = R.id.et_informationToCustomer;
      TextInputEditText etInformationToCustomer = (TextInputEditText) rootView.findViewById(id);
      if (etInformationToCustomer == null) {
        break missingId;
      }

      id = R.id.et_reasonForRejection;
      TextInputEditText etReasonForRejection = (TextInputEditText) rootView.findViewById(id);
      if (etReasonForRejection == null) {
        break missingId;
      }

      // The header is fetched as a plain View, with no cast, because only its children matter
      // here. That view is handed to LayoutHeaderBinding.bind.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // LayoutHeaderBinding.bind does its own lookups and may throw its own exception. If it does,
      // the rest of this method never runs and the message names the header's child ID, not an ID
      // of this layout.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.headerText;
      TextView headerText = (TextView) rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerTextCompalainant;
      TextView headerTextCompalainant = (TextView) rootView.findViewById(id);
      if (headerTextCompalainant == null) {
        break missingId;
      }

      id = R.id.headerTextCompalaint;
      TextView headerTextCompalaint = (TextView) rootView.findViewById(id);
      if (headerTextCompalaint == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = (LinearLayout) rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      // Order matters only for reporting. With both ll_ro4 and tv_email absent, the break here
      // happens first, so the exception names ll_ro4 and tv_email is never checked.
      id = R.id.ll_ro4;
      LinearLayout llRo4 = (LinearLayout) rootView.findViewById(id);
      if (llRo4 == null) {
        break missingId;
      }

      id = R.id.ll_row1;
      LinearLayout llRow1 = (LinearLayout) rootView.findViewById(id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.ll_row2;
      LinearLayout llRow2 = (LinearLayout) rootView.findViewById(id);
      if (llRow2 == null) {
        break missingId;
      }

      id = R.id.ll_row21;
      LinearLayout llRow21 = (LinearLayout) rootView.findViewById(id);
      if (llRow21 == null) {
        break missingId;
      }

      id = R.id.ll_row22;
      LinearLayout llRow22 = (LinearLayout) rootView.findViewById(id);
      if (llRow22 == null) {
        break missingId;
      }

      id = R.id.ll_row23;
      LinearLayout llRow23 = (LinearLayout) rootView.findViewById(id);
      if (llRow23 == null) {
        break missingId;
      }

      id = R.id.ll_row3;
      LinearLayout llRow3 = (LinearLayout) rootView.findViewById(id);
      if (llRow3 == null) {
        break missingId;
      }

      id = R.id.ll_row8;
      LinearLayout llRow8 = (LinearLayout) rootView.findViewById(id);
      if (llRow8 == null) {
        break missingId;
      }

      id = R.id.ll_subdiv;
      LinearLayout llSubdiv = (LinearLayout) rootView.findViewById(id);
      if (llSubdiv == null) {
        break missingId;
      }

      // ConstraintLayout comes from AndroidX. This lookup and detail_main_layout are both cast to
      // it, so changing either element's type in the layout means changing the cast and the field
      // type.
      id = R.id.mainCl;
      ConstraintLayout mainCl = (ConstraintLayout) rootView.findViewById(id);
      if (mainCl == null) {
        break missingId;
      }

      // Adding a new view means four edits that must agree: a field, a constructor parameter in
      // the same position, an assignment, and a lookup block here before the return.
      id = R.id.searchloader;
      LottieAnimationView searchloader = (LottieAnimationView) rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.textField_complaintNo;
      TextInputLayout textFieldComplaintNo = (TextInputLayout) rootView.findViewById(id);
      if (textFieldComplaintNo == null) {
        break missingId;
      }

      id = R.id.textField_informationToCustomer;
      TextInputLayout textFieldInformationToCustomer = (TextInputLayout) rootView.findViewById(id);
      if (textFieldInformationToCustomer == null) {
        break missingId;
      }

      id = R.id.textField_reasonForRejection;
      TextInputLayout textFieldReasonForRejection = (TextInputLayout) rootView.findViewById(id);
      if (textFieldReasonForRejection == null) {
        break missingId;
      }

      id = R.id.textInputStatus;
      TextInputLayout textInputStatus = (TextInputLayout) rootView.findViewById(id);
      if (textInputStatus == null) {
        break missingId;
      }

      id = R.id.tv_accountNumber;
      TextView tvAccountNumber = (TextView) rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = (TextView) rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_colonyArea;
      TextView tvColonyArea = (TextView) rootView.findViewById(id);
      if (tvColonyArea == null) {
        break missingId;
      }

      id = R.id.tv_colonyArea1;
      TextView tvColonyArea1 = (TextView) rootView.findViewById(id);
      if (tvColonyArea1 == null) {
        break missingId;
      }

      id = R.id.tv_complainantDistrict;
      TextView tvComplainantDistrict = (TextView) rootView.findViewById(id);
      if (tvComplainantDistrict == null) {
        break missingId;
      }

      id = R.id.tv_complainantHouseNo;
      TextView tvComplainantHouseNo = (TextView) rootView.findViewById(id);
      if (tvComplainantHouseNo == null) {
        break missingId;
      }

      id = R.id.tv_complainantMobile;
      TextView tvComplainantMobile = (TextView) rootView.findViewById(id);
      if (tvComplainantMobile == null) {
        break missingId;
      }

      id = R.id.tv_complainantName;
      TextView tvComplainantName = (TextView) rootView.findViewById(id);
      if (tvComplainantName == null) {
        break missingId;
      }

      id = R.id.tv_complainantStreetName;
      TextView tvComplainantStreetName = (TextView) rootView.findViewById(id);
      if (tvComplainantStreetName == null) {
        break missingId;
      }

      id = R.id.tv_complaintDetails;
      TextView tvComplaintDetails = (TextView) rootView.findViewById(id);
      if (tvComplaintDetails == null) {
        break missingId;
      }

      id = R.id.tv_complaintGivenNo;
      TextView tvComplaintGivenNo = (TextView) rootView.findViewById(id);
      if (tvComplaintGivenNo == null) {
        break missingId;
      }

      id = R.id.tv_complaintNature;
      TextView tvComplaintNature = (TextView) rootView.findViewById(id);
      if (tvComplaintNature == null) {
        break missingId;
      }

      id = R.id.tv_complaintNo;
      TextView tvComplaintNo = (TextView) rootView.findViewById(id);
      if (tvComplaintNo == null) {
        break missingId;
      }

      id = R.id.tv_complaintStatus;
      TextView tvComplaintStatus = (TextView) rootView.findViewById(id);
      if (tvComplaintStatus == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = (TextView) rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_consumerNo;
      TextView tvConsumerNo = (TextView) rootView.findViewById(id);
      if (tvConsumerNo == null) {
        break missingId;
      }

      id = R.id.tv_contractedLoad;
      TextView tvContractedLoad = (TextView) rootView.findViewById(id);
      if (tvContractedLoad == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = (TextView) rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_houseNo;
      TextView tvHouseNo = (TextView) rootView.findViewById(id);
      if (tvHouseNo == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = (TextView) rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_nearestLandmark;
      TextView tvNearestLandmark = (TextView) rootView.findViewById(id);
      if (tvNearestLandmark == null) {
        break missingId;
      }

      // Failure at any later step still throws only after all earlier lookups have run. This
      // method does no cleanup, and it needs none because it only reads the hierarchy.
      id = R.id.tv_noDataFound;
      TextView tvNoDataFound = (TextView) rootView.findViewById(id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tv_poleNo;
      TextView tvPoleNo = (TextView) rootView.findViewById(id);
      if (tvPoleNo == null) {
        break missingId;
      }

      id = R.id.tv_responsibleOffice;
      TextView tvResponsibleOffice = (TextView) rootView.findViewById(id);
      if (tvResponsibleOffice == null) {
        break missingId;
      }

      id = R.id.tv_smsMobile;
      TextView tvSmsMobile = (TextView) rootView.findViewById(id);
      if (tvSmsMobile == null) {
        break missingId;
      }

      id = R.id.tv_streetName;
      TextView tvStreetName = (TextView) rootView.findViewById(id);
      if (tvStreetName == null) {
        break missingId;
      }

      // The last lookup. Every local used in the return is declared inside the block, so reaching
      // the return means each lookup before it produced a non-null view.
      id = R.id.tv_transformerNo;
      TextView tvTransformerNo = (TextView) rootView.findViewById(id);
      if (tvTransformerNo == null) {
        break missingId;
      }

      // The ScrollView cast is the final step, after all lookups. A root of another type with
      // every ID present fails here with ClassCastException, after all the work above.
      return new FragmentStatusUpdateBinding((ScrollView) rootView, autvStatus, btnSave,
          compalinantdetailCV, detailCV, detailCVComplaint, detailMainLayout, etComplaintNo,
          etInformationToCustomer, etReasonForRejection, binding_header, headerText,
          headerTextCompalainant, headerTextCompalaint, layout3, llRo4, llRow1, llRow2, llRow21,
          llRow22, llRow23, llRow3, llRow8, llSubdiv, mainCl, searchloader, textFieldComplaintNo,
          textFieldInformationToCustomer, textFieldReasonForRejection, textInputStatus,
          tvAccountNumber, tvCategory, tvColonyArea, tvColonyArea1, tvComplainantDistrict,
          tvComplainantHouseNo, tvComplainantMobile, tvComplainantName, tvComplainantStreetName,
          tvComplaintDetails, tvComplaintGivenNo, tvComplaintNature, tvComplaintNo,
          tvComplaintStatus, tvConsumerName, tvConsumerNo, tvContractedLoad, tvDistrict, tvEmail,
          tvHouseNo, tvMobile, tvNearestLandmark, tvNoDataFound, tvPoleNo, tvResponsibleOffice,
          tvSmsMobile, tvStreetName, tvTransformerNo);
    }
    // Reached only through a break. getResourceName gives the full name in package:type/entry
    // form. For example, if btn_save is absent the message reads "Missing required view with ID:
    // <package>:id/btn_save". If the ID is not a resource of rootView's Resources, getResourceName
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the block exits at the first failed check.
    // Fixing one ID can expose the next missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
