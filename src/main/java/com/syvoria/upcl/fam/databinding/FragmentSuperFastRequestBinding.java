/*
 * Holds typed references to the views of the fragment_super_fast_request layout: a
 * NestedScrollView root with three image views, three CardViews, a LinearLayout, three text views
 * and a nested header binding. Both inflate overloads reach bind, which checks each id in a fixed
 * order and builds the binding through the private constructor only when all are present. On the
 * first missing id, bind throws with that id's resource name instead of returning a partly filled
 * binding. Fields are final and set once per bind.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class FragmentSuperFastRequestBinding implements ViewBinding {
  /**
   * The root type is the androidx NestedScrollView, so getRoot returns that type and bind's cast
   * expects it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bus;

  @NonNull
  public final ImageView bus1;

  /**
   * Wraps the included header layout in its own binding, so its child views are reached through
   * this field.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final CardView initiatedRequestCV;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CardView nscFastCv;

  @NonNull
  public final CardView requestReceivedCv;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  private FragmentSuperFastRequestBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bus,
      @NonNull ImageView bus1, @NonNull LayoutHeaderBinding header,
      @NonNull ImageView imageView3, @NonNull CardView initiatedRequestCV,
      @NonNull LinearLayout linearLayout, @NonNull CardView nscFastCv,
      @NonNull CardView requestReceivedCv, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.bus = bus;
    this.bus1 = bus1;
    this.header = header;
    this.imageView3 = imageView3;
    this.initiatedRequestCV = initiatedRequestCV;
    this.linearLayout = linearLayout;
    this.nscFastCv = nscFastCv;
    this.requestReceivedCv = requestReceivedCv;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperFastRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperFastRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_super_fast_request, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperFastRequestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each failed check breaks out of this block with id set to the view just sought. The code
    // after the block reports that id, and the lookup order picks which view is named when several
    // are absent.
    missingId: {
      id = R.id.bus;
      ImageView bus = rootView.findViewById(id);
      if (bus == null) {
        break missingId;
      }

      id = R.id.bus1;
      ImageView bus1 = rootView.findViewById(id);
      if (bus1 == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is turned into LayoutHeaderBinding on the next step
      // rather than used directly.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.initiatedRequest_CV;
      CardView initiatedRequestCV = rootView.findViewById(id);
      if (initiatedRequestCV == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nscFast_cv;
      CardView nscFastCv = rootView.findViewById(id);
      if (nscFastCv == null) {
        break missingId;
      }

      id = R.id.requestReceived_cv;
      CardView requestReceivedCv = rootView.findViewById(id);
      if (requestReceivedCv == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, even though all id
      // lookups passed.
      return new FragmentSuperFastRequestBinding((NestedScrollView) rootView, bus, bus1,
          binding_header, imageView3, initiatedRequestCV, linearLayout, nscFastCv,
          requestReceivedCv, textView3, textView4, textView6);
    }
    // getResourceName yields the package:type/entry name for the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
