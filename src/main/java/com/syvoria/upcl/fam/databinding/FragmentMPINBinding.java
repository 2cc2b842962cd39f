/*
 * Binds the fragment_m_p_i_n_ layout's views to typed final fields: a button, two EditText fields
 * with their toggle images, row and wrapper containers, three text views, and twelve included slot
 * views, each exposed through its own ItemMpinSlotBinding. Both inflate overloads end in bind,
 * which resolves every required ID in a fixed order and wraps each slot view as soon as it is
 * found. It builds the instance only when all lookups succeed. A missing view aborts with a
 * NullPointerException naming the first absent ID, and the object keeps only the references handed
 * to its constructor.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class FragmentMPINBinding implements ViewBinding {
  /**
   * Top element of the layout. bind casts the given view to ConstraintLayout, so binding a tree
   * whose root has another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * cslot1 through cslot6 are nested bindings of six separate views with IDs cslot1 to cslot6,
   * each built by ItemMpinSlotBinding.bind on its own view.
   */
  @NonNull
  public final ItemMpinSlotBinding cslot1;

  @NonNull
  public final ItemMpinSlotBinding cslot2;

  @NonNull
  public final ItemMpinSlotBinding cslot3;

  @NonNull
  public final ItemMpinSlotBinding cslot4;

  @NonNull
  public final ItemMpinSlotBinding cslot5;

  @NonNull
  public final ItemMpinSlotBinding cslot6;

  @NonNull
  public final EditText etConfirmPin;

  @NonNull
  public final EditText etFirstPin;

  @NonNull
  public final ConstraintLayout firstMpinWrapper;

  @NonNull
  public final ImageView ivToggleFirst;

  @NonNull
  public final ImageView ivToggleSecond;

  @NonNull
  public final LinearLayout llFirstPinRow;

  @NonNull
  public final LinearLayout llSecondPinRow;

  @NonNull
  public final ConstraintLayout secondMpinWrapper;

  /**
   * slot1 through slot6 form a second set of six nested bindings, distinct from the cslot fields
   * and looked up after the wrapper and row views.
   */
  @NonNull
  public final ItemMpinSlotBinding slot1;

  @NonNull
  public final ItemMpinSlotBinding slot2;

  @NonNull
  public final ItemMpinSlotBinding slot3;

  @NonNull
  public final ItemMpinSlotBinding slot4;

  @NonNull
  public final ItemMpinSlotBinding slot5;

  @NonNull
  public final ItemMpinSlotBinding slot6;

  @NonNull
  public final TextView tvConfirmLabel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes its arguments in the same order as the field declarations. Twelve of them share the type
   * ItemMpinSlotBinding, so the compiler cannot catch two swapped slots, and the call in bind must
   * list them in exactly this order.
   */
  private FragmentMPINBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull ItemMpinSlotBinding cslot1, @NonNull ItemMpinSlotBinding cslot2,
      @NonNull ItemMpinSlotBinding cslot3, @NonNull ItemMpinSlotBinding cslot4,
      @NonNull ItemMpinSlotBinding cslot5, @NonNull ItemMpinSlotBinding cslot6,
      @NonNull EditText etConfirmPin, @NonNull EditText etFirstPin,
      @NonNull ConstraintLayout firstMpinWrapper, @NonNull ImageView ivToggleFirst,
      @NonNull ImageView ivToggleSecond, @NonNull LinearLayout llFirstPinRow,
      @NonNull LinearLayout llSecondPinRow, @NonNull ConstraintLayout secondMpinWrapper,
      @NonNull ItemMpinSlotBinding slot1, @NonNull ItemMpinSlotBinding slot2,
      @NonNull ItemMpinSlotBinding slot3, @NonNull ItemMpinSlotBinding slot4,
      @NonNull ItemMpinSlotBinding slot5, @NonNull ItemMpinSlotBinding slot6,
      @NonNull TextView tvConfirmLabel, @NonNull TextView tvError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cslot1 = cslot1;
    this.cslot2 = cslot2;
    this.cslot3 = cslot3;
    this.cslot4 = cslot4;
    this.cslot5 = cslot5;
    this.cslot6 = cslot6;
    this.etConfirmPin = etConfirmPin;
    this.etFirstPin = etFirstPin;
    this.firstMpinWrapper = firstMpinWrapper;
    this.ivToggleFirst = ivToggleFirst;
    this.ivToggleSecond = ivToggleSecond;
    this.llFirstPinRow = llFirstPinRow;
    this.llSecondPinRow = llSecondPinRow;
    this.secondMpinWrapper = secondMpinWrapper;
    this.slot1 = slot1;
    this.slot2 = slot2;
    this.slot3 = slot3;
    this.slot4 = slot4;
    this.slot5 = slot5;
    this.slot6 = slot6;
    this.tvConfirmLabel = tvConfirmLabel;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMPINBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMPINBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view to parent by hand only when asked, so the
    // method always returns a binding over the inflated root. Passing attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_m_p_i_n_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in the order written here rather than layout order; the first null reached
   * decides which ID the exception reports, even if several views are missing.
   */
  @NonNull
  public static FragmentMPINBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported below by its ID.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cslot1;
      View cslot1 = rootView.findViewById(id);
      if (cslot1 == null) {
        break missingId;
      }
      // Each slot is wrapped right after it is found, so earlier slot bindings already exist when
      // a later lookup fails; they are then discarded along with everything else.
      ItemMpinSlotBinding binding_cslot1 = ItemMpinSlotBinding.bind(cslot1);

      id = R.id.cslot2;
      View cslot2 = rootView.findViewById(id);
      if (cslot2 == null) {
        break missingId;
      }
      ItemMpinSlotBinding binding_cslot2 = ItemMpinSlotBinding.bind(cslot2);

      id = R.id.cslot3;
      View cslot3 = rootView.findViewById(id);
      if (cslot3 == null) {
        break missingId;
      }
      ItemMpinSlotBinding binding_cslot3 = ItemMpinSlotBinding.bind(cslot3);

      id = R.id.cslot4;
      View cslot4 = rootView.findViewById(id);
      if (cslot4 == null) {
        break missingId;
      }
      ItemMpinSlotBinding binding_cslot4 = ItemMpinSlotBinding.bind(cslot4);

      id = R.id.cslot5;
      View cslot5 = rootView.findViewById(id);
      if (cslot5 == null) {
        break missingId;
      }
      ItemMpinSlotBinding binding_cslot5 = ItemMpinSlotBinding.bind(cslot5);

      id = R.id.cslot6;
      View cslot6 = rootView.findViewById(id);
      if (cslot6 == null) {
        break missingId;
      }
      ItemMpinSlotBinding binding_cslot6 = ItemMpinSlotBinding.bind(cslot6);

      id = R.id.etConfirmPin;
      EditText etConfirmPin = rootView.findViewById(id);
      if (etConfirmPin == null) {
        break missingId;
      }

      id = R.id.etFirstPin;
      EditText etFirstPin = rootView.findViewById(id);
      if (etFirstPin == null) {
        break missingId;
      }

      id = R.id.firstMpinWrapper;
      ConstraintLayout firstMpinWrapper = rootView.findViewById(id);
      if (firstMpinWrapper == null) {
        break missingId;
      }

      id = R.id.ivToggleFirst;
      ImageView ivToggleFirst = rootView.findViewById(id);
      if (ivToggleFirst == null) {
        break missingId;
      }

      id = R.id.ivToggleSecond;
      ImageView ivToggleSecond = rootView.findViewById(id);
      if (ivToggleSecond == null) {
        break missingId;
      }

      id = R.id.llFirstPinRow;
      LinearLayout llFirstPinRow = rootView.findViewById(id);
      if (llFirstPinRow == null) {
        break missingId;
      }

      id = R.id.llSecondPinRow;
      LinearLayout llSecondPinRow = rootView.findViewById(id);
      if (llSecondPinRow == null) {
        break missingId;
      }

      id = R.id.secondMpinWrapper;
      ConstraintLayout secondMpinWrapper = rootView.findViewById(id);
      if (secondMpinWrapper == null) {
        break missingId;
      }

      id = R.id.slot1;
      View slot1 = rootView.findViewById(id);
      if (slot1 == null) {
        break missingId;
      }
      ItemMpinSlotBinding binding_slot1 = ItemMpinSlotBinding.bind(slot1);

      id = R.id.slot2;
      View slot2 = rootView.findViewById(id);
      if (slot2 == null) {
        break missingId;
      }
      ItemMpinSlotBinding binding_slot2 = ItemMpinSlotBinding.bind(slot2);

      id = R.id.slot3;
      View slot3 = rootView.findViewById(id);
      if (slot3 == null) {
        break missingId;
      }
      ItemMpinSlotBinding binding_slot3 = ItemMpinSlotBinding.bind(slot3);

      id = R.id.slot4;
      View slot4 = rootView.findViewById(id);
      if (slot4 == null) {
        break missingId;
      }
      ItemMpinSlotBinding binding_slot4 = ItemMpinSlotBinding.bind(slot4);

      id = R.id.slot5;
      View slot5 = rootView.findViewById(id);
      if (slot5 == null) {
        break missingId;
      }
      ItemMpinSlotBinding binding_slot5 = ItemMpinSlotBinding.bind(slot5);

      id = R.id.slot6;
      View slot6 = rootView.findViewById(id);
      if (slot6 == null) {
        break missingId;
      }
      ItemMpinSlotBinding binding_slot6 = ItemMpinSlotBinding.bind(slot6);

      id = R.id.tvConfirmLabel;
      TextView tvConfirmLabel = rootView.findViewById(id);
      if (tvConfirmLabel == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views, which is what lets
      // every field carry its NonNull mark.
      return new FragmentMPINBinding((ConstraintLayout) rootView, btnContinue, binding_cslot1,
          binding_cslot2, binding_cslot3, binding_cslot4, binding_cslot5, binding_cslot6,
          etConfirmPin, etFirstPin, firstMpinWrapper, ivToggleFirst, ivToggleSecond,
          llFirstPinRow, llSecondPinRow, secondMpinWrapper, binding_slot1, binding_slot2,
          binding_slot3, binding_slot4, binding_slot5, binding_slot6, tvConfirmLabel, tvError,
          tvTitle);
    }
    // Example: if slot3 is absent but every earlier view exists, id equals R.id.slot3 here, and
    // the message reads "Missing required view with ID:" followed by the package-qualified name
    // ending in id/slot3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
