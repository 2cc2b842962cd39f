/*
 * Binds the search_by_name_adapter layout, rooted in a ScrollView, to a LinearLayout, a
 * ConstraintLayout and four TextViews held as public final fields. The inflate overloads create
 * the tree from the layout resource and pass it to bind. bind looks up the six children in order
 * and calls the private constructor only once all of them are found. The resulting object holds no
 * state beyond these view references, all fixed when it is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class SearchByNameAdapterBinding implements ViewBinding {
  /**
   * This is the ScrollView passed to bind, exposed through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The field keeps the id name TableTT unchanged, including its capital first letter.
   */
  @NonNull
  public final LinearLayout TableTT;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final TextView tvConsumerNo;

  @NonNull
  public final TextView tvReferenceNoNsc;

  @NonNull
  public final TextView tvRegistrationNoNsc;

  @NonNull
  public final TextView tvSerialNoNsc;

  private SearchByNameAdapterBinding(@NonNull ScrollView rootView, @NonNull LinearLayout TableTT,
      @NonNull ConstraintLayout mainCl, @NonNull TextView tvConsumerNo,
      @NonNull TextView tvReferenceNoNsc, @NonNull TextView tvRegistrationNoNsc,
      @NonNull TextView tvSerialNoNsc) {
    this.rootView = rootView;
    this.TableTT = TableTT;
    this.mainCl = mainCl;
    this.tvConsumerNo = tvConsumerNo;
    this.tvReferenceNoNsc = tvReferenceNoNsc;
    this.tvRegistrationNoNsc = tvRegistrationNoNsc;
    this.tvSerialNoNsc = tvSerialNoNsc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchByNameAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are derived from the root attributes of the
    // layout and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchByNameAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The explicit addView below does any attaching,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_by_name_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchByNameAdapterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The first lookup to return null ends the block with id still set to that lookup, so later
      // views are not checked.
      id = R.id.TableTT;
      LinearLayout TableTT = rootView.findViewById(id);
      if (TableTT == null) {
        break missingId;
      }

      id = R.id.main_cl;
      ConstraintLayout mainCl = rootView.findViewById(id);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.tv_consumerNo;
      TextView tvConsumerNo = rootView.findViewById(id);
      if (tvConsumerNo == null) {
        break missingId;
      }

      id = R.id.tv_referenceNo_nsc;
      TextView tvReferenceNoNsc = rootView.findViewById(id);
      if (tvReferenceNoNsc == null) {
        break missingId;
      }

      id = R.id.tv_registrationNo_nsc;
      TextView tvRegistrationNoNsc = rootView.findViewById(id);
      if (tvRegistrationNoNsc == null) {
        break missingId;
      }

      id = R.id.tv_serialNo_nsc;
      TextView tvSerialNoNsc = rootView.findViewById(id);
      if (tvSerialNoNsc == null) {
        break missingId;
      }

      // The cast requires a ScrollView root. Any other root type throws ClassCastException after
      // all lookups have succeeded.
      return new SearchByNameAdapterBinding((ScrollView) rootView, TableTT, mainCl, tvConsumerNo,
          tvReferenceNoNsc, tvRegistrationNoNsc, tvSerialNoNsc);
    }
    // This produces a message of "Missing required view with ID: " followed by the package:id/name
    // form of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
