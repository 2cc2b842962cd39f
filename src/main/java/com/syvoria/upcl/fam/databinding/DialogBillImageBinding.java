/*
 * Binds the dialog_bill_image layout, whose ConstraintLayout root holds an image view, two
 * buttons, six ConstraintLayout sections, one LinearLayout and ten text views. The inflate methods
 * inflate the layout, optionally attach it to a parent, and pass it to bind. bind finds each child
 * by ID and throws on the first one missing. One field, clRootDialog, is not looked up: it is the
 * root itself, so rootView and clRootDialog hold the same object.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class DialogBillImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView billImage;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ConstraintLayout clAccountNo;

  @NonNull
  public final ConstraintLayout clConsName;

  /**
   * Typed as LinearLayout, unlike the ConstraintLayout fields around it, so code that uses it must
   * rely on LinearLayout APIs.
   */
  @NonNull
  public final LinearLayout clMain;

  @NonNull
  public final ConstraintLayout clMonth;

  @NonNull
  public final ConstraintLayout clPopup;

  @NonNull
  public final ConstraintLayout clPrevReading;

  /**
   * Refers to the same view as rootView, not to a separate child, so changes made through either
   * field affect that one root.
   */
  @NonNull
  public final ConstraintLayout clRootDialog;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvBillMonthYear;

  @NonNull
  public final TextView tvConsName;

  @NonNull
  public final TextView tvPresReading;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtAccountNo;

  @NonNull
  public final TextView txtBillMonthYear;

  @NonNull
  public final TextView txtConsNo;

  @NonNull
  public final TextView txtPrevReading;

  @NonNull
  public final TextView txtStatus;

  /**
   * Called only from bind, with every argument already non-null and clRootDialog identical to
   * rootView.
   */
  private DialogBillImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView billImage,
      @NonNull Button btnClose, @NonNull Button btnShare, @NonNull ConstraintLayout clAccountNo,
      @NonNull ConstraintLayout clConsName, @NonNull LinearLayout clMain,
      @NonNull ConstraintLayout clMonth, @NonNull ConstraintLayout clPopup,
      @NonNull ConstraintLayout clPrevReading, @NonNull ConstraintLayout clRootDialog,
      @NonNull ConstraintLayout clStatus, @NonNull TextView tvAccountNo,
      @NonNull TextView tvBillMonthYear, @NonNull TextView tvConsName,
      @NonNull TextView tvPresReading, @NonNull TextView tvStatus, @NonNull TextView txtAccountNo,
      @NonNull TextView txtBillMonthYear, @NonNull TextView txtConsNo,
      @NonNull TextView txtPrevReading, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.billImage = billImage;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.clAccountNo = clAccountNo;
    this.clConsName = clConsName;
    this.clMain = clMain;
    this.clMonth = clMonth;
    this.clPopup = clPopup;
    this.clPrevReading = clPrevReading;
    this.clRootDialog = clRootDialog;
    this.clStatus = clStatus;
    this.tvAccountNo = tvAccountNo;
    this.tvBillMonthYear = tvBillMonthYear;
    this.tvConsName = tvConsName;
    this.tvPresReading = tvPresReading;
    this.tvStatus = tvStatus;
    this.txtAccountNo = txtAccountNo;
    this.txtBillMonthYear = txtBillMonthYear;
    this.txtConsNo = txtConsNo;
    this.txtPrevReading = txtPrevReading;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated ConstraintLayout as the return value, so bind searches
    // from it; with true the parent would be returned instead.
    View root = inflater.inflate(R.layout.dialog_bill_image, parent, false);
    // parent must be non-null here. Because the view is attached before bind runs, a missing child
    // still leaves the view added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      id = R.id.billImage;
      ImageView billImage = rootView.findViewById(id);
      if (billImage == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cl_accountNo;
      ConstraintLayout clAccountNo = rootView.findViewById(id);
      if (clAccountNo == null) {
        break missingId;
      }

      id = R.id.cl_consName;
      ConstraintLayout clConsName = rootView.findViewById(id);
      if (clConsName == null) {
        break missingId;
      }

      id = R.id.cl_main;
      // findViewById casts its result to the declared type, so if cl_main were another kind of
      // view in the layout, this line would throw ClassCastException instead of breaking to the
      // missing-view error.
      LinearLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_month;
      ConstraintLayout clMonth = rootView.findViewById(id);
      if (clMonth == null) {
        break missingId;
      }

      id = R.id.cl_popup;
      ConstraintLayout clPopup = rootView.findViewById(id);
      if (clPopup == null) {
        break missingId;
      }

      id = R.id.cl_prevReading;
      ConstraintLayout clPrevReading = rootView.findViewById(id);
      if (clPrevReading == null) {
        break missingId;
      }

      // The root's own ID is not checked, and id keeps R.id.cl_prevReading at this point. If the
      // root is not a ConstraintLayout, this cast throws ClassCastException rather than the
      // missing-view error.
      ConstraintLayout clRootDialog = (ConstraintLayout) rootView;

      // Lookups resume after the root step, and id is set again before each findViewById, so the
      // error path never reports a stale ID.
      id = R.id.cl_status;
      ConstraintLayout clStatus = rootView.findViewById(id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.tv_accountNo;
      TextView tvAccountNo = rootView.findViewById(id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_billMonthYear;
      TextView tvBillMonthYear = rootView.findViewById(id);
      if (tvBillMonthYear == null) {
        break missingId;
      }

      id = R.id.tv_consName;
      TextView tvConsName = rootView.findViewById(id);
      if (tvConsName == null) {
        break missingId;
      }

      id = R.id.tv_presReading;
      TextView tvPresReading = rootView.findViewById(id);
      if (tvPresReading == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txt_accountNo;
      TextView txtAccountNo = rootView.findViewById(id);
      if (txtAccountNo == null) {
        break missingId;
      }

      id = R.id.txt_billMonthYear;
      TextView txtBillMonthYear = rootView.findViewById(id);
      if (txtBillMonthYear == null) {
        break missingId;
      }

      id = R.id.txt_consNo;
      TextView txtConsNo = rootView.findViewById(id);
      if (txtConsNo == null) {
        break missingId;
      }

      id = R.id.txt_prevReading;
      TextView txtPrevReading = rootView.findViewById(id);
      if (txtPrevReading == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the rootView and clRootDialog arguments are the
      // same object.
      return new DialogBillImageBinding((ConstraintLayout) rootView, billImage, btnClose, btnShare,
          clAccountNo, clConsName, clMain, clMonth, clPopup, clPrevReading, clRootDialog, clStatus,
          tvAccountNo, tvBillMonthYear, tvConsName, tvPresReading, tvStatus, txtAccountNo,
          txtBillMonthYear, txtConsNo, txtPrevReading, txtStatus);
    }
    // For example, if txt_consNo is absent, id holds R.id.txt_consNo and the message ends with
    // id/txt_consNo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a binding with any field left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
