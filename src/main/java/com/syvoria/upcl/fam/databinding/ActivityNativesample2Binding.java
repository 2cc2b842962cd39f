/*
 * Gives typed access to the views of the activity_nativesample2 layout. inflate turns the layout
 * into a view tree and passes its root to bind, which looks up each required child by id and hands
 * them all, with the root, to the private constructor. Callers that already hold an inflated tree
 * can call bind directly. Each view is looked up once, and later reads are plain accesses to final
 * fields. If any required view is absent, bind throws instead of returning a partly filled object,
 * so every public field of a returned instance is set.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class ActivityNativesample2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so the layout's
   * outermost element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAttachSignature;

  @NonNull
  public final Button btnBrandEMI;

  @NonNull
  public final Button btnCashAtPOS;

  @NonNull
  public final Button btnCashTxn;

  @NonNull
  public final Button btnCashback;

  @NonNull
  public final Button btnCheckIncompleteTxn;

  @NonNull
  public final Button btnChequeTxn;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnGetTxnDetail;

  /**
   * This has its own id, separate from btnGetTxnDetail, and bind requires both views to be
   * present.
   */
  @NonNull
  public final Button btnGetTxnDetails;

  @NonNull
  public final Button btnInitialize;

  @NonNull
  public final Button btnNormalEMI;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnPrepare;

  @NonNull
  public final Button btnQRCodeTxn;

  @NonNull
  public final Button btnRemotePay;

  @NonNull
  public final Button btnSale;

  @NonNull
  public final Button btnSearchTxn;

  @NonNull
  public final Button btnServiceRequest;

  @NonNull
  public final Button btnStopPay;

  @NonNull
  public final Button btnUPITxn;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final Button btnVoidTxn;

  @NonNull
  public final Button btnWalletTxn;

  @NonNull
  public final ImageView imgSign;

  /**
   * Bound from the id main_ll, so this field's name does not follow its id's spelling the way the
   * button fields do.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final Button printBitmap;

  @NonNull
  public final Button printReceipt;

  @NonNull
  public final TextView resultView;

  /**
   * Private, so an instance is made only by bind, after every lookup has succeeded. The parameter
   * order must match the return statement in bind, so change both together when a view is added or
   * removed.
   */
  private ActivityNativesample2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAttachSignature, @NonNull Button btnBrandEMI,
      @NonNull Button btnCashAtPOS, @NonNull Button btnCashTxn, @NonNull Button btnCashback,
      @NonNull Button btnCheckIncompleteTxn, @NonNull Button btnChequeTxn, @NonNull Button btnClose,
      @NonNull Button btnGetTxnDetail, @NonNull Button btnGetTxnDetails,
      @NonNull Button btnInitialize, @NonNull Button btnNormalEMI, @NonNull Button btnPay,
      @NonNull Button btnPrepare, @NonNull Button btnQRCodeTxn, @NonNull Button btnRemotePay,
      @NonNull Button btnSale, @NonNull Button btnSearchTxn, @NonNull Button btnServiceRequest,
      @NonNull Button btnStopPay, @NonNull Button btnUPITxn, @NonNull Button btnUpdate,
      @NonNull Button btnVoidTxn, @NonNull Button btnWalletTxn, @NonNull ImageView imgSign,
      @NonNull LinearLayout mainLl, @NonNull Button printBitmap, @NonNull Button printReceipt,
      @NonNull TextView resultView) {
    this.rootView = rootView;
    this.btnAttachSignature = btnAttachSignature;
    this.btnBrandEMI = btnBrandEMI;
    this.btnCashAtPOS = btnCashAtPOS;
    this.btnCashTxn = btnCashTxn;
    this.btnCashback = btnCashback;
    this.btnCheckIncompleteTxn = btnCheckIncompleteTxn;
    this.btnChequeTxn = btnChequeTxn;
    this.btnClose = btnClose;
    this.btnGetTxnDetail = btnGetTxnDetail;
    this.btnGetTxnDetails = btnGetTxnDetails;
    this.btnInitialize = btnInitialize;
    this.btnNormalEMI = btnNormalEMI;
    this.btnPay = btnPay;
    this.btnPrepare = btnPrepare;
    this.btnQRCodeTxn = btnQRCodeTxn;
    this.btnRemotePay = btnRemotePay;
    this.btnSale = btnSale;
    this.btnSearchTxn = btnSearchTxn;
    this.btnServiceRequest = btnServiceRequest;
    this.btnStopPay = btnStopPay;
    this.btnUPITxn = btnUPITxn;
    this.btnUpdate = btnUpdate;
    this.btnVoidTxn = btnVoidTxn;
    this.btnWalletTxn = btnWalletTxn;
    this.imgSign = imgSign;
    this.mainLl = mainLl;
    this.printBitmap = printBitmap;
    this.printReceipt = printReceipt;
    this.resultView = resultView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, not a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityNativesample2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build LayoutParams, so the root element's layout_
    // attributes are not applied. Use the three-argument form when the result goes into a known
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativesample2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams for that container. Attaching stays
    // false here because inflate with true would return the parent instead of the inflated root,
    // and the root is what must be bound. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_nativesample2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown while
    // the root may already be inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNativesample2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported. For example, if btnPay and btnSale are both absent, id holds R.id.btnPay at the
      // break.
      id = R.id.btnAttachSignature;
      // findViewById searches rootView and its descendants and returns the result as the declared
      // type. A view with this id but a different class therefore throws ClassCastException at
      // this assignment, not the missing-view message.
      Button btnAttachSignature = rootView.findViewById(id);
      if (btnAttachSignature == null) {
        // Jumps straight past the remaining lookups and the constructor call to the exception
        // below.
        break missingId;
      }

      id = R.id.btnBrandEMI;
      Button btnBrandEMI = rootView.findViewById(id);
      if (btnBrandEMI == null) {
        break missingId;
      }

      id = R.id.btnCashAtPOS;
      Button btnCashAtPOS = rootView.findViewById(id);
      if (btnCashAtPOS == null) {
        break missingId;
      }

      id = R.id.btnCashTxn;
      Button btnCashTxn = rootView.findViewById(id);
      if (btnCashTxn == null) {
        break missingId;
      }

      id = R.id.btnCashback;
      Button btnCashback = rootView.findViewById(id);
      if (btnCashback == null) {
        break missingId;
      }

      id = R.id.btnCheckIncompleteTxn;
      Button btnCheckIncompleteTxn = rootView.findViewById(id);
      if (btnCheckIncompleteTxn == null) {
        break missingId;
      }

      id = R.id.btnChequeTxn;
      Button btnChequeTxn = rootView.findViewById(id);
      if (btnChequeTxn == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGetTxnDetail;
      Button btnGetTxnDetail = rootView.findViewById(id);
      if (btnGetTxnDetail == null) {
        break missingId;
      }

      id = R.id.btnGetTxnDetails;
      Button btnGetTxnDetails = rootView.findViewById(id);
      if (btnGetTxnDetails == null) {
        break missingId;
      }

      id = R.id.btnInitialize;
      Button btnInitialize = rootView.findViewById(id);
      if (btnInitialize == null) {
        break missingId;
      }

      id = R.id.btnNormalEMI;
      Button btnNormalEMI = rootView.findViewById(id);
      if (btnNormalEMI == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnPrepare;
      Button btnPrepare = rootView.findViewById(id);
      if (btnPrepare == null) {
        break missingId;
      }

      id = R.id.btnQRCodeTxn;
      Button btnQRCodeTxn = rootView.findViewById(id);
      if (btnQRCodeTxn == null) {
        break missingId;
      }

      id = R.id.btnRemotePay;
      Button btnRemotePay = rootView.findViewById(id);
      if (btnRemotePay == null) {
        break missingId;
      }

      id = R.id.btnSale;
      Button btnSale = rootView.findViewById(id);
      if (btnSale == null) {
        break missingId;
      }

      id = R.id.btnSearchTxn;
      Button btnSearchTxn = rootView.findViewById(id);
      if (btnSearchTxn == null) {
        break missingId;
      }

      id = R.id.btnServiceRequest;
      Button btnServiceRequest = rootView.findViewById(id);
      if (btnServiceRequest == null) {
        break missingId;
      }

      id = R.id.btnStopPay;
      Button btnStopPay = rootView.findViewById(id);
      if (btnStopPay == null) {
        break missingId;
      }

      id = R.id.btnUPITxn;
      Button btnUPITxn = rootView.findViewById(id);
      if (btnUPITxn == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btnVoidTxn;
      Button btnVoidTxn = rootView.findViewById(id);
      if (btnVoidTxn == null) {
        break missingId;
      }

      id = R.id.btnWalletTxn;
      Button btnWalletTxn = rootView.findViewById(id);
      if (btnWalletTxn == null) {
        break missingId;
      }

      id = R.id.imgSign;
      ImageView imgSign = rootView.findViewById(id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.main_ll;
      LinearLayout mainLl = rootView.findViewById(id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.printBitmap;
      Button printBitmap = rootView.findViewById(id);
      if (printBitmap == null) {
        break missingId;
      }

      id = R.id.printReceipt;
      Button printReceipt = rootView.findViewById(id);
      if (printReceipt == null) {
        break missingId;
      }

      id = R.id.resultView;
      TextView resultView = rootView.findViewById(id);
      if (resultView == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a RelativeLayout
      // therefore throws ClassCastException rather than the missing-view NullPointerException.
      return new ActivityNativesample2Binding((RelativeLayout) rootView, btnAttachSignature,
          btnBrandEMI, btnCashAtPOS, btnCashTxn, btnCashback, btnCheckIncompleteTxn, btnChequeTxn,
          btnClose, btnGetTxnDetail, btnGetTxnDetails, btnInitialize, btnNormalEMI, btnPay,
          btnPrepare, btnQRCodeTxn, btnRemotePay, btnSale, btnSearchTxn, btnServiceRequest,
          btnStopPay, btnUPITxn, btnUpdate, btnVoidTxn, btnWalletTxn, imgSign, mainLl, printBitmap,
          printReceipt, resultView);
    }
    // This is reached only through a break, so id holds the first view that was not found.
    // getResourceName gives a "package:type/entry" name, such as "com.syvoria.upcl.fam:id/btnClose",
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that need to handle a layout lacking one of these views must catch
    // NullPointerException, since that is the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
