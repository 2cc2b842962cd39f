/*
 * Gives typed access to the views of the fragment_vigilance layout, so callers read fields instead
 * of calling findViewById with IDs. Control runs from inflate to bind to the private constructor.
 * inflate builds the view tree from the layout resource and can attach it to a parent. bind looks
 * up each required child under the root and stops at the first missing one. The constructor stores
 * the found views in final fields, and getRoot hands back the ScrollView at the top of that tree.
 * An instance keeps only these references, and one exists only when every lookup in bind has
 * succeeded.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

/**
 * The view fields are public and final, so callers use them directly but cannot put another view
 * in their place; getRoot is the one method the ViewBinding interface asks for.
 */
public final class FragmentVigilanceBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView because bind casts the view it is given to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names are the layout IDs turned to camel case: accountDetailCard comes from
   * R.id.accountDetailCard, and billingTvAccNo from R.id.billingTv_accNo. Check the matching
   * lookup in bind before renaming either side.
   */
  @NonNull
  public final NeumorphCardView accountDetailCard;

  @NonNull
  public final TextView billingTvAccNo;

  @NonNull
  public final TextView billingTvAddress;

  @NonNull
  public final TextView billingTvMeterSNum;

  @NonNull
  public final TextView billingTvScNo;

  @NonNull
  public final TextView billingTvSubDiv;

  @NonNull
  public final TextView billingTvSupplytype;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final NeumorphButton btnSubmitDetailsMtrDetails;

  @NonNull
  public final NeumorphCardView edittextCard;

  /**
   * etAccNum and etRemarks are the inner TextInputEditText editors that hold the typed text, while
   * etAccNumL and textFieldRemarks hold the TextInputLayout wrappers, which is where Material
   * hints and error text can be set.
   */
  @NonNull
  public final TextInputEditText etAccNum;

  /**
   * Not every name follows its ID directly: etAccNumL is looked up with R.id.etAccNum_layout, so
   * that is the ID to look for in the layout.
   */
  @NonNull
  public final TextInputLayout etAccNumL;

  @NonNull
  public final TextInputEditText etRemarks;

  /**
   * Guideline is a ConstraintLayout positioning helper that draws nothing. bind still treats each
   * of the four guidelines as required, so a layout without one of them makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Holds a ToolbarBinding rather than a View. bind finds the view with ID layout1 and wraps it,
   * so the toolbar's own children are reached as fields of layout1, not as fields of this class.
   */
  @NonNull
  public final ToolbarBinding layout1;

  @NonNull
  public final ConstraintLayout layout3;

  /**
   * The declared field type must fit the view in the layout. findViewById's generic result is cast
   * on assignment in bind, so if a view under ll_row1 is not a LinearLayout or a subclass, bind
   * throws ClassCastException; the same holds for every field.
   */
  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow2;

  @NonNull
  public final LinearLayout llRow3;

  @NonNull
  public final LinearLayout llRow4;

  @NonNull
  public final LinearLayout llRow5;

  @NonNull
  public final LinearLayout llRow6;

  @NonNull
  public final LinearLayout llRowAccNo;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchOther;

  @NonNull
  public final ImageView meterDetailsAVG;

  @NonNull
  public final NeumorphCardView meterDetailsCameraCV;

  @NonNull
  public final NeumorphCardView meterDetailsCameraCVAVG;

  @NonNull
  public final NeumorphCardView meterDetailsCameraKVAHCV;

  @NonNull
  public final NeumorphCardView meterDetailsCameraKWCV;

  @NonNull
  public final TextInputEditText meterDetailsEtKvah;

  @NonNull
  public final TextInputEditText meterDetailsEtKw;

  @NonNull
  public final ImageView meterDetailsIV;

  @NonNull
  public final ImageView meterDetailsKVAHIV;

  @NonNull
  public final ImageView meterDetailsKWIV;

  @NonNull
  public final TextInputLayout meterDetailsKvahlabel;

  @NonNull
  public final NeumorphCardView meterDetailsKwCard;

  @NonNull
  public final TextInputLayout meterDetailsKwCardlabel;

  @NonNull
  public final AutoCompleteTextView meterDetailsStatus;

  @NonNull
  public final NeumorphCardView meterDeteailsKvahCard;

  @NonNull
  public final NeumorphCardView meterStarusCard;

  /**
   * The five radio buttons are separate fields with no shared group object here, so finding which
   * one is checked means reading each button in turn.
   */
  @NonNull
  public final MaterialRadioButton rbAccNo;

  @NonNull
  public final MaterialRadioButton rbMobileNo;

  @NonNull
  public final MaterialRadioButton rbMtrNo;

  @NonNull
  public final MaterialRadioButton rbName;

  @NonNull
  public final MaterialRadioButton rbScNo;

  @NonNull
  public final ConstraintLayout readingCl;

  @NonNull
  public final ConstraintLayout readingLayout;

  @NonNull
  public final ImageView showIcon;

  /**
   * Two separate SpinKitView instances, found by the IDs spin_kit and spin_kit_bill; bind requires
   * both, even if a caller uses only one.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final SpinKitView spinKitBill;

  @NonNull
  public final TextInputLayout textFieldRemarks;

  @NonNull
  public final TextView textViewSearchBy;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView txtAccNo;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtSupplyType;

  @NonNull
  public final TextView txtconsumername;

  @NonNull
  public final TextView txtmeterSnum;

  @NonNull
  public final TextView txtscNo;

  @NonNull
  public final TextView txtsubDiv;

  /**
   * Private, so bind is the only way to build an instance, which means every field is non-null
   * whenever an instance exists. The parameter order must match the argument list in bind exactly.
   * With fifteen TextView and nine LinearLayout parameters, two swapped arguments of one type
   * still compile and store the wrong view under a field's name.
   */
  private FragmentVigilanceBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphCardView accountDetailCard, @NonNull TextView billingTvAccNo,
      @NonNull TextView billingTvAddress, @NonNull TextView billingTvMeterSNum,
      @NonNull TextView billingTvScNo, @NonNull TextView billingTvSubDiv,
      @NonNull TextView billingTvSupplytype, @NonNull ImageView btnLocation,
      @NonNull NeumorphButton btnSubmitDetailsMtrDetails, @NonNull NeumorphCardView edittextCard,
      @NonNull TextInputEditText etAccNum, @NonNull TextInputLayout etAccNumL,
      @NonNull TextInputEditText etRemarks, @NonNull Guideline guideline,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ToolbarBinding layout1,
      @NonNull ConstraintLayout layout3, @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow2,
      @NonNull LinearLayout llRow3, @NonNull LinearLayout llRow4, @NonNull LinearLayout llRow5,
      @NonNull LinearLayout llRow6, @NonNull LinearLayout llRowAccNo,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchOther,
      @NonNull ImageView meterDetailsAVG, @NonNull NeumorphCardView meterDetailsCameraCV,
      @NonNull NeumorphCardView meterDetailsCameraCVAVG,
      @NonNull NeumorphCardView meterDetailsCameraKVAHCV,
      @NonNull NeumorphCardView meterDetailsCameraKWCV,
      @NonNull TextInputEditText meterDetailsEtKvah, @NonNull TextInputEditText meterDetailsEtKw,
      @NonNull ImageView meterDetailsIV, @NonNull ImageView meterDetailsKVAHIV,
      @NonNull ImageView meterDetailsKWIV, @NonNull TextInputLayout meterDetailsKvahlabel,
      @NonNull NeumorphCardView meterDetailsKwCard,
      @NonNull TextInputLayout meterDetailsKwCardlabel,
      @NonNull AutoCompleteTextView meterDetailsStatus,
      @NonNull NeumorphCardView meterDeteailsKvahCard, @NonNull NeumorphCardView meterStarusCard,
      @NonNull MaterialRadioButton rbAccNo, @NonNull MaterialRadioButton rbMobileNo,
      @NonNull MaterialRadioButton rbMtrNo, @NonNull MaterialRadioButton rbName,
      @NonNull MaterialRadioButton rbScNo, @NonNull ConstraintLayout readingCl,
      @NonNull ConstraintLayout readingLayout, @NonNull ImageView showIcon,
      @NonNull SpinKitView spinKit, @NonNull SpinKitView spinKitBill,
      @NonNull TextInputLayout textFieldRemarks, @NonNull TextView textViewSearchBy,
      @NonNull TextView tvConsumerName, @NonNull TextView txtAccNo, @NonNull TextView txtAddress,
      @NonNull TextView txtSupplyType, @NonNull TextView txtconsumername,
      @NonNull TextView txtmeterSnum, @NonNull TextView txtscNo, @NonNull TextView txtsubDiv) {
    // Only references are copied; no view is checked or changed here, since bind has already
    // confirmed that each one exists.
    this.rootView = rootView;
    this.accountDetailCard = accountDetailCard;
    this.billingTvAccNo = billingTvAccNo;
    this.billingTvAddress = billingTvAddress;
    this.billingTvMeterSNum = billingTvMeterSNum;
    this.billingTvScNo = billingTvScNo;
    this.billingTvSubDiv = billingTvSubDiv;
    this.billingTvSupplytype = billingTvSupplytype;
    this.btnLocation = btnLocation;
    this.btnSubmitDetailsMtrDetails = btnSubmitDetailsMtrDetails;
    this.edittextCard = edittextCard;
    this.etAccNum = etAccNum;
    this.etAccNumL = etAccNumL;
    this.etRemarks = etRemarks;
    this.guideline = guideline;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.layout1 = layout1;
    this.layout3 = layout3;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.llRow3 = llRow3;
    this.llRow4 = llRow4;
    this.llRow5 = llRow5;
    this.llRow6 = llRow6;
    this.llRowAccNo = llRowAccNo;
    this.llSearch = llSearch;
    this.llSearchOther = llSearchOther;
    this.meterDetailsAVG = meterDetailsAVG;
    this.meterDetailsCameraCV = meterDetailsCameraCV;
    this.meterDetailsCameraCVAVG = meterDetailsCameraCVAVG;
    this.meterDetailsCameraKVAHCV = meterDetailsCameraKVAHCV;
    this.meterDetailsCameraKWCV = meterDetailsCameraKWCV;
    this.meterDetailsEtKvah = meterDetailsEtKvah;
    this.meterDetailsEtKw = meterDetailsEtKw;
    this.meterDetailsIV = meterDetailsIV;
    this.meterDetailsKVAHIV = meterDetailsKVAHIV;
    this.meterDetailsKWIV = meterDetailsKWIV;
    this.meterDetailsKvahlabel = meterDetailsKvahlabel;
    this.meterDetailsKwCard = meterDetailsKwCard;
    this.meterDetailsKwCardlabel = meterDetailsKwCardlabel;
    this.meterDetailsStatus = meterDetailsStatus;
    this.meterDeteailsKvahCard = meterDeteailsKvahCard;
    this.meterStarusCard = meterStarusCard;
    this.rbAccNo = rbAccNo;
    this.rbMobileNo = rbMobileNo;
    this.rbMtrNo = rbMtrNo;
    this.rbName = rbName;
    this.rbScNo = rbScNo;
    this.readingCl = readingCl;
    this.readingLayout = readingLayout;
    this.showIcon = showIcon;
    this.spinKit = spinKit;
    this.spinKitBill = spinKitBill;
    this.textFieldRemarks = textFieldRemarks;
    this.textViewSearchBy = textViewSearchBy;
    this.tvConsumerName = tvConsumerName;
    this.txtAccNo = txtAccNo;
    this.txtAddress = txtAddress;
    this.txtSupplyType = txtSupplyType;
    this.txtconsumername = txtconsumername;
    this.txtmeterSnum = txtmeterSnum;
    this.txtscNo = txtscNo;
    this.txtsubDiv = txtsubDiv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the view bind was given, the top of the tree that holds the views behind the other
    // fields.
    return rootView;
  }

  @NonNull
  public static FragmentVigilanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. With no parent, LayoutInflater drops the layout_
    // attributes on the XML root, and a container that later adds the view falls back to its own
    // default parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVigilanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root and not
    // the parent. With true it would return the parent, bind would search from that view, and the
    // ScrollView cast would fail. A non-null parent still lends its layout parameters to the root.
    View root = inflater.inflate(R.layout.fragment_vigilance, parent, false);
    // Attaching is done here with addView instead of by the inflater, and the call goes straight
    // to parent, so attachToParent true only works with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown with
    // the root already inside the parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated some other way. rootView must contain this layout's views and
   * must itself be a ScrollView. The type is checked only by the cast at the return, after all
   * lookups have passed.
   */
  @NonNull
  public static FragmentVigilanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup.
    int id;
    // break missingId leaves the labelled block and skips the return, so reaching the return means
    // no lookup failed. Each step sets id before calling findViewById, so at any break id names
    // the view that was being tried.
    missingId: {
      id = R.id.accountDetailCard;
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so if an ID appears twice in the tree, only one of those views is bound.
      NeumorphCardView accountDetailCard = rootView.findViewById(id);
      if (accountDetailCard == null) {
        break missingId;
      }

      id = R.id.billingTv_accNo;
      TextView billingTvAccNo = rootView.findViewById(id);
      if (billingTvAccNo == null) {
        break missingId;
      }

      // Worked case: if this lookup is the first to return null, the break leaves id equal to
      // R.id.billingTv_address, so the error names billingTv_address. Later views such as
      // btnLocation are never looked up, so any other missing ones stay unreported until this one
      // is present.
      id = R.id.billingTv_address;
      TextView billingTvAddress = rootView.findViewById(id);
      if (billingTvAddress == null) {
        break missingId;
      }

      id = R.id.billingTv_meterSNum;
      TextView billingTvMeterSNum = rootView.findViewById(id);
      if (billingTvMeterSNum == null) {
        break missingId;
      }

      id = R.id.billingTv_scNo;
      TextView billingTvScNo = rootView.findViewById(id);
      if (billingTvScNo == null) {
        break missingId;
      }

      id = R.id.billingTv_subDiv;
      TextView billingTvSubDiv = rootView.findViewById(id);
      if (billingTvSubDiv == null) {
        break missingId;
      }

      id = R.id.billingTv_supplytype;
      TextView billingTvSupplytype = rootView.findViewById(id);
      if (billingTvSupplytype == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnSubmitDetails_mtrDetails;
      NeumorphButton btnSubmitDetailsMtrDetails = rootView.findViewById(id);
      if (btnSubmitDetailsMtrDetails == null) {
        break missingId;
      }

      id = R.id.edittext_card;
      NeumorphCardView edittextCard = rootView.findViewById(id);
      if (edittextCard == null) {
        break missingId;
      }

      id = R.id.etAccNum;
      TextInputEditText etAccNum = rootView.findViewById(id);
      if (etAccNum == null) {
        break missingId;
      }

      id = R.id.etAccNum_layout;
      TextInputLayout etAccNumL = rootView.findViewById(id);
      if (etAccNumL == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      TextInputEditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = rootView.findViewById(id);
      if (guidelineTop == null) {
        break missingId;
      }

      // Found as a plain View because the included layout's root is handed to ToolbarBinding as
      // is; only its presence is checked here.
      id = R.id.layout1;
      View layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }
      // Runs in the middle of the lookups, so ToolbarBinding.bind does its work before layout3 and
      // the rest are checked. No catch surrounds it, so any exception it throws leaves this method
      // directly, without the missing-ID message at the end.
      ToolbarBinding binding_layout1 = ToolbarBinding.bind(layout1);

      id = R.id.layout3;
      ConstraintLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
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

      id = R.id.ll_row3;
      LinearLayout llRow3 = rootView.findViewById(id);
      if (llRow3 == null) {
        break missingId;
      }

      id = R.id.ll_row4;
      LinearLayout llRow4 = rootView.findViewById(id);
      if (llRow4 == null) {
        break missingId;
      }

      id = R.id.ll_row5;
      LinearLayout llRow5 = rootView.findViewById(id);
      if (llRow5 == null) {
        break missingId;
      }

      id = R.id.ll_row6;
      LinearLayout llRow6 = rootView.findViewById(id);
      if (llRow6 == null) {
        break missingId;
      }

      id = R.id.ll_rowAccNo;
      LinearLayout llRowAccNo = rootView.findViewById(id);
      if (llRowAccNo == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_searchOther;
      LinearLayout llSearchOther = rootView.findViewById(id);
      if (llSearchOther == null) {
        break missingId;
      }

      id = R.id.meterDetails_AVG;
      ImageView meterDetailsAVG = rootView.findViewById(id);
      if (meterDetailsAVG == null) {
        break missingId;
      }

      id = R.id.meterDetailsCamera_CV;
      NeumorphCardView meterDetailsCameraCV = rootView.findViewById(id);
      if (meterDetailsCameraCV == null) {
        break missingId;
      }

      id = R.id.meterDetailsCamera_CVAVG;
      NeumorphCardView meterDetailsCameraCVAVG = rootView.findViewById(id);
      if (meterDetailsCameraCVAVG == null) {
        break missingId;
      }

      id = R.id.meterDetailsCamera_KVAH_CV;
      NeumorphCardView meterDetailsCameraKVAHCV = rootView.findViewById(id);
      if (meterDetailsCameraKVAHCV == null) {
        break missingId;
      }

      id = R.id.meterDetailsCamera_KW_CV;
      NeumorphCardView meterDetailsCameraKWCV = rootView.findViewById(id);
      if (meterDetailsCameraKWCV == null) {
        break missingId;
      }

      id = R.id.meterDetails_et_kvah;
      TextInputEditText meterDetailsEtKvah = rootView.findViewById(id);
      if (meterDetailsEtKvah == null) {
        break missingId;
      }

      id = R.id.meterDetails_et_kw;
      TextInputEditText meterDetailsEtKw = rootView.findViewById(id);
      if (meterDetailsEtKw == null) {
        break missingId;
      }

      id = R.id.meterDetails_IV;
      ImageView meterDetailsIV = rootView.findViewById(id);
      if (meterDetailsIV == null) {
        break missingId;
      }

      id = R.id.meterDetails_KVAH_IV;
      ImageView meterDetailsKVAHIV = rootView.findViewById(id);
      if (meterDetailsKVAHIV == null) {
        break missingId;
      }

      id = R.id.meterDetails_KW_IV;
      ImageView meterDetailsKWIV = rootView.findViewById(id);
      if (meterDetailsKWIV == null) {
        break missingId;
      }

      id = R.id.meterDetails_kvahlabel;
      TextInputLayout meterDetailsKvahlabel = rootView.findViewById(id);
      if (meterDetailsKvahlabel == null) {
        break missingId;
      }

      id = R.id.meterDetails_kw_card;
      NeumorphCardView meterDetailsKwCard = rootView.findViewById(id);
      if (meterDetailsKwCard == null) {
        break missingId;
      }

      id = R.id.meterDetails_kw_cardlabel;
      TextInputLayout meterDetailsKwCardlabel = rootView.findViewById(id);
      if (meterDetailsKwCardlabel == null) {
        break missingId;
      }

      id = R.id.meterDetails_status;
      AutoCompleteTextView meterDetailsStatus = rootView.findViewById(id);
      if (meterDetailsStatus == null) {
        break missingId;
      }

      id = R.id.meterDeteails_kvah_card;
      NeumorphCardView meterDeteailsKvahCard = rootView.findViewById(id);
      if (meterDeteailsKvahCard == null) {
        break missingId;
      }

      id = R.id.meterStarusCard;
      NeumorphCardView meterStarusCard = rootView.findViewById(id);
      if (meterStarusCard == null) {
        break missingId;
      }

      id = R.id.rbAccNo;
      MaterialRadioButton rbAccNo = rootView.findViewById(id);
      if (rbAccNo == null) {
        break missingId;
      }

      id = R.id.rbMobileNo;
      MaterialRadioButton rbMobileNo = rootView.findViewById(id);
      if (rbMobileNo == null) {
        break missingId;
      }

      id = R.id.rbMtrNo;
      MaterialRadioButton rbMtrNo = rootView.findViewById(id);
      if (rbMtrNo == null) {
        break missingId;
      }

      id = R.id.rbName;
      MaterialRadioButton rbName = rootView.findViewById(id);
      if (rbName == null) {
        break missingId;
      }

      id = R.id.rbScNo;
      MaterialRadioButton rbScNo = rootView.findViewById(id);
      if (rbScNo == null) {
        break missingId;
      }

      id = R.id.readingCl;
      ConstraintLayout readingCl = rootView.findViewById(id);
      if (readingCl == null) {
        break missingId;
      }

      id = R.id.readingLayout;
      ConstraintLayout readingLayout = rootView.findViewById(id);
      if (readingLayout == null) {
        break missingId;
      }

      id = R.id.showIcon;
      ImageView showIcon = rootView.findViewById(id);
      if (showIcon == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.spin_kit_bill;
      SpinKitView spinKitBill = rootView.findViewById(id);
      if (spinKitBill == null) {
        break missingId;
      }

      id = R.id.textField_remarks;
      TextInputLayout textFieldRemarks = rootView.findViewById(id);
      if (textFieldRemarks == null) {
        break missingId;
      }

      id = R.id.textView_searchBy;
      TextView textViewSearchBy = rootView.findViewById(id);
      if (textViewSearchBy == null) {
        break missingId;
      }

      id = R.id.tvConsumer_name;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.txtAccNo;
      TextView txtAccNo = rootView.findViewById(id);
      if (txtAccNo == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtSupplyType;
      TextView txtSupplyType = rootView.findViewById(id);
      if (txtSupplyType == null) {
        break missingId;
      }

      id = R.id.txtconsumername;
      TextView txtconsumername = rootView.findViewById(id);
      if (txtconsumername == null) {
        break missingId;
      }

      id = R.id.txtmeterSnum;
      TextView txtmeterSnum = rootView.findViewById(id);
      if (txtmeterSnum == null) {
        break missingId;
      }

      id = R.id.txtscNo;
      TextView txtscNo = rootView.findViewById(id);
      if (txtscNo == null) {
        break missingId;
      }

      id = R.id.txtsubDiv;
      TextView txtsubDiv = rootView.findViewById(id);
      if (txtsubDiv == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after all lookups. A root of another type passes
      // every null check and then throws ClassCastException instead of the missing-view error. The
      // argument order here must line up with the constructor's parameters one for one.
      return new FragmentVigilanceBinding((ScrollView) rootView, accountDetailCard, billingTvAccNo,
          billingTvAddress, billingTvMeterSNum, billingTvScNo, billingTvSubDiv, billingTvSupplytype,
          btnLocation, btnSubmitDetailsMtrDetails, edittextCard, etAccNum, etAccNumL, etRemarks,
          guideline, guidelineEnd, guidelineStart, guidelineTop, binding_layout1, layout3, llRow1,
          llRow2, llRow3, llRow4, llRow5, llRow6, llRowAccNo, llSearch, llSearchOther,
          meterDetailsAVG, meterDetailsCameraCV, meterDetailsCameraCVAVG, meterDetailsCameraKVAHCV,
          meterDetailsCameraKWCV, meterDetailsEtKvah, meterDetailsEtKw, meterDetailsIV,
          meterDetailsKVAHIV, meterDetailsKWIV, meterDetailsKvahlabel, meterDetailsKwCard,
          meterDetailsKwCardlabel, meterDetailsStatus, meterDeteailsKvahCard, meterStarusCard,
          rbAccNo, rbMobileNo, rbMtrNo, rbName, rbScNo, readingCl, readingLayout, showIcon,
          spinKit, spinKitBill, textFieldRemarks, textViewSearchBy, tvConsumerName, txtAccNo,
          txtAddress, txtSupplyType, txtconsumername, txtmeterSnum, txtscNo, txtsubDiv);
    }
    // id still holds the last ID tried, which is the first one that came back null, so the message
    // names exactly that view. getResourceName gives the full "package:type/entry" form, for
    // example "com.syvoria.upcl.fam:id/txtsubDiv".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a full binding or throws. The message is the
    // fixed prefix joined to the resource name by String.concat, so a missing rbName gives
    // "Missing required view with ID: com.syvoria.upcl.fam:id/rbName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
