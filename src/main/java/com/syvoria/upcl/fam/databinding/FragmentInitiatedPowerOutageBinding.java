/*
 * Connects the views of the fragment_initiated_power_outage layout to typed final fields. The root
 * is a ScrollView, and the fields cover table and day/row containers, a card, a RecyclerView, an
 * action dropdown inside a TextInputLayout, a button, many text labels and a nested header
 * binding. Callers get an instance from inflate, which builds the view tree from the layout and
 * then hands it to bind, or from bind directly on a tree that is already inflated. bind looks up
 * each required id under the root and stops at the first one that is absent. Otherwise it passes
 * every view to the private constructor, which only stores them.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * concrete fields.
 */
public final class FragmentInitiatedPowerOutageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TableRow TableTT;

  @NonNull
  public final HorizontalScrollView TestHorizontalScrollView;

  @NonNull
  public final AutoCompleteTextView autvAction;

  @NonNull
  public final Button buttonPowerOutage;

  @NonNull
  public final TextView consumerLedegerTxt;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final RecyclerView detailsRV;

  /**
   * Holds a nested binding for the view with id header rather than the view itself, so the
   * header's own children are reached through this object.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llDay1;

  @NonNull
  public final LinearLayout llDay2;

  @NonNull
  public final LinearLayout llDay3;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow23;

  @NonNull
  public final LinearLayout llRow3;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextInputLayout textInputAction;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvDtr;

  @NonNull
  public final TextView tvDtrName;

  @NonNull
  public final TextView tvFeeder;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvFromTime;

  @NonNull
  public final TextView tvLedgerDate;

  @NonNull
  public final TextView tvLedgerTransaction;

  @NonNull
  public final TextView tvPole;

  @NonNull
  public final TextView tvPowerOutageType;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSubDivision;

  @NonNull
  public final TextView tvSubstation;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView viewDocument;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is a non-null
   * view found beneath rootView; the constructor just stores them and does no checking of its own.
   */
  private FragmentInitiatedPowerOutageBinding(@NonNull ScrollView rootView,
      @NonNull TableRow TableTT, @NonNull HorizontalScrollView TestHorizontalScrollView,
      @NonNull AutoCompleteTextView autvAction, @NonNull Button buttonPowerOutage,
      @NonNull TextView consumerLedegerTxt, @NonNull CardView detailCV,
      @NonNull RecyclerView detailsRV, @NonNull LayoutHeaderBinding header,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llDay1, @NonNull LinearLayout llDay2,
      @NonNull LinearLayout llDay3, @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow21,
      @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23, @NonNull LinearLayout llRow3,
      @NonNull TextView note, @NonNull TextInputLayout textInputAction, @NonNull TextView tvDay1,
      @NonNull TextView tvDay2, @NonNull TextView tvDay3, @NonNull TextView tvDivision,
      @NonNull TextView tvDtr, @NonNull TextView tvDtrName, @NonNull TextView tvFeeder,
      @NonNull TextView tvFromDate, @NonNull TextView tvFromTime, @NonNull TextView tvLedgerDate,
      @NonNull TextView tvLedgerTransaction, @NonNull TextView tvPole,
      @NonNull TextView tvPowerOutageType, @NonNull TextView tvReason,
      @NonNull TextView tvReference, @NonNull TextView tvRemarks, @NonNull TextView tvSubDivision,
      @NonNull TextView tvSubstation, @NonNull TextView tvToDate, @NonNull TextView viewDocument) {
    this.rootView = rootView;
    this.TableTT = TableTT;
    this.TestHorizontalScrollView = TestHorizontalScrollView;
    this.autvAction = autvAction;
    this.buttonPowerOutage = buttonPowerOutage;
    this.consumerLedegerTxt = consumerLedegerTxt;
    this.detailCV = detailCV;
    this.detailsRV = detailsRV;
    this.header = header;
    this.layout3 = layout3;
    this.llDay1 = llDay1;
    this.llDay2 = llDay2;
    this.llDay3 = llDay3;
    this.llRow1 = llRow1;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.llRow3 = llRow3;
    this.note = note;
    this.textInputAction = textInputAction;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDivision = tvDivision;
    this.tvDtr = tvDtr;
    this.tvDtrName = tvDtrName;
    this.tvFeeder = tvFeeder;
    this.tvFromDate = tvFromDate;
    this.tvFromTime = tvFromTime;
    this.tvLedgerDate = tvLedgerDate;
    this.tvLedgerTransaction = tvLedgerTransaction;
    this.tvPole = tvPole;
    this.tvPowerOutageType = tvPowerOutageType;
    this.tvReason = tvReason;
    this.tvReference = tvReference;
    this.tvRemarks = tvRemarks;
    this.tvSubDivision = tvSubDivision;
    this.tvSubstation = tvSubstation;
    this.tvToDate = tvToDate;
    this.viewDocument = viewDocument;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInitiatedPowerOutageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build LayoutParams from, so the
    // layout_ attributes on the layout's root element are ignored in this variant.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitiatedPowerOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so the parent is used only to build matching
    // LayoutParams; with true, inflate would return the parent instead of the layout's own root,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_initiated_power_outage, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required id is missing the exception is thrown after
    // the tree has already been added to the parent.
    return bind(root);
  }

  /**
   * Expects a tree whose root is a ScrollView and which contains every listed id; rootView is not
   * checked for null here, so a null argument fails at the first findViewById call.
   */
  @NonNull
  public static FragmentInitiatedPowerOutageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path below when a required view is missing.
    int id;
    // id is assigned before each lookup and left unchanged on a break, so after the block it names
    // exactly the view that was not found. Example: if tv_pole is absent, the lookups through
    // tvLedgerTransaction succeed, id becomes R.id.tv_pole, its findViewById returns null, and the
    // error message names tv_pole. Later ids are never tried.
    missingId: {
      id = R.id.TableTT;
      // findViewById searches rootView and all of its descendants, so a required view may sit at
      // any depth inside the layout.
      TableRow TableTT = rootView.findViewById(id);
      if (TableTT == null) {
        break missingId;
      }

      id = R.id.TestHorizontalScrollView;
      HorizontalScrollView TestHorizontalScrollView = rootView.findViewById(id);
      if (TestHorizontalScrollView == null) {
        break missingId;
      }

      // Resource ids and field names are spelled differently (autv_Action becomes autvAction), so
      // a rename in the layout has to be matched against the R.id names here, not the field names.
      id = R.id.autv_Action;
      AutoCompleteTextView autvAction = rootView.findViewById(id);
      if (autvAction == null) {
        break missingId;
      }

      id = R.id.button_powerOutage;
      Button buttonPowerOutage = rootView.findViewById(id);
      if (buttonPowerOutage == null) {
        break missingId;
      }

      id = R.id.consumerLedegerTxt;
      TextView consumerLedegerTxt = rootView.findViewById(id);
      if (consumerLedegerTxt == null) {
        break missingId;
      }

      id = R.id.detailCV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.details_RV;
      RecyclerView detailsRV = rootView.findViewById(id);
      if (detailsRV == null) {
        break missingId;
      }

      id = R.id.header;
      // Only the header view's presence is checked here; what LayoutHeaderBinding.bind requires of
      // the header's children is left to that method, which runs before the lookups that follow.
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      LayoutHeaderBinding header = LayoutHeaderBinding.bind(headerView);

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_day1;
      LinearLayout llDay1 = rootView.findViewById(id);
      if (llDay1 == null) {
        break missingId;
      }

      id = R.id.ll_day2;
      LinearLayout llDay2 = rootView.findViewById(id);
      if (llDay2 == null) {
        break missingId;
      }

      id = R.id.ll_day3;
      LinearLayout llDay3 = rootView.findViewById(id);
      if (llDay3 == null) {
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

      id = R.id.ll_row3;
      LinearLayout llRow3 = rootView.findViewById(id);
      if (llRow3 == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.textInputAction;
      TextInputLayout textInputAction = rootView.findViewById(id);
      if (textInputAction == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      TextView tvDay1 = rootView.findViewById(id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView tvDay2 = rootView.findViewById(id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      TextView tvDay3 = rootView.findViewById(id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_division;
      TextView tvDivision = rootView.findViewById(id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tv_dtr;
      TextView tvDtr = rootView.findViewById(id);
      if (tvDtr == null) {
        break missingId;
      }

      id = R.id.tv_dtrName;
      TextView tvDtrName = rootView.findViewById(id);
      if (tvDtrName == null) {
        break missingId;
      }

      id = R.id.tv_feeder;
      TextView tvFeeder = rootView.findViewById(id);
      if (tvFeeder == null) {
        break missingId;
      }

      id = R.id.tv_fromDate;
      TextView tvFromDate = rootView.findViewById(id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tv_fromTime;
      TextView tvFromTime = rootView.findViewById(id);
      if (tvFromTime == null) {
        break missingId;
      }

      id = R.id.tvLedgerDate;
      TextView tvLedgerDate = rootView.findViewById(id);
      if (tvLedgerDate == null) {
        break missingId;
      }

      id = R.id.tvLedgerTransaction;
      TextView tvLedgerTransaction = rootView.findViewById(id);
      if (tvLedgerTransaction == null) {
        break missingId;
      }

      id = R.id.tv_pole;
      TextView tvPole = rootView.findViewById(id);
      if (tvPole == null) {
        break missingId;
      }

      id = R.id.tv_powerOutageType;
      TextView tvPowerOutageType = rootView.findViewById(id);
      if (tvPowerOutageType == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_Reference;
      TextView tvReference = rootView.findViewById(id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_subDivision;
      TextView tvSubDivision = rootView.findViewById(id);
      if (tvSubDivision == null) {
        break missingId;
      }

      id = R.id.tv_substation;
      TextView tvSubstation = rootView.findViewById(id);
      if (tvSubstation == null) {
        break missingId;
      }

      id = R.id.tv_toDate;
      TextView tvToDate = rootView.findViewById(id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.viewDocument;
      TextView viewDocument = rootView.findViewById(id);
      if (viewDocument == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view; the cast throws
      // ClassCastException if the root element is not a ScrollView, because the missing-id path
      // covers only absent children, not a wrong root type.
      return new FragmentInitiatedPowerOutageBinding((ScrollView) rootView, TableTT,
          TestHorizontalScrollView, autvAction, buttonPowerOutage, consumerLedegerTxt, detailCV,
          detailsRV, header, layout3, llDay1, llDay2, llDay3, llRow1, llRow21, llRow22, llRow23,
          llRow3, note, textInputAction, tvDay1, tvDay2, tvDay3, tvDivision, tvDtr, tvDtrName,
          tvFeeder, tvFromDate, tvFromTime, tvLedgerDate, tvLedgerTransaction, tvPole,
          tvPowerOutageType, tvReason, tvReference, tvRemarks, tvSubDivision, tvSubstation,
          tvToDate, viewDocument);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view instead of a bare integer; it throws Resources.NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
