/*
 * Holds final references to the views with the ids listed in bind inside
 * R.layout.fragment_sealing, so calling code reaches them through fields instead of repeated
 * lookups. An instance comes only from bind, either called directly on an existing view tree or
 * through the inflate overloads, which inflate the layout first and then delegate. bind walks the
 * ids one at a time and either returns a fully populated binding with its ScrollView root or
 * throws, naming the first id it could not find. The class keeps no other state and sets nothing
 * on the views themselves.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class FragmentSealingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it was given to ScrollView
   * before storing it here.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The button type comes from the soup.neumorphism library rather than the platform. It is the
   * first id bind checks, so a layout missing it reports button_submitMtrChgData before any other
   * id.
   */
  @NonNull
  public final NeumorphButton buttonSubmitMtrChgData;

  /**
   * cameraCL keeps its id as written, while consumer_CL below becomes consumerCL: underscores are
   * dropped and the letter after each one is capitalized.
   */
  @NonNull
  public final ConstraintLayout cameraCL;

  @NonNull
  public final ConstraintLayout consumerCL;

  /**
   * Fields are declared in name order ignoring case, for example imgNewMtr, imgOfficerSign,
   * imgOldMtr, and the constructor and bind follow that same order. A new view belongs at the
   * matching position in all three places.
   */
  @NonNull
  public final CardView detailCV;

  @NonNull
  public final CardView detailNewMeterCV;

  @NonNull
  public final CardView detailOldMeterCV;

  /**
   * Unlike the other fields, this is a nested binding, built in bind by passing the view found
   * under R.id.header to LayoutHeaderBinding.bind; reach the header's views through its own
   * fields.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * The header text views are plain TextView references, and this class sets no text on them.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView headerTextCustomer;

  @NonNull
  public final TextView headerTextNewMeter;

  @NonNull
  public final TextView headerTextOldMeter;

  @NonNull
  public final TextView headerTextRole;

  /**
   * The image views are only references; this class loads nothing into them.
   */
  @NonNull
  public final ImageView imgCustomerSign;

  @NonNull
  public final ImageView imgNewMtr;

  @NonNull
  public final ImageView imgOfficerSign;

  @NonNull
  public final ImageView imgOldMtr;

  @NonNull
  public final ImageView imgSealingCertificate;

  @NonNull
  public final LinearLayout layout2;

  /**
   * The field name follows the id ll_ro4 exactly, so it is llRo4 and not llRow4.
   */
  @NonNull
  public final LinearLayout llRo4;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow14;

  @NonNull
  public final LinearLayout llRow2;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow8;

  /**
   * mainLayout is a ConstraintLayout found inside the tree; it is not the root, which is the
   * ScrollView held in rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout newMeterCL;

  @NonNull
  public final ConstraintLayout oldMeterCL;

  /**
   * Each tv field is a TextView looked up in bind by the matching tv_ id, such as tv_accountNumber
   * for tvAccountNumber.
   */
  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBodySealNo;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvCoverSealNo;

  @NonNull
  public final TextView tvKvahAvgUnit;

  @NonNull
  public final TextView tvKwhAvgUnit;

  @NonNull
  public final TextView tvMf;

  @NonNull
  public final TextView tvMtrDigit;

  /**
   * tvNewCMD keeps the capitals from tv_newCMD, because only the letter after an underscore is
   * changed.
   */
  @NonNull
  public final TextView tvNewCMD;

  @NonNull
  public final TextView tvNewMaterial;

  @NonNull
  public final TextView tvNewMeterNumber;

  /**
   * From the id tv_new_mf_phase, each letter that follows an underscore is capitalized, which
   * gives tvNewMfPhase.
   */
  @NonNull
  public final TextView tvNewMfPhase;

  @NonNull
  public final TextView tvNewReadingKvah;

  @NonNull
  public final TextView tvNewReadingKwh;

  @NonNull
  public final TextView tvNewValuation;

  @NonNull
  public final TextView tvOldCMD;

  @NonNull
  public final TextView tvOldMaterial;

  @NonNull
  public final TextView tvOldMeterNumber;

  @NonNull
  public final TextView tvOldValuation;

  @NonNull
  public final TextView tvPreviousReadingKvah;

  @NonNull
  public final TextView tvPreviousReadingKwh;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSealingRef;

  @NonNull
  public final TextView tvServiceNumber;

  /**
   * The id tv_supply_load_type maps the same way, to tvSupplyLoadType.
   */
  @NonNull
  public final TextView tvSupplyLoadType;

  @NonNull
  public final TextView tvTerminalSealNo;

  @NonNull
  public final TextView tvType;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field
   * receives a view already checked for null.
   */
  private FragmentSealingBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphButton buttonSubmitMtrChgData, @NonNull ConstraintLayout cameraCL,
      @NonNull ConstraintLayout consumerCL, @NonNull CardView detailCV,
      @NonNull CardView detailNewMeterCV, @NonNull CardView detailOldMeterCV,
      @NonNull LayoutHeaderBinding header, @NonNull TextView headerText,
      @NonNull TextView headerTextCustomer, @NonNull TextView headerTextNewMeter,
      @NonNull TextView headerTextOldMeter, @NonNull TextView headerTextRole,
      @NonNull ImageView imgCustomerSign, @NonNull ImageView imgNewMtr,
      @NonNull ImageView imgOfficerSign, @NonNull ImageView imgOldMtr,
      @NonNull ImageView imgSealingCertificate, @NonNull LinearLayout layout2,
      @NonNull LinearLayout llRo4, @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow14,
      @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow8,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout newMeterCL,
      @NonNull ConstraintLayout oldMeterCL, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvBodySealNo, @NonNull TextView tvCapacity,
      @NonNull TextView tvConsumerName, @NonNull TextView tvCoverSealNo,
      @NonNull TextView tvKvahAvgUnit, @NonNull TextView tvKwhAvgUnit, @NonNull TextView tvMf,
      @NonNull TextView tvMtrDigit, @NonNull TextView tvNewCMD, @NonNull TextView tvNewMaterial,
      @NonNull TextView tvNewMeterNumber, @NonNull TextView tvNewMfPhase,
      @NonNull TextView tvNewReadingKvah, @NonNull TextView tvNewReadingKwh,
      @NonNull TextView tvNewValuation, @NonNull TextView tvOldCMD,
      @NonNull TextView tvOldMaterial, @NonNull TextView tvOldMeterNumber,
      @NonNull TextView tvOldValuation, @NonNull TextView tvPreviousReadingKvah,
      @NonNull TextView tvPreviousReadingKwh, @NonNull TextView tvReason,
      @NonNull TextView tvRemarks, @NonNull TextView tvSealingRef,
      @NonNull TextView tvServiceNumber, @NonNull TextView tvSupplyLoadType,
      @NonNull TextView tvTerminalSealNo, @NonNull TextView tvType) {
    // Arguments are positional and most share the type TextView, so swapping two of them still
    // compiles but leaves fields pointing at the wrong views. The parameter order must match the
    // call in bind.
    this.rootView = rootView;
    this.buttonSubmitMtrChgData = buttonSubmitMtrChgData;
    this.cameraCL = cameraCL;
    this.consumerCL = consumerCL;
    this.detailCV = detailCV;
    this.detailNewMeterCV = detailNewMeterCV;
    this.detailOldMeterCV = detailOldMeterCV;
    this.header = header;
    this.headerText = headerText;
    this.headerTextCustomer = headerTextCustomer;
    this.headerTextNewMeter = headerTextNewMeter;
    this.headerTextOldMeter = headerTextOldMeter;
    this.headerTextRole = headerTextRole;
    this.imgCustomerSign = imgCustomerSign;
    this.imgNewMtr = imgNewMtr;
    this.imgOfficerSign = imgOfficerSign;
    this.imgOldMtr = imgOldMtr;
    this.imgSealingCertificate = imgSealingCertificate;
    this.layout2 = layout2;
    this.llRo4 = llRo4;
    this.llRow1 = llRow1;
    this.llRow14 = llRow14;
    this.llRow2 = llRow2;
    this.llRow21 = llRow21;
    this.llRow8 = llRow8;
    this.mainLayout = mainLayout;
    this.newMeterCL = newMeterCL;
    this.oldMeterCL = oldMeterCL;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBodySealNo = tvBodySealNo;
    this.tvCapacity = tvCapacity;
    this.tvConsumerName = tvConsumerName;
    this.tvCoverSealNo = tvCoverSealNo;
    this.tvKvahAvgUnit = tvKvahAvgUnit;
    this.tvKwhAvgUnit = tvKwhAvgUnit;
    this.tvMf = tvMf;
    this.tvMtrDigit = tvMtrDigit;
    this.tvNewCMD = tvNewCMD;
    this.tvNewMaterial = tvNewMaterial;
    this.tvNewMeterNumber = tvNewMeterNumber;
    this.tvNewMfPhase = tvNewMfPhase;
    this.tvNewReadingKvah = tvNewReadingKvah;
    this.tvNewReadingKwh = tvNewReadingKwh;
    this.tvNewValuation = tvNewValuation;
    this.tvOldCMD = tvOldCMD;
    this.tvOldMaterial = tvOldMaterial;
    this.tvOldMeterNumber = tvOldMeterNumber;
    this.tvOldValuation = tvOldValuation;
    this.tvPreviousReadingKvah = tvPreviousReadingKvah;
    this.tvPreviousReadingKwh = tvPreviousReadingKwh;
    this.tvReason = tvReason;
    this.tvRemarks = tvRemarks;
    this.tvSealingRef = tvSealingRef;
    this.tvServiceNumber = tvServiceNumber;
    this.tvSupplyLoadType = tvSupplyLoadType;
    this.tvTerminalSealNo = tvTerminalSealNo;
    this.tvType = tvType;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers can use the
   * result without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentSealingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSealingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_sealing, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, not parent, so getRoot still returns the ScrollView after it has
    // been added to parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById for each id, in field order, and the
   * first null result ends the search.
   */
  @NonNull
  public static FragmentSealingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so breaking out leaves id at the failing view.
    // Earlier ids were all found, and later ones are never checked.
    missingId: {
      id = R.id.button_submitMtrChgData;
      NeumorphButton buttonSubmitMtrChgData = rootView.findViewById(id);
      if (buttonSubmitMtrChgData == null) {
        break missingId;
      }

      id = R.id.cameraCL;
      ConstraintLayout cameraCL = rootView.findViewById(id);
      if (cameraCL == null) {
        break missingId;
      }

      id = R.id.consumer_CL;
      ConstraintLayout consumerCL = rootView.findViewById(id);
      if (consumerCL == null) {
        break missingId;
      }

      id = R.id.detail_CV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.detailNewMeter_CV;
      CardView detailNewMeterCV = rootView.findViewById(id);
      if (detailNewMeterCV == null) {
        break missingId;
      }

      id = R.id.detailOldMeter_CV;
      CardView detailOldMeterCV = rootView.findViewById(id);
      if (detailOldMeterCV == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is handed to LayoutHeaderBinding.bind below instead of
      // being stored directly.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is bound before the remaining lookups, so any failure inside
      // LayoutHeaderBinding.bind surfaces before a later missing id could be reported.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerTextCustomer;
      TextView headerTextCustomer = rootView.findViewById(id);
      if (headerTextCustomer == null) {
        break missingId;
      }

      id = R.id.headerTextNewMeter;
      TextView headerTextNewMeter = rootView.findViewById(id);
      if (headerTextNewMeter == null) {
        break missingId;
      }

      id = R.id.headerTextOldMeter;
      TextView headerTextOldMeter = rootView.findViewById(id);
      if (headerTextOldMeter == null) {
        break missingId;
      }

      id = R.id.headerTextRole;
      TextView headerTextRole = rootView.findViewById(id);
      if (headerTextRole == null) {
        break missingId;
      }

      id = R.id.img_customerSign;
      ImageView imgCustomerSign = rootView.findViewById(id);
      if (imgCustomerSign == null) {
        break missingId;
      }

      id = R.id.img_new_mtr;
      ImageView imgNewMtr = rootView.findViewById(id);
      if (imgNewMtr == null) {
        break missingId;
      }

      id = R.id.img_OfficerSign;
      ImageView imgOfficerSign = rootView.findViewById(id);
      if (imgOfficerSign == null) {
        break missingId;
      }

      id = R.id.img_old_mtr;
      ImageView imgOldMtr = rootView.findViewById(id);
      if (imgOldMtr == null) {
        break missingId;
      }

      id = R.id.img_sealing_certificate;
      ImageView imgSealingCertificate = rootView.findViewById(id);
      if (imgSealingCertificate == null) {
        break missingId;
      }

      // layout2 has no underscore, so the field name equals the id unchanged.
      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      // The id here is ll_ro4, matching the field llRo4.
      id = R.id.ll_ro4;
      LinearLayout llRo4 = rootView.findViewById(id);
      if (llRo4 == null) {
        break missingId;
      }

      id = R.id.ll_row1;
      LinearLayout llRow1 = rootView.findViewById(id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.ll_row14;
      LinearLayout llRow14 = rootView.findViewById(id);
      if (llRow14 == null) {
        break missingId;
      }

      id = R.id.ll_row2;
      LinearLayout llRow2 = rootView.findViewById(id);
      if (llRow2 == null) {
        break missingId;
      }

      id = R.id.ll_row21;
      LinearLayout llRow21 = rootView.findViewById(id);
      if (llRow21 == null) {
        break missingId;
      }

      id = R.id.ll_row8;
      LinearLayout llRow8 = rootView.findViewById(id);
      if (llRow8 == null) {
        break missingId;
      }

      // If several views in the tree share an id, findViewById returns the first one it meets in
      // its depth-first search, so duplicate ids bind silently to that first view.
      id = R.id.main_layout;
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.newMeter_CL;
      ConstraintLayout newMeterCL = rootView.findViewById(id);
      if (newMeterCL == null) {
        break missingId;
      }

      id = R.id.oldMeter_CL;
      ConstraintLayout oldMeterCL = rootView.findViewById(id);
      if (oldMeterCL == null) {
        break missingId;
      }

      id = R.id.tv_accountNumber;
      TextView tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_bodySealNo;
      TextView tvBodySealNo = rootView.findViewById(id);
      if (tvBodySealNo == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      TextView tvCapacity = rootView.findViewById(id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_coverSealNo;
      TextView tvCoverSealNo = rootView.findViewById(id);
      if (tvCoverSealNo == null) {
        break missingId;
      }

      id = R.id.tv_kvahAvgUnit;
      TextView tvKvahAvgUnit = rootView.findViewById(id);
      if (tvKvahAvgUnit == null) {
        break missingId;
      }

      id = R.id.tv_kwhAvgUnit;
      TextView tvKwhAvgUnit = rootView.findViewById(id);
      if (tvKwhAvgUnit == null) {
        break missingId;
      }

      id = R.id.tv_mf;
      TextView tvMf = rootView.findViewById(id);
      if (tvMf == null) {
        break missingId;
      }

      id = R.id.tv_mtrDigit;
      TextView tvMtrDigit = rootView.findViewById(id);
      if (tvMtrDigit == null) {
        break missingId;
      }

      id = R.id.tv_newCMD;
      TextView tvNewCMD = rootView.findViewById(id);
      if (tvNewCMD == null) {
        break missingId;
      }

      id = R.id.tv_newMaterial;
      TextView tvNewMaterial = rootView.findViewById(id);
      if (tvNewMaterial == null) {
        break missingId;
      }

      id = R.id.tv_newMeterNumber;
      TextView tvNewMeterNumber = rootView.findViewById(id);
      if (tvNewMeterNumber == null) {
        break missingId;
      }

      id = R.id.tv_new_mf_phase;
      TextView tvNewMfPhase = rootView.findViewById(id);
      if (tvNewMfPhase == null) {
        break missingId;
      }

      id = R.id.tv_newReadingKvah;
      TextView tvNewReadingKvah = rootView.findViewById(id);
      if (tvNewReadingKvah == null) {
        break missingId;
      }

      id = R.id.tv_newReadingKwh;
      TextView tvNewReadingKwh = rootView.findViewById(id);
      if (tvNewReadingKwh == null) {
        break missingId;
      }

      id = R.id.tv_newValuation;
      TextView tvNewValuation = rootView.findViewById(id);
      if (tvNewValuation == null) {
        break missingId;
      }

      id = R.id.tv_oldCMD;
      TextView tvOldCMD = rootView.findViewById(id);
      if (tvOldCMD == null) {
        break missingId;
      }

      id = R.id.tv_oldMaterial;
      TextView tvOldMaterial = rootView.findViewById(id);
      if (tvOldMaterial == null) {
        break missingId;
      }

      id = R.id.tv_oldMeterNumber;
      TextView tvOldMeterNumber = rootView.findViewById(id);
      if (tvOldMeterNumber == null) {
        break missingId;
      }

      id = R.id.tv_oldValuation;
      TextView tvOldValuation = rootView.findViewById(id);
      if (tvOldValuation == null) {
        break missingId;
      }

      // tv_previousReadingKvah and tv_previousReadingKwh are separate ids and separate fields,
      // checked Kvah first to match the field order.
      id = R.id.tv_previousReadingKvah;
      TextView tvPreviousReadingKvah = rootView.findViewById(id);
      if (tvPreviousReadingKvah == null) {
        break missingId;
      }

      id = R.id.tv_previousReadingKwh;
      TextView tvPreviousReadingKwh = rootView.findViewById(id);
      if (tvPreviousReadingKwh == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_sealingRef;
      TextView tvSealingRef = rootView.findViewById(id);
      if (tvSealingRef == null) {
        break missingId;
      }

      id = R.id.tv_serviceNumber;
      TextView tvServiceNumber = rootView.findViewById(id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_supply_load_type;
      TextView tvSupplyLoadType = rootView.findViewById(id);
      if (tvSupplyLoadType == null) {
        break missingId;
      }

      id = R.id.tv_terminalSealNo;
      TextView tvTerminalSealNo = rootView.findViewById(id);
      if (tvTerminalSealNo == null) {
        break missingId;
      }

      // tv_type is the last id. Passing this check means every lookup above returned a view.
      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException here instead of the missing-id exception.
      return new FragmentSealingBinding((ScrollView) rootView, buttonSubmitMtrChgData, cameraCL,
          consumerCL, detailCV, detailNewMeterCV, detailOldMeterCV, binding_header, headerText,
          headerTextCustomer, headerTextNewMeter, headerTextOldMeter, headerTextRole,
          imgCustomerSign, imgNewMtr, imgOfficerSign, imgOldMtr, imgSealingCertificate, layout2,
          llRo4, llRow1, llRow14, llRow2, llRow21, llRow8, mainLayout, newMeterCL, oldMeterCL,
          tvAccountNumber, tvBodySealNo, tvCapacity, tvConsumerName, tvCoverSealNo, tvKvahAvgUnit,
          tvKwhAvgUnit, tvMf, tvMtrDigit, tvNewCMD, tvNewMaterial, tvNewMeterNumber, tvNewMfPhase,
          tvNewReadingKvah, tvNewReadingKwh, tvNewValuation, tvOldCMD, tvOldMaterial,
          tvOldMeterNumber, tvOldValuation, tvPreviousReadingKvah, tvPreviousReadingKwh, tvReason,
          tvRemarks, tvSealingRef, tvServiceNumber, tvSupplyLoadType, tvTerminalSealNo, tvType);
    }
    // getResourceName turns the int id into its full package:type/entry name, so when tv_reason is
    // absent the message ends in id/tv_reason.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than a dedicated type, so callers
    // that want to catch it must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
