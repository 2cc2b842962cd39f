/*
 * Binds R.layout.activity_status_page, a ScrollView root holding a header include, a Lottie
 * animation and a message text view. inflate passes the inflated root to bind. bind finds the
 * three in order, wraps the header in its own binding, and throws a NullPointerException naming
 * the first missing ID.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvoria.upcl.fam.R;

public final class ActivityStatusPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Nested binding built by LayoutHeaderBinding.bind from the view with ID header, so the included
   * layout's children are reached through it.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LottieAnimationView successAnim;

  @NonNull
  public final TextView tvTransMsg;

  /**
   * Private; only bind creates instances, after all three lookups succeed.
   */
  private ActivityStatusPageBinding(@NonNull ScrollView rootView, @NonNull LayoutHeaderBinding header,
      @NonNull LottieAnimationView successAnim, @NonNull TextView tvTransMsg) {
    this.rootView = rootView;
    this.header = header;
    this.successAnim = successAnim;
    this.tvTransMsg = tvTransMsg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's root; attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_status_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only once the header view exists; any exception from this nested bind propagates
      // without the missing-ID message.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.successAnim;
      LottieAnimationView successAnim = rootView.findViewById(id);
      if (successAnim == null) {
        break missingId;
      }

      id = R.id.tv_transMsg;
      TextView tvTransMsg = rootView.findViewById(id);
      if (tvTransMsg == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException.
      return new ActivityStatusPageBinding((ScrollView) rootView, binding_header, successAnim,
          tvTransMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
