/*
 * Wraps the multiple_consumer_list layout, a ConstraintLayout root with one required RecyclerView,
 * rv_consumer. Both inflate overloads delegate to bind, which looks up the RecyclerView and throws
 * naming the ID if it is absent.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class MultipleConsumerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvConsumer;

  private MultipleConsumerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvConsumer) {
    this.rootView = rootView;
    this.rvConsumer = rvConsumer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleConsumerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleConsumerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiple_consumer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleConsumerListBinding bind(@NonNull View rootView) {
    // @formatter:off
    int id;
    // With a single lookup, breaking out of this block can only mean rv_consumer was not found.
    missingId: {
      id = R.id.rv_consumer;
      RecyclerView rvConsumer = rootView.findViewById(id);
      if (rvConsumer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails after the lookup has succeeded.
      return new MultipleConsumerListBinding((ConstraintLayout) rootView, rvConsumer);
    }
    // @formatter:on
    String missingId = rootView.getResources().getResourceName(id);
    // The ID becomes a resource name such as package:id/rv_consumer, appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
