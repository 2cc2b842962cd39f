/*
 * Gives typed access to the views of the fragment_payment_status layout, whose root is a
 * ScrollView: three buttons, a Lottie animation view, five text views, a ConstraintLayout and an
 * included header. Both inflate methods end in bind, which resolves each view by id in a fixed
 * order, wraps the header in its own LayoutHeaderBinding and passes everything to the private
 * constructor. A missing view stops construction with an exception naming its resource.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvoria.upcl.fam.R;

public final class FragmentPaymentStatusBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button btnPrintInfi;

  /**
   * This holds the header's binding rather than its view, so callers reach the header's inner
   * views through LayoutHeaderBinding.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ConstraintLayout mainCLPStatus;

  @NonNull
  public final LottieAnimationView statusAnim;

  @NonNull
  public final TextView tvAmountPaid;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPaymentStsMsg;

  @NonNull
  public final TextView tvTransMsg;

  private FragmentPaymentStatusBinding(@NonNull ScrollView rootView, @NonNull Button btnHome,
      @NonNull Button btnPrint, @NonNull Button btnPrintInfi, @NonNull LayoutHeaderBinding header,
      @NonNull ConstraintLayout mainCLPStatus, @NonNull LottieAnimationView statusAnim,
      @NonNull TextView tvAmountPaid, @NonNull TextView tvOrderId,
      @NonNull TextView tvPaymentStatus, @NonNull TextView tvPaymentStsMsg,
      @NonNull TextView tvTransMsg) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnPrint = btnPrint;
    this.btnPrintInfi = btnPrintInfi;
    this.header = header;
    this.mainCLPStatus = mainCLPStatus;
    this.statusAnim = statusAnim;
    this.tvAmountPaid = tvAmountPaid;
    this.tvOrderId = tvOrderId;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentStsMsg = tvPaymentStsMsg;
    this.tvTransMsg = tvTransMsg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, with layout params taken from
    // parent when one is given. Attaching is done below, and only if requested.
    View root = inflater.inflate(R.layout.fragment_payment_status, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentStatusBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Views are checked top to bottom, and the first absent one ends the block. If btnPrint and
    // tv_transMsg are both missing, only btnPrint is reported.
    missingId: {
      id = R.id.btnHome;
      Button btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      Button btnPrint = rootView.findViewById(id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnPrint_infi;
      Button btnPrintInfi = rootView.findViewById(id);
      if (btnPrintInfi == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view was found, but LayoutHeaderBinding.bind then resolves its own children,
      // and any exception it raises leaves this method unchanged.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.mainCL_pStatus;
      ConstraintLayout mainCLPStatus = rootView.findViewById(id);
      if (mainCLPStatus == null) {
        break missingId;
      }

      id = R.id.statusAnim;
      LottieAnimationView statusAnim = rootView.findViewById(id);
      if (statusAnim == null) {
        break missingId;
      }

      id = R.id.tv_amountPaid;
      TextView tvAmountPaid = rootView.findViewById(id);
      if (tvAmountPaid == null) {
        break missingId;
      }

      id = R.id.tv_orderId;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = rootView.findViewById(id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvPaymentStsMsg;
      TextView tvPaymentStsMsg = rootView.findViewById(id);
      if (tvPaymentStsMsg == null) {
        break missingId;
      }

      id = R.id.tv_transMsg;
      TextView tvTransMsg = rootView.findViewById(id);
      if (tvTransMsg == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if the layout's top-level view is of another
      // type.
      return new FragmentPaymentStatusBinding((ScrollView) rootView, btnHome, btnPrint, btnPrintInfi,
          headerBinding, mainCLPStatus, statusAnim, tvAmountPaid, tvOrderId, tvPaymentStatus,
          tvPaymentStsMsg, tvTransMsg);
    }
    // Reachable only by a break, so id is the id that failed to resolve. getResourceName renders
    // it as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
