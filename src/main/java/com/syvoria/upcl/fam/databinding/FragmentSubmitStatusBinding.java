/*
 * Holds typed references to the views of the fragment_submit_status layout: a ScrollView root
 * containing a LinearLayout, a Lottie loader, a NeumorphButton and eight text views. inflate
 * builds the tree and passes it to bind. bind finds each view by id, stops at the first one that
 * is absent, and otherwise builds the binding through the private constructor. Every field is a
 * direct view reference, with no nested binding.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class FragmentSubmitStatusBinding implements ViewBinding {
  /**
   * Root of the tree, private and returned by getRoot with the narrower ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout detailLl;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final TextView submittedDetails;

  @NonNull
  public final NeumorphButton successButton;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvMeterNumber;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvSuccessInfo;

  private FragmentSubmitStatusBinding(@NonNull ScrollView rootView, @NonNull LinearLayout detailLl,
      @NonNull LottieAnimationView loader, @NonNull TextView submittedDetails,
      @NonNull NeumorphButton successButton, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvAddress, @NonNull TextView tvConsumerName,
      @NonNull TextView tvMeterNumber, @NonNull TextView tvSuccess,
      @NonNull TextView tvSuccessInfo) {
    this.rootView = rootView;
    this.detailLl = detailLl;
    this.loader = loader;
    this.submittedDetails = submittedDetails;
    this.successButton = successButton;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAddress = tvAddress;
    this.tvConsumerName = tvConsumerName;
    this.tvMeterNumber = tvMeterNumber;
    this.tvSuccess = tvSuccess;
    this.tvSuccessInfo = tvSuccessInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_submit_status, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // A break carries the last assigned id out of the block. For example, if only R.id.tvAddress
    // is missing, the lookups for detail_ll through tvAccountNumber succeed and the exception
    // names tvAddress.
    missingId: {
      id = R.id.detail_ll;
      LinearLayout detailLl = rootView.findViewById(id);
      if (detailLl == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.submittedDetails;
      TextView submittedDetails = rootView.findViewById(id);
      if (submittedDetails == null) {
        break missingId;
      }

      id = R.id.successButton;
      NeumorphButton successButton = rootView.findViewById(id);
      if (successButton == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // Id names in the layout mix styles (tv_consumer_name, tvAddress), while the fields are all
      // camel case, so search by the R.id name when editing the layout.
      id = R.id.tv_consumer_name;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tvMeterNumber;
      TextView tvMeterNumber = rootView.findViewById(id);
      if (tvMeterNumber == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tvSuccessInfo;
      TextView tvSuccessInfo = rootView.findViewById(id);
      if (tvSuccessInfo == null) {
        break missingId;
      }

      // The cast requires a ScrollView root and throws ClassCastException for any other type.
      return new FragmentSubmitStatusBinding((ScrollView) rootView, detailLl, loader,
          submittedDetails, successButton, tvAccountNumber, tvAddress, tvConsumerName,
          tvMeterNumber, tvSuccess, tvSuccessInfo);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
