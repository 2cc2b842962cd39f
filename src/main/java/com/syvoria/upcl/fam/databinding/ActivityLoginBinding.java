/*
 * Gives typed access to the activity_login layout, a ScrollView root holding the username and
 * password inputs, their surrounding cards and layouts, a login button and several labels. Each
 * inflate overload inflates the layout and then calls bind. bind fetches every required child in a
 * fixed order and passes them all to the constructor. The result is a binding in which every field
 * is non-null, or an exception naming the first view that was missing. loginMainCl is not looked
 * up at all: it is the root view itself.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Found under R.id.btnLogin, which is the first id that bind checks.
   */
  @NonNull
  public final NeumorphButton btnLogin;

  @NonNull
  public final FrameLayout container;

  /**
   * Found under R.id.et_password and typed as TextInputEditText, separate from textFieldPass,
   * which is the TextInputLayout.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final TextView gotoRegister;

  @NonNull
  public final ImageView imageView5;

  /**
   * This is the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final ScrollView loginMainCl;

  @NonNull
  public final NeumorphCardView passwordCV;

  @NonNull
  public final TextInputLayout textFieldPass;

  @NonNull
  public final TextView topText;

  /**
   * Typed only as View, so bind accepts any view class under R.id.topView.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvLinemanLogin;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final NeumorphCardView usernameCV;

  @NonNull
  public final TextInputLayout usernameTVL;

  /**
   * Also a plain View, found under R.id.view5, the last lookup in bind.
   */
  @NonNull
  public final View view5;

  /**
   * The arguments must come in exactly this order. bind passes them positionally, and several
   * share a type (TextView, View, NeumorphCardView, TextInputLayout), so swapping two of them
   * would still compile.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull NeumorphButton btnLogin,
      @NonNull FrameLayout container, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etUserName, @NonNull TextView gotoRegister,
      @NonNull ImageView imageView5, @NonNull ScrollView loginMainCl,
      @NonNull NeumorphCardView passwordCV, @NonNull TextInputLayout textFieldPass,
      @NonNull TextView topText, @NonNull View topView, @NonNull TextView tvLinemanLogin,
      @NonNull TextView tvVersion, @NonNull NeumorphCardView usernameCV,
      @NonNull TextInputLayout usernameTVL, @NonNull View view5) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.container = container;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.gotoRegister = gotoRegister;
    this.imageView5 = imageView5;
    this.loginMainCl = loginMainCl;
    this.passwordCV = passwordCV;
    this.textFieldPass = textFieldPass;
    this.topText = topText;
    this.topView = topView;
    this.tvLinemanLogin = tvLinemanLogin;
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
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. When attachToParent is true, the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    // Each step sets id and then looks the view up, and a null result breaks out with that id
    // kept. For example, if et_password is absent, the block exits at that step: btnLogin and
    // container were already found, and everything after et_password is skipped.
    missingId: {
      id = R.id.btnLogin;
      NeumorphButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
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

      // The root is taken as the ScrollView directly, so no lookup happens and id is not changed
      // at this step. The cast throws ClassCastException if the layout root is not a ScrollView.
      ScrollView loginMainCl = (ScrollView) rootView;

      // The lookups resume after the root assignment and keep the constructor's parameter order.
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

      id = R.id.tv_lineman_login;
      TextView tvLinemanLogin = rootView.findViewById(id);
      if (tvLinemanLogin == null) {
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

      // This is reached only after all fifteen lookups have succeeded. rootView and loginMainCl
      // receive the same ScrollView.
      return new ActivityLoginBinding((ScrollView) rootView, btnLogin, container, etPassword,
          etUserName, gotoRegister, imageView5, loginMainCl, passwordCV, textFieldPass, topText,
          topView, tvLinemanLogin, tvVersion, usernameCV, usernameTVL, view5);
    }
    // id names the first failed lookup, et_password in the example above. getResourceName turns it
    // into the form package:id/et_password for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
