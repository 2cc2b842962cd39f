/*
 * Binds an inflated month_year_picker_dialog layout, whose root is a LinearLayout, holding its
 * month and year NumberPickers in final fields. inflate creates the views and passes the root to
 * bind, which checks both picker ids and throws on the first one missing.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

/**
 * Unlike the other bindings, the root type here is LinearLayout, and getRoot returns it as that
 * type.
 */
public final class MonthYearPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker pickerMonth;

  @NonNull
  public final NumberPicker pickerYear;

  private MonthYearPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker pickerMonth, @NonNull NumberPicker pickerYear) {
    this.rootView = rootView;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthYearPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthYearPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout root is returned; any given parent only supplies
    // layout params, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.month_year_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthYearPickerDialogBinding bind(@NonNull View rootView) {
    // If picker_year is missing, id is left at R.id.picker_year after the month lookup succeeds,
    // and the thrown message names it.
    int id;
    missingId: {
      id = R.id.picker_month;
      NumberPicker pickerMonth = (NumberPicker) rootView.findViewById(id);
      if (pickerMonth == null) {
        break missingId;
      }

      id = R.id.picker_year;
      NumberPicker pickerYear = (NumberPicker) rootView.findViewById(id);
      if (pickerYear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both pickers are found.
      return new MonthYearPickerDialogBinding((LinearLayout) rootView, pickerMonth, pickerYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing either picker surfaces as a NullPointerException thrown from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
