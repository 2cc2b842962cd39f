/*
 * Holds typed references into the view tree of the payment_payload_popup layout: its root
 * LinearLayout, two Buttons and twenty-one EditText fields, so callers can use them without
 * repeated lookups. Both inflate overloads build the tree and hand it to bind. A caller that
 * already has the tree calls bind directly. bind resolves every child once and either returns a
 * fully populated instance or throws, and because all references are final, an instance stays tied
 * to the one tree it was bound from.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class PaymentPayloadPopupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout because bind casts the layout's root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accLab;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText cashbackAmount;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText issueInfo;

  @NonNull
  public final EditText issueType;

  @NonNull
  public final EditText merchantEmail;

  @NonNull
  public final EditText merchantPhoneNumber;

  @NonNull
  public final EditText orderNumber;

  @NonNull
  public final EditText payBy;

  @NonNull
  public final EditText payableAmount;

  @NonNull
  public final EditText productBrand;

  @NonNull
  public final EditText productSerial;

  @NonNull
  public final EditText productSku;

  @NonNull
  public final EditText ref2;

  @NonNull
  public final EditText ref3;

  @NonNull
  public final EditText servFee;

  @NonNull
  public final EditText tags;

  @NonNull
  public final EditText textExternalRefs;

  @NonNull
  public final EditText textStopPay;

  @NonNull
  public final EditText userEmail;

  @NonNull
  public final EditText userMobile;

  @NonNull
  public final EditText userName;

  private PaymentPayloadPopupBinding(@NonNull LinearLayout rootView, @NonNull EditText accLab,
      @NonNull Button cancelButton, @NonNull EditText cashbackAmount,
      @NonNull Button confirmButton, @NonNull EditText issueInfo, @NonNull EditText issueType,
      @NonNull EditText merchantEmail, @NonNull EditText merchantPhoneNumber,
      @NonNull EditText orderNumber, @NonNull EditText payBy, @NonNull EditText payableAmount,
      @NonNull EditText productBrand, @NonNull EditText productSerial,
      @NonNull EditText productSku, @NonNull EditText ref2, @NonNull EditText ref3,
      @NonNull EditText servFee, @NonNull EditText tags, @NonNull EditText textExternalRefs,
      @NonNull EditText textStopPay, @NonNull EditText userEmail, @NonNull EditText userMobile,
      @NonNull EditText userName) {
    this.rootView = rootView;
    this.accLab = accLab;
    this.cancelButton = cancelButton;
    this.cashbackAmount = cashbackAmount;
    this.confirmButton = confirmButton;
    this.issueInfo = issueInfo;
    this.issueType = issueType;
    this.merchantEmail = merchantEmail;
    this.merchantPhoneNumber = merchantPhoneNumber;
    this.orderNumber = orderNumber;
    this.payBy = payBy;
    this.payableAmount = payableAmount;
    this.productBrand = productBrand;
    this.productSerial = productSerial;
    this.productSku = productSku;
    this.ref2 = ref2;
    this.ref3 = ref3;
    this.servFee = servFee;
    this.tags = tags;
    this.textExternalRefs = textExternalRefs;
    this.textStopPay = textStopPay;
    this.userEmail = userEmail;
    this.userMobile = userMobile;
    this.userName = userName;
  }

  /**
   * Returns the same LinearLayout on every call; this is the view to put on screen, since the
   * public fields only point into its subtree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, layout attributes on the root that depend on a container's LayoutParams
   * cannot be resolved; the three-argument form should be used when the eventual parent is known.
   */
  @NonNull
  public static PaymentPayloadPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPayloadPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams and inflate returns
    // the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.payment_payload_popup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Each child is looked up with findViewById under rootView, which also checks rootView itself,
   * in a fixed order. rootView must be this layout's root: it is cast to LinearLayout, so a root
   * of another type throws ClassCastException.
   */
  @NonNull
  public static PaymentPayloadPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // After a break, id holds the last id tried, which is the view that was not found; for
    // example, if confirm_button is absent, the three earlier lookups pass, id is
    // R.id.confirm_button, and no later lookup runs.
    missingId: {
      id = R.id.acc_lab;
      EditText accLab = rootView.findViewById(id);
      if (accLab == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cashback_amount;
      EditText cashbackAmount = rootView.findViewById(id);
      if (cashbackAmount == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.issueInfo;
      EditText issueInfo = rootView.findViewById(id);
      if (issueInfo == null) {
        break missingId;
      }

      id = R.id.issueType;
      EditText issueType = rootView.findViewById(id);
      if (issueType == null) {
        break missingId;
      }

      id = R.id.merchant_email;
      EditText merchantEmail = rootView.findViewById(id);
      if (merchantEmail == null) {
        break missingId;
      }

      id = R.id.merchant_phone_number;
      EditText merchantPhoneNumber = rootView.findViewById(id);
      if (merchantPhoneNumber == null) {
        break missingId;
      }

      id = R.id.order_number;
      EditText orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.pay_by;
      EditText payBy = rootView.findViewById(id);
      if (payBy == null) {
        break missingId;
      }

      id = R.id.payable_amount;
      EditText payableAmount = rootView.findViewById(id);
      if (payableAmount == null) {
        break missingId;
      }

      id = R.id.product_brand;
      EditText productBrand = rootView.findViewById(id);
      if (productBrand == null) {
        break missingId;
      }

      id = R.id.product_serial;
      EditText productSerial = rootView.findViewById(id);
      if (productSerial == null) {
        break missingId;
      }

      id = R.id.product_sku;
      EditText productSku = rootView.findViewById(id);
      if (productSku == null) {
        break missingId;
      }

      id = R.id.ref2;
      EditText ref2 = rootView.findViewById(id);
      if (ref2 == null) {
        break missingId;
      }

      id = R.id.ref3;
      EditText ref3 = rootView.findViewById(id);
      if (ref3 == null) {
        break missingId;
      }

      id = R.id.serv_fee;
      EditText servFee = rootView.findViewById(id);
      if (servFee == null) {
        break missingId;
      }

      id = R.id.tags;
      EditText tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.text_external_refs;
      EditText textExternalRefs = rootView.findViewById(id);
      if (textExternalRefs == null) {
        break missingId;
      }

      id = R.id.text_stop_pay;
      EditText textStopPay = rootView.findViewById(id);
      if (textStopPay == null) {
        break missingId;
      }

      id = R.id.user_email;
      EditText userEmail = rootView.findViewById(id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      EditText userMobile = rootView.findViewById(id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The argument order must match the
      // constructor's parameters exactly, since most are EditText and a swap would still compile.
      return new PaymentPayloadPopupBinding((LinearLayout) rootView, accLab, cancelButton,
          cashbackAmount, confirmButton, issueInfo, issueType, merchantEmail, merchantPhoneNumber,
          orderNumber, payBy, payableAmount, productBrand, productSerial, productSku, ref2, ref3,
          servFee, tags, textExternalRefs, textStopPay, userEmail, userMobile, userName);
    }
    // getResourceName returns the full package:type/entry form, so in the example above the
    // message ends with the package name followed by :id/confirm_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
