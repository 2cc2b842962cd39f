/*
 * Binds the views of the main_reconnection_entry_fragment layout to typed fields, so callers reach
 * them without repeated lookups. Callers obtain an instance through inflate, which inflates the
 * layout and passes its root to bind, or they call bind on a view that is already inflated. bind
 * looks up each required view by id, wraps the header view in its own binding, and builds the
 * instance only when every view is found; otherwise it throws, naming the first id that was not
 * found.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind
 * and hold the views found at that moment.
 */
public final class MainReconnectionEntryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dndCL;

  /**
   * Nested binding built by LayoutHeaderBinding.bind from the view with id header, so the header's
   * inner views are reached through this field.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView mtrDisReconTxt;

  @NonNull
  public final AppCompatImageView mtrImgDc;

  @NonNull
  public final AppCompatImageView mtrImgpdJEPdlist;

  @NonNull
  public final TextView mtrTextdcrc;

  @NonNull
  public final ConstraintLayout reconCL;

  @NonNull
  public final ConstraintLayout reconnectionisconnectionlistCL;

  private MainReconnectionEntryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dndCL, @NonNull LayoutHeaderBinding header,
      @NonNull TextView mtrDisReconTxt, @NonNull AppCompatImageView mtrImgDc,
      @NonNull AppCompatImageView mtrImgpdJEPdlist, @NonNull TextView mtrTextdcrc,
      @NonNull ConstraintLayout reconCL,
      @NonNull ConstraintLayout reconnectionisconnectionlistCL) {
    this.rootView = rootView;
    this.dndCL = dndCL;
    this.header = header;
    this.mtrDisReconTxt = mtrDisReconTxt;
    this.mtrImgDc = mtrImgDc;
    this.mtrImgpdJEPdlist = mtrImgpdJEPdlist;
    this.mtrTextdcrc = mtrTextdcrc;
    this.reconCL = reconCL;
    this.reconnectionisconnectionlistCL = reconnectionisconnectionlistCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainReconnectionEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is never attached, and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainReconnectionEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of the parent, so
    // bind always receives the layout root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.main_reconnection_entry_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainReconnectionEntryFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message below.
    int id;
    missingId: {
      id = R.id.dnd_CL;
      ConstraintLayout dndCL = rootView.findViewById(id);
      if (dndCL == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped only after its null check has passed.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.mtrDisReconTxt;
      TextView mtrDisReconTxt = rootView.findViewById(id);
      if (mtrDisReconTxt == null) {
        break missingId;
      }

      id = R.id.mtrImgDc;
      AppCompatImageView mtrImgDc = rootView.findViewById(id);
      if (mtrImgDc == null) {
        break missingId;
      }

      id = R.id.mtrImgpdJE_pdlist;
      AppCompatImageView mtrImgpdJEPdlist = rootView.findViewById(id);
      if (mtrImgpdJEPdlist == null) {
        break missingId;
      }

      id = R.id.mtrTextdcrc;
      TextView mtrTextdcrc = rootView.findViewById(id);
      if (mtrTextdcrc == null) {
        break missingId;
      }

      id = R.id.recon_CL;
      ConstraintLayout reconCL = rootView.findViewById(id);
      if (reconCL == null) {
        break missingId;
      }

      id = R.id.reconnectionisconnectionlist_CL;
      ConstraintLayout reconnectionisconnectionlistCL = rootView.findViewById(id);
      if (reconnectionisconnectionlistCL == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a wrong view type at any id fails earlier, at
      // the generic findViewById assignment.
      return new MainReconnectionEntryFragmentBinding((ConstraintLayout) rootView, dndCL,
          binding_header, mtrDisReconTxt, mtrImgDc, mtrImgpdJEPdlist, mtrTextdcrc, reconCL,
          reconnectionisconnectionlistCL);
    }
    // Example: if the first six views are found but recon_CL is absent, id still holds
    // R.id.recon_CL, and the message ends with the package-qualified name ending in id/recon_CL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
