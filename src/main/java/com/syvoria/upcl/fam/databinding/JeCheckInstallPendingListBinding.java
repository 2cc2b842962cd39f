/*
 * Gives typed, ready-found handles to the card row built from the je_check_install_pending_list
 * layout: one CheckBox, two ImageViews and fifteen TextViews, plus the CardView at its root.
 * Control runs one way. Either inflate overload builds the view tree and hands it to bind, which
 * looks each child up by id. Only when every child is present does bind call the private
 * constructor, which stores them in final fields. After that no lookup is repeated, and callers
 * read the fields and getRoot directly.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class JeCheckInstallPendingListBinding implements ViewBinding {
  /**
   * The view handed to bind, held as a CardView; every child field below was found by searching
   * from it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Public fields are final and set once by the constructor; the non-null annotation holds because
   * bind refuses to build the object when any lookup returns null.
   */
  @NonNull
  public final CheckBox cbMeterInstallation;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView showIcon;

  @NonNull
  public final TextView tvAccNo;

  @NonNull
  public final TextView tvCheckMeterNo;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvConsumerNumber;

  @NonNull
  public final TextView tvCounsumerDetails;

  @NonNull
  public final TextView tvJeRemark;

  @NonNull
  public final TextView tvJeRequestAssignDate;

  @NonNull
  public final TextView tvLinemanName;

  @NonNull
  public final TextView txtAccNo;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtConsumerNo;

  @NonNull
  public final TextView txtJeRemark;

  @NonNull
  public final TextView txtJeRequestAssignDate;

  @NonNull
  public final TextView txtLinemanName;

  @NonNull
  public final TextView txtOldMeterNo;

  /**
   * Private, so bind is the only way to get an instance; it stores its arguments without checks
   * because bind has already tested each one for null.
   */
  private JeCheckInstallPendingListBinding(@NonNull CardView rootView,
      @NonNull CheckBox cbMeterInstallation, @NonNull ImageView imgDelete,
      @NonNull ImageView showIcon, @NonNull TextView tvAccNo, @NonNull TextView tvCheckMeterNo,
      @NonNull TextView tvConsumerName, @NonNull TextView tvConsumerNumber,
      @NonNull TextView tvCounsumerDetails, @NonNull TextView tvJeRemark,
      @NonNull TextView tvJeRequestAssignDate, @NonNull TextView tvLinemanName,
      @NonNull TextView txtAccNo, @NonNull TextView txtConsumerName, @NonNull TextView txtConsumerNo,
      @NonNull TextView txtJeRemark, @NonNull TextView txtJeRequestAssignDate,
      @NonNull TextView txtLinemanName, @NonNull TextView txtOldMeterNo) {
    this.rootView = rootView;
    this.cbMeterInstallation = cbMeterInstallation;
    this.imgDelete = imgDelete;
    this.showIcon = showIcon;
    this.tvAccNo = tvAccNo;
    this.tvCheckMeterNo = tvCheckMeterNo;
    this.tvConsumerName = tvConsumerName;
    this.tvConsumerNumber = tvConsumerNumber;
    this.tvCounsumerDetails = tvCounsumerDetails;
    this.tvJeRemark = tvJeRemark;
    this.tvJeRequestAssignDate = tvJeRequestAssignDate;
    this.tvLinemanName = tvLinemanName;
    this.txtAccNo = txtAccNo;
    this.txtConsumerName = txtConsumerName;
    this.txtConsumerNo = txtConsumerNo;
    this.txtJeRemark = txtJeRemark;
    this.txtJeRequestAssignDate = txtJeRequestAssignDate;
    this.txtLinemanName = txtLinemanName;
    this.txtOldMeterNo = txtOldMeterNo;
  }

  /**
   * Meets the ViewBinding contract with the narrower CardView return type, so callers need no
   * cast; it returns the stored root, not a new view.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached, so the layout_ attributes on its XML root get
   * no LayoutParams and the container that later adds it must supply its own.
   */
  @NonNull
  public static JeCheckInstallPendingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced to add the view, so it must be non-null in
   * that case; when it is false, parent may be null.
   */
  @NonNull
  public static JeCheckInstallPendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that suit that parent without
    // attaching, so the addView below is the only attach and bind receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.je_check_install_pending_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in a fixed order and stops at the first one findViewById cannot find under
   * rootView; ids that other layouts also use, such as imgDelete and show_icon, cause no clash
   * because the search covers only this tree. The CardView cast comes after all lookups, so a root
   * of the wrong type only fails once every child was found.
   */
  @NonNull
  public static JeCheckInstallPendingListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // id is set just before each lookup, so after a break it holds the id that failed; for
    // example, if cb_meterInstallation resolves but imgDelete does not, id is R.id.imgDelete on
    // the error path.
    missingId: {
      id = R.id.cb_meterInstallation;
      CheckBox cbMeterInstallation = rootView.findViewById(id);
      if (cbMeterInstallation == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.show_icon;
      ImageView showIcon = rootView.findViewById(id);
      if (showIcon == null) {
        break missingId;
      }

      id = R.id.tv_accNo;
      TextView tvAccNo = rootView.findViewById(id);
      if (tvAccNo == null) {
        break missingId;
      }

      id = R.id.tv_checkMeterNo;
      TextView tvCheckMeterNo = rootView.findViewById(id);
      if (tvCheckMeterNo == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_consumerNumber;
      TextView tvConsumerNumber = rootView.findViewById(id);
      if (tvConsumerNumber == null) {
        break missingId;
      }

      id = R.id.tv_counsumerDetails;
      TextView tvCounsumerDetails = rootView.findViewById(id);
      if (tvCounsumerDetails == null) {
        break missingId;
      }

      id = R.id.tv_jeRemark;
      TextView tvJeRemark = rootView.findViewById(id);
      if (tvJeRemark == null) {
        break missingId;
      }

      id = R.id.tv_JeRequestAssignDate;
      TextView tvJeRequestAssignDate = rootView.findViewById(id);
      if (tvJeRequestAssignDate == null) {
        break missingId;
      }

      id = R.id.tv_linemanName;
      TextView tvLinemanName = rootView.findViewById(id);
      if (tvLinemanName == null) {
        break missingId;
      }

      id = R.id.txt_accNo;
      TextView txtAccNo = rootView.findViewById(id);
      if (txtAccNo == null) {
        break missingId;
      }

      id = R.id.txt_consumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txt_consumerNo;
      TextView txtConsumerNo = rootView.findViewById(id);
      if (txtConsumerNo == null) {
        break missingId;
      }

      id = R.id.txt_jeRemark;
      TextView txtJeRemark = rootView.findViewById(id);
      if (txtJeRemark == null) {
        break missingId;
      }

      id = R.id.txt_JeRequestAssignDate;
      TextView txtJeRequestAssignDate = rootView.findViewById(id);
      if (txtJeRequestAssignDate == null) {
        break missingId;
      }

      id = R.id.txt_linemanName;
      TextView txtLinemanName = rootView.findViewById(id);
      if (txtLinemanName == null) {
        break missingId;
      }

      id = R.id.txt_oldMeterNo;
      TextView txtOldMeterNo = rootView.findViewById(id);
      if (txtOldMeterNo == null) {
        break missingId;
      }

      return new JeCheckInstallPendingListBinding((CardView) rootView, cbMeterInstallation,
          imgDelete, showIcon, tvAccNo, tvCheckMeterNo, tvConsumerName, tvConsumerNumber,
          tvCounsumerDetails, tvJeRemark, tvJeRequestAssignDate, tvLinemanName, txtAccNo,
          txtConsumerName, txtConsumerNo, txtJeRemark, txtJeRequestAssignDate, txtLinemanName,
          txtOldMeterNo);
    }
    // Turns the failed id into its full resource name, of the form package:id/imgDelete, so the
    // message names the layout entry rather than a bare integer; the local may share the label's
    // name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates unchanged through both inflate overloads; when attachToParent was true, the
    // parent already holds the root by the time this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
