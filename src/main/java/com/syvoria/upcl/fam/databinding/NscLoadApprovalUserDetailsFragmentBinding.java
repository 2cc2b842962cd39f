/*
 * Holds typed references to the views in the R.layout.nsc_load_approval_user_details_fragment
 * layout, whose root is a ScrollView, so callers can use them without their own findViewById
 * calls. Control flows one way: either inflate overload turns the layout resource into a view tree
 * and hands its root to bind, and bind finds every required view by id before calling the private
 * constructor. Either bind succeeds with all fields filled or it throws and no object is built.
 * The object holds only references, so it shows the live state of the views: changes made through
 * a field appear on screen, and getRoot returns the ScrollView to pass to the fragment or parent.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class NscLoadApprovalUserDetailsFragmentBinding implements ViewBinding {
  /**
   * The same object that bind received, stored after the cast to ScrollView at the constructor
   * call. It stays private and is reached only through getRoot, so callers cannot swap the root
   * for another view.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names keep the capital letter of their ids, so DemandCalculator starts with an
   * upper-case letter like a type name, but it is a Button instance found under
   * R.id.DemandCalculator.
   */
  @NonNull
  public final Button DemandCalculator;

  /**
   * Comes from the id DtrDetails_Text. Each underscore is dropped and the letter after it is made
   * upper case, so DtrDetails_Text becomes DtrDetailsText. To find the XML view behind a field,
   * reverse that mapping.
   */
  @NonNull
  public final TextView DtrDetailsText;

  @NonNull
  public final CardView DtrdetailCV;

  /**
   * Declared as ConstraintLayout because bind casts the found view to that class. If the view with
   * id EstimationConsumerDetails_CL in the layout has another class, bind fails with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout EstimationConsumerDetailsCL;

  @NonNull
  public final TextView InspectionDetailsText;

  @NonNull
  public final CardView InspectiondetailsCV;

  @NonNull
  public final TextView PoleDetailsText;

  @NonNull
  public final CardView PoledetailCV;

  @NonNull
  public final TextView SupplyDetailsText;

  @NonNull
  public final LinearLayout SupplyDurationLLLoad;

  @NonNull
  public final LinearLayout SupplyReqDateLLLoad;

  @NonNull
  public final CardView SupplydetailCV;

  @NonNull
  public final Button btnSaveLoadApproval;

  @NonNull
  public final CardView detailCV;

  /**
   * This is the only field declared as a plain EditText. It is found under
   * editText_ApprovedBuildingId_nsc, so code that reads or edits its text needs no cast.
   */
  @NonNull
  public final EditText editTextApprovedBuildingIdNsc;

  /**
   * Although the id starts with et_, this field and the other et fields typed TextView below have
   * only TextView methods. Code that needs EditText behaviour would need a cast that fails unless
   * the layout holds an EditText there.
   */
  @NonNull
  public final TextView etLengthExtnsnCode;

  @NonNull
  public final TextView etMaxConnectedLoadCode;

  @NonNull
  public final TextView etNetworkCode;

  @NonNull
  public final TextView etNetworkExtnsnRequiredCode;

  /**
   * Declared as TextInputEditText, the Material text input class. etNscApprovedDate,
   * etNscReturnedOrFrwd and etReason have the same type, so their text is read with getText like
   * any EditText.
   */
  @NonNull
  public final TextInputEditText etNscApprovedBy;

  @NonNull
  public final TextInputEditText etNscApprovedDate;

  @NonNull
  public final TextView etNscBookNo;

  @NonNull
  public final TextView etNscCode;

  @NonNull
  public final TextView etNscContractedLoad;

  @NonNull
  public final TextView etNscIdentifyNtwrk;

  @NonNull
  public final TextView etNscMaxCapacity;

  @NonNull
  public final TextInputEditText etNscReturnedOrFrwd;

  @NonNull
  public final TextView etNscServiceLineRequired;

  @NonNull
  public final TextInputEditText etReason;

  @NonNull
  public final TextView etServiceLineRequiredCode;

  /**
   * An AutoCompleteTextView, so it can take an adapter of suggestions. The binding only holds the
   * reference, and any adapter or listener must be attached by the code that owns this binding.
   */
  @NonNull
  public final AutoCompleteTextView etYesOrNoNsc;

  /**
   * Holds a LayoutHeaderBinding rather than a view. bind wraps the view found under R.id.header in
   * that type, so the header's own views are reached as header.<field> and not through this class.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final CardView lastdetailCV;

  @NonNull
  public final LinearLayout layout22;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout41;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout61;

  @NonNull
  public final LinearLayout layout70;

  /**
   * The row ids mix two spellings, llRow01 and ll_row12 for example. Both map to the same llRowNN
   * field form, so two ids that differ only in that spelling would map to one field name.
   */
  @NonNull
  public final LinearLayout llRow01;

  @NonNull
  public final LinearLayout llRow11;

  @NonNull
  public final LinearLayout llRow12;

  @NonNull
  public final LinearLayout llRow13;

  @NonNull
  public final LinearLayout llRow14;

  @NonNull
  public final LinearLayout llRow15;

  @NonNull
  public final LinearLayout llRow16;

  @NonNull
  public final LinearLayout llRow17;

  @NonNull
  public final LinearLayout llRow18;

  @NonNull
  public final LinearLayout llRow19;

  @NonNull
  public final LinearLayout llRow20;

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
  public final LinearLayout llRow42;

  @NonNull
  public final LinearLayout llRow43;

  @NonNull
  public final LinearLayout llRow44;

  @NonNull
  public final LinearLayout llRow45;

  @NonNull
  public final LinearLayout llRow46;

  @NonNull
  public final LinearLayout llRow57;

  @NonNull
  public final LinearLayout llRow58;

  @NonNull
  public final LinearLayout llRow59;

  /**
   * Comes from ll_row6 and has no leading zero, unlike llRow01. Fields are ordered by name as
   * text, which is why llRow6 sits after llRow59 and before llRow66 and not among the single-digit
   * rows.
   */
  @NonNull
  public final LinearLayout llRow6;

  @NonNull
  public final LinearLayout llRow66;

  @NonNull
  public final LinearLayout llRow69;

  @NonNull
  public final LinearLayout llRow71;

  @NonNull
  public final LinearLayout llRow72;

  @NonNull
  public final LinearLayout llRow73;

  @NonNull
  public final Button loadApprovalReject;

  @NonNull
  public final Button loadApprovalforward;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Declared as ProgressBar, so it is a view inside this tree found under
   * progressDialog_nsc_loadApproval. Showing or hiding it means setting its visibility, like any
   * other view here.
   */
  @NonNull
  public final ProgressBar progressDialogNscLoadApproval;

  @NonNull
  public final RadioButton radioButtonApproved;

  @NonNull
  public final RadioButton radioButtonFrwded;

  @NonNull
  public final RadioButton radioButtonReturned;

  /**
   * The RadioGroup and the three RadioButton fields above it are found separately by id. bind does
   * not check that the buttons sit inside this group, so group-level calls such as
   * getCheckedRadioButtonId reflect only whatever nesting the layout has.
   */
  @NonNull
  public final RadioGroup radioGroupCenDecen;

  @NonNull
  public final ImageView showImgConsumerDetails;

  @NonNull
  public final ImageView showImgDtrDetailsIV;

  @NonNull
  public final ImageView showImgInspectionCarview;

  @NonNull
  public final ImageView showImgPoleDetailsIV;

  @NonNull
  public final ImageView showImgSupplytypeIV;

  /**
   * Declared as TextInputLayout, the Material wrapper class. Error text, hints and end icons are
   * set on these wrapper fields, while the text itself lives in the separate edit-text fields.
   */
  @NonNull
  public final TextInputLayout textFieldApprovedByNsc;

  @NonNull
  public final TextInputLayout textFieldApprovedDateNsc;

  /**
   * Comes from the id textField_reasonFor_. The trailing underscore has no letter after it to
   * capitalise, so it is simply dropped, which gives textFieldReasonFor.
   */
  @NonNull
  public final TextInputLayout textFieldReasonFor;

  @NonNull
  public final TextInputLayout textFieldReturnedToNsc;

  @NonNull
  public final TextInputLayout textILCorrectOrnotNsc;

  @NonNull
  public final TextView tvApprovedLoadNsc;

  @NonNull
  public final TextView tvBuildingIdByJENsc;

  @NonNull
  public final TextView tvCategoryNsc;

  @NonNull
  public final TextView tvConnetedLoadPhaseNsc;

  @NonNull
  public final TextView tvConsumerNameNscMtrAllocation;

  @NonNull
  public final TextView tvNscLoad;

  @NonNull
  public final TextView tvNscRegistrationNo;

  @NonNull
  public final TextView tvPoleNoNsc;

  @NonNull
  public final TextView tvRegisteredOndateNsc;

  @NonNull
  public final TextView tvRequestedLoadNsc;

  @NonNull
  public final TextView tvSupplyReqDtSuperfastLoad;

  @NonNull
  public final TextView tvSupplyReqDurationSuperfastLoad;

  /**
   * Comes from the id tv_supplyType_nsc, which has a lower-case s.
   */
  @NonNull
  public final TextView tvSupplyTypeNsc;

  /**
   * Comes from tv_SupplyType_nsc, which differs from tv_supplyType_nsc only in the case of one
   * letter. Both map to tvSupplyTypeNsc, so this one carries the suffix 1 to stay distinct. Check
   * which id a field comes from before using it.
   */
  @NonNull
  public final TextView tvSupplyTypeNsc1;

  @NonNull
  public final TextView tvViewEstimate;

  @NonNull
  public final TextView tvViewInspection;

  @NonNull
  public final TextView txtIsPckgRequired;

  @NonNull
  public final TextView txtViewEstimate;

  private NscLoadApprovalUserDetailsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button DemandCalculator, @NonNull TextView DtrDetailsText,
      @NonNull CardView DtrdetailCV, @NonNull ConstraintLayout EstimationConsumerDetailsCL,
      @NonNull TextView InspectionDetailsText, @NonNull CardView InspectiondetailsCV,
      @NonNull TextView PoleDetailsText, @NonNull CardView PoledetailCV,
      @NonNull TextView SupplyDetailsText, @NonNull LinearLayout SupplyDurationLLLoad,
      @NonNull LinearLayout SupplyReqDateLLLoad, @NonNull CardView SupplydetailCV,
      @NonNull Button btnSaveLoadApproval, @NonNull CardView detailCV,
      @NonNull EditText editTextApprovedBuildingIdNsc, @NonNull TextView etLengthExtnsnCode,
      @NonNull TextView etMaxConnectedLoadCode, @NonNull TextView etNetworkCode,
      @NonNull TextView etNetworkExtnsnRequiredCode, @NonNull TextInputEditText etNscApprovedBy,
      @NonNull TextInputEditText etNscApprovedDate, @NonNull TextView etNscBookNo,
      @NonNull TextView etNscCode, @NonNull TextView etNscContractedLoad,
      @NonNull TextView etNscIdentifyNtwrk, @NonNull TextView etNscMaxCapacity,
      @NonNull TextInputEditText etNscReturnedOrFrwd, @NonNull TextView etNscServiceLineRequired,
      @NonNull TextInputEditText etReason, @NonNull TextView etServiceLineRequiredCode,
      @NonNull AutoCompleteTextView etYesOrNoNsc, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull CardView lastdetailCV,
      @NonNull LinearLayout layout22, @NonNull LinearLayout layout3, @NonNull LinearLayout layout41,
      @NonNull LinearLayout layout5, @NonNull LinearLayout layout61, @NonNull LinearLayout layout70,
      @NonNull LinearLayout llRow01, @NonNull LinearLayout llRow11, @NonNull LinearLayout llRow12,
      @NonNull LinearLayout llRow13, @NonNull LinearLayout llRow14, @NonNull LinearLayout llRow15,
      @NonNull LinearLayout llRow16, @NonNull LinearLayout llRow17, @NonNull LinearLayout llRow18,
      @NonNull LinearLayout llRow19, @NonNull LinearLayout llRow20, @NonNull LinearLayout llRow21,
      @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow29, @NonNull LinearLayout llRow36,
      @NonNull LinearLayout llRow37, @NonNull LinearLayout llRow38, @NonNull LinearLayout llRow39,
      @NonNull LinearLayout llRow42, @NonNull LinearLayout llRow43, @NonNull LinearLayout llRow44,
      @NonNull LinearLayout llRow45, @NonNull LinearLayout llRow46, @NonNull LinearLayout llRow57,
      @NonNull LinearLayout llRow58, @NonNull LinearLayout llRow59, @NonNull LinearLayout llRow6,
      @NonNull LinearLayout llRow66, @NonNull LinearLayout llRow69, @NonNull LinearLayout llRow71,
      @NonNull LinearLayout llRow72, @NonNull LinearLayout llRow73, @NonNull Button loadApprovalReject,
      @NonNull Button loadApprovalforward, @NonNull ConstraintLayout mainLayout,
      @NonNull ProgressBar progressDialogNscLoadApproval, @NonNull RadioButton radioButtonApproved,
      @NonNull RadioButton radioButtonFrwded, @NonNull RadioButton radioButtonReturned,
      @NonNull RadioGroup radioGroupCenDecen, @NonNull ImageView showImgConsumerDetails,
      @NonNull ImageView showImgDtrDetailsIV, @NonNull ImageView showImgInspectionCarview,
      @NonNull ImageView showImgPoleDetailsIV, @NonNull ImageView showImgSupplytypeIV,
      @NonNull TextInputLayout textFieldApprovedByNsc,
      @NonNull TextInputLayout textFieldApprovedDateNsc, @NonNull TextInputLayout textFieldReasonFor,
      @NonNull TextInputLayout textFieldReturnedToNsc,
      @NonNull TextInputLayout textILCorrectOrnotNsc, @NonNull TextView tvApprovedLoadNsc,
      @NonNull TextView tvBuildingIdByJENsc, @NonNull TextView tvCategoryNsc,
      @NonNull TextView tvConnetedLoadPhaseNsc, @NonNull TextView tvConsumerNameNscMtrAllocation,
      @NonNull TextView tvNscLoad, @NonNull TextView tvNscRegistrationNo, @NonNull TextView tvPoleNoNsc,
      @NonNull TextView tvRegisteredOndateNsc, @NonNull TextView tvRequestedLoadNsc,
      @NonNull TextView tvSupplyReqDtSuperfastLoad,
      @NonNull TextView tvSupplyReqDurationSuperfastLoad, @NonNull TextView tvSupplyTypeNsc,
      @NonNull TextView tvSupplyTypeNsc1, @NonNull TextView tvViewEstimate,
      @NonNull TextView tvViewInspection, @NonNull TextView txtIsPckgRequired,
      @NonNull TextView txtViewEstimate) {
    // Each field is final and set once here, so the binding cannot later point at a different
    // view. To rebind a new view tree, call bind again for a fresh object.
    this.rootView = rootView;
    this.DemandCalculator = DemandCalculator;
    this.DtrDetailsText = DtrDetailsText;
    this.DtrdetailCV = DtrdetailCV;
    this.EstimationConsumerDetailsCL = EstimationConsumerDetailsCL;
    this.InspectionDetailsText = InspectionDetailsText;
    this.InspectiondetailsCV = InspectiondetailsCV;
    this.PoleDetailsText = PoleDetailsText;
    this.PoledetailCV = PoledetailCV;
    this.SupplyDetailsText = SupplyDetailsText;
    this.SupplyDurationLLLoad = SupplyDurationLLLoad;
    this.SupplyReqDateLLLoad = SupplyReqDateLLLoad;
    this.SupplydetailCV = SupplydetailCV;
    this.btnSaveLoadApproval = btnSaveLoadApproval;
    this.detailCV = detailCV;
    this.editTextApprovedBuildingIdNsc = editTextApprovedBuildingIdNsc;
    this.etLengthExtnsnCode = etLengthExtnsnCode;
    this.etMaxConnectedLoadCode = etMaxConnectedLoadCode;
    this.etNetworkCode = etNetworkCode;
    this.etNetworkExtnsnRequiredCode = etNetworkExtnsnRequiredCode;
    this.etNscApprovedBy = etNscApprovedBy;
    this.etNscApprovedDate = etNscApprovedDate;
    this.etNscBookNo = etNscBookNo;
    this.etNscCode = etNscCode;
    this.etNscContractedLoad = etNscContractedLoad;
    this.etNscIdentifyNtwrk = etNscIdentifyNtwrk;
    this.etNscMaxCapacity = etNscMaxCapacity;
    this.etNscReturnedOrFrwd = etNscReturnedOrFrwd;
    this.etNscServiceLineRequired = etNscServiceLineRequired;
    this.etReason = etReason;
    this.etServiceLineRequiredCode = etServiceLineRequiredCode;
    this.etYesOrNoNsc = etYesOrNoNsc;
    // Stores the nested binding built in bind, not the raw header view. The header's root view is
    // therefore reached through header.getRoot().
    this.header = header;
    this.headerText = headerText;
    this.lastdetailCV = lastdetailCV;
    this.layout22 = layout22;
    this.layout3 = layout3;
    this.layout41 = layout41;
    this.layout5 = layout5;
    this.layout61 = layout61;
    this.layout70 = layout70;
    this.llRow01 = llRow01;
    this.llRow11 = llRow11;
    this.llRow12 = llRow12;
    this.llRow13 = llRow13;
    this.llRow14 = llRow14;
    this.llRow15 = llRow15;
    this.llRow16 = llRow16;
    this.llRow17 = llRow17;
    this.llRow18 = llRow18;
    this.llRow19 = llRow19;
    this.llRow20 = llRow20;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow29 = llRow29;
    this.llRow36 = llRow36;
    this.llRow37 = llRow37;
    this.llRow38 = llRow38;
    this.llRow39 = llRow39;
    this.llRow42 = llRow42;
    this.llRow43 = llRow43;
    this.llRow44 = llRow44;
    this.llRow45 = llRow45;
    this.llRow46 = llRow46;
    this.llRow57 = llRow57;
    this.llRow58 = llRow58;
    this.llRow59 = llRow59;
    this.llRow6 = llRow6;
    this.llRow66 = llRow66;
    this.llRow69 = llRow69;
    this.llRow71 = llRow71;
    this.llRow72 = llRow72;
    this.llRow73 = llRow73;
    this.loadApprovalReject = loadApprovalReject;
    this.loadApprovalforward = loadApprovalforward;
    this.mainLayout = mainLayout;
    this.progressDialogNscLoadApproval = progressDialogNscLoadApproval;
    this.radioButtonApproved = radioButtonApproved;
    this.radioButtonFrwded = radioButtonFrwded;
    this.radioButtonReturned = radioButtonReturned;
    this.radioGroupCenDecen = radioGroupCenDecen;
    this.showImgConsumerDetails = showImgConsumerDetails;
    this.showImgDtrDetailsIV = showImgDtrDetailsIV;
    this.showImgInspectionCarview = showImgInspectionCarview;
    this.showImgPoleDetailsIV = showImgPoleDetailsIV;
    this.showImgSupplytypeIV = showImgSupplytypeIV;
    this.textFieldApprovedByNsc = textFieldApprovedByNsc;
    this.textFieldApprovedDateNsc = textFieldApprovedDateNsc;
    this.textFieldReasonFor = textFieldReasonFor;
    this.textFieldReturnedToNsc = textFieldReturnedToNsc;
    this.textILCorrectOrnotNsc = textILCorrectOrnotNsc;
    this.tvApprovedLoadNsc = tvApprovedLoadNsc;
    this.tvBuildingIdByJENsc = tvBuildingIdByJENsc;
    this.tvCategoryNsc = tvCategoryNsc;
    this.tvConnetedLoadPhaseNsc = tvConnetedLoadPhaseNsc;
    this.tvConsumerNameNscMtrAllocation = tvConsumerNameNscMtrAllocation;
    this.tvNscLoad = tvNscLoad;
    this.tvNscRegistrationNo = tvNscRegistrationNo;
    this.tvPoleNoNsc = tvPoleNoNsc;
    this.tvRegisteredOndateNsc = tvRegisteredOndateNsc;
    this.tvRequestedLoadNsc = tvRequestedLoadNsc;
    this.tvSupplyReqDtSuperfastLoad = tvSupplyReqDtSuperfastLoad;
    this.tvSupplyReqDurationSuperfastLoad = tvSupplyReqDurationSuperfastLoad;
    this.tvSupplyTypeNsc = tvSupplyTypeNsc;
    // Takes the view found under tv_SupplyType_nsc, while the previous line stored the one found
    // under tv_supplyType_nsc. The two ids differ only in letter case.
    this.tvSupplyTypeNsc1 = tvSupplyTypeNsc1;
    this.tvViewEstimate = tvViewEstimate;
    this.tvViewInspection = tvViewInspection;
    this.txtIsPckgRequired = txtIsPckgRequired;
    this.txtViewEstimate = txtViewEstimate;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to ScrollView, so callers get scroll
   * methods without a cast. This is the view a fragment returns from onCreateView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflater has no parent to build layout parameters from.
   * The root's layout_ attributes are then not applied until the view is added to a parent. Use
   * the three-argument form when a parent is known.
   */
  @NonNull
  public static NscLoadApprovalUserDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; a null parent would throw a
   * NullPointerException at addView after inflation. When it is false, parent may be null and
   * serves only for layout parameters.
   */
  @NonNull
  public static NscLoadApprovalUserDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when the caller asked to attach, so the inflater
    // returns the layout's own root rather than the parent. The parent is still passed so the
    // root's layout parameters are resolved against it.
    View root = inflater.inflate(R.layout.nsc_load_approval_user_details_fragment, parent, false);
    // Attaching here, after inflation, keeps root pointing at the ScrollView. bind needs that
    // because it casts root to ScrollView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root was just inflated from this layout, so every lookup in bind searches the new tree.
    // A failure here means the layout file and this class disagree about an id or a type.
    return bind(root);
  }

  /**
   * Also usable on a view tree built elsewhere, for example one a fragment already inflated. The
   * argument must be the layout root and a ScrollView, or the cast at the constructor call fails
   * after all lookups succeed.
   */
  @NonNull
  public static NscLoadApprovalUserDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block gives one exit for every failed lookup. break missingId jumps straight
    // past the constructor call to the lines after the block, and id still holds the resource id
    // that was not found.
    missingId: {
      // id is assigned before each lookup because the code after the block reports whatever id
      // holds when the break occurs. Without the assignment, the message would name the previous
      // view instead of the missing one.
      id = R.id.DemandCalculator;
      // findViewById checks rootView itself and then its descendants and returns the first match.
      // If two views share an id, the first one found is bound and the other is not reachable
      // through this class.
      Button DemandCalculator = (Button) rootView.findViewById(id);
      // A null result means no view in the tree has this id. The break skips every later lookup,
      // so only the first missing view is reported even if others are also absent.
      if (DemandCalculator == null) {
        break missingId;
      }

      id = R.id.DtrDetails_Text;
      TextView DtrDetailsText = (TextView) rootView.findViewById(id);
      if (DtrDetailsText == null) {
        break missingId;
      }

      id = R.id.Dtrdetail_CV;
      CardView DtrdetailCV = (CardView) rootView.findViewById(id);
      if (DtrdetailCV == null) {
        break missingId;
      }

      id = R.id.EstimationConsumerDetails_CL;
      ConstraintLayout EstimationConsumerDetailsCL = (ConstraintLayout) rootView.findViewById(id);
      if (EstimationConsumerDetailsCL == null) {
        break missingId;
      }

      id = R.id.InspectionDetails_Text;
      TextView InspectionDetailsText = (TextView) rootView.findViewById(id);
      if (InspectionDetailsText == null) {
        break missingId;
      }

      id = R.id.Inspectiondetails_CV;
      CardView InspectiondetailsCV = (CardView) rootView.findViewById(id);
      if (InspectiondetailsCV == null) {
        break missingId;
      }

      id = R.id.PoleDetails_Text;
      TextView PoleDetailsText = (TextView) rootView.findViewById(id);
      if (PoleDetailsText == null) {
        break missingId;
      }

      id = R.id.Poledetail_CV;
      CardView PoledetailCV = (CardView) rootView.findViewById(id);
      if (PoledetailCV == null) {
        break missingId;
      }

      id = R.id.SupplyDetails_Text;
      TextView SupplyDetailsText = (TextView) rootView.findViewById(id);
      if (SupplyDetailsText == null) {
        break missingId;
      }

      id = R.id.SupplyDuration_LL_Load;
      LinearLayout SupplyDurationLLLoad = (LinearLayout) rootView.findViewById(id);
      if (SupplyDurationLLLoad == null) {
        break missingId;
      }

      id = R.id.SupplyReqDate_LL_Load;
      LinearLayout SupplyReqDateLLLoad = (LinearLayout) rootView.findViewById(id);
      if (SupplyReqDateLLLoad == null) {
        break missingId;
      }

      id = R.id.Supplydetail_CV;
      CardView SupplydetailCV = (CardView) rootView.findViewById(id);
      if (SupplydetailCV == null) {
        break missingId;
      }

      id = R.id.btn_save_LoadApproval;
      Button btnSaveLoadApproval = (Button) rootView.findViewById(id);
      if (btnSaveLoadApproval == null) {
        break missingId;
      }

      id = R.id.detail_CV;
      CardView detailCV = (CardView) rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      // Cast to EditText to match the field type. A view of another class under this id makes bind
      // throw ClassCastException here, before any later id is checked.
      id = R.id.editText_ApprovedBuildingId_nsc;
      EditText editTextApprovedBuildingIdNsc = (EditText) rootView.findViewById(id);
      if (editTextApprovedBuildingIdNsc == null) {
        break missingId;
      }

      id = R.id.et_lengthExtnsn_Code;
      TextView etLengthExtnsnCode = (TextView) rootView.findViewById(id);
      if (etLengthExtnsnCode == null) {
        break missingId;
      }

      id = R.id.et_MaxConnectedLoad_Code;
      TextView etMaxConnectedLoadCode = (TextView) rootView.findViewById(id);
      if (etMaxConnectedLoadCode == null) {
        break missingId;
      }

      id = R.id.et_Network_Code;
      TextView etNetworkCode = (TextView) rootView.findViewById(id);
      if (etNetworkCode == null) {
        break missingId;
      }

      id = R.id.et_NetworkExtnsnRequired_Code;
      TextView etNetworkExtnsnRequiredCode = (TextView) rootView.findViewById(id);
      if (etNetworkExtnsnRequiredCode == null) {
        break missingId;
      }

      // The result is cast to TextInputEditText, the Material class, so the layout must use that
      // class, or a subclass of it, for this id.
      id = R.id.et_nsc_ApprovedBy;
      TextInputEditText etNscApprovedBy = (TextInputEditText) rootView.findViewById(id);
      if (etNscApprovedBy == null) {
        break missingId;
      }

      id = R.id.et_nsc_ApprovedDate;
      TextInputEditText etNscApprovedDate = (TextInputEditText) rootView.findViewById(id);
      if (etNscApprovedDate == null) {
        break missingId;
      }

      id = R.id.et_nsc_BookNo;
      TextView etNscBookNo = (TextView) rootView.findViewById(id);
      if (etNscBookNo == null) {
        break missingId;
      }

      id = R.id.et_nsc_Code;
      TextView etNscCode = (TextView) rootView.findViewById(id);
      if (etNscCode == null) {
        break missingId;
      }

      id = R.id.et_nsc_ContractedLoad;
      TextView etNscContractedLoad = (TextView) rootView.findViewById(id);
      if (etNscContractedLoad == null) {
        break missingId;
      }

      id = R.id.et_nsc_IdentifyNtwrk;
      TextView etNscIdentifyNtwrk = (TextView) rootView.findViewById(id);
      if (etNscIdentifyNtwrk == null) {
        break missingId;
      }

      id = R.id.et_nsc_MaxCapacity;
      TextView etNscMaxCapacity = (TextView) rootView.findViewById(id);
      if (etNscMaxCapacity == null) {
        break missingId;
      }

      id = R.id.et_nsc_returnedOrFrwd;
      TextInputEditText etNscReturnedOrFrwd = (TextInputEditText) rootView.findViewById(id);
      if (etNscReturnedOrFrwd == null) {
        break missingId;
      }

      id = R.id.et_nsc_serviceLineRequired;
      TextView etNscServiceLineRequired = (TextView) rootView.findViewById(id);
      if (etNscServiceLineRequired == null) {
        break missingId;
      }

      id = R.id.et_reason;
      TextInputEditText etReason = (TextInputEditText) rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.et_serviceLineRequired_Code;
      TextView etServiceLineRequiredCode = (TextView) rootView.findViewById(id);
      if (etServiceLineRequiredCode == null) {
        break missingId;
      }

      id = R.id.et_YesOrNo_nsc;
      AutoCompleteTextView etYesOrNoNsc = (AutoCompleteTextView) rootView.findViewById(id);
      if (etYesOrNoNsc == null) {
        break missingId;
      }

      // Fetched as a plain View, since only its presence is checked here. The typed lookups for
      // the header's children happen inside LayoutHeaderBinding.bind on the next statement.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check above, so it is always given an existing view. The local
      // variable name differs from the header field, but the constructor receives it in the header
      // position.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      // Lookups resume in the outer tree once the header binding exists. An id used both inside
      // the header and in this layout resolves to whichever view findViewById reaches first.
      id = R.id.headerText;
      TextView headerText = (TextView) rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.lastdetail_CV;
      CardView lastdetailCV = (CardView) rootView.findViewById(id);
      if (lastdetailCV == null) {
        break missingId;
      }

      id = R.id.layout22;
      LinearLayout layout22 = (LinearLayout) rootView.findViewById(id);
      if (layout22 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = (LinearLayout) rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout41;
      LinearLayout layout41 = (LinearLayout) rootView.findViewById(id);
      if (layout41 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = (LinearLayout) rootView.findViewById(id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout61;
      LinearLayout layout61 = (LinearLayout) rootView.findViewById(id);
      if (layout61 == null) {
        break missingId;
      }

      id = R.id.layout70;
      LinearLayout layout70 = (LinearLayout) rootView.findViewById(id);
      if (layout70 == null) {
        break missingId;
      }

      id = R.id.llRow01;
      LinearLayout llRow01 = (LinearLayout) rootView.findViewById(id);
      if (llRow01 == null) {
        break missingId;
      }

      id = R.id.llRow11;
      LinearLayout llRow11 = (LinearLayout) rootView.findViewById(id);
      if (llRow11 == null) {
        break missingId;
      }

      // Example of the id mapping: the XML id ll_row12 gives the field llRow12, the same form that
      // the id llRow11 one lookup earlier already has. ll_row16, ll_row17 and the other underscore
      // row ids follow this pattern.
      id = R.id.ll_row12;
      LinearLayout llRow12 = (LinearLayout) rootView.findViewById(id);
      if (llRow12 == null) {
        break missingId;
      }

      id = R.id.llRow13;
      LinearLayout llRow13 = (LinearLayout) rootView.findViewById(id);
      if (llRow13 == null) {
        break missingId;
      }

      id = R.id.llRow14;
      LinearLayout llRow14 = (LinearLayout) rootView.findViewById(id);
      if (llRow14 == null) {
        break missingId;
      }

      id = R.id.llRow15;
      LinearLayout llRow15 = (LinearLayout) rootView.findViewById(id);
      if (llRow15 == null) {
        break missingId;
      }

      id = R.id.ll_row16;
      LinearLayout llRow16 = (LinearLayout) rootView.findViewById(id);
      if (llRow16 == null) {
        break missingId;
      }

      id = R.id.ll_row17;
      LinearLayout llRow17 = (LinearLayout) rootView.findViewById(id);
      if (llRow17 == null) {
        break missingId;
      }

      id = R.id.ll_row18;
      LinearLayout llRow18 = (LinearLayout) rootView.findViewById(id);
      if (llRow18 == null) {
        break missingId;
      }

      id = R.id.llRow19;
      LinearLayout llRow19 = (LinearLayout) rootView.findViewById(id);
      if (llRow19 == null) {
        break missingId;
      }

      id = R.id.llRow20;
      LinearLayout llRow20 = (LinearLayout) rootView.findViewById(id);
      if (llRow20 == null) {
        break missingId;
      }

      id = R.id.ll_row21;
      LinearLayout llRow21 = (LinearLayout) rootView.findViewById(id);
      if (llRow21 == null) {
        break missingId;
      }

      id = R.id.ll_row22;
      LinearLayout llRow22 = (LinearLayout) rootView.findViewById(id);
      if (llRow22 == null) {
        break missingId;
      }

      id = R.id.ll_row29;
      LinearLayout llRow29 = (LinearLayout) rootView.findViewById(id);
      if (llRow29 == null) {
        break missingId;
      }

      id = R.id.llRow36;
      LinearLayout llRow36 = (LinearLayout) rootView.findViewById(id);
      if (llRow36 == null) {
        break missingId;
      }

      id = R.id.ll_row37;
      LinearLayout llRow37 = (LinearLayout) rootView.findViewById(id);
      if (llRow37 == null) {
        break missingId;
      }

      id = R.id.ll_row38;
      LinearLayout llRow38 = (LinearLayout) rootView.findViewById(id);
      if (llRow38 == null) {
        break missingId;
      }

      id = R.id.llRow39;
      LinearLayout llRow39 = (LinearLayout) rootView.findViewById(id);
      if (llRow39 == null) {
        break missingId;
      }

      id = R.id.ll_row42;
      LinearLayout llRow42 = (LinearLayout) rootView.findViewById(id);
      if (llRow42 == null) {
        break missingId;
      }

      id = R.id.ll_row43;
      LinearLayout llRow43 = (LinearLayout) rootView.findViewById(id);
      if (llRow43 == null) {
        break missingId;
      }

      id = R.id.ll_row44;
      LinearLayout llRow44 = (LinearLayout) rootView.findViewById(id);
      if (llRow44 == null) {
        break missingId;
      }

      id = R.id.ll_row45;
      LinearLayout llRow45 = (LinearLayout) rootView.findViewById(id);
      if (llRow45 == null) {
        break missingId;
      }

      id = R.id.llRow46;
      LinearLayout llRow46 = (LinearLayout) rootView.findViewById(id);
      if (llRow46 == null) {
        break missingId;
      }

      id = R.id.ll_row57;
      LinearLayout llRow57 = (LinearLayout) rootView.findViewById(id);
      if (llRow57 == null) {
        break missingId;
      }

      id = R.id.ll_row58;
      LinearLayout llRow58 = (LinearLayout) rootView.findViewById(id);
      if (llRow58 == null) {
        break missingId;
      }

      id = R.id.ll_row59;
      LinearLayout llRow59 = (LinearLayout) rootView.findViewById(id);
      if (llRow59 == null) {
        break missingId;
      }

      // Worked case of the name order: ll_row6 maps to llRow6. Its lookup comes after ll_row59 and
      // before llRow66 because the lookups follow the same text order as the fields.
      id = R.id.ll_row6;
      LinearLayout llRow6 = (LinearLayout) rootView.findViewById(id);
      if (llRow6 == null) {
        break missingId;
      }

      id = R.id.llRow66;
      LinearLayout llRow66 = (LinearLayout) rootView.findViewById(id);
      if (llRow66 == null) {
        break missingId;
      }

      id = R.id.ll_row69;
      LinearLayout llRow69 = (LinearLayout) rootView.findViewById(id);
      if (llRow69 == null) {
        break missingId;
      }

      id = R.id.ll_row71;
      LinearLayout llRow71 = (LinearLayout) rootView.findViewById(id);
      if (llRow71 == null) {
        break missingId;
      }

      id = R.id.ll_row72;
      LinearLayout llRow72 = (LinearLayout) rootView.findViewById(id);
      if (llRow72 == null) {
        break missingId;
      }

      id = R.id.ll_row73;
      LinearLayout llRow73 = (LinearLayout) rootView.findViewById(id);
      if (llRow73 == null) {
        break missingId;
      }

      id = R.id.loadApprovalReject;
      Button loadApprovalReject = (Button) rootView.findViewById(id);
      if (loadApprovalReject == null) {
        break missingId;
      }

      id = R.id.loadApprovalforward;
      Button loadApprovalforward = (Button) rootView.findViewById(id);
      if (loadApprovalforward == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = (ConstraintLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progressDialog_nsc_loadApproval;
      ProgressBar progressDialogNscLoadApproval = (ProgressBar) rootView.findViewById(id);
      if (progressDialogNscLoadApproval == null) {
        break missingId;
      }

      id = R.id.radioButton_approved;
      RadioButton radioButtonApproved = (RadioButton) rootView.findViewById(id);
      if (radioButtonApproved == null) {
        break missingId;
      }

      id = R.id.radioButton_frwded;
      RadioButton radioButtonFrwded = (RadioButton) rootView.findViewById(id);
      if (radioButtonFrwded == null) {
        break missingId;
      }

      id = R.id.radioButton_Returned;
      RadioButton radioButtonReturned = (RadioButton) rootView.findViewById(id);
      if (radioButtonReturned == null) {
        break missingId;
      }

      // Only the group's presence and class are checked. The three radio button lookups above
      // already succeeded, and which one is checked is left for the caller to read or set.
      id = R.id.radioGroup_cen_decen;
      RadioGroup radioGroupCenDecen = (RadioGroup) rootView.findViewById(id);
      if (radioGroupCenDecen == null) {
        break missingId;
      }

      id = R.id.show_imgConsumerDetails;
      ImageView showImgConsumerDetails = (ImageView) rootView.findViewById(id);
      if (showImgConsumerDetails == null) {
        break missingId;
      }

      id = R.id.show_imgDtrDetails_IV;
      ImageView showImgDtrDetailsIV = (ImageView) rootView.findViewById(id);
      if (showImgDtrDetailsIV == null) {
        break missingId;
      }

      id = R.id.show_imgInspectionCarview;
      ImageView showImgInspectionCarview = (ImageView) rootView.findViewById(id);
      if (showImgInspectionCarview == null) {
        break missingId;
      }

      id = R.id.show_imgPoleDetails_IV;
      ImageView showImgPoleDetailsIV = (ImageView) rootView.findViewById(id);
      if (showImgPoleDetailsIV == null) {
        break missingId;
      }

      id = R.id.show_imgSupplytype_IV;
      ImageView showImgSupplytypeIV = (ImageView) rootView.findViewById(id);
      if (showImgSupplytypeIV == null) {
        break missingId;
      }

      id = R.id.textField_ApprovedBy_nsc;
      TextInputLayout textFieldApprovedByNsc = (TextInputLayout) rootView.findViewById(id);
      if (textFieldApprovedByNsc == null) {
        break missingId;
      }

      id = R.id.textField_ApprovedDate_nsc;
      TextInputLayout textFieldApprovedDateNsc = (TextInputLayout) rootView.findViewById(id);
      if (textFieldApprovedDateNsc == null) {
        break missingId;
      }

      // The id ends in an underscore, so this reference is R.id.textField_reasonFor_ while the
      // field is textFieldReasonFor. Searching the layout for the field name alone will not find
      // this view.
      id = R.id.textField_reasonFor_;
      TextInputLayout textFieldReasonFor = (TextInputLayout) rootView.findViewById(id);
      if (textFieldReasonFor == null) {
        break missingId;
      }

      id = R.id.textField_ReturnedTo_nsc;
      TextInputLayout textFieldReturnedToNsc = (TextInputLayout) rootView.findViewById(id);
      if (textFieldReturnedToNsc == null) {
        break missingId;
      }

      id = R.id.textIL_CorrectOrnot_nsc;
      TextInputLayout textILCorrectOrnotNsc = (TextInputLayout) rootView.findViewById(id);
      if (textILCorrectOrnotNsc == null) {
        break missingId;
      }

      id = R.id.tv_ApprovedLoad_nsc;
      TextView tvApprovedLoadNsc = (TextView) rootView.findViewById(id);
      if (tvApprovedLoadNsc == null) {
        break missingId;
      }

      id = R.id.tv_BuildingIdByJE_nsc;
      TextView tvBuildingIdByJENsc = (TextView) rootView.findViewById(id);
      if (tvBuildingIdByJENsc == null) {
        break missingId;
      }

      id = R.id.tv_category_nsc;
      TextView tvCategoryNsc = (TextView) rootView.findViewById(id);
      if (tvCategoryNsc == null) {
        break missingId;
      }

      id = R.id.tv_ConnetedLoadPhase_nsc;
      TextView tvConnetedLoadPhaseNsc = (TextView) rootView.findViewById(id);
      if (tvConnetedLoadPhaseNsc == null) {
        break missingId;
      }

      id = R.id.tv_consumerName_nsc_mtr_allocation;
      TextView tvConsumerNameNscMtrAllocation = (TextView) rootView.findViewById(id);
      if (tvConsumerNameNscMtrAllocation == null) {
        break missingId;
      }

      id = R.id.tv_nsc_load;
      TextView tvNscLoad = (TextView) rootView.findViewById(id);
      if (tvNscLoad == null) {
        break missingId;
      }

      id = R.id.tv_nsc_registrationNo;
      TextView tvNscRegistrationNo = (TextView) rootView.findViewById(id);
      if (tvNscRegistrationNo == null) {
        break missingId;
      }

      id = R.id.tv_PoleNo_nsc;
      TextView tvPoleNoNsc = (TextView) rootView.findViewById(id);
      if (tvPoleNoNsc == null) {
        break missingId;
      }

      id = R.id.tv_registeredOndate_nsc;
      TextView tvRegisteredOndateNsc = (TextView) rootView.findViewById(id);
      if (tvRegisteredOndateNsc == null) {
        break missingId;
      }

      id = R.id.tv_RequestedLoad_nsc;
      TextView tvRequestedLoadNsc = (TextView) rootView.findViewById(id);
      if (tvRequestedLoadNsc == null) {
        break missingId;
      }

      id = R.id.tv_supplyReqDt_superfast_Load;
      TextView tvSupplyReqDtSuperfastLoad = (TextView) rootView.findViewById(id);
      if (tvSupplyReqDtSuperfastLoad == null) {
        break missingId;
      }

      id = R.id.tv_supplyReqDuration_superfast_Load;
      TextView tvSupplyReqDurationSuperfastLoad = (TextView) rootView.findViewById(id);
      if (tvSupplyReqDurationSuperfastLoad == null) {
        break missingId;
      }

      // Resolves the lower-case tv_supplyType_nsc. Resource ids are case-sensitive, so this is a
      // different view from the one found on the next lookup.
      id = R.id.tv_supplyType_nsc;
      TextView tvSupplyTypeNsc = (TextView) rootView.findViewById(id);
      if (tvSupplyTypeNsc == null) {
        break missingId;
      }

      // Resolves the mixed-case tv_SupplyType_nsc into the local tvSupplyTypeNsc1. If the layout
      // defined only one of these two ids, bind would report the other as missing.
      id = R.id.tv_SupplyType_nsc;
      TextView tvSupplyTypeNsc1 = (TextView) rootView.findViewById(id);
      if (tvSupplyTypeNsc1 == null) {
        break missingId;
      }

      id = R.id.tv_ViewEstimate;
      TextView tvViewEstimate = (TextView) rootView.findViewById(id);
      if (tvViewEstimate == null) {
        break missingId;
      }

      id = R.id.tv_ViewInspection;
      TextView tvViewInspection = (TextView) rootView.findViewById(id);
      if (tvViewInspection == null) {
        break missingId;
      }

      id = R.id.txt_isPckgRequired;
      TextView txtIsPckgRequired = (TextView) rootView.findViewById(id);
      if (txtIsPckgRequired == null) {
        break missingId;
      }

      // Last lookup in the block. Reaching the constructor call below means every id checked above
      // was found with a matching class.
      id = R.id.txt_ViewEstimate;
      TextView txtViewEstimate = (TextView) rootView.findViewById(id);
      if (txtViewEstimate == null) {
        break missingId;
      }

      // The cast to ScrollView is the last check. With a valid layout it succeeds, but bind called
      // on a child view, or on a root of another class, throws ClassCastException here even though
      // every lookup passed.
      return new NscLoadApprovalUserDetailsFragmentBinding((ScrollView) rootView, DemandCalculator,
          DtrDetailsText, DtrdetailCV, EstimationConsumerDetailsCL, InspectionDetailsText,
          InspectiondetailsCV, PoleDetailsText, PoledetailCV, SupplyDetailsText,
          SupplyDurationLLLoad, SupplyReqDateLLLoad, SupplydetailCV, btnSaveLoadApproval, detailCV,
          editTextApprovedBuildingIdNsc, etLengthExtnsnCode, etMaxConnectedLoadCode, etNetworkCode,
          etNetworkExtnsnRequiredCode, etNscApprovedBy, etNscApprovedDate, etNscBookNo, etNscCode,
          etNscContractedLoad, etNscIdentifyNtwrk, etNscMaxCapacity, etNscReturnedOrFrwd,
          etNscServiceLineRequired, etReason, etServiceLineRequiredCode, etYesOrNoNsc,
          binding_header, headerText, lastdetailCV, layout22, layout3, layout41, layout5, layout61,
          layout70, llRow01, llRow11, llRow12, llRow13, llRow14, llRow15, llRow16, llRow17, llRow18,
          llRow19, llRow20, llRow21, llRow22, llRow29, llRow36, llRow37, llRow38, llRow39, llRow42,
          llRow43, llRow44, llRow45, llRow46, llRow57, llRow58, llRow59, llRow6, llRow66, llRow69,
          llRow71, llRow72, llRow73, loadApprovalReject, loadApprovalforward, mainLayout,
          progressDialogNscLoadApproval, radioButtonApproved, radioButtonFrwded, radioButtonReturned,
          radioGroupCenDecen, showImgConsumerDetails, showImgDtrDetailsIV, showImgInspectionCarview,
          showImgPoleDetailsIV, showImgSupplytypeIV, textFieldApprovedByNsc, textFieldApprovedDateNsc,
          textFieldReasonFor, textFieldReturnedToNsc, textILCorrectOrnotNsc, tvApprovedLoadNsc,
          tvBuildingIdByJENsc, tvCategoryNsc, tvConnetedLoadPhaseNsc, tvConsumerNameNscMtrAllocation,
          tvNscLoad, tvNscRegistrationNo, tvPoleNoNsc, tvRegisteredOndateNsc, tvRequestedLoadNsc,
          tvSupplyReqDtSuperfastLoad, tvSupplyReqDurationSuperfastLoad, tvSupplyTypeNsc,
          tvSupplyTypeNsc1, tvViewEstimate, tvViewInspection, txtIsPckgRequired, txtViewEstimate);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    // getResourceName turns the integer into the full name, such as one ending in
    // id/tv_PoleNo_nsc, which is easier to match to the layout XML than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: if tv_PoleNo_nsc is missing but every earlier id is present, lookups run
    // through tv_nsc_registrationNo, the break fires, and the message ends in id/tv_PoleNo_nsc. A
    // missing view thus surfaces as an unchecked NullPointerException that callers are not made to
    // catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
