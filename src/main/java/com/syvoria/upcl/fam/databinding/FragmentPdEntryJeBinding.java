/*
 * Maps the fragment_pd_entry_je layout onto one object whose final fields point at its views, so
 * callers use typed references instead of repeated findViewById calls. Control runs from inflate
 * to bind to the private constructor. Inflate builds the view tree and can add it to a parent,
 * bind looks up each required view by ID in a fixed order, and the constructor only stores what
 * bind found. The header view is wrapped in its own LayoutHeaderBinding rather than stored as a
 * raw view. If any lookup returns null, bind stops and throws with the resource name of that first
 * missing ID, so a partly filled binding is never returned.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Instances come only from bind or inflate, because the constructor is private. Once built, every
 * field is final and was checked non-null in bind, so the set of views a binding points at never
 * changes for its lifetime.
 */
public final class FragmentPdEntryJeBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up by R.id.autv_mtrStatus. The declared type here must match the widget class in the
   * layout, or the typed assignment in bind fails with a ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  public final AutoCompleteTextView autvMtrStatus;

  /**
   * NeumorphButton comes from the soup.neumorphism library rather than the Android framework, so
   * the layout must declare that class for the typed lookup to succeed.
   */
  @NonNull
  public final NeumorphButton buttonSave;

  @NonNull
  public final ConstraintLayout cameraCL;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final ConstraintLayout detailMainCl;

  @NonNull
  public final TextView dissReadingtext;

  @NonNull
  public final TextView disstext;

  @NonNull
  public final TextInputEditText etDismantleDate;

  @NonNull
  public final TextInputEditText etPdkvahReading;

  @NonNull
  public final TextInputEditText etPdkwhReading;

  @NonNull
  public final TextInputEditText etPdlastBillKvah;

  @NonNull
  public final TextInputEditText etPdlastBillKwh;

  @NonNull
  public final TextInputEditText etPdremarks;

  @NonNull
  public final TextInputEditText etSealingRefNum;

  /**
   * Holds the object returned by LayoutHeaderBinding.bind for the header view, not the header View
   * itself.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Required like every other field, so a layout without R.id.img_existingMtr makes bind throw
   * rather than leaving this null.
   */
  @NonNull
  public final ImageView imgExistingMtr;

  @NonNull
  public final LinearLayout layout3;

  /**
   * Field name and ID differ here: the view with R.id.layout_DisCon1 becomes layoutDisConDetails,
   * so searching the layout XML for the field name will not find it.
   */
  @NonNull
  public final LinearLayout layoutDisConDetails;

  /**
   * Bound to R.id.layout_MtrCap, another case where the field name and the layout ID differ.
   */
  @NonNull
  public final LinearLayout layoutMtrCapacity;

  @NonNull
  public final LinearLayout layoutMtrMake;

  @NonNull
  public final LinearLayout layoutMtrNum;

  @NonNull
  public final LinearLayout layoutReqRegDate;

  @NonNull
  public final LinearLayout layoutRequetsNum;

  @NonNull
  public final LinearLayout layoutTcseal1;

  @NonNull
  public final LinearLayout layoutTcseal2;

  @NonNull
  public final LinearLayout layputPdopt;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow23;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final LinearProgressIndicator progressHorizontal;

  @NonNull
  public final TextInputLayout textFieldKvahReading;

  @NonNull
  public final TextInputLayout textFieldKwhReading;

  @NonNull
  public final TextInputLayout textFieldLastBillkvah;

  @NonNull
  public final TextInputLayout textFieldLastBillkwh;

  @NonNull
  public final TextInputLayout textFieldRemarks;

  @NonNull
  public final TextInputLayout textFieldSealingrefNum;

  @NonNull
  public final TextInputLayout textILDismantleDate;

  @NonNull
  public final TextInputLayout textILMtrStatus;

  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBillStopDate;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvDisConDate;

  @NonNull
  public final TextView tvDisConReason;

  @NonNull
  public final TextView tvLoadPhase;

  @NonNull
  public final TextView tvMeterCapacity;

  @NonNull
  public final TextView tvMeterMake;

  @NonNull
  public final TextView tvMeterNumber;

  @NonNull
  public final TextView tvMeterStatus;

  @NonNull
  public final TextView tvPdOptedDate;

  @NonNull
  public final TextView tvReqNumber;

  @NonNull
  public final TextView tvReqRegDate;

  @NonNull
  public final TextView tvScNo;

  @NonNull
  public final TextView tvSecurityDeposit;

  @NonNull
  public final TextView tvTcseal1;

  @NonNull
  public final TextView tvTcseal2;

  @NonNull
  public final TextView txtBillStoped;

  @NonNull
  public final TextView txtPdOptDate;

  @NonNull
  public final TextView txtRequestNum;

  /**
   * Only bind calls this. Parameters are positional and many share a type; the last 22 are all
   * TextView. Swapping two of them here or at the call in bind still compiles but points fields at
   * the wrong views.
   */
  private FragmentPdEntryJeBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvMtrStatus, @NonNull NeumorphButton buttonSave,
      @NonNull ConstraintLayout cameraCL, @NonNull CardView detailCV,
      @NonNull ConstraintLayout detailMainCl, @NonNull TextView dissReadingtext,
      @NonNull TextView disstext, @NonNull TextInputEditText etDismantleDate,
      @NonNull TextInputEditText etPdkvahReading, @NonNull TextInputEditText etPdkwhReading,
      @NonNull TextInputEditText etPdlastBillKvah, @NonNull TextInputEditText etPdlastBillKwh,
      @NonNull TextInputEditText etPdremarks, @NonNull TextInputEditText etSealingRefNum,
      @NonNull LayoutHeaderBinding header, @NonNull ImageView imgExistingMtr,
      @NonNull LinearLayout layout3, @NonNull LinearLayout layoutDisConDetails,
      @NonNull LinearLayout layoutMtrCapacity, @NonNull LinearLayout layoutMtrMake,
      @NonNull LinearLayout layoutMtrNum, @NonNull LinearLayout layoutReqRegDate,
      @NonNull LinearLayout layoutRequetsNum, @NonNull LinearLayout layoutTcseal1,
      @NonNull LinearLayout layoutTcseal2, @NonNull LinearLayout layputPdopt,
      @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23,
      @NonNull ConstraintLayout mainCl, @NonNull LinearProgressIndicator progressHorizontal,
      @NonNull TextInputLayout textFieldKvahReading, @NonNull TextInputLayout textFieldKwhReading,
      @NonNull TextInputLayout textFieldLastBillkvah, @NonNull TextInputLayout textFieldLastBillkwh,
      @NonNull TextInputLayout textFieldRemarks, @NonNull TextInputLayout textFieldSealingrefNum,
      @NonNull TextInputLayout textILDismantleDate, @NonNull TextInputLayout textILMtrStatus,
      @NonNull TextView tvAccountNum, @NonNull TextView tvAddress, @NonNull TextView tvBillStopDate,
      @NonNull TextView tvCategory, @NonNull TextView tvConsumerName,
      @NonNull TextView tvDisConDate, @NonNull TextView tvDisConReason,
      @NonNull TextView tvLoadPhase, @NonNull TextView tvMeterCapacity,
      @NonNull TextView tvMeterMake, @NonNull TextView tvMeterNumber,
      @NonNull TextView tvMeterStatus, @NonNull TextView tvPdOptedDate,
      @NonNull TextView tvReqNumber, @NonNull TextView tvReqRegDate, @NonNull TextView tvScNo,
      @NonNull TextView tvSecurityDeposit, @NonNull TextView tvTcseal1,
      @NonNull TextView tvTcseal2, @NonNull TextView txtBillStoped, @NonNull TextView txtPdOptDate,
      @NonNull TextView txtRequestNum) {
    // Assignments do no checking of their own. Non-nullness rests on bind having rejected every
    // null lookup before this constructor is reached.
    this.rootView = rootView;
    this.autvMtrStatus = autvMtrStatus;
    this.buttonSave = buttonSave;
    this.cameraCL = cameraCL;
    this.detailCV = detailCV;
    this.detailMainCl = detailMainCl;
    this.dissReadingtext = dissReadingtext;
    this.disstext = disstext;
    this.etDismantleDate = etDismantleDate;
    this.etPdkvahReading = etPdkvahReading;
    this.etPdkwhReading = etPdkwhReading;
    this.etPdlastBillKvah = etPdlastBillKvah;
    this.etPdlastBillKwh = etPdlastBillKwh;
    this.etPdremarks = etPdremarks;
    this.etSealingRefNum = etSealingRefNum;
    // Stores the nested binding built in bind.
    this.header = header;
    this.imgExistingMtr = imgExistingMtr;
    this.layout3 = layout3;
    this.layoutDisConDetails = layoutDisConDetails;
    this.layoutMtrCapacity = layoutMtrCapacity;
    this.layoutMtrMake = layoutMtrMake;
    this.layoutMtrNum = layoutMtrNum;
    this.layoutReqRegDate = layoutReqRegDate;
    this.layoutRequetsNum = layoutRequetsNum;
    this.layoutTcseal1 = layoutTcseal1;
    this.layoutTcseal2 = layoutTcseal2;
    this.layputPdopt = layputPdopt;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.mainCl = mainCl;
    this.progressHorizontal = progressHorizontal;
    this.textFieldKvahReading = textFieldKvahReading;
    this.textFieldKwhReading = textFieldKwhReading;
    this.textFieldLastBillkvah = textFieldLastBillkvah;
    this.textFieldLastBillkwh = textFieldLastBillkwh;
    this.textFieldRemarks = textFieldRemarks;
    this.textFieldSealingrefNum = textFieldSealingrefNum;
    this.textILDismantleDate = textILDismantleDate;
    this.textILMtrStatus = textILMtrStatus;
    this.tvAccountNum = tvAccountNum;
    this.tvAddress = tvAddress;
    this.tvBillStopDate = tvBillStopDate;
    this.tvCategory = tvCategory;
    this.tvConsumerName = tvConsumerName;
    this.tvDisConDate = tvDisConDate;
    this.tvDisConReason = tvDisConReason;
    this.tvLoadPhase = tvLoadPhase;
    this.tvMeterCapacity = tvMeterCapacity;
    this.tvMeterMake = tvMeterMake;
    this.tvMeterNumber = tvMeterNumber;
    this.tvMeterStatus = tvMeterStatus;
    this.tvPdOptedDate = tvPdOptedDate;
    this.tvReqNumber = tvReqNumber;
    this.tvReqRegDate = tvReqRegDate;
    this.tvScNo = tvScNo;
    this.tvSecurityDeposit = tvSecurityDeposit;
    this.tvTcseal1 = tvTcseal1;
    this.tvTcseal2 = tvTcseal2;
    this.txtBillStoped = txtBillStoped;
    this.txtPdOptDate = txtPdOptDate;
    this.txtRequestNum = txtRequestNum;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root stored at construction, the same instance on every call, typed as
    // ScrollView so callers need no cast.
    return rootView;
  }

  /**
   * With a null parent and no attaching, LayoutInflater does not create layout parameters for the
   * root element, so the caller must place the returned root into a container itself.
   */
  @NonNull
  public static FragmentPdEntryJeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to resolve the root's layout attributes even if the
   * root is not attached to it.
   */
  @NonNull
  public static FragmentPdEntryJeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root. With true it
    // would return parent instead, and bind would then search the wrong view and fail the
    // ScrollView cast. Any attaching is done just below.
    View root = inflater.inflate(R.layout.fragment_pd_entry_je, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent was true, the root is already inside parent by the time bind runs, so if
    // bind throws the view stays attached.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, as long as it is a ScrollView whose tree contains
   * every listed ID.
   */
  @NonNull
  public static FragmentPdEntryJeBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block acts as a single exit for failures. Any break missingId skips the return
    // and falls through to the error code below, and id still holds the ID of the lookup that
    // failed.
    missingId: {
      // id is set before each lookup so that a failed lookup leaves its own ID for the error
      // message.
      id = R.id.autv_mtrStatus;
      // findViewById searches rootView and its descendants and returns the first match. If an ID
      // appears twice in the layout, the field gets whichever view the search reaches first.
      AutoCompleteTextView autvMtrStatus = rootView.findViewById(id);
      if (autvMtrStatus == null) {
        break missingId;
      }

      // Lookups run sorted by field name. That order decides which view is reported when several
      // are missing, because only the first failure is named.
      id = R.id.button_save;
      NeumorphButton buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.camera_CL;
      ConstraintLayout cameraCL = rootView.findViewById(id);
      if (cameraCL == null) {
        break missingId;
      }

      id = R.id.detail_CV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.detail_main_cl;
      ConstraintLayout detailMainCl = rootView.findViewById(id);
      if (detailMainCl == null) {
        break missingId;
      }

      id = R.id.dissReadingtext;
      TextView dissReadingtext = rootView.findViewById(id);
      if (dissReadingtext == null) {
        break missingId;
      }

      id = R.id.disstext;
      TextView disstext = rootView.findViewById(id);
      if (disstext == null) {
        break missingId;
      }

      id = R.id.et_dismantleDate;
      TextInputEditText etDismantleDate = rootView.findViewById(id);
      if (etDismantleDate == null) {
        break missingId;
      }

      id = R.id.et_pdkvahReading;
      TextInputEditText etPdkvahReading = rootView.findViewById(id);
      if (etPdkvahReading == null) {
        break missingId;
      }

      id = R.id.et_pdkwhReading;
      TextInputEditText etPdkwhReading = rootView.findViewById(id);
      if (etPdkwhReading == null) {
        break missingId;
      }

      id = R.id.et_pdlastBillKvah;
      TextInputEditText etPdlastBillKvah = rootView.findViewById(id);
      if (etPdlastBillKvah == null) {
        break missingId;
      }

      id = R.id.et_pdlastBillKwh;
      TextInputEditText etPdlastBillKwh = rootView.findViewById(id);
      if (etPdlastBillKwh == null) {
        break missingId;
      }

      id = R.id.et_pdremarks;
      TextInputEditText etPdremarks = rootView.findViewById(id);
      if (etPdremarks == null) {
        break missingId;
      }

      id = R.id.et_sealingRefNum;
      TextInputEditText etSealingRefNum = rootView.findViewById(id);
      if (etSealingRefNum == null) {
        break missingId;
      }

      // The header is fetched as a plain View; its own children are looked up by
      // LayoutHeaderBinding.bind on the next step.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The wrapped result, not the header View, is what the constructor receives. It is built
      // mid-sequence, before the lookups for the remaining IDs.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.img_existingMtr;
      ImageView imgExistingMtr = rootView.findViewById(id);
      if (imgExistingMtr == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      // The ID here differs from the field name, so renaming either side alone breaks the match
      // between the layout and this field.
      id = R.id.layout_DisCon1;
      LinearLayout layoutDisConDetails = rootView.findViewById(id);
      if (layoutDisConDetails == null) {
        break missingId;
      }

      // As with layout_DisCon1, the ID layout_MtrCap does not follow the field name
      // layoutMtrCapacity.
      id = R.id.layout_MtrCap;
      LinearLayout layoutMtrCapacity = rootView.findViewById(id);
      if (layoutMtrCapacity == null) {
        break missingId;
      }

      id = R.id.layout_mtrMake;
      LinearLayout layoutMtrMake = rootView.findViewById(id);
      if (layoutMtrMake == null) {
        break missingId;
      }

      id = R.id.layout_mtrNum;
      LinearLayout layoutMtrNum = rootView.findViewById(id);
      if (layoutMtrNum == null) {
        break missingId;
      }

      id = R.id.layout_reqRegDate;
      LinearLayout layoutReqRegDate = rootView.findViewById(id);
      if (layoutReqRegDate == null) {
        break missingId;
      }

      id = R.id.layout_requetsNum;
      LinearLayout layoutRequetsNum = rootView.findViewById(id);
      if (layoutRequetsNum == null) {
        break missingId;
      }

      id = R.id.layout_tcseal1;
      LinearLayout layoutTcseal1 = rootView.findViewById(id);
      if (layoutTcseal1 == null) {
        break missingId;
      }

      id = R.id.layout_tcseal2;
      LinearLayout layoutTcseal2 = rootView.findViewById(id);
      if (layoutTcseal2 == null) {
        break missingId;
      }

      id = R.id.layput_pdopt;
      LinearLayout layputPdopt = rootView.findViewById(id);
      if (layputPdopt == null) {
        break missingId;
      }

      id = R.id.ll_row21;
      LinearLayout llRow21 = rootView.findViewById(id);
      if (llRow21 == null) {
        break missingId;
      }

      id = R.id.ll_row22;
      LinearLayout llRow22 = rootView.findViewById(id);
      if (llRow22 == null) {
        break missingId;
      }

      id = R.id.ll_row23;
      LinearLayout llRow23 = rootView.findViewById(id);
      if (llRow23 == null) {
        break missingId;
      }

      id = R.id.main_cl;
      ConstraintLayout mainCl = rootView.findViewById(id);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      LinearProgressIndicator progressHorizontal = rootView.findViewById(id);
      if (progressHorizontal == null) {
        break missingId;
      }

      // Each TextInputLayout is looked up separately from the TextInputEditText fields above.
      // Finding the edit text does not vouch for its layout wrapper, and either being absent makes
      // bind throw.
      id = R.id.textField_kvahReading;
      TextInputLayout textFieldKvahReading = rootView.findViewById(id);
      if (textFieldKvahReading == null) {
        break missingId;
      }

      id = R.id.textField_kwhReading;
      TextInputLayout textFieldKwhReading = rootView.findViewById(id);
      if (textFieldKwhReading == null) {
        break missingId;
      }

      id = R.id.textField_lastBillkvah;
      TextInputLayout textFieldLastBillkvah = rootView.findViewById(id);
      if (textFieldLastBillkvah == null) {
        break missingId;
      }

      id = R.id.textField_lastBillkwh;
      TextInputLayout textFieldLastBillkwh = rootView.findViewById(id);
      if (textFieldLastBillkwh == null) {
        break missingId;
      }

      id = R.id.textField_remarks;
      TextInputLayout textFieldRemarks = rootView.findViewById(id);
      if (textFieldRemarks == null) {
        break missingId;
      }

      id = R.id.textField_sealingrefNum;
      TextInputLayout textFieldSealingrefNum = rootView.findViewById(id);
      if (textFieldSealingrefNum == null) {
        break missingId;
      }

      id = R.id.textIL_dismantleDate;
      TextInputLayout textILDismantleDate = rootView.findViewById(id);
      if (textILDismantleDate == null) {
        break missingId;
      }

      id = R.id.textIL_mtrStatus;
      TextInputLayout textILMtrStatus = rootView.findViewById(id);
      if (textILMtrStatus == null) {
        break missingId;
      }

      // The TextView lookups from here to the end follow the same pattern. None of them is
      // optional, and each failure reports its own ID.
      id = R.id.tv_accountNum;
      TextView tvAccountNum = rootView.findViewById(id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_billStopDate;
      TextView tvBillStopDate = rootView.findViewById(id);
      if (tvBillStopDate == null) {
        break missingId;
      }

      id = R.id.tv_Category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_ConsumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_disConDate;
      TextView tvDisConDate = rootView.findViewById(id);
      if (tvDisConDate == null) {
        break missingId;
      }

      id = R.id.tv_disConReason;
      TextView tvDisConReason = rootView.findViewById(id);
      if (tvDisConReason == null) {
        break missingId;
      }

      id = R.id.tv_load_phase;
      TextView tvLoadPhase = rootView.findViewById(id);
      if (tvLoadPhase == null) {
        break missingId;
      }

      id = R.id.tv_meterCapacity;
      TextView tvMeterCapacity = rootView.findViewById(id);
      if (tvMeterCapacity == null) {
        break missingId;
      }

      id = R.id.tv_meterMake;
      TextView tvMeterMake = rootView.findViewById(id);
      if (tvMeterMake == null) {
        break missingId;
      }

      id = R.id.tv_meterNumber;
      TextView tvMeterNumber = rootView.findViewById(id);
      if (tvMeterNumber == null) {
        break missingId;
      }

      id = R.id.tv_meterStatus;
      TextView tvMeterStatus = rootView.findViewById(id);
      if (tvMeterStatus == null) {
        break missingId;
      }

      id = R.id.tv_pdOptedDate;
      TextView tvPdOptedDate = rootView.findViewById(id);
      if (tvPdOptedDate == null) {
        break missingId;
      }

      id = R.id.tv_reqNumber;
      TextView tvReqNumber = rootView.findViewById(id);
      if (tvReqNumber == null) {
        break missingId;
      }

      id = R.id.tv_reqRegDate;
      TextView tvReqRegDate = rootView.findViewById(id);
      if (tvReqRegDate == null) {
        break missingId;
      }

      id = R.id.tv_scNo;
      TextView tvScNo = rootView.findViewById(id);
      if (tvScNo == null) {
        break missingId;
      }

      id = R.id.tv_security_deposit;
      TextView tvSecurityDeposit = rootView.findViewById(id);
      if (tvSecurityDeposit == null) {
        break missingId;
      }

      id = R.id.tv_tcseal1;
      TextView tvTcseal1 = rootView.findViewById(id);
      if (tvTcseal1 == null) {
        break missingId;
      }

      id = R.id.tv_tcseal2;
      TextView tvTcseal2 = rootView.findViewById(id);
      if (tvTcseal2 == null) {
        break missingId;
      }

      id = R.id.txt_billStoped;
      TextView txtBillStoped = rootView.findViewById(id);
      if (txtBillStoped == null) {
        break missingId;
      }

      id = R.id.txt_pdOptDate;
      TextView txtPdOptDate = rootView.findViewById(id);
      if (txtPdOptDate == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required ID was found with the expected
      // type.
      id = R.id.txt_requestNum;
      TextView txtRequestNum = rootView.findViewById(id);
      if (txtRequestNum == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a ScrollView fails
      // here with ClassCastException rather than with the missing-view message.
      return new FragmentPdEntryJeBinding((ScrollView) rootView, autvMtrStatus, buttonSave,
          cameraCL, detailCV, detailMainCl, dissReadingtext, disstext, etDismantleDate,
          etPdkvahReading, etPdkwhReading, etPdlastBillKvah, etPdlastBillKwh, etPdremarks,
          etSealingRefNum, binding_header, imgExistingMtr, layout3, layoutDisConDetails,
          layoutMtrCapacity, layoutMtrMake, layoutMtrNum, layoutReqRegDate, layoutRequetsNum,
          layoutTcseal1, layoutTcseal2, layputPdopt, llRow21, llRow22, llRow23, mainCl,
          progressHorizontal, textFieldKvahReading, textFieldKwhReading, textFieldLastBillkvah,
          textFieldLastBillkwh, textFieldRemarks, textFieldSealingrefNum, textILDismantleDate,
          textILMtrStatus, tvAccountNum, tvAddress, tvBillStopDate, tvCategory, tvConsumerName,
          tvDisConDate, tvDisConReason, tvLoadPhase, tvMeterCapacity, tvMeterMake, tvMeterNumber,
          tvMeterStatus, tvPdOptedDate, tvReqNumber, tvReqRegDate, tvScNo, tvSecurityDeposit,
          tvTcseal1, tvTcseal2, txtBillStoped, txtPdOptDate, txtRequestNum);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form, so a
    // layout lacking tv_scNo produces a message ending in id/tv_scNo.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that catches this failure by type must catch that
    // exception rather than a layout-specific one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
