/*
 * Holds typed references to the views of a layout whose root must be a ScrollView: a status
 * drop-down inside a text-input layout, a search box, a delete button, a RecyclerView list, two
 * loading indicators, a no-data text and a nested LayoutHeaderFilterBinding. inflate inflates
 * R.layout.fragment_non_tod_action, optionally attaches it, and passes the root to bind. bind
 * verifies each id in a fixed order and either returns the filled holder or throws naming the
 * first missing id.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

/**
 * Only bind creates instances, through the private constructor, after every lookup has returned
 * non-null, so none of the eleven public fields is ever null.
 */
public final class FragmentNonTodActionBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AutoCompleteTextView autvStatus;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final ConstraintLayout clInner;

    @NonNull
    public final ConstraintLayout clMain;

    /**
     * This is the AppCompat SearchView. A layout that declares the framework
     * android.widget.SearchView under consNo_search fails the implicit cast in bind.
     */
    @NonNull
    public final SearchView consNoSearch;

    /**
     * Unlike the header in other layouts, this one is wrapped in a LayoutHeaderFilterBinding, so
     * the included header must contain whatever views that binding expects.
     */
    @NonNull
    public final LayoutHeaderFilterBinding header;

    @NonNull
    public final ProgressBar progressDialog;

    @NonNull
    public final RecyclerView recyclerViewCsc;

    @NonNull
    public final LottieAnimationView searchloader;

    @NonNull
    public final TextInputLayout textInputStatus;

    @NonNull
    public final TextView tvNoDataFound;

    private FragmentNonTodActionBinding(@NonNull ScrollView rootView, @NonNull AutoCompleteTextView autvStatus,
            @NonNull Button btnDelete, @NonNull ConstraintLayout clInner, @NonNull ConstraintLayout clMain,
            @NonNull SearchView consNoSearch, @NonNull LayoutHeaderFilterBinding header,
            @NonNull ProgressBar progressDialog, @NonNull RecyclerView recyclerViewCsc,
            @NonNull LottieAnimationView searchloader, @NonNull TextInputLayout textInputStatus,
            @NonNull TextView tvNoDataFound) {
        this.rootView = rootView;
        this.autvStatus = autvStatus;
        this.btnDelete = btnDelete;
        this.clInner = clInner;
        this.clMain = clMain;
        this.consNoSearch = consNoSearch;
        this.header = header;
        this.progressDialog = progressDialog;
        this.recyclerViewCsc = recyclerViewCsc;
        this.searchloader = searchloader;
        this.textInputStatus = textInputStatus;
        this.tvNoDataFound = tvNoDataFound;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNonTodActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNonTodActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params for the root here; attaching, when asked for, happens
        // through addView below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_non_tod_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNonTodActionBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one ends the block and is reported.
        int id;
        // A missing view breaks out with id still set to its id. For example, if progressDialog is
        // absent, the six views and the header binding found before it are dropped, and the error
        // names progressDialog.
        missingId: {
            id = R.id.autv_status;
            AutoCompleteTextView autvStatus = rootView.findViewById(id);
            if (autvStatus == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            Button btnDelete = rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.cl_inner;
            ConstraintLayout clInner = rootView.findViewById(id);
            if (clInner == null) {
                break missingId;
            }

            id = R.id.cl_Main;
            ConstraintLayout clMain = rootView.findViewById(id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.consNo_search;
            SearchView consNoSearch = rootView.findViewById(id);
            if (consNoSearch == null) {
                break missingId;
            }

            View header;
            id = R.id.header;
            header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // Built sixth, so a missing view among the five lookups after it still discards this
            // nested binding.
            LayoutHeaderFilterBinding binding_header = LayoutHeaderFilterBinding.bind(header);

            id = R.id.progressDialog;
            ProgressBar progressDialog = rootView.findViewById(id);
            if (progressDialog == null) {
                break missingId;
            }

            id = R.id.recyclerView_csc;
            RecyclerView recyclerViewCsc = rootView.findViewById(id);
            if (recyclerViewCsc == null) {
                break missingId;
            }

            id = R.id.searchloader;
            LottieAnimationView searchloader = rootView.findViewById(id);
            if (searchloader == null) {
                break missingId;
            }

            id = R.id.textInputStatus;
            TextInputLayout textInputStatus = rootView.findViewById(id);
            if (textInputStatus == null) {
                break missingId;
            }

            id = R.id.tv_noDataFound;
            TextView tvNoDataFound = rootView.findViewById(id);
            if (tvNoDataFound == null) {
                break missingId;
            }

            // The cast requires the view handed to bind to be the ScrollView root itself.
            return new FragmentNonTodActionBinding((ScrollView) rootView, autvStatus, btnDelete,
                    clInner, clMain, consNoSearch, binding_header, progressDialog, recyclerViewCsc,
                    searchloader, textInputStatus, tvNoDataFound);
        }
        // Reached only by a break, so id is the failed lookup. The message carries its
        // package:id/entry name, such as id/tv_noDataFound.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
