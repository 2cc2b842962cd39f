/*
 * Gives typed, null-checked access to the views of the consumer ledger fragment layout. The
 * inflate overloads create R.layout.consumer_ledger_fragment and pass its root to bind. bind looks
 * up each required id beneath that root in a fixed order and hands the results to the private
 * constructor. If any id is not found, bind stops there and throws a NullPointerException naming
 * it, so a binding object exists only when every field is filled. The root must be a ScrollView,
 * and the header include is wrapped in its own LayoutHeaderBinding rather than exposed as a raw
 * view.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

/**
 * Holds one final reference per bound view, set once in the constructor and never reassigned, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class ConsumerLedgerFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete ScrollView
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout EstimationConsumerDetailsCL;

  @NonNull
  public final TableRow TableTT;

  @NonNull
  public final HorizontalScrollView TestHorizontalScrollView;

  @NonNull
  public final AutoCompleteTextView autvSearchBy;

  @NonNull
  public final CheckBox checkboxPreviousYearLedger;

  @NonNull
  public final TextView consumerLedegerClosingBalTxt;

  @NonNull
  public final TextView consumerLedegerTxt;

  @NonNull
  public final RecyclerView consumerLedgerRV;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final TextInputEditText etLedgerAccountNumber;

  /**
   * Unlike the other fields this is a nested binding built in bind from the header view, so the
   * header's own children are reached through it instead of through this class.
   */
  @NonNull
  public final LayoutHeaderBinding headerConsumerLedger;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final LinearLayout llRow002;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow23;

  @NonNull
  public final LinearLayout llRow24;

  @NonNull
  public final LinearLayout llRow25;

  @NonNull
  public final LinearLayout llRow26;

  @NonNull
  public final LinearLayout llRow27;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressDialogConsumerLedegr;

  @NonNull
  public final LottieAnimationView searchloaderConsumerLedger;

  @NonNull
  public final TextInputLayout textFieldLedgeracNo;

  @NonNull
  public final TextInputLayout textILSearchBy;

  @NonNull
  public final TextView tvLedgerBalance;

  @NonNull
  public final TextView tvLedgerCategory;

  @NonNull
  public final TextView tvLedgerConsumerName;

  @NonNull
  public final TextView tvLedgerConsumerNumber;

  @NonNull
  public final TextView tvLedgerCredit;

  @NonNull
  public final TextView tvLedgerDate;

  @NonNull
  public final TextView tvLedgerDebit;

  @NonNull
  public final TextView tvLedgerLoad;

  @NonNull
  public final TextView tvLedgerMeterDigitMF;

  @NonNull
  public final TextView tvLedgerMeterNo;

  @NonNull
  public final TextView tvLedgerSupplyReleaseDate;

  @NonNull
  public final TextView tvLedgerTraiffCode;

  @NonNull
  public final TextView tvLedgerTransaction;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvRemarks;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor adds no checks of its own, and its parameter order is the order bind must
   * follow when calling it.
   */
  private ConsumerLedgerFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout EstimationConsumerDetailsCL, @NonNull TableRow TableTT,
      @NonNull HorizontalScrollView TestHorizontalScrollView,
      @NonNull AutoCompleteTextView autvSearchBy, @NonNull CheckBox checkboxPreviousYearLedger,
      @NonNull TextView consumerLedegerClosingBalTxt, @NonNull TextView consumerLedegerTxt,
      @NonNull RecyclerView consumerLedgerRV, @NonNull CardView detailCV,
      @NonNull TextInputEditText etLedgerAccountNumber,
      @NonNull LayoutHeaderBinding headerConsumerLedger, @NonNull TextView headerText,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llRow, @NonNull LinearLayout llRow002,
      @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23,
      @NonNull LinearLayout llRow24, @NonNull LinearLayout llRow25, @NonNull LinearLayout llRow26,
      @NonNull LinearLayout llRow27, @NonNull ConstraintLayout mainLayout,
      @NonNull ProgressBar progressDialogConsumerLedegr,
      @NonNull LottieAnimationView searchloaderConsumerLedger,
      @NonNull TextInputLayout textFieldLedgeracNo, @NonNull TextInputLayout textILSearchBy,
      @NonNull TextView tvLedgerBalance, @NonNull TextView tvLedgerCategory,
      @NonNull TextView tvLedgerConsumerName, @NonNull TextView tvLedgerConsumerNumber,
      @NonNull TextView tvLedgerCredit, @NonNull TextView tvLedgerDate,
      @NonNull TextView tvLedgerDebit, @NonNull TextView tvLedgerLoad,
      @NonNull TextView tvLedgerMeterDigitMF, @NonNull TextView tvLedgerMeterNo,
      @NonNull TextView tvLedgerSupplyReleaseDate, @NonNull TextView tvLedgerTraiffCode,
      @NonNull TextView tvLedgerTransaction, @NonNull TextView tvReference,
      @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.EstimationConsumerDetailsCL = EstimationConsumerDetailsCL;
    this.TableTT = TableTT;
    this.TestHorizontalScrollView = TestHorizontalScrollView;
    this.autvSearchBy = autvSearchBy;
    this.checkboxPreviousYearLedger = checkboxPreviousYearLedger;
    this.consumerLedegerClosingBalTxt = consumerLedegerClosingBalTxt;
    this.consumerLedegerTxt = consumerLedegerTxt;
    this.consumerLedgerRV = consumerLedgerRV;
    this.detailCV = detailCV;
    this.etLedgerAccountNumber = etLedgerAccountNumber;
    this.headerConsumerLedger = headerConsumerLedger;
    this.headerText = headerText;
    this.layout3 = layout3;
    this.llRow = llRow;
    this.llRow002 = llRow002;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.llRow24 = llRow24;
    this.llRow25 = llRow25;
    this.llRow26 = llRow26;
    this.llRow27 = llRow27;
    this.mainLayout = mainLayout;
    this.progressDialogConsumerLedegr = progressDialogConsumerLedegr;
    this.searchloaderConsumerLedger = searchloaderConsumerLedger;
    this.textFieldLedgeracNo = textFieldLedgeracNo;
    this.textILSearchBy = textILSearchBy;
    this.tvLedgerBalance = tvLedgerBalance;
    this.tvLedgerCategory = tvLedgerCategory;
    this.tvLedgerConsumerName = tvLedgerConsumerName;
    this.tvLedgerConsumerNumber = tvLedgerConsumerNumber;
    this.tvLedgerCredit = tvLedgerCredit;
    this.tvLedgerDate = tvLedgerDate;
    this.tvLedgerDebit = tvLedgerDebit;
    this.tvLedgerLoad = tvLedgerLoad;
    this.tvLedgerMeterDigitMF = tvLedgerMeterDigitMF;
    this.tvLedgerMeterNo = tvLedgerMeterNo;
    this.tvLedgerSupplyReleaseDate = tvLedgerSupplyReleaseDate;
    this.tvLedgerTraiffCode = tvLedgerTraiffCode;
    this.tvLedgerTransaction = tvLedgerTransaction;
    this.tvReference = tvReference;
    this.tvRemarks = tvRemarks;
  }

  /**
   * Narrows the View return type of ViewBinding to ScrollView, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters written on the XML root are not resolved
   * against any container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ConsumerLedgerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerLedgerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, using the parent only to build layout parameters, and
    // attaching is then done by hand with addView. When attachToParent is true the parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.consumer_ledger_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps root whether or not it was attached, so the caller holds the same
    // view that now sits inside parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout, not just one from inflate. findViewById
   * searches rootView and its descendants, and the final cast requires rootView itself to be a
   * ScrollView; otherwise a ClassCastException is thrown after all lookups succeed.
   */
  @NonNull
  public static ConsumerLedgerFragmentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // The labeled block replaces deep nesting: each break skips the construct-and-return and falls
    // to the error code below, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // sequence is reported; for example, if both Table_TT and tv_Remarks are absent, the message
      // names Table_TT.
      id = R.id.EstimationConsumerDetails_CL;
      ConstraintLayout EstimationConsumerDetailsCL = rootView.findViewById(id);
      // findViewById returns null rather than throwing when nothing matches, which is why every
      // lookup is followed by a check like this one.
      if (EstimationConsumerDetailsCL == null) {
        break missingId;
      }

      id = R.id.Table_TT;
      TableRow TableTT = rootView.findViewById(id);
      if (TableTT == null) {
        break missingId;
      }

      id = R.id.TestHorizontalScrollView;
      HorizontalScrollView TestHorizontalScrollView = rootView.findViewById(id);
      if (TestHorizontalScrollView == null) {
        break missingId;
      }

      // Local names follow the ids with underscores removed and the next letter capitalized, for
      // example autv_searchBy becomes autvSearchBy and EstimationConsumerDetails_CL becomes
      // EstimationConsumerDetailsCL.
      id = R.id.autv_searchBy;
      AutoCompleteTextView autvSearchBy = rootView.findViewById(id);
      if (autvSearchBy == null) {
        break missingId;
      }

      id = R.id.checkbox_PreviousYearLedger;
      CheckBox checkboxPreviousYearLedger = rootView.findViewById(id);
      if (checkboxPreviousYearLedger == null) {
        break missingId;
      }

      id = R.id.consumerLedegerClosingBalTxt;
      TextView consumerLedegerClosingBalTxt = rootView.findViewById(id);
      if (consumerLedegerClosingBalTxt == null) {
        break missingId;
      }

      id = R.id.consumerLedegerTxt;
      TextView consumerLedegerTxt = rootView.findViewById(id);
      if (consumerLedegerTxt == null) {
        break missingId;
      }

      id = R.id.consumerLedger_RV;
      RecyclerView consumerLedgerRV = rootView.findViewById(id);
      if (consumerLedgerRV == null) {
        break missingId;
      }

      id = R.id.detail_CV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.et_LedgerAccountNumber;
      TextInputEditText etLedgerAccountNumber = rootView.findViewById(id);
      if (etLedgerAccountNumber == null) {
        break missingId;
      }

      id = R.id.headerConsumerLedger;
      // The header is fetched as a plain View because only its presence is checked here;
      // interpreting its contents is left to LayoutHeaderBinding.bind.
      View headerConsumerLedger = rootView.findViewById(id);
      if (headerConsumerLedger == null) {
        break missingId;
      }
      // This nested bind runs only after the null check, so it never receives null; the
      // constructor stores the resulting binding, not the view.
      LayoutHeaderBinding binding_headerConsumerLedger = LayoutHeaderBinding.bind(headerConsumerLedger);

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_row;
      LinearLayout llRow = rootView.findViewById(id);
      if (llRow == null) {
        break missingId;
      }

      id = R.id.ll_row002;
      LinearLayout llRow002 = rootView.findViewById(id);
      if (llRow002 == null) {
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

      id = R.id.ll_row24;
      LinearLayout llRow24 = rootView.findViewById(id);
      if (llRow24 == null) {
        break missingId;
      }

      id = R.id.ll_row25;
      LinearLayout llRow25 = rootView.findViewById(id);
      if (llRow25 == null) {
        break missingId;
      }

      id = R.id.ll_row26;
      LinearLayout llRow26 = rootView.findViewById(id);
      if (llRow26 == null) {
        break missingId;
      }

      id = R.id.ll_row27;
      LinearLayout llRow27 = rootView.findViewById(id);
      if (llRow27 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progressDialogConsumerLedegr;
      ProgressBar progressDialogConsumerLedegr = rootView.findViewById(id);
      if (progressDialogConsumerLedegr == null) {
        break missingId;
      }

      id = R.id.searchloaderConsumerLedger;
      LottieAnimationView searchloaderConsumerLedger = rootView.findViewById(id);
      if (searchloaderConsumerLedger == null) {
        break missingId;
      }

      id = R.id.textField_LedgeracNo;
      TextInputLayout textFieldLedgeracNo = rootView.findViewById(id);
      if (textFieldLedgeracNo == null) {
        break missingId;
      }

      id = R.id.textIL_searchBy;
      TextInputLayout textILSearchBy = rootView.findViewById(id);
      if (textILSearchBy == null) {
        break missingId;
      }

      id = R.id.tv_ledgerBalance;
      TextView tvLedgerBalance = rootView.findViewById(id);
      if (tvLedgerBalance == null) {
        break missingId;
      }

      id = R.id.tv_ledgerCategory;
      TextView tvLedgerCategory = rootView.findViewById(id);
      if (tvLedgerCategory == null) {
        break missingId;
      }

      id = R.id.tv_ledgerConsumerName;
      TextView tvLedgerConsumerName = rootView.findViewById(id);
      if (tvLedgerConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_ledgerConsumerNumber;
      TextView tvLedgerConsumerNumber = rootView.findViewById(id);
      if (tvLedgerConsumerNumber == null) {
        break missingId;
      }

      id = R.id.tv_ledgerCredit;
      TextView tvLedgerCredit = rootView.findViewById(id);
      if (tvLedgerCredit == null) {
        break missingId;
      }

      id = R.id.tv_ledgerDate;
      TextView tvLedgerDate = rootView.findViewById(id);
      if (tvLedgerDate == null) {
        break missingId;
      }

      id = R.id.tv_ledgerDebit;
      TextView tvLedgerDebit = rootView.findViewById(id);
      if (tvLedgerDebit == null) {
        break missingId;
      }

      id = R.id.tv_ledgerLoad;
      TextView tvLedgerLoad = rootView.findViewById(id);
      if (tvLedgerLoad == null) {
        break missingId;
      }

      id = R.id.tv_ledgerMeterDigit_MF;
      TextView tvLedgerMeterDigitMF = rootView.findViewById(id);
      if (tvLedgerMeterDigitMF == null) {
        break missingId;
      }

      id = R.id.tv_ledgerMeterNo;
      TextView tvLedgerMeterNo = rootView.findViewById(id);
      if (tvLedgerMeterNo == null) {
        break missingId;
      }

      id = R.id.tv_ledgerSupplyReleaseDate;
      TextView tvLedgerSupplyReleaseDate = rootView.findViewById(id);
      if (tvLedgerSupplyReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_ledgerTraiffCode;
      TextView tvLedgerTraiffCode = rootView.findViewById(id);
      if (tvLedgerTraiffCode == null) {
        break missingId;
      }

      id = R.id.tv_ledgerTransaction;
      TextView tvLedgerTransaction = rootView.findViewById(id);
      if (tvLedgerTransaction == null) {
        break missingId;
      }

      id = R.id.tv_Reference;
      TextView tvReference = rootView.findViewById(id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.tv_Remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      // Many arguments share the TextView type, so the compiler cannot catch two swapped in this
      // list; the order must track the constructor's parameters exactly or fields would point at
      // the wrong views.
      return new ConsumerLedgerFragmentBinding((ScrollView) rootView,
          EstimationConsumerDetailsCL, TableTT, TestHorizontalScrollView, autvSearchBy,
          checkboxPreviousYearLedger, consumerLedegerClosingBalTxt, consumerLedegerTxt,
          consumerLedgerRV, detailCV, etLedgerAccountNumber, binding_headerConsumerLedger,
          headerText, layout3, llRow, llRow002, llRow21, llRow22, llRow23, llRow24, llRow25,
          llRow26, llRow27, mainLayout, progressDialogConsumerLedegr, searchloaderConsumerLedger,
          textFieldLedgeracNo, textILSearchBy, tvLedgerBalance, tvLedgerCategory,
          tvLedgerConsumerName, tvLedgerConsumerNumber, tvLedgerCredit, tvLedgerDate,
          tvLedgerDebit, tvLedgerLoad, tvLedgerMeterDigitMF, tvLedgerMeterNo,
          tvLedgerSupplyReleaseDate, tvLedgerTraiffCode, tvLedgerTransaction, tvReference,
          tvRemarks);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry form, so a
    // failure on the last lookup produces a message ending in id/tv_Remarks rather than an opaque
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partial binding, which keeps the non-null
    // promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
