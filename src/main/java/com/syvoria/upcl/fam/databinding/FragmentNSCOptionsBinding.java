/*
 * Holds typed references to the views of one layout whose root must be a ScrollView: several
 * ConstraintLayout sections, their count and label TextViews, a horizontal progress indicator and
 * a nested LayoutHeaderBinding. inflate inflates R.layout.fragment_n_s_c_options, optionally adds
 * it to a parent, and hands the root to bind. bind checks each required id in a fixed order, wraps
 * the header, and either returns a filled holder or throws naming the first id it could not find.
 * Callers use getRoot to place the tree and the public fields to fill in counts or show progress.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.syvoria.upcl.fam.R;

/**
 * Instances come only from bind, through the private constructor, so all nineteen view references
 * and the header binding are non-null and never reassigned.
 */
public final class FragmentNSCOptionsBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts the view it receives to this type, so a layout with
     * another root class fails there with a ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ConstraintLayout cLayout2;

    @NonNull
    public final ConstraintLayout containerCL;

    @NonNull
    public final ConstraintLayout estimationAppCL;

    /**
     * A binding object rather than a View, built by bind from the view with id header, so the
     * header's children are reached through it.
     */
    @NonNull
    public final LayoutHeaderBinding header;

    @NonNull
    public final ConstraintLayout mainCL;

    @NonNull
    public final ConstraintLayout meterAllocationCL;

    @NonNull
    public final TextView mtrAllocationText;

    @NonNull
    public final TextView mtrDisReconTxt;

    @NonNull
    public final TextView mtrTextdcRc2;

    @NonNull
    public final TextView mtrTextdcrc;

    @NonNull
    public final ConstraintLayout pkgApprovalCL;

    /**
     * Typed as the Material LinearProgressIndicator. A layout that puts a framework ProgressBar
     * under progress_horizontal would fail on the implicit cast in bind, not on its null check.
     */
    @NonNull
    public final LinearProgressIndicator progressHorizontal;

    @NonNull
    public final ConstraintLayout serviceReleaseCL;

    @NonNull
    public final TextView tvEstimationCount;

    @NonNull
    public final TextView tvMtrAllocationCount;

    @NonNull
    public final TextView tvPkgAppCount;

    @NonNull
    public final TextView tvServiceRelease;

    @NonNull
    public final TextView txtServiceRelease;

    /**
     * Parameter order mirrors the lookup order in bind. Many neighbours share the types
     * ConstraintLayout or TextView, so a swapped pair would compile yet wire the wrong view to a
     * field.
     */
    private FragmentNSCOptionsBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout cLayout2,
            @NonNull ConstraintLayout containerCL, @NonNull ConstraintLayout estimationAppCL,
            @NonNull LayoutHeaderBinding header, @NonNull ConstraintLayout mainCL,
            @NonNull ConstraintLayout meterAllocationCL, @NonNull TextView mtrAllocationText,
            @NonNull TextView mtrDisReconTxt, @NonNull TextView mtrTextdcRc2, @NonNull TextView mtrTextdcrc,
            @NonNull ConstraintLayout pkgApprovalCL, @NonNull LinearProgressIndicator progressHorizontal,
            @NonNull ConstraintLayout serviceReleaseCL, @NonNull TextView tvEstimationCount,
            @NonNull TextView tvMtrAllocationCount, @NonNull TextView tvPkgAppCount,
            @NonNull TextView tvServiceRelease, @NonNull TextView txtServiceRelease) {
        this.rootView = rootView;
        this.cLayout2 = cLayout2;
        this.containerCL = containerCL;
        this.estimationAppCL = estimationAppCL;
        this.header = header;
        this.mainCL = mainCL;
        this.meterAllocationCL = meterAllocationCL;
        this.mtrAllocationText = mtrAllocationText;
        this.mtrDisReconTxt = mtrDisReconTxt;
        this.mtrTextdcRc2 = mtrTextdcRc2;
        this.mtrTextdcrc = mtrTextdcrc;
        this.pkgApprovalCL = pkgApprovalCL;
        this.progressHorizontal = progressHorizontal;
        this.serviceReleaseCL = serviceReleaseCL;
        this.tvEstimationCount = tvEstimationCount;
        this.tvMtrAllocationCount = tvMtrAllocationCount;
        this.tvPkgAppCount = tvPkgAppCount;
        this.tvServiceRelease = tvServiceRelease;
        this.txtServiceRelease = txtServiceRelease;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attaching, so the root has no layout params from a
     * container until a caller adds it somewhere.
     */
    @NonNull
    public static FragmentNSCOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNSCOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build suitable layout params for the root;
        // false keeps the inflater from attaching it, which is handled below.
        View root = inflater.inflate(R.layout.fragment_n_s_c_options, parent, false);
        // parent is dereferenced when attachToParent is true, so callers that ask for attaching
        // must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNSCOptionsBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one ends the block and is reported.
        int id;
        // Each lookup first stores its id, so a break leaves id naming the failed view. For
        // example, if main_CL is missing, the three ConstraintLayouts and the header binding
        // already built are dropped, and the error names main_CL.
        missingId: {
            id = R.id.cLayout2;
            ConstraintLayout cLayout2 = rootView.findViewById(id);
            if (cLayout2 == null) {
                break missingId;
            }

            id = R.id.container_CL;
            ConstraintLayout containerCL = rootView.findViewById(id);
            if (containerCL == null) {
                break missingId;
            }

            id = R.id.estimation_app_CL;
            ConstraintLayout estimationAppCL = rootView.findViewById(id);
            if (estimationAppCL == null) {
                break missingId;
            }

            // The header is checked only for presence as a plain View; the nested binding created
            // just after handles it from there.
            View header;
            id = R.id.header;
            header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // Built fourth, between the early ConstraintLayouts and main_CL, so a failure in any
            // later lookup discards this nested binding too.
            LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

            id = R.id.main_CL;
            ConstraintLayout mainCL = rootView.findViewById(id);
            if (mainCL == null) {
                break missingId;
            }

            id = R.id.meterAllocation_CL;
            ConstraintLayout meterAllocationCL = rootView.findViewById(id);
            if (meterAllocationCL == null) {
                break missingId;
            }

            id = R.id.mtrAllocationText;
            TextView mtrAllocationText = rootView.findViewById(id);
            if (mtrAllocationText == null) {
                break missingId;
            }

            id = R.id.mtrDisReconTxt;
            TextView mtrDisReconTxt = rootView.findViewById(id);
            if (mtrDisReconTxt == null) {
                break missingId;
            }

            id = R.id.mtrTextdcRc2;
            TextView mtrTextdcRc2 = rootView.findViewById(id);
            if (mtrTextdcRc2 == null) {
                break missingId;
            }

            id = R.id.mtrTextdcrc;
            TextView mtrTextdcrc = rootView.findViewById(id);
            if (mtrTextdcrc == null) {
                break missingId;
            }

            id = R.id.pkgApproval_CL;
            ConstraintLayout pkgApprovalCL = rootView.findViewById(id);
            if (pkgApprovalCL == null) {
                break missingId;
            }

            id = R.id.progress_horizontal;
            LinearProgressIndicator progressHorizontal = rootView.findViewById(id);
            if (progressHorizontal == null) {
                break missingId;
            }

            id = R.id.serviceRelease_CL;
            ConstraintLayout serviceReleaseCL = rootView.findViewById(id);
            if (serviceReleaseCL == null) {
                break missingId;
            }

            id = R.id.tv_estimationCount;
            TextView tvEstimationCount = rootView.findViewById(id);
            if (tvEstimationCount == null) {
                break missingId;
            }

            id = R.id.tv_mtrAllocationCount;
            TextView tvMtrAllocationCount = rootView.findViewById(id);
            if (tvMtrAllocationCount == null) {
                break missingId;
            }

            id = R.id.tv_pkgAppCount;
            TextView tvPkgAppCount = rootView.findViewById(id);
            if (tvPkgAppCount == null) {
                break missingId;
            }

            id = R.id.tv_serviceRelease;
            TextView tvServiceRelease = rootView.findViewById(id);
            if (tvServiceRelease == null) {
                break missingId;
            }

            id = R.id.txtServiceRelease;
            TextView txtServiceRelease = rootView.findViewById(id);
            if (txtServiceRelease == null) {
                break missingId;
            }

            // Reached only when all lookups returned non-null views; the view passed in must
            // itself be a ScrollView for the cast to succeed.
            return new FragmentNSCOptionsBinding((ScrollView) rootView, cLayout2, containerCL,
                    estimationAppCL, binding_header, mainCL, meterAllocationCL, mtrAllocationText,
                    mtrDisReconTxt, mtrTextdcRc2, mtrTextdcrc, pkgApprovalCL, progressHorizontal,
                    serviceReleaseCL, tvEstimationCount, tvMtrAllocationCount, tvPkgAppCount,
                    tvServiceRelease, txtServiceRelease);
        }
        // Only a break reaches this line, so id is the missing view's id. getResourceName turns it
        // into a package:id/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported as a NullPointerException whose message ends with the entry name,
        // such as id/tv_pkgAppCount.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
