/*
 * Gives typed access to the views of the detail_layout resource. The root is a ConstraintLayout,
 * and it holds five LinearLayout containers, a Lottie loader, a neumorphic success button and
 * eleven text views. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an already inflated view to bind directly. bind finds all
 * eighteen child views by ID before the private constructor runs, so a binding object exists only
 * when every one was found; otherwise it throws. The fields are final and set once, so a binding
 * keeps the same view instances for its whole life.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class DetailLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which meets the ViewBinding contract; bind sets it
   * to the very view it was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutSd;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final NeumorphButton successButton;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvMeterNumber;

  @NonNull
  public final TextView tvSecurityDeposit;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvSuccessInfo;

  @NonNull
  public final TextView txtAccNo;

  @NonNull
  public final TextView txtCategpry;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtSd;

  private DetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutDetail, @NonNull LinearLayout layoutSd,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llRow1,
      @NonNull LinearLayout llRow21, @NonNull LottieAnimationView loader,
      @NonNull NeumorphButton successButton, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvCategory, @NonNull TextView tvConsumerName,
      @NonNull TextView tvMeterNumber, @NonNull TextView tvSecurityDeposit,
      @NonNull TextView tvSuccess, @NonNull TextView tvSuccessInfo, @NonNull TextView txtAccNo,
      @NonNull TextView txtCategpry, @NonNull TextView txtConsumerName, @NonNull TextView txtSd) {
    this.rootView = rootView;
    this.layoutDetail = layoutDetail;
    this.layoutSd = layoutSd;
    this.llCategory = llCategory;
    this.llRow1 = llRow1;
    this.llRow21 = llRow21;
    this.loader = loader;
    this.successButton = successButton;
    this.tvAccountNumber = tvAccountNumber;
    this.tvCategory = tvCategory;
    this.tvConsumerName = tvConsumerName;
    this.tvMeterNumber = tvMeterNumber;
    this.tvSecurityDeposit = tvSecurityDeposit;
    this.tvSuccess = tvSuccess;
    this.tvSuccessInfo = tvSuccessInfo;
    this.txtAccNo = txtAccNo;
    this.txtCategpry = txtCategpry;
    this.txtConsumerName = txtConsumerName;
    this.txtSd = txtSd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a standalone view with no parent, so nothing is attached and the root gets no layout
   * params from a container.
   */
  @NonNull
  public static DetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent. It still returns the inflated root itself rather than the parent, and attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.detail_layout, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument inflate always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are resolved after attaching, so if an ID is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DetailLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed. Control can only reach the code after the block through a break,
    // because the block ends in a return.
    missingId: {
      id = R.id.layout_detail;
      LinearLayout layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_sd;
      LinearLayout layoutSd = rootView.findViewById(id);
      if (layoutSd == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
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

      id = R.id.loader;
      LottieAnimationView loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.success_button;
      NeumorphButton successButton = rootView.findViewById(id);
      if (successButton == null) {
        break missingId;
      }

      id = R.id.tv_accountNumber;
      TextView tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_MeterNumber;
      TextView tvMeterNumber = rootView.findViewById(id);
      if (tvMeterNumber == null) {
        break missingId;
      }

      id = R.id.tv_securityDeposit;
      TextView tvSecurityDeposit = rootView.findViewById(id);
      if (tvSecurityDeposit == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_successInfo;
      TextView tvSuccessInfo = rootView.findViewById(id);
      if (tvSuccessInfo == null) {
        break missingId;
      }

      id = R.id.txt_accNo;
      TextView txtAccNo = rootView.findViewById(id);
      if (txtAccNo == null) {
        break missingId;
      }

      id = R.id.txt_categpry;
      TextView txtCategpry = rootView.findViewById(id);
      if (txtCategpry == null) {
        break missingId;
      }

      id = R.id.txt_ConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txt_sd;
      TextView txtSd = rootView.findViewById(id);
      if (txtSd == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, and that check
      // happens only after all child lookups have passed.
      return new DetailLayoutBinding((ConstraintLayout) rootView, layoutDetail, layoutSd,
          llCategory, llRow1, llRow21, loader, successButton, tvAccountNumber, tvCategory,
          tvConsumerName, tvMeterNumber, tvSecurityDeposit, tvSuccess, tvSuccessInfo, txtAccNo,
          txtCategpry, txtConsumerName, txtSd);
    }
    // getResourceName turns the numeric ID into package:type/entry form; for example, a missing
    // loader gives a message ending in id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
