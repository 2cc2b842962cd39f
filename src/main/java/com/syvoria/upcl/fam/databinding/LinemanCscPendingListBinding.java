/*
 * Gives typed access to a card layout: a CardView root holding one ImageView and twenty-one
 * TextViews whose ids come in tv_ and txt_ families. bind looks up all twenty-two children by id
 * in a fixed order and, only when every one is found, builds the binding through the private
 * constructor, so every public field is non-null. The inflate overloads create the card from its
 * layout resource, optionally add it to a parent, and delegate to bind; callers then read or fill
 * the fields directly.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class LinemanCscPendingListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only non-text child, found under R.id.show_icon.
   */
  @NonNull
  public final ImageView showIcon;

  /**
   * tv_accNo and txt_accNo are also looked up by LinemanDndPendingconnectionListBinding;
   * findViewById searches only inside the root given to bind, so the shared id names do not make
   * the two cards interfere.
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

  /**
   * Bound to tv_consumerNumber; its txt_ counterpart uses a different suffix, txt_consumerNo, held
   * in txtConsumerNo.
   */
  @NonNull
  public final TextView tvConsumerNumber;

  /**
   * Bound to tv_counsumerDetails, the one tv_ id in this layout with no txt_ id of the same
   * suffix.
   */
  @NonNull
  public final TextView tvCounsumerDetails;

  @NonNull
  public final TextView tvJeRemark;

  /**
   * Bound to tv_OfcName while txtOfcName uses txt_ofcName; resource ids are case-sensitive, so
   * each spelling must match the layout exactly.
   */
  @NonNull
  public final TextView tvOfcName;

  @NonNull
  public final TextView tvPhnNo;

  /**
   * The field name differs from its id: this view is found under R.id.tv_status.
   */
  @NonNull
  public final TextView tvStatusLineman;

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
  public final TextView txtJeRemark;

  @NonNull
  public final TextView txtOfcName;

  @NonNull
  public final TextView txtPhnNo;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, and called only from bind after every lookup succeeded, which is what makes the
   * NonNull annotations on the fields hold.
   */
  private LinemanCscPendingListBinding(@NonNull CardView rootView, @NonNull ImageView showIcon,
      @NonNull TextView tvAccNo, @NonNull TextView tvCompalaintDate,
      @NonNull TextView tvCompalaintRequest, @NonNull TextView tvCompalintNO,
      @NonNull TextView tvCompalintName, @NonNull TextView tvConsumerNumber,
      @NonNull TextView tvCounsumerDetails, @NonNull TextView tvJeRemark,
      @NonNull TextView tvOfcName, @NonNull TextView tvPhnNo, @NonNull TextView tvStatusLineman,
      @NonNull TextView txtAccNo, @NonNull TextView txtCompalaintDate,
      @NonNull TextView txtCompalaintRequest, @NonNull TextView txtCompalintNO,
      @NonNull TextView txtCompalintName, @NonNull TextView txtConsumerNo,
      @NonNull TextView txtJeRemark, @NonNull TextView txtOfcName, @NonNull TextView txtPhnNo,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.showIcon = showIcon;
    this.tvAccNo = tvAccNo;
    this.tvCompalaintDate = tvCompalaintDate;
    this.tvCompalaintRequest = tvCompalaintRequest;
    this.tvCompalintNO = tvCompalintNO;
    this.tvCompalintName = tvCompalintName;
    this.tvConsumerNumber = tvConsumerNumber;
    this.tvCounsumerDetails = tvCounsumerDetails;
    this.tvJeRemark = tvJeRemark;
    this.tvOfcName = tvOfcName;
    this.tvPhnNo = tvPhnNo;
    this.tvStatusLineman = tvStatusLineman;
    this.txtAccNo = txtAccNo;
    this.txtCompalaintDate = txtCompalaintDate;
    this.txtCompalaintRequest = txtCompalaintRequest;
    this.txtCompalintNO = txtCompalintNO;
    this.txtCompalintName = txtCompalintName;
    this.txtConsumerNo = txtConsumerNo;
    this.txtJeRemark = txtJeRemark;
    this.txtOfcName = txtOfcName;
    this.txtPhnNo = txtPhnNo;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView as its own type, so callers can use card properties without a cast.
    return rootView;
  }

  @NonNull
  public static LinemanCscPendingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the card root's
    // layout_ attributes from the resource are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinemanCscPendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the card itself for bind; a non-null parent only
    // supplies layout params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.lineman_csc_pending_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinemanCscPendingListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the twenty-two lookups, so the first null breaks out with that
    // view's id and skips the rest; e.g. if only txt_status is absent, twenty-one lookups succeed
    // and the message names id/txt_status.
    missingId: {
      id = R.id.show_icon;
      ImageView showIcon = (ImageView) rootView.findViewById(id);
      if (showIcon == null) {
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

      id = R.id.tv_consumerNumber;
      TextView tvConsumerNumber = (TextView) rootView.findViewById(id);
      if (tvConsumerNumber == null) {
        break missingId;
      }

      id = R.id.tv_counsumerDetails;
      TextView tvCounsumerDetails = (TextView) rootView.findViewById(id);
      if (tvCounsumerDetails == null) {
        break missingId;
      }

      id = R.id.tv_JeRemark;
      TextView tvJeRemark = (TextView) rootView.findViewById(id);
      if (tvJeRemark == null) {
        break missingId;
      }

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
      TextView tvStatusLineman = (TextView) rootView.findViewById(id);
      if (tvStatusLineman == null) {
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

      id = R.id.txt_JeRemark;
      TextView txtJeRemark = (TextView) rootView.findViewById(id);
      if (txtJeRemark == null) {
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

      // The root is cast without a check, so bind must be given the CardView root of this layout
      // rather than an inner view.
      return new LinemanCscPendingListBinding((CardView) rootView, showIcon, tvAccNo,
          tvCompalaintDate, tvCompalaintRequest, tvCompalintNO, tvCompalintName, tvConsumerNumber,
          tvCounsumerDetails, tvJeRemark, tvOfcName, tvPhnNo, tvStatusLineman, txtAccNo,
          txtCompalaintDate, txtCompalaintRequest, txtCompalintNO, txtCompalintName, txtConsumerNo,
          txtJeRemark, txtOfcName, txtPhnNo, txtStatus);
    }
    // getResourceName returns the full package:type/entry form, so the message names the missing
    // id unambiguously even though the same id names are used by other layouts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
