/*
 * Binds the views of the login2 layout to typed fields, so callers reach the login button, the
 * username and password inputs with their card and text-field wrappers, the guidelines, texts and
 * logo without their own lookups. A binding is made either by inflate, which builds the layout and
 * then calls bind, or by calling bind on a view that already exists. bind looks up each ID in a
 * fixed order. It either returns an instance with every public field set to a non-null view or
 * throws naming the first ID it could not find.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

/**
 * All fields are final and set once in the private constructor, so an instance describes exactly
 * one view tree; binding another tree needs another call to bind.
 */
public final class Login2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NeumorphButton buttonLogin;

  @NonNull
  public final ConstraintLayout constaintL1;

  @NonNull
  public final TextView forgetPwdLoginTv;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView loginUpcllogo;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final NeumorphCardView passwordCV;

  @NonNull
  public final TextView signtext;

  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final NeumorphCardView usernameCV;

  @NonNull
  public final TextInputLayout usernameTVL;

  /**
   * Private so that only bind can construct an instance, and it does so only after every lookup
   * has returned non-null.
   */
  private Login2Binding(@NonNull ConstraintLayout rootView, @NonNull NeumorphButton buttonLogin,
      @NonNull ConstraintLayout constaintL1, @NonNull TextView forgetPwdLoginTv,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ImageView loginUpcllogo, @NonNull TextInputEditText password,
      @NonNull NeumorphCardView passwordCV, @NonNull TextView signtext,
      @NonNull TextInputLayout textField, @NonNull TextInputEditText username,
      @NonNull NeumorphCardView usernameCV, @NonNull TextInputLayout usernameTVL) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.constaintL1 = constaintL1;
    this.forgetPwdLoginTv = forgetPwdLoginTv;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.loginUpcllogo = loginUpcllogo;
    this.password = password;
    this.passwordCV = passwordCV;
    this.signtext = signtext;
    this.textField = textField;
    this.username = username;
    this.usernameCV = usernameCV;
    this.usernameTVL = usernameTVL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Login2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent, and the
    // caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Login2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's XML layout
    // attributes; attaching is done separately below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so an inflated layout that lacks any expected ID fails here with
    // the missing-view exception.
    return bind(root);
  }

  @NonNull
  public static Login2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup jump past the return; id always holds the ID of the
    // failed lookup, because it is assigned just before each findViewById.
    missingId: {
      id = R.id.button_login;
      // findViewById searches rootView itself and its descendants, and its result is converted to
      // the declared type at this assignment, so a view of another type under this ID throws
      // ClassCastException instead of the missing-view error.
      NeumorphButton buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.constaint_l1;
      ConstraintLayout constaintL1 = rootView.findViewById(id);
      if (constaintL1 == null) {
        break missingId;
      }

      id = R.id.forgetPwdLoginTv;
      TextView forgetPwdLoginTv = rootView.findViewById(id);
      if (forgetPwdLoginTv == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = rootView.findViewById(id);
      if (guidelineBottom == null) {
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

      id = R.id.login_upcllogo;
      ImageView loginUpcllogo = rootView.findViewById(id);
      if (loginUpcllogo == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordCV;
      NeumorphCardView passwordCV = rootView.findViewById(id);
      if (passwordCV == null) {
        break missingId;
      }

      id = R.id.signtext;
      TextView signtext = rootView.findViewById(id);
      if (signtext == null) {
        break missingId;
      }

      id = R.id.textField;
      TextInputLayout textField = rootView.findViewById(id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputEditText username = rootView.findViewById(id);
      if (username == null) {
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

      // The cast needs the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new Login2Binding((ConstraintLayout) rootView, buttonLogin, constaintL1,
          forgetPwdLoginTv, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop,
          loginUpcllogo, password, passwordCV, signtext, textField, username, usernameCV,
          usernameTVL);
    }
    // Only the first missing ID in check order is reported: if both password and username are
    // absent, the message names password, because it is checked earlier. getResourceName gives the
    // full package:type/entry form, so that case reads "Missing required view with ID:
    // <package>:id/password".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
