/*
 * Gives typed access to the activity_line_man layout: a LinearLayout root holding a fragment
 * container, a header label, a menu image and a logout label. The inflate overloads inflate the
 * layout and then call bind. bind resolves the four children in a fixed order. It either returns a
 * binding with every field non-null, or throws naming the first view it could not find. Callers
 * then work with the fields directly instead of calling findViewById again.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class ActivityLineManBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.frag_container, which is the first lookup bind makes.
   */
  @NonNull
  public final FragmentContainerView fragContainer;

  /**
   * Found under R.id.header_text.
   */
  @NonNull
  public final TextView headerText;

  /**
   * Found under R.id.menu and typed as ImageView, so a view of another type under that id makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView menu;

  /**
   * Found under R.id.tv_logout, the last of the four lookups.
   */
  @NonNull
  public final TextView tvLogout;

  private ActivityLineManBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragContainer, @NonNull TextView headerText,
      @NonNull ImageView menu, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
    this.headerText = headerText;
    this.menu = menu;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters to the inflater. Adding to the parent happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_line_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineManBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in the order of the constructor's parameters, and each one sets id first. For
    // example, if header_text is absent, the block exits there and menu and tv_logout are never
    // checked.
    missingId: {
      id = R.id.frag_container;
      FragmentContainerView fragContainer = rootView.findViewById(id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded. The cast requires the layout root to
      // be a LinearLayout.
      return new ActivityLineManBinding((LinearLayout) rootView, fragContainer, headerText, menu,
          tvLogout);
    }
    // id holds whichever lookup failed, for example header_text in the case above, and the message
    // reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
