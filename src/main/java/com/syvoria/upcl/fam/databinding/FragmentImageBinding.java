/*
 * Binds the fragment_image layout, which has a ScrollView root, two NeumorphButtons, a
 * ConstraintLayout and three ImageViews. The inflate overloads load the layout and pass its root
 * to bind. bind checks the six ids in turn and builds the binding only when all are present;
 * otherwise it throws a NullPointerException carrying the missing id's name.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * One of two NeumorphButton fields; bind matches each to its own id, so the two cannot be told
   * apart by type alone.
   */
  @NonNull
  public final NeumorphButton buttonBackMtrChgData;

  @NonNull
  public final NeumorphButton buttonSubmitMtrChgData;

  @NonNull
  public final ConstraintLayout cameraCL;

  @NonNull
  public final ImageView imgNewMtr;

  @NonNull
  public final ImageView imgOldMtr;

  @NonNull
  public final ImageView imgSealingCertificate;

  /**
   * Private and reached only from bind. The two NeumorphButtons and the three ImageViews share
   * types, so the argument order here must match the call in bind or views would land in the wrong
   * fields without any compile error.
   */
  private FragmentImageBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphButton buttonBackMtrChgData,
      @NonNull NeumorphButton buttonSubmitMtrChgData, @NonNull ConstraintLayout cameraCL,
      @NonNull ImageView imgNewMtr, @NonNull ImageView imgOldMtr,
      @NonNull ImageView imgSealingCertificate) {
    this.rootView = rootView;
    this.buttonBackMtrChgData = buttonBackMtrChgData;
    this.buttonSubmitMtrChgData = buttonSubmitMtrChgData;
    this.cameraCL = cameraCL;
    this.imgNewMtr = imgNewMtr;
    this.imgOldMtr = imgOldMtr;
    this.imgSealingCertificate = imgSealingCertificate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root is inflated without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; a true attachToParent then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the code after the block can name the view that
    // stopped binding.
    int id;
    missingId: {
      id = R.id.button_backMtrChgData;
      NeumorphButton buttonBackMtrChgData = rootView.findViewById(id);
      if (buttonBackMtrChgData == null) {
        break missingId;
      }

      id = R.id.button_submitMtrChgData;
      NeumorphButton buttonSubmitMtrChgData = rootView.findViewById(id);
      if (buttonSubmitMtrChgData == null) {
        break missingId;
      }

      id = R.id.cameraCL;
      // If a view with this id exists but is not a ConstraintLayout, the generic findViewById
      // result throws ClassCastException here rather than breaking out.
      ConstraintLayout cameraCL = rootView.findViewById(id);
      if (cameraCL == null) {
        break missingId;
      }

      id = R.id.img_newMtr;
      ImageView imgNewMtr = rootView.findViewById(id);
      if (imgNewMtr == null) {
        break missingId;
      }

      id = R.id.img_oldMtr;
      ImageView imgOldMtr = rootView.findViewById(id);
      if (imgOldMtr == null) {
        break missingId;
      }

      id = R.id.img_sealingCertificate;
      ImageView imgSealingCertificate = rootView.findViewById(id);
      if (imgSealingCertificate == null) {
        break missingId;
      }

      // Casts the root to ScrollView, so binding a root of another type throws ClassCastException.
      return new FragmentImageBinding((ScrollView) rootView, buttonBackMtrChgData,
          buttonSubmitMtrChgData, cameraCL, imgNewMtr, imgOldMtr, imgSealingCertificate);
    }
    // Example: if img_oldMtr is absent, the first four lookups pass, id holds R.id.img_oldMtr, and
    // img_sealingCertificate is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
