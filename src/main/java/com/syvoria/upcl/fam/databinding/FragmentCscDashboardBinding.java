/*
 * Binds the CSC dashboard layout's views to typed fields: two table rows, a table, a recycler
 * view, several labels, two image views, and a nested binding for an included header layout.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind resolves
 * each id in turn and throws, naming the first view it cannot find. The header view is wrapped in
 * its own binding during bind, so callers reach the header's views through header rather than
 * through a plain View.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

/**
 * The constructor is private, so an instance exists only after bind has found every view.
 */
public final class FragmentCscDashboardBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TableRow TableFirst;

    @NonNull
    public final TableRow TableTT;

    /**
     * Holds the binding built from the header view, not the view itself. The header's own views
     * are reached through this binding.
     */
    @NonNull
    public final LayoutHeaderBinding header;

    @NonNull
    public final TableLayout mainTable;

    @NonNull
    public final RecyclerView pendingCountRecyclerview;

    @NonNull
    public final TextView tvActivityName;

    @NonNull
    public final ImageView tvHideIV;

    @NonNull
    public final TextView tvNscLable;

    @NonNull
    public final TextView tvPendingCount;

    @NonNull
    public final ImageView tvShowIV;

    @NonNull
    public final TextView tvTotalNscCount;

    /**
     * Stores what bind found, without checks.
     */
    private FragmentCscDashboardBinding(@NonNull ScrollView rootView,
            @NonNull TableRow TableFirst, @NonNull TableRow TableTT,
            @NonNull LayoutHeaderBinding header, @NonNull TableLayout mainTable,
            @NonNull RecyclerView pendingCountRecyclerview, @NonNull TextView tvActivityName,
            @NonNull ImageView tvHideIV, @NonNull TextView tvNscLable,
            @NonNull TextView tvPendingCount, @NonNull ImageView tvShowIV,
            @NonNull TextView tvTotalNscCount) {
        this.rootView = rootView;
        this.TableFirst = TableFirst;
        this.TableTT = TableTT;
        this.header = header;
        this.mainTable = mainTable;
        this.pendingCountRecyclerview = pendingCountRecyclerview;
        this.tvActivityName = tvActivityName;
        this.tvHideIV = tvHideIV;
        this.tvNscLable = tvNscLable;
        this.tvPendingCount = tvPendingCount;
        this.tvShowIV = tvShowIV;
        this.tvTotalNscCount = tvTotalNscCount;
    }

    /**
     * Returns the ScrollView root. bind casts the root to that type, so the layout must have a
     * ScrollView at the top.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCscDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCscDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag sent to the inflater is always false. The parent only shapes the root's
        // layout params, and adding is done by hand below.
        View root = inflater.inflate(R.layout.fragment_csc_dashboard, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCscDashboardBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // The ids keep their underscores (Table_First) while the fields drop them
            // (TableFirst), so both spellings must be changed together when renaming.
            id = R.id.Table_First;
            TableRow TableFirst = rootView.findViewById(id);
            if (TableFirst == null) {
                break missingId;
            }

            id = R.id.Table_TT;
            TableRow TableTT = rootView.findViewById(id);
            if (TableTT == null) {
                break missingId;
            }

            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // The header view is handed to the header binding's own bind before the later views
            // are checked. If one of those later views is missing, this header binding is thrown
            // away with the rest.
            LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

            id = R.id.mainTable;
            TableLayout mainTable = rootView.findViewById(id);
            if (mainTable == null) {
                break missingId;
            }

            id = R.id.pendingCount_recyclerview;
            RecyclerView pendingCountRecyclerview = rootView.findViewById(id);
            if (pendingCountRecyclerview == null) {
                break missingId;
            }

            id = R.id.tv_ActivityName;
            TextView tvActivityName = rootView.findViewById(id);
            if (tvActivityName == null) {
                break missingId;
            }

            id = R.id.tv_hide_IV;
            ImageView tvHideIV = rootView.findViewById(id);
            if (tvHideIV == null) {
                break missingId;
            }

            id = R.id.tv_nsc_lable;
            TextView tvNscLable = rootView.findViewById(id);
            if (tvNscLable == null) {
                break missingId;
            }

            id = R.id.tv_pendingCount;
            TextView tvPendingCount = rootView.findViewById(id);
            if (tvPendingCount == null) {
                break missingId;
            }

            id = R.id.tv_Show_IV;
            ImageView tvShowIV = rootView.findViewById(id);
            if (tvShowIV == null) {
                break missingId;
            }

            id = R.id.tv_TotalNscCount;
            TextView tvTotalNscCount = rootView.findViewById(id);
            if (tvTotalNscCount == null) {
                break missingId;
            }

            // The root is cast to ScrollView here. A different root type fails with a
            // ClassCastException, not with the missing-view message.
            return new FragmentCscDashboardBinding((ScrollView) rootView, TableFirst, TableTT,
                    binding_header, mainTable, pendingCountRecyclerview, tvActivityName, tvHideIV,
                    tvNscLable, tvPendingCount, tvShowIV, tvTotalNscCount);
        }
        // id is the last id tried. For example, if every view up to mainTable is found but
        // pendingCount_recyclerview is not, id is R.id.pendingCount_recyclerview and the name ends
        // in id/pendingCount_recyclerview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
