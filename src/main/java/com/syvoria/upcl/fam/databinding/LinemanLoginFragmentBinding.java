/*
 * Gives typed access to the views of the lineman_login_fragment layout. Either inflate overload
 * builds the view tree from that layout and passes its root to bind. bind can also be called
 * directly on a tree inflated elsewhere. It finds each required view by ID and hands them all to
 * the private constructor, so a returned instance never holds a null field. The root must be a
 * ScrollView, and it is stored twice: as rootView and as loginMainCl.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

/**
 * The constructor is private, so bind is the only way to get an instance, and a layout with any
 * required view missing never produces one.
 */
public final class LinemanLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvRole;

  @NonNull
  public final NeumorphButton btnLogin;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView gotoRegister;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView linmanLogin;

  /**
   * This is the same object as the root view: bind takes it from the root cast, not from a
   * findViewById lookup, so it always equals getRoot().
   */
  @NonNull
  public final ScrollView loginMainCl;

  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final TextView officerLogin;

  @NonNull
  public final NeumorphCardView passwordCV;

  @NonNull
  public final TextInputLayout textFieldPass;

  @NonNull
  public final TextInputLayout textInputRole;

  @NonNull
  public final TextView topText;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final NeumorphCardView usernameCV;

  @NonNull
  public final TextInputLayout usernameTVL;

  @NonNull
  public final View view5;

  /**
   * Expects every view already resolved and non-null, in the order bind passes them. Adding a view
   * means changing this parameter list, the matching field and the call in bind together.
   */
  private LinemanLoginFragmentBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvRole, @NonNull NeumorphButton btnLogin,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etUserName,
      @NonNull TextView forgotPassword, @NonNull TextView gotoRegister,
      @NonNull ImageView imageView5, @NonNull TextView linmanLogin, @NonNull ScrollView loginMainCl,
      @NonNull ConstraintLayout mainCL, @NonNull TextView officerLogin,
      @NonNull NeumorphCardView passwordCV, @NonNull TextInputLayout textFieldPass,
      @NonNull TextInputLayout textInputRole, @NonNull TextView topText, @NonNull View topView,
      @NonNull TextView tvVersion, @NonNull NeumorphCardView usernameCV,
      @NonNull TextInputLayout usernameTVL, @NonNull View view5) {
    this.rootView = rootView;
    this.autvRole = autvRole;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.forgotPassword = forgotPassword;
    this.gotoRegister = gotoRegister;
    this.imageView5 = imageView5;
    this.linmanLogin = linmanLogin;
    this.loginMainCl = loginMainCl;
    this.mainCL = mainCL;
    this.officerLogin = officerLogin;
    this.passwordCV = passwordCV;
    this.textFieldPass = textFieldPass;
    this.textInputRole = textInputRole;
    this.topText = topText;
    this.topView = topView;
    this.tvVersion = tvVersion;
    this.usernameCV = usernameCV;
    this.usernameTVL = usernameTVL;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LinemanLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinemanLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout parameters during
    // inflation while this method decides on attachment. When attachToParent is true, parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.lineman_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinemanLoginFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block ends only by return or break. Falling out of it means a lookup failed, and
    // id then still holds the ID of the first view that was not found.
    missingId: {
      id = R.id.autv_role;
      AutoCompleteTextView autvRole = rootView.findViewById(id);
      if (autvRole == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      NeumorphButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_userName;
      TextInputEditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.gotoRegister;
      TextView gotoRegister = rootView.findViewById(id);
      if (gotoRegister == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.linmanLogin;
      TextView linmanLogin = rootView.findViewById(id);
      if (linmanLogin == null) {
        break missingId;
      }

      // The root is not looked up and cannot be null here. The cast sits in the middle of the
      // sequence, so a layout whose root is not a ScrollView throws ClassCastException before any
      // of the later IDs are checked.
      ScrollView loginMainCl = (ScrollView) rootView;

      id = R.id.mainCL;
      ConstraintLayout mainCL = rootView.findViewById(id);
      if (mainCL == null) {
        break missingId;
      }

      id = R.id.officerLogin;
      TextView officerLogin = rootView.findViewById(id);
      if (officerLogin == null) {
        break missingId;
      }

      id = R.id.passwordCV;
      NeumorphCardView passwordCV = rootView.findViewById(id);
      if (passwordCV == null) {
        break missingId;
      }

      id = R.id.textFieldPass;
      TextInputLayout textFieldPass = rootView.findViewById(id);
      if (textFieldPass == null) {
        break missingId;
      }

      id = R.id.textInputRole;
      TextInputLayout textInputRole = rootView.findViewById(id);
      if (textInputRole == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.usernameCV;
      NeumorphCardView usernameCV = rootView.findViewById(id);
      if (usernameCV == null) {
        break missingId;
      }

      id = R.id.usernameTVL;
      TextInputLayout usernameTVL = rootView.findViewById(id);
      if (usernameTVL == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast again for the
      // rootView parameter.
      return new LinemanLoginFragmentBinding((ScrollView) rootView, autvRole, btnLogin, etPassword,
          etUserName, forgotPassword, gotoRegister, imageView5, linmanLogin, loginMainCl, mainCL,
          officerLogin, passwordCV, textFieldPass, textInputRole, topText, topView, tvVersion,
          usernameCV, usernameTVL, view5);
    }
    // Turns the numeric ID into its resource name, so a missing btnLogin is reported by that name
    // rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that no longer matches this class breaks at bind time, not later
    // at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
