/*
 * Binds the views of the fragment_lt_nested_registration layout to typed final fields. Both
 * inflate overloads inflate the layout and hand its root to bind, which can also take a tree that
 * is already inflated. bind resolves each required ID and wraps the header view in its own
 * LayoutHeaderBinding. It calls the private constructor only when every lookup succeeds; otherwise
 * it throws, naming the first missing ID.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class FragmentLtNestedRegistrationBinding implements ViewBinding {
  /**
   * bind casts the given view to ScrollView, so a layout whose top element has another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final ConstraintLayout detailMainLayout;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ImageView imgLtData;

  @NonNull
  public final ImageView imgLtDocs;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final ProgressBar progressDialog;

  private FragmentLtNestedRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull CardView detailCV, @NonNull ConstraintLayout detailMainLayout,
      @NonNull LayoutHeaderBinding header, @NonNull ImageView imgLtData,
      @NonNull ImageView imgLtDocs, @NonNull LinearLayout layout3,
      @NonNull ConstraintLayout mainCl, @NonNull ProgressBar progressDialog) {
    this.rootView = rootView;
    this.detailCV = detailCV;
    this.detailMainLayout = detailMainLayout;
    this.header = header;
    this.imgLtData = imgLtData;
    this.imgLtDocs = imgLtDocs;
    this.layout3 = layout3;
    this.mainCl = mainCl;
    this.progressDialog = progressDialog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLtNestedRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLtNestedRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done by hand below, so the result is always a
    // binding over the inflated view. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_lt_nested_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in the order below and stops at the first absent one, so only that ID is reported
   * even if several are missing.
   */
  @NonNull
  public static FragmentLtNestedRegistrationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported below by its ID.
    int id;
    missingId: {
      id = R.id.detailCV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.detailMainLayout;
      ConstraintLayout detailMainLayout = rootView.findViewById(id);
      if (detailMainLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built only after the header view is found; if a later lookup fails, this binding is
      // dropped with the rest.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.imgLtData;
      ImageView imgLtData = rootView.findViewById(id);
      if (imgLtData == null) {
        break missingId;
      }

      id = R.id.imgLtDocs;
      ImageView imgLtDocs = rootView.findViewById(id);
      if (imgLtDocs == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.mainCl;
      ConstraintLayout mainCl = rootView.findViewById(id);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.progressDialog;
      ProgressBar progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      return new FragmentLtNestedRegistrationBinding((ScrollView) rootView, detailCV,
          detailMainLayout, binding_header, imgLtData, imgLtDocs, layout3, mainCl,
          progressDialog);
    }
    // Example: if imgLtDocs alone is absent, id still equals R.id.imgLtDocs here and
    // getResourceName yields a package-qualified name ending in id/imgLtDocs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
