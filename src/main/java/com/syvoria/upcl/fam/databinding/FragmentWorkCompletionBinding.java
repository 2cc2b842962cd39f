/*
 * Binds the views of the fragment_work_completion layout into one object whose public final fields
 * give direct access to its buttons, cards, text inputs with their TextInputLayout fields, row
 * layouts, a radio group with two options, and text views. inflate builds the layout and passes
 * its root to bind, and bind can also take a root inflated elsewhere. bind checks every id in a
 * fixed sequence and turns the header view into a nested LayoutHeaderBinding. It constructs the
 * object only if no id is missing, and otherwise throws naming the first absent id. The root must
 * be a ScrollView.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class FragmentWorkCompletionBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers reach the layout root only through that method, since this field
   * is private.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Both buttons are typed as NeumorphButton from the soup.neumorphism library rather than a
   * platform button, so code using them works against that type.
   */
  @NonNull
  public final NeumorphButton btnWorkUpload;

  @NonNull
  public final NeumorphButton buttonNext;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final TextInputEditText etMmPkgDate;

  @NonNull
  public final TextInputEditText etMmpkgNo;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final TextInputEditText etWorkComBy;

  @NonNull
  public final TextInputEditText etWorkComDate;

  /**
   * Nested binding for the header views, built in bind from the view found under R.id.header.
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

  /**
   * mgdOp1 and mgdOp2 are bound as fields separate from mgdRg, so a caller can reach the checked
   * option through either the group or the buttons themselves.
   */
  @NonNull
  public final MaterialRadioButton mgdOp1;

  @NonNull
  public final MaterialRadioButton mgdOp2;

  @NonNull
  public final RadioGroup mgdRg;

  @NonNull
  public final TextInputLayout textFieldMmPkgNo;

  @NonNull
  public final TextInputLayout textFieldRemarks;

  @NonNull
  public final TextInputLayout textFieldWorkComDate;

  @NonNull
  public final TextInputLayout textILMmPkgDate;

  @NonNull
  public final TextInputLayout textILWorkComBy;

  @NonNull
  public final TextView tvApplicantName;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLoadPhase;

  @NonNull
  public final TextView tvRegisteredOnDate;

  @NonNull
  public final TextView tvRegistrationNo;

  @NonNull
  public final TextView tvSupplyType;

  @NonNull
  public final TextView txtApplicationDetail;

  @NonNull
  public final TextView workCompDetail;

  @NonNull
  public final CardView workcompletionCV;

  /**
   * Arguments are positional and many share a type, such as the five TextInputEditText and the
   * five TextInputLayout ones. Reordering them would still compile but would store views in the
   * wrong fields, so the call in bind must list them in this same order.
   */
  private FragmentWorkCompletionBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphButton btnWorkUpload, @NonNull NeumorphButton buttonNext,
      @NonNull CardView detailCV, @NonNull TextInputEditText etMmPkgDate,
      @NonNull TextInputEditText etMmpkgNo, @NonNull TextInputEditText etRemarks,
      @NonNull TextInputEditText etWorkComBy, @NonNull TextInputEditText etWorkComDate,
      @NonNull LayoutHeaderBinding header, @NonNull LinearLayout layout3,
      @NonNull LinearLayout llRow12, @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22,
      @NonNull LinearLayout llRow23, @NonNull MaterialRadioButton mgdOp1,
      @NonNull MaterialRadioButton mgdOp2, @NonNull RadioGroup mgdRg,
      @NonNull TextInputLayout textFieldMmPkgNo, @NonNull TextInputLayout textFieldRemarks,
      @NonNull TextInputLayout textFieldWorkComDate, @NonNull TextInputLayout textILMmPkgDate,
      @NonNull TextInputLayout textILWorkComBy, @NonNull TextView tvApplicantName,
      @NonNull TextView tvCategory, @NonNull TextView tvLoadPhase,
      @NonNull TextView tvRegisteredOnDate, @NonNull TextView tvRegistrationNo,
      @NonNull TextView tvSupplyType, @NonNull TextView txtApplicationDetail,
      @NonNull TextView workCompDetail, @NonNull CardView workcompletionCV) {
    // Each field is assigned once here and never changes, so a binding stays tied to the view tree
    // it was built from; binding a new tree needs a new instance from bind.
    this.rootView = rootView;
    this.btnWorkUpload = btnWorkUpload;
    this.buttonNext = buttonNext;
    this.detailCV = detailCV;
    this.etMmPkgDate = etMmPkgDate;
    this.etMmpkgNo = etMmpkgNo;
    this.etRemarks = etRemarks;
    this.etWorkComBy = etWorkComBy;
    this.etWorkComDate = etWorkComDate;
    this.header = header;
    this.layout3 = layout3;
    this.llRow12 = llRow12;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.mgdOp1 = mgdOp1;
    this.mgdOp2 = mgdOp2;
    this.mgdRg = mgdRg;
    this.textFieldMmPkgNo = textFieldMmPkgNo;
    this.textFieldRemarks = textFieldRemarks;
    this.textFieldWorkComDate = textFieldWorkComDate;
    this.textILMmPkgDate = textILMmPkgDate;
    this.textILWorkComBy = textILWorkComBy;
    this.tvApplicantName = tvApplicantName;
    this.tvCategory = tvCategory;
    this.tvLoadPhase = tvLoadPhase;
    this.tvRegisteredOnDate = tvRegisteredOnDate;
    this.tvRegistrationNo = tvRegistrationNo;
    this.tvSupplyType = tvSupplyType;
    this.txtApplicationDetail = txtApplicationDetail;
    this.workCompDetail = workCompDetail;
    this.workcompletionCV = workcompletionCV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no parent layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_work_completion, parent, false);
    if (attachToParent) {
      // The root is added after inflating, so bind still receives the layout root and the parent
      // holds that same view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkCompletionBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. If btn_work_upload
      // and workcompletion_CV are both absent, only btn_work_upload is named.
      id = R.id.btn_work_upload;
      NeumorphButton btnWorkUpload = rootView.findViewById(id);
      if (btnWorkUpload == null) {
        break missingId;
      }

      id = R.id.button_next;
      NeumorphButton buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.detailCV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.et_mmPkgDate;
      TextInputEditText etMmPkgDate = rootView.findViewById(id);
      if (etMmPkgDate == null) {
        break missingId;
      }

      id = R.id.et_mmpkgNo;
      TextInputEditText etMmpkgNo = rootView.findViewById(id);
      if (etMmpkgNo == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      TextInputEditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_work_comBy;
      TextInputEditText etWorkComBy = rootView.findViewById(id);
      if (etWorkComBy == null) {
        break missingId;
      }

      id = R.id.et_work_comDate;
      TextInputEditText etWorkComDate = rootView.findViewById(id);
      if (etWorkComDate == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The raw header view is not stored; only the LayoutHeaderBinding made from it reaches the
      // constructor.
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

      // The two radio buttons are checked before their group mgd_rg, so a layout lacking both the
      // buttons and the group reports mgd_op1.
      id = R.id.mgd_op1;
      MaterialRadioButton mgdOp1 = rootView.findViewById(id);
      if (mgdOp1 == null) {
        break missingId;
      }

      id = R.id.mgd_op2;
      MaterialRadioButton mgdOp2 = rootView.findViewById(id);
      if (mgdOp2 == null) {
        break missingId;
      }

      id = R.id.mgd_rg;
      RadioGroup mgdRg = rootView.findViewById(id);
      if (mgdRg == null) {
        break missingId;
      }

      id = R.id.textField_mmPkgNo;
      TextInputLayout textFieldMmPkgNo = rootView.findViewById(id);
      if (textFieldMmPkgNo == null) {
        break missingId;
      }

      id = R.id.textField_remarks;
      TextInputLayout textFieldRemarks = rootView.findViewById(id);
      if (textFieldRemarks == null) {
        break missingId;
      }

      id = R.id.textField_work_comDate;
      TextInputLayout textFieldWorkComDate = rootView.findViewById(id);
      if (textFieldWorkComDate == null) {
        break missingId;
      }

      id = R.id.textIL_mmPkgDate;
      TextInputLayout textILMmPkgDate = rootView.findViewById(id);
      if (textILMmPkgDate == null) {
        break missingId;
      }

      id = R.id.textIL_work_comBy;
      TextInputLayout textILWorkComBy = rootView.findViewById(id);
      if (textILWorkComBy == null) {
        break missingId;
      }

      id = R.id.tv_applicantName;
      TextView tvApplicantName = rootView.findViewById(id);
      if (tvApplicantName == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_loadPhase;
      TextView tvLoadPhase = rootView.findViewById(id);
      if (tvLoadPhase == null) {
        break missingId;
      }

      id = R.id.tv_registeredOnDate;
      TextView tvRegisteredOnDate = rootView.findViewById(id);
      if (tvRegisteredOnDate == null) {
        break missingId;
      }

      id = R.id.tv_registrationNo;
      TextView tvRegistrationNo = rootView.findViewById(id);
      if (tvRegistrationNo == null) {
        break missingId;
      }

      id = R.id.tv_supplyType;
      TextView tvSupplyType = rootView.findViewById(id);
      if (tvSupplyType == null) {
        break missingId;
      }

      id = R.id.txtApplicationDetail;
      TextView txtApplicationDetail = rootView.findViewById(id);
      if (txtApplicationDetail == null) {
        break missingId;
      }

      id = R.id.workCompDetail;
      TextView workCompDetail = rootView.findViewById(id);
      if (workCompDetail == null) {
        break missingId;
      }

      // This is the last lookup; a layout missing only this card still fails, after all thirty
      // earlier lookups have succeeded.
      id = R.id.workcompletion_CV;
      CardView workcompletionCV = rootView.findViewById(id);
      if (workcompletionCV == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the cast to ScrollView throws
      // ClassCastException if the root has another type.
      return new FragmentWorkCompletionBinding((ScrollView) rootView, btnWorkUpload, buttonNext,
          detailCV, etMmPkgDate, etMmpkgNo, etRemarks, etWorkComBy, etWorkComDate, binding_header,
          layout3, llRow12, llRow21, llRow22, llRow23, mgdOp1, mgdOp2, mgdRg, textFieldMmPkgNo,
          textFieldRemarks, textFieldWorkComDate, textILMmPkgDate, textILWorkComBy, tvApplicantName,
          tvCategory, tvLoadPhase, tvRegisteredOnDate, tvRegistrationNo, tvSupplyType,
          txtApplicationDetail, workCompDetail, workcompletionCV);
    }
    // getResourceName turns the numeric id into a readable name for the message, such as
    // package:id/mgd_rg. It would itself throw Resources.NotFoundException for an id absent from
    // the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
