/*
 * Binds a screen layout whose ScrollView root contains a TableRow, an included header, a
 * ConstraintLayout, a RecyclerView, a ProgressBar and a TextView. Inflate passes the root to bind,
 * which checks six ids in order. The header is the one nested case: the view found under its id is
 * wrapped by LayoutHeaderBinding.bind, and that nested holder, not the raw View, becomes the
 * header field. Callers reach the header's children through header rather than through this class.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class StatusviewSearchByNameFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TableRow TableTT;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final RecyclerView nscUserListRV;

  @NonNull
  public final ProgressBar progressDialogNscSearchByName;

  @NonNull
  public final TextView refOrReg;

  private StatusviewSearchByNameFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TableRow TableTT, @NonNull LayoutHeaderBinding header,
      @NonNull ConstraintLayout mainCl, @NonNull RecyclerView nscUserListRV,
      @NonNull ProgressBar progressDialogNscSearchByName, @NonNull TextView refOrReg) {
    this.rootView = rootView;
    this.TableTT = TableTT;
    this.header = header;
    this.mainCl = mainCl;
    this.nscUserListRV = nscUserListRV;
    this.progressDialogNscSearchByName = progressDialogNscSearchByName;
    this.refOrReg = refOrReg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusviewSearchByNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusviewSearchByNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.statusview_search_by_name_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusviewSearchByNameFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = 2131361920;
      TableRow TableTT = rootView.findViewById(id);
      if (TableTT == null) {
        break missingId;
      }

      id = 2131363552;
      // Fetched as a plain View; giving it a type is left to LayoutHeaderBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before mainCl is searched, so any exception raised inside the nested bind surfaces
      // ahead of any missing-view report for the later ids and does not go through this method's
      // missing-id exit.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = 2131364075;
      ConstraintLayout mainCl = rootView.findViewById(id);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.nscUserList_RV;
      RecyclerView nscUserListRV = rootView.findViewById(id);
      if (nscUserListRV == null) {
        break missingId;
      }

      id = R.id.progressDialog_nscSearchByName;
      ProgressBar progressDialogNscSearchByName = rootView.findViewById(id);
      if (progressDialogNscSearchByName == null) {
        break missingId;
      }

      id = R.id.refOrReg;
      TextView refOrReg = rootView.findViewById(id);
      if (refOrReg == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a ScrollView, or the cast
      // throws ClassCastException.
      return new StatusviewSearchByNameFragmentBinding((ScrollView) rootView, TableTT,
          binding_header, mainCl, nscUserListRV, progressDialogNscSearchByName, refOrReg);
    }
    // Names the id stored by the step that broke out. If only the progress bar is absent, every
    // earlier lookup succeeded, so the message names the progress bar's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
