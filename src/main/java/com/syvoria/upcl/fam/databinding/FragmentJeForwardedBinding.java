/*
 * Keeps typed references to the views of the fragment_je_forwarded layout, whose root must be a
 * ScrollView. An instance comes from inflate, which builds the tree and passes its root to bind,
 * or from bind called on an existing tree. bind looks up each view by ID in a fixed order and, at
 * the first one not found, throws a NullPointerException naming that ID. The private constructor
 * runs only after every lookup succeeds, so no public field of a created instance is null. The
 * included header is held as its own LayoutHeaderBinding instead of a plain View.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class FragmentJeForwardedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NeumorphButton btnRejectJe;

  @NonNull
  public final CardView detailCV;

  /**
   * A nested binding rather than a View: the header's own child views are reached through this
   * object's fields. It is created in bind from the view with ID header.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final ConstraintLayout mainContentCL;

  @NonNull
  public final TextView tvAMtrInitialReading;

  @NonNull
  public final TextView tvAMtrInitialReadingDate;

  @NonNull
  public final TextView tvAMtrMake;

  @NonNull
  public final TextView tvAMtrStatus;

  @NonNull
  public final TextView tvAMtrType;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvActMtrNum;

  @NonNull
  public final TextView tvBodySeal1;

  @NonNull
  public final TextView tvBodySeal2;

  @NonNull
  public final TextView tvCMtrInitialReading;

  @NonNull
  public final TextView tvCMtrInitialReadingDate;

  @NonNull
  public final TextView tvCMtrMake;

  @NonNull
  public final TextView tvCMtrStatus;

  @NonNull
  public final TextView tvCMtrType;

  @NonNull
  public final TextView tvCheckMtrNum;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvConsumerNumber;

  @NonNull
  public final TextView tvCoverSeal1;

  @NonNull
  public final TextView tvCoverSeal2;

  @NonNull
  public final TextView tvJeRemark;

  @NonNull
  public final TextView tvLinemanAssignedDate;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been found
   * by then. The constructor only stores the arguments and checks nothing itself.
   */
  private FragmentJeForwardedBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphButton btnRejectJe, @NonNull CardView detailCV,
      @NonNull LayoutHeaderBinding header, @NonNull TextView headerText,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llRow21,
      @NonNull ConstraintLayout mainContentCL, @NonNull TextView tvAMtrInitialReading,
      @NonNull TextView tvAMtrInitialReadingDate, @NonNull TextView tvAMtrMake,
      @NonNull TextView tvAMtrStatus, @NonNull TextView tvAMtrType,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvActMtrNum,
      @NonNull TextView tvBodySeal1, @NonNull TextView tvBodySeal2,
      @NonNull TextView tvCMtrInitialReading, @NonNull TextView tvCMtrInitialReadingDate,
      @NonNull TextView tvCMtrMake, @NonNull TextView tvCMtrStatus,
      @NonNull TextView tvCMtrType, @NonNull TextView tvCheckMtrNum,
      @NonNull TextView tvConsumerName, @NonNull TextView tvConsumerNumber,
      @NonNull TextView tvCoverSeal1, @NonNull TextView tvCoverSeal2,
      @NonNull TextView tvJeRemark, @NonNull TextView tvLinemanAssignedDate) {
    this.rootView = rootView;
    this.btnRejectJe = btnRejectJe;
    this.detailCV = detailCV;
    this.header = header;
    this.headerText = headerText;
    this.layout3 = layout3;
    this.llRow21 = llRow21;
    this.mainContentCL = mainContentCL;
    this.tvAMtrInitialReading = tvAMtrInitialReading;
    this.tvAMtrInitialReadingDate = tvAMtrInitialReadingDate;
    this.tvAMtrMake = tvAMtrMake;
    this.tvAMtrStatus = tvAMtrStatus;
    this.tvAMtrType = tvAMtrType;
    this.tvAccountNumber = tvAccountNumber;
    this.tvActMtrNum = tvActMtrNum;
    this.tvBodySeal1 = tvBodySeal1;
    this.tvBodySeal2 = tvBodySeal2;
    this.tvCMtrInitialReading = tvCMtrInitialReading;
    this.tvCMtrInitialReadingDate = tvCMtrInitialReadingDate;
    this.tvCMtrMake = tvCMtrMake;
    this.tvCMtrStatus = tvCMtrStatus;
    this.tvCMtrType = tvCMtrType;
    this.tvCheckMtrNum = tvCheckMtrNum;
    this.tvConsumerName = tvConsumerName;
    this.tvConsumerNumber = tvConsumerNumber;
    this.tvCoverSeal1 = tvCoverSeal1;
    this.tvCoverSeal2 = tvCoverSeal2;
    this.tvJeRemark = tvJeRemark;
    this.tvLinemanAssignedDate = tvLinemanAssignedDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJeForwardedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJeForwardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters from it.
    // Attaching stays false here so the returned View is the layout's own root rather than the
    // parent, and that root is what bind must search and cast.
    View root = inflater.inflate(R.layout.fragment_je_forwarded, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating. parent must be non-null whenever attachToParent
      // is true, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJeForwardedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the return and falls through to the error path below.
    // The block can only end normally through the return at its end.
    missingId: {
      id = R.id.btn_Reject_je;
      // findViewById searches rootView and all of its descendants and returns null when no view
      // has this ID. The assignment also needs the found view to be a NeumorphButton, or it throws
      // ClassCastException.
      NeumorphButton btnRejectJE = rootView.findViewById(id);
      if (btnRejectJE == null) {
        break missingId;
      }

      id = R.id.detail_CV_;
      CardView detailCV_ = rootView.findViewById(id);
      if (detailCV_ == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped only after its presence is confirmed, so
      // LayoutHeaderBinding.bind never receives null.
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

      id = R.id.ll_row21;
      LinearLayout llRow21 = rootView.findViewById(id);
      if (llRow21 == null) {
        break missingId;
      }

      id = R.id.mainContent_CL_;
      ConstraintLayout mainContentCL = rootView.findViewById(id);
      if (mainContentCL == null) {
        break missingId;
      }

      id = R.id.tv_aMtrInitialReading;
      TextView tvAMtrInitialReading = rootView.findViewById(id);
      if (tvAMtrInitialReading == null) {
        break missingId;
      }

      id = R.id.tv_aMtrInitialReadingDate;
      TextView tvAMtrInitialReadingDate = rootView.findViewById(id);
      if (tvAMtrInitialReadingDate == null) {
        break missingId;
      }

      id = R.id.tv_aMtrMake;
      TextView tvAMtrMake = rootView.findViewById(id);
      if (tvAMtrMake == null) {
        break missingId;
      }

      id = R.id.tv_aMtrStatus;
      TextView tvAMtrStatus = rootView.findViewById(id);
      if (tvAMtrStatus == null) {
        break missingId;
      }

      id = R.id.tv_aMtrType;
      TextView tvAMtrType = rootView.findViewById(id);
      if (tvAMtrType == null) {
        break missingId;
      }

      id = R.id.tv_accountNumber;
      TextView tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_actMtrNum;
      TextView tvActMtrNum = rootView.findViewById(id);
      if (tvActMtrNum == null) {
        break missingId;
      }

      id = R.id.tv_BodySeal1_;
      TextView tvBodySeal1 = rootView.findViewById(id);
      if (tvBodySeal1 == null) {
        break missingId;
      }

      id = R.id.tv_BodySeal2_;
      TextView tvBodySeal2 = rootView.findViewById(id);
      if (tvBodySeal2 == null) {
        break missingId;
      }

      id = R.id.tv_cMtrInitialReading;
      TextView tvCMtrInitialReading = rootView.findViewById(id);
      if (tvCMtrInitialReading == null) {
        break missingId;
      }

      id = R.id.tv_cMtrInitialReadingDate;
      TextView tvCMtrInitialReadingDate = rootView.findViewById(id);
      if (tvCMtrInitialReadingDate == null) {
        break missingId;
      }

      id = R.id.tv_cMtrMake;
      TextView tvCMtrMake = rootView.findViewById(id);
      if (tvCMtrMake == null) {
        break missingId;
      }

      id = R.id.tv_cMtrStatus;
      TextView tvCMtrStatus = rootView.findViewById(id);
      if (tvCMtrStatus == null) {
        break missingId;
      }

      id = R.id.tv_cMtrType;
      TextView tvCMtrType = rootView.findViewById(id);
      if (tvCMtrType == null) {
        break missingId;
      }

      id = R.id.tv_checkMtrNum;
      TextView tvCheckMtrNum = rootView.findViewById(id);
      if (tvCheckMtrNum == null) {
        break missingId;
      }

      id = R.id.tv_consumerName_;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_consumerNumber;
      TextView tvConsumerNumber = rootView.findViewById(id);
      if (tvConsumerNumber == null) {
        break missingId;
      }

      id = R.id.tv_CoverSeal1_;
      TextView tvCoverSeal1 = rootView.findViewById(id);
      if (tvCoverSeal1 == null) {
        break missingId;
      }

      id = R.id.tv_CoverSeal2_;
      TextView tvCoverSeal2 = rootView.findViewById(id);
      if (tvCoverSeal2 == null) {
        break missingId;
      }

      id = R.id.tv_jeRemark;
      TextView tvJeRemark = rootView.findViewById(id);
      if (tvJeRemark == null) {
        break missingId;
      }

      id = R.id.tv_linemanAssignedDate;
      TextView tvLinemanAssignedDate = rootView.findViewById(id);
      if (tvLinemanAssignedDate == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Since most of them are TextViews,
      // swapping two would still compile but would point fields at the wrong views.
      return new FragmentJeForwardedBinding((ScrollView) rootView, btnRejectJE, detailCV_,
          binding_header, headerText, layout3, llRow21, mainContentCL, tvAMtrInitialReading,
          tvAMtrInitialReadingDate, tvAMtrMake, tvAMtrStatus, tvAMtrType, tvAccountNumber,
          tvActMtrNum, tvBodySeal1, tvBodySeal2, tvCMtrInitialReading, tvCMtrInitialReadingDate,
          tvCMtrMake, tvCMtrStatus, tvCMtrType, tvCheckMtrNum, tvConsumerName, tvConsumerNumber,
          tvCoverSeal1, tvCoverSeal2, tvJeRemark, tvLinemanAssignedDate);
    }
    // Converts the numeric ID into its resource name for the message. For example, if tv_jeRemark
    // is absent, the message ends with a name of the form package:id/tv_jeRemark.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding. Callers see the failure at
    // bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
