/*
 * Holds typed references to every view in the fragment_cat_load_ch_entry layout so callers reach
 * its fields, checkbox, cards and button without their own lookups. The inflate overloads build
 * the view tree from that layout and hand the root to bind, which finds each required view by id,
 * binds the included header through LayoutHeaderBinding, and passes everything to the private
 * constructor. If any required view is absent, bind throws instead of returning a partly filled
 * object, so every public field of an instance is non-null. The root must be a ScrollView, and
 * getRoot returns that same object.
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

import soup.neumorphism.NeumorphButton;

/**
 * An instance is reachable only through bind or inflate, because the constructor is private, so it
 * exists only after all required ids were found under one root.
 */
public final class FragmentCatLoadChEntryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollView for callers.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field below refers to a view inside the same root tree, so the fields remain
   * valid only as long as that tree is in use.
   */
  @NonNull
  public final AutoCompleteTextView autvForwardTo;

  @NonNull
  public final AutoCompleteTextView autvMtrCategory;

  @NonNull
  public final AutoCompleteTextView autvSubCategory;

  @NonNull
  public final NeumorphButton buttonNext;

  @NonNull
  public final CheckBox cbAnyloadchange;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final TextInputEditText etConNumber;

  @NonNull
  public final TextInputEditText etKVA;

  @NonNull
  public final TextInputEditText etKVAH;

  @NonNull
  public final TextInputEditText etKWH;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final CardView existingDetailCV;

  /**
   * Unlike the other fields, this is a nested binding built from the included header view rather
   * than the view itself, so header widgets are reached through this object.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llRow12;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow23;

  @NonNull
  public final TextInputLayout textFieldConNo;

  @NonNull
  public final TextInputLayout textFieldForwardTO;

  @NonNull
  public final TextInputLayout textFieldKVA;

  @NonNull
  public final TextInputLayout textFieldKVAH;

  @NonNull
  public final TextInputLayout textFieldRemarks;

  @NonNull
  public final TextInputLayout textILKWH;

  @NonNull
  public final TextInputLayout textMeterCategory;

  @NonNull
  public final TextInputLayout textSubCategory;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategorysupply;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvExisKVA;

  @NonNull
  public final TextView tvExisKVAH;

  @NonNull
  public final TextView tvExisKWH;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvMetePhase;

  @NonNull
  public final TextView tvOldreadingDate;

  @NonNull
  public final TextView txtExistingDetail;

  @NonNull
  public final TextView txtnewDetail;

  /**
   * Only stores the arguments; all lookups and null checks happen in bind, which calls this only
   * after every view was found.
   */
  private FragmentCatLoadChEntryBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvForwardTo, @NonNull AutoCompleteTextView autvMtrCategory,
      @NonNull AutoCompleteTextView autvSubCategory, @NonNull NeumorphButton buttonNext,
      @NonNull CheckBox cbAnyloadchange, @NonNull CardView detailCV,
      @NonNull TextInputEditText etConNumber, @NonNull TextInputEditText etKVA,
      @NonNull TextInputEditText etKVAH, @NonNull TextInputEditText etKWH,
      @NonNull TextInputEditText etRemarks, @NonNull CardView existingDetailCV,
      @NonNull LayoutHeaderBinding header, @NonNull LinearLayout layout3,
      @NonNull LinearLayout llRow12, @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22,
      @NonNull LinearLayout llRow23, @NonNull TextInputLayout textFieldConNo,
      @NonNull TextInputLayout textFieldForwardTO, @NonNull TextInputLayout textFieldKVA,
      @NonNull TextInputLayout textFieldKVAH, @NonNull TextInputLayout textFieldRemarks,
      @NonNull TextInputLayout textILKWH, @NonNull TextInputLayout textMeterCategory,
      @NonNull TextInputLayout textSubCategory, @NonNull TextView tvAddress,
      @NonNull TextView tvCategory, @NonNull TextView tvCategorysupply,
      @NonNull TextView tvConsumerName, @NonNull TextView tvExisKVA, @NonNull TextView tvExisKVAH,
      @NonNull TextView tvExisKWH, @NonNull TextView tvLoad, @NonNull TextView tvMetePhase,
      @NonNull TextView tvOldreadingDate, @NonNull TextView txtExistingDetail,
      @NonNull TextView txtnewDetail) {
    this.rootView = rootView;
    this.autvForwardTo = autvForwardTo;
    this.autvMtrCategory = autvMtrCategory;
    this.autvSubCategory = autvSubCategory;
    this.buttonNext = buttonNext;
    this.cbAnyloadchange = cbAnyloadchange;
    this.detailCV = detailCV;
    this.etConNumber = etConNumber;
    this.etKVA = etKVA;
    this.etKVAH = etKVAH;
    this.etKWH = etKWH;
    this.etRemarks = etRemarks;
    this.existingDetailCV = existingDetailCV;
    this.header = header;
    this.layout3 = layout3;
    this.llRow12 = llRow12;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.textFieldConNo = textFieldConNo;
    this.textFieldForwardTO = textFieldForwardTO;
    this.textFieldKVA = textFieldKVA;
    this.textFieldKVAH = textFieldKVAH;
    this.textFieldRemarks = textFieldRemarks;
    this.textILKWH = textILKWH;
    this.textMeterCategory = textMeterCategory;
    this.textSubCategory = textSubCategory;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvCategorysupply = tvCategorysupply;
    this.tvConsumerName = tvConsumerName;
    this.tvExisKVA = tvExisKVA;
    this.tvExisKVAH = tvExisKVAH;
    this.tvExisKWH = tvExisKWH;
    this.tvLoad = tvLoad;
    this.tvMetePhase = tvMetePhase;
    this.tvOldreadingDate = tvOldreadingDate;
    this.txtExistingDetail = txtExistingDetail;
    this.txtnewDetail = txtnewDetail;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls give the same ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no parent layout parameters
   * and must be added to a container by the caller.
   */
  @NonNull
  public static FragmentCatLoadChEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly for addView.
   */
  @NonNull
  public static FragmentCatLoadChEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater use the parent's layout
    // parameters for the root without adding it, so attaching can be done separately below.
    View root = inflater.inflate(R.layout.fragment_cat_load_ch_entry, parent, false);
    // Attaching here, instead of through the inflater, keeps the value handed to bind as the
    // inflated layout root; the inflater would return the parent when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the fresh root whether or not it was attached, so a missing view fails here
    // before the caller sees any object.
    return bind(root);
  }

  /**
   * Each required view is looked up in a fixed order, and the first one not found ends the search,
   * so only that id is reported even if later ids are also absent.
   */
  @NonNull
  public static FragmentCatLoadChEntryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // The labeled block lets one shared failure path below serve every lookup; a successful pass
    // returns from inside the block and never reaches it.
    missingId: {
      // id is written before each lookup so that, on a break, it still names the view that was not
      // found.
      id = R.id.autv_forwardTo;
      AutoCompleteTextView autvForwardTo = rootView.findViewById(id);
      if (autvForwardTo == null) {
        break missingId;
      }

      id = R.id.autv_MtrCategory;
      AutoCompleteTextView autvMtrCategory = rootView.findViewById(id);
      if (autvMtrCategory == null) {
        break missingId;
      }

      id = R.id.autv_subCategory;
      AutoCompleteTextView autvSubCategory = rootView.findViewById(id);
      if (autvSubCategory == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      NeumorphButton buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.cb_anyloadchange;
      CheckBox cbAnyloadchange = rootView.findViewById(id);
      if (cbAnyloadchange == null) {
        break missingId;
      }

      id = R.id.detailCV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.et_conNumber;
      TextInputEditText etConNumber = rootView.findViewById(id);
      if (etConNumber == null) {
        break missingId;
      }

      id = R.id.et_KVA;
      TextInputEditText etKVA = rootView.findViewById(id);
      if (etKVA == null) {
        break missingId;
      }

      id = R.id.et_KVAH;
      TextInputEditText etKVAH = rootView.findViewById(id);
      if (etKVAH == null) {
        break missingId;
      }

      id = R.id.et_KWH;
      TextInputEditText etKWH = rootView.findViewById(id);
      if (etKWH == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      TextInputEditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.existingDetail_CV;
      CardView existingDetailCV = rootView.findViewById(id);
      if (existingDetailCV == null) {
        break missingId;
      }

      // The header is looked up as a plain View because only its own binding needs its concrete
      // type.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is created at this point in the sequence, before layout3 and later
      // views are searched, so any check made by LayoutHeaderBinding.bind runs before those
      // lookups.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_row12;
      LinearLayout llRow12 = rootView.findViewById(id);
      if (llRow12 == null) {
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

      id = R.id.textField_conNo;
      TextInputLayout textFieldConNo = rootView.findViewById(id);
      if (textFieldConNo == null) {
        break missingId;
      }

      id = R.id.textField_forwardTO;
      TextInputLayout textFieldForwardTO = rootView.findViewById(id);
      if (textFieldForwardTO == null) {
        break missingId;
      }

      id = R.id.textField_KVA;
      TextInputLayout textFieldKVA = rootView.findViewById(id);
      if (textFieldKVA == null) {
        break missingId;
      }

      id = R.id.textField_KVAH;
      TextInputLayout textFieldKVAH = rootView.findViewById(id);
      if (textFieldKVAH == null) {
        break missingId;
      }

      id = R.id.textField_remarks;
      TextInputLayout textFieldRemarks = rootView.findViewById(id);
      if (textFieldRemarks == null) {
        break missingId;
      }

      id = R.id.textIL_KWH;
      TextInputLayout textILKWH = rootView.findViewById(id);
      if (textILKWH == null) {
        break missingId;
      }

      id = R.id.text_meterCategory;
      TextInputLayout textMeterCategory = rootView.findViewById(id);
      if (textMeterCategory == null) {
        break missingId;
      }

      id = R.id.text_subCategory;
      TextInputLayout textSubCategory = rootView.findViewById(id);
      if (textSubCategory == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_categorysupply;
      TextView tvCategorysupply = rootView.findViewById(id);
      if (tvCategorysupply == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_exisKVA;
      TextView tvExisKVA = rootView.findViewById(id);
      if (tvExisKVA == null) {
        break missingId;
      }

      id = R.id.tv_exisKVAH;
      TextView tvExisKVAH = rootView.findViewById(id);
      if (tvExisKVAH == null) {
        break missingId;
      }

      id = R.id.tv_exisKWH;
      TextView tvExisKWH = rootView.findViewById(id);
      if (tvExisKWH == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = rootView.findViewById(id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_metePhase;
      TextView tvMetePhase = rootView.findViewById(id);
      if (tvMetePhase == null) {
        break missingId;
      }

      id = R.id.tv_oldreadingDate;
      TextView tvOldreadingDate = rootView.findViewById(id);
      if (tvOldreadingDate == null) {
        break missingId;
      }

      id = R.id.txtExistingDetail;
      TextView txtExistingDetail = rootView.findViewById(id);
      if (txtExistingDetail == null) {
        break missingId;
      }

      id = R.id.txtnewDetail;
      TextView txtnewDetail = rootView.findViewById(id);
      if (txtnewDetail == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a ScrollView; any other root type throws
      // ClassCastException here, after all the id checks have already passed.
      return new FragmentCatLoadChEntryBinding((ScrollView) rootView, autvForwardTo, autvMtrCategory,
          autvSubCategory, buttonNext, cbAnyloadchange, detailCV, etConNumber, etKVA, etKVAH,
          etKWH, etRemarks, existingDetailCV, binding_header, layout3, llRow12, llRow21, llRow22,
          llRow23, textFieldConNo, textFieldForwardTO, textFieldKVA, textFieldKVAH,
          textFieldRemarks, textILKWH, textMeterCategory, textSubCategory, tvAddress, tvCategory,
          tvCategorysupply, tvConsumerName, tvExisKVA, tvExisKVAH, tvExisKWH, tvLoad, tvMetePhase,
          tvOldreadingDate, txtExistingDetail, txtnewDetail);
    }
    // getResourceName turns the numeric id into its readable form, so a missing et_KVA, for
    // example, is reported with a name ending in id/et_KVA rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the resource name, which callers of
    // bind and both inflate methods receive directly since none of them catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
