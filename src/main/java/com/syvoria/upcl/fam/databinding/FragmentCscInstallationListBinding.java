/*
 * Binds the CSC installation list layout's views to typed fields: a bill month auto-complete
 * field, two buttons, a search view, an account number input, a progress bar, a recycler view, an
 * animation view, two input layouts, a no-data label, and a nested binding for an included filter
 * header. inflate creates the view tree from the layout resource and passes its root to bind. bind
 * resolves the ids one by one and either builds the object or throws on the first view it cannot
 * find. The header is wrapped in its own binding as part of bind, so its views are reached through
 * header.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

/**
 * With a private constructor, objects come only from bind, after every listed view has been found.
 */
public final class FragmentCscInstallationListBinding implements ViewBinding {
    /**
     * The root view, which bind casts to ScrollView. It is reachable only through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AutoCompleteTextView autvBillMonth;

    @NonNull
    public final Button btnAccu;

    @NonNull
    public final Button btnForward;

    @NonNull
    public final SearchView consNoSearch;

    @NonNull
    public final TextInputEditText etAccountNumber;

    /**
     * A LayoutHeaderFilterBinding, a different type from the LayoutHeaderBinding used by the
     * dashboard, although both layouts give the included view the id header.
     */
    @NonNull
    public final LayoutHeaderFilterBinding header;

    @NonNull
    public final ProgressBar progressDialog;

    @NonNull
    public final RecyclerView rvPendingFinalization;

    @NonNull
    public final LottieAnimationView searchloader;

    @NonNull
    public final TextInputLayout textFieldAcNo;

    @NonNull
    public final TextInputLayout textInputAction;

    @NonNull
    public final TextView tvNoDataFound;

    /**
     * Only assigns the views that bind found and checked.
     */
    private FragmentCscInstallationListBinding(@NonNull ScrollView rootView,
            @NonNull AutoCompleteTextView autvBillMonth, @NonNull Button btnAccu,
            @NonNull Button btnForward, @NonNull SearchView consNoSearch,
            @NonNull TextInputEditText etAccountNumber, @NonNull LayoutHeaderFilterBinding header,
            @NonNull ProgressBar progressDialog, @NonNull RecyclerView rvPendingFinalization,
            @NonNull LottieAnimationView searchloader, @NonNull TextInputLayout textFieldAcNo,
            @NonNull TextInputLayout textInputAction, @NonNull TextView tvNoDataFound) {
        this.rootView = rootView;
        this.autvBillMonth = autvBillMonth;
        this.btnAccu = btnAccu;
        this.btnForward = btnForward;
        this.consNoSearch = consNoSearch;
        this.etAccountNumber = etAccountNumber;
        this.header = header;
        this.progressDialog = progressDialog;
        this.rvPendingFinalization = rvPendingFinalization;
        this.searchloader = searchloader;
        this.textFieldAcNo = textFieldAcNo;
        this.textInputAction = textInputAction;
        this.tvNoDataFound = tvNoDataFound;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCscInstallationListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the returned root is detached, and its layout params are not
        // fitted to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCscInstallationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the parent only informs the root's layout params.
        // Adding to the parent is done on the next lines.
        View root = inflater.inflate(R.layout.fragment_csc_installation_list, parent, false);
        // With attachToParent true, a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCscInstallationListBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Views are tried in the order of their field names, and the first one missing ends
            // the search, so that order decides which id is reported when several are absent.
            id = R.id.autv_billMonth;
            AutoCompleteTextView autvBillMonth = rootView.findViewById(id);
            if (autvBillMonth == null) {
                break missingId;
            }

            id = R.id.btn_accu;
            Button btnAccu = rootView.findViewById(id);
            if (btnAccu == null) {
                break missingId;
            }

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
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // The filter header's views are bound now, before the remaining ids are checked. If a
            // later view is missing, this nested binding is dropped with the rest.
            LayoutHeaderFilterBinding binding_header = LayoutHeaderFilterBinding.bind(header);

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

            id = R.id.textInputAction;
            TextInputLayout textInputAction = rootView.findViewById(id);
            if (textInputAction == null) {
                break missingId;
            }

            id = R.id.tv_noDataFound;
            TextView tvNoDataFound = rootView.findViewById(id);
            if (tvNoDataFound == null) {
                break missingId;
            }

            // The root is cast to ScrollView. Any other root type throws a ClassCastException here
            // instead of the missing-view error.
            return new FragmentCscInstallationListBinding((ScrollView) rootView, autvBillMonth,
                    btnAccu, btnForward, consNoSearch, etAccountNumber, binding_header,
                    progressDialog, rvPendingFinalization, searchloader, textFieldAcNo,
                    textInputAction, tvNoDataFound);
        }
        // id holds the id whose lookup failed. For example, if every view up to searchloader is
        // found but textField_acNo is not, id is R.id.textField_acNo and the resource name ends in
        // id/textField_acNo.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException carrying that full resource name
        // after a fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
