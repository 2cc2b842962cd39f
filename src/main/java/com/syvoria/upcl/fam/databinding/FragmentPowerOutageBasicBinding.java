/*
 * Binds the views of the power-outage layout to typed fields, so callers reach each view without
 * looking it up themselves. Either inflate overload builds the view tree and hands it to bind, and
 * callers who already hold an inflated tree call bind directly. bind looks up every required view
 * by id, wraps the included header in its own binding, and fails with the missing id's resource
 * name if any lookup returns null. Once built, the instance only holds references and does no
 * further work.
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

public final class FragmentPowerOutageBasicBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bus;

  @NonNull
  public final ImageView bus1;

  /**
   * Nested binding for the included header layout, built from the view whose id is header rather
   * than stored as a plain view.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final CardView immediateCv;

  @NonNull
  public final CardView initiatedCV;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CardView plannedCv;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  private FragmentPowerOutageBasicBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bus,
      @NonNull ImageView bus1, @NonNull LayoutHeaderBinding header, @NonNull ImageView imageView3,
      @NonNull CardView immediateCv, @NonNull CardView initiatedCV,
      @NonNull LinearLayout linearLayout, @NonNull CardView plannedCv, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.bus = bus;
    this.bus1 = bus1;
    this.header = header;
    this.imageView3 = imageView3;
    this.immediateCv = immediateCv;
    this.initiatedCV = initiatedCV;
    this.linearLayout = linearLayout;
    this.plannedCv = plannedCv;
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
  public static FragmentPowerOutageBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerOutageBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the parent still supplies layout params, then adds the
    // root by hand; with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_power_outage_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerOutageBasicBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labelled block, which skips the return and falls through
    // to the exception below.
    missingId: {
      id = R.id.bus;
      ImageView bus = (ImageView) rootView.findViewById(id);
      if (bus == null) {
        break missingId;
      }

      id = R.id.bus1;
      ImageView bus1 = (ImageView) rootView.findViewById(id);
      if (bus1 == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built before the remaining lookups, so a header binding is made even when a later view
      // turns out to be missing.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.immediate_cv;
      CardView immediateCv = (CardView) rootView.findViewById(id);
      if (immediateCv == null) {
        break missingId;
      }

      id = R.id.initiated_CV;
      CardView initiatedCV = (CardView) rootView.findViewById(id);
      if (initiatedCV == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.planned_cv;
      CardView plannedCv = (CardView) rootView.findViewById(id);
      if (plannedCv == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      return new FragmentPowerOutageBasicBinding((NestedScrollView) rootView, bus, bus1, headerBinding,
          imageView3, immediateCv, initiatedCV, linearLayout, plannedCv, textView3,
          textView4, textView6);
    }
    // Reached only through a break; for example, if textView4 is absent, id is still
    // R.id.textView4 and the message ends with its full name in package:id/textView4 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
