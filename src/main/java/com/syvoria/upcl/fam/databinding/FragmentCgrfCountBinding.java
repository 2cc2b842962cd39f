/*
 * Binds the views of the fragment_cgrf_count layout, whose root is a NestedScrollView, to typed
 * final fields so callers can reach them without their own lookups. Both inflate overloads inflate
 * the layout and hand its root to bind. bind looks up twelve views by id in a fixed order, wraps
 * the header view in a LayoutHeaderBinding, and builds the object through the private constructor.
 * A missing view stops the lookup and raises a NullPointerException naming that view's id, so an
 * instance exists only once every view was found.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class FragmentCgrfCountBinding implements ViewBinding {
  /**
   * Kept private and exposed by getRoot, whose return type is narrowed from the plain View that
   * ViewBinding declares to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvYear;

  /**
   * Holds the binding of the included header layout rather than a raw view, so the header's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final CardView immediateCv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CardView plannedCv;

  @NonNull
  public final RelativeLayout rlDisposed;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextInputLayout textReason;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvDispGrievnance;

  @NonNull
  public final TextView tvProgressGrievnance;

  /**
   * Private, so instances come only from bind, which passes each view here only after its null
   * check.
   */
  private FragmentCgrfCountBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView autvYear, @NonNull LayoutHeaderBinding header,
      @NonNull CardView immediateCv, @NonNull LinearLayout linearLayout, @NonNull CardView plannedCv,
      @NonNull RelativeLayout rlDisposed, @NonNull RelativeLayout rlProgress,
      @NonNull TextInputLayout textReason, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView tvDispGrievnance, @NonNull TextView tvProgressGrievnance) {
    this.rootView = rootView;
    this.autvYear = autvYear;
    this.header = header;
    this.immediateCv = immediateCv;
    this.linearLayout = linearLayout;
    this.plannedCv = plannedCv;
    this.rlDisposed = rlDisposed;
    this.rlProgress = rlProgress;
    this.textReason = textReason;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvDispGrievnance = tvDispGrievnance;
    this.tvProgressGrievnance = tvProgressGrievnance;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCgrfCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCgrfCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false: with true, LayoutInflater would return the parent instead of the
    // new root, and bind needs the root. The parent is still passed so the root gets layout params
    // that suit it.
    View root = inflater.inflate(R.layout.fragment_cgrf_count, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCgrfCountBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.autv_year;
      // findViewById searches rootView and all its descendants; the cast assumes the view with
      // this id has this type.
      AutoCompleteTextView autvYear = (AutoCompleteTextView) rootView.findViewById(id);
      if (autvYear == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so LayoutHeaderBinding.bind always receives a
      // non-null view.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.immediate_cv;
      CardView immediateCv = (CardView) rootView.findViewById(id);
      if (immediateCv == null) {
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

      id = R.id.rl_disposed;
      RelativeLayout rlDisposed = (RelativeLayout) rootView.findViewById(id);
      if (rlDisposed == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = (RelativeLayout) rootView.findViewById(id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.text_reason;
      TextInputLayout textReason = (TextInputLayout) rootView.findViewById(id);
      if (textReason == null) {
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

      id = R.id.tv_disp_grievnance;
      TextView tvDispGrievnance = (TextView) rootView.findViewById(id);
      if (tvDispGrievnance == null) {
        break missingId;
      }

      id = R.id.tv_progress_grievnance;
      TextView tvProgressGrievnance = (TextView) rootView.findViewById(id);
      if (tvProgressGrievnance == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type fails here
      // with a ClassCastException, not a missing-view error.
      return new FragmentCgrfCountBinding((NestedScrollView) rootView, autvYear, binding_header,
          immediateCv, linearLayout, plannedCv, rlDisposed, rlProgress, textReason, textView3,
          textView4, tvDispGrievnance, tvProgressGrievnance);
    }
    // Reached only through a break, with id still holding the first id whose view was absent. For
    // example, if autv_year is found but header is not, id is R.id.header and the message ends
    // with the resource name "…:id/header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
