/*
 * Binds one list item from csc_pendinglistdetails_listitems, whose root is a CardView holding two
 * buttons and eighteen text views. The inflate methods create the tree and hand its root to bind.
 * bind fetches each child by id in declaration order, stops at the first one missing, and
 * otherwise passes all twenty to the private constructor. The result gives callers final, direct
 * references for filling the texts and wiring the two buttons, with no further searches of the
 * item tree.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class CscPendinglistdetailsListitemsBinding implements ViewBinding {
  /**
   * Holds the CardView that bind received; getRoot returns this same view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Bound from R.id.btn_Forward, while btnReject comes from R.id.btn_reject; the ids differ in
   * letter case, so each layout id must keep its exact spelling for its lookup to succeed.
   */
  @NonNull
  public final Button btnForward;

  @NonNull
  public final Button btnReject;

  /**
   * The tv and txt fields form nine pairs that share a suffix, and each field is bound from its
   * own id, so removing one view of a pair from the layout fails binding even if its partner
   * remains.
   */
  @NonNull
  public final TextView tvAccNo;

  @NonNull
  public final TextView tvCompalaintDate;

  @NonNull
  public final TextView tvCompalaintRequest;

  @NonNull
  public final TextView tvCompalintNO;

  @NonNull
  public final TextView tvCompalintName;

  @NonNull
  public final TextView tvConsumerNo;

  @NonNull
  public final TextView tvOfcName;

  @NonNull
  public final TextView tvPhnNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtAccNo;

  @NonNull
  public final TextView txtCompalaintDate;

  @NonNull
  public final TextView txtCompalaintRequest;

  @NonNull
  public final TextView txtCompalintNO;

  @NonNull
  public final TextView txtCompalintName;

  @NonNull
  public final TextView txtConsumerNo;

  @NonNull
  public final TextView txtOfcName;

  @NonNull
  public final TextView txtPhnNo;

  @NonNull
  public final TextView txtStatus;

  private CscPendinglistdetailsListitemsBinding(@NonNull CardView rootView,
      @NonNull Button btnForward, @NonNull Button btnReject, @NonNull TextView tvAccNo,
      @NonNull TextView tvCompalaintDate, @NonNull TextView tvCompalaintRequest,
      @NonNull TextView tvCompalintNO, @NonNull TextView tvCompalintName,
      @NonNull TextView tvConsumerNo, @NonNull TextView tvOfcName, @NonNull TextView tvPhnNo,
      @NonNull TextView tvStatus, @NonNull TextView txtAccNo, @NonNull TextView txtCompalaintDate,
      @NonNull TextView txtCompalaintRequest, @NonNull TextView txtCompalintNO,
      @NonNull TextView txtCompalintName, @NonNull TextView txtConsumerNo,
      @NonNull TextView txtOfcName, @NonNull TextView txtPhnNo, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnForward = btnForward;
    this.btnReject = btnReject;
    this.tvAccNo = tvAccNo;
    this.tvCompalaintDate = tvCompalaintDate;
    this.tvCompalaintRequest = tvCompalaintRequest;
    this.tvCompalintNO = tvCompalintNO;
    this.tvCompalintName = tvCompalintName;
    this.tvConsumerNo = tvConsumerNo;
    this.tvOfcName = tvOfcName;
    this.tvPhnNo = tvPhnNo;
    this.tvStatus = tvStatus;
    this.txtAccNo = txtAccNo;
    this.txtCompalaintDate = txtCompalaintDate;
    this.txtCompalaintRequest = txtCompalaintRequest;
    this.txtCompalintNO = txtCompalintNO;
    this.txtCompalintName = txtCompalintName;
    this.txtConsumerNo = txtConsumerNo;
    this.txtOfcName = txtOfcName;
    this.txtPhnNo = txtPhnNo;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CscPendinglistdetailsListitemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes no parent and attachToParent false; the returned card has no container
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CscPendinglistdetailsListitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params and the card itself is
    // what bind receives; when attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.csc_pendinglistdetails_listitems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CscPendinglistdetailsListitemsBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it names the failing child; if
    // btn_Forward exists but btn_reject does not, the exception reports btn_reject.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order, buttons first, then the tv group, then
      // the txt group; if both btn_reject and tv_status were missing, only btn_reject would be
      // reported.
      id = R.id.btn_Forward;
      Button btnForward = (Button) rootView.findViewById(id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = (Button) rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.tv_accNo;
      TextView tvAccNo = (TextView) rootView.findViewById(id);
      if (tvAccNo == null) {
        break missingId;
      }

      id = R.id.tv_compalaintDate;
      TextView tvCompalaintDate = (TextView) rootView.findViewById(id);
      if (tvCompalaintDate == null) {
        break missingId;
      }

      id = R.id.tv_compalaintRequest;
      TextView tvCompalaintRequest = (TextView) rootView.findViewById(id);
      if (tvCompalaintRequest == null) {
        break missingId;
      }

      id = R.id.tv_compalintNO;
      TextView tvCompalintNO = (TextView) rootView.findViewById(id);
      if (tvCompalintNO == null) {
        break missingId;
      }

      id = R.id.tv_compalintName;
      TextView tvCompalintName = (TextView) rootView.findViewById(id);
      if (tvCompalintName == null) {
        break missingId;
      }

      id = R.id.tv_consumerNo;
      TextView tvConsumerNo = (TextView) rootView.findViewById(id);
      if (tvConsumerNo == null) {
        break missingId;
      }

      // Id spellings here mix letter case (tv_OfcName against txt_ofcName); each lookup uses its
      // exact R.id field, so renaming either id in the layout breaks only its own lookup.
      id = R.id.tv_OfcName;
      TextView tvOfcName = (TextView) rootView.findViewById(id);
      if (tvOfcName == null) {
        break missingId;
      }

      id = R.id.tv_phnNo;
      TextView tvPhnNo = (TextView) rootView.findViewById(id);
      if (tvPhnNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txt_accNo;
      TextView txtAccNo = (TextView) rootView.findViewById(id);
      if (txtAccNo == null) {
        break missingId;
      }

      id = R.id.txt_compalaintDate;
      TextView txtCompalaintDate = (TextView) rootView.findViewById(id);
      if (txtCompalaintDate == null) {
        break missingId;
      }

      id = R.id.txt_compalaintRequest;
      TextView txtCompalaintRequest = (TextView) rootView.findViewById(id);
      if (txtCompalaintRequest == null) {
        break missingId;
      }

      id = R.id.txt_compalintNO;
      TextView txtCompalintNO = (TextView) rootView.findViewById(id);
      if (txtCompalintNO == null) {
        break missingId;
      }

      id = R.id.txt_compalintName;
      TextView txtCompalintName = (TextView) rootView.findViewById(id);
      if (txtCompalintName == null) {
        break missingId;
      }

      id = R.id.txt_consumerNo;
      TextView txtConsumerNo = (TextView) rootView.findViewById(id);
      if (txtConsumerNo == null) {
        break missingId;
      }

      id = R.id.txt_ofcName;
      TextView txtOfcName = (TextView) rootView.findViewById(id);
      if (txtOfcName == null) {
        break missingId;
      }

      id = R.id.txt_phnNo;
      TextView txtPhnNo = (TextView) rootView.findViewById(id);
      if (txtPhnNo == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = (TextView) rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; casting the root to CardView means a layout
      // whose root has another type fails here with ClassCastException even though every child was
      // found.
      return new CscPendinglistdetailsListitemsBinding((CardView) rootView, btnForward, btnReject,
          tvAccNo, tvCompalaintDate, tvCompalaintRequest, tvCompalintNO, tvCompalintName,
          tvConsumerNo, tvOfcName, tvPhnNo, tvStatus, txtAccNo, txtCompalaintDate,
          txtCompalaintRequest, txtCompalintNO, txtCompalintName, txtConsumerNo, txtOfcName,
          txtPhnNo, txtStatus);
    }
    // Builds the message from the package-qualified name of the id that failed, which is the first
    // missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
