/*
 * Holds typed references to the views of the fragment_load_enhancement_nsc layout, so callers can
 * reach them without doing their own lookups. Two inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds every required child by ID, binds the nested header
 * through LayoutHeaderBinding, and hands everything to the private constructor. bind can also be
 * called directly on a tree inflated elsewhere. If any required child is absent, bind stops at the
 * first missing one and throws a NullPointerException naming its resource, so a returned instance
 * always has every field set.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

import soup.neumorphism.NeumorphButton;

/**
 * Implements ViewBinding, whose contract requires only getRoot; every other member belongs to this
 * layout alone. Instances cannot change after construction because all fields are final and set
 * once, so a caller that inflates the layout again must create a new binding instead of reusing an
 * old one.
 */
public final class FragmentLoadEnhancementNscBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is typed ScrollView because bind casts the root to that type, so the
   * layout's outermost element must be a ScrollView. It stays private and is exposed only through
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnGeneratePdf;

  /**
   * NeumorphButton comes from the soup.neumorphism library. The view under btn_register must be of
   * that class, or bind fails with a ClassCastException at its assignment.
   */
  @NonNull
  public final NeumorphButton btnRegister;

  @NonNull
  public final NeumorphButton btnUploadAdhaar;

  @NonNull
  public final NeumorphButton btnUploadLoadDocs;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final ConstraintLayout detailCl;

  @NonNull
  public final ConstraintLayout detailMainLayout;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final EditText etRqdNewLoad;

  /**
   * Unlike the other fields, header is not a View but a nested binding for the included header
   * layout. Its children are reached as fields of header, and its root through header.getRoot().
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView headerTextPhoto;

  @NonNull
  public final TextView headerTextSign;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llAdhaar;

  @NonNull
  public final LinearLayout llDocsUpload;

  @NonNull
  public final LinearLayout llLoadDocs;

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
  public final TextView note;

  @NonNull
  public final ConstraintLayout pdfLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * LottieAnimationView comes from the com.airbnb.lottie library. Like every field here it must
   * exist in the layout even if a caller keeps it hidden, because visibility does not affect
   * findViewById.
   */
  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextView selectAdhaarDocs;

  @NonNull
  public final TextView selectLoadDocs;

  @NonNull
  public final TextInputLayout textFieldAcNo;

  @NonNull
  public final TextView textViewSearchBy;

  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvAddSecurity;

  @NonNull
  public final TextView tvAdditionLoad;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApplicantName;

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
  public final TextView tvKvah;

  @NonNull
  public final TextView tvKwh;

  @NonNull
  public final TextView tvLoadMetric;

  @NonNull
  public final TextView tvOffice;

  @NonNull
  public final TextView tvRecordDemand;

  @NonNull
  public final TextView tvSanctionLoad;

  @NonNull
  public final TextView tvSecurityDeposited;

  @NonNull
  public final TextView tvServiceNumber;

  @NonNull
  public final TextView tvSupplyReleaseDate;

  @NonNull
  public final TextView tvSupplyType;

  @NonNull
  public final TextView viewAdhaar;

  @NonNull
  public final TextView viewLoadForm;

  /**
   * Private, so instances come only from bind or the inflate overloads, which guarantee no
   * argument is null. The parameter order must match the argument order in bind exactly. Many
   * neighbouring parameters share a type, such as the long runs of TextView and LinearLayout, so a
   * swap would still compile but would store views in the wrong fields.
   */
  private FragmentLoadEnhancementNscBinding(@NonNull ScrollView rootView, @NonNull Button btnAdd,
      @NonNull Button btnGeneratePdf, @NonNull NeumorphButton btnRegister,
      @NonNull NeumorphButton btnUploadAdhaar, @NonNull NeumorphButton btnUploadLoadDocs,
      @NonNull CardView detailCV, @NonNull ConstraintLayout detailCl,
      @NonNull ConstraintLayout detailMainLayout, @NonNull TextInputEditText etAccountNumber,
      @NonNull EditText etRqdNewLoad, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull TextView headerTextPhoto,
      @NonNull TextView headerTextSign, @NonNull LinearLayout layout3, @NonNull LinearLayout llAdhaar,
      @NonNull LinearLayout llDocsUpload, @NonNull LinearLayout llLoadDocs,
      @NonNull LinearLayout llNewLoad, @NonNull LinearLayout llRo4, @NonNull LinearLayout llRow1,
      @NonNull LinearLayout llRow10, @NonNull LinearLayout llRow14, @NonNull LinearLayout llRow2,
      @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23,
      @NonNull LinearLayout llRow3, @NonNull LinearLayout llRow8, @NonNull LinearLayout llRow9,
      @NonNull LinearLayout llSubdiv, @NonNull TextView note, @NonNull ConstraintLayout pdfLayout,
      @NonNull RecyclerView recyclerView, @NonNull LottieAnimationView searchloader,
      @NonNull TextView selectAdhaarDocs, @NonNull TextView selectLoadDocs,
      @NonNull TextInputLayout textFieldAcNo, @NonNull TextView textViewSearchBy,
      @NonNull TextView tvAccountNum, @NonNull TextView tvAddSecurity,
      @NonNull TextView tvAdditionLoad, @NonNull TextView tvAddress,
      @NonNull TextView tvApplicantName, @NonNull TextView tvBillMonth,
      @NonNull TextView tvBillType, @NonNull TextView tvBillYear, @NonNull TextView tvCategory,
      @NonNull TextView tvDistrict, @NonNull TextView tvKvah, @NonNull TextView tvKwh,
      @NonNull TextView tvLoadMetric, @NonNull TextView tvOffice,
      @NonNull TextView tvRecordDemand, @NonNull TextView tvSanctionLoad,
      @NonNull TextView tvSecurityDeposited, @NonNull TextView tvServiceNumber,
      @NonNull TextView tvSupplyReleaseDate, @NonNull TextView tvSupplyType,
      @NonNull TextView viewAdhaar, @NonNull TextView viewLoadForm) {
    // Plain field stores with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnGeneratePdf = btnGeneratePdf;
    this.btnRegister = btnRegister;
    this.btnUploadAdhaar = btnUploadAdhaar;
    this.btnUploadLoadDocs = btnUploadLoadDocs;
    this.detailCV = detailCV;
    this.detailCl = detailCl;
    this.detailMainLayout = detailMainLayout;
    this.etAccountNumber = etAccountNumber;
    this.etRqdNewLoad = etRqdNewLoad;
    this.header = header;
    this.headerText = headerText;
    this.headerTextPhoto = headerTextPhoto;
    this.headerTextSign = headerTextSign;
    this.layout3 = layout3;
    this.llAdhaar = llAdhaar;
    this.llDocsUpload = llDocsUpload;
    this.llLoadDocs = llLoadDocs;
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
    this.note = note;
    this.pdfLayout = pdfLayout;
    this.recyclerView = recyclerView;
    this.searchloader = searchloader;
    this.selectAdhaarDocs = selectAdhaarDocs;
    this.selectLoadDocs = selectLoadDocs;
    this.textFieldAcNo = textFieldAcNo;
    this.textViewSearchBy = textViewSearchBy;
    this.tvAccountNum = tvAccountNum;
    this.tvAddSecurity = tvAddSecurity;
    this.tvAdditionLoad = tvAdditionLoad;
    this.tvAddress = tvAddress;
    this.tvApplicantName = tvApplicantName;
    this.tvBillMonth = tvBillMonth;
    this.tvBillType = tvBillType;
    this.tvBillYear = tvBillYear;
    this.tvCategory = tvCategory;
    this.tvDistrict = tvDistrict;
    this.tvKvah = tvKvah;
    this.tvKwh = tvKwh;
    this.tvLoadMetric = tvLoadMetric;
    this.tvOffice = tvOffice;
    this.tvRecordDemand = tvRecordDemand;
    this.tvSanctionLoad = tvSanctionLoad;
    this.tvSecurityDeposited = tvSecurityDeposited;
    this.tvServiceNumber = tvServiceNumber;
    this.tvSupplyReleaseDate = tvSupplyReleaseDate;
    this.tvSupplyType = tvSupplyType;
    this.viewAdhaar = viewAdhaar;
    this.viewLoadForm = viewLoadForm;
  }

  /**
   * Returns the ScrollView stored at construction, the same object bind received. It is the view
   * to hand back as a fragment's content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attaching. The root is
   * therefore inflated without parent layout params, and the caller must add it somewhere or
   * return it as content.
   */
  @NonNull
  public static FragmentLoadEnhancementNscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, the root is also
   * appended to parent as its last child.
   */
  @NonNull
  public static FragmentLoadEnhancementNscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to LayoutInflater here. When LayoutInflater attaches, it returns the
    // parent rather than the layout root, so passing false guarantees bind receives the root. A
    // non-null parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.fragment_load_enhancement_nsc, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true; otherwise the addView call below dereferences null and throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups are left to bind, so an inflated tree missing a required view fails here with
    // the same exception as a direct bind call. When attachToParent was true, the root is already
    // inside parent by the time this fails.
    return bind(root);
  }

  /**
   * Finds each required view inside rootView and returns a binding only if all of them are
   * present. findViewById searches rootView itself and all its descendants, so an ID may sit at
   * any depth. Lookups run in a fixed order and the first null ends the search without checking
   * later views, so fixing one missing ID may reveal another on the next run.
   */
  @NonNull
  public static FragmentLoadEnhancementNscBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be named in the exception.
    int id;
    // A labeled block works as a forward jump. Every failed check breaks out to the code after the
    // block, where id still holds the ID of the missing view. The success path leaves only through
    // the return at the block's end, so reaching the lines after the block always means a view was
    // missing.
    missingId: {
      // Setting id before each lookup is what lets the failure path report the right view. If a
      // lookup were moved without its id assignment, the exception would name the wrong resource.
      id = R.id.btnAdd;
      // findViewById is generic, so its result is cast to the declared local type on assignment.
      // If a view with this ID exists but has a different class, a ClassCastException is thrown
      // here instead of the missing-view exception below.
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnGeneratePdf;
      Button btnGeneratePdf = rootView.findViewById(id);
      if (btnGeneratePdf == null) {
        break missingId;
      }

      id = R.id.btn_register;
      NeumorphButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_uploadAdhaar;
      NeumorphButton btnUploadAdhaar = rootView.findViewById(id);
      if (btnUploadAdhaar == null) {
        break missingId;
      }

      id = R.id.btn_uploadLoadDocs;
      NeumorphButton btnUploadLoadDocs = rootView.findViewById(id);
      if (btnUploadLoadDocs == null) {
        break missingId;
      }

      id = R.id.detailCV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.detail_cl;
      ConstraintLayout detailCl = rootView.findViewById(id);
      if (detailCl == null) {
        break missingId;
      }

      id = R.id.detail_main_layout;
      ConstraintLayout detailMainLayout = rootView.findViewById(id);
      if (detailMainLayout == null) {
        break missingId;
      }

      id = R.id.et_accountNumber;
      TextInputEditText etAccountNumber = rootView.findViewById(id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_rqdNewLoad;
      EditText etRqdNewLoad = rootView.findViewById(id);
      if (etRqdNewLoad == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is fetched as a plain View because it is the root of an included layout and is
      // bound separately on the next step.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // LayoutHeaderBinding.bind looks up the header's own children, so views inside the header
      // are required by that call and are not checked in this block. It runs after the header
      // lookup and before headerText, so if it throws, bind ends there and none of the later views
      // are looked up.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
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

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_adhaar;
      LinearLayout llAdhaar = rootView.findViewById(id);
      if (llAdhaar == null) {
        break missingId;
      }

      id = R.id.ll_docsUpload;
      LinearLayout llDocsUpload = rootView.findViewById(id);
      if (llDocsUpload == null) {
        break missingId;
      }

      id = R.id.ll_loadDocs;
      LinearLayout llLoadDocs = rootView.findViewById(id);
      if (llLoadDocs == null) {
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

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.pdf_layout;
      ConstraintLayout pdfLayout = rootView.findViewById(id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.selectAdhaarDocs;
      TextView selectAdhaarDocs = rootView.findViewById(id);
      if (selectAdhaarDocs == null) {
        break missingId;
      }

      id = R.id.selectLoadDocs;
      TextView selectLoadDocs = rootView.findViewById(id);
      if (selectLoadDocs == null) {
        break missingId;
      }

      id = R.id.textField_acNo;
      TextInputLayout textFieldAcNo = rootView.findViewById(id);
      if (textFieldAcNo == null) {
        break missingId;
      }

      id = R.id.textView_searchBy;
      TextView textViewSearchBy = rootView.findViewById(id);
      if (textViewSearchBy == null) {
        break missingId;
      }

      id = R.id.tv_accountNum;
      TextView tvAccountNum = rootView.findViewById(id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_addSecurity;
      TextView tvAddSecurity = rootView.findViewById(id);
      if (tvAddSecurity == null) {
        break missingId;
      }

      id = R.id.tv_additionLoad;
      TextView tvAdditionLoad = rootView.findViewById(id);
      if (tvAdditionLoad == null) {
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

      id = R.id.tv_loadMetric;
      TextView tvLoadMetric = rootView.findViewById(id);
      if (tvLoadMetric == null) {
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

      id = R.id.tv_securityDeposited;
      TextView tvSecurityDeposited = rootView.findViewById(id);
      if (tvSecurityDeposited == null) {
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

      // The ID tv_supply_Type differs in case from its neighbours but is still stored as
      // tvSupplyType. Renaming the ID in the layout also means changing this R.id reference, or
      // the code will not compile.
      id = R.id.tv_supply_Type;
      TextView tvSupplyType = rootView.findViewById(id);
      if (tvSupplyType == null) {
        break missingId;
      }

      id = R.id.viewAdhaar;
      TextView viewAdhaar = rootView.findViewById(id);
      if (viewAdhaar == null) {
        break missingId;
      }

      id = R.id.viewLoadForm;
      TextView viewLoadForm = rootView.findViewById(id);
      if (viewLoadForm == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast requires the root to be a
      // ScrollView; any other root class throws a ClassCastException here even though all children
      // were found.
      return new FragmentLoadEnhancementNscBinding((ScrollView) rootView, btnAdd, btnGeneratePdf,
          btnRegister, btnUploadAdhaar, btnUploadLoadDocs, detailCV, detailCl, detailMainLayout,
          etAccountNumber, etRqdNewLoad, binding_header, headerText, headerTextPhoto,
          headerTextSign, layout3, llAdhaar, llDocsUpload, llLoadDocs, llNewLoad, llRo4, llRow1,
          llRow10, llRow14, llRow2, llRow21, llRow22, llRow23, llRow3, llRow8, llRow9, llSubdiv,
          note, pdfLayout, recyclerView, searchloader, selectAdhaarDocs, selectLoadDocs,
          textFieldAcNo, textViewSearchBy, tvAccountNum, tvAddSecurity, tvAdditionLoad, tvAddress,
          tvApplicantName, tvBillMonth, tvBillType, tvBillYear, tvCategory, tvDistrict, tvKvah,
          tvKwh, tvLoadMetric, tvOffice, tvRecordDemand, tvSanctionLoad, tvSecurityDeposited,
          tvServiceNumber, tvSupplyReleaseDate, tvSupplyType, viewAdhaar, viewLoadForm);
    }
    // Runs only after a break, so id identifies the first view that was missing. getResourceName
    // turns the integer ID into its full name in the form package:type/entry. For example, if the
    // btnGeneratePdf lookup returned null, id still holds R.id.btnGeneratePdf and the message
    // names that resource with type id and entry btnGeneratePdf.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a plain NullPointerException, so code that catches that type also catches this
    // failure. The message carries the readable resource name instead of a raw integer, which
    // makes the failing layout entry easy to find in logs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
