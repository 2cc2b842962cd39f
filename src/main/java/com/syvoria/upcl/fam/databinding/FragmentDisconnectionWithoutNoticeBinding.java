/*
 * Ties the views of the fragment_disconnection_without_notice layout to typed final fields, so
 * callers reach each view without repeated lookups. Callers get an instance from inflate, which
 * inflates the layout and hands its root to bind, or from bind applied to a tree that is already
 * inflated. bind resolves the required ids with findViewById in a fixed order and binds the nested
 * header through LayoutHeaderBinding. It then passes every result to the private constructor,
 * which only stores them. If any looked-up view is null, bind throws a NullPointerException naming
 * that resource, so no instance is built with a missing view.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Each instance belongs to one inflated view tree, and its fields point into that tree. Holding a
 * binding keeps the whole tree reachable, so a holder whose lifetime outlives the views also keeps
 * those views in memory.
 */
public final class FragmentDisconnectionWithoutNoticeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ScrollView because bind casts its
   * argument to ScrollView, so the layout's root must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is final and is set once by the constructor from a successful lookup
   * in bind. Each points to a view inside the tree under rootView, not to a copy of it.
   */
  @NonNull
  public final AutoCompleteTextView autvDisMode;

  @NonNull
  public final AutoCompleteTextView autvMtrDisConStatus;

  @NonNull
  public final NeumorphButton buttonDisconnect;

  @NonNull
  public final NeumorphButton buttonShow;

  @NonNull
  public final ConstraintLayout cameraCL;

  @NonNull
  public final CheckBox cbMtrNoMismatch;

  @NonNull
  public final LinearLayout contractedLoadLl;

  @NonNull
  public final LinearLayout currentLoadLl;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final ConstraintLayout detailMainClDisconnection;

  @NonNull
  public final ConstraintLayout discDetails;

  @NonNull
  public final TextView dissReadingtext;

  @NonNull
  public final TextView disstext;

  @NonNull
  public final TextInputEditText etDisAccNumber;

  @NonNull
  public final TextInputEditText etDisconDate;

  @NonNull
  public final TextInputEditText etEnteredMtrNumber;

  @NonNull
  public final TextInputEditText etKwhReading;

  @NonNull
  public final TextInputEditText etLastBillKwh;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final NeumorphButton frwdToLineman;

  /**
   * Unlike the other fields, this is a nested binding, not a View. Views inside the included
   * header are reached through its own fields, which LayoutHeaderBinding.bind built from the view
   * with id header.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ImageView imgExistingMtr;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llBillissueDate;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow23;

  @NonNull
  public final ConstraintLayout mainContainerCL;

  @NonNull
  public final ProgressBar progressCircularDisconnectio;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextInputLayout textFieldDisConAcNo;

  @NonNull
  public final TextInputLayout textFieldEnteredMtrNumber;

  @NonNull
  public final TextInputLayout textFieldKwhReading;

  @NonNull
  public final TextInputLayout textFieldLastBillkwh;

  @NonNull
  public final TextInputLayout textFieldRemarks;

  @NonNull
  public final TextInputLayout textILDisMode;

  @NonNull
  public final TextInputLayout textILDisconDate;

  @NonNull
  public final TextInputLayout textILMtrDisConStatus;

  @NonNull
  public final TextView tvAccountNumDisconnection;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBillamount;

  @NonNull
  public final TextView tvBillissueDate;

  @NonNull
  public final TextView tvCategoryDis;

  @NonNull
  public final TextView tvClosingBalance;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvContractedLoad;

  @NonNull
  public final TextView tvCurrentLoad;

  @NonNull
  public final TextView tvDisKwhReading;

  @NonNull
  public final TextView tvDisMeterNumber;

  @NonNull
  public final TextView tvDisType;

  @NonNull
  public final TextView tvLoadPhase;

  @NonNull
  public final TextView tvMeterMake;

  @NonNull
  public final TextView tvMeterStatus;

  @NonNull
  public final TextView tvMtrCapacity;

  @NonNull
  public final TextView tvNoticeIssueDate;

  @NonNull
  public final TextView tvNoticeNo;

  @NonNull
  public final TextView tvScNoDisconnection;

  @NonNull
  public final TextView tvTcseal1;

  @NonNull
  public final TextView tvTcseal2;

  private FragmentDisconnectionWithoutNoticeBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvDisMode, @NonNull AutoCompleteTextView autvMtrDisConStatus,
      @NonNull NeumorphButton buttonDisconnect, @NonNull NeumorphButton buttonShow,
      @NonNull ConstraintLayout cameraCL, @NonNull CheckBox cbMtrNoMismatch,
      @NonNull LinearLayout contractedLoadLl, @NonNull LinearLayout currentLoadLl,
      @NonNull CardView detailCV, @NonNull ConstraintLayout detailMainClDisconnection,
      @NonNull ConstraintLayout discDetails, @NonNull TextView dissReadingtext,
      @NonNull TextView disstext, @NonNull TextInputEditText etDisAccNumber,
      @NonNull TextInputEditText etDisconDate, @NonNull TextInputEditText etEnteredMtrNumber,
      @NonNull TextInputEditText etKwhReading, @NonNull TextInputEditText etLastBillKwh,
      @NonNull TextInputEditText etRemarks, @NonNull NeumorphButton frwdToLineman,
      @NonNull LayoutHeaderBinding header, @NonNull ImageView imgExistingMtr,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llBillissueDate,
      @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22,
      @NonNull LinearLayout llRow23, @NonNull ConstraintLayout mainContainerCL,
      @NonNull ProgressBar progressCircularDisconnectio, @NonNull LottieAnimationView searchloader,
      @NonNull TextInputLayout textFieldDisConAcNo,
      @NonNull TextInputLayout textFieldEnteredMtrNumber,
      @NonNull TextInputLayout textFieldKwhReading, @NonNull TextInputLayout textFieldLastBillkwh,
      @NonNull TextInputLayout textFieldRemarks, @NonNull TextInputLayout textILDisMode,
      @NonNull TextInputLayout textILDisconDate, @NonNull TextInputLayout textILMtrDisConStatus,
      @NonNull TextView tvAccountNumDisconnection, @NonNull TextView tvAddress,
      @NonNull TextView tvBillamount, @NonNull TextView tvBillissueDate,
      @NonNull TextView tvCategoryDis, @NonNull TextView tvClosingBalance,
      @NonNull TextView tvConsumerName, @NonNull TextView tvContractedLoad,
      @NonNull TextView tvCurrentLoad, @NonNull TextView tvDisKwhReading,
      @NonNull TextView tvDisMeterNumber, @NonNull TextView tvDisType, @NonNull TextView tvLoadPhase,
      @NonNull TextView tvMeterMake, @NonNull TextView tvMeterStatus,
      @NonNull TextView tvMtrCapacity, @NonNull TextView tvNoticeIssueDate,
      @NonNull TextView tvNoticeNo, @NonNull TextView tvScNoDisconnection,
      @NonNull TextView tvTcseal1, @NonNull TextView tvTcseal2) {
    // Only references are stored, so any change made through these fields acts on the live views
    // in the inflated layout.
    this.rootView = rootView;
    this.autvDisMode = autvDisMode;
    this.autvMtrDisConStatus = autvMtrDisConStatus;
    this.buttonDisconnect = buttonDisconnect;
    this.buttonShow = buttonShow;
    this.cameraCL = cameraCL;
    this.cbMtrNoMismatch = cbMtrNoMismatch;
    this.contractedLoadLl = contractedLoadLl;
    this.currentLoadLl = currentLoadLl;
    this.detailCV = detailCV;
    this.detailMainClDisconnection = detailMainClDisconnection;
    this.discDetails = discDetails;
    this.dissReadingtext = dissReadingtext;
    this.disstext = disstext;
    this.etDisAccNumber = etDisAccNumber;
    this.etDisconDate = etDisconDate;
    this.etEnteredMtrNumber = etEnteredMtrNumber;
    this.etKwhReading = etKwhReading;
    this.etLastBillKwh = etLastBillKwh;
    this.etRemarks = etRemarks;
    this.frwdToLineman = frwdToLineman;
    this.header = header;
    this.imgExistingMtr = imgExistingMtr;
    this.layout3 = layout3;
    this.llBillissueDate = llBillissueDate;
    this.llRow1 = llRow1;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.mainContainerCL = mainContainerCL;
    this.progressCircularDisconnectio = progressCircularDisconnectio;
    this.searchloader = searchloader;
    this.textFieldDisConAcNo = textFieldDisConAcNo;
    this.textFieldEnteredMtrNumber = textFieldEnteredMtrNumber;
    this.textFieldKwhReading = textFieldKwhReading;
    this.textFieldLastBillkwh = textFieldLastBillkwh;
    this.textFieldRemarks = textFieldRemarks;
    this.textILDisMode = textILDisMode;
    this.textILDisconDate = textILDisconDate;
    this.textILMtrDisConStatus = textILMtrDisConStatus;
    this.tvAccountNumDisconnection = tvAccountNumDisconnection;
    this.tvAddress = tvAddress;
    this.tvBillamount = tvBillamount;
    this.tvBillissueDate = tvBillissueDate;
    this.tvCategoryDis = tvCategoryDis;
    this.tvClosingBalance = tvClosingBalance;
    this.tvConsumerName = tvConsumerName;
    this.tvContractedLoad = tvContractedLoad;
    this.tvCurrentLoad = tvCurrentLoad;
    this.tvDisKwhReading = tvDisKwhReading;
    this.tvDisMeterNumber = tvDisMeterNumber;
    this.tvDisType = tvDisType;
    this.tvLoadPhase = tvLoadPhase;
    this.tvMeterMake = tvMeterMake;
    this.tvMeterStatus = tvMeterStatus;
    this.tvMtrCapacity = tvMtrCapacity;
    this.tvNoticeIssueDate = tvNoticeIssueDate;
    this.tvNoticeNo = tvNoticeNo;
    this.tvScNoDisconnection = tvScNoDisconnection;
    this.tvTcseal1 = tvTcseal1;
    this.tvTcseal2 = tvTcseal2;
  }

  /**
   * Satisfies ViewBinding with the narrower return type ScrollView, so callers that need scrolling
   * methods need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // The same object that bind received and cast, which is the root the inflater produced.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent.
   */
  @NonNull
  public static FragmentDisconnectionWithoutNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to build LayoutParams, so the
    // root's layout_* attributes from XML are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the view is added to it directly.
   */
  @NonNull
  public static FragmentDisconnectionWithoutNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the call returns the layout's own root instead of
    // parent. A non-null parent is still used to generate matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_disconnection_without_notice, parent, false);
    // Attaching is done by hand after inflation, which keeps root pointing at the layout's
    // ScrollView. Passing true to the inflater would return parent instead, and bind would then
    // search the wrong tree.
    if (attachToParent) {
      // With a null parent this call throws a NullPointerException, so the precondition above must
      // hold whenever attachToParent is true.
      parent.addView(root);
    }
    // Runs after any attach. If bind throws because an id is missing, the inflated view is already
    // in parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the ids, because findViewById searches the view
   * itself and its descendants. It returns only if rootView is a ScrollView, because of the final
   * cast.
   */
  @NonNull
  public static FragmentDisconnectionWithoutNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the lookup with its id.
    int id;
    // A break from anywhere in this labelled block skips the return and lands on the throw below.
    // For example, if button_show is absent, the first three lookups succeed, id is set to
    // R.id.button_show, the null check breaks, and the message names that resource.
    missingId: {
      // Each id is stored before its lookup, so after a break, id still holds the id that failed.
      id = R.id.autv_disMode;
      // findViewById is generic, and the cast to the declared type happens at this assignment. If
      // a view with this id exists but has another class, a ClassCastException is thrown here
      // instead of the missing-view exception.
      AutoCompleteTextView autvDisMode = rootView.findViewById(id);
      // Null means no view in the searched subtree carries this id.
      if (autvDisMode == null) {
        break missingId;
      }

      id = R.id.autv_mtrDisConStatus;
      AutoCompleteTextView autvMtrDisConStatus = rootView.findViewById(id);
      if (autvMtrDisConStatus == null) {
        break missingId;
      }

      id = R.id.button_disconnect;
      // Needs a NeumorphButton under this id, not a plain Button. Any other class fails with a
      // ClassCastException at this assignment.
      NeumorphButton buttonDisconnect = rootView.findViewById(id);
      if (buttonDisconnect == null) {
        break missingId;
      }

      id = R.id.button_show;
      NeumorphButton buttonShow = rootView.findViewById(id);
      if (buttonShow == null) {
        break missingId;
      }

      id = R.id.camera_CL;
      ConstraintLayout cameraCL = rootView.findViewById(id);
      if (cameraCL == null) {
        break missingId;
      }

      id = R.id.cb_mtrNoMismatch;
      CheckBox cbMtrNoMismatch = rootView.findViewById(id);
      if (cbMtrNoMismatch == null) {
        break missingId;
      }

      id = R.id.contractedLoad_ll;
      LinearLayout contractedLoadLl = rootView.findViewById(id);
      if (contractedLoadLl == null) {
        break missingId;
      }

      id = R.id.currentLoad_ll;
      LinearLayout currentLoadLl = rootView.findViewById(id);
      if (currentLoadLl == null) {
        break missingId;
      }

      id = R.id.detailCV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.detail_main_clDisconnection;
      ConstraintLayout detailMainClDisconnection = rootView.findViewById(id);
      if (detailMainClDisconnection == null) {
        break missingId;
      }

      id = R.id.disc_details;
      ConstraintLayout discDetails = rootView.findViewById(id);
      if (discDetails == null) {
        break missingId;
      }

      id = R.id.dissReadingtext;
      TextView dissReadingtext = rootView.findViewById(id);
      if (dissReadingtext == null) {
        break missingId;
      }

      id = R.id.disstext;
      TextView disstext = rootView.findViewById(id);
      if (disstext == null) {
        break missingId;
      }

      id = R.id.et_disAccNumber;
      TextInputEditText etDisAccNumber = rootView.findViewById(id);
      if (etDisAccNumber == null) {
        break missingId;
      }

      id = R.id.et_disconDate;
      TextInputEditText etDisconDate = rootView.findViewById(id);
      if (etDisconDate == null) {
        break missingId;
      }

      id = R.id.et_enteredMtrNumber;
      TextInputEditText etEnteredMtrNumber = rootView.findViewById(id);
      if (etEnteredMtrNumber == null) {
        break missingId;
      }

      id = R.id.et_kwhReading;
      TextInputEditText etKwhReading = rootView.findViewById(id);
      if (etKwhReading == null) {
        break missingId;
      }

      id = R.id.et_lastBillKwh;
      TextInputEditText etLastBillKwh = rootView.findViewById(id);
      if (etLastBillKwh == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      TextInputEditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.frwdToLineman;
      NeumorphButton frwdToLineman = rootView.findViewById(id);
      if (frwdToLineman == null) {
        break missingId;
      }

      // Looked up as a plain View, since only the root of the included header layout carries this
      // id. The null check below covers that root only.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header's children are resolved by LayoutHeaderBinding.bind, not by this method. The
      // nested binding is built before the remaining lookups and is simply discarded if a later
      // one fails.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.img_existingMtr;
      ImageView imgExistingMtr = rootView.findViewById(id);
      if (imgExistingMtr == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_billissueDate;
      LinearLayout llBillissueDate = rootView.findViewById(id);
      if (llBillissueDate == null) {
        break missingId;
      }

      id = R.id.ll_row1;
      LinearLayout llRow1 = rootView.findViewById(id);
      if (llRow1 == null) {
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

      id = R.id.mainContainerCL;
      ConstraintLayout mainContainerCL = rootView.findViewById(id);
      if (mainContainerCL == null) {
        break missingId;
      }

      id = R.id.progress_circular_disconnectio;
      ProgressBar progressCircularDisconnectio = rootView.findViewById(id);
      if (progressCircularDisconnectio == null) {
        break missingId;
      }

      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      // Lookups of the TextInputLayout wrappers are separate from the edit texts and drop-downs
      // found earlier. A layout missing either the wrapper or the field inside it still fails here
      // with its own id.
      id = R.id.textField_DisConAcNo;
      TextInputLayout textFieldDisConAcNo = rootView.findViewById(id);
      if (textFieldDisConAcNo == null) {
        break missingId;
      }

      id = R.id.textField_enteredMtrNumber;
      TextInputLayout textFieldEnteredMtrNumber = rootView.findViewById(id);
      if (textFieldEnteredMtrNumber == null) {
        break missingId;
      }

      id = R.id.textField_kwhReading;
      TextInputLayout textFieldKwhReading = rootView.findViewById(id);
      if (textFieldKwhReading == null) {
        break missingId;
      }

      id = R.id.textField_lastBillkwh;
      TextInputLayout textFieldLastBillkwh = rootView.findViewById(id);
      if (textFieldLastBillkwh == null) {
        break missingId;
      }

      id = R.id.textField_remarks;
      TextInputLayout textFieldRemarks = rootView.findViewById(id);
      if (textFieldRemarks == null) {
        break missingId;
      }

      id = R.id.textIL_disMode;
      TextInputLayout textILDisMode = rootView.findViewById(id);
      if (textILDisMode == null) {
        break missingId;
      }

      id = R.id.textIL_disconDate;
      TextInputLayout textILDisconDate = rootView.findViewById(id);
      if (textILDisconDate == null) {
        break missingId;
      }

      id = R.id.textIL_mtrDisConStatus;
      TextInputLayout textILMtrDisConStatus = rootView.findViewById(id);
      if (textILMtrDisConStatus == null) {
        break missingId;
      }

      // From here on, every remaining lookup targets a TextView. A view of a TextView subclass
      // under one of these ids also passes the cast.
      id = R.id.tv_AccountNumDisconnection;
      TextView tvAccountNumDisconnection = rootView.findViewById(id);
      if (tvAccountNumDisconnection == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_billamount;
      TextView tvBillamount = rootView.findViewById(id);
      if (tvBillamount == null) {
        break missingId;
      }

      id = R.id.tv_billissueDate;
      TextView tvBillissueDate = rootView.findViewById(id);
      if (tvBillissueDate == null) {
        break missingId;
      }

      id = R.id.tv_categoryDis;
      TextView tvCategoryDis = rootView.findViewById(id);
      if (tvCategoryDis == null) {
        break missingId;
      }

      id = R.id.tv_closingBalance;
      TextView tvClosingBalance = rootView.findViewById(id);
      if (tvClosingBalance == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_contractedLoad;
      TextView tvContractedLoad = rootView.findViewById(id);
      if (tvContractedLoad == null) {
        break missingId;
      }

      id = R.id.tv_currentLoad;
      TextView tvCurrentLoad = rootView.findViewById(id);
      if (tvCurrentLoad == null) {
        break missingId;
      }

      id = R.id.tv_disKwhReading;
      TextView tvDisKwhReading = rootView.findViewById(id);
      if (tvDisKwhReading == null) {
        break missingId;
      }

      id = R.id.tv_disMeterNumber;
      TextView tvDisMeterNumber = rootView.findViewById(id);
      if (tvDisMeterNumber == null) {
        break missingId;
      }

      id = R.id.tv_disType;
      TextView tvDisType = rootView.findViewById(id);
      if (tvDisType == null) {
        break missingId;
      }

      id = R.id.tv_load_phase;
      TextView tvLoadPhase = rootView.findViewById(id);
      if (tvLoadPhase == null) {
        break missingId;
      }

      id = R.id.tv_meterMake;
      TextView tvMeterMake = rootView.findViewById(id);
      if (tvMeterMake == null) {
        break missingId;
      }

      id = R.id.tv_meterStatus;
      TextView tvMeterStatus = rootView.findViewById(id);
      if (tvMeterStatus == null) {
        break missingId;
      }

      id = R.id.tv_mtrCapacity;
      TextView tvMtrCapacity = rootView.findViewById(id);
      if (tvMtrCapacity == null) {
        break missingId;
      }

      id = R.id.tv_noticeIssueDate;
      TextView tvNoticeIssueDate = rootView.findViewById(id);
      if (tvNoticeIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_noticeNo;
      TextView tvNoticeNo = rootView.findViewById(id);
      if (tvNoticeNo == null) {
        break missingId;
      }

      id = R.id.tv_ScNoDisconnection;
      TextView tvScNoDisconnection = rootView.findViewById(id);
      if (tvScNoDisconnection == null) {
        break missingId;
      }

      id = R.id.tv_tcseal1;
      TextView tvTcseal1 = rootView.findViewById(id);
      if (tvTcseal1 == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every local handed to the constructor has passed its null
      // check.
      id = R.id.tv_tcseal2;
      TextView tvTcseal2 = rootView.findViewById(id);
      if (tvTcseal2 == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after all lookups succeed. A root of another type
      // therefore fails with a ClassCastException, not the NullPointerException below. The
      // argument order must match the constructor's parameter order. Many arguments share a type,
      // such as TextView, so swapping two would still compile but would silently store views in
      // the wrong fields.
      return new FragmentDisconnectionWithoutNoticeBinding((ScrollView) rootView, autvDisMode,
          autvMtrDisConStatus, buttonDisconnect, buttonShow, cameraCL, cbMtrNoMismatch,
          contractedLoadLl, currentLoadLl, detailCV, detailMainClDisconnection, discDetails,
          dissReadingtext, disstext, etDisAccNumber, etDisconDate, etEnteredMtrNumber, etKwhReading,
          etLastBillKwh, etRemarks, frwdToLineman, binding_header, imgExistingMtr, layout3,
          llBillissueDate, llRow1, llRow21, llRow22, llRow23, mainContainerCL,
          progressCircularDisconnectio, searchloader, textFieldDisConAcNo,
          textFieldEnteredMtrNumber, textFieldKwhReading, textFieldLastBillkwh, textFieldRemarks,
          textILDisMode, textILDisconDate, textILMtrDisConStatus, tvAccountNumDisconnection,
          tvAddress, tvBillamount, tvBillissueDate, tvCategoryDis, tvClosingBalance,
          tvConsumerName, tvContractedLoad, tvCurrentLoad, tvDisKwhReading, tvDisMeterNumber,
          tvDisType, tvLoadPhase, tvMeterMake, tvMeterStatus, tvMtrCapacity, tvNoticeIssueDate,
          tvNoticeNo, tvScNoDisconnection, tvTcseal1, tvTcseal2);
    }
    // Reached only through a break, since the block otherwise returns. getResourceName turns the
    // numeric id into a name of the form package:id/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message takes the form "Missing required view with ID: " followed by that
    // package:id/entry name, for example with entry button_show. Callers see a
    // NullPointerException at bind time rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
