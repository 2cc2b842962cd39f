/*
 * Gives typed access to the views of the fragment_otherdoc layout, whose root is a ScrollView.
 * There are two groups of views, an inspection-report group and a site-evidence group, each with a
 * button, a container layout, a view-form container and two text views. Both inflate methods end
 * in bind, which looks up all ten views by id in a fixed order and passes them to the private
 * constructor, or throws, naming the first id it could not find.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class FragmentOtherdocBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the passed view to ScrollView, so
   * the layout root must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnInspReport;

  @NonNull
  public final Button btnUploadSiteEvidence;

  @NonNull
  public final LinearLayout llInspReport;

  @NonNull
  public final LinearLayout llSiteEvidence;

  @NonNull
  public final LinearLayout llViewInspReportForm;

  @NonNull
  public final LinearLayout llViewSiteEvidenceForm;

  @NonNull
  public final TextView selectInspReport;

  @NonNull
  public final TextView selectSiteEvidence;

  @NonNull
  public final TextView viewInspReportForm;

  @NonNull
  public final TextView viewSiteEvidenceForm;

  private FragmentOtherdocBinding(@NonNull ScrollView rootView, @NonNull Button btnInspReport,
      @NonNull Button btnUploadSiteEvidence, @NonNull LinearLayout llInspReport,
      @NonNull LinearLayout llSiteEvidence, @NonNull LinearLayout llViewInspReportForm,
      @NonNull LinearLayout llViewSiteEvidenceForm, @NonNull TextView selectInspReport,
      @NonNull TextView selectSiteEvidence, @NonNull TextView viewInspReportForm,
      @NonNull TextView viewSiteEvidenceForm) {
    this.rootView = rootView;
    this.btnInspReport = btnInspReport;
    this.btnUploadSiteEvidence = btnUploadSiteEvidence;
    this.llInspReport = llInspReport;
    this.llSiteEvidence = llSiteEvidence;
    this.llViewInspReportForm = llViewInspReportForm;
    this.llViewSiteEvidenceForm = llViewSiteEvidenceForm;
    this.selectInspReport = selectInspReport;
    this.selectSiteEvidence = selectSiteEvidence;
    this.viewInspReportForm = viewInspReportForm;
    this.viewSiteEvidenceForm = viewSiteEvidenceForm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherdocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherdocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root while still letting parent supply
    // its layout params. The attach step is done below, only on request.
    View root = inflater.inflate(R.layout.fragment_otherdoc, parent, false);
    // A true attachToParent with a null parent would fail at addView, so callers attaching must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherdocBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookup order decides what is reported: if btn_inspReport and viewSiteEvidenceForm are both
    // absent, the break happens at btn_inspReport and the message names that id alone.
    missingId: {
      id = R.id.btn_inspReport;
      // findViewById searches rootView and all its descendants, so each view may be nested at any
      // depth inside the ScrollView.
      Button btnInspReport = rootView.findViewById(id);
      if (btnInspReport == null) {
        break missingId;
      }

      id = R.id.btn_uploadSiteEvidence;
      Button btnUploadSiteEvidence = rootView.findViewById(id);
      if (btnUploadSiteEvidence == null) {
        break missingId;
      }

      id = R.id.ll_inspReport;
      LinearLayout llInspReport = rootView.findViewById(id);
      if (llInspReport == null) {
        break missingId;
      }

      id = R.id.ll_siteEvidence;
      LinearLayout llSiteEvidence = rootView.findViewById(id);
      if (llSiteEvidence == null) {
        break missingId;
      }

      id = R.id.ll_viewInspReportForm;
      LinearLayout llViewInspReportForm = rootView.findViewById(id);
      if (llViewInspReportForm == null) {
        break missingId;
      }

      id = R.id.ll_viewSiteEvidenceForm;
      LinearLayout llViewSiteEvidenceForm = rootView.findViewById(id);
      if (llViewSiteEvidenceForm == null) {
        break missingId;
      }

      id = R.id.selectInspReport;
      TextView selectInspReport = rootView.findViewById(id);
      if (selectInspReport == null) {
        break missingId;
      }

      id = R.id.selectSiteEvidence;
      TextView selectSiteEvidence = rootView.findViewById(id);
      if (selectSiteEvidence == null) {
        break missingId;
      }

      id = R.id.viewInspReportForm;
      TextView viewInspReportForm = rootView.findViewById(id);
      if (viewInspReportForm == null) {
        break missingId;
      }

      id = R.id.viewSiteEvidenceForm;
      TextView viewSiteEvidenceForm = rootView.findViewById(id);
      if (viewSiteEvidenceForm == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The ScrollView cast throws ClassCastException
      // instead of the missing-view exception if the root is of another type.
      return new FragmentOtherdocBinding((ScrollView) rootView, btnInspReport,
          btnUploadSiteEvidence, llInspReport, llSiteEvidence, llViewInspReportForm,
          llViewSiteEvidenceForm, selectInspReport, selectSiteEvidence, viewInspReportForm,
          viewSiteEvidenceForm);
    }
    // id holds the last id tried, which is the missing one, and getResourceName gives a readable
    // name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
