/*
 * Gives typed access to the twenty-three child views of the fragment_email_ph_no_update layout and
 * to its ScrollView root. The inflate overloads load the layout and delegate to bind, which
 * searches the root for each id in a fixed sequence and throws at the first one it cannot find.
 * Only when all lookups succeed does bind call the private constructor, which stores the
 * references in final public fields. The view under R.id.header is kept as a LayoutHeaderBinding
 * rather than as a plain view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class FragmentEmailPhNoUpdateBinding implements ViewBinding {
  /**
   * Kept as ScrollView because bind casts the root to it; getRoot hands back this same reference.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A NeumorphButton from the soup.neumorphism library; bind needs the view under
   * R.id.button_update to be of this type.
   */
  @NonNull
  public final NeumorphButton buttonUpdate;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final TextInputEditText etConNumber;

  @NonNull
  public final TextInputEditText etEmailId;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  /**
   * A nested binding made by LayoutHeaderBinding.bind from the header view, so the header's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView hintTextmobile;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llRow12;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow23;

  @NonNull
  public final TextInputLayout textFieldConNo;

  @NonNull
  public final TextInputLayout textFieldEmailId;

  @NonNull
  public final TextInputLayout textFieldMobileNo;

  @NonNull
  public final TextInputLayout textFieldPhoneNo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvMetePhase;

  @NonNull
  public final TextView txtEmailPhDetail;

  /**
   * Private, so instances come only from bind. Many parameters share a type: seven TextViews, five
   * LinearLayouts, four TextInputEditTexts and four TextInputLayouts. The compiler would not catch
   * two of them swapped here or in the call from bind, so keep both lists in the same order.
   */
  private FragmentEmailPhNoUpdateBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphButton buttonUpdate, @NonNull CardView detailCV,
      @NonNull TextInputEditText etConNumber, @NonNull TextInputEditText etEmailId,
      @NonNull TextInputEditText etMobileNumber, @NonNull TextInputEditText etPhoneNumber,
      @NonNull LayoutHeaderBinding header, @NonNull TextView hintTextmobile,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llRow12, @NonNull LinearLayout llRow21,
      @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23,
      @NonNull TextInputLayout textFieldConNo, @NonNull TextInputLayout textFieldEmailId,
      @NonNull TextInputLayout textFieldMobileNo, @NonNull TextInputLayout textFieldPhoneNo,
      @NonNull TextView tvAddress, @NonNull TextView tvCategory,
      @NonNull TextView tvConsumerName, @NonNull TextView tvLoad, @NonNull TextView tvMetePhase,
      @NonNull TextView txtEmailPhDetail) {
    // Every argument is stored unchanged; no view is copied, checked or modified here.
    this.rootView = rootView;
    this.buttonUpdate = buttonUpdate;
    this.detailCV = detailCV;
    this.etConNumber = etConNumber;
    this.etEmailId = etEmailId;
    this.etMobileNumber = etMobileNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.header = header;
    this.hintTextmobile = hintTextmobile;
    this.layout3 = layout3;
    this.llRow12 = llRow12;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.textFieldConNo = textFieldConNo;
    this.textFieldEmailId = textFieldEmailId;
    this.textFieldMobileNo = textFieldMobileNo;
    this.textFieldPhoneNo = textFieldPhoneNo;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvConsumerName = tvConsumerName;
    this.tvLoad = tvLoad;
    this.tvMetePhase = tvMetePhase;
    this.txtEmailPhDetail = txtEmailPhDetail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailPhNoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is inflated without layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailPhNoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only provides layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.fragment_email_ph_no_update, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailPhNoUpdateBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still identifies the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.button_update;
      // findViewById is generic, so if a view with this id exists but is not a NeumorphButton,
      // this assignment throws ClassCastException instead of breaking out.
      NeumorphButton buttonUpdate = rootView.findViewById(id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.detailCV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.et_conNumber;
      TextInputEditText etConNumber = rootView.findViewById(id);
      if (etConNumber == null) {
        break missingId;
      }

      id = R.id.et_emailId;
      TextInputEditText etEmailId = rootView.findViewById(id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.et_mobileNumber;
      TextInputEditText etMobileNumber = rootView.findViewById(id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_phoneNumber;
      TextInputEditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header lookup sits in the middle of the sequence. Any exception from
      // LayoutHeaderBinding.bind therefore appears after the four edit-text lookups and before the
      // hintTextmobile lookup.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.hintTextmobile;
      TextView hintTextmobile = rootView.findViewById(id);
      if (hintTextmobile == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_row12;
      LinearLayout llRow12 = rootView.findViewById(id);
      if (llRow12 == null) {
        break missingId;
      }

      id = R.id.ll_row21;
      LinearLayout llRow21 = rootView.findViewById(id);
      if (llRow21 == null) {
        break missingId;
      }

      id = R.id.ll_row22;
      LinearLayout llRow22 = rootView.findViewById(id);
      if (llRow22 == null) {
        break missingId;
      }

      id = R.id.ll_row23;
      LinearLayout llRow23 = rootView.findViewById(id);
      if (llRow23 == null) {
        break missingId;
      }

      id = R.id.textField_conNo;
      TextInputLayout textFieldConNo = rootView.findViewById(id);
      if (textFieldConNo == null) {
        break missingId;
      }

      id = R.id.textField_emailId;
      TextInputLayout textFieldEmailId = rootView.findViewById(id);
      if (textFieldEmailId == null) {
        break missingId;
      }

      id = R.id.textField_mobileNo;
      TextInputLayout textFieldMobileNo = rootView.findViewById(id);
      if (textFieldMobileNo == null) {
        break missingId;
      }

      id = R.id.textField_phoneNo;
      TextInputLayout textFieldPhoneNo = rootView.findViewById(id);
      if (textFieldPhoneNo == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvConsumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = rootView.findViewById(id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_metePhase;
      TextView tvMetePhase = rootView.findViewById(id);
      if (tvMetePhase == null) {
        break missingId;
      }

      id = R.id.txtEmailPhDetail;
      TextView txtEmailPhDetail = rootView.findViewById(id);
      if (txtEmailPhDetail == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a ScrollView,
      // even when all twenty-three children were found.
      return new FragmentEmailPhNoUpdateBinding((ScrollView) rootView, buttonUpdate, detailCV,
          etConNumber, etEmailId, etMobileNumber, etPhoneNumber, binding_header, hintTextmobile,
          layout3, llRow12, llRow21, llRow22, llRow23, textFieldConNo, textFieldEmailId,
          textFieldMobileNo, textFieldPhoneNo, tvAddress, tvCategory, tvConsumerName, tvLoad,
          tvMetePhase, txtEmailPhDetail);
    }
    // Example: with button_update, detailCV and et_conNumber present but et_emailId absent, the
    // fourth lookup breaks and id still holds R.id.et_emailId. The remaining nineteen lookups
    // never run, so a second missing view further down is reported only once this one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
