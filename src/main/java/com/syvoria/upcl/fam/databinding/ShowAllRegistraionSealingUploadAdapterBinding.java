/*
 * Holds the views of a layout whose ScrollView root contains an upload button, a card, eleven
 * LinearLayouts and eight TextViews, exposing each as a final field so a screen or adapter can
 * fill and toggle them without searching the tree again. Creation always runs through bind: the
 * inflate overloads inflate the layout and pass the root on, while bind can also wrap a view
 * inflated elsewhere. Bind checks twenty-one ids one after another and stops at the first absent
 * view, so a holder exists only when every field is non-null.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class ShowAllRegistraionSealingUploadAdapterBinding implements ViewBinding {
  /**
   * The view returned by getRoot; it is private, so callers reach the whole layout through getRoot
   * rather than through this field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUploadDocs;

  @NonNull
  public final LinearLayout layout3;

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
  public final LinearLayout llRow31;

  @NonNull
  public final LinearLayout llRow52;

  @NonNull
  public final CardView nscSealingUploadDetailCV;

  @NonNull
  public final TextView tvNscContractedLoadStatus;

  @NonNull
  public final TextView tvNscLoadTypeStatus;

  @NonNull
  public final TextView tvNscMainCategoryStatus;

  @NonNull
  public final TextView tvNscMeterno;

  @NonNull
  public final TextView tvNscNameAddressStatus;

  @NonNull
  public final TextView tvNscSubcategoryStatus;

  @NonNull
  public final TextView tvNscTypeCode;

  @NonNull
  public final TextView tvRegistrationNoStatus;

  /**
   * Private, so the only way to obtain a holder is through bind, which makes sure every argument
   * was found in the same view tree.
   */
  private ShowAllRegistraionSealingUploadAdapterBinding(@NonNull ScrollView rootView,
      @NonNull Button btnUploadDocs, @NonNull LinearLayout layout3, @NonNull LinearLayout llRow21,
      @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23, @NonNull LinearLayout llRow24,
      @NonNull LinearLayout llRow25, @NonNull LinearLayout llRow26, @NonNull LinearLayout llRow27,
      @NonNull LinearLayout llRow28, @NonNull LinearLayout llRow31, @NonNull LinearLayout llRow52,
      @NonNull CardView nscSealingUploadDetailCV, @NonNull TextView tvNscContractedLoadStatus,
      @NonNull TextView tvNscLoadTypeStatus, @NonNull TextView tvNscMainCategoryStatus,
      @NonNull TextView tvNscMeterno, @NonNull TextView tvNscNameAddressStatus,
      @NonNull TextView tvNscSubcategoryStatus, @NonNull TextView tvNscTypeCode,
      @NonNull TextView tvRegistrationNoStatus) {
    this.rootView = rootView;
    this.btnUploadDocs = btnUploadDocs;
    this.layout3 = layout3;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.llRow24 = llRow24;
    this.llRow25 = llRow25;
    this.llRow26 = llRow26;
    this.llRow27 = llRow27;
    this.llRow28 = llRow28;
    this.llRow31 = llRow31;
    this.llRow52 = llRow52;
    this.nscSealingUploadDetailCV = nscSealingUploadDetailCV;
    this.tvNscContractedLoadStatus = tvNscContractedLoadStatus;
    this.tvNscLoadTypeStatus = tvNscLoadTypeStatus;
    this.tvNscMainCategoryStatus = tvNscMainCategoryStatus;
    this.tvNscMeterno = tvNscMeterno;
    this.tvNscNameAddressStatus = tvNscNameAddressStatus;
    this.tvNscSubcategoryStatus = tvNscSubcategoryStatus;
    this.tvNscTypeCode = tvNscTypeCode;
    this.tvRegistrationNoStatus = tvRegistrationNoStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAllRegistraionSealingUploadAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the inflated root is returned unattached and without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAllRegistraionSealingUploadAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root; the false
    // flag keeps the inflater from attaching, which leaves that to the explicit addView below.
    View root = inflater.inflate(R.layout.show_all_registraion_sealing_upload_adapter, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each field's view under rootView in declaration order, storing the current id before
   * each lookup so the exit path after the labeled block knows which one failed. For example, if
   * llRow25 and tvNscTypeCode are both absent, the block exits at llRow25 and the later views are
   * never searched, so the message names only llRow25's id.
   */
  @NonNull
  public static ShowAllRegistraionSealingUploadAdapterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = 2131362348;
      Button btnUploadDocs = rootView.findViewById(id);
      if (btnUploadDocs == null) {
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

      id = 2131363943;
      LinearLayout llRow25 = rootView.findViewById(id);
      if (llRow25 == null) {
        break missingId;
      }

      id = 2131363944;
      LinearLayout llRow26 = rootView.findViewById(id);
      if (llRow26 == null) {
        break missingId;
      }

      id = 2131363945;
      LinearLayout llRow27 = rootView.findViewById(id);
      if (llRow27 == null) {
        break missingId;
      }

      id = 2131363946;
      LinearLayout llRow28 = rootView.findViewById(id);
      if (llRow28 == null) {
        break missingId;
      }

      id = R.id.ll_row31;
      LinearLayout llRow31 = rootView.findViewById(id);
      if (llRow31 == null) {
        break missingId;
      }

      id = R.id.ll_row52;
      LinearLayout llRow52 = rootView.findViewById(id);
      if (llRow52 == null) {
        break missingId;
      }

      // findViewById is generic and its result type is inferred from the variable, so a view with
      // this id that is not a CardView would fail with ClassCastException at this assignment.
      id = 2131364316;
      CardView nscSealingUploadDetailCV = rootView.findViewById(id);
      if (nscSealingUploadDetailCV == null) {
        break missingId;
      }

      id = 2131366425;
      TextView tvNscContractedLoadStatus = rootView.findViewById(id);
      if (tvNscContractedLoadStatus == null) {
        break missingId;
      }

      id = 2131366426;
      TextView tvNscLoadTypeStatus = rootView.findViewById(id);
      if (tvNscLoadTypeStatus == null) {
        break missingId;
      }

      id = 2131366440;
      TextView tvNscMainCategoryStatus = rootView.findViewById(id);
      if (tvNscMainCategoryStatus == null) {
        break missingId;
      }

      id = 2131366441;
      TextView tvNscMeterno = rootView.findViewById(id);
      if (tvNscMeterno == null) {
        break missingId;
      }

      id = 2131366427;
      TextView tvNscNameAddressStatus = rootView.findViewById(id);
      if (tvNscNameAddressStatus == null) {
        break missingId;
      }

      id = 2131366447;
      TextView tvNscSubcategoryStatus = rootView.findViewById(id);
      if (tvNscSubcategoryStatus == null) {
        break missingId;
      }

      id = 2131366448;
      TextView tvNscTypeCode = rootView.findViewById(id);
      if (tvNscTypeCode == null) {
        break missingId;
      }

      id = 2131365689;
      TextView tvRegistrationNoStatus = rootView.findViewById(id);
      if (tvRegistrationNoStatus == null) {
        break missingId;
      }

      // Runs only when all twenty-one lookups succeeded; the ScrollView cast throws
      // ClassCastException for a root of another type, which can happen when bind is called
      // directly on some other view.
      return new ShowAllRegistraionSealingUploadAdapterBinding((ScrollView) rootView, btnUploadDocs,
          layout3, llRow21, llRow22, llRow23, llRow24, llRow25, llRow26, llRow27, llRow28, llRow31,
          llRow52, nscSealingUploadDetailCV, tvNscContractedLoadStatus, tvNscLoadTypeStatus,
          tvNscMainCategoryStatus, tvNscMeterno, tvNscNameAddressStatus, tvNscSubcategoryStatus,
          tvNscTypeCode, tvRegistrationNoStatus);
    }
    // Turns the id left by the failing step into its resource name, so the exception text
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at binding time, so no holder
    // is ever built with a null in one of its @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
