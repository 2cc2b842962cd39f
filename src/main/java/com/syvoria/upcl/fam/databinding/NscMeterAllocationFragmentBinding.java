/*
 * Binds the views of the nsc_meter_allocation_fragment layout to typed final fields, so callers
 * can reach each view without doing their own lookups. An instance comes either from inflate,
 * which builds the layout and passes its root on, or from bind called directly on a view tree the
 * caller already has. bind looks up every required ID under the root and wraps the header view in
 * its own LayoutHeaderBinding. Only after all of that succeeds does it call the private
 * constructor, so every field of a live instance points at a real view. If any view is missing,
 * binding stops with a NullPointerException that names that view's resource. The root must be a
 * ScrollView, because bind casts it to one.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class NscMeterAllocationFragmentBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which the ViewBinding interface requires; it is the
   * same object bind received, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names follow the layout IDs with the underscores dropped and the following letter
   * capitalised. An ID that starts with a capital, such as EstimationConsumerDetails_CL, therefore
   * gives a field that starts with a capital too.
   */
  @NonNull
  public final ConstraintLayout EstimationConsumerDetailsCL;

  @NonNull
  public final TextView MeterParticularsText;

  @NonNull
  public final CardView MtrParticulardetailCV;

  /**
   * The four autv fields are AutoCompleteTextView. This class sets no adapter or listener on them,
   * so any suggestion list has to be attached by the code that holds the binding.
   */
  @NonNull
  public final AutoCompleteTextView autvNewMeterIssuedMaterial;

  /**
   * Bound from R.id.autv_new_meterIssuedValuation; this ID mixes underscores and camel case
   * differently from autv_newMeterIssuedMaterial above, yet both collapse to the same autvNew
   * prefix.
   */
  @NonNull
  public final AutoCompleteTextView autvNewMeterIssuedValuation;

  /**
   * The two autvOld fields pair with the textOldMeterIss TextInputLayout fields further down by
   * name only. Nothing in this class links them.
   */
  @NonNull
  public final AutoCompleteTextView autvOldMeterIssMaterial;

  @NonNull
  public final AutoCompleteTextView autvOldMeterIssValuation;

  /**
   * No click listeners are set on any button here, so pressing one does nothing until the holder
   * of the binding attaches a handler.
   */
  @NonNull
  public final Button btnSaveMeterAllocation;

  @NonNull
  public final Button btnSearchAvailableMtr;

  /**
   * Bound from R.id.btn_searchMtrDetials; the field keeps the ID's spelling, so a search for a
   * differently spelled name will not find it.
   */
  @NonNull
  public final Button btnSearchMtrDetials;

  /**
   * Plain CheckBox references. The binding never reads or changes their checked state; it only
   * hands out the views.
   */
  @NonNull
  public final CheckBox cbForwardMeterAllocation;

  /**
   * A CheckBox, and a separate view from the meterAllocationReject Button bound further down.
   */
  @NonNull
  public final CheckBox cbRejectMeterAllocation;

  /**
   * detailCV and MtrParticulardetailCV are both CardView containers. Holding the card itself lets
   * a caller change the whole group at once, for example its visibility.
   */
  @NonNull
  public final CardView detailCV;

  /**
   * Despite the et prefix, etLoadNsc and etMtrTypeNsc are AutoCompleteTextView, not
   * TextInputEditText like the et fields that follow. Any code that assigns or casts them has to
   * use that type.
   */
  @NonNull
  public final AutoCompleteTextView etLoadNsc;

  @NonNull
  public final AutoCompleteTextView etMtrTypeNsc;

  /**
   * After a successful bind, each TextInputEditText below is a real view, so callers need no null
   * checks on the field itself. Only the text it holds can vary.
   */
  @NonNull
  public final TextInputEditText etNscBodySeal1;

  @NonNull
  public final TextInputEditText etNscBodySeal2;

  @NonNull
  public final TextInputEditText etNscDialFactor;

  /**
   * Bound from R.id.et_nsc_mtrAcutalAllocationDate; the field keeps that spelling, and its
   * TextInputLayout, textFieldActualMtrAllocationDateNsc, uses a different one.
   */
  @NonNull
  public final TextInputEditText etNscMtrAcutalAllocationDate;

  @NonNull
  public final TextInputEditText etNscMtrCapacity;

  @NonNull
  public final TextInputEditText etNscMtrDigit;

  @NonNull
  public final TextInputEditText etNscMtrMake;

  @NonNull
  public final TextInputEditText etNscMtrNo;

  @NonNull
  public final TextInputEditText etNscMtrOpenReading;

  @NonNull
  public final TextInputEditText etNscMtrPhase;

  @NonNull
  public final TextInputEditText etNscMtrSIno;

  /**
   * Bound from R.id.et_nsc_mtrTestLabno, while its TextInputLayout is bound from
   * R.id.textField_mtrLabNum_nsc. The two are matched through the layout, not by name.
   */
  @NonNull
  public final TextInputEditText etNscMtrTestLabno;

  @NonNull
  public final TextInputEditText etNscMtrType;

  /**
   * Bound from R.id.et_nsc_POnumber; the capital O after P carries straight into the field name.
   */
  @NonNull
  public final TextInputEditText etNscPOnumber;

  @NonNull
  public final TextInputEditText etNscTerminalSeal1;

  @NonNull
  public final TextInputEditText etNscTerminalSeal2;

  /**
   * A TextInputEditText like the other et fields, bound from R.id.et_remarks_nscmtrallocation,
   * whose lowercase tail is kept as it is.
   */
  @NonNull
  public final TextInputEditText etRemarksNscmtrallocation;

  /**
   * Holds a LayoutHeaderBinding, not a raw View. bind wraps the view with ID header in that
   * binding, so the header's child views are reached through the fields of header.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * bind looks headerText up across the whole root tree, with a lookup of its own that is separate
   * from anything the nested header binding does.
   */
  @NonNull
  public final TextView headerText;

  /**
   * layout3 and layout4 are LinearLayout containers, bound by their plain IDs layout3 and layout4.
   */
  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  /**
   * The llRow fields bind LinearLayout rows. Their layout IDs mix ll_row and ll_Row, but every
   * field name uses llRow, so check bind to see the exact ID each field reads.
   */
  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow29;

  @NonNull
  public final LinearLayout llRow36;

  @NonNull
  public final LinearLayout llRow37;

  @NonNull
  public final LinearLayout llRow38;

  @NonNull
  public final LinearLayout llRow39;

  @NonNull
  public final LinearLayout llRow51;

  @NonNull
  public final LinearLayout llRow52;

  @NonNull
  public final LinearLayout llRow53;

  @NonNull
  public final LinearLayout llRow54;

  @NonNull
  public final LinearLayout llRow55;

  @NonNull
  public final LinearLayout llRow56;

  @NonNull
  public final LinearLayout llRow57;

  @NonNull
  public final LinearLayout llRow58;

  @NonNull
  public final LinearLayout llRow59;

  @NonNull
  public final LinearLayout llRow62;

  @NonNull
  public final LinearLayout llRow64;

  @NonNull
  public final LinearLayout llRow65;

  @NonNull
  public final LinearLayout llRow66;

  @NonNull
  public final LinearLayout llRow70;

  @NonNull
  public final LinearLayout llRow71;

  @NonNull
  public final LinearLayout llRow72;

  /**
   * mainLayout is a ConstraintLayout somewhere under the root, never the root itself. The root is
   * a ScrollView, so a view of that class could not pass the typed lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * meterAllocationReject and meterAllocationforward are Buttons, and are separate views from the
   * cbRejectMeterAllocation and cbForwardMeterAllocation check boxes above.
   */
  @NonNull
  public final Button meterAllocationReject;

  @NonNull
  public final Button meterAllocationforward;

  /**
   * Despite its name, progressDialogNsc is a ProgressBar inside the layout, not a dialog, so it is
   * shown or hidden through its visibility.
   */
  @NonNull
  public final ProgressBar progressDialogNsc;

  /**
   * supplyMeterDurationLL and supplyReqDateMeterLL are LinearLayout containers. Their IDs end in
   * _LL, which becomes the LL at the end of the field names.
   */
  @NonNull
  public final LinearLayout supplyMeterDurationLL;

  @NonNull
  public final LinearLayout supplyReqDateMeterLL;

  /**
   * TextInputLayout fields are the Material containers that can show a hint, an error or helper
   * text. They are bound as separate references from the TextInputEditText fields above.
   */
  @NonNull
  public final TextInputLayout textFieldActualMtrAllocationDateNsc;

  @NonNull
  public final TextInputLayout textFieldBodySeal1Nsc;

  @NonNull
  public final TextInputLayout textFieldBodySeal2Nsc;

  @NonNull
  public final TextInputLayout textFieldDialFactorNsc;

  @NonNull
  public final TextInputLayout textFieldMtrCapacityNsc;

  @NonNull
  public final TextInputLayout textFieldMtrDigitNsc;

  @NonNull
  public final TextInputLayout textFieldMtrLabNumNsc;

  @NonNull
  public final TextInputLayout textFieldMtrMakeNsc;

  @NonNull
  public final TextInputLayout textFieldMtrNoNsc;

  @NonNull
  public final TextInputLayout textFieldMtrOpenReadingNsc;

  @NonNull
  public final TextInputLayout textFieldMtrPhaseNsc;

  @NonNull
  public final TextInputLayout textFieldMtrSINoNsc;

  @NonNull
  public final TextInputLayout textFieldMtrTypeNsc;

  @NonNull
  public final TextInputLayout textFieldPoNumNsc;

  /**
   * Bound from R.id.textField_remarks_nscmtrallocation; like its edit text, it keeps the lowercase
   * tail of the ID.
   */
  @NonNull
  public final TextInputLayout textFieldRemarksNscmtrallocation;

  @NonNull
  public final TextInputLayout textFieldTerminalSeal1Nsc;

  @NonNull
  public final TextInputLayout textFieldTerminalSeal2Nsc;

  @NonNull
  public final TextInputLayout textILLoadNsc;

  /**
   * textILLoadNsc and textILNscMtr come from IDs starting with textIL_. The capital IL carries
   * into the field names unchanged.
   */
  @NonNull
  public final TextInputLayout textILNscMtr;

  @NonNull
  public final TextInputLayout textNewMaterial;

  @NonNull
  public final TextInputLayout textNewMeterIssuedValuation;

  @NonNull
  public final TextInputLayout textOldMeterIssMaterial;

  /**
   * Bound from R.id.text_oldMeterIssValuation. Together with textOldMeterIssMaterial, it is named
   * after the autvOld fields' IDs rather than the textField pattern.
   */
  @NonNull
  public final TextInputLayout textOldMeterIssValuation;

  /**
   * The tv fields are TextViews that only display text. The binding puts no text in them, so they
   * show whatever the layout defines until the holder sets something.
   */
  @NonNull
  public final TextView tvCategoryNsc;

  @NonNull
  public final TextView tvConsumerNameNscMtrAllocation;

  @NonNull
  public final TextView tvNscLoad;

  @NonNull
  public final TextView tvNscRegistrationNo;

  @NonNull
  public final TextView tvRegisteredOndateNsc;

  /**
   * Bound from R.id.tv_supplyReqDtMeter_superfast; the field keeps the Superfast suffix, as does
   * tvSupplyReqDurationMeterSuperfast below.
   */
  @NonNull
  public final TextView tvSupplyReqDtMeterSuperfast;

  @NonNull
  public final TextView tvSupplyReqDurationMeterSuperfast;

  @NonNull
  public final TextView tvSupplyTypeNsc;

  /**
   * Private, so an instance can only come from bind, or from inflate, which calls bind. It assigns
   * without any checks and relies on bind having found every view. Its parameter order must match
   * bind's final argument list exactly: many neighbouring parameters share a type, so swapping two
   * would still compile and silently bind the wrong views.
   */
  private NscMeterAllocationFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout EstimationConsumerDetailsCL, @NonNull TextView MeterParticularsText,
      @NonNull CardView MtrParticulardetailCV,
      @NonNull AutoCompleteTextView autvNewMeterIssuedMaterial,
      @NonNull AutoCompleteTextView autvNewMeterIssuedValuation,
      @NonNull AutoCompleteTextView autvOldMeterIssMaterial,
      @NonNull AutoCompleteTextView autvOldMeterIssValuation, @NonNull Button btnSaveMeterAllocation,
      @NonNull Button btnSearchAvailableMtr, @NonNull Button btnSearchMtrDetials,
      @NonNull CheckBox cbForwardMeterAllocation, @NonNull CheckBox cbRejectMeterAllocation,
      @NonNull CardView detailCV, @NonNull AutoCompleteTextView etLoadNsc,
      @NonNull AutoCompleteTextView etMtrTypeNsc, @NonNull TextInputEditText etNscBodySeal1,
      @NonNull TextInputEditText etNscBodySeal2, @NonNull TextInputEditText etNscDialFactor,
      @NonNull TextInputEditText etNscMtrAcutalAllocationDate,
      @NonNull TextInputEditText etNscMtrCapacity, @NonNull TextInputEditText etNscMtrDigit,
      @NonNull TextInputEditText etNscMtrMake, @NonNull TextInputEditText etNscMtrNo,
      @NonNull TextInputEditText etNscMtrOpenReading, @NonNull TextInputEditText etNscMtrPhase,
      @NonNull TextInputEditText etNscMtrSIno, @NonNull TextInputEditText etNscMtrTestLabno,
      @NonNull TextInputEditText etNscMtrType, @NonNull TextInputEditText etNscPOnumber,
      @NonNull TextInputEditText etNscTerminalSeal1, @NonNull TextInputEditText etNscTerminalSeal2,
      @NonNull TextInputEditText etRemarksNscmtrallocation, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow29,
      @NonNull LinearLayout llRow36, @NonNull LinearLayout llRow37, @NonNull LinearLayout llRow38,
      @NonNull LinearLayout llRow39, @NonNull LinearLayout llRow51, @NonNull LinearLayout llRow52,
      @NonNull LinearLayout llRow53, @NonNull LinearLayout llRow54, @NonNull LinearLayout llRow55,
      @NonNull LinearLayout llRow56, @NonNull LinearLayout llRow57, @NonNull LinearLayout llRow58,
      @NonNull LinearLayout llRow59, @NonNull LinearLayout llRow62, @NonNull LinearLayout llRow64,
      @NonNull LinearLayout llRow65, @NonNull LinearLayout llRow66, @NonNull LinearLayout llRow70,
      @NonNull LinearLayout llRow71, @NonNull LinearLayout llRow72,
      @NonNull ConstraintLayout mainLayout, @NonNull Button meterAllocationReject,
      @NonNull Button meterAllocationforward, @NonNull ProgressBar progressDialogNsc,
      @NonNull LinearLayout supplyMeterDurationLL, @NonNull LinearLayout supplyReqDateMeterLL,
      @NonNull TextInputLayout textFieldActualMtrAllocationDateNsc,
      @NonNull TextInputLayout textFieldBodySeal1Nsc,
      @NonNull TextInputLayout textFieldBodySeal2Nsc,
      @NonNull TextInputLayout textFieldDialFactorNsc,
      @NonNull TextInputLayout textFieldMtrCapacityNsc, @NonNull TextInputLayout textFieldMtrDigitNsc,
      @NonNull TextInputLayout textFieldMtrLabNumNsc, @NonNull TextInputLayout textFieldMtrMakeNsc,
      @NonNull TextInputLayout textFieldMtrNoNsc,
      @NonNull TextInputLayout textFieldMtrOpenReadingNsc,
      @NonNull TextInputLayout textFieldMtrPhaseNsc, @NonNull TextInputLayout textFieldMtrSINoNsc,
      @NonNull TextInputLayout textFieldMtrTypeNsc, @NonNull TextInputLayout textFieldPoNumNsc,
      @NonNull TextInputLayout textFieldRemarksNscmtrallocation,
      @NonNull TextInputLayout textFieldTerminalSeal1Nsc,
      @NonNull TextInputLayout textFieldTerminalSeal2Nsc, @NonNull TextInputLayout textILLoadNsc,
      @NonNull TextInputLayout textILNscMtr, @NonNull TextInputLayout textNewMaterial,
      @NonNull TextInputLayout textNewMeterIssuedValuation,
      @NonNull TextInputLayout textOldMeterIssMaterial,
      @NonNull TextInputLayout textOldMeterIssValuation, @NonNull TextView tvCategoryNsc,
      @NonNull TextView tvConsumerNameNscMtrAllocation, @NonNull TextView tvNscLoad,
      @NonNull TextView tvNscRegistrationNo, @NonNull TextView tvRegisteredOndateNsc,
      @NonNull TextView tvSupplyReqDtMeterSuperfast,
      @NonNull TextView tvSupplyReqDurationMeterSuperfast, @NonNull TextView tvSupplyTypeNsc) {
    // Each assignment stores a reference to a view that stays part of its view tree. The binding
    // never adds, removes or changes those views.
    this.rootView = rootView;
    this.EstimationConsumerDetailsCL = EstimationConsumerDetailsCL;
    this.MeterParticularsText = MeterParticularsText;
    this.MtrParticulardetailCV = MtrParticulardetailCV;
    this.autvNewMeterIssuedMaterial = autvNewMeterIssuedMaterial;
    this.autvNewMeterIssuedValuation = autvNewMeterIssuedValuation;
    this.autvOldMeterIssMaterial = autvOldMeterIssMaterial;
    this.autvOldMeterIssValuation = autvOldMeterIssValuation;
    this.btnSaveMeterAllocation = btnSaveMeterAllocation;
    this.btnSearchAvailableMtr = btnSearchAvailableMtr;
    this.btnSearchMtrDetials = btnSearchMtrDetials;
    this.cbForwardMeterAllocation = cbForwardMeterAllocation;
    this.cbRejectMeterAllocation = cbRejectMeterAllocation;
    this.detailCV = detailCV;
    this.etLoadNsc = etLoadNsc;
    this.etMtrTypeNsc = etMtrTypeNsc;
    this.etNscBodySeal1 = etNscBodySeal1;
    this.etNscBodySeal2 = etNscBodySeal2;
    this.etNscDialFactor = etNscDialFactor;
    this.etNscMtrAcutalAllocationDate = etNscMtrAcutalAllocationDate;
    this.etNscMtrCapacity = etNscMtrCapacity;
    this.etNscMtrDigit = etNscMtrDigit;
    this.etNscMtrMake = etNscMtrMake;
    this.etNscMtrNo = etNscMtrNo;
    this.etNscMtrOpenReading = etNscMtrOpenReading;
    this.etNscMtrPhase = etNscMtrPhase;
    this.etNscMtrSIno = etNscMtrSIno;
    this.etNscMtrTestLabno = etNscMtrTestLabno;
    this.etNscMtrType = etNscMtrType;
    this.etNscPOnumber = etNscPOnumber;
    this.etNscTerminalSeal1 = etNscTerminalSeal1;
    this.etNscTerminalSeal2 = etNscTerminalSeal2;
    this.etRemarksNscmtrallocation = etRemarksNscmtrallocation;
    // Stores the nested LayoutHeaderBinding that bind built, so the header's inner views are
    // reached through this one object.
    this.header = header;
    this.headerText = headerText;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow29 = llRow29;
    this.llRow36 = llRow36;
    this.llRow37 = llRow37;
    this.llRow38 = llRow38;
    this.llRow39 = llRow39;
    this.llRow51 = llRow51;
    this.llRow52 = llRow52;
    this.llRow53 = llRow53;
    this.llRow54 = llRow54;
    this.llRow55 = llRow55;
    this.llRow56 = llRow56;
    this.llRow57 = llRow57;
    this.llRow58 = llRow58;
    this.llRow59 = llRow59;
    this.llRow62 = llRow62;
    this.llRow64 = llRow64;
    this.llRow65 = llRow65;
    this.llRow66 = llRow66;
    this.llRow70 = llRow70;
    this.llRow71 = llRow71;
    this.llRow72 = llRow72;
    this.mainLayout = mainLayout;
    this.meterAllocationReject = meterAllocationReject;
    this.meterAllocationforward = meterAllocationforward;
    this.progressDialogNsc = progressDialogNsc;
    this.supplyMeterDurationLL = supplyMeterDurationLL;
    this.supplyReqDateMeterLL = supplyReqDateMeterLL;
    this.textFieldActualMtrAllocationDateNsc = textFieldActualMtrAllocationDateNsc;
    this.textFieldBodySeal1Nsc = textFieldBodySeal1Nsc;
    this.textFieldBodySeal2Nsc = textFieldBodySeal2Nsc;
    this.textFieldDialFactorNsc = textFieldDialFactorNsc;
    this.textFieldMtrCapacityNsc = textFieldMtrCapacityNsc;
    this.textFieldMtrDigitNsc = textFieldMtrDigitNsc;
    this.textFieldMtrLabNumNsc = textFieldMtrLabNumNsc;
    this.textFieldMtrMakeNsc = textFieldMtrMakeNsc;
    this.textFieldMtrNoNsc = textFieldMtrNoNsc;
    this.textFieldMtrOpenReadingNsc = textFieldMtrOpenReadingNsc;
    this.textFieldMtrPhaseNsc = textFieldMtrPhaseNsc;
    this.textFieldMtrSINoNsc = textFieldMtrSINoNsc;
    this.textFieldMtrTypeNsc = textFieldMtrTypeNsc;
    this.textFieldPoNumNsc = textFieldPoNumNsc;
    this.textFieldRemarksNscmtrallocation = textFieldRemarksNscmtrallocation;
    this.textFieldTerminalSeal1Nsc = textFieldTerminalSeal1Nsc;
    this.textFieldTerminalSeal2Nsc = textFieldTerminalSeal2Nsc;
    this.textILLoadNsc = textILLoadNsc;
    this.textILNscMtr = textILNscMtr;
    this.textNewMaterial = textNewMaterial;
    this.textNewMeterIssuedValuation = textNewMeterIssuedValuation;
    this.textOldMeterIssMaterial = textOldMeterIssMaterial;
    this.textOldMeterIssValuation = textOldMeterIssValuation;
    this.tvCategoryNsc = tvCategoryNsc;
    this.tvConsumerNameNscMtrAllocation = tvConsumerNameNscMtrAllocation;
    this.tvNscLoad = tvNscLoad;
    this.tvNscRegistrationNo = tvNscRegistrationNo;
    this.tvRegisteredOndateNsc = tvRegisteredOndateNsc;
    this.tvSupplyReqDtMeterSuperfast = tvSupplyReqDtMeterSuperfast;
    this.tvSupplyReqDurationMeterSuperfast = tvSupplyReqDurationMeterSuperfast;
    this.tvSupplyTypeNsc = tvSupplyTypeNsc;
  }

  /**
   * Satisfies ViewBinding.getRoot, so code that handles bindings generically can get the top view
   * without knowing this class.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call: the one bind received at creation.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null root, LayoutInflater does not turn the
   * top element's layout attributes into layout parameters, so a caller that later adds the view
   * to a container has to supply them.
   */
  @NonNull
  public static NscMeterAllocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.nsc_meter_allocation_fragment and binds the result. If attachToParent is
   * true, parent must be non-null, because the root is added with parent.addView.
   */
  @NonNull
  public static NscMeterAllocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot. This makes inflate return the layout's own root rather
    // than parent, and that root is what bind needs. A non-null parent still lets LayoutInflater
    // build layout parameters that suit it.
    View root = inflater.inflate(R.layout.nsc_meter_allocation_fragment, parent, false);
    // Attaching by hand after inflating keeps root as the view that bind receives, whether or not
    // the caller asked for attaching.
    if (attachToParent) {
      // addView with no index appends root as the last child of parent.
      parent.addView(root);
    }
    // bind runs after any attaching. If a view is missing, the exception comes only once root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Checks the whole tree under rootView, and every view it looks up is required: dropping any of
   * these IDs from the layout makes each bind throw. rootView must be this layout's ScrollView,
   * because it is cast at the end. Any other type fails with ClassCastException, and only after
   * every lookup has passed.
   */
  @NonNull
  public static NscMeterAllocationFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one not found ends the lookup
    // and its resource name is reported.
    int id;
    // The labelled block works as an early exit. Each failed lookup breaks out to the throw below,
    // while the success path returns from inside, so the code after the block runs only when a
    // view was not found.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed.
      // The order of the lookups decides which missing view gets reported. For example, if both
      // et_nsc_mtrNo and ll_row21 were absent, the message would name et_nsc_mtrNo, because it is
      // checked earlier.
      id = R.id.EstimationConsumerDetails_CL;
      // findViewById searches rootView and all of its descendants. Because it is generic, a view
      // with this ID but a different class fails with ClassCastException at this assignment, not
      // with the missing-view message. If an ID appears more than once in the tree, the first view
      // the search reaches is the one bound.
      ConstraintLayout EstimationConsumerDetailsCL = rootView.findViewById(id);
      if (EstimationConsumerDetailsCL == null) {
        break missingId;
      }

      id = R.id.MeterParticulars_Text;
      TextView MeterParticularsText = rootView.findViewById(id);
      if (MeterParticularsText == null) {
        break missingId;
      }

      id = R.id.MtrParticulardetail_CV;
      CardView MtrParticulardetailCV = rootView.findViewById(id);
      if (MtrParticulardetailCV == null) {
        break missingId;
      }

      id = R.id.autv_newMeterIssuedMaterial;
      AutoCompleteTextView autvNewMeterIssuedMaterial = rootView.findViewById(id);
      if (autvNewMeterIssuedMaterial == null) {
        break missingId;
      }

      id = R.id.autv_new_meterIssuedValuation;
      AutoCompleteTextView autvNewMeterIssuedValuation = rootView.findViewById(id);
      if (autvNewMeterIssuedValuation == null) {
        break missingId;
      }

      id = R.id.autv_oldMeterIssMaterial;
      AutoCompleteTextView autvOldMeterIssMaterial = rootView.findViewById(id);
      if (autvOldMeterIssMaterial == null) {
        break missingId;
      }

      id = R.id.autv_oldMeterIssValuation;
      AutoCompleteTextView autvOldMeterIssValuation = rootView.findViewById(id);
      if (autvOldMeterIssValuation == null) {
        break missingId;
      }

      // The three Button lookups follow the same pattern: a null result breaks out with id still
      // holding that button's ID.
      id = R.id.btn_save_MeterAllocation;
      Button btnSaveMeterAllocation = rootView.findViewById(id);
      if (btnSaveMeterAllocation == null) {
        break missingId;
      }

      id = R.id.btn_searchAvailableMtr;
      Button btnSearchAvailableMtr = rootView.findViewById(id);
      if (btnSearchAvailableMtr == null) {
        break missingId;
      }

      id = R.id.btn_searchMtrDetials;
      Button btnSearchMtrDetials = rootView.findViewById(id);
      if (btnSearchMtrDetials == null) {
        break missingId;
      }

      // Check boxes are required like every other view here; a layout without
      // cb_forwardMeterAllocation fails binding at this point.
      id = R.id.cb_forwardMeterAllocation;
      CheckBox cbForwardMeterAllocation = rootView.findViewById(id);
      if (cbForwardMeterAllocation == null) {
        break missingId;
      }

      id = R.id.cb_rejectMeterAllocation;
      CheckBox cbRejectMeterAllocation = rootView.findViewById(id);
      if (cbRejectMeterAllocation == null) {
        break missingId;
      }

      id = R.id.detail_CV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      // et_load_nsc must be an AutoCompleteTextView in the layout. A plain TextInputEditText with
      // this ID would fail the typed assignment here.
      id = R.id.et_load_nsc;
      AutoCompleteTextView etLoadNsc = rootView.findViewById(id);
      if (etLoadNsc == null) {
        break missingId;
      }

      id = R.id.et_MtrType_nsc;
      AutoCompleteTextView etMtrTypeNsc = rootView.findViewById(id);
      if (etMtrTypeNsc == null) {
        break missingId;
      }

      // From here, the et_nsc lookups expect TextInputEditText. That class is not an
      // AutoCompleteTextView, so the two groups cannot swap IDs without a ClassCastException.
      id = R.id.et_nsc_bodySeal1;
      TextInputEditText etNscBodySeal1 = rootView.findViewById(id);
      if (etNscBodySeal1 == null) {
        break missingId;
      }

      id = R.id.et_nsc_bodySeal2;
      TextInputEditText etNscBodySeal2 = rootView.findViewById(id);
      if (etNscBodySeal2 == null) {
        break missingId;
      }

      id = R.id.et_nsc_DialFactor;
      TextInputEditText etNscDialFactor = rootView.findViewById(id);
      if (etNscDialFactor == null) {
        break missingId;
      }

      id = R.id.et_nsc_mtrAcutalAllocationDate;
      TextInputEditText etNscMtrAcutalAllocationDate = rootView.findViewById(id);
      if (etNscMtrAcutalAllocationDate == null) {
        break missingId;
      }

      id = R.id.et_nsc_mtrCapacity;
      TextInputEditText etNscMtrCapacity = rootView.findViewById(id);
      if (etNscMtrCapacity == null) {
        break missingId;
      }

      id = R.id.et_nsc_mtrDigit;
      TextInputEditText etNscMtrDigit = rootView.findViewById(id);
      if (etNscMtrDigit == null) {
        break missingId;
      }

      id = R.id.et_nsc_mtrMake;
      TextInputEditText etNscMtrMake = rootView.findViewById(id);
      if (etNscMtrMake == null) {
        break missingId;
      }

      id = R.id.et_nsc_mtrNo;
      TextInputEditText etNscMtrNo = rootView.findViewById(id);
      if (etNscMtrNo == null) {
        break missingId;
      }

      id = R.id.et_nsc_mtrOpenReading;
      TextInputEditText etNscMtrOpenReading = rootView.findViewById(id);
      if (etNscMtrOpenReading == null) {
        break missingId;
      }

      id = R.id.et_nsc_mtrPhase;
      TextInputEditText etNscMtrPhase = rootView.findViewById(id);
      if (etNscMtrPhase == null) {
        break missingId;
      }

      id = R.id.et_nsc_mtrSIno;
      TextInputEditText etNscMtrSIno = rootView.findViewById(id);
      if (etNscMtrSIno == null) {
        break missingId;
      }

      id = R.id.et_nsc_mtrTestLabno;
      TextInputEditText etNscMtrTestLabno = rootView.findViewById(id);
      if (etNscMtrTestLabno == null) {
        break missingId;
      }

      id = R.id.et_nsc_mtrType;
      TextInputEditText etNscMtrType = rootView.findViewById(id);
      if (etNscMtrType == null) {
        break missingId;
      }

      id = R.id.et_nsc_POnumber;
      TextInputEditText etNscPOnumber = rootView.findViewById(id);
      if (etNscPOnumber == null) {
        break missingId;
      }

      id = R.id.et_nsc_terminalSeal1;
      TextInputEditText etNscTerminalSeal1 = rootView.findViewById(id);
      if (etNscTerminalSeal1 == null) {
        break missingId;
      }

      id = R.id.et_nsc_terminalSeal2;
      TextInputEditText etNscTerminalSeal2 = rootView.findViewById(id);
      if (etNscTerminalSeal2 == null) {
        break missingId;
      }

      id = R.id.et_remarks_nscmtrallocation;
      TextInputEditText etRemarksNscmtrallocation = rootView.findViewById(id);
      if (etRemarksNscmtrallocation == null) {
        break missingId;
      }

      // The header is fetched as a plain View, because it is only passed on to
      // LayoutHeaderBinding.bind, which does its own lookups inside it.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view. Anything that
      // call throws leaves this method before headerText and the later views are looked up.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      // Looked up from rootView, not from header, so this lookup does not depend on the nested
      // binding.
      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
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

      id = R.id.ll_row29;
      LinearLayout llRow29 = rootView.findViewById(id);
      if (llRow29 == null) {
        break missingId;
      }

      // The R.id names must match the layout IDs letter for letter, including the capital R in
      // ll_Row36 as against the lowercase ll_row21 before it.
      id = R.id.ll_Row36;
      LinearLayout llRow36 = rootView.findViewById(id);
      if (llRow36 == null) {
        break missingId;
      }

      id = R.id.ll_row37;
      LinearLayout llRow37 = rootView.findViewById(id);
      if (llRow37 == null) {
        break missingId;
      }

      id = R.id.ll_row38;
      LinearLayout llRow38 = rootView.findViewById(id);
      if (llRow38 == null) {
        break missingId;
      }

      id = R.id.ll_Row39;
      LinearLayout llRow39 = rootView.findViewById(id);
      if (llRow39 == null) {
        break missingId;
      }

      id = R.id.ll_Row51;
      LinearLayout llRow51 = rootView.findViewById(id);
      if (llRow51 == null) {
        break missingId;
      }

      id = R.id.ll_row52;
      LinearLayout llRow52 = rootView.findViewById(id);
      if (llRow52 == null) {
        break missingId;
      }

      id = R.id.ll_Row53;
      LinearLayout llRow53 = rootView.findViewById(id);
      if (llRow53 == null) {
        break missingId;
      }

      id = R.id.ll_row54;
      LinearLayout llRow54 = rootView.findViewById(id);
      if (llRow54 == null) {
        break missingId;
      }

      id = R.id.ll_row55;
      LinearLayout llRow55 = rootView.findViewById(id);
      if (llRow55 == null) {
        break missingId;
      }

      id = R.id.ll_row56;
      LinearLayout llRow56 = rootView.findViewById(id);
      if (llRow56 == null) {
        break missingId;
      }

      id = R.id.ll_row57;
      LinearLayout llRow57 = rootView.findViewById(id);
      if (llRow57 == null) {
        break missingId;
      }

      id = R.id.ll_row58;
      LinearLayout llRow58 = rootView.findViewById(id);
      if (llRow58 == null) {
        break missingId;
      }

      id = R.id.ll_Row59;
      LinearLayout llRow59 = rootView.findViewById(id);
      if (llRow59 == null) {
        break missingId;
      }

      id = R.id.ll_Row62;
      LinearLayout llRow62 = rootView.findViewById(id);
      if (llRow62 == null) {
        break missingId;
      }

      id = R.id.ll_row64;
      LinearLayout llRow64 = rootView.findViewById(id);
      if (llRow64 == null) {
        break missingId;
      }

      id = R.id.ll_row65;
      LinearLayout llRow65 = rootView.findViewById(id);
      if (llRow65 == null) {
        break missingId;
      }

      id = R.id.ll_row66;
      LinearLayout llRow66 = rootView.findViewById(id);
      if (llRow66 == null) {
        break missingId;
      }

      id = R.id.ll_row70;
      LinearLayout llRow70 = rootView.findViewById(id);
      if (llRow70 == null) {
        break missingId;
      }

      id = R.id.ll_row71;
      LinearLayout llRow71 = rootView.findViewById(id);
      if (llRow71 == null) {
        break missingId;
      }

      id = R.id.ll_row72;
      LinearLayout llRow72 = rootView.findViewById(id);
      if (llRow72 == null) {
        break missingId;
      }

      // main_layout is looked up as a ConstraintLayout. If the layout changed its class, the typed
      // assignment would throw before the null check.
      id = R.id.main_layout;
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      // The meterAllocation buttons use IDs with no prefix, so their field names match the IDs
      // exactly.
      id = R.id.meterAllocationReject;
      Button meterAllocationReject = rootView.findViewById(id);
      if (meterAllocationReject == null) {
        break missingId;
      }

      id = R.id.meterAllocationforward;
      Button meterAllocationforward = rootView.findViewById(id);
      if (meterAllocationforward == null) {
        break missingId;
      }

      // progressDialog_nsc is required like every other view, so a layout without this ProgressBar
      // makes every bind fail.
      id = R.id.progressDialog_nsc;
      ProgressBar progressDialogNsc = rootView.findViewById(id);
      if (progressDialogNsc == null) {
        break missingId;
      }

      id = R.id.supplyMeterDuration_LL;
      LinearLayout supplyMeterDurationLL = rootView.findViewById(id);
      if (supplyMeterDurationLL == null) {
        break missingId;
      }

      id = R.id.supplyReqDateMeter_LL;
      LinearLayout supplyReqDateMeterLL = rootView.findViewById(id);
      if (supplyReqDateMeterLL == null) {
        break missingId;
      }

      // The TextInputLayout lookups run after the rows and buttons, so a missing edit text is
      // reported before a missing container for it.
      id = R.id.textField_actualMtrAllocationDate_nsc;
      TextInputLayout textFieldActualMtrAllocationDateNsc = rootView.findViewById(id);
      if (textFieldActualMtrAllocationDateNsc == null) {
        break missingId;
      }

      id = R.id.textField_bodySeal1_nsc;
      TextInputLayout textFieldBodySeal1Nsc = rootView.findViewById(id);
      if (textFieldBodySeal1Nsc == null) {
        break missingId;
      }

      id = R.id.textField_bodySeal2_nsc;
      TextInputLayout textFieldBodySeal2Nsc = rootView.findViewById(id);
      if (textFieldBodySeal2Nsc == null) {
        break missingId;
      }

      id = R.id.textField_dialFactor_nsc;
      TextInputLayout textFieldDialFactorNsc = rootView.findViewById(id);
      if (textFieldDialFactorNsc == null) {
        break missingId;
      }

      id = R.id.textField_mtrCapacity_nsc;
      TextInputLayout textFieldMtrCapacityNsc = rootView.findViewById(id);
      if (textFieldMtrCapacityNsc == null) {
        break missingId;
      }

      id = R.id.textField_MtrDigit_nsc;
      TextInputLayout textFieldMtrDigitNsc = rootView.findViewById(id);
      if (textFieldMtrDigitNsc == null) {
        break missingId;
      }

      id = R.id.textField_mtrLabNum_nsc;
      TextInputLayout textFieldMtrLabNumNsc = rootView.findViewById(id);
      if (textFieldMtrLabNumNsc == null) {
        break missingId;
      }

      id = R.id.textField_MtrMake_nsc;
      TextInputLayout textFieldMtrMakeNsc = rootView.findViewById(id);
      if (textFieldMtrMakeNsc == null) {
        break missingId;
      }

      id = R.id.textField_MtrNo_nsc;
      TextInputLayout textFieldMtrNoNsc = rootView.findViewById(id);
      if (textFieldMtrNoNsc == null) {
        break missingId;
      }

      id = R.id.textField_mtrOpenReading_nsc;
      TextInputLayout textFieldMtrOpenReadingNsc = rootView.findViewById(id);
      if (textFieldMtrOpenReadingNsc == null) {
        break missingId;
      }

      id = R.id.textField_mtrPhase_nsc;
      TextInputLayout textFieldMtrPhaseNsc = rootView.findViewById(id);
      if (textFieldMtrPhaseNsc == null) {
        break missingId;
      }

      id = R.id.textField_MtrSINo_nsc;
      TextInputLayout textFieldMtrSINoNsc = rootView.findViewById(id);
      if (textFieldMtrSINoNsc == null) {
        break missingId;
      }

      id = R.id.textField_MtrType_nsc;
      TextInputLayout textFieldMtrTypeNsc = rootView.findViewById(id);
      if (textFieldMtrTypeNsc == null) {
        break missingId;
      }

      id = R.id.textField_poNum_nsc;
      TextInputLayout textFieldPoNumNsc = rootView.findViewById(id);
      if (textFieldPoNumNsc == null) {
        break missingId;
      }

      id = R.id.textField_remarks_nscmtrallocation;
      TextInputLayout textFieldRemarksNscmtrallocation = rootView.findViewById(id);
      if (textFieldRemarksNscmtrallocation == null) {
        break missingId;
      }

      id = R.id.textField_terminalSeal1_nsc;
      TextInputLayout textFieldTerminalSeal1Nsc = rootView.findViewById(id);
      if (textFieldTerminalSeal1Nsc == null) {
        break missingId;
      }

      id = R.id.textField_terminalSeal2_nsc;
      TextInputLayout textFieldTerminalSeal2Nsc = rootView.findViewById(id);
      if (textFieldTerminalSeal2Nsc == null) {
        break missingId;
      }

      id = R.id.textIL_load_nsc;
      TextInputLayout textILLoadNsc = rootView.findViewById(id);
      if (textILLoadNsc == null) {
        break missingId;
      }

      // textIL_nscMtr is the last of the textIL_ IDs; after it come the text_ IDs, which follow a
      // different naming pattern.
      id = R.id.textIL_nscMtr;
      TextInputLayout textILNscMtr = rootView.findViewById(id);
      if (textILNscMtr == null) {
        break missingId;
      }

      id = R.id.text_new_material;
      TextInputLayout textNewMaterial = rootView.findViewById(id);
      if (textNewMaterial == null) {
        break missingId;
      }

      id = R.id.text_new_meterIssuedValuation;
      TextInputLayout textNewMeterIssuedValuation = rootView.findViewById(id);
      if (textNewMeterIssuedValuation == null) {
        break missingId;
      }

      id = R.id.text_oldMeterIssMaterial;
      TextInputLayout textOldMeterIssMaterial = rootView.findViewById(id);
      if (textOldMeterIssMaterial == null) {
        break missingId;
      }

      id = R.id.text_oldMeterIssValuation;
      TextInputLayout textOldMeterIssValuation = rootView.findViewById(id);
      if (textOldMeterIssValuation == null) {
        break missingId;
      }

      // The TextView lookups close the sequence. None of them is optional, so a layout missing any
      // tv_ ID still fails.
      id = R.id.tv_category_nsc;
      TextView tvCategoryNsc = rootView.findViewById(id);
      if (tvCategoryNsc == null) {
        break missingId;
      }

      id = R.id.tv_consumerName_nsc_mtr_allocation;
      TextView tvConsumerNameNscMtrAllocation = rootView.findViewById(id);
      if (tvConsumerNameNscMtrAllocation == null) {
        break missingId;
      }

      id = R.id.tv_nsc_load;
      TextView tvNscLoad = rootView.findViewById(id);
      if (tvNscLoad == null) {
        break missingId;
      }

      id = R.id.tv_nsc_registrationNo;
      TextView tvNscRegistrationNo = rootView.findViewById(id);
      if (tvNscRegistrationNo == null) {
        break missingId;
      }

      id = R.id.tv_registeredOndate_nsc;
      TextView tvRegisteredOndateNsc = rootView.findViewById(id);
      if (tvRegisteredOndateNsc == null) {
        break missingId;
      }

      id = R.id.tv_supplyReqDtMeter_superfast;
      TextView tvSupplyReqDtMeterSuperfast = rootView.findViewById(id);
      if (tvSupplyReqDtMeterSuperfast == null) {
        break missingId;
      }

      id = R.id.tv_supplyReqDurationMeter_superfast;
      TextView tvSupplyReqDurationMeterSuperfast = rootView.findViewById(id);
      if (tvSupplyReqDurationMeterSuperfast == null) {
        break missingId;
      }

      // This is the final lookup. If it passes, every view has been found, and only the root cast
      // remains as a way for binding to fail.
      id = R.id.tv_supplyType_nsc;
      TextView tvSupplyTypeNsc = rootView.findViewById(id);
      if (tvSupplyTypeNsc == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The ScrollView cast is the one assumption
      // left, and the constructor receives headerBinding rather than the raw header view.
      return new NscMeterAllocationFragmentBinding((ScrollView) rootView,
          EstimationConsumerDetailsCL, MeterParticularsText, MtrParticulardetailCV,
          autvNewMeterIssuedMaterial, autvNewMeterIssuedValuation, autvOldMeterIssMaterial,
          autvOldMeterIssValuation, btnSaveMeterAllocation, btnSearchAvailableMtr,
          btnSearchMtrDetials, cbForwardMeterAllocation, cbRejectMeterAllocation, detailCV,
          etLoadNsc, etMtrTypeNsc, etNscBodySeal1, etNscBodySeal2, etNscDialFactor,
          etNscMtrAcutalAllocationDate, etNscMtrCapacity, etNscMtrDigit, etNscMtrMake, etNscMtrNo,
          etNscMtrOpenReading, etNscMtrPhase, etNscMtrSIno, etNscMtrTestLabno, etNscMtrType,
          etNscPOnumber, etNscTerminalSeal1, etNscTerminalSeal2, etRemarksNscmtrallocation,
          headerBinding, headerText, layout3, layout4, llRow21, llRow22, llRow29, llRow36, llRow37,
          llRow38, llRow39, llRow51, llRow52, llRow53, llRow54, llRow55, llRow56, llRow57, llRow58,
          llRow59, llRow62, llRow64, llRow65, llRow66, llRow70, llRow71, llRow72, mainLayout,
          meterAllocationReject, meterAllocationforward, progressDialogNsc, supplyMeterDurationLL,
          supplyReqDateMeterLL, textFieldActualMtrAllocationDateNsc, textFieldBodySeal1Nsc,
          textFieldBodySeal2Nsc, textFieldDialFactorNsc, textFieldMtrCapacityNsc,
          textFieldMtrDigitNsc, textFieldMtrLabNumNsc, textFieldMtrMakeNsc, textFieldMtrNoNsc,
          textFieldMtrOpenReadingNsc, textFieldMtrPhaseNsc, textFieldMtrSINoNsc,
          textFieldMtrTypeNsc, textFieldPoNumNsc, textFieldRemarksNscmtrallocation,
          textFieldTerminalSeal1Nsc, textFieldTerminalSeal2Nsc, textILLoadNsc, textILNscMtr,
          textNewMaterial, textNewMeterIssuedValuation, textOldMeterIssMaterial,
          textOldMeterIssValuation, tvCategoryNsc, tvConsumerNameNscMtrAllocation, tvNscLoad,
          tvNscRegistrationNo, tvRegisteredOndateNsc, tvSupplyReqDtMeterSuperfast,
          tvSupplyReqDurationMeterSuperfast, tvSupplyTypeNsc);
    }
    // After a break, id still holds the ID that failed. getResourceName turns it into the full
    // package:type/entry form, so the message names the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports the missing view. inflate does not catch it, so it reaches
    // whoever asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
