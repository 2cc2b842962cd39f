/*
 * Holds typed references to every view that bind requires in the fragment_lt_registration layout,
 * so callers can reach form fields, buttons, cards, images and progress bars without repeated
 * lookups. Either inflate overload builds the view tree through LayoutInflater and hands its root
 * to bind. bind searches that root for each required ID in a fixed sequence and passes all results
 * to the private constructor. bind throws a NullPointerException naming the first ID it cannot
 * find, so an instance exists only when every listed view was present. The header entry is wrapped
 * in its own LayoutHeaderBinding rather than stored as a plain view.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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
 * Implements ViewBinding with a ScrollView root. Every field is final and set only in the private
 * constructor, so an instance stays tied to the one tree it was bound from. A new inflation of the
 * layout needs a new instance from inflate or bind.
 */
public final class FragmentLtRegistrationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object bind received, cast to
   * ScrollView, so it is also the view that inflate may have added to a parent.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The public final view fields have no setters: callers read them directly and may change the
   * views' state, but never the references. Each was found by its own resource ID inside the tree
   * under getRoot(), so it belongs to that tree and to no other.
   */
  @NonNull
  public final CardView CVDocuments;

  /**
   * The AutoCompleteTextView fields below are held at that exact class, so dropdown methods such
   * as setAdapter and showDropDown can be called without a cast. If one of these IDs resolves to a
   * view of an unrelated class, bind throws ClassCastException at the matching lookup.
   */
  @NonNull
  public final AutoCompleteTextView autvApplicantTitle;

  @NonNull
  public final AutoCompleteTextView autvBlock;

  @NonNull
  public final AutoCompleteTextView autvCategory;

  @NonNull
  public final AutoCompleteTextView autvConsumerTye;

  @NonNull
  public final AutoCompleteTextView autvDistrict;

  @NonNull
  public final AutoCompleteTextView autvDistrictOccupier;

  @NonNull
  public final AutoCompleteTextView autvDivisionOffice;

  @NonNull
  public final AutoCompleteTextView autvEmpStatus;

  @NonNull
  public final AutoCompleteTextView autvFatherTitle;

  @NonNull
  public final AutoCompleteTextView autvGovtScheme;

  @NonNull
  public final AutoCompleteTextView autvHouseTitle;

  @NonNull
  public final AutoCompleteTextView autvIdentityProofDocuments;

  @NonNull
  public final AutoCompleteTextView autvLandmarkType;

  @NonNull
  public final AutoCompleteTextView autvLoadUnit;

  @NonNull
  public final AutoCompleteTextView autvLocationType;

  @NonNull
  public final AutoCompleteTextView autvMeterType;

  @NonNull
  public final AutoCompleteTextView autvOtherDocuments;

  @NonNull
  public final AutoCompleteTextView autvOwnerProofDocuments;

  @NonNull
  public final AutoCompleteTextView autvProjectArea;

  @NonNull
  public final AutoCompleteTextView autvRequestType;

  @NonNull
  public final AutoCompleteTextView autvService;

  @NonNull
  public final AutoCompleteTextView autvSubDivisionOffice;

  @NonNull
  public final AutoCompleteTextView autvSubStationOffice;

  @NonNull
  public final AutoCompleteTextView autvSubStationOfficer;

  @NonNull
  public final AutoCompleteTextView autvSupplyType;

  @NonNull
  public final AutoCompleteTextView autvVillage;

  @NonNull
  public final AutoCompleteTextView autvVpurpose;

  /**
   * Typed as NeumorphButton from the soup.neumorphism library, like the five upload buttons below.
   * btnShowFees is typed as the platform Button instead, so library-specific methods are available
   * on these six fields but not on btnShowFees without a cast.
   */
  @NonNull
  public final NeumorphButton btnRegister;

  /**
   * The only field typed as a plain Button. Its lookup accepts Button or any subclass, so the
   * layout may declare a styled button under this ID without changes here.
   */
  @NonNull
  public final Button btnShowFees;

  @NonNull
  public final NeumorphButton btnUploadIdentityProof;

  @NonNull
  public final NeumorphButton btnUploadImage;

  @NonNull
  public final NeumorphButton btnUploadOtherDocs;

  @NonNull
  public final NeumorphButton btnUploadOwnerDocs;

  @NonNull
  public final NeumorphButton btnUploadSignature;

  /**
   * CheckBox fields expose checked state through the CompoundButton API. The binding attaches no
   * listeners and sets no state, so whatever links a box to the LinearLayout rows further down has
   * to be set up by the code that uses this binding.
   */
  @NonNull
  public final CheckBox cbElectConnected;

  @NonNull
  public final CheckBox cbIsOccupier;

  @NonNull
  public final CheckBox cbNearestLandmark;

  @NonNull
  public final CheckBox cbUtilityEmployee;

  /**
   * CardView sections. compalinantdetailCV and the detailCV fields are separate objects with
   * separate IDs, and the binding records no parent–child relation between them. Changing the
   * visibility of one card changes only the views nested inside it in the inflated tree.
   */
  @NonNull
  public final CardView compalinantdetailCV;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final CardView detailCVDocuments;

  @NonNull
  public final CardView detailCVFees;

  @NonNull
  public final CardView detailCVPersonal;

  @NonNull
  public final CardView detailCVSupplyType;

  /**
   * detailMainLayout and mainCl are both ConstraintLayout containers, stored as independent
   * references. Code that edits constraints at runtime has to work from the layout's actual
   * nesting, because nothing in this class shows which container holds which view.
   */
  @NonNull
  public final ConstraintLayout detailMainLayout;

  /**
   * TextInputEditText fields hold the typed text. The binding caches no strings, so reading a
   * value means calling getText() on the view when it is needed, and the result is always whatever
   * the field contains at that moment.
   */
  @NonNull
  public final TextInputEditText etAdhaarNo;

  @NonNull
  public final TextInputEditText etApplicantName;

  @NonNull
  public final TextInputEditText etBuiltArea;

  @NonNull
  public final TextInputEditText etColony;

  @NonNull
  public final TextInputEditText etColonyOccupier;

  @NonNull
  public final TextInputEditText etConnectedDate;

  @NonNull
  public final TextInputEditText etConsumerName;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etElectConnFatherName;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etEmpDesignation;

  @NonNull
  public final TextInputEditText etEmpId;

  @NonNull
  public final TextInputEditText etEmpName;

  @NonNull
  public final TextInputEditText etEmpOffice;

  @NonNull
  public final TextInputEditText etFatherName;

  @NonNull
  public final TextInputEditText etGstIn;

  @NonNull
  public final TextInputEditText etHouseNo;

  @NonNull
  public final TextInputEditText etHouseOccupierPlot;

  @NonNull
  public final TextInputEditText etHouseOwnerName;

  @NonNull
  public final TextInputEditText etLandmarkConsName;

  @NonNull
  public final TextInputEditText etLandmarkDtrNo;

  @NonNull
  public final TextInputEditText etLandmarkPoleNo;

  @NonNull
  public final TextInputEditText etLandmarkPoleType;

  @NonNull
  public final TextInputEditText etLandmarkServiceNo;

  @NonNull
  public final TextInputEditText etMobileNo;

  @NonNull
  public final TextInputEditText etPanNo;

  @NonNull
  public final TextInputEditText etPlotSize;

  @NonNull
  public final TextInputEditText etRequiredNewLoad;

  @NonNull
  public final TextInputEditText etResidenceNo;

  @NonNull
  public final TextInputEditText etServiceNo;

  @NonNull
  public final TextInputEditText etStreetName;

  @NonNull
  public final TextInputEditText etStreetOccupier;

  @NonNull
  public final TextInputEditText etSupplyDate;

  @NonNull
  public final TextInputEditText etSupplyDuration;

  /**
   * Unlike every other field, header is a LayoutHeaderBinding, not a View. bind wraps the view
   * found under R.id.header in that nested binding, so the header's inner views are reached
   * through this object rather than through repeated lookups on the root.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Plain TextView section labels. They are required just like the inputs, so removing a label
   * from the layout makes bind throw even though no input depends on it.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView headerTextCompalainant;

  @NonNull
  public final TextView headerTextDocumentDetails;

  @NonNull
  public final TextView headerTextFees;

  @NonNull
  public final TextView headerTextPersonalDetails;

  @NonNull
  public final TextView headerTextPhoto;

  @NonNull
  public final TextView headerTextSign;

  @NonNull
  public final TextView headerTextSupply;

  /**
   * ImageView slots. The binding only supplies the references, and loading, scaling or clearing
   * images is left entirely to the caller.
   */
  @NonNull
  public final ImageView imgIdentity;

  @NonNull
  public final ImageView imgOwnerImgPath;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgSignature;

  /**
   * LinearLayout groups. Setting visibility on one of these hides or shows every child inside it
   * at once. That makes them a convenient handle for a block of related inputs, but each group is
   * still a separate required view in bind.
   */
  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llElectConnected;

  @NonNull
  public final LinearLayout llIsOccupier;

  @NonNull
  public final LinearLayout llLandmarkDtrNo;

  @NonNull
  public final LinearLayout llLandmarkNeighbour;

  @NonNull
  public final LinearLayout llLandmarkPoleNo;

  @NonNull
  public final LinearLayout llNearestLandmark;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llShowFees;

  @NonNull
  public final LinearLayout llUtilityEmployee;

  @NonNull
  public final ConstraintLayout mainCl;

  /**
   * Declared as a TextView, unlike the ImageView fields above. Only text methods are available on
   * it without a cast, even though it sits among the image and document views.
   */
  @NonNull
  public final TextView otherDocsImgPath;

  /**
   * The five ProgressBar fields are found like any other required view, so each must exist in the
   * layout even when a screen state never shows it. The binding leaves their visibility exactly as
   * inflation set it.
   */
  @NonNull
  public final ProgressBar progressBarProfile;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final ProgressBar progressIdentityDocs;

  @NonNull
  public final ProgressBar progressOwnerDocs;

  @NonNull
  public final ProgressBar signPb;

  /**
   * TextInputLayout wrappers are distinct objects from the TextInputEditText fields above. Hints,
   * error text and end icons are set on the wrapper, while entered text is read from the edit
   * field, so a maintainer must pick the right one of the pair for each task.
   */
  @NonNull
  public final TextInputLayout textApplicantTitle;

  @NonNull
  public final TextInputLayout textBlock;

  @NonNull
  public final TextInputLayout textCategory;

  @NonNull
  public final TextInputLayout textConsumerTye;

  @NonNull
  public final TextInputLayout textDistrict;

  @NonNull
  public final TextInputLayout textDistrictOccupier;

  @NonNull
  public final TextInputLayout textEmpStatus;

  @NonNull
  public final TextInputLayout textFatherTitle;

  @NonNull
  public final TextInputLayout textFeeder;

  @NonNull
  public final TextInputLayout textGovtScheme;

  @NonNull
  public final TextInputLayout textHouseTitle;

  @NonNull
  public final TextInputLayout textILAdhaarNo;

  @NonNull
  public final TextInputLayout textILApplicantName;

  @NonNull
  public final TextInputLayout textILBuiltArea;

  @NonNull
  public final TextInputLayout textILColony;

  @NonNull
  public final TextInputLayout textILColonyOccupier;

  @NonNull
  public final TextInputLayout textILConnectedDate;

  @NonNull
  public final TextInputLayout textILConsumerName;

  @NonNull
  public final TextInputLayout textILDescription;

  @NonNull
  public final TextInputLayout textILDtrNo;

  @NonNull
  public final TextInputLayout textILElectConnFather;

  @NonNull
  public final TextInputLayout textILElectConnServiceNo;

  @NonNull
  public final TextInputLayout textILEmail;

  @NonNull
  public final TextInputLayout textILEmpDesignation;

  @NonNull
  public final TextInputLayout textILEmpId;

  @NonNull
  public final TextInputLayout textILEmpName;

  @NonNull
  public final TextInputLayout textILEmpOffice;

  @NonNull
  public final TextInputLayout textILFather;

  @NonNull
  public final TextInputLayout textILGstIn;

  @NonNull
  public final TextInputLayout textILHouseNo;

  @NonNull
  public final TextInputLayout textILHouseOccupier;

  @NonNull
  public final TextInputLayout textILHouseOwnerName;

  @NonNull
  public final TextInputLayout textILLandmarkConsNo;

  @NonNull
  public final TextInputLayout textILLandmarkPoleNo;

  @NonNull
  public final TextInputLayout textILLandmarkPoleType;

  @NonNull
  public final TextInputLayout textILLandmarkServiceNo;

  @NonNull
  public final TextInputLayout textILMobileNo;

  @NonNull
  public final TextInputLayout textILPanNo;

  @NonNull
  public final TextInputLayout textILPlotSize;

  @NonNull
  public final TextInputLayout textILRequiredNewLoad;

  @NonNull
  public final TextInputLayout textILResidenceNo;

  @NonNull
  public final TextInputLayout textILStreetName;

  @NonNull
  public final TextInputLayout textILStreetOccupier;

  @NonNull
  public final TextInputLayout textILSupplyDate;

  @NonNull
  public final TextInputLayout textILSupplyDuration;

  @NonNull
  public final TextInputLayout textLocationType;

  @NonNull
  public final TextInputLayout textMeterType;

  @NonNull
  public final TextInputLayout textProjectArea;

  @NonNull
  public final TextInputLayout textPurpose;

  @NonNull
  public final TextInputLayout textSubStationOffice;

  @NonNull
  public final TextInputLayout textSubStationOfficer;

  @NonNull
  public final TextInputLayout textSubstation;

  @NonNull
  public final TextInputLayout textSupplyType;

  @NonNull
  public final TextInputLayout textVillage;

  /**
   * tvNoDataFound and tvRegFees close the field list. Like every field they are non-null in any
   * instance, because bind throws before construction if either is absent.
   */
  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvRegFees;

  /**
   * Private, so an instance can be obtained only through bind or either inflate overload. The
   * parameter order matches the argument order in bind's final return statement, so adding a field
   * means extending the field list, this parameter list, the assignments and that return statement
   * at the same position.
   */
  private FragmentLtRegistrationBinding(@NonNull ScrollView rootView, @NonNull CardView CVDocuments,
      @NonNull AutoCompleteTextView autvApplicantTitle, @NonNull AutoCompleteTextView autvBlock,
      @NonNull AutoCompleteTextView autvCategory, @NonNull AutoCompleteTextView autvConsumerTye,
      @NonNull AutoCompleteTextView autvDistrict, @NonNull AutoCompleteTextView autvDistrictOccupier,
      @NonNull AutoCompleteTextView autvDivisionOffice, @NonNull AutoCompleteTextView autvEmpStatus,
      @NonNull AutoCompleteTextView autvFatherTitle, @NonNull AutoCompleteTextView autvGovtScheme,
      @NonNull AutoCompleteTextView autvHouseTitle,
      @NonNull AutoCompleteTextView autvIdentityProofDocuments,
      @NonNull AutoCompleteTextView autvLandmarkType, @NonNull AutoCompleteTextView autvLoadUnit,
      @NonNull AutoCompleteTextView autvLocationType, @NonNull AutoCompleteTextView autvMeterType,
      @NonNull AutoCompleteTextView autvOtherDocuments,
      @NonNull AutoCompleteTextView autvOwnerProofDocuments,
      @NonNull AutoCompleteTextView autvProjectArea, @NonNull AutoCompleteTextView autvRequestType,
      @NonNull AutoCompleteTextView autvService, @NonNull AutoCompleteTextView autvSubDivisionOffice,
      @NonNull AutoCompleteTextView autvSubStationOffice,
      @NonNull AutoCompleteTextView autvSubStationOfficer,
      @NonNull AutoCompleteTextView autvSupplyType, @NonNull AutoCompleteTextView autvVillage,
      @NonNull AutoCompleteTextView autvVpurpose, @NonNull NeumorphButton btnRegister,
      @NonNull Button btnShowFees, @NonNull NeumorphButton btnUploadIdentityProof,
      @NonNull NeumorphButton btnUploadImage, @NonNull NeumorphButton btnUploadOtherDocs,
      @NonNull NeumorphButton btnUploadOwnerDocs, @NonNull NeumorphButton btnUploadSignature,
      @NonNull CheckBox cbElectConnected, @NonNull CheckBox cbIsOccupier,
      @NonNull CheckBox cbNearestLandmark, @NonNull CheckBox cbUtilityEmployee,
      @NonNull CardView compalinantdetailCV, @NonNull CardView detailCV,
      @NonNull CardView detailCVDocuments, @NonNull CardView detailCVFees,
      @NonNull CardView detailCVPersonal, @NonNull CardView detailCVSupplyType,
      @NonNull ConstraintLayout detailMainLayout, @NonNull TextInputEditText etAdhaarNo,
      @NonNull TextInputEditText etApplicantName, @NonNull TextInputEditText etBuiltArea,
      @NonNull TextInputEditText etColony, @NonNull TextInputEditText etColonyOccupier,
      @NonNull TextInputEditText etConnectedDate, @NonNull TextInputEditText etConsumerName,
      @NonNull TextInputEditText etDescription, @NonNull TextInputEditText etElectConnFatherName,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etEmpDesignation,
      @NonNull TextInputEditText etEmpId, @NonNull TextInputEditText etEmpName,
      @NonNull TextInputEditText etEmpOffice, @NonNull TextInputEditText etFatherName,
      @NonNull TextInputEditText etGstIn, @NonNull TextInputEditText etHouseNo,
      @NonNull TextInputEditText etHouseOccupierPlot, @NonNull TextInputEditText etHouseOwnerName,
      @NonNull TextInputEditText etLandmarkConsName, @NonNull TextInputEditText etLandmarkDtrNo,
      @NonNull TextInputEditText etLandmarkPoleNo, @NonNull TextInputEditText etLandmarkPoleType,
      @NonNull TextInputEditText etLandmarkServiceNo, @NonNull TextInputEditText etMobileNo,
      @NonNull TextInputEditText etPanNo, @NonNull TextInputEditText etPlotSize,
      @NonNull TextInputEditText etRequiredNewLoad, @NonNull TextInputEditText etResidenceNo,
      @NonNull TextInputEditText etServiceNo, @NonNull TextInputEditText etStreetName,
      @NonNull TextInputEditText etStreetOccupier, @NonNull TextInputEditText etSupplyDate,
      @NonNull TextInputEditText etSupplyDuration, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull TextView headerTextCompalainant,
      @NonNull TextView headerTextDocumentDetails, @NonNull TextView headerTextFees,
      @NonNull TextView headerTextPersonalDetails, @NonNull TextView headerTextPhoto,
      @NonNull TextView headerTextSign, @NonNull TextView headerTextSupply,
      @NonNull ImageView imgIdentity, @NonNull ImageView imgOwnerImgPath,
      @NonNull ImageView imgProfile, @NonNull ImageView imgSignature,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llElectConnected,
      @NonNull LinearLayout llIsOccupier, @NonNull LinearLayout llLandmarkDtrNo,
      @NonNull LinearLayout llLandmarkNeighbour, @NonNull LinearLayout llLandmarkPoleNo,
      @NonNull LinearLayout llNearestLandmark, @NonNull LinearLayout llRow21,
      @NonNull LinearLayout llShowFees, @NonNull LinearLayout llUtilityEmployee,
      @NonNull ConstraintLayout mainCl, @NonNull TextView otherDocsImgPath,
      @NonNull ProgressBar progressBarProfile, @NonNull ProgressBar progressDialog,
      @NonNull ProgressBar progressIdentityDocs, @NonNull ProgressBar progressOwnerDocs,
      @NonNull ProgressBar signPb, @NonNull TextInputLayout textApplicantTitle,
      @NonNull TextInputLayout textBlock, @NonNull TextInputLayout textCategory,
      @NonNull TextInputLayout textConsumerTye, @NonNull TextInputLayout textDistrict,
      @NonNull TextInputLayout textDistrictOccupier, @NonNull TextInputLayout textEmpStatus,
      @NonNull TextInputLayout textFatherTitle, @NonNull TextInputLayout textFeeder,
      @NonNull TextInputLayout textGovtScheme, @NonNull TextInputLayout textHouseTitle,
      @NonNull TextInputLayout textILAdhaarNo, @NonNull TextInputLayout textILApplicantName,
      @NonNull TextInputLayout textILBuiltArea, @NonNull TextInputLayout textILColony,
      @NonNull TextInputLayout textILColonyOccupier, @NonNull TextInputLayout textILConnectedDate,
      @NonNull TextInputLayout textILConsumerName, @NonNull TextInputLayout textILDescription,
      @NonNull TextInputLayout textILDtrNo, @NonNull TextInputLayout textILElectConnFather,
      @NonNull TextInputLayout textILElectConnServiceNo, @NonNull TextInputLayout textILEmail,
      @NonNull TextInputLayout textILEmpDesignation, @NonNull TextInputLayout textILEmpId,
      @NonNull TextInputLayout textILEmpName, @NonNull TextInputLayout textILEmpOffice,
      @NonNull TextInputLayout textILFather, @NonNull TextInputLayout textILGstIn,
      @NonNull TextInputLayout textILHouseNo, @NonNull TextInputLayout textILHouseOccupier,
      @NonNull TextInputLayout textILHouseOwnerName, @NonNull TextInputLayout textILLandmarkConsNo,
      @NonNull TextInputLayout textILLandmarkPoleNo, @NonNull TextInputLayout textILLandmarkPoleType,
      @NonNull TextInputLayout textILLandmarkServiceNo, @NonNull TextInputLayout textILMobileNo,
      @NonNull TextInputLayout textILPanNo, @NonNull TextInputLayout textILPlotSize,
      @NonNull TextInputLayout textILRequiredNewLoad, @NonNull TextInputLayout textILResidenceNo,
      @NonNull TextInputLayout textILStreetName, @NonNull TextInputLayout textILStreetOccupier,
      @NonNull TextInputLayout textILSupplyDate, @NonNull TextInputLayout textILSupplyDuration,
      @NonNull TextInputLayout textLocationType, @NonNull TextInputLayout textMeterType,
      @NonNull TextInputLayout textProjectArea, @NonNull TextInputLayout textPurpose,
      @NonNull TextInputLayout textSubStationOffice, @NonNull TextInputLayout textSubStationOfficer,
      @NonNull TextInputLayout textSubstation, @NonNull TextInputLayout textSupplyType,
      @NonNull TextInputLayout textVillage, @NonNull TextView tvNoDataFound,
      @NonNull TextView tvRegFees) {
    // Stores references only: no view is copied, reparented or modified, so the binding and the
    // layout tree share the same view objects.
    this.rootView = rootView;
    this.CVDocuments = CVDocuments;
    this.autvApplicantTitle = autvApplicantTitle;
    this.autvBlock = autvBlock;
    this.autvCategory = autvCategory;
    this.autvConsumerTye = autvConsumerTye;
    this.autvDistrict = autvDistrict;
    this.autvDistrictOccupier = autvDistrictOccupier;
    this.autvDivisionOffice = autvDivisionOffice;
    this.autvEmpStatus = autvEmpStatus;
    this.autvFatherTitle = autvFatherTitle;
    this.autvGovtScheme = autvGovtScheme;
    this.autvHouseTitle = autvHouseTitle;
    this.autvIdentityProofDocuments = autvIdentityProofDocuments;
    this.autvLandmarkType = autvLandmarkType;
    this.autvLoadUnit = autvLoadUnit;
    this.autvLocationType = autvLocationType;
    this.autvMeterType = autvMeterType;
    this.autvOtherDocuments = autvOtherDocuments;
    this.autvOwnerProofDocuments = autvOwnerProofDocuments;
    this.autvProjectArea = autvProjectArea;
    this.autvRequestType = autvRequestType;
    this.autvService = autvService;
    this.autvSubDivisionOffice = autvSubDivisionOffice;
    this.autvSubStationOffice = autvSubStationOffice;
    this.autvSubStationOfficer = autvSubStationOfficer;
    this.autvSupplyType = autvSupplyType;
    this.autvVillage = autvVillage;
    this.autvVpurpose = autvVpurpose;
    this.btnRegister = btnRegister;
    this.btnShowFees = btnShowFees;
    this.btnUploadIdentityProof = btnUploadIdentityProof;
    this.btnUploadImage = btnUploadImage;
    this.btnUploadOtherDocs = btnUploadOtherDocs;
    this.btnUploadOwnerDocs = btnUploadOwnerDocs;
    this.btnUploadSignature = btnUploadSignature;
    this.cbElectConnected = cbElectConnected;
    this.cbIsOccupier = cbIsOccupier;
    this.cbNearestLandmark = cbNearestLandmark;
    this.cbUtilityEmployee = cbUtilityEmployee;
    this.compalinantdetailCV = compalinantdetailCV;
    this.detailCV = detailCV;
    this.detailCVDocuments = detailCVDocuments;
    this.detailCVFees = detailCVFees;
    this.detailCVPersonal = detailCVPersonal;
    this.detailCVSupplyType = detailCVSupplyType;
    this.detailMainLayout = detailMainLayout;
    this.etAdhaarNo = etAdhaarNo;
    this.etApplicantName = etApplicantName;
    this.etBuiltArea = etBuiltArea;
    this.etColony = etColony;
    this.etColonyOccupier = etColonyOccupier;
    this.etConnectedDate = etConnectedDate;
    this.etConsumerName = etConsumerName;
    this.etDescription = etDescription;
    this.etElectConnFatherName = etElectConnFatherName;
    this.etEmail = etEmail;
    this.etEmpDesignation = etEmpDesignation;
    this.etEmpId = etEmpId;
    this.etEmpName = etEmpName;
    this.etEmpOffice = etEmpOffice;
    this.etFatherName = etFatherName;
    this.etGstIn = etGstIn;
    this.etHouseNo = etHouseNo;
    this.etHouseOccupierPlot = etHouseOccupierPlot;
    this.etHouseOwnerName = etHouseOwnerName;
    this.etLandmarkConsName = etLandmarkConsName;
    this.etLandmarkDtrNo = etLandmarkDtrNo;
    this.etLandmarkPoleNo = etLandmarkPoleNo;
    this.etLandmarkPoleType = etLandmarkPoleType;
    this.etLandmarkServiceNo = etLandmarkServiceNo;
    this.etMobileNo = etMobileNo;
    this.etPanNo = etPanNo;
    this.etPlotSize = etPlotSize;
    this.etRequiredNewLoad = etRequiredNewLoad;
    this.etResidenceNo = etResidenceNo;
    this.etServiceNo = etServiceNo;
    this.etStreetName = etStreetName;
    this.etStreetOccupier = etStreetOccupier;
    this.etSupplyDate = etSupplyDate;
    this.etSupplyDuration = etSupplyDuration;
    // header receives the nested binding built in bind, not the raw View found under R.id.header.
    // The plain view stays reachable through the tree under getRoot().
    this.header = header;
    this.headerText = headerText;
    this.headerTextCompalainant = headerTextCompalainant;
    this.headerTextDocumentDetails = headerTextDocumentDetails;
    this.headerTextFees = headerTextFees;
    this.headerTextPersonalDetails = headerTextPersonalDetails;
    this.headerTextPhoto = headerTextPhoto;
    this.headerTextSign = headerTextSign;
    this.headerTextSupply = headerTextSupply;
    this.imgIdentity = imgIdentity;
    this.imgOwnerImgPath = imgOwnerImgPath;
    this.imgProfile = imgProfile;
    this.imgSignature = imgSignature;
    this.layout3 = layout3;
    this.llElectConnected = llElectConnected;
    this.llIsOccupier = llIsOccupier;
    this.llLandmarkDtrNo = llLandmarkDtrNo;
    this.llLandmarkNeighbour = llLandmarkNeighbour;
    this.llLandmarkPoleNo = llLandmarkPoleNo;
    this.llNearestLandmark = llNearestLandmark;
    this.llRow21 = llRow21;
    this.llShowFees = llShowFees;
    this.llUtilityEmployee = llUtilityEmployee;
    this.mainCl = mainCl;
    this.otherDocsImgPath = otherDocsImgPath;
    this.progressBarProfile = progressBarProfile;
    this.progressDialog = progressDialog;
    this.progressIdentityDocs = progressIdentityDocs;
    this.progressOwnerDocs = progressOwnerDocs;
    this.signPb = signPb;
    this.textApplicantTitle = textApplicantTitle;
    this.textBlock = textBlock;
    this.textCategory = textCategory;
    this.textConsumerTye = textConsumerTye;
    this.textDistrict = textDistrict;
    this.textDistrictOccupier = textDistrictOccupier;
    this.textEmpStatus = textEmpStatus;
    this.textFatherTitle = textFatherTitle;
    this.textFeeder = textFeeder;
    this.textGovtScheme = textGovtScheme;
    this.textHouseTitle = textHouseTitle;
    this.textILAdhaarNo = textILAdhaarNo;
    this.textILApplicantName = textILApplicantName;
    this.textILBuiltArea = textILBuiltArea;
    this.textILColony = textILColony;
    this.textILColonyOccupier = textILColonyOccupier;
    this.textILConnectedDate = textILConnectedDate;
    this.textILConsumerName = textILConsumerName;
    this.textILDescription = textILDescription;
    this.textILDtrNo = textILDtrNo;
    this.textILElectConnFather = textILElectConnFather;
    this.textILElectConnServiceNo = textILElectConnServiceNo;
    this.textILEmail = textILEmail;
    this.textILEmpDesignation = textILEmpDesignation;
    this.textILEmpId = textILEmpId;
    this.textILEmpName = textILEmpName;
    this.textILEmpOffice = textILEmpOffice;
    this.textILFather = textILFather;
    this.textILGstIn = textILGstIn;
    this.textILHouseNo = textILHouseNo;
    this.textILHouseOccupier = textILHouseOccupier;
    this.textILHouseOwnerName = textILHouseOwnerName;
    this.textILLandmarkConsNo = textILLandmarkConsNo;
    this.textILLandmarkPoleNo = textILLandmarkPoleNo;
    this.textILLandmarkPoleType = textILLandmarkPoleType;
    this.textILLandmarkServiceNo = textILLandmarkServiceNo;
    this.textILMobileNo = textILMobileNo;
    this.textILPanNo = textILPanNo;
    this.textILPlotSize = textILPlotSize;
    this.textILRequiredNewLoad = textILRequiredNewLoad;
    this.textILResidenceNo = textILResidenceNo;
    this.textILStreetName = textILStreetName;
    this.textILStreetOccupier = textILStreetOccupier;
    this.textILSupplyDate = textILSupplyDate;
    this.textILSupplyDuration = textILSupplyDuration;
    this.textLocationType = textLocationType;
    this.textMeterType = textMeterType;
    this.textProjectArea = textProjectArea;
    this.textPurpose = textPurpose;
    this.textSubStationOffice = textSubStationOffice;
    this.textSubStationOfficer = textSubStationOfficer;
    this.textSubstation = textSubstation;
    this.textSupplyType = textSupplyType;
    this.textVillage = textVillage;
    this.tvNoDataFound = tvNoDataFound;
    this.tvRegFees = tvRegFees;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ScrollView return type, which Java allows as a
   * covariant return. Callers therefore get scroll methods without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the stored reference on each call, so repeated calls yield the same object and never
    // re-inflate.
    return rootView;
  }

  /**
   * Convenience form with no parent. The root is inflated without layout parameters from any
   * container and nothing is attached, so the caller must place getRoot() into a view hierarchy
   * itself.
   */
  @NonNull
  public static FragmentLtRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the three-argument overload never
    // touches a parent on this path.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, LayoutInflater uses it to build layout parameters for the root even
   * though it is told not to attach. attachToParent then decides whether the root is actually
   * added. Passing true requires a non-null parent, since the root is added by calling
   * parent.addView.
   */
  @NonNull
  public static FragmentLtRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater returns the layout's own root rather
    // than the parent. bind needs that root, because it searches beneath it and finally casts it
    // to ScrollView.
    View root = inflater.inflate(R.layout.fragment_lt_registration, parent, false);
    // Attaching is done here, after inflation, so the value returned by inflate is still the
    // layout root whether or not it was attached.
    if (attachToParent) {
      // addView with a single argument appends the root as the parent's last child and keeps the
      // layout parameters generated during inflation.
      parent.addView(root);
    }
    // bind runs after the optional attach. Its lookups are confined to root, so attaching does not
    // change which views are found.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from fragment_lt_registration, which must be a ScrollView. The
   * cast happens only after every lookup succeeds. A wrong root class therefore still reports a
   * missing ID first if any lookup fails, and otherwise throws ClassCastException at construction.
   */
  @NonNull
  public static FragmentLtRegistrationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The labeled block lets each failed check jump past the final return to the error code below.
    // id is declared outside the block and assigned before every break, so Java treats it as
    // definitely assigned after the block, and it always holds the ID whose lookup failed.
    missingId: {
      // The id assignment comes before the lookup on purpose: if this view is absent, the break
      // leaves id at R.id.CVDocuments, which is the name the exception reports. Every R.id
      // constant here is a compile-time field, so an ID removed from the resources breaks the
      // build rather than failing at runtime.
      id = R.id.CVDocuments;
      // findViewById is generic, so its result is cast to CardView at this assignment. It checks
      // rootView itself and then its descendants, and returns the first view whose ID matches, or
      // null when none does.
      CardView CVDocuments = rootView.findViewById(id);
      // A null here stops all further lookups. Later views are not checked, so a layout missing
      // several IDs reports only the earliest one in this sequence. For example, if both
      // autv_block and tv_regFees were absent, only autv_block would be named.
      if (CVDocuments == null) {
        break missingId;
      }

      // Each block from here repeats the same three steps: set id, look up, break on null. This
      // code's sequence, not the layout's arrangement, decides which missing ID is reported first.
      id = R.id.autv_applicantTitle;
      AutoCompleteTextView autvApplicantTitle = rootView.findViewById(id);
      if (autvApplicantTitle == null) {
        break missingId;
      }

      id = R.id.autv_block;
      AutoCompleteTextView autvBlock = rootView.findViewById(id);
      if (autvBlock == null) {
        break missingId;
      }

      id = R.id.autv_category;
      AutoCompleteTextView autvCategory = rootView.findViewById(id);
      if (autvCategory == null) {
        break missingId;
      }

      id = R.id.autv_consumerTye;
      AutoCompleteTextView autvConsumerTye = rootView.findViewById(id);
      if (autvConsumerTye == null) {
        break missingId;
      }

      id = R.id.autv_district;
      AutoCompleteTextView autvDistrict = rootView.findViewById(id);
      if (autvDistrict == null) {
        break missingId;
      }

      id = R.id.autv_districtOccupier;
      AutoCompleteTextView autvDistrictOccupier = rootView.findViewById(id);
      if (autvDistrictOccupier == null) {
        break missingId;
      }

      id = R.id.autv_divisionOffice;
      AutoCompleteTextView autvDivisionOffice = rootView.findViewById(id);
      if (autvDivisionOffice == null) {
        break missingId;
      }

      id = R.id.autv_empStatus;
      AutoCompleteTextView autvEmpStatus = rootView.findViewById(id);
      if (autvEmpStatus == null) {
        break missingId;
      }

      id = R.id.autv_fatherTitle;
      AutoCompleteTextView autvFatherTitle = rootView.findViewById(id);
      if (autvFatherTitle == null) {
        break missingId;
      }

      id = R.id.autv_govtScheme;
      AutoCompleteTextView autvGovtScheme = rootView.findViewById(id);
      if (autvGovtScheme == null) {
        break missingId;
      }

      id = R.id.autv_houseTitle;
      AutoCompleteTextView autvHouseTitle = rootView.findViewById(id);
      if (autvHouseTitle == null) {
        break missingId;
      }

      id = R.id.autv_identityProofDocuments;
      AutoCompleteTextView autvIdentityProofDocuments = rootView.findViewById(id);
      if (autvIdentityProofDocuments == null) {
        break missingId;
      }

      id = R.id.autv_landmarkType;
      AutoCompleteTextView autvLandmarkType = rootView.findViewById(id);
      if (autvLandmarkType == null) {
        break missingId;
      }

      id = R.id.autv_loadUnit;
      AutoCompleteTextView autvLoadUnit = rootView.findViewById(id);
      if (autvLoadUnit == null) {
        break missingId;
      }

      id = R.id.autv_locationType;
      AutoCompleteTextView autvLocationType = rootView.findViewById(id);
      if (autvLocationType == null) {
        break missingId;
      }

      id = R.id.autv_meterType;
      AutoCompleteTextView autvMeterType = rootView.findViewById(id);
      if (autvMeterType == null) {
        break missingId;
      }

      id = R.id.autv_otherDocuments;
      AutoCompleteTextView autvOtherDocuments = rootView.findViewById(id);
      if (autvOtherDocuments == null) {
        break missingId;
      }

      id = R.id.autv_ownerProofDocuments;
      AutoCompleteTextView autvOwnerProofDocuments = rootView.findViewById(id);
      if (autvOwnerProofDocuments == null) {
        break missingId;
      }

      id = R.id.autv_projectArea;
      AutoCompleteTextView autvProjectArea = rootView.findViewById(id);
      if (autvProjectArea == null) {
        break missingId;
      }

      id = R.id.autv_requestType;
      AutoCompleteTextView autvRequestType = rootView.findViewById(id);
      if (autvRequestType == null) {
        break missingId;
      }

      id = R.id.autv_service;
      AutoCompleteTextView autvService = rootView.findViewById(id);
      if (autvService == null) {
        break missingId;
      }

      id = R.id.autv_subDivisionOffice;
      AutoCompleteTextView autvSubDivisionOffice = rootView.findViewById(id);
      if (autvSubDivisionOffice == null) {
        break missingId;
      }

      id = R.id.autv_subStationOffice;
      AutoCompleteTextView autvSubStationOffice = rootView.findViewById(id);
      if (autvSubStationOffice == null) {
        break missingId;
      }

      id = R.id.autv_subStationOfficer;
      AutoCompleteTextView autvSubStationOfficer = rootView.findViewById(id);
      if (autvSubStationOfficer == null) {
        break missingId;
      }

      id = R.id.autv_supplyType;
      AutoCompleteTextView autvSupplyType = rootView.findViewById(id);
      if (autvSupplyType == null) {
        break missingId;
      }

      id = R.id.autv_village;
      AutoCompleteTextView autvVillage = rootView.findViewById(id);
      if (autvVillage == null) {
        break missingId;
      }

      id = R.id.autv_vpurpose;
      AutoCompleteTextView autvVpurpose = rootView.findViewById(id);
      if (autvVpurpose == null) {
        break missingId;
      }

      // btn_register is cast to NeumorphButton at the assignment. A plain Button under this ID
      // would throw ClassCastException here before reaching the null check, and so would not be
      // reported as missing.
      id = R.id.btn_register;
      NeumorphButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      // The expected class here is the platform Button, so any Button subclass declared under
      // btn_showFees in the layout is accepted.
      id = R.id.btn_showFees;
      Button btnShowFees = rootView.findViewById(id);
      if (btnShowFees == null) {
        break missingId;
      }

      id = R.id.btn_uploadIdentityProof;
      NeumorphButton btnUploadIdentityProof = rootView.findViewById(id);
      if (btnUploadIdentityProof == null) {
        break missingId;
      }

      id = R.id.btn_uploadImage;
      NeumorphButton btnUploadImage = rootView.findViewById(id);
      if (btnUploadImage == null) {
        break missingId;
      }

      id = R.id.btn_uploadOtherDocs;
      NeumorphButton btnUploadOtherDocs = rootView.findViewById(id);
      if (btnUploadOtherDocs == null) {
        break missingId;
      }

      id = R.id.btn_uploadOwnerDocs;
      NeumorphButton btnUploadOwnerDocs = rootView.findViewById(id);
      if (btnUploadOwnerDocs == null) {
        break missingId;
      }

      id = R.id.btn_uploadSignature;
      NeumorphButton btnUploadSignature = rootView.findViewById(id);
      if (btnUploadSignature == null) {
        break missingId;
      }

      // The CheckBox lookups. As with every block, a checkbox absent from the layout aborts
      // binding even if it would be hidden in practice.
      id = R.id.cb_electConnected;
      CheckBox cbElectConnected = rootView.findViewById(id);
      if (cbElectConnected == null) {
        break missingId;
      }

      id = R.id.cb_isOccupier;
      CheckBox cbIsOccupier = rootView.findViewById(id);
      if (cbIsOccupier == null) {
        break missingId;
      }

      id = R.id.cb_nearestLandmark;
      CheckBox cbNearestLandmark = rootView.findViewById(id);
      if (cbNearestLandmark == null) {
        break missingId;
      }

      id = R.id.cb_utilityEmployee;
      CheckBox cbUtilityEmployee = rootView.findViewById(id);
      if (cbUtilityEmployee == null) {
        break missingId;
      }

      // The resource names keep underscores that the field names drop: compalinantdetail_CV
      // becomes compalinantdetailCV and detail_CVDocuments becomes detailCVDocuments. Searching
      // this class by ID means searching for the underscored form.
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

      id = R.id.detail_CVDocuments;
      CardView detailCVDocuments = rootView.findViewById(id);
      if (detailCVDocuments == null) {
        break missingId;
      }

      id = R.id.detail_CVFees;
      CardView detailCVFees = rootView.findViewById(id);
      if (detailCVFees == null) {
        break missingId;
      }

      id = R.id.detail_CVPersonal;
      CardView detailCVPersonal = rootView.findViewById(id);
      if (detailCVPersonal == null) {
        break missingId;
      }

      id = R.id.detail_CVSupplyType;
      CardView detailCVSupplyType = rootView.findViewById(id);
      if (detailCVSupplyType == null) {
        break missingId;
      }

      // detail_main_layout maps to detailMainLayout, following the same rule: each underscore is
      // removed and the next letter is capitalised.
      id = R.id.detail_main_layout;
      ConstraintLayout detailMainLayout = rootView.findViewById(id);
      if (detailMainLayout == null) {
        break missingId;
      }

      // The TextInputEditText lookups start here. Each edit field is found independently of its
      // TextInputLayout wrapper further down, so the two checks can fail separately and report
      // different IDs.
      id = R.id.et_adhaarNo;
      TextInputEditText etAdhaarNo = rootView.findViewById(id);
      if (etAdhaarNo == null) {
        break missingId;
      }

      id = R.id.et_applicantName;
      TextInputEditText etApplicantName = rootView.findViewById(id);
      if (etApplicantName == null) {
        break missingId;
      }

      id = R.id.et_builtArea;
      TextInputEditText etBuiltArea = rootView.findViewById(id);
      if (etBuiltArea == null) {
        break missingId;
      }

      id = R.id.et_colony;
      TextInputEditText etColony = rootView.findViewById(id);
      if (etColony == null) {
        break missingId;
      }

      id = R.id.et_colonyOccupier;
      TextInputEditText etColonyOccupier = rootView.findViewById(id);
      if (etColonyOccupier == null) {
        break missingId;
      }

      // Date-named fields such as etConnectedDate are bound like any other edit field. The binding
      // sets no input type, picker or format, so date handling is up to the code that reads them.
      id = R.id.et_connectedDate;
      TextInputEditText etConnectedDate = rootView.findViewById(id);
      if (etConnectedDate == null) {
        break missingId;
      }

      id = R.id.et_consumerName;
      TextInputEditText etConsumerName = rootView.findViewById(id);
      if (etConsumerName == null) {
        break missingId;
      }

      id = R.id.et_description;
      TextInputEditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_electConnFatherName;
      TextInputEditText etElectConnFatherName = rootView.findViewById(id);
      if (etElectConnFatherName == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_empDesignation;
      TextInputEditText etEmpDesignation = rootView.findViewById(id);
      if (etEmpDesignation == null) {
        break missingId;
      }

      id = R.id.et_empId;
      TextInputEditText etEmpId = rootView.findViewById(id);
      if (etEmpId == null) {
        break missingId;
      }

      id = R.id.et_empName;
      TextInputEditText etEmpName = rootView.findViewById(id);
      if (etEmpName == null) {
        break missingId;
      }

      id = R.id.et_empOffice;
      TextInputEditText etEmpOffice = rootView.findViewById(id);
      if (etEmpOffice == null) {
        break missingId;
      }

      id = R.id.et_fatherName;
      TextInputEditText etFatherName = rootView.findViewById(id);
      if (etFatherName == null) {
        break missingId;
      }

      id = R.id.et_gstIn;
      TextInputEditText etGstIn = rootView.findViewById(id);
      if (etGstIn == null) {
        break missingId;
      }

      id = R.id.et_houseNo;
      TextInputEditText etHouseNo = rootView.findViewById(id);
      if (etHouseNo == null) {
        break missingId;
      }

      id = R.id.et_houseOccupierPlot;
      TextInputEditText etHouseOccupierPlot = rootView.findViewById(id);
      if (etHouseOccupierPlot == null) {
        break missingId;
      }

      id = R.id.et_houseOwnerName;
      TextInputEditText etHouseOwnerName = rootView.findViewById(id);
      if (etHouseOwnerName == null) {
        break missingId;
      }

      id = R.id.et_landmarkConsName;
      TextInputEditText etLandmarkConsName = rootView.findViewById(id);
      if (etLandmarkConsName == null) {
        break missingId;
      }

      id = R.id.et_landmarkDtrNo;
      TextInputEditText etLandmarkDtrNo = rootView.findViewById(id);
      if (etLandmarkDtrNo == null) {
        break missingId;
      }

      id = R.id.et_landmarkPoleNo;
      TextInputEditText etLandmarkPoleNo = rootView.findViewById(id);
      if (etLandmarkPoleNo == null) {
        break missingId;
      }

      id = R.id.et_landmarkPoleType;
      TextInputEditText etLandmarkPoleType = rootView.findViewById(id);
      if (etLandmarkPoleType == null) {
        break missingId;
      }

      id = R.id.et_landmarkServiceNo;
      TextInputEditText etLandmarkServiceNo = rootView.findViewById(id);
      if (etLandmarkServiceNo == null) {
        break missingId;
      }

      id = R.id.et_mobileNo;
      TextInputEditText etMobileNo = rootView.findViewById(id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.et_panNo;
      TextInputEditText etPanNo = rootView.findViewById(id);
      if (etPanNo == null) {
        break missingId;
      }

      id = R.id.et_plotSize;
      TextInputEditText etPlotSize = rootView.findViewById(id);
      if (etPlotSize == null) {
        break missingId;
      }

      id = R.id.et_requiredNewLoad;
      TextInputEditText etRequiredNewLoad = rootView.findViewById(id);
      if (etRequiredNewLoad == null) {
        break missingId;
      }

      id = R.id.et_residenceNo;
      TextInputEditText etResidenceNo = rootView.findViewById(id);
      if (etResidenceNo == null) {
        break missingId;
      }

      id = R.id.et_serviceNo;
      TextInputEditText etServiceNo = rootView.findViewById(id);
      if (etServiceNo == null) {
        break missingId;
      }

      id = R.id.et_streetName;
      TextInputEditText etStreetName = rootView.findViewById(id);
      if (etStreetName == null) {
        break missingId;
      }

      id = R.id.et_streetOccupier;
      TextInputEditText etStreetOccupier = rootView.findViewById(id);
      if (etStreetOccupier == null) {
        break missingId;
      }

      id = R.id.et_supplyDate;
      TextInputEditText etSupplyDate = rootView.findViewById(id);
      if (etSupplyDate == null) {
        break missingId;
      }

      id = R.id.et_supplyDuration;
      TextInputEditText etSupplyDuration = rootView.findViewById(id);
      if (etSupplyDuration == null) {
        break missingId;
      }

      // header is fetched as a plain View, because what gets stored is not the view itself but a
      // binding built from it on the next step.
      id = R.id.header;
      View header = rootView.findViewById(id);
      // The null check must come before LayoutHeaderBinding.bind, so a missing header is reported
      // under R.id.header here instead of passing null into the nested bind.
      if (header == null) {
        break missingId;
      }
      // The nested binding is created in the middle of the sequence. Anything
      // LayoutHeaderBinding.bind throws propagates straight out of this method, because only null
      // results of findViewById are turned into the missing-ID exception below.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      // Lookups resume against rootView. findViewById on rootView descends into every subtree,
      // including the header's, and returns the first match it reaches.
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

      id = R.id.headerTextDocumentDetails;
      TextView headerTextDocumentDetails = rootView.findViewById(id);
      if (headerTextDocumentDetails == null) {
        break missingId;
      }

      id = R.id.headerTextFees;
      TextView headerTextFees = rootView.findViewById(id);
      if (headerTextFees == null) {
        break missingId;
      }

      id = R.id.headerTextPersonalDetails;
      TextView headerTextPersonalDetails = rootView.findViewById(id);
      if (headerTextPersonalDetails == null) {
        break missingId;
      }

      id = R.id.headerTextPhoto;
      TextView headerTextPhoto = rootView.findViewById(id);
      if (headerTextPhoto == null) {
        break missingId;
      }

      id = R.id.headerTextSign;
      TextView headerTextSign = rootView.findViewById(id);
      if (headerTextSign == null) {
        break missingId;
      }

      id = R.id.headerTextSupply;
      TextView headerTextSupply = rootView.findViewById(id);
      if (headerTextSupply == null) {
        break missingId;
      }

      id = R.id.imgIdentity;
      ImageView imgIdentity = rootView.findViewById(id);
      if (imgIdentity == null) {
        break missingId;
      }

      id = R.id.imgOwnerImgPath;
      ImageView imgOwnerImgPath = rootView.findViewById(id);
      if (imgOwnerImgPath == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgSignature;
      ImageView imgSignature = rootView.findViewById(id);
      if (imgSignature == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      // These LinearLayout groups are matched to ll_ IDs, while the checkboxes above use cb_ IDs.
      // A checkbox and its related row are therefore two separate required views, each reported
      // under its own name.
      id = R.id.ll_electConnected;
      LinearLayout llElectConnected = rootView.findViewById(id);
      if (llElectConnected == null) {
        break missingId;
      }

      id = R.id.ll_isOccupier;
      LinearLayout llIsOccupier = rootView.findViewById(id);
      if (llIsOccupier == null) {
        break missingId;
      }

      id = R.id.ll_landmarkDtrNo;
      LinearLayout llLandmarkDtrNo = rootView.findViewById(id);
      if (llLandmarkDtrNo == null) {
        break missingId;
      }

      id = R.id.ll_landmarkNeighbour;
      LinearLayout llLandmarkNeighbour = rootView.findViewById(id);
      if (llLandmarkNeighbour == null) {
        break missingId;
      }

      id = R.id.ll_landmarkPoleNo;
      LinearLayout llLandmarkPoleNo = rootView.findViewById(id);
      if (llLandmarkPoleNo == null) {
        break missingId;
      }

      id = R.id.ll_nearestLandmark;
      LinearLayout llNearestLandmark = rootView.findViewById(id);
      if (llNearestLandmark == null) {
        break missingId;
      }

      id = R.id.ll_row21;
      LinearLayout llRow21 = rootView.findViewById(id);
      if (llRow21 == null) {
        break missingId;
      }

      id = R.id.ll_showFees;
      LinearLayout llShowFees = rootView.findViewById(id);
      if (llShowFees == null) {
        break missingId;
      }

      id = R.id.ll_utilityEmployee;
      LinearLayout llUtilityEmployee = rootView.findViewById(id);
      if (llUtilityEmployee == null) {
        break missingId;
      }

      id = R.id.main_cl;
      ConstraintLayout mainCl = rootView.findViewById(id);
      if (mainCl == null) {
        break missingId;
      }

      // Expected as a TextView at this lookup. The cast happens at the assignment, so a view of
      // another class under otherDocsImgPath throws ClassCastException rather than breaking out of
      // the block.
      id = R.id.otherDocsImgPath;
      TextView otherDocsImgPath = rootView.findViewById(id);
      if (otherDocsImgPath == null) {
        break missingId;
      }

      // The progress bar lookups. The binding only finds these views and never starts, stops or
      // hides them.
      id = R.id.progressBarProfile;
      ProgressBar progressBarProfile = rootView.findViewById(id);
      if (progressBarProfile == null) {
        break missingId;
      }

      id = R.id.progressDialog;
      ProgressBar progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.progressIdentityDocs;
      ProgressBar progressIdentityDocs = rootView.findViewById(id);
      if (progressIdentityDocs == null) {
        break missingId;
      }

      id = R.id.progressOwnerDocs;
      ProgressBar progressOwnerDocs = rootView.findViewById(id);
      if (progressOwnerDocs == null) {
        break missingId;
      }

      id = R.id.signPb;
      ProgressBar signPb = rootView.findViewById(id);
      if (signPb == null) {
        break missingId;
      }

      // The wrapper lookups start here. Each TextInputLayout is found by its own ID, independently
      // of any edit field, so both IDs of a wrapper and field pair must be present for bind to
      // succeed.
      id = R.id.text_applicantTitle;
      TextInputLayout textApplicantTitle = rootView.findViewById(id);
      if (textApplicantTitle == null) {
        break missingId;
      }

      id = R.id.text_block;
      TextInputLayout textBlock = rootView.findViewById(id);
      if (textBlock == null) {
        break missingId;
      }

      id = R.id.text_category;
      TextInputLayout textCategory = rootView.findViewById(id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.text_consumerTye;
      TextInputLayout textConsumerTye = rootView.findViewById(id);
      if (textConsumerTye == null) {
        break missingId;
      }

      id = R.id.text_district;
      TextInputLayout textDistrict = rootView.findViewById(id);
      if (textDistrict == null) {
        break missingId;
      }

      id = R.id.text_districtOccupier;
      TextInputLayout textDistrictOccupier = rootView.findViewById(id);
      if (textDistrictOccupier == null) {
        break missingId;
      }

      id = R.id.text_empStatus;
      TextInputLayout textEmpStatus = rootView.findViewById(id);
      if (textEmpStatus == null) {
        break missingId;
      }

      id = R.id.text_fatherTitle;
      TextInputLayout textFatherTitle = rootView.findViewById(id);
      if (textFatherTitle == null) {
        break missingId;
      }

      id = R.id.text_feeder;
      TextInputLayout textFeeder = rootView.findViewById(id);
      if (textFeeder == null) {
        break missingId;
      }

      id = R.id.text_govtScheme;
      TextInputLayout textGovtScheme = rootView.findViewById(id);
      if (textGovtScheme == null) {
        break missingId;
      }

      id = R.id.text_houseTitle;
      TextInputLayout textHouseTitle = rootView.findViewById(id);
      if (textHouseTitle == null) {
        break missingId;
      }

      id = R.id.textIL_adhaarNo;
      TextInputLayout textILAdhaarNo = rootView.findViewById(id);
      if (textILAdhaarNo == null) {
        break missingId;
      }

      id = R.id.textIL_applicantName;
      TextInputLayout textILApplicantName = rootView.findViewById(id);
      if (textILApplicantName == null) {
        break missingId;
      }

      id = R.id.textIL_builtArea;
      TextInputLayout textILBuiltArea = rootView.findViewById(id);
      if (textILBuiltArea == null) {
        break missingId;
      }

      id = R.id.textIL_colony;
      TextInputLayout textILColony = rootView.findViewById(id);
      if (textILColony == null) {
        break missingId;
      }

      id = R.id.textIL_colonyOccupier;
      TextInputLayout textILColonyOccupier = rootView.findViewById(id);
      if (textILColonyOccupier == null) {
        break missingId;
      }

      id = R.id.textIL_connectedDate;
      TextInputLayout textILConnectedDate = rootView.findViewById(id);
      if (textILConnectedDate == null) {
        break missingId;
      }

      id = R.id.textIL_consumerName;
      TextInputLayout textILConsumerName = rootView.findViewById(id);
      if (textILConsumerName == null) {
        break missingId;
      }

      id = R.id.textIL_description;
      TextInputLayout textILDescription = rootView.findViewById(id);
      if (textILDescription == null) {
        break missingId;
      }

      // textIL_DtrNo has an upper-case letter after the underscore, unlike its neighbours, and
      // maps to textILDtrNo. The reference must match the resource name exactly, case included, or
      // the build fails.
      id = R.id.textIL_DtrNo;
      TextInputLayout textILDtrNo = rootView.findViewById(id);
      if (textILDtrNo == null) {
        break missingId;
      }

      id = R.id.textIL_electConnFather;
      TextInputLayout textILElectConnFather = rootView.findViewById(id);
      if (textILElectConnFather == null) {
        break missingId;
      }

      id = R.id.textIL_electConnServiceNo;
      TextInputLayout textILElectConnServiceNo = rootView.findViewById(id);
      if (textILElectConnServiceNo == null) {
        break missingId;
      }

      id = R.id.textIL_email;
      TextInputLayout textILEmail = rootView.findViewById(id);
      if (textILEmail == null) {
        break missingId;
      }

      id = R.id.textIL_empDesignation;
      TextInputLayout textILEmpDesignation = rootView.findViewById(id);
      if (textILEmpDesignation == null) {
        break missingId;
      }

      id = R.id.textIL_empId;
      TextInputLayout textILEmpId = rootView.findViewById(id);
      if (textILEmpId == null) {
        break missingId;
      }

      id = R.id.textIL_empName;
      TextInputLayout textILEmpName = rootView.findViewById(id);
      if (textILEmpName == null) {
        break missingId;
      }

      id = R.id.textIL_empOffice;
      TextInputLayout textILEmpOffice = rootView.findViewById(id);
      if (textILEmpOffice == null) {
        break missingId;
      }

      id = R.id.textIL_father;
      TextInputLayout textILFather = rootView.findViewById(id);
      if (textILFather == null) {
        break missingId;
      }

      id = R.id.textIL_gstIn;
      TextInputLayout textILGstIn = rootView.findViewById(id);
      if (textILGstIn == null) {
        break missingId;
      }

      id = R.id.textIL_houseNo;
      TextInputLayout textILHouseNo = rootView.findViewById(id);
      if (textILHouseNo == null) {
        break missingId;
      }

      id = R.id.textIL_houseOccupier;
      TextInputLayout textILHouseOccupier = rootView.findViewById(id);
      if (textILHouseOccupier == null) {
        break missingId;
      }

      id = R.id.textIL_houseOwnerName;
      TextInputLayout textILHouseOwnerName = rootView.findViewById(id);
      if (textILHouseOwnerName == null) {
        break missingId;
      }

      id = R.id.textIL_landmarkConsNo;
      TextInputLayout textILLandmarkConsNo = rootView.findViewById(id);
      if (textILLandmarkConsNo == null) {
        break missingId;
      }

      id = R.id.textIL_landmarkPoleNo;
      TextInputLayout textILLandmarkPoleNo = rootView.findViewById(id);
      if (textILLandmarkPoleNo == null) {
        break missingId;
      }

      id = R.id.textIL_landmarkPoleType;
      TextInputLayout textILLandmarkPoleType = rootView.findViewById(id);
      if (textILLandmarkPoleType == null) {
        break missingId;
      }

      id = R.id.textIL_landmarkServiceNo;
      TextInputLayout textILLandmarkServiceNo = rootView.findViewById(id);
      if (textILLandmarkServiceNo == null) {
        break missingId;
      }

      id = R.id.textIL_mobileNo;
      TextInputLayout textILMobileNo = rootView.findViewById(id);
      if (textILMobileNo == null) {
        break missingId;
      }

      id = R.id.textIL_panNo;
      TextInputLayout textILPanNo = rootView.findViewById(id);
      if (textILPanNo == null) {
        break missingId;
      }

      id = R.id.textIL_plotSize;
      TextInputLayout textILPlotSize = rootView.findViewById(id);
      if (textILPlotSize == null) {
        break missingId;
      }

      id = R.id.textIL_requiredNewLoad;
      TextInputLayout textILRequiredNewLoad = rootView.findViewById(id);
      if (textILRequiredNewLoad == null) {
        break missingId;
      }

      id = R.id.textIL_residenceNo;
      TextInputLayout textILResidenceNo = rootView.findViewById(id);
      if (textILResidenceNo == null) {
        break missingId;
      }

      id = R.id.textIL_streetName;
      TextInputLayout textILStreetName = rootView.findViewById(id);
      if (textILStreetName == null) {
        break missingId;
      }

      id = R.id.textIL_streetOccupier;
      TextInputLayout textILStreetOccupier = rootView.findViewById(id);
      if (textILStreetOccupier == null) {
        break missingId;
      }

      id = R.id.textIL_supplyDate;
      TextInputLayout textILSupplyDate = rootView.findViewById(id);
      if (textILSupplyDate == null) {
        break missingId;
      }

      id = R.id.textIL_supplyDuration;
      TextInputLayout textILSupplyDuration = rootView.findViewById(id);
      if (textILSupplyDuration == null) {
        break missingId;
      }

      // The wrappers use two ID prefixes, text_ and textIL_. The text_ entries are split around
      // the textIL_ run, which is why text_locationType comes after textIL_supplyDuration.
      id = R.id.text_locationType;
      TextInputLayout textLocationType = rootView.findViewById(id);
      if (textLocationType == null) {
        break missingId;
      }

      id = R.id.text_meterType;
      TextInputLayout textMeterType = rootView.findViewById(id);
      if (textMeterType == null) {
        break missingId;
      }

      id = R.id.text_projectArea;
      TextInputLayout textProjectArea = rootView.findViewById(id);
      if (textProjectArea == null) {
        break missingId;
      }

      id = R.id.text_purpose;
      TextInputLayout textPurpose = rootView.findViewById(id);
      if (textPurpose == null) {
        break missingId;
      }

      id = R.id.text_subStationOffice;
      TextInputLayout textSubStationOffice = rootView.findViewById(id);
      if (textSubStationOffice == null) {
        break missingId;
      }

      id = R.id.text_subStationOfficer;
      TextInputLayout textSubStationOfficer = rootView.findViewById(id);
      if (textSubStationOfficer == null) {
        break missingId;
      }

      id = R.id.text_substation;
      TextInputLayout textSubstation = rootView.findViewById(id);
      if (textSubstation == null) {
        break missingId;
      }

      id = R.id.text_supplyType;
      TextInputLayout textSupplyType = rootView.findViewById(id);
      if (textSupplyType == null) {
        break missingId;
      }

      id = R.id.text_village;
      TextInputLayout textVillage = rootView.findViewById(id);
      if (textVillage == null) {
        break missingId;
      }

      // tvNoDataFound is the last lookup but one. Reaching the return below means every preceding
      // check found a non-null view of the expected class.
      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = rootView.findViewById(id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tv_regFees;
      TextView tvRegFees = rootView.findViewById(id);
      if (tvRegFees == null) {
        break missingId;
      }

      // With every lookup done, the cast of rootView to ScrollView is the final check. The
      // arguments must stay in the constructor's parameter order, and binding_header, not the raw
      // header view, fills the header position.
      return new FragmentLtRegistrationBinding((ScrollView) rootView, CVDocuments, autvApplicantTitle,
          autvBlock, autvCategory, autvConsumerTye, autvDistrict, autvDistrictOccupier,
          autvDivisionOffice, autvEmpStatus, autvFatherTitle, autvGovtScheme, autvHouseTitle,
          autvIdentityProofDocuments, autvLandmarkType, autvLoadUnit, autvLocationType,
          autvMeterType, autvOtherDocuments, autvOwnerProofDocuments, autvProjectArea,
          autvRequestType, autvService, autvSubDivisionOffice, autvSubStationOffice,
          autvSubStationOfficer, autvSupplyType, autvVillage, autvVpurpose, btnRegister,
          btnShowFees, btnUploadIdentityProof, btnUploadImage, btnUploadOtherDocs,
          btnUploadOwnerDocs, btnUploadSignature, cbElectConnected, cbIsOccupier,
          cbNearestLandmark, cbUtilityEmployee, compalinantdetailCV, detailCV, detailCVDocuments,
          detailCVFees, detailCVPersonal, detailCVSupplyType, detailMainLayout, etAdhaarNo,
          etApplicantName, etBuiltArea, etColony, etColonyOccupier, etConnectedDate, etConsumerName,
          etDescription, etElectConnFatherName, etEmail, etEmpDesignation, etEmpId, etEmpName,
          etEmpOffice, etFatherName, etGstIn, etHouseNo, etHouseOccupierPlot, etHouseOwnerName,
          etLandmarkConsName, etLandmarkDtrNo, etLandmarkPoleNo, etLandmarkPoleType,
          etLandmarkServiceNo, etMobileNo, etPanNo, etPlotSize, etRequiredNewLoad, etResidenceNo,
          etServiceNo, etStreetName, etStreetOccupier, etSupplyDate, etSupplyDuration,
          binding_header, headerText, headerTextCompalainant, headerTextDocumentDetails,
          headerTextFees, headerTextPersonalDetails, headerTextPhoto, headerTextSign,
          headerTextSupply, imgIdentity, imgOwnerImgPath, imgProfile, imgSignature, layout3,
          llElectConnected, llIsOccupier, llLandmarkDtrNo, llLandmarkNeighbour, llLandmarkPoleNo,
          llNearestLandmark, llRow21, llShowFees, llUtilityEmployee, mainCl, otherDocsImgPath,
          progressBarProfile, progressDialog, progressIdentityDocs, progressOwnerDocs, signPb,
          textApplicantTitle, textBlock, textCategory, textConsumerTye, textDistrict,
          textDistrictOccupier, textEmpStatus, textFatherTitle, textFeeder, textGovtScheme,
          textHouseTitle, textILAdhaarNo, textILApplicantName, textILBuiltArea, textILColony,
          textILColonyOccupier, textILConnectedDate, textILConsumerName, textILDescription,
          textILDtrNo, textILElectConnFather, textILElectConnServiceNo, textILEmail,
          textILEmpDesignation, textILEmpId, textILEmpName, textILEmpOffice, textILFather,
          textILGstIn, textILHouseNo, textILHouseOccupier, textILHouseOwnerName, textILLandmarkConsNo,
          textILLandmarkPoleNo, textILLandmarkPoleType, textILLandmarkServiceNo, textILMobileNo,
          textILPanNo, textILPlotSize, textILRequiredNewLoad, textILResidenceNo, textILStreetName,
          textILStreetOccupier, textILSupplyDate, textILSupplyDuration, textLocationType,
          textMeterType, textProjectArea, textPurpose, textSubStationOffice, textSubStationOfficer,
          textSubstation, textSupplyType, textVillage, tvNoDataFound, tvRegFees);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in the form package:type/entry, so the message names the ID, such as autv_block,
    // rather than a number. This local String shares its name with the block label, which compiles
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat appends the resource name to the fixed prefix. The exception type is
    // NullPointerException, so code that catches that type will also catch this failure, and only
    // the message identifies the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
