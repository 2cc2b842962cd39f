/*
 * Binds the views of the fragment_change_password layout, rooted in a ConstraintLayout, to typed
 * final fields. These are two TextInputEditTexts, four Guidelines, two ProgressBars, an ImageView,
 * two NeumorphCardViews, a NeumorphButton, a SpinKitView and a TextInputLayout. inflate creates
 * the layout and passes its root to bind. bind takes the root itself as container, looks up
 * fourteen views by id in a fixed order, and hands them to the private constructor. The first view
 * not found stops the lookup with a NullPointerException naming its id. Unlike the other bindings
 * in this document, there is no nested header binding.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, and set from the same rootView as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the very object getRoot returns, since bind assigns both from rootView; it is not a
   * separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etNewpassword;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView loginLogoIV;

  @NonNull
  public final NeumorphCardView passwordCV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NeumorphButton pwdChngbtn;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextInputLayout textFieldPass;

  @NonNull
  public final NeumorphCardView useridCV;

  /**
   * Private, so instances come only from bind once every looked-up view is non-null.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etNewpassword, @NonNull Guideline guideline,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ProgressBar loading, @NonNull ImageView loginLogoIV,
      @NonNull NeumorphCardView passwordCV, @NonNull ProgressBar progressBar,
      @NonNull NeumorphButton pwdChngbtn, @NonNull SpinKitView spinKit,
      @NonNull TextInputLayout textFieldPass, @NonNull NeumorphCardView useridCV) {
    this.rootView = rootView;
    this.container = container;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewpassword = etNewpassword;
    this.guideline = guideline;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.loading = loading;
    this.loginLogoIV = loginLogoIV;
    this.passwordCV = passwordCV;
    this.progressBar = progressBar;
    this.pwdChngbtn = pwdChngbtn;
    this.spinKit = spinKit;
    this.textFieldPass = textFieldPass;
    this.useridCV = useridCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate, because LayoutInflater would then return the parent, and bind
    // must get the layout root.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Taken from rootView directly, not by id, so container can never be the missing view. It is
      // cast before any lookup, so a root that is not a ConstraintLayout fails first, with a
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in the order below; when several views are absent, only the first one is named
      // in the exception.
      id = R.id.et_confirmPassword;
      TextInputEditText etConfirmPassword = (TextInputEditText) rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_newpassword;
      TextInputEditText etNewpassword = (TextInputEditText) rootView.findViewById(id);
      if (etNewpassword == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guidelines are views looked up like any other, so a layout without this guideline fails
      // bind as well.
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = (Guideline) rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = (Guideline) rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = (Guideline) rootView.findViewById(id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loginLogoIV;
      ImageView loginLogoIV = (ImageView) rootView.findViewById(id);
      if (loginLogoIV == null) {
        break missingId;
      }

      id = R.id.passwordCV;
      NeumorphCardView passwordCV = (NeumorphCardView) rootView.findViewById(id);
      if (passwordCV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pwdChngbtn;
      NeumorphButton pwdChngbtn = (NeumorphButton) rootView.findViewById(id);
      if (pwdChngbtn == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = (SpinKitView) rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.textFieldPass;
      TextInputLayout textFieldPass = (TextInputLayout) rootView.findViewById(id);
      if (textFieldPass == null) {
        break missingId;
      }

      id = R.id.useridCV;
      NeumorphCardView useridCV = (NeumorphCardView) rootView.findViewById(id);
      if (useridCV == null) {
        break missingId;
      }

      // The same root is cast again for the rootView field; that cast already succeeded for
      // container, so both fields hold the same object.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, container,
          etConfirmPassword, etNewpassword, guideline, guidelineEnd, guidelineStart, guidelineTop,
          loading, loginLogoIV, passwordCV, progressBar, pwdChngbtn, spinKit, textFieldPass,
          useridCV);
    }
    // Reached only through a break, with id holding the last id assigned. For example, if every
    // view but useridCV is found, id is R.id.useridCV, and the message ends with "id/useridCV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
