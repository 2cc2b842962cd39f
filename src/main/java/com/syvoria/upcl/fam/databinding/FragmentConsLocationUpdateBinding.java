/*
 * Maps the views of the fragment_cons_location_update layout onto typed, final fields so callers
 * can reach each widget without repeated lookups. Both inflate overloads build the view tree from
 * that layout and pass its root to bind; bind can also be called directly on a tree that is
 * already inflated. bind finds every required view by id under the root and, only when all are
 * present, passes them to the private constructor, which stores them. If any view is missing, bind
 * throws NullPointerException naming that resource, so no half-filled instance exists. The header
 * sub-tree is kept as a LayoutHeaderBinding rather than a raw View, and the ScrollView root is
 * exposed through getRoot.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class FragmentConsLocationUpdateBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is private and returned only through getRoot, and bind casts
   * it to ScrollView, so the layout's root element has to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvSearchBy;

  @NonNull
  public final Button btnCurrentLocation;

  @NonNull
  public final Button btnUpdateCurrentLocation;

  @NonNull
  public final CardView currentLocationCV;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final TextInputEditText etAccountNumber;

  /**
   * The included header is held as its own binding object, so its inner views are reached as
   * header.<field> rather than through lookups on this root.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgGetCurrLocation;

  @NonNull
  public final ImageView imgUserLocation;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final MaterialRadioButton rbAccNo;

  @NonNull
  public final MaterialRadioButton rbMobileNo;

  @NonNull
  public final MaterialRadioButton rbMtrNo;

  @NonNull
  public final MaterialRadioButton rbScNo;

  @NonNull
  public final RadioGroup rgSelectSearchOption;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextInputLayout textFieldAcNo;

  @NonNull
  public final TextInputLayout textILSearchBy;

  @NonNull
  public final TextView textViewSearchBy;

  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConsumerLocation;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvGetCurrentLocation;

  @NonNull
  public final TextView tvMeterNumber;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvServiceNumber;

  @NonNull
  public final View view;

  /**
   * Private, and called only from bind after every lookup has returned non-null, so each field of
   * a constructed instance holds a view from the same tree as rootView.
   */
  private FragmentConsLocationUpdateBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvSearchBy, @NonNull Button btnCurrentLocation,
      @NonNull Button btnUpdateCurrentLocation, @NonNull CardView currentLocationCV,
      @NonNull CardView detailCV, @NonNull TextInputEditText etAccountNumber,
      @NonNull LayoutHeaderBinding header, @NonNull TextView headerText, @NonNull ImageView imgCall,
      @NonNull ImageView imgGetCurrLocation, @NonNull ImageView imgUserLocation,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llMain, @NonNull LinearLayout llRow1,
      @NonNull LinearLayout llRow21, @NonNull MaterialRadioButton rbAccNo,
      @NonNull MaterialRadioButton rbMobileNo, @NonNull MaterialRadioButton rbMtrNo,
      @NonNull MaterialRadioButton rbScNo, @NonNull RadioGroup rgSelectSearchOption,
      @NonNull LottieAnimationView searchloader, @NonNull TextInputLayout textFieldAcNo,
      @NonNull TextInputLayout textILSearchBy, @NonNull TextView textViewSearchBy,
      @NonNull TextView tvAccountNum, @NonNull TextView tvAddress,
      @NonNull TextView tvConsumerLocation, @NonNull TextView tvConsumerName,
      @NonNull TextView tvGetCurrentLocation, @NonNull TextView tvMeterNumber,
      @NonNull TextView tvMobileNo, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvServiceNumber, @NonNull View view) {
    this.rootView = rootView;
    this.autvSearchBy = autvSearchBy;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnUpdateCurrentLocation = btnUpdateCurrentLocation;
    this.currentLocationCV = currentLocationCV;
    this.detailCV = detailCV;
    this.etAccountNumber = etAccountNumber;
    this.header = header;
    this.headerText = headerText;
    this.imgCall = imgCall;
    this.imgGetCurrLocation = imgGetCurrLocation;
    this.imgUserLocation = imgUserLocation;
    this.layout3 = layout3;
    this.llMain = llMain;
    this.llRow1 = llRow1;
    this.llRow21 = llRow21;
    this.rbAccNo = rbAccNo;
    this.rbMobileNo = rbMobileNo;
    this.rbMtrNo = rbMtrNo;
    this.rbScNo = rbScNo;
    this.rgSelectSearchOption = rgSelectSearchOption;
    this.searchloader = searchloader;
    this.textFieldAcNo = textFieldAcNo;
    this.textILSearchBy = textILSearchBy;
    this.textViewSearchBy = textViewSearchBy;
    this.tvAccountNum = tvAccountNum;
    this.tvAddress = tvAddress;
    this.tvConsumerLocation = tvConsumerLocation;
    this.tvConsumerName = tvConsumerName;
    this.tvGetCurrentLocation = tvGetCurrentLocation;
    this.tvMeterNumber = tvMeterNumber;
    this.tvMobileNo = tvMobileNo;
    this.tvMobileNumber = tvMobileNumber;
    this.tvServiceNumber = tvServiceNumber;
    this.view = view;
  }

  /**
   * Narrows the View return type of ViewBinding to ScrollView, so callers can use scroll-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsLocationUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the inflater has no parent to
    // resolve the root's layout_* attributes against, and the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsLocationUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent fixed to false. The inflater can then build layout
    // params suited to that parent, while the attach step happens separately below.
    View root = inflater.inflate(R.layout.fragment_cons_location_update, parent, false);
    // When attachToParent is true, the caller has to supply a non-null parent, because
    // parent.addView would otherwise throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached. Its lookups search only this
    // root's subtree, so attaching does not change which views are found.
    return bind(root);
  }

  @NonNull
  public static FragmentConsLocationUpdateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    // Labeled block: every break jumps past the return to the throw below. At that point id still
    // holds the id whose lookup came back null.
    missingId: {
      // id is set before each lookup so that it always names the most recent one. For example, if
      // R.id.detailCV is absent, the first four lookups succeed, id becomes R.id.detailCV, the
      // check breaks, and the message names that id.
      id = R.id.autv_searchBy;
      AutoCompleteTextView autvSearchBy = rootView.findViewById(id);
      if (autvSearchBy == null) {
        break missingId;
      }

      id = R.id.btn_currentLocation;
      Button btnCurrentLocation = rootView.findViewById(id);
      if (btnCurrentLocation == null) {
        break missingId;
      }

      id = R.id.btn_updateCurrentLocation;
      Button btnUpdateCurrentLocation = rootView.findViewById(id);
      if (btnUpdateCurrentLocation == null) {
        break missingId;
      }

      id = R.id.currentLocation_CV;
      CardView currentLocationCV = rootView.findViewById(id);
      if (currentLocationCV == null) {
        break missingId;
      }

      id = R.id.detailCV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.et_accountNumber;
      TextInputEditText etAccountNumber = rootView.findViewById(id);
      if (etAccountNumber == null) {
        break missingId;
      }

      // The header is fetched as a plain View because only its id is needed here; its typed
      // children are resolved by the nested binding.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutHeaderBinding.bind is never handed null for the
      // header root.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img_call;
      ImageView imgCall = rootView.findViewById(id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_getCurrLocation;
      ImageView imgGetCurrLocation = rootView.findViewById(id);
      if (imgGetCurrLocation == null) {
        break missingId;
      }

      id = R.id.img_userLocation;
      ImageView imgUserLocation = rootView.findViewById(id);
      if (imgUserLocation == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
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

      id = R.id.rb_accNo;
      MaterialRadioButton rbAccNo = rootView.findViewById(id);
      if (rbAccNo == null) {
        break missingId;
      }

      id = R.id.rb_mobileNo;
      MaterialRadioButton rbMobileNo = rootView.findViewById(id);
      if (rbMobileNo == null) {
        break missingId;
      }

      id = R.id.rb_mtrNo;
      MaterialRadioButton rbMtrNo = rootView.findViewById(id);
      if (rbMtrNo == null) {
        break missingId;
      }

      id = R.id.rb_scNo;
      MaterialRadioButton rbScNo = rootView.findViewById(id);
      if (rbScNo == null) {
        break missingId;
      }

      // The lookup order sets which id is reported when several are missing. If both rb_scNo and
      // tvAddress are absent, only rb_scNo appears in the message, because the block stops at the
      // first failure.
      id = R.id.rgSelectSearchOption;
      RadioGroup rgSelectSearchOption = rootView.findViewById(id);
      if (rgSelectSearchOption == null) {
        break missingId;
      }

      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.textField_acNo;
      TextInputLayout textFieldAcNo = rootView.findViewById(id);
      if (textFieldAcNo == null) {
        break missingId;
      }

      id = R.id.textIL_searchBy;
      TextInputLayout textILSearchBy = rootView.findViewById(id);
      if (textILSearchBy == null) {
        break missingId;
      }

      id = R.id.textView_searchBy;
      TextView textViewSearchBy = rootView.findViewById(id);
      if (textViewSearchBy == null) {
        break missingId;
      }

      id = R.id.tvAccountNum;
      TextView tvAccountNum = rootView.findViewById(id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_consumerLocation;
      TextView tvConsumerLocation = rootView.findViewById(id);
      if (tvConsumerLocation == null) {
        break missingId;
      }

      id = R.id.tvConsumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_getCurrentLocation;
      TextView tvGetCurrentLocation = rootView.findViewById(id);
      if (tvGetCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tvMeterNumber;
      TextView tvMeterNumber = rootView.findViewById(id);
      if (tvMeterNumber == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      TextView tvMobileNo = rootView.findViewById(id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = rootView.findViewById(id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvServiceNumber;
      TextView tvServiceNumber = rootView.findViewById(id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // passed to bind is not a ScrollView, even though all the children were found.
      return new FragmentConsLocationUpdateBinding((ScrollView) rootView, autvSearchBy,
          btnCurrentLocation, btnUpdateCurrentLocation, currentLocationCV, detailCV,
          etAccountNumber, binding_header, headerText, imgCall, imgGetCurrLocation,
          imgUserLocation, layout3, llMain, llRow1, llRow21, rbAccNo, rbMobileNo, rbMtrNo, rbScNo,
          rgSelectSearchOption, searchloader, textFieldAcNo, textILSearchBy, textViewSearchBy,
          tvAccountNum, tvAddress, tvConsumerLocation, tvConsumerName, tvGetCurrentLocation,
          tvMeterNumber, tvMobileNo, tvMobileNumber, tvServiceNumber, view);
    }
    // Converts the numeric id into its full resource name (package:type/entry form), so the
    // message is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames one of these ids fails here, when bind runs, instead of
    // leaving a null in a @NonNull field to surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
