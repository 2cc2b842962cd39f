/*
 * Holds typed references to the views of the activity_vigilance_screen layout: three buttons, a
 * fragment container, five step labels, four line views and a progress label. Callers either use
 * an inflate overload, which inflates the layout and hands its root to bind, or call bind directly
 * on a view that is already inflated. bind looks up each child by ID and passes the results to the
 * private constructor. The fields are final and set once, so a binding keeps the references found
 * when bind ran.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class ActivityVigilanceScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step3;

  @NonNull
  public final TextView step4;

  @NonNull
  public final TextView step5;

  @NonNull
  public final TextView tvProgress;

  /**
   * Only bind calls this private constructor, so every instance comes from one lookup pass over a
   * single root.
   */
  private ActivityVigilanceScreenBinding(@NonNull View rootView, @NonNull Button btnNext,
      @NonNull Button btnPrevious, @NonNull Button btnSkip, @NonNull FrameLayout fragmentContainer,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull TextView step1, @NonNull TextView step2, @NonNull TextView step3,
      @NonNull TextView step4, @NonNull TextView step5, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnSkip = btnSkip;
    this.fragmentContainer = fragmentContainer;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step5 = step5;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVigilanceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVigilanceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // that parent, while the attach itself happens in the step below; parent must be non-null
    // whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_vigilance_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps the same root that was added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVigilanceScreenBinding bind(@NonNull View rootView) {
    // Views are looked up without checking that they exist.
    Button btnNext = rootView.findViewById(R.id.btnNext);
    Button btnPrevious = rootView.findViewById(R.id.btnPrevious);
    Button btnSkip = rootView.findViewById(R.id.btnSkip);
    FrameLayout fragmentContainer = rootView.findViewById(R.id.fragmentContainer);
    View line1 = rootView.findViewById(R.id.line1);
    View line2 = rootView.findViewById(R.id.line2);
    View line3 = rootView.findViewById(R.id.line3);
    View line4 = rootView.findViewById(R.id.line4);
    TextView step1 = rootView.findViewById(R.id.step1);
    TextView step2 = rootView.findViewById(R.id.step2);
    TextView step3 = rootView.findViewById(R.id.step3);
    TextView step4 = rootView.findViewById(R.id.step4);
    TextView step5 = rootView.findViewById(R.id.step5);
    TextView tvProgress = rootView.findViewById(R.id.tvProgress);

    // rootView is stored as a plain View with no cast, so bind accepts a root of any view type.
    return new ActivityVigilanceScreenBinding(rootView, btnNext, btnPrevious, btnSkip,
        fragmentContainer, line1, line2, line3, line4, step1, step2, step3, step4, step5,
        tvProgress);
  }
}
