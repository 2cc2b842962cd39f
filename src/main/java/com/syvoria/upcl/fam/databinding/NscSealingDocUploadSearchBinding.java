/*
 * Collects the twenty-nine child views of the nsc_sealing_doc_upload_search layout, whose root is
 * a ScrollView, into one holder with a public final field each. inflate builds the tree from the
 * layout and hands the root to bind. bind runs through the ids in a fixed order, wraps the
 * included header in a LayoutHeaderBinding, and constructs the holder only after every lookup has
 * returned a view. Any missing id ends the sequence with a NullPointerException naming that id, so
 * code using a returned holder can read its fields without null checks.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class NscSealingDocUploadSearchBinding implements ViewBinding {
  /**
   * The root, returned by getRoot; it stays private while each child view is exposed as a public
   * field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSearchReference;

  @NonNull
  public final Button btnUploadDocs;

  /**
   * The editable child of the reference-number field; its TextInputLayout wrapper is held
   * separately in textFieldReferenceNoNsc, so text is read through this field and the wrapper is
   * reached through the other.
   */
  @NonNull
  public final TextInputEditText etNscReferenceNo;

  /**
   * Binding for the included header layout, built by LayoutHeaderBinding.bind from the view found
   * under id header rather than holding that view directly.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llRow11;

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
  public final LinearLayout llRow28;

  @NonNull
  public final LinearLayout llRow31;

  @NonNull
  public final LinearLayout llRow52;

  @NonNull
  public final ConstraintLayout mainCl;

  /**
   * Only the view is supplied here; no adapter or layout manager is set by this class, so the
   * caller must attach them.
   */
  @NonNull
  public final RecyclerView multipleRegSealingUploadRV;

  @NonNull
  public final CardView nscSealingUploadDetailCV;

  @NonNull
  public final ProgressBar progressDialogNscNscSealingUpload;

  /**
   * Wrapper around etNscReferenceNo; both are looked up separately, so both ids must exist in the
   * layout.
   */
  @NonNull
  public final TextInputLayout textFieldReferenceNoNsc;

  @NonNull
  public final TextView tvNscContractedLoadStatus;

  @NonNull
  public final TextView tvNscLoadTypeStatus;

  @NonNull
  public final TextView tvNscMainCategoryStatus;

  @NonNull
  public final TextView tvNscMeterno;

  @NonNull
  public final TextView tvNscNameAddressStatus;

  @NonNull
  public final TextView tvNscSubcategoryStatus;

  @NonNull
  public final TextView tvNscTypeCode;

  @NonNull
  public final TextView tvRegistrationNoStatus;

  /**
   * Private so that instances come only from bind, which passes views it has already found. The
   * parameter order must match the argument order at the end of bind: many parameters share a
   * type, so a swap would still compile but put views in the wrong fields.
   */
  private NscSealingDocUploadSearchBinding(@NonNull ScrollView rootView,
      @NonNull Button btnSearchReference, @NonNull Button btnUploadDocs,
      @NonNull TextInputEditText etNscReferenceNo, @NonNull LayoutHeaderBinding header,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llRow11, @NonNull LinearLayout llRow21,
      @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23, @NonNull LinearLayout llRow24,
      @NonNull LinearLayout llRow25, @NonNull LinearLayout llRow26, @NonNull LinearLayout llRow27,
      @NonNull LinearLayout llRow28, @NonNull LinearLayout llRow31, @NonNull LinearLayout llRow52,
      @NonNull ConstraintLayout mainCl, @NonNull RecyclerView multipleRegSealingUploadRV,
      @NonNull CardView nscSealingUploadDetailCV,
      @NonNull ProgressBar progressDialogNscNscSealingUpload,
      @NonNull TextInputLayout textFieldReferenceNoNsc,
      @NonNull TextView tvNscContractedLoadStatus, @NonNull TextView tvNscLoadTypeStatus,
      @NonNull TextView tvNscMainCategoryStatus, @NonNull TextView tvNscMeterno,
      @NonNull TextView tvNscNameAddressStatus, @NonNull TextView tvNscSubcategoryStatus,
      @NonNull TextView tvNscTypeCode, @NonNull TextView tvRegistrationNoStatus) {
    this.rootView = rootView;
    this.btnSearchReference = btnSearchReference;
    this.btnUploadDocs = btnUploadDocs;
    this.etNscReferenceNo = etNscReferenceNo;
    this.header = header;
    this.layout3 = layout3;
    this.llRow11 = llRow11;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.llRow24 = llRow24;
    this.llRow25 = llRow25;
    this.llRow26 = llRow26;
    this.llRow27 = llRow27;
    this.llRow28 = llRow28;
    this.llRow31 = llRow31;
    this.llRow52 = llRow52;
    this.mainCl = mainCl;
    this.multipleRegSealingUploadRV = multipleRegSealingUploadRV;
    this.nscSealingUploadDetailCV = nscSealingUploadDetailCV;
    this.progressDialogNscNscSealingUpload = progressDialogNscNscSealingUpload;
    this.textFieldReferenceNoNsc = textFieldReferenceNoNsc;
    this.tvNscContractedLoadStatus = tvNscContractedLoadStatus;
    this.tvNscLoadTypeStatus = tvNscLoadTypeStatus;
    this.tvNscMainCategoryStatus = tvNscMainCategoryStatus;
    this.tvNscMeterno = tvNscMeterno;
    this.tvNscNameAddressStatus = tvNscNameAddressStatus;
    this.tvNscSubcategoryStatus = tvNscSubcategoryStatus;
    this.tvNscTypeCode = tvNscTypeCode;
    this.tvRegistrationNoStatus = tvRegistrationNoStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NscSealingDocUploadSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout parameters from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NscSealingDocUploadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the layout's root rather than parent; addView
    // then attaches it only when attachToParent is true, which requires a non-null parent, since
    // calling addView on null throws NullPointerException.
    View root = inflater.inflate(R.layout.nsc_sealing_doc_upload_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a tree inflated elsewhere, as long as its root is a ScrollView that contains
   * every id checked below.
   */
  @NonNull
  public static NscSealingDocUploadSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the error path, and id is set
    // before each findViewById so it names the view that failed; checks stop at the first miss, so
    // a layout lacking both ll_row23 and ll_row52 reports only ll_row23.
    missingId: {
      id = R.id.btn_searchReference;
      Button btnSearchReference = rootView.findViewById(id);
      if (btnSearchReference == null) {
        break missingId;
      }

      id = R.id.btn_uploadDocs;
      Button btnUploadDocs = rootView.findViewById(id);
      if (btnUploadDocs == null) {
        break missingId;
      }

      id = R.id.et_nsc_referenceNo;
      TextInputEditText etNscReferenceNo = rootView.findViewById(id);
      if (etNscReferenceNo == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because its type does not matter here; LayoutHeaderBinding.bind
      // on the next line turns it into the typed header binding before the lookups resume.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      // The LinearLayout rows are checked one by one like every other view, so removing or
      // renaming any of them in the layout makes bind throw.
      id = R.id.ll_row11;
      LinearLayout llRow11 = rootView.findViewById(id);
      if (llRow11 == null) {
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

      id = R.id.ll_row28;
      LinearLayout llRow28 = rootView.findViewById(id);
      if (llRow28 == null) {
        break missingId;
      }

      id = R.id.ll_row31;
      LinearLayout llRow31 = rootView.findViewById(id);
      if (llRow31 == null) {
        break missingId;
      }

      id = R.id.ll_row52;
      LinearLayout llRow52 = rootView.findViewById(id);
      if (llRow52 == null) {
        break missingId;
      }

      id = R.id.main_cl;
      ConstraintLayout mainCl = rootView.findViewById(id);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.multipleRegSealingUpload_RV;
      RecyclerView multipleRegSealingUploadRV = rootView.findViewById(id);
      if (multipleRegSealingUploadRV == null) {
        break missingId;
      }

      id = R.id.nsc_sealingUpload_detail_CV;
      CardView nscSealingUploadDetailCV = rootView.findViewById(id);
      if (nscSealingUploadDetailCV == null) {
        break missingId;
      }

      id = R.id.progressDialog_nsc_NscSealingUpload;
      ProgressBar progressDialogNscNscSealingUpload = rootView.findViewById(id);
      if (progressDialogNscNscSealingUpload == null) {
        break missingId;
      }

      id = R.id.textField_referenceNo_nsc;
      TextInputLayout textFieldReferenceNoNsc = rootView.findViewById(id);
      if (textFieldReferenceNoNsc == null) {
        break missingId;
      }

      // The eight TextViews from here on are required in the same way; dropping any of them from
      // the layout fails at its own lookup.
      id = R.id.tv_nsc_ContractedLoad_status;
      TextView tvNscContractedLoadStatus = rootView.findViewById(id);
      if (tvNscContractedLoadStatus == null) {
        break missingId;
      }

      id = R.id.tv_nsc_LoadType_status;
      TextView tvNscLoadTypeStatus = rootView.findViewById(id);
      if (tvNscLoadTypeStatus == null) {
        break missingId;
      }

      id = R.id.tv_nsc_mainCategory_status;
      TextView tvNscMainCategoryStatus = rootView.findViewById(id);
      if (tvNscMainCategoryStatus == null) {
        break missingId;
      }

      id = R.id.tv_nsc_meterno;
      TextView tvNscMeterno = rootView.findViewById(id);
      if (tvNscMeterno == null) {
        break missingId;
      }

      id = R.id.tv_nsc_NameAddress_status;
      TextView tvNscNameAddressStatus = rootView.findViewById(id);
      if (tvNscNameAddressStatus == null) {
        break missingId;
      }

      id = R.id.tv_nsc_subcategory_status;
      TextView tvNscSubcategoryStatus = rootView.findViewById(id);
      if (tvNscSubcategoryStatus == null) {
        break missingId;
      }

      id = R.id.tv_nsc_type_code;
      TextView tvNscTypeCode = rootView.findViewById(id);
      if (tvNscTypeCode == null) {
        break missingId;
      }

      id = R.id.tv_RegistrationNo_status;
      TextView tvRegistrationNoStatus = rootView.findViewById(id);
      if (tvRegistrationNoStatus == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ScrollView; a view of another type throws
      // ClassCastException even after all lookups succeed.
      return new NscSealingDocUploadSearchBinding((ScrollView) rootView, btnSearchReference,
          btnUploadDocs, etNscReferenceNo, binding_header, layout3, llRow11, llRow21, llRow22,
          llRow23, llRow24, llRow25, llRow26, llRow27, llRow28, llRow31, llRow52, mainCl,
          multipleRegSealingUploadRV, nscSealingUploadDetailCV, progressDialogNscNscSealingUpload,
          textFieldReferenceNoNsc, tvNscContractedLoadStatus, tvNscLoadTypeStatus,
          tvNscMainCategoryStatus, tvNscMeterno, tvNscNameAddressStatus, tvNscSubcategoryStatus,
          tvNscTypeCode, tvRegistrationNoStatus);
    }
    // Only reached by a break: getResourceName converts the failing numeric id into its
    // package:type/entry form and concat appends it to the fixed text, so a missing btn_uploadDocs
    // gives a message ending in id/btn_uploadDocs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
