/*
 * Binds the views of the fragment_lt_basic_info layout to typed, final fields so callers can reach
 * them without their own lookups. Both inflate overloads end in bind, and bind can also be called
 * directly on a root that is already inflated. bind looks up each required view by ID in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names that
 * ID. The constructor runs only when every lookup has succeeded. The object holds nothing but
 * those references and the root, which getRoot returns.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.syvoria.upcl.fam.R;

public final class FragmentLtBasicInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvPurposeConnection;

  @NonNull
  public final Button btnBasicSubmit;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout llBelongsToLT;

  @NonNull
  public final LinearLayout llConnectionLoad;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llNetworkExtensionReqd;

  @NonNull
  public final LinearLayout llTransformer;

  @NonNull
  public final RadioGroup radioGroupConnectionBelongs;

  @NonNull
  public final RadioGroup radioGroupConnectionLoad;

  @NonNull
  public final RadioGroup radioGroupDistance;

  @NonNull
  public final RadioGroup radioGroupNetworkExtension;

  @NonNull
  public final RadioGroup radioGroupTransformer;

  @NonNull
  public final MaterialRadioButton rbConnectionLoadNo;

  @NonNull
  public final MaterialRadioButton rbConnectionLoadYes;

  @NonNull
  public final MaterialRadioButton rbConnectionNo;

  @NonNull
  public final MaterialRadioButton rbConnectionYes;

  @NonNull
  public final MaterialRadioButton rbDistanceNo;

  @NonNull
  public final MaterialRadioButton rbDistanceYes;

  @NonNull
  public final MaterialRadioButton rbNetworkNo;

  @NonNull
  public final MaterialRadioButton rbNetworkYes;

  @NonNull
  public final MaterialRadioButton rbTransformerNo;

  @NonNull
  public final MaterialRadioButton rbTransformerYes;

  @NonNull
  public final View view;

  private FragmentLtBasicInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView autvPurposeConnection, @NonNull Button btnBasicSubmit,
      @NonNull LayoutHeaderBinding header, @NonNull LinearLayout llBelongsToLT,
      @NonNull LinearLayout llConnectionLoad, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llNetworkExtensionReqd, @NonNull LinearLayout llTransformer,
      @NonNull RadioGroup radioGroupConnectionBelongs,
      @NonNull RadioGroup radioGroupConnectionLoad, @NonNull RadioGroup radioGroupDistance,
      @NonNull RadioGroup radioGroupNetworkExtension, @NonNull RadioGroup radioGroupTransformer,
      @NonNull MaterialRadioButton rbConnectionLoadNo,
      @NonNull MaterialRadioButton rbConnectionLoadYes,
      @NonNull MaterialRadioButton rbConnectionNo, @NonNull MaterialRadioButton rbConnectionYes,
      @NonNull MaterialRadioButton rbDistanceNo, @NonNull MaterialRadioButton rbDistanceYes,
      @NonNull MaterialRadioButton rbNetworkNo, @NonNull MaterialRadioButton rbNetworkYes,
      @NonNull MaterialRadioButton rbTransformerNo, @NonNull MaterialRadioButton rbTransformerYes,
      @NonNull View view) {
    // Only assignments happen here; bind has already rejected every null, which is why each
    // parameter can carry @NonNull and each field can be final.
    this.rootView = rootView;
    this.autvPurposeConnection = autvPurposeConnection;
    this.btnBasicSubmit = btnBasicSubmit;
    this.header = header;
    this.llBelongsToLT = llBelongsToLT;
    this.llConnectionLoad = llConnectionLoad;
    this.llDistance = llDistance;
    this.llNetworkExtensionReqd = llNetworkExtensionReqd;
    this.llTransformer = llTransformer;
    this.radioGroupConnectionBelongs = radioGroupConnectionBelongs;
    this.radioGroupConnectionLoad = radioGroupConnectionLoad;
    this.radioGroupDistance = radioGroupDistance;
    this.radioGroupNetworkExtension = radioGroupNetworkExtension;
    this.radioGroupTransformer = radioGroupTransformer;
    this.rbConnectionLoadNo = rbConnectionLoadNo;
    this.rbConnectionLoadYes = rbConnectionLoadYes;
    this.rbConnectionNo = rbConnectionNo;
    this.rbConnectionYes = rbConnectionYes;
    this.rbDistanceNo = rbDistanceNo;
    this.rbDistanceYes = rbDistanceYes;
    this.rbNetworkNo = rbNetworkNo;
    this.rbNetworkYes = rbNetworkYes;
    this.rbTransformerNo = rbTransformerNo;
    this.rbTransformerYes = rbTransformerYes;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView on every call: the root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentLtBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the layout's root gets no layout params from a
    // parent, and the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLtBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so that inflate
    // returns the layout root rather than the parent. The parent is still passed so the root's
    // layout params are built for that parent's type.
    View root = inflater.inflate(R.layout.fragment_lt_basic_info, parent, false);
    // Attachment is done by hand after inflation. A true attachToParent with a null parent throws
    // a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing the exception is thrown
    // after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLtBasicInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the ID that was not found, so one throw serves every view.
    missingId: {
      // id is reassigned before each lookup. This order is what makes the error message name the
      // view that actually failed.
      id = R.id.autv_purposeConnection;
      AutoCompleteTextView autvPurposeConnection = rootView.findViewById(id);
      if (autvPurposeConnection == null) {
        break missingId;
      }

      id = R.id.btnBasicSubmit;
      Button btnBasicSubmit = rootView.findViewById(id);
      if (btnBasicSubmit == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is handed to LayoutHeaderBinding.bind, which resolves
      // the header's own child views.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs as soon as the header passes its null check, before the remaining lookups continue.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.ll_belongsToLT;
      LinearLayout llBelongsToLT = rootView.findViewById(id);
      if (llBelongsToLT == null) {
        break missingId;
      }

      id = R.id.ll_connectionLoad;
      LinearLayout llConnectionLoad = rootView.findViewById(id);
      if (llConnectionLoad == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = rootView.findViewById(id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_networkExtensionReqd;
      LinearLayout llNetworkExtensionReqd = rootView.findViewById(id);
      if (llNetworkExtensionReqd == null) {
        break missingId;
      }

      id = R.id.ll_transformer;
      LinearLayout llTransformer = rootView.findViewById(id);
      if (llTransformer == null) {
        break missingId;
      }

      id = R.id.radio_group_connectionBelongs;
      RadioGroup radioGroupConnectionBelongs = rootView.findViewById(id);
      if (radioGroupConnectionBelongs == null) {
        break missingId;
      }

      id = R.id.radio_group_connectionLoad;
      RadioGroup radioGroupConnectionLoad = rootView.findViewById(id);
      if (radioGroupConnectionLoad == null) {
        break missingId;
      }

      id = R.id.radio_group_distance;
      RadioGroup radioGroupDistance = rootView.findViewById(id);
      if (radioGroupDistance == null) {
        break missingId;
      }

      id = R.id.radio_group_networkExtension;
      RadioGroup radioGroupNetworkExtension = rootView.findViewById(id);
      if (radioGroupNetworkExtension == null) {
        break missingId;
      }

      id = R.id.radio_group_transformer;
      RadioGroup radioGroupTransformer = rootView.findViewById(id);
      if (radioGroupTransformer == null) {
        break missingId;
      }

      // The ten radio buttons are looked up from rootView directly, not from their radio groups,
      // so each ID only has to exist somewhere in the tree under the root.
      id = R.id.rb_connectionLoad_no;
      MaterialRadioButton rbConnectionLoadNo = rootView.findViewById(id);
      if (rbConnectionLoadNo == null) {
        break missingId;
      }

      id = R.id.rb_connectionLoad_yes;
      MaterialRadioButton rbConnectionLoadYes = rootView.findViewById(id);
      if (rbConnectionLoadYes == null) {
        break missingId;
      }

      id = R.id.rb_connection_no;
      MaterialRadioButton rbConnectionNo = rootView.findViewById(id);
      if (rbConnectionNo == null) {
        break missingId;
      }

      id = R.id.rb_connection_yes;
      MaterialRadioButton rbConnectionYes = rootView.findViewById(id);
      if (rbConnectionYes == null) {
        break missingId;
      }

      id = R.id.rb_distance_no;
      MaterialRadioButton rbDistanceNo = rootView.findViewById(id);
      if (rbDistanceNo == null) {
        break missingId;
      }

      id = R.id.rb_distance_yes;
      MaterialRadioButton rbDistanceYes = rootView.findViewById(id);
      if (rbDistanceYes == null) {
        break missingId;
      }

      id = R.id.rb_network_no;
      MaterialRadioButton rbNetworkNo = rootView.findViewById(id);
      if (rbNetworkNo == null) {
        break missingId;
      }

      id = R.id.rb_network_yes;
      MaterialRadioButton rbNetworkYes = rootView.findViewById(id);
      if (rbNetworkYes == null) {
        break missingId;
      }

      id = R.id.rb_transformer_no;
      MaterialRadioButton rbTransformerNo = rootView.findViewById(id);
      if (rbTransformerNo == null) {
        break missingId;
      }

      id = R.id.rb_transformer_yes;
      MaterialRadioButton rbTransformerYes = rootView.findViewById(id);
      if (rbTransformerYes == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null. The cast throws a
      // ClassCastException if rootView is not a NestedScrollView, for example when bind is given a
      // child view instead of the layout root.
      return new FragmentLtBasicInfoBinding((NestedScrollView) rootView, autvPurposeConnection,
          btnBasicSubmit, headerBinding, llBelongsToLT, llConnectionLoad, llDistance,
          llNetworkExtensionReqd, llTransformer, radioGroupConnectionBelongs, radioGroupConnectionLoad,
          radioGroupDistance, radioGroupNetworkExtension, radioGroupTransformer, rbConnectionLoadNo,
          rbConnectionLoadYes, rbConnectionNo, rbConnectionYes, rbDistanceNo, rbDistanceYes,
          rbNetworkNo, rbNetworkYes, rbTransformerNo, rbTransformerYes, view);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, a layout
    // without the submit button produces a message ending in id/btnBasicSubmit, because that
    // lookup's ID is the one left in id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the method either constructs a complete instance above
    // or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
