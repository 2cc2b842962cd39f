/*
 * Holds typed references to the views of the fragment_reconnection_entry layout, whose root is a
 * ScrollView, so callers read views from fields instead of looking them up again. A caller either
 * inflates the layout through one of the two inflate methods or passes an already inflated root to
 * bind. Both routes end in bind, which finds each required view by id, wraps the header view in
 * its own LayoutHeaderBinding and passes everything to the private constructor. Every field is
 * final and set once, so an instance never changes after construction. If any id is absent under
 * the root, bind throws a NullPointerException naming that id instead of returning a partly filled
 * object.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this concrete layout.
 * The view fields are public and final so callers read them directly, while the root stays private
 * behind getRoot.
 */
public final class FragmentReconnectionEntryBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root it receives to ScrollView before constructing;
   * getRoot hands back this same object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every view field is marked non-null because bind calls the constructor only after every lookup
   * has returned a view; no field is ever left null.
   */
  @NonNull
  public final AutoCompleteTextView autvMtrreconReason;

  @NonNull
  public final AutoCompleteTextView autvMtrreconStatus;

  /**
   * NeumorphButton comes from the soup.neumorphism library; bind casts the view found for each
   * button id to this type, so the layout must declare that class for these ids.
   */
  @NonNull
  public final NeumorphButton buttonReconnect;

  @NonNull
  public final NeumorphButton buttonShow;

  @NonNull
  public final ConstraintLayout cameraCL;

  @NonNull
  public final CheckBox cbMtrNoMismatch;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final ConstraintLayout detailMainClReconn;

  @NonNull
  public final ConstraintLayout discDetails;

  @NonNull
  public final TextView dissReadingtext;

  @NonNull
  public final TextView disstext;

  @NonNull
  public final TextInputEditText etEnteredMtrNumber;

  @NonNull
  public final TextInputEditText etLastBillKwh;

  @NonNull
  public final TextInputEditText etLatestPaidAmt;

  @NonNull
  public final TextInputEditText etReAccNumber;

  @NonNull
  public final TextInputEditText etReconDate;

  @NonNull
  public final TextInputEditText etReconkwhReading;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final NeumorphButton frwdToLineman;

  /**
   * Unlike the other fields this is not a view but a nested binding, built by
   * LayoutHeaderBinding.bind over the view whose id is header; its children are reached through
   * this object.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ImageView imgExistingMtr;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow23;

  /**
   * Despite its name this holds a ProgressBar view inside the layout, not a dialog object; showing
   * or hiding it is up to the caller.
   */
  @NonNull
  public final ProgressBar progressDialogReconEntry;

  /**
   * The TextInputLayout fields are separate references from the TextInputEditText and
   * AutoCompleteTextView fields; which wrapper encloses which input is fixed by the layout, not by
   * this class.
   */
  @NonNull
  public final TextInputLayout textFieldKwhReading;

  @NonNull
  public final TextInputLayout textFieldLastBillkwh;

  @NonNull
  public final TextInputLayout textFieldLastPaidAmt;

  @NonNull
  public final TextInputLayout textFieldReConenteredMtrNumber;

  @NonNull
  public final TextInputLayout textFieldReconAcNo;

  @NonNull
  public final TextInputLayout textFieldRemarks;

  @NonNull
  public final TextInputLayout textILMtrreconReason;

  @NonNull
  public final TextInputLayout textILMtrreconStatus;

  @NonNull
  public final TextInputLayout textILReconDate;

  @NonNull
  public final TextView tvCategoryReconRec;

  @NonNull
  public final TextView tvClosingBalance;

  @NonNull
  public final TextView tvCollectionDateRec;

  @NonNull
  public final TextView tvConsumerNameRec;

  @NonNull
  public final TextView tvDisKwhReading;

  @NonNull
  public final TextView tvDisconnectionDateRec;

  @NonNull
  public final TextView tvDisconnectionReasonRec;

  @NonNull
  public final TextView tvLastBillDate;

  @NonNull
  public final TextView tvLastbillamount;

  @NonNull
  public final TextView tvLoadRec;

  @NonNull
  public final TextView tvMeterMakeRec;

  @NonNull
  public final TextView tvMeterNumberRec;

  @NonNull
  public final TextView tvMeterStatus;

  @NonNull
  public final TextView tvReqRaisedDateRec;

  @NonNull
  public final TextView tvRequestNumberRec;

  /**
   * Private, so instances come only from bind. Parameters are positional and many share a type,
   * such as the several TextView and TextInputLayout ones, so adding or reordering a view means
   * changing the field, this parameter list, the assignments, the lookup in bind and the
   * constructor call together; a swapped pair of same-typed arguments would still compile and
   * silently point two fields at each other's views.
   */
  private FragmentReconnectionEntryBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvMtrreconReason,
      @NonNull AutoCompleteTextView autvMtrreconStatus, @NonNull NeumorphButton buttonReconnect,
      @NonNull NeumorphButton buttonShow, @NonNull ConstraintLayout cameraCL,
      @NonNull CheckBox cbMtrNoMismatch, @NonNull ConstraintLayout containerLayout,
      @NonNull CardView detailCV, @NonNull ConstraintLayout detailMainClReconn,
      @NonNull ConstraintLayout discDetails, @NonNull TextView dissReadingtext,
      @NonNull TextView disstext, @NonNull TextInputEditText etEnteredMtrNumber,
      @NonNull TextInputEditText etLastBillKwh, @NonNull TextInputEditText etLatestPaidAmt,
      @NonNull TextInputEditText etReAccNumber, @NonNull TextInputEditText etReconDate,
      @NonNull TextInputEditText etReconkwhReading, @NonNull TextInputEditText etRemarks,
      @NonNull NeumorphButton frwdToLineman, @NonNull LayoutHeaderBinding header,
      @NonNull ImageView imgExistingMtr, @NonNull LinearLayout layout3,
      @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22,
      @NonNull LinearLayout llRow23, @NonNull ProgressBar progressDialogReconEntry,
      @NonNull TextInputLayout textFieldKwhReading, @NonNull TextInputLayout textFieldLastBillkwh,
      @NonNull TextInputLayout textFieldLastPaidAmt,
      @NonNull TextInputLayout textFieldReConenteredMtrNumber,
      @NonNull TextInputLayout textFieldReconAcNo, @NonNull TextInputLayout textFieldRemarks,
      @NonNull TextInputLayout textILMtrreconReason, @NonNull TextInputLayout textILMtrreconStatus,
      @NonNull TextInputLayout textILReconDate, @NonNull TextView tvCategoryReconRec,
      @NonNull TextView tvClosingBalance, @NonNull TextView tvCollectionDateRec,
      @NonNull TextView tvConsumerNameRec, @NonNull TextView tvDisKwhReading,
      @NonNull TextView tvDisconnectionDateRec, @NonNull TextView tvDisconnectionReasonRec,
      @NonNull TextView tvLastBillDate, @NonNull TextView tvLastbillamount,
      @NonNull TextView tvLoadRec, @NonNull TextView tvMeterMakeRec,
      @NonNull TextView tvMeterNumberRec, @NonNull TextView tvMeterStatus,
      @NonNull TextView tvReqRaisedDateRec, @NonNull TextView tvRequestNumberRec) {
    // The constructor only stores references; it performs no lookups, checks or listener setup, so
    // the caller gets views in whatever state the inflated layout left them.
    this.rootView = rootView;
    this.autvMtrreconReason = autvMtrreconReason;
    this.autvMtrreconStatus = autvMtrreconStatus;
    this.buttonReconnect = buttonReconnect;
    this.buttonShow = buttonShow;
    this.cameraCL = cameraCL;
    this.cbMtrNoMismatch = cbMtrNoMismatch;
    this.containerLayout = containerLayout;
    this.detailCV = detailCV;
    this.detailMainClReconn = detailMainClReconn;
    this.discDetails = discDetails;
    this.dissReadingtext = dissReadingtext;
    this.disstext = disstext;
    this.etEnteredMtrNumber = etEnteredMtrNumber;
    this.etLastBillKwh = etLastBillKwh;
    this.etLatestPaidAmt = etLatestPaidAmt;
    this.etReAccNumber = etReAccNumber;
    this.etReconDate = etReconDate;
    this.etReconkwhReading = etReconkwhReading;
    this.etRemarks = etRemarks;
    this.frwdToLineman = frwdToLineman;
    this.header = header;
    this.imgExistingMtr = imgExistingMtr;
    this.layout3 = layout3;
    this.llRow1 = llRow1;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.progressDialogReconEntry = progressDialogReconEntry;
    this.textFieldKwhReading = textFieldKwhReading;
    this.textFieldLastBillkwh = textFieldLastBillkwh;
    this.textFieldLastPaidAmt = textFieldLastPaidAmt;
    this.textFieldReConenteredMtrNumber = textFieldReConenteredMtrNumber;
    this.textFieldReconAcNo = textFieldReconAcNo;
    this.textFieldRemarks = textFieldRemarks;
    this.textILMtrreconReason = textILMtrreconReason;
    this.textILMtrreconStatus = textILMtrreconStatus;
    this.textILReconDate = textILReconDate;
    this.tvCategoryReconRec = tvCategoryReconRec;
    this.tvClosingBalance = tvClosingBalance;
    this.tvCollectionDateRec = tvCollectionDateRec;
    this.tvConsumerNameRec = tvConsumerNameRec;
    this.tvDisKwhReading = tvDisKwhReading;
    this.tvDisconnectionDateRec = tvDisconnectionDateRec;
    this.tvDisconnectionReasonRec = tvDisconnectionReasonRec;
    this.tvLastBillDate = tvLastBillDate;
    this.tvLastbillamount = tvLastbillamount;
    this.tvLoadRec = tvLoadRec;
    this.tvMeterMakeRec = tvMeterMakeRec;
    this.tvMeterNumberRec = tvMeterNumberRec;
    this.tvMeterStatus = tvMeterStatus;
    this.tvReqRaisedDateRec = tvReqRaisedDateRec;
    this.tvRequestNumberRec = tvRequestNumberRec;
  }

  /**
   * The return type narrows View to ScrollView, so callers get the concrete root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the returned root is detached; with a
   * null parent the inflater does not build layout parameters from the root element's attributes.
   */
  @NonNull
  public static FragmentReconnectionEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Shared path for both inflate overloads; whichever is used, the result comes from bind, so a
   * missing id fails here the same way it fails for a caller binding an existing view.
   */
  @NonNull
  public static FragmentReconnectionEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it build layout parameters for the root, and attachment is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_reconnection_entry, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails with a
    // NullPointerException. Because addView runs before bind, a layout missing a required id
    // throws only after the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReconnectionEntryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, which the code after the block turns into the exception message.
    int id;
    // Each lookup below breaks out of this block on its first null result, skipping the return
    // inside it; control reaches the code after the block only when some view is absent. Lookups
    // run in a fixed order, so the reported id is the first missing one in that order, not
    // necessarily the only one.
    missingId: {
      id = R.id.autv_mtrreconReason;
      // findViewById returns a plain View and the cast narrows it; a view with this id but of a
      // different class fails here with a ClassCastException rather than the missing-id exception.
      // Each lookup searches the whole tree under rootView, not just its direct children.
      AutoCompleteTextView autvMtrreconReason = (AutoCompleteTextView) rootView.findViewById(id);
      if (autvMtrreconReason == null) {
        break missingId;
      }

      id = R.id.autv_mtrreconStatus;
      AutoCompleteTextView autvMtrreconStatus = (AutoCompleteTextView) rootView.findViewById(id);
      if (autvMtrreconStatus == null) {
        break missingId;
      }

      id = R.id.button_reconnect;
      NeumorphButton buttonReconnect = (NeumorphButton) rootView.findViewById(id);
      if (buttonReconnect == null) {
        break missingId;
      }

      id = R.id.button_show;
      NeumorphButton buttonShow = (NeumorphButton) rootView.findViewById(id);
      if (buttonShow == null) {
        break missingId;
      }

      id = R.id.camera_CL;
      ConstraintLayout cameraCL = (ConstraintLayout) rootView.findViewById(id);
      if (cameraCL == null) {
        break missingId;
      }

      id = R.id.cb_mtrNoMismatch;
      CheckBox cbMtrNoMismatch = (CheckBox) rootView.findViewById(id);
      if (cbMtrNoMismatch == null) {
        break missingId;
      }

      id = R.id.container_layout;
      ConstraintLayout containerLayout = (ConstraintLayout) rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      // Same find, cast and null check as the others; the CardView cast requires the layout to
      // declare a CardView or a subclass for detailCV.
      id = R.id.detailCV;
      CardView detailCV = (CardView) rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.detail_main_cl_reconn;
      ConstraintLayout detailMainClReconn = (ConstraintLayout) rootView.findViewById(id);
      if (detailMainClReconn == null) {
        break missingId;
      }

      id = R.id.disc_details;
      ConstraintLayout discDetails = (ConstraintLayout) rootView.findViewById(id);
      if (discDetails == null) {
        break missingId;
      }

      id = R.id.dissReadingtext;
      TextView dissReadingtext = (TextView) rootView.findViewById(id);
      if (dissReadingtext == null) {
        break missingId;
      }

      id = R.id.disstext;
      TextView disstext = (TextView) rootView.findViewById(id);
      if (disstext == null) {
        break missingId;
      }

      id = R.id.et_enteredMtrNumber;
      TextInputEditText etEnteredMtrNumber = (TextInputEditText) rootView.findViewById(id);
      if (etEnteredMtrNumber == null) {
        break missingId;
      }

      id = R.id.et_lastBillKwh;
      TextInputEditText etLastBillKwh = (TextInputEditText) rootView.findViewById(id);
      if (etLastBillKwh == null) {
        break missingId;
      }

      id = R.id.et_latestPaidAmt;
      TextInputEditText etLatestPaidAmt = (TextInputEditText) rootView.findViewById(id);
      if (etLatestPaidAmt == null) {
        break missingId;
      }

      id = R.id.et_reAccNumber;
      TextInputEditText etReAccNumber = (TextInputEditText) rootView.findViewById(id);
      if (etReAccNumber == null) {
        break missingId;
      }

      id = R.id.et_reconDate;
      TextInputEditText etReconDate = (TextInputEditText) rootView.findViewById(id);
      if (etReconDate == null) {
        break missingId;
      }

      id = R.id.et_ReconkwhReading;
      TextInputEditText etReconkwhReading = (TextInputEditText) rootView.findViewById(id);
      if (etReconkwhReading == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      TextInputEditText etRemarks = (TextInputEditText) rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      // Looked up exactly like the other NeumorphButton fields; a null result breaks out with id
      // still set to frwdToLineman.
      id = R.id.frwdToLineman;
      NeumorphButton frwdToLineman = (NeumorphButton) rootView.findViewById(id);
      if (frwdToLineman == null) {
        break missingId;
      }

      // The header is the only id not cast to a widget class: it is fetched as a plain View and
      // checked for null before being wrapped.
      id = R.id.header;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      // Runs only once headerView is known to be non-null. The nested bind does its own lookups
      // inside headerView, so any failure there comes from LayoutHeaderBinding, not from the
      // missingId path in this method.
      LayoutHeaderBinding header = LayoutHeaderBinding.bind(headerView);

      id = R.id.img_existingMtr;
      ImageView imgExistingMtr = (ImageView) rootView.findViewById(id);
      if (imgExistingMtr == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = (LinearLayout) rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_row1;
      LinearLayout llRow1 = (LinearLayout) rootView.findViewById(id);
      if (llRow1 == null) {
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

      // A ProgressBar is required like every other view here; a layout variant without it makes
      // bind throw instead of leaving the field null.
      id = R.id.progressDialog_reconEntry;
      ProgressBar progressDialogReconEntry = (ProgressBar) rootView.findViewById(id);
      if (progressDialogReconEntry == null) {
        break missingId;
      }

      id = R.id.textField_kwhReading;
      TextInputLayout textFieldKwhReading = (TextInputLayout) rootView.findViewById(id);
      if (textFieldKwhReading == null) {
        break missingId;
      }

      id = R.id.textField_lastBillkwh;
      TextInputLayout textFieldLastBillkwh = (TextInputLayout) rootView.findViewById(id);
      if (textFieldLastBillkwh == null) {
        break missingId;
      }

      id = R.id.textField_lastPaidAmt;
      TextInputLayout textFieldLastPaidAmt = (TextInputLayout) rootView.findViewById(id);
      if (textFieldLastPaidAmt == null) {
        break missingId;
      }

      id = R.id.textField_reConenteredMtrNumber;
      TextInputLayout textFieldReConenteredMtrNumber = (TextInputLayout) rootView.findViewById(id);
      if (textFieldReConenteredMtrNumber == null) {
        break missingId;
      }

      id = R.id.textField_reconAcNo;
      TextInputLayout textFieldReconAcNo = (TextInputLayout) rootView.findViewById(id);
      if (textFieldReconAcNo == null) {
        break missingId;
      }

      id = R.id.textField_remarks;
      TextInputLayout textFieldRemarks = (TextInputLayout) rootView.findViewById(id);
      if (textFieldRemarks == null) {
        break missingId;
      }

      id = R.id.textIL_mtrreconReason;
      TextInputLayout textILMtrreconReason = (TextInputLayout) rootView.findViewById(id);
      if (textILMtrreconReason == null) {
        break missingId;
      }

      id = R.id.textIL_mtrreconStatus;
      TextInputLayout textILMtrreconStatus = (TextInputLayout) rootView.findViewById(id);
      if (textILMtrreconStatus == null) {
        break missingId;
      }

      id = R.id.textIL_reconDate;
      TextInputLayout textILReconDate = (TextInputLayout) rootView.findViewById(id);
      if (textILReconDate == null) {
        break missingId;
      }

      // The TextView lookups from here on follow the same order as the TextView constructor
      // parameters, which keeps the final call easy to check against the field list.
      id = R.id.tv_categoryRecon_rec;
      TextView tvCategoryReconRec = (TextView) rootView.findViewById(id);
      if (tvCategoryReconRec == null) {
        break missingId;
      }

      id = R.id.tv_closingBalance;
      TextView tvClosingBalance = (TextView) rootView.findViewById(id);
      if (tvClosingBalance == null) {
        break missingId;
      }

      id = R.id.tv_collectionDate_rec;
      TextView tvCollectionDateRec = (TextView) rootView.findViewById(id);
      if (tvCollectionDateRec == null) {
        break missingId;
      }

      id = R.id.tv_consumerName_rec;
      TextView tvConsumerNameRec = (TextView) rootView.findViewById(id);
      if (tvConsumerNameRec == null) {
        break missingId;
      }

      id = R.id.tv_disKwhReading;
      TextView tvDisKwhReading = (TextView) rootView.findViewById(id);
      if (tvDisKwhReading == null) {
        break missingId;
      }

      id = R.id.tv_disconnectionDate_rec;
      TextView tvDisconnectionDateRec = (TextView) rootView.findViewById(id);
      if (tvDisconnectionDateRec == null) {
        break missingId;
      }

      id = R.id.tv_disconnectionReason_rec;
      TextView tvDisconnectionReasonRec = (TextView) rootView.findViewById(id);
      if (tvDisconnectionReasonRec == null) {
        break missingId;
      }

      id = R.id.tv_lastBillDate;
      TextView tvLastBillDate = (TextView) rootView.findViewById(id);
      if (tvLastBillDate == null) {
        break missingId;
      }

      id = R.id.tv_lastbillamount;
      TextView tvLastbillamount = (TextView) rootView.findViewById(id);
      if (tvLastbillamount == null) {
        break missingId;
      }

      id = R.id.tv_load_rec;
      TextView tvLoadRec = (TextView) rootView.findViewById(id);
      if (tvLoadRec == null) {
        break missingId;
      }

      id = R.id.tv_meterMake_rec;
      TextView tvMeterMakeRec = (TextView) rootView.findViewById(id);
      if (tvMeterMakeRec == null) {
        break missingId;
      }

      id = R.id.tv_MeterNumber_rec;
      TextView tvMeterNumberRec = (TextView) rootView.findViewById(id);
      if (tvMeterNumberRec == null) {
        break missingId;
      }

      id = R.id.tv_meterStatus;
      TextView tvMeterStatus = (TextView) rootView.findViewById(id);
      if (tvMeterStatus == null) {
        break missingId;
      }

      id = R.id.tv_reqRaisedDate_rec;
      TextView tvReqRaisedDateRec = (TextView) rootView.findViewById(id);
      if (tvReqRaisedDateRec == null) {
        break missingId;
      }

      // Last lookup; once it succeeds no break can occur and the return below always runs.
      id = R.id.tv_requestNumber_rec;
      TextView tvRequestNumberRec = (TextView) rootView.findViewById(id);
      if (tvRequestNumberRec == null) {
        break missingId;
      }

      // The root itself is cast only at this point, after every child lookup has passed. A root
      // that is not a ScrollView therefore fails with a ClassCastException, but only if all ids
      // were found; if an id is missing, the missing-id exception comes first.
      return new FragmentReconnectionEntryBinding((ScrollView) rootView, autvMtrreconReason,
          autvMtrreconStatus, buttonReconnect, buttonShow, cameraCL, cbMtrNoMismatch,
          containerLayout, detailCV, detailMainClReconn, discDetails, dissReadingtext, disstext,
          etEnteredMtrNumber, etLastBillKwh, etLatestPaidAmt, etReAccNumber, etReconDate,
          etReconkwhReading, etRemarks, frwdToLineman, header, imgExistingMtr, layout3, llRow1,
          llRow21, llRow22, llRow23, progressDialogReconEntry, textFieldKwhReading,
          textFieldLastBillkwh, textFieldLastPaidAmt, textFieldReConenteredMtrNumber,
          textFieldReconAcNo, textFieldRemarks, textILMtrreconReason, textILMtrreconStatus,
          textILReconDate, tvCategoryReconRec, tvClosingBalance, tvCollectionDateRec,
          tvConsumerNameRec, tvDisKwhReading, tvDisconnectionDateRec, tvDisconnectionReasonRec,
          tvLastBillDate, tvLastbillamount, tvLoadRec, tvMeterMakeRec, tvMeterNumberRec,
          tvMeterStatus, tvReqRaisedDateRec, tvRequestNumberRec);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName gives a name
    // of the form package:type/entry, so a missing button_show produces a message ending in
    // id/button_show, which points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing view; fixing it may expose the next missing id in
    // lookup order on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
