/*
 * Binds the views of the fragment_meter_ok_je_approval layout into final fields so callers reach
 * each child without repeated lookups. Callers either inflate the layout through an inflate
 * overload, which passes the new root to bind, or pass an already inflated root to bind directly.
 * bind looks up each required child by id in a fixed order and wraps the included header in its
 * own LayoutHeaderBinding. It then either builds the binding through the private constructor or
 * throws a NullPointerException naming the first id it could not find, so a partly filled binding
 * is never returned.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Only bind creates instances, and every field is assigned once in the private constructor.
 */
public final class FragmentMeterOkJeApprovalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ScrollView because bind casts the root to
   * that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NeumorphButton btnApprove;

  @NonNull
  public final CardView detailCV;

  /**
   * A nested binding rather than a raw View, so the header's children are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvMeterReading;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSealReferenceNo;

  @NonNull
  public final TextView tvSealingDate;

  @NonNull
  public final TextView tvServiceNumber;

  private FragmentMeterOkJeApprovalBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphButton btnApprove, @NonNull CardView detailCV,
      @NonNull LayoutHeaderBinding header, @NonNull LinearLayout layout3,
      @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow21,
      @NonNull TextView tvConsumerName, @NonNull TextView tvMeterReading,
      @NonNull TextView tvRemarks, @NonNull TextView tvSealReferenceNo,
      @NonNull TextView tvSealingDate, @NonNull TextView tvServiceNumber) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.detailCV = detailCV;
    this.header = header;
    this.layout3 = layout3;
    this.llRow1 = llRow1;
    this.llRow21 = llRow21;
    this.tvConsumerName = tvConsumerName;
    this.tvMeterReading = tvMeterReading;
    this.tvRemarks = tvRemarks;
    this.tvSealReferenceNo = tvSealReferenceNo;
    this.tvSealingDate = tvSealingDate;
    this.tvServiceNumber = tvServiceNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeterOkJeApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeterOkJeApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards, so the inflater returns the
    // layout's own root rather than the parent, which is what bind must receive for its cast. If
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_meter_ok_je_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeterOkJeApprovalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_approve;
      NeumorphButton btnApprove = rootView.findViewById(id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.detailCV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, then handed to LayoutHeaderBinding.bind before the next lookup.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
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

      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_meterReading;
      TextView tvMeterReading = rootView.findViewById(id);
      if (tvMeterReading == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_sealReferenceNo;
      TextView tvSealReferenceNo = rootView.findViewById(id);
      if (tvSealReferenceNo == null) {
        break missingId;
      }

      id = R.id.tv_sealingDate;
      TextView tvSealingDate = rootView.findViewById(id);
      if (tvSealingDate == null) {
        break missingId;
      }

      id = R.id.tv_serviceNumber;
      TextView tvServiceNumber = rootView.findViewById(id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the passed root to be a
      // ScrollView; any other view type throws ClassCastException here.
      return new FragmentMeterOkJeApprovalBinding((ScrollView) rootView, btnApprove, detailCV,
          binding_header, layout3, llRow1, llRow21, tvConsumerName, tvMeterReading, tvRemarks,
          tvSealReferenceNo, tvSealingDate, tvServiceNumber);
    }
    // id still holds the last id tried, which is the missing one. For example, if tv_remarks is
    // absent, the eight lookups before it succeed and the message ends with the full resource name
    // of tv_remarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
