/*
 * Binds the main_disconnection_entry_fragment layout: four ConstraintLayout sections, three
 * images, three texts and an included header that is exposed as its own LayoutHeaderBinding rather
 * than as a plain view. inflate creates the layout and calls bind. bind resolves each ID in a
 * fixed order, turns the header view into a nested binding as soon as it is found, and returns
 * only when every lookup succeeds. Otherwise it throws with the name of the first ID it could not
 * find.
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
 * Fields are final and assigned once by the private constructor, which only bind calls.
 */
public final class MainDisconnectionEntryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout disconnectionCL;

  @NonNull
  public final ConstraintLayout disconnectionTODCL;

  @NonNull
  public final ConstraintLayout dndCL;

  /**
   * Nested binding for the view found under R.id.header, built by LayoutHeaderBinding.bind during
   * this class's bind.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView mtrDisReconTxt;

  @NonNull
  public final AppCompatImageView mtrImgDc;

  @NonNull
  public final AppCompatImageView mtrImgDcTod;

  @NonNull
  public final AppCompatImageView mtrImgpdJEPdlist;

  @NonNull
  public final TextView mtrTextdcrc;

  @NonNull
  public final TextView mtrTextdcrcTod;

  @NonNull
  public final ConstraintLayout pdisconnectionlistCL;

  private MainDisconnectionEntryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout disconnectionCL, @NonNull ConstraintLayout disconnectionTODCL,
      @NonNull ConstraintLayout dndCL, @NonNull LayoutHeaderBinding header,
      @NonNull TextView mtrDisReconTxt, @NonNull AppCompatImageView mtrImgDc,
      @NonNull AppCompatImageView mtrImgDcTod, @NonNull AppCompatImageView mtrImgpdJEPdlist,
      @NonNull TextView mtrTextdcrc, @NonNull TextView mtrTextdcrcTod,
      @NonNull ConstraintLayout pdisconnectionlistCL) {
    this.rootView = rootView;
    this.disconnectionCL = disconnectionCL;
    this.disconnectionTODCL = disconnectionTODCL;
    this.dndCL = dndCL;
    this.header = header;
    this.mtrDisReconTxt = mtrDisReconTxt;
    this.mtrImgDc = mtrImgDc;
    this.mtrImgDcTod = mtrImgDcTod;
    this.mtrImgpdJEPdlist = mtrImgpdJEPdlist;
    this.mtrTextdcrc = mtrTextdcrc;
    this.mtrTextdcrcTod = mtrTextdcrcTod;
    this.pdisconnectionlistCL = pdisconnectionlistCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDisconnectionEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDisconnectionEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the addView below, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.main_disconnection_entry_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDisconnectionEntryFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.disconnection_CL;
      ConstraintLayout disconnectionCL = rootView.findViewById(id);
      if (disconnectionCL == null) {
        break missingId;
      }

      id = R.id.disconnectionTOD_CL;
      ConstraintLayout disconnectionTODCL = rootView.findViewById(id);
      if (disconnectionTODCL == null) {
        break missingId;
      }

      id = R.id.dnd_CL;
      ConstraintLayout dndCL = rootView.findViewById(id);
      if (dndCL == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only its presence is checked here; typed access to its
      // children comes from the nested binding made next.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutHeaderBinding.bind never receives null. It runs
      // before the remaining lookups, so anything it throws propagates out of this method before
      // they run, without the message below.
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

      id = R.id.mtrImgDcTod;
      AppCompatImageView mtrImgDcTod = rootView.findViewById(id);
      if (mtrImgDcTod == null) {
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

      id = R.id.mtrTextdcrcTod;
      TextView mtrTextdcrcTod = rootView.findViewById(id);
      if (mtrTextdcrcTod == null) {
        break missingId;
      }

      id = R.id.pdisconnectionlist_CL;
      ConstraintLayout pdisconnectionlistCL = rootView.findViewById(id);
      if (pdisconnectionlistCL == null) {
        break missingId;
      }

      // binding_header is passed in place of the raw header view, and the root cast requires a
      // ConstraintLayout.
      return new MainDisconnectionEntryFragmentBinding((ConstraintLayout) rootView, disconnectionCL,
          disconnectionTODCL, dndCL, binding_header, mtrDisReconTxt, mtrImgDc, mtrImgDcTod,
          mtrImgpdJEPdlist, mtrTextdcrc, mtrTextdcrcTod, pdisconnectionlistCL);
    }
    // For example, if dnd_CL is absent, neither header nor any later view is looked up, and the
    // message names dnd_CL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
