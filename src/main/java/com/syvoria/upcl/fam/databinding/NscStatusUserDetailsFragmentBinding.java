/*
 * Holds typed references to the views of the nsc_status_user_details_fragment layout, so callers
 * can reach each view without their own findViewById calls. Callers get an instance from inflate,
 * which builds the view tree and passes it to bind, or from bind directly when the tree already
 * exists. bind looks up every required id under the given root in a fixed order and hands the
 * results to the private constructor, which only stores them. As a result, each public field is
 * set once and is non-null for the life of the instance. The root must be a ScrollView, and a
 * missing id ends binding with a NullPointerException that names the id.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. An instance holds
 * nothing but final references into one inflated tree, so a newly inflated tree needs a new bind
 * call and a new instance.
 */
public final class NscStatusUserDetailsFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed from View to
   * ScrollView. bind casts the passed root to this type before the constructor stores it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout EstimationConsumerDetailsCL;

  @NonNull
  public final TextView PaymentDetailsTxt;

  @NonNull
  public final TextView PaymentNotDoneTxt;

  @NonNull
  public final CardView detailCV;

  /**
   * Unlike the other fields, this is a nested binding object, not a View. bind builds it from the
   * view found under R.id.header, so the header's own views are reached through this object's
   * fields.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout layout3;

  /**
   * The llRow fields are LinearLayout rows named after their ids. The numbers are not contiguous
   * (00, 002, 21 to 37, 50 to 52, 99), so code that builds row ids from a counter would not match
   * them.
   */
  @NonNull
  public final LinearLayout llRow00;

  @NonNull
  public final LinearLayout llRow002;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow23;

  @NonNull
  public final LinearLayout llRow24;

  @NonNull
  public final LinearLayout llRow25;

  @NonNull
  public final LinearLayout llRow26;

  @NonNull
  public final LinearLayout llRow27;

  @NonNull
  public final LinearLayout llRow28;

  @NonNull
  public final LinearLayout llRow29;

  @NonNull
  public final LinearLayout llRow30;

  @NonNull
  public final LinearLayout llRow31;

  @NonNull
  public final LinearLayout llRow32;

  @NonNull
  public final LinearLayout llRow33;

  @NonNull
  public final LinearLayout llRow34;

  @NonNull
  public final LinearLayout llRow35;

  @NonNull
  public final LinearLayout llRow36;

  @NonNull
  public final LinearLayout llRow37;

  @NonNull
  public final LinearLayout llRow50;

  @NonNull
  public final LinearLayout llRow51;

  @NonNull
  public final LinearLayout llRow52;

  @NonNull
  public final LinearLayout llRow99;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * bind only finds this RecyclerView and stores it. Any adapter it needs is attached by the code
   * that uses this binding.
   */
  @NonNull
  public final RecyclerView paymentDetailsRV;

  /**
   * Stored as found. Its visibility is left as the layout declares it until the caller changes it.
   */
  @NonNull
  public final ProgressBar progressDialogNscLoadApprovalStatusView;

  /**
   * Each tv field is a TextView whose name is the camel-case form of an underscored id, such as
   * tv_nsc_AccountNo_status here. To find a field in the layout, search for its underscored id.
   */
  @NonNull
  public final TextView tvNscAccountNoStatus;

  @NonNull
  public final TextView tvNscCINStatus;

  @NonNull
  public final TextView tvNscCategoryStatus;

  @NonNull
  public final TextView tvNscConsumerStatusStatus;

  @NonNull
  public final TextView tvNscContectedLoadStatus;

  @NonNull
  public final TextView tvNscContractedLoadStatus;

  @NonNull
  public final TextView tvNscMobileNoStatus;

  @NonNull
  public final TextView tvNscNameAddressStatus;

  @NonNull
  public final TextView tvNscNtwrkTypeStatus;

  @NonNull
  public final TextView tvNscReferenceStatus;

  @NonNull
  public final TextView tvNscRegisteredOnStatus;

  @NonNull
  public final TextView tvNscReleaseDateStatus;

  @NonNull
  public final TextView tvNscServiceNoStatus;

  @NonNull
  public final TextView tvNscSubDisvisionStatus;

  @NonNull
  public final TextView tvNscSupplyTypeStatus;

  @NonNull
  public final TextView tvNscSupplyVoltageStatus;

  @NonNull
  public final TextView tvNscTypeOfConnectionStatus;

  @NonNull
  public final TextView tvNscTypeOfServiceStatus;

  @NonNull
  public final TextView tvRegistrationNoStatus;

  @NonNull
  public final TextView tvStatusOfUser;

  /**
   * Private so instances come only from bind, which has already null-checked every argument. The
   * argument order must match the call in bind exactly. Because many parameters share a type, a
   * swapped pair would still compile and would point two fields at each other's views.
   */
  private NscStatusUserDetailsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout EstimationConsumerDetailsCL, @NonNull TextView PaymentDetailsTxt,
      @NonNull TextView PaymentNotDoneTxt, @NonNull CardView detailCV,
      @NonNull LayoutHeaderBinding header, @NonNull TextView headerText,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llRow00, @NonNull LinearLayout llRow002,
      @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23,
      @NonNull LinearLayout llRow24, @NonNull LinearLayout llRow25, @NonNull LinearLayout llRow26,
      @NonNull LinearLayout llRow27, @NonNull LinearLayout llRow28, @NonNull LinearLayout llRow29,
      @NonNull LinearLayout llRow30, @NonNull LinearLayout llRow31, @NonNull LinearLayout llRow32,
      @NonNull LinearLayout llRow33, @NonNull LinearLayout llRow34, @NonNull LinearLayout llRow35,
      @NonNull LinearLayout llRow36, @NonNull LinearLayout llRow37, @NonNull LinearLayout llRow50,
      @NonNull LinearLayout llRow51, @NonNull LinearLayout llRow52, @NonNull LinearLayout llRow99,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView paymentDetailsRV,
      @NonNull ProgressBar progressDialogNscLoadApprovalStatusView,
      @NonNull TextView tvNscAccountNoStatus, @NonNull TextView tvNscCINStatus,
      @NonNull TextView tvNscCategoryStatus, @NonNull TextView tvNscConsumerStatusStatus,
      @NonNull TextView tvNscContectedLoadStatus, @NonNull TextView tvNscContractedLoadStatus,
      @NonNull TextView tvNscMobileNoStatus, @NonNull TextView tvNscNameAddressStatus,
      @NonNull TextView tvNscNtwrkTypeStatus, @NonNull TextView tvNscReferenceStatus,
      @NonNull TextView tvNscRegisteredOnStatus, @NonNull TextView tvNscReleaseDateStatus,
      @NonNull TextView tvNscServiceNoStatus, @NonNull TextView tvNscSubDisvisionStatus,
      @NonNull TextView tvNscSupplyTypeStatus, @NonNull TextView tvNscSupplyVoltageStatus,
      @NonNull TextView tvNscTypeOfConnectionStatus, @NonNull TextView tvNscTypeOfServiceStatus,
      @NonNull TextView tvRegistrationNoStatus, @NonNull TextView tvStatusOfUser) {
    this.rootView = rootView;
    this.EstimationConsumerDetailsCL = EstimationConsumerDetailsCL;
    this.PaymentDetailsTxt = PaymentDetailsTxt;
    this.PaymentNotDoneTxt = PaymentNotDoneTxt;
    this.detailCV = detailCV;
    this.header = header;
    this.headerText = headerText;
    this.layout3 = layout3;
    this.llRow00 = llRow00;
    this.llRow002 = llRow002;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.llRow24 = llRow24;
    this.llRow25 = llRow25;
    this.llRow26 = llRow26;
    this.llRow27 = llRow27;
    this.llRow28 = llRow28;
    this.llRow29 = llRow29;
    this.llRow30 = llRow30;
    this.llRow31 = llRow31;
    this.llRow32 = llRow32;
    this.llRow33 = llRow33;
    this.llRow34 = llRow34;
    this.llRow35 = llRow35;
    this.llRow36 = llRow36;
    this.llRow37 = llRow37;
    this.llRow50 = llRow50;
    this.llRow51 = llRow51;
    this.llRow52 = llRow52;
    this.llRow99 = llRow99;
    this.mainLayout = mainLayout;
    this.paymentDetailsRV = paymentDetailsRV;
    this.progressDialogNscLoadApprovalStatusView = progressDialogNscLoadApprovalStatusView;
    this.tvNscAccountNoStatus = tvNscAccountNoStatus;
    this.tvNscCINStatus = tvNscCINStatus;
    this.tvNscCategoryStatus = tvNscCategoryStatus;
    this.tvNscConsumerStatusStatus = tvNscConsumerStatusStatus;
    this.tvNscContectedLoadStatus = tvNscContectedLoadStatus;
    this.tvNscContractedLoadStatus = tvNscContractedLoadStatus;
    this.tvNscMobileNoStatus = tvNscMobileNoStatus;
    this.tvNscNameAddressStatus = tvNscNameAddressStatus;
    this.tvNscNtwrkTypeStatus = tvNscNtwrkTypeStatus;
    this.tvNscReferenceStatus = tvNscReferenceStatus;
    this.tvNscRegisteredOnStatus = tvNscRegisteredOnStatus;
    this.tvNscReleaseDateStatus = tvNscReleaseDateStatus;
    this.tvNscServiceNoStatus = tvNscServiceNoStatus;
    this.tvNscSubDisvisionStatus = tvNscSubDisvisionStatus;
    this.tvNscSupplyTypeStatus = tvNscSupplyTypeStatus;
    this.tvNscSupplyVoltageStatus = tvNscSupplyVoltageStatus;
    this.tvNscTypeOfConnectionStatus = tvNscTypeOfConnectionStatus;
    this.tvNscTypeOfServiceStatus = tvNscTypeOfServiceStatus;
    this.tvRegistrationNoStatus = tvRegistrationNoStatus;
    this.tvStatusOfUser = tvStatusOfUser;
  }

  /**
   * Returns the ScrollView that inflate created or that was passed to bind. This is the view a
   * host adds to the screen; the public fields all live inside it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload that inflates without a parent. The root gets no layout params from a container and
   * is not attached, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static NscStatusUserDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NscStatusUserDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, so LayoutInflater uses parent only to
    // build matching layout params. If true were passed, inflate would return parent instead of
    // the layout's own root, and bind would then be given the wrong view.
    View root = inflater.inflate(R.layout.nsc_status_user_details_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true. The one-argument overload passes
    // false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment. A missing id therefore throws only after the new view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static NscStatusUserDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // A labeled block rather than a loop. Each break missingId jumps past the return straight to
    // the throw below, and the return is the block's only normal exit. Reaching the code after the
    // block therefore always means one lookup found nothing.
    missingId: {
      id = R.id.EstimationConsumerDetails_CL;
      // findViewById searches rootView and its descendants depth-first and returns the first
      // match. If the layout repeated an id, the first view in tree order would be the one bound.
      ConstraintLayout EstimationConsumerDetailsCL = rootView.findViewById(id);
      if (EstimationConsumerDetailsCL == null) {
        break missingId;
      }

      id = R.id.PaymentDetailsTxt;
      TextView PaymentDetailsTxt = rootView.findViewById(id);
      if (PaymentDetailsTxt == null) {
        break missingId;
      }

      id = R.id.PaymentNotDoneTxt;
      TextView PaymentNotDoneTxt = rootView.findViewById(id);
      if (PaymentNotDoneTxt == null) {
        break missingId;
      }

      id = R.id.detailCV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is handed to LayoutHeaderBinding.bind instead of
      // being stored directly. The concrete view type is left to that call.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. Any exception it raises
      // therefore surfaces before later ids such as headerText are even checked.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      // Ids use underscores (ll_row00) while fields use camel case (llRow00). Renaming the id in
      // the layout changes the R.id constant referenced here, so this line stops compiling until
      // it is updated.
      id = R.id.ll_row00;
      LinearLayout llRow00 = rootView.findViewById(id);
      if (llRow00 == null) {
        break missingId;
      }

      id = R.id.ll_row002;
      LinearLayout llRow002 = rootView.findViewById(id);
      if (llRow002 == null) {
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

      id = R.id.ll_row24;
      LinearLayout llRow24 = rootView.findViewById(id);
      if (llRow24 == null) {
        break missingId;
      }

      id = R.id.ll_row25;
      LinearLayout llRow25 = rootView.findViewById(id);
      if (llRow25 == null) {
        break missingId;
      }

      id = R.id.ll_row26;
      LinearLayout llRow26 = rootView.findViewById(id);
      if (llRow26 == null) {
        break missingId;
      }

      id = R.id.ll_row27;
      LinearLayout llRow27 = rootView.findViewById(id);
      if (llRow27 == null) {
        break missingId;
      }

      id = R.id.ll_row28;
      LinearLayout llRow28 = rootView.findViewById(id);
      if (llRow28 == null) {
        break missingId;
      }

      id = R.id.ll_row29;
      LinearLayout llRow29 = rootView.findViewById(id);
      if (llRow29 == null) {
        break missingId;
      }

      id = R.id.ll_row30;
      LinearLayout llRow30 = rootView.findViewById(id);
      if (llRow30 == null) {
        break missingId;
      }

      id = R.id.ll_row31;
      LinearLayout llRow31 = rootView.findViewById(id);
      if (llRow31 == null) {
        break missingId;
      }

      id = R.id.ll_row32;
      LinearLayout llRow32 = rootView.findViewById(id);
      if (llRow32 == null) {
        break missingId;
      }

      id = R.id.ll_row33;
      LinearLayout llRow33 = rootView.findViewById(id);
      if (llRow33 == null) {
        break missingId;
      }

      id = R.id.ll_row34;
      LinearLayout llRow34 = rootView.findViewById(id);
      if (llRow34 == null) {
        break missingId;
      }

      id = R.id.ll_row35;
      LinearLayout llRow35 = rootView.findViewById(id);
      if (llRow35 == null) {
        break missingId;
      }

      id = R.id.ll_row36;
      LinearLayout llRow36 = rootView.findViewById(id);
      if (llRow36 == null) {
        break missingId;
      }

      id = R.id.ll_row37;
      LinearLayout llRow37 = rootView.findViewById(id);
      if (llRow37 == null) {
        break missingId;
      }

      id = R.id.ll_row50;
      LinearLayout llRow50 = rootView.findViewById(id);
      if (llRow50 == null) {
        break missingId;
      }

      id = R.id.ll_row51;
      LinearLayout llRow51 = rootView.findViewById(id);
      if (llRow51 == null) {
        break missingId;
      }

      id = R.id.ll_row52;
      LinearLayout llRow52 = rootView.findViewById(id);
      if (llRow52 == null) {
        break missingId;
      }

      id = R.id.ll_row99;
      LinearLayout llRow99 = rootView.findViewById(id);
      if (llRow99 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.paymentDetails_RV;
      RecyclerView paymentDetailsRV = rootView.findViewById(id);
      if (paymentDetailsRV == null) {
        break missingId;
      }

      // Same pattern as the other lookups. Only presence is checked here; the ProgressBar's
      // initial state comes from the layout.
      id = R.id.progressDialog_nsc_loadApproval_statusView;
      ProgressBar progressDialogNscLoadApprovalStatusView = rootView.findViewById(id);
      if (progressDialogNscLoadApprovalStatusView == null) {
        break missingId;
      }

      id = R.id.tv_nsc_AccountNo_status;
      TextView tvNscAccountNoStatus = rootView.findViewById(id);
      if (tvNscAccountNoStatus == null) {
        break missingId;
      }

      id = R.id.tv_nsc_CIN_status;
      TextView tvNscCINStatus = rootView.findViewById(id);
      if (tvNscCINStatus == null) {
        break missingId;
      }

      id = R.id.tv_nsc_Category_status;
      TextView tvNscCategoryStatus = rootView.findViewById(id);
      if (tvNscCategoryStatus == null) {
        break missingId;
      }

      id = R.id.tv_nsc_ConsumerStatus_status;
      TextView tvNscConsumerStatusStatus = rootView.findViewById(id);
      if (tvNscConsumerStatusStatus == null) {
        break missingId;
      }

      id = R.id.tv_nsc_ContectedLoad_status;
      TextView tvNscContectedLoadStatus = rootView.findViewById(id);
      if (tvNscContectedLoadStatus == null) {
        break missingId;
      }

      id = R.id.tv_nsc_ContractedLoad_status;
      TextView tvNscContractedLoadStatus = rootView.findViewById(id);
      if (tvNscContractedLoadStatus == null) {
        break missingId;
      }

      id = R.id.tv_nsc_mobileNo_status;
      TextView tvNscMobileNoStatus = rootView.findViewById(id);
      if (tvNscMobileNoStatus == null) {
        break missingId;
      }

      id = R.id.tv_nsc_NameAddress_status;
      TextView tvNscNameAddressStatus = rootView.findViewById(id);
      if (tvNscNameAddressStatus == null) {
        break missingId;
      }

      id = R.id.tv_nsc_NtwrkType_status;
      TextView tvNscNtwrkTypeStatus = rootView.findViewById(id);
      if (tvNscNtwrkTypeStatus == null) {
        break missingId;
      }

      id = R.id.tv_nsc_reference_status;
      TextView tvNscReferenceStatus = rootView.findViewById(id);
      if (tvNscReferenceStatus == null) {
        break missingId;
      }

      id = R.id.tv_nsc_RegisteredOn_status;
      TextView tvNscRegisteredOnStatus = rootView.findViewById(id);
      if (tvNscRegisteredOnStatus == null) {
        break missingId;
      }

      id = R.id.tv_nsc_ReleaseDate_status;
      TextView tvNscReleaseDateStatus = rootView.findViewById(id);
      if (tvNscReleaseDateStatus == null) {
        break missingId;
      }

      id = R.id.tv_nsc_ServiceNo_status;
      TextView tvNscServiceNoStatus = rootView.findViewById(id);
      if (tvNscServiceNoStatus == null) {
        break missingId;
      }

      id = R.id.tv_nsc_SubDisvision_status;
      TextView tvNscSubDisvisionStatus = rootView.findViewById(id);
      if (tvNscSubDisvisionStatus == null) {
        break missingId;
      }

      id = R.id.tv_nsc_SupplyType_status;
      TextView tvNscSupplyTypeStatus = rootView.findViewById(id);
      if (tvNscSupplyTypeStatus == null) {
        break missingId;
      }

      id = R.id.tv_nsc_SupplyVoltage_status;
      TextView tvNscSupplyVoltageStatus = rootView.findViewById(id);
      if (tvNscSupplyVoltageStatus == null) {
        break missingId;
      }

      id = R.id.tv_nsc_TypeOfConnection_status;
      TextView tvNscTypeOfConnectionStatus = rootView.findViewById(id);
      if (tvNscTypeOfConnectionStatus == null) {
        break missingId;
      }

      id = R.id.tv_nsc_TypeOfService_status;
      TextView tvNscTypeOfServiceStatus = rootView.findViewById(id);
      if (tvNscTypeOfServiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_RegistrationNo_status;
      TextView tvRegistrationNoStatus = rootView.findViewById(id);
      if (tvRegistrationNoStatus == null) {
        break missingId;
      }

      // Final lookup. If it fails, id still holds R.id.tv_statusOfUser, so that id is the one
      // named in the exception message.
      id = R.id.tv_statusOfUser;
      TextView tvStatusOfUser = rootView.findViewById(id);
      if (tvStatusOfUser == null) {
        break missingId;
      }

      // The cast to ScrollView is checked only here, after every lookup has succeeded. If all ids
      // are present but the layout's root is another type, such as a FrameLayout, a
      // ClassCastException is thrown rather than the NullPointerException below.
      return new NscStatusUserDetailsFragmentBinding((ScrollView) rootView,
          EstimationConsumerDetailsCL, PaymentDetailsTxt, PaymentNotDoneTxt, detailCV,
          binding_header, headerText, layout3, llRow00, llRow002, llRow21, llRow22, llRow23,
          llRow24, llRow25, llRow26, llRow27, llRow28, llRow29, llRow30, llRow31, llRow32, llRow33,
          llRow34, llRow35, llRow36, llRow37, llRow50, llRow51, llRow52, llRow99, mainLayout,
          paymentDetailsRV, progressDialogNscLoadApprovalStatusView, tvNscAccountNoStatus,
          tvNscCINStatus, tvNscCategoryStatus, tvNscConsumerStatusStatus, tvNscContectedLoadStatus,
          tvNscContractedLoadStatus, tvNscMobileNoStatus, tvNscNameAddressStatus,
          tvNscNtwrkTypeStatus, tvNscReferenceStatus, tvNscRegisteredOnStatus,
          tvNscReleaseDateStatus, tvNscServiceNoStatus, tvNscSubDisvisionStatus,
          tvNscSupplyTypeStatus, tvNscSupplyVoltageStatus, tvNscTypeOfConnectionStatus,
          tvNscTypeOfServiceStatus, tvRegistrationNoStatus, tvStatusOfUser);
    }
    // At this point id holds the last id tried, which is the one that was not found.
    // getResourceName gives the full "package:type/entry" form. For example, a missing detailCV
    // would produce "com.syvoria.upcl.fam:id/detailCV" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type, so callers that may bind a different layout must
    // catch it themselves. When several ids are missing, only the first in lookup order is
    // reported. For example, if both headerText and layout3 are absent, the break at the
    // headerText check leaves id on headerText, and the message names only that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
