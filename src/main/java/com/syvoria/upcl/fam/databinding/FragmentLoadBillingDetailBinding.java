/*
 * Gives typed access to the views of the fragment_load_billing_detail layout, so callers reach
 * each one without repeated lookups. Either inflate overload inflates the layout and passes its
 * root to bind. bind finds every required child by ID in a fixed order, wraps the header child in
 * a nested LayoutHeaderBinding, and hands all of them to the private constructor. An instance
 * holds only final references set once at construction. If any lookup finds nothing, bind throws
 * instead of returning, so every public field is non-null whenever an instance exists.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Implements ViewBinding so callers can get the layout's top-level view through getRoot. There are
 * no setters; the fields never change after the constructor runs.
 */
public final class FragmentLoadBillingDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It holds the same view object that bind
   * received, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NeumorphButton btnApproved;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final ConstraintLayout detailCl;

  @NonNull
  public final TextInputEditText etRqdNewLoad;

  /**
   * Holds a nested binding rather than a View, so the views inside the header are reached through
   * this object's own fields. The header's root view itself is not stored here.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llDocsUpload;

  @NonNull
  public final LinearLayout llNewLoad;

  @NonNull
  public final LinearLayout llRo4;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow10;

  @NonNull
  public final LinearLayout llRow14;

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
  public final LinearLayout llRow9;

  @NonNull
  public final LinearLayout llSubdiv;

  @NonNull
  public final TextInputLayout textFieldRequiredNewLoad;

  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvAddLoad;

  @NonNull
  public final TextView tvAddSecurityPayable;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApplicantName;

  @NonNull
  public final TextView tvAsd;

  @NonNull
  public final TextView tvBillMonth;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvBillYear;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvDocuments;

  @NonNull
  public final TextView tvKvah;

  @NonNull
  public final TextView tvKwh;

  @NonNull
  public final TextView tvLoadForm;

  @NonNull
  public final TextView tvLoadUnit;

  @NonNull
  public final TextView tvOffice;

  @NonNull
  public final TextView tvRecordDemand;

  @NonNull
  public final TextView tvSanctionLoad;

  @NonNull
  public final TextView tvServiceNumber;

  @NonNull
  public final TextView tvSupplyReleaseDate;

  @NonNull
  public final TextView tvSupplyType;

  @NonNull
  public final TextView tvViewAdhaar;

  /**
   * Only bind calls this constructor, which is private. It assigns each argument to the field of
   * the same name without checking it. The non-null guarantee on every field comes from bind's
   * lookups, not from this code.
   */
  private FragmentLoadBillingDetailBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphButton btnApproved, @NonNull CardView detailCV,
      @NonNull ConstraintLayout detailCl, @NonNull TextInputEditText etRqdNewLoad,
      @NonNull LayoutHeaderBinding header, @NonNull TextView headerText,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llDocsUpload,
      @NonNull LinearLayout llNewLoad, @NonNull LinearLayout llRo4, @NonNull LinearLayout llRow1,
      @NonNull LinearLayout llRow10, @NonNull LinearLayout llRow14, @NonNull LinearLayout llRow2,
      @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23,
      @NonNull LinearLayout llRow3, @NonNull LinearLayout llRow8, @NonNull LinearLayout llRow9,
      @NonNull LinearLayout llSubdiv, @NonNull TextInputLayout textFieldRequiredNewLoad,
      @NonNull TextView tvAccountNum, @NonNull TextView tvAddLoad,
      @NonNull TextView tvAddSecurityPayable, @NonNull TextView tvAddress,
      @NonNull TextView tvApplicantName, @NonNull TextView tvAsd, @NonNull TextView tvBillMonth,
      @NonNull TextView tvBillType, @NonNull TextView tvBillYear, @NonNull TextView tvCategory,
      @NonNull TextView tvDistrict, @NonNull TextView tvDocuments, @NonNull TextView tvKvah,
      @NonNull TextView tvKwh, @NonNull TextView tvLoadForm, @NonNull TextView tvLoadUnit,
      @NonNull TextView tvOffice, @NonNull TextView tvRecordDemand,
      @NonNull TextView tvSanctionLoad, @NonNull TextView tvServiceNumber,
      @NonNull TextView tvSupplyReleaseDate, @NonNull TextView tvSupplyType,
      @NonNull TextView tvViewAdhaar) {
    this.rootView = rootView;
    this.btnApproved = btnApproved;
    this.detailCV = detailCV;
    this.detailCl = detailCl;
    this.etRqdNewLoad = etRqdNewLoad;
    this.header = header;
    this.headerText = headerText;
    this.layout3 = layout3;
    this.llDocsUpload = llDocsUpload;
    this.llNewLoad = llNewLoad;
    this.llRo4 = llRo4;
    this.llRow1 = llRow1;
    this.llRow10 = llRow10;
    this.llRow14 = llRow14;
    this.llRow2 = llRow2;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.llRow3 = llRow3;
    this.llRow8 = llRow8;
    this.llRow9 = llRow9;
    this.llSubdiv = llSubdiv;
    this.textFieldRequiredNewLoad = textFieldRequiredNewLoad;
    this.tvAccountNum = tvAccountNum;
    this.tvAddLoad = tvAddLoad;
    this.tvAddSecurityPayable = tvAddSecurityPayable;
    this.tvAddress = tvAddress;
    this.tvApplicantName = tvApplicantName;
    this.tvAsd = tvAsd;
    this.tvBillMonth = tvBillMonth;
    this.tvBillType = tvBillType;
    this.tvBillYear = tvBillYear;
    this.tvCategory = tvCategory;
    this.tvDistrict = tvDistrict;
    this.tvDocuments = tvDocuments;
    this.tvKvah = tvKvah;
    this.tvKwh = tvKwh;
    this.tvLoadForm = tvLoadForm;
    this.tvLoadUnit = tvLoadUnit;
    this.tvOffice = tvOffice;
    this.tvRecordDemand = tvRecordDemand;
    this.tvSanctionLoad = tvSanctionLoad;
    this.tvServiceNumber = tvServiceNumber;
    this.tvSupplyReleaseDate = tvSupplyReleaseDate;
    this.tvSupplyType = tvSupplyType;
    this.tvViewAdhaar = tvViewAdhaar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the exact view passed to bind. When inflate was used, this is the inflated layout
    // root, whether or not it was attached to a parent.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflater has no parent from which to build layout
   * params for the root. The root is also not attached to anything. The caller must add it to the
   * hierarchy.
   */
  @NonNull
  public static FragmentLoadBillingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   * A null parent would throw NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentLoadBillingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. With true,
    // LayoutInflater.inflate returns the parent rather than the inflated root. bind would then
    // search from, and cast, the wrong view. A non-null parent still supplies layout params to the
    // root here.
    View root = inflater.inflate(R.layout.fragment_load_billing_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating gives the same result as inflating with attach set to
      // true. The difference is that the root reference is kept.
      parent.addView(root);
    }
    // bind searches only beneath root, so attaching first does not change which views it finds.
    return bind(root);
  }

  @NonNull
  public static FragmentLoadBillingDetailBinding bind(@NonNull View rootView) {
    // Overwritten before every lookup, so after a break it still holds the ID that returned null.
    // The error path below depends on this to name the missing view.
    int id;
    // Leaving this labeled block through any break skips the return and falls through to the
    // throw. Reaching the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.btn_approved;
      NeumorphButton btnApproved = rootView.findViewById(id);
      if (btnApproved == null) {
        break missingId;
      }

      id = R.id.detailCV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.detail_Cl;
      ConstraintLayout detailCl = rootView.findViewById(id);
      if (detailCl == null) {
        break missingId;
      }

      id = R.id.et_rqdNewLoad;
      TextInputEditText etRqdNewLoad = rootView.findViewById(id);
      if (etRqdNewLoad == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because only the nested binding built from it is kept. Its null
      // check must come before LayoutHeaderBinding.bind, which needs a real view.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built straight after the header check, before the remaining lookups. Any failure it causes
      // happens before the later IDs are examined.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_docsUpload;
      LinearLayout llDocsUpload = rootView.findViewById(id);
      if (llDocsUpload == null) {
        break missingId;
      }

      id = R.id.ll_newLoad;
      LinearLayout llNewLoad = rootView.findViewById(id);
      if (llNewLoad == null) {
        break missingId;
      }

      id = R.id.ll_ro4;
      LinearLayout llRo4 = rootView.findViewById(id);
      if (llRo4 == null) {
        break missingId;
      }

      id = R.id.ll_row1;
      LinearLayout llRow1 = rootView.findViewById(id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.ll_row10;
      LinearLayout llRow10 = rootView.findViewById(id);
      if (llRow10 == null) {
        break missingId;
      }

      id = R.id.ll_row14;
      LinearLayout llRow14 = rootView.findViewById(id);
      if (llRow14 == null) {
        break missingId;
      }

      id = R.id.ll_row2;
      LinearLayout llRow2 = rootView.findViewById(id);
      if (llRow2 == null) {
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

      id = R.id.ll_row8;
      LinearLayout llRow8 = rootView.findViewById(id);
      if (llRow8 == null) {
        break missingId;
      }

      id = R.id.ll_row9;
      LinearLayout llRow9 = rootView.findViewById(id);
      if (llRow9 == null) {
        break missingId;
      }

      id = R.id.ll_subdiv;
      LinearLayout llSubdiv = rootView.findViewById(id);
      if (llSubdiv == null) {
        break missingId;
      }

      id = R.id.textField_requiredNewLoad;
      TextInputLayout textFieldRequiredNewLoad = rootView.findViewById(id);
      if (textFieldRequiredNewLoad == null) {
        break missingId;
      }

      id = R.id.tv_accountNum;
      TextView tvAccountNum = rootView.findViewById(id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_addLoad;
      TextView tvAddLoad = rootView.findViewById(id);
      if (tvAddLoad == null) {
        break missingId;
      }

      id = R.id.tv_addSecurityPayable;
      TextView tvAddSecurityPayable = rootView.findViewById(id);
      if (tvAddSecurityPayable == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_applicantName;
      TextView tvApplicantName = rootView.findViewById(id);
      if (tvApplicantName == null) {
        break missingId;
      }

      id = R.id.tv_asd;
      TextView tvAsd = rootView.findViewById(id);
      if (tvAsd == null) {
        break missingId;
      }

      id = R.id.tv_billMonth;
      TextView tvBillMonth = rootView.findViewById(id);
      if (tvBillMonth == null) {
        break missingId;
      }

      id = R.id.tv_billType;
      TextView tvBillType = rootView.findViewById(id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tv_billYear;
      TextView tvBillYear = rootView.findViewById(id);
      if (tvBillYear == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_documents;
      TextView tvDocuments = rootView.findViewById(id);
      if (tvDocuments == null) {
        break missingId;
      }

      id = R.id.tv_kvah;
      TextView tvKvah = rootView.findViewById(id);
      if (tvKvah == null) {
        break missingId;
      }

      id = R.id.tv_kwh;
      TextView tvKwh = rootView.findViewById(id);
      if (tvKwh == null) {
        break missingId;
      }

      id = R.id.tv_loadForm;
      TextView tvLoadForm = rootView.findViewById(id);
      if (tvLoadForm == null) {
        break missingId;
      }

      id = R.id.tv_loadUnit;
      TextView tvLoadUnit = rootView.findViewById(id);
      if (tvLoadUnit == null) {
        break missingId;
      }

      id = R.id.tv_office;
      TextView tvOffice = rootView.findViewById(id);
      if (tvOffice == null) {
        break missingId;
      }

      id = R.id.tv_recordDemand;
      TextView tvRecordDemand = rootView.findViewById(id);
      if (tvRecordDemand == null) {
        break missingId;
      }

      id = R.id.tv_sanctionLoad;
      TextView tvSanctionLoad = rootView.findViewById(id);
      if (tvSanctionLoad == null) {
        break missingId;
      }

      id = R.id.tv_serviceNumber;
      TextView tvServiceNumber = rootView.findViewById(id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_supplyReleaseDate;
      TextView tvSupplyReleaseDate = rootView.findViewById(id);
      if (tvSupplyReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_supply_Type;
      TextView tvSupplyType = rootView.findViewById(id);
      if (tvSupplyType == null) {
        break missingId;
      }

      id = R.id.tv_viewAdhaar;
      TextView tvViewAdhaar = rootView.findViewById(id);
      if (tvViewAdhaar == null) {
        break missingId;
      }

      // The cast is outside any null check. If the view passed to bind is not a ScrollView, this
      // throws ClassCastException even though every child was found.
      return new FragmentLoadBillingDetailBinding((ScrollView) rootView, btnApproved, detailCV,
          detailCl, etRqdNewLoad, binding_header, headerText, layout3, llDocsUpload, llNewLoad,
          llRo4, llRow1, llRow10, llRow14, llRow2, llRow21, llRow22, llRow23, llRow3, llRow8, llRow9,
          llSubdiv, textFieldRequiredNewLoad, tvAccountNum, tvAddLoad, tvAddSecurityPayable,
          tvAddress, tvApplicantName, tvAsd, tvBillMonth, tvBillType, tvBillYear, tvCategory,
          tvDistrict, tvDocuments, tvKvah, tvKwh, tvLoadForm, tvLoadUnit, tvOffice, tvRecordDemand,
          tvSanctionLoad, tvServiceNumber, tvSupplyReleaseDate, tvSupplyType, tvViewAdhaar);
    }
    // Turns the numeric ID that failed into its full resource name in package:type/entry form. For
    // tv_kwh the message would end with com.syvoria.upcl.fam:id/tv_kwh.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever gets a partly filled binding. The
    // exception type is NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
