/*
 * Binds the setting_pos layout, a LinearLayout with four EditText fields, to typed public
 * references. The inflate overloads inflate the layout and hand the tree to bind. bind looks up
 * api_key, app_mode, merchant_name and user_name in that order and creates the binding only if all
 * four exist. Only the view references are held, not any text entered into them.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class SettingPosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText apiKey;

  @NonNull
  public final EditText appMode;

  @NonNull
  public final EditText merchantName;

  @NonNull
  public final EditText userName;

  private SettingPosBinding(@NonNull LinearLayout rootView, @NonNull EditText apiKey,
      @NonNull EditText appMode, @NonNull EditText merchantName, @NonNull EditText userName) {
    this.rootView = rootView;
    this.apiKey = apiKey;
    this.appMode = appMode;
    this.merchantName = merchantName;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingPosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root yield no layout params and the tree
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPosBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // If app_mode and user_name are both absent, the block ends at app_mode, and that is the id
      // reported.
      id = R.id.api_key;
      EditText apiKey = rootView.findViewById(id);
      if (apiKey == null) {
        break missingId;
      }

      id = R.id.app_mode;
      EditText appMode = rootView.findViewById(id);
      if (appMode == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      EditText merchantName = rootView.findViewById(id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SettingPosBinding((LinearLayout) rootView, apiKey, appMode, merchantName, userName);
    }
    // getResourceName converts the failing id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
