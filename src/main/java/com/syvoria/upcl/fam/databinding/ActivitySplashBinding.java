/*
 * Gives typed access to the splash screen's views: three text views, a logo image and four
 * Guidelines from a ConstraintLayout. inflate inflates R.layout.activity_splash and passes the
 * root to bind. bind looks up each view in declaration order and returns an instance only when all
 * eight are present. Otherwise it throws, naming the first ID it could not find.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appnametext;

  /**
   * Guidelines take no space on screen, but they are still required here: a layout that removes
   * one fails bind even though nothing visible is missing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Looked up by the ID powered_by; the field uses the camel-case form of that name.
   */
  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final ImageView splashlogo;

  /**
   * Looked up by the ID version_no; like poweredBy, the field name differs from the ID's spelling.
   */
  @NonNull
  public final TextView versionNo;

  /**
   * Private, so every instance comes from bind with all views already found; four arguments are
   * Guidelines, and swapping them would compile unnoticed.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appnametext,
      @NonNull Guideline guideline, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull TextView poweredBy, @NonNull ImageView splashlogo, @NonNull TextView versionNo) {
    this.rootView = rootView;
    this.appnametext = appnametext;
    this.guideline = guideline;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.poweredBy = poweredBy;
    this.splashlogo = splashlogo;
    this.versionNo = versionNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root and not the
    // parent; the parent, if any, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so it still holds the failing ID after a break.
    int id;
    // Each lookup assigns id before searching, so a break leaves id pointing at the first missing
    // view; later views are not checked.
    missingId: {
      id = R.id.appnametext;
      TextView appnametext = rootView.findViewById(id);
      if (appnametext == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = rootView.findViewById(id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.powered_by;
      TextView poweredBy = rootView.findViewById(id);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.id.splashlogo;
      ImageView splashlogo = rootView.findViewById(id);
      if (splashlogo == null) {
        break missingId;
      }

      id = R.id.version_no;
      TextView versionNo = rootView.findViewById(id);
      if (versionNo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a top element other than ConstraintLayout
      // throws ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, appnametext, guideline,
          guidelineEnd, guidelineStart, guidelineTop, poweredBy, splashlogo, versionNo);
    }
    // getResourceName yields a package:type/entry name, e.g. ending in id/version_no when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
