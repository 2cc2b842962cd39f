/*
 * Binds the activity_pospayment layout, rooted at a ScrollView, to typed fields. inflate builds
 * the tree and passes its root to bind, which finds each required view by id and hands them to the
 * private constructor. The header entry is an included layout: its view is found like the others
 * but wrapped by LayoutHeaderBinding.bind, and the field keeps that nested binding rather than the
 * raw view. Resource ids often use underscores, such as tv_billNo, while the fields use camel
 * case, such as tvBillNo. A missing view makes bind throw NullPointerException naming the first
 * one in lookup order.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class ActivityPospaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view passed to bind, after a cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout acNoCL;

  /**
   * The view with id btn_fetchDetail must be a NeumorphButton or a subclass of it, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NeumorphButton btnFetchDetail;

  @NonNull
  public final AppCompatButton btnPayNow;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextInputEditText etAccountNumberScNo;

  /**
   * This binding only holds the reference and does not add or manage any fragments.
   */
  @NonNull
  public final FragmentContainerView fragContainer;

  /**
   * Holds a LayoutHeaderBinding for the included header, so the views inside it are reached
   * through that binding's members rather than directly on this class.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Looked up on this layout's root, separately from the header binding, and required in its own
   * right.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llContractedLoad;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final ConstraintLayout mainCLPos;

  @NonNull
  public final MaterialRadioButton rbAccNo;

  @NonNull
  public final MaterialRadioButton rbMtrNo;

  @NonNull
  public final RadioGroup rgSelectOption;

  @NonNull
  public final TextInputLayout textFieldAcNo;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAsdAmount;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvContractedLoad;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvScno;

  @NonNull
  public final TextView tvSubdivision;

  /**
   * Private, so instances come only from bind. The parameter order must match the return statement
   * in bind.
   */
  private ActivityPospaymentBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout acNoCL, @NonNull NeumorphButton btnFetchDetail,
      @NonNull AppCompatButton btnPayNow, @NonNull ConstraintLayout clMain,
      @NonNull TextInputEditText etAccountNumberScNo, @NonNull FragmentContainerView fragContainer,
      @NonNull LayoutHeaderBinding header, @NonNull TextView headerText,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llContractedLoad,
      @NonNull LinearLayout llRow1, @NonNull ConstraintLayout mainCLPos,
      @NonNull MaterialRadioButton rbAccNo, @NonNull MaterialRadioButton rbMtrNo,
      @NonNull RadioGroup rgSelectOption, @NonNull TextInputLayout textFieldAcNo,
      @NonNull TextView tvAccountNo, @NonNull TextView tvAmount, @NonNull TextView tvAsdAmount,
      @NonNull TextView tvBillDate, @NonNull TextView tvBillNo, @NonNull TextView tvConsumerName,
      @NonNull TextView tvContractedLoad, @NonNull TextView tvDivision, @NonNull TextView tvDueDate,
      @NonNull TextView tvMonthYear, @NonNull TextView tvScno, @NonNull TextView tvSubdivision) {
    this.rootView = rootView;
    this.acNoCL = acNoCL;
    this.btnFetchDetail = btnFetchDetail;
    this.btnPayNow = btnPayNow;
    this.clMain = clMain;
    this.etAccountNumberScNo = etAccountNumberScNo;
    this.fragContainer = fragContainer;
    this.header = header;
    this.headerText = headerText;
    this.layout3 = layout3;
    this.llContractedLoad = llContractedLoad;
    this.llRow1 = llRow1;
    this.mainCLPos = mainCLPos;
    this.rbAccNo = rbAccNo;
    this.rbMtrNo = rbMtrNo;
    this.rgSelectOption = rgSelectOption;
    this.textFieldAcNo = textFieldAcNo;
    this.tvAccountNo = tvAccountNo;
    this.tvAmount = tvAmount;
    this.tvAsdAmount = tvAsdAmount;
    this.tvBillDate = tvBillDate;
    this.tvBillNo = tvBillNo;
    this.tvConsumerName = tvConsumerName;
    this.tvContractedLoad = tvContractedLoad;
    this.tvDivision = tvDivision;
    this.tvDueDate = tvDueDate;
    this.tvMonthYear = tvMonthYear;
    this.tvScno = tvScno;
    this.tvSubdivision = tvSubdivision;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPospaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPospaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated ScrollView, not parent, is what gets bound.
    // Attaching is done afterwards by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pospayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPospaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Views are checked in this fixed order, so if both tv_amount and tv_dueDate are absent,
      // only R.id.tv_amount is reported.
      id = R.id.acNo_CL;
      ConstraintLayout acNoCL = rootView.findViewById(id);
      if (acNoCL == null) {
        break missingId;
      }

      id = R.id.btn_fetchDetail;
      NeumorphButton btnFetchDetail = rootView.findViewById(id);
      if (btnFetchDetail == null) {
        break missingId;
      }

      id = R.id.btnPayNow;
      AppCompatButton btnPayNow = rootView.findViewById(id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.et_accountNumber_scNo;
      TextInputEditText etAccountNumberScNo = rootView.findViewById(id);
      if (etAccountNumberScNo == null) {
        break missingId;
      }

      id = R.id.frag_container;
      FragmentContainerView fragContainer = rootView.findViewById(id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.header;
      // Typed as plain View because this layout uses it only as the root handed to the header's
      // own binding.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if a later view such as tv_scno is missing, this
      // nested binding is built and then dropped when the exception is thrown. An exception from
      // inside LayoutHeaderBinding.bind leaves this method directly, bypassing the missingId
      // message.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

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

      id = R.id.ll_contractedLoad;
      LinearLayout llContractedLoad = rootView.findViewById(id);
      if (llContractedLoad == null) {
        break missingId;
      }

      id = R.id.ll_row1;
      LinearLayout llRow1 = rootView.findViewById(id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.mainCLPos;
      ConstraintLayout mainCLPos = rootView.findViewById(id);
      if (mainCLPos == null) {
        break missingId;
      }

      id = R.id.rbAccNo;
      MaterialRadioButton rbAccNo = rootView.findViewById(id);
      if (rbAccNo == null) {
        break missingId;
      }

      id = R.id.rbMtrNo;
      MaterialRadioButton rbMtrNo = rootView.findViewById(id);
      if (rbMtrNo == null) {
        break missingId;
      }

      id = R.id.rgSelectOption;
      RadioGroup rgSelectOption = rootView.findViewById(id);
      if (rgSelectOption == null) {
        break missingId;
      }

      id = R.id.textField_acNo;
      TextInputLayout textFieldAcNo = rootView.findViewById(id);
      if (textFieldAcNo == null) {
        break missingId;
      }

      id = R.id.tv_accountNo;
      TextView tvAccountNo = rootView.findViewById(id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_asdAmount;
      TextView tvAsdAmount = rootView.findViewById(id);
      if (tvAsdAmount == null) {
        break missingId;
      }

      id = R.id.tv_billDate;
      TextView tvBillDate = rootView.findViewById(id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tv_billNo;
      TextView tvBillNo = rootView.findViewById(id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tvContractedLoad;
      TextView tvContractedLoad = rootView.findViewById(id);
      if (tvContractedLoad == null) {
        break missingId;
      }

      id = R.id.tv_division;
      TextView tvDivision = rootView.findViewById(id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tv_dueDate;
      TextView tvDueDate = rootView.findViewById(id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_month_Year;
      TextView tvMonthYear = rootView.findViewById(id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.tv_scno;
      TextView tvScno = rootView.findViewById(id);
      if (tvScno == null) {
        break missingId;
      }

      id = R.id.tv_subdivision;
      TextView tvSubdivision = rootView.findViewById(id);
      if (tvSubdivision == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every lookup passes, so a root of another type throws
      // ClassCastException instead of the missing-view error. binding_header, not the header View,
      // fills the header field.
      return new ActivityPospaymentBinding((ScrollView) rootView, acNoCL, btnFetchDetail, btnPayNow,
          clMain, etAccountNumberScNo, fragContainer, binding_header, headerText, layout3,
          llContractedLoad, llRow1, mainCLPos, rbAccNo, rbMtrNo, rgSelectOption, textFieldAcNo,
          tvAccountNo, tvAmount, tvAsdAmount, tvBillDate, tvBillNo, tvConsumerName,
          tvContractedLoad, tvDivision, tvDueDate, tvMonthYear, tvScno, tvSubdivision);
    }
    // Reached only by break, so id is the first missing view, for example
    // "com.syvoria.upcl.fam:id/tvAmount" from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that need to handle a layout lacking one of these views must catch
    // NullPointerException, the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
