/*
 * Binds the views of the fragment_meter_burnt layout to typed final fields, so callers reach them
 * without doing their own lookups. Either inflate overload loads the layout and hands its root to
 * bind. bind finds each required view by id in a fixed order, wraps the header view in its own
 * LayoutHeaderFilterBinding, and only then builds the instance. If any lookup fails, no instance
 * is made and a NullPointerException names the first absent id; callers read views through the
 * public fields and the ScrollView through getRoot.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class FragmentMeterBurntBinding implements ViewBinding {
    /**
     * Kept private and typed as ScrollView because bind casts the layout's root to that class;
     * getRoot is the only way to reach it.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btnForward;

    @NonNull
    public final SearchView consNoSearch;

    @NonNull
    public final TextInputEditText etAccountNumber;

    /**
     * Not a view but a nested binding for the included header, built in bind from the view with id
     * header, so the header's children are reached through this object's own fields.
     */
    @NonNull
    public final LayoutHeaderFilterBinding header;

    @NonNull
    public final LinearLayout llIdf;

    @NonNull
    public final LinearLayout llMb;

    @NonNull
    public final LinearLayout llOther;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final ProgressBar progressDialog;

    @NonNull
    public final RecyclerView rvPendingFinalization;

    @NonNull
    public final LottieAnimationView searchloader;

    @NonNull
    public final TextInputLayout textFieldAcNo;

    @NonNull
    public final TextView tvIdf;

    @NonNull
    public final TextView tvMb;

    @NonNull
    public final TextView tvNoDataFound;

    @NonNull
    public final TextView tvOther;

    @NonNull
    public final View viewIdf;

    @NonNull
    public final View viewMb;

    @NonNull
    public final View viewOther;

    /**
     * Private so that instances come only from bind, which calls it only after every lookup has
     * returned a view; hence each field holds a non-null reference for the life of the binding.
     */
    private FragmentMeterBurntBinding(@NonNull ScrollView rootView, @NonNull Button btnForward,
            @NonNull SearchView consNoSearch, @NonNull TextInputEditText etAccountNumber,
            @NonNull LayoutHeaderFilterBinding header, @NonNull LinearLayout llIdf, @NonNull LinearLayout llMb,
            @NonNull LinearLayout llOther, @NonNull LinearLayout llTab, @NonNull LinearLayout llView,
            @NonNull ProgressBar progressDialog, @NonNull RecyclerView rvPendingFinalization,
            @NonNull LottieAnimationView searchloader, @NonNull TextInputLayout textFieldAcNo, @NonNull TextView tvIdf,
            @NonNull TextView tvMb, @NonNull TextView tvNoDataFound, @NonNull TextView tvOther, @NonNull View viewIdf,
            @NonNull View viewMb, @NonNull View viewOther) {
        this.rootView = rootView;
        this.btnForward = btnForward;
        this.consNoSearch = consNoSearch;
        this.etAccountNumber = etAccountNumber;
        this.header = header;
        this.llIdf = llIdf;
        this.llMb = llMb;
        this.llOther = llOther;
        this.llTab = llTab;
        this.llView = llView;
        this.progressDialog = progressDialog;
        this.rvPendingFinalization = rvPendingFinalization;
        this.searchloader = searchloader;
        this.textFieldAcNo = textFieldAcNo;
        this.tvIdf = tvIdf;
        this.tvMb = tvMb;
        this.tvNoDataFound = tvNoDataFound;
        this.tvOther = tvOther;
        this.viewIdf = viewIdf;
        this.viewMb = viewMb;
        this.viewOther = viewOther;
    }

    /**
     * Returns on each call the same ScrollView passed to the constructor, typed narrower than View
     * so callers need no cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the layout is inflated without parent layout params and is left
     * unattached for the caller to add.
     */
    @NonNull
    public static FragmentMeterBurntBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attach, so the parent serves only to build layout params
     * for the root; when attachToParent is true the root is added with addView afterwards, which
     * requires a non-null parent.
     */
    @NonNull
    public static FragmentMeterBurntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_meter_burnt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view under rootView (findViewById also matches rootView itself) and
     * returns a binding only when all are found; the root must be a ScrollView, or the cast at
     * construction throws ClassCastException.
     */
    @NonNull
    public static FragmentMeterBurntBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        // id is set before each lookup so that at a break it still holds the id that failed; e.g.
        // if btn_forward is found but consNo_search is not, id equals R.id.consNo_search when the
        // block is left, and no later lookup runs.
        missingId: {
            id = R.id.btn_forward;
            Button btnForward = rootView.findViewById(id);
            if (btnForward == null) {
                break missingId;
            }

            id = R.id.consNo_search;
            SearchView consNoSearch = rootView.findViewById(id);
            if (consNoSearch == null) {
                break missingId;
            }

            id = R.id.et_accountNumber;
            TextInputEditText etAccountNumber = rootView.findViewById(id);
            if (etAccountNumber == null) {
                break missingId;
            }

            id = R.id.header;
            // Fetched as a plain View because it is wrapped rather than stored; the wrap follows
            // the null check, so the nested bind never receives null.
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            LayoutHeaderFilterBinding binding_header = LayoutHeaderFilterBinding.bind(header);

            id = R.id.ll_idf;
            LinearLayout llIdf = rootView.findViewById(id);
            if (llIdf == null) {
                break missingId;
            }

            id = R.id.ll_mb;
            LinearLayout llMb = rootView.findViewById(id);
            if (llMb == null) {
                break missingId;
            }

            id = R.id.ll_other;
            LinearLayout llOther = rootView.findViewById(id);
            if (llOther == null) {
                break missingId;
            }

            id = R.id.ll_tab;
            LinearLayout llTab = rootView.findViewById(id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.ll_view;
            LinearLayout llView = rootView.findViewById(id);
            if (llView == null) {
                break missingId;
            }

            id = R.id.progressDialog;
            ProgressBar progressDialog = rootView.findViewById(id);
            if (progressDialog == null) {
                break missingId;
            }

            id = R.id.rv_pendingFinalization;
            RecyclerView rvPendingFinalization = rootView.findViewById(id);
            if (rvPendingFinalization == null) {
                break missingId;
            }

            id = R.id.searchloader;
            LottieAnimationView searchloader = rootView.findViewById(id);
            if (searchloader == null) {
                break missingId;
            }

            id = R.id.textField_acNo;
            TextInputLayout textFieldAcNo = rootView.findViewById(id);
            if (textFieldAcNo == null) {
                break missingId;
            }

            id = R.id.tv_idf;
            TextView tvIdf = rootView.findViewById(id);
            if (tvIdf == null) {
                break missingId;
            }

            id = R.id.tv_mb;
            TextView tvMb = rootView.findViewById(id);
            if (tvMb == null) {
                break missingId;
            }

            id = R.id.tv_noDataFound;
            TextView tvNoDataFound = rootView.findViewById(id);
            if (tvNoDataFound == null) {
                break missingId;
            }

            id = R.id.tv_other;
            TextView tvOther = rootView.findViewById(id);
            if (tvOther == null) {
                break missingId;
            }

            id = R.id.view_idf;
            View viewIdf = rootView.findViewById(id);
            if (viewIdf == null) {
                break missingId;
            }

            id = R.id.view_mb;
            View viewMb = rootView.findViewById(id);
            if (viewMb == null) {
                break missingId;
            }

            id = R.id.view_other;
            View viewOther = rootView.findViewById(id);
            if (viewOther == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block; the cast relies on the layout's
            // root being a ScrollView.
            return new FragmentMeterBurntBinding((ScrollView) rootView, btnForward, consNoSearch, etAccountNumber,
                    binding_header, llIdf, llMb, llOther, llTab, llView, progressDialog, rvPendingFinalization,
                    searchloader, textFieldAcNo, tvIdf, tvMb, tvNoDataFound, tvOther, viewIdf, viewMb, viewOther);
        }
        // Reached only through a break; getResourceName turns the integer id into its
        // package:type/entry name for the message, and the throw leaves bind without returning a
        // binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
