/*
 * Wraps the meter allocation screen's layout, a ScrollView tree, and hands callers typed
 * references to its fields, buttons, cards and rows. Control runs one way: either inflate overload
 * builds the tree from R.layout.fragment_meter_allocation and passes its root to bind. bind looks
 * up every required child by id in a fixed order and then calls the private constructor, which
 * stores them all in public final fields. The header child is an included layout, so it is wrapped
 * in its own LayoutHeaderBinding rather than stored as a plain view. If any required view is
 * absent, bind throws a NullPointerException naming the first missing id, and no instance is
 * created.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
 * Holds only references and never sets text, listeners or visibility itself. Since the constructor
 * is private, bind is the only way to get an instance, and every field has passed a null check
 * before it is stored.
 */
public final class FragmentMeterAllocationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * ScrollView, so a root of any other type fails at that cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * autvMtravl1 and autvMtravl2 are AutoCompleteTextView fields, found under ids autv_mtravl1 and
   * autv_mtravl2. They sit beside textILMtravl1 and textILMtravl2, the TextInputLayout fields with
   * matching names.
   */
  @NonNull
  public final AutoCompleteTextView autvMtravl1;

  @NonNull
  public final AutoCompleteTextView autvMtravl2;

  /**
   * The four buttons are NeumorphButton views from the soup.neumorphism library. This class
   * attaches no click handling, so whatever uses the binding must wire it.
   */
  @NonNull
  public final NeumorphButton buttonBack;

  @NonNull
  public final NeumorphButton buttonReset;

  @NonNull
  public final NeumorphButton buttonSubmit;

  @NonNull
  public final NeumorphButton buttonWorkCompletion;

  @NonNull
  public final CardView detailCV;

  /**
   * The editable text fields are TextInputEditText, so callers read what the user typed through
   * getText on these fields.
   */
  @NonNull
  public final TextInputEditText etDialFactor;

  @NonNull
  public final TextInputEditText etMtrAlloDate;

  @NonNull
  public final TextInputEditText etMtrCapacity;

  @NonNull
  public final TextInputEditText etMtrDigit;

  @NonNull
  public final TextInputEditText etMtrMake;

  @NonNull
  public final TextInputEditText etMtrNumber;

  @NonNull
  public final TextInputEditText etMtrOpenReading;

  @NonNull
  public final TextInputEditText etMtrPhase;

  @NonNull
  public final TextInputEditText etMtrSINo;

  @NonNull
  public final TextInputEditText etMtrTestLabNo;

  @NonNull
  public final TextInputEditText etMtrType;

  @NonNull
  public final TextInputEditText etRemarks;

  /**
   * This is a LayoutHeaderBinding rather than a View. Callers reach the header's children through
   * it, and the header's own root view is reached through that binding.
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
   * These TextInputLayout fields are the containers around the edit fields. Hints and error
   * messages are set on the layout, while the text itself lives in the TextInputEditText fields.
   */
  @NonNull
  public final TextInputLayout textFieldAcNo;

  @NonNull
  public final TextInputLayout textFieldMtrAlloDate;

  @NonNull
  public final TextInputLayout textFieldMtrMake;

  @NonNull
  public final TextInputLayout textFieldMtrOpenReading;

  @NonNull
  public final TextInputLayout textFieldMtrType;

  @NonNull
  public final TextInputLayout textFieldMtrdigit;

  @NonNull
  public final TextInputLayout textFieldRemarks;

  @NonNull
  public final TextInputLayout textILMtrCapacity;

  @NonNull
  public final TextInputLayout textILMtrDailFactor;

  @NonNull
  public final TextInputLayout textILMtrPhase;

  @NonNull
  public final TextInputLayout textILMtrSINo;

  @NonNull
  public final TextInputLayout textILMtrTestLabNo;

  @NonNull
  public final TextInputLayout textILMtravl1;

  @NonNull
  public final TextInputLayout textILMtravl2;

  /**
   * These plain TextView fields are display-only labels, and bind only checks that they are
   * present.
   */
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
   * The parameter order must match the argument order in the single call inside bind. Many
   * parameters share a type, so swapping two of them would still compile but would quietly store
   * the wrong view in a field.
   */
  private FragmentMeterAllocationBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvMtravl1, @NonNull AutoCompleteTextView autvMtravl2,
      @NonNull NeumorphButton buttonBack, @NonNull NeumorphButton buttonReset,
      @NonNull NeumorphButton buttonSubmit, @NonNull NeumorphButton buttonWorkCompletion,
      @NonNull CardView detailCV, @NonNull TextInputEditText etDialFactor,
      @NonNull TextInputEditText etMtrAlloDate, @NonNull TextInputEditText etMtrCapacity,
      @NonNull TextInputEditText etMtrDigit, @NonNull TextInputEditText etMtrMake,
      @NonNull TextInputEditText etMtrNumber, @NonNull TextInputEditText etMtrOpenReading,
      @NonNull TextInputEditText etMtrPhase, @NonNull TextInputEditText etMtrSINo,
      @NonNull TextInputEditText etMtrTestLabNo, @NonNull TextInputEditText etMtrType,
      @NonNull TextInputEditText etRemarks, @NonNull LayoutHeaderBinding header,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llRow12, @NonNull LinearLayout llRow21,
      @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23,
      @NonNull TextInputLayout textFieldAcNo, @NonNull TextInputLayout textFieldMtrAlloDate,
      @NonNull TextInputLayout textFieldMtrMake, @NonNull TextInputLayout textFieldMtrOpenReading,
      @NonNull TextInputLayout textFieldMtrType, @NonNull TextInputLayout textFieldMtrdigit,
      @NonNull TextInputLayout textFieldRemarks, @NonNull TextInputLayout textILMtrCapacity,
      @NonNull TextInputLayout textILMtrDailFactor, @NonNull TextInputLayout textILMtrPhase,
      @NonNull TextInputLayout textILMtrSINo, @NonNull TextInputLayout textILMtrTestLabNo,
      @NonNull TextInputLayout textILMtravl1, @NonNull TextInputLayout textILMtravl2,
      @NonNull TextView tvApplicantName, @NonNull TextView tvCategory,
      @NonNull TextView tvLoadPhase, @NonNull TextView tvRegisteredOnDate,
      @NonNull TextView tvRegistrationNo, @NonNull TextView tvSupplyType,
      @NonNull TextView txtApplicationDetail, @NonNull TextView workCompDetail,
      @NonNull CardView workcompletionCV) {
    // Each argument is copied into the same-named field, with no checks here; the null checks have
    // already been done by bind.
    this.rootView = rootView;
    this.autvMtravl1 = autvMtravl1;
    this.autvMtravl2 = autvMtravl2;
    this.buttonBack = buttonBack;
    this.buttonReset = buttonReset;
    this.buttonSubmit = buttonSubmit;
    this.buttonWorkCompletion = buttonWorkCompletion;
    this.detailCV = detailCV;
    this.etDialFactor = etDialFactor;
    this.etMtrAlloDate = etMtrAlloDate;
    this.etMtrCapacity = etMtrCapacity;
    this.etMtrDigit = etMtrDigit;
    this.etMtrMake = etMtrMake;
    this.etMtrNumber = etMtrNumber;
    this.etMtrOpenReading = etMtrOpenReading;
    this.etMtrPhase = etMtrPhase;
    this.etMtrSINo = etMtrSINo;
    this.etMtrTestLabNo = etMtrTestLabNo;
    this.etMtrType = etMtrType;
    this.etRemarks = etRemarks;
    this.header = header;
    this.layout3 = layout3;
    this.llRow12 = llRow12;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.textFieldAcNo = textFieldAcNo;
    this.textFieldMtrAlloDate = textFieldMtrAlloDate;
    this.textFieldMtrMake = textFieldMtrMake;
    this.textFieldMtrOpenReading = textFieldMtrOpenReading;
    this.textFieldMtrType = textFieldMtrType;
    this.textFieldMtrdigit = textFieldMtrdigit;
    this.textFieldRemarks = textFieldRemarks;
    this.textILMtrCapacity = textILMtrCapacity;
    this.textILMtrDailFactor = textILMtrDailFactor;
    this.textILMtrPhase = textILMtrPhase;
    this.textILMtrSINo = textILMtrSINo;
    this.textILMtrTestLabNo = textILMtrTestLabNo;
    this.textILMtravl1 = textILMtravl1;
    this.textILMtravl2 = textILMtravl2;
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

  /**
   * The return type is narrowed from View to ScrollView, so callers can use scroll methods without
   * a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Because no parent is passed, the layout_ attributes on the XML root are not resolved against
   * any parent. The returned root is also not attached anywhere, so the caller must add getRoot()
   * to a container or set it as content.
   */
  @NonNull
  public static FragmentMeterAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentMeterAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. With true, LayoutInflater.inflate returns the parent instead of
    // the new root, and bind would then search the wrong view and cast the parent to ScrollView.
    // Passing parent still lets the root's layout params be built for that parent type.
    View root = inflater.inflate(R.layout.fragment_meter_allocation, parent, false);
    // Adding the view by hand after inflating gives the same end state as attaching during
    // inflation. The difference is that root still refers to the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing id fails here. If
    // attachToParent was true, the view has already been added to parent by the time that happens.
    return bind(root);
  }

  /**
   * Accepts any already-built view tree, such as one created by a fragment. Each findViewById
   * searches the whole subtree below rootView and returns null when no view carries the id. With
   * duplicate ids, the first match in traversal order is stored.
   */
  @NonNull
  public static FragmentMeterAllocationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block either returns a complete binding or falls out the bottom. Code after the block
    // runs only on a break, so reaching it always means a view was missing.
    missingId: {
      // Each step assigns id first and then looks it up, so on a break id holds exactly the id
      // that failed. For example, if autv_mtravl1 exists but autv_mtravl2 does not, the break
      // comes at the second step with id still set to autv_mtravl2.
      id = R.id.autv_mtravl1;
      AutoCompleteTextView autvMtravl1 = rootView.findViewById(id);
      if (autvMtravl1 == null) {
        break missingId;
      }

      id = R.id.autv_mtravl2;
      AutoCompleteTextView autvMtravl2 = rootView.findViewById(id);
      if (autvMtravl2 == null) {
        break missingId;
      }

      id = R.id.button_back;
      NeumorphButton buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_reset;
      NeumorphButton buttonReset = rootView.findViewById(id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.button_submit;
      NeumorphButton buttonSubmit = rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.button_workCompletion;
      NeumorphButton buttonWorkCompletion = rootView.findViewById(id);
      if (buttonWorkCompletion == null) {
        break missingId;
      }

      id = R.id.detailCV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.etDialFactor;
      TextInputEditText etDialFactor = rootView.findViewById(id);
      if (etDialFactor == null) {
        break missingId;
      }

      id = R.id.et_mtrAlloDate;
      TextInputEditText etMtrAlloDate = rootView.findViewById(id);
      if (etMtrAlloDate == null) {
        break missingId;
      }

      id = R.id.etMtrCapacity;
      TextInputEditText etMtrCapacity = rootView.findViewById(id);
      if (etMtrCapacity == null) {
        break missingId;
      }

      id = R.id.et_mtr_digit;
      TextInputEditText etMtrDigit = rootView.findViewById(id);
      if (etMtrDigit == null) {
        break missingId;
      }

      id = R.id.et_mtr_make;
      TextInputEditText etMtrMake = rootView.findViewById(id);
      if (etMtrMake == null) {
        break missingId;
      }

      id = R.id.et_mtrNumber;
      TextInputEditText etMtrNumber = rootView.findViewById(id);
      if (etMtrNumber == null) {
        break missingId;
      }

      id = R.id.et_mtrOpenReading;
      TextInputEditText etMtrOpenReading = rootView.findViewById(id);
      if (etMtrOpenReading == null) {
        break missingId;
      }

      id = R.id.etMtrPhase;
      TextInputEditText etMtrPhase = rootView.findViewById(id);
      if (etMtrPhase == null) {
        break missingId;
      }

      id = R.id.et_mtrSINo;
      TextInputEditText etMtrSINo = rootView.findViewById(id);
      if (etMtrSINo == null) {
        break missingId;
      }

      id = R.id.et_mtrTestLabNo;
      TextInputEditText etMtrTestLabNo = rootView.findViewById(id);
      if (etMtrTestLabNo == null) {
        break missingId;
      }

      id = R.id.et_mtr_type;
      TextInputEditText etMtrType = rootView.findViewById(id);
      if (etMtrType == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      TextInputEditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      // The header is fetched as a plain View because it is the root of an included layout. Only
      // its presence is checked here, and its inner views are resolved by LayoutHeaderBinding.bind
      // in the next step.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is bound before the later lookups run. It is therefore wrapped even when a
      // later view turns out to be missing and the whole call fails.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      // The lookup order after the header must stay in step with the constructor's parameter list.
      // Otherwise a missing view could be reported under a different name than the field it fills.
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

      // textField_acNo is required like every other id. Removing it from the layout makes bind
      // fail even though nothing in this class reads it.
      id = R.id.textField_acNo;
      TextInputLayout textFieldAcNo = rootView.findViewById(id);
      if (textFieldAcNo == null) {
        break missingId;
      }

      id = R.id.textField_mtrAlloDate;
      TextInputLayout textFieldMtrAlloDate = rootView.findViewById(id);
      if (textFieldMtrAlloDate == null) {
        break missingId;
      }

      id = R.id.textField_mtrMake;
      TextInputLayout textFieldMtrMake = rootView.findViewById(id);
      if (textFieldMtrMake == null) {
        break missingId;
      }

      id = R.id.textField_mtrOpenReading;
      TextInputLayout textFieldMtrOpenReading = rootView.findViewById(id);
      if (textFieldMtrOpenReading == null) {
        break missingId;
      }

      id = R.id.textField_mtr_type;
      TextInputLayout textFieldMtrType = rootView.findViewById(id);
      if (textFieldMtrType == null) {
        break missingId;
      }

      id = R.id.textField_mtrdigit;
      TextInputLayout textFieldMtrdigit = rootView.findViewById(id);
      if (textFieldMtrdigit == null) {
        break missingId;
      }

      id = R.id.textField_remarks;
      TextInputLayout textFieldRemarks = rootView.findViewById(id);
      if (textFieldRemarks == null) {
        break missingId;
      }

      id = R.id.textIL_mtrCapacity;
      TextInputLayout textILMtrCapacity = rootView.findViewById(id);
      if (textILMtrCapacity == null) {
        break missingId;
      }

      id = R.id.textIL_mtrDailFactor;
      TextInputLayout textILMtrDailFactor = rootView.findViewById(id);
      if (textILMtrDailFactor == null) {
        break missingId;
      }

      id = R.id.textIL_mtrPhase;
      TextInputLayout textILMtrPhase = rootView.findViewById(id);
      if (textILMtrPhase == null) {
        break missingId;
      }

      id = R.id.textIL_mtrSINo;
      TextInputLayout textILMtrSINo = rootView.findViewById(id);
      if (textILMtrSINo == null) {
        break missingId;
      }

      id = R.id.textIL_mtrTestLabNo;
      TextInputLayout textILMtrTestLabNo = rootView.findViewById(id);
      if (textILMtrTestLabNo == null) {
        break missingId;
      }

      id = R.id.textIL_mtravl1;
      TextInputLayout textILMtravl1 = rootView.findViewById(id);
      if (textILMtravl1 == null) {
        break missingId;
      }

      id = R.id.textIL_mtravl2;
      TextInputLayout textILMtravl2 = rootView.findViewById(id);
      if (textILMtravl2 == null) {
        break missingId;
      }

      id = R.id.tvApplicantName;
      TextView tvApplicantName = rootView.findViewById(id);
      if (tvApplicantName == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvLoadPhase;
      TextView tvLoadPhase = rootView.findViewById(id);
      if (tvLoadPhase == null) {
        break missingId;
      }

      id = R.id.tvRegisteredOnDate;
      TextView tvRegisteredOnDate = rootView.findViewById(id);
      if (tvRegisteredOnDate == null) {
        break missingId;
      }

      id = R.id.tvRegistrationNo;
      TextView tvRegistrationNo = rootView.findViewById(id);
      if (tvRegistrationNo == null) {
        break missingId;
      }

      id = R.id.tvSupplyType;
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

      // This is the last check. If every earlier view exists, only workcompletion_CV can still
      // stop construction.
      id = R.id.workcompletion_CV;
      CardView workcompletionCV = rootView.findViewById(id);
      if (workcompletionCV == null) {
        break missingId;
      }

      // This is reached only when all 48 lookups succeeded. rootView itself is never looked up by
      // id, so its only check is this cast, which throws ClassCastException if it is not a
      // ScrollView.
      return new FragmentMeterAllocationBinding((ScrollView) rootView, autvMtravl1, autvMtravl2,
          buttonBack, buttonReset, buttonSubmit, buttonWorkCompletion, detailCV, etDialFactor,
          etMtrAlloDate, etMtrCapacity, etMtrDigit, etMtrMake, etMtrNumber, etMtrOpenReading,
          etMtrPhase, etMtrSINo, etMtrTestLabNo, etMtrType, etRemarks, headerBinding, layout3,
          llRow12, llRow21, llRow22, llRow23, textFieldAcNo, textFieldMtrAlloDate, textFieldMtrMake,
          textFieldMtrOpenReading, textFieldMtrType, textFieldMtrdigit, textFieldRemarks,
          textILMtrCapacity, textILMtrDailFactor, textILMtrPhase, textILMtrSINo, textILMtrTestLabNo,
          textILMtravl1, textILMtravl2, tvApplicantName, tvCategory, tvLoadPhase,
          tvRegisteredOnDate, tvRegistrationNo, tvSupplyType, txtApplicationDetail, workCompDetail,
          workcompletionCV);
    }
    // id still holds the value assigned just before the failing lookup, so this names the first
    // missing view in lookup order. For example, if only et_remarks is absent, this yields a name
    // like "com.syvoria.upcl.fam:id/et_remarks".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used rather than returning null, so any caller of bind or inflate
    // gets either a fully populated binding or an exception. Its message joins the fixed prefix
    // with the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
