/*
 * Gives typed access to the views of the lineman_mai_activity layout. Its fields are a subset of
 * the login fragment binding's: there is no role dropdown, no mainCL container, and no linmanLogin
 * or officerLogin labels. inflate builds the tree and passes the root to bind, which resolves each
 * ID in turn. bind either returns a fully populated instance or throws, naming the first ID it
 * could not find. The root must be a ScrollView, and it is exposed both through getRoot and as
 * loginMainCl.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Instances exist only through bind because the constructor is private. All fields are final, so a
 * binding always refers to the tree it was created from.
 */
public final class LinemanMaiActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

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

  /**
   * Refers to the root view itself, not to a separately found child.
   */
  @NonNull
  public final ScrollView loginMainCl;

  @NonNull
  public final NeumorphCardView passwordCV;

  @NonNull
  public final TextInputLayout textFieldPass;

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
   * Parameter order must match the argument list in bind exactly, because several parameters share
   * a type and would be silently swapped if reordered.
   */
  private LinemanMaiActivityBinding(@NonNull ScrollView rootView, @NonNull NeumorphButton btnLogin,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etUserName,
      @NonNull TextView forgotPassword, @NonNull TextView gotoRegister,
      @NonNull ImageView imageView5, @NonNull ScrollView loginMainCl,
      @NonNull NeumorphCardView passwordCV, @NonNull TextInputLayout textFieldPass,
      @NonNull TextView topText, @NonNull View topView, @NonNull TextView tvVersion,
      @NonNull NeumorphCardView usernameCV, @NonNull TextInputLayout usernameTVL,
      @NonNull View view5) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.forgotPassword = forgotPassword;
    this.gotoRegister = gotoRegister;
    this.imageView5 = imageView5;
    this.loginMainCl = loginMainCl;
    this.passwordCV = passwordCV;
    this.textFieldPass = textFieldPass;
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
  public static LinemanMaiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters; the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinemanMaiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attachment, if requested, happens only through the addView
    // call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lineman_mai_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinemanMaiActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so on a break it identifies exactly the view that was
    // null.
    missingId: {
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

      // Taken from the root by cast instead of by lookup. If the root is not a ScrollView, this
      // throws ClassCastException after the first six IDs have already been found.
      ScrollView loginMainCl = (ScrollView) rootView;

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

      return new LinemanMaiActivityBinding((ScrollView) rootView, btnLogin, etPassword, etUserName,
          forgotPassword, gotoRegister, imageView5, loginMainCl, passwordCV, textFieldPass, topText,
          topView, tvVersion, usernameCV, usernameTVL, view5);
    }
    // Resolves the failing ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
