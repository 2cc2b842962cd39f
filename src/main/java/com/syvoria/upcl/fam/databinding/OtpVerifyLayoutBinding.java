/*
 * Gives typed access to the otp_verify_layout tree: a ConstraintLayout root with four EditTexts
 * inside a LinearLayout, several TextViews, a Button and an included header. inflate builds the
 * tree and always goes through bind. bind resolves each child by id in order, and for the include
 * it looks up its root view and hands it to LayoutHeaderBinding.bind. The header's children are
 * then reached through that nested binding instead of directly. An instance exists only after
 * every lookup has succeeded.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class OtpVerifyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ditNotOTPTv;

  /**
   * The four digit boxes are declared in alphabetical order (four, one, three, two), not numeric
   * order. That order carries through to the constructor and to the call in bind.
   */
  @NonNull
  public final EditText editTextfour;

  @NonNull
  public final EditText editTextone;

  @NonNull
  public final EditText editTextthree;

  @NonNull
  public final EditText editTexttwo;

  @NonNull
  public final TextView headlineTV;

  /**
   * Unlike the other fields, this holds a binding for the included header rather than a View.
   * getRoot on it gives the include's root.
   */
  @NonNull
  public final LayoutHeaderBinding layout1;

  @NonNull
  public final ConstraintLayout layoutCL;

  @NonNull
  public final LinearLayout layoutOtp;

  @NonNull
  public final TextView resendCodeTV;

  @NonNull
  public final TextView timer;

  @NonNull
  public final Button verifyBT;

  /**
   * Arguments must follow the field order, including the alphabetical order of the EditTexts.
   * Passing editTextone where editTextfour is expected still compiles, because both are EditText.
   */
  private OtpVerifyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ditNotOTPTv,
      @NonNull EditText editTextfour, @NonNull EditText editTextone,
      @NonNull EditText editTextthree, @NonNull EditText editTexttwo,
      @NonNull TextView headlineTV, @NonNull LayoutHeaderBinding layout1,
      @NonNull ConstraintLayout layoutCL, @NonNull LinearLayout layoutOtp,
      @NonNull TextView resendCodeTV, @NonNull TextView timer, @NonNull Button verifyBT) {
    this.rootView = rootView;
    this.ditNotOTPTv = ditNotOTPTv;
    this.editTextfour = editTextfour;
    this.editTextone = editTextone;
    this.editTextthree = editTextthree;
    this.editTexttwo = editTexttwo;
    this.headlineTV = headlineTV;
    this.layout1 = layout1;
    this.layoutCL = layoutCL;
    this.layoutOtp = layoutOtp;
    this.resendCodeTV = resendCodeTV;
    this.timer = timer;
    this.verifyBT = verifyBT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's root as the returned view. Attaching happens below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.otp_verify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerifyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Any failed check jumps past the return to the throw after the block, with id left at the
    // value that was not found.
    missingId: {
      id = R.id.ditNotOTP_Tv;
      TextView ditNotOTPTv = rootView.findViewById(id);
      if (ditNotOTPTv == null) {
        break missingId;
      }

      id = R.id.editTextfour;
      EditText editTextfour = rootView.findViewById(id);
      if (editTextfour == null) {
        break missingId;
      }

      id = R.id.editTextone;
      EditText editTextone = rootView.findViewById(id);
      if (editTextone == null) {
        break missingId;
      }

      id = R.id.editTextthree;
      EditText editTextthree = rootView.findViewById(id);
      if (editTextthree == null) {
        break missingId;
      }

      id = R.id.editTexttwo;
      EditText editTexttwo = rootView.findViewById(id);
      if (editTexttwo == null) {
        break missingId;
      }

      id = R.id.headline_TV;
      TextView headlineTV = rootView.findViewById(id);
      if (headlineTV == null) {
        break missingId;
      }

      id = R.id.layout1;
      // Fetched as a plain View, because this method only checks that the include is present. Its
      // children are resolved by the nested bind below.
      View layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view. It
      // is called before the remaining lookups, so it runs even if a later id turns out to be
      // missing.
      LayoutHeaderBinding binding_layout1 = LayoutHeaderBinding.bind(layout1);

      id = R.id.layout_CL;
      ConstraintLayout layoutCL = rootView.findViewById(id);
      if (layoutCL == null) {
        break missingId;
      }

      id = R.id.layout_otp;
      LinearLayout layoutOtp = rootView.findViewById(id);
      if (layoutOtp == null) {
        break missingId;
      }

      id = R.id.resend_code_TV;
      TextView resendCodeTV = rootView.findViewById(id);
      if (resendCodeTV == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.verify_BT;
      Button verifyBT = rootView.findViewById(id);
      if (verifyBT == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, in addition to the layoutCL child
      // that was found by id.
      return new OtpVerifyLayoutBinding((ConstraintLayout) rootView, ditNotOTPTv, editTextfour,
          editTextone, editTextthree, editTexttwo, headlineTV, binding_layout1, layoutCL, layoutOtp,
          resendCodeTV, timer, verifyBT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
