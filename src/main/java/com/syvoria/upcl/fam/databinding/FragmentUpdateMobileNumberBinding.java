/*
 * Binds the views of the update-mobile-number screen layout to typed fields, so fragment code can
 * reach each widget without its own id lookups. Both inflate overloads read the layout from
 * resources, optionally add it to a parent, and then hand the root to bind. bind looks up every
 * required id in a fixed order and builds the instance only when all are found, else it throws
 * naming the first absent id. The header include gets its own nested LayoutHeaderBinding.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

/**
 * Generated ViewBinding class for {@code fragment_update_mobile_number.xml}.
 */
public final class FragmentUpdateMobileNumberBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; bind casts the inflated root to ScrollView, so the
     * layout's top element must be a ScrollView or bind fails with a ClassCastException after all
     * lookups succeed.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AutoCompleteTextView autvEmailMobile;

    @NonNull
    public final AutoCompleteTextView autvSearchBy;

    @NonNull
    public final ImageView btnLocation;

    @NonNull
    public final Button btnUpdateMobileNo;

    @NonNull
    public final CardView detailCV;

    @NonNull
    public final TextInputEditText etAccountNumber;

    @NonNull
    public final TextInputEditText etEmailMobile;

    @NonNull
    public final TextInputEditText etMobileNumberCons;

    /**
     * A nested binding for the included header layout rather than a raw view, so its child views
     * are reached through this object's own fields.
     */
    @NonNull
    public final LayoutHeaderBinding header;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LinearLayout llRow1;

    @NonNull
    public final LinearLayout llRow21;

    @NonNull
    public final MaterialRadioButton rbAccNo;

    @NonNull
    public final MaterialRadioButton rbMobileNo;

    @NonNull
    public final MaterialRadioButton rbMtrNo;

    @NonNull
    public final MaterialRadioButton rbScNo;

    /**
     * The group and its four radio buttons are bound as separate fields, so code can read the
     * checked id from the group or touch one button directly.
     */
    @NonNull
    public final RadioGroup rgSelectSearchOption;

    @NonNull
    public final LottieAnimationView searchloader;

    @NonNull
    public final TextInputLayout textFieldAcNo;

    @NonNull
    public final TextInputLayout textILSearchBy;

    @NonNull
    public final TextView textViewSearchBy;

    @NonNull
    public final TextView tvAccountNum;

    @NonNull
    public final TextView tvConsumerName;

    @NonNull
    public final TextView tvMeterNumber;

    /**
     * Typed as TextInputLayout despite its prefix, so text is read from or written to the edit
     * field it wraps, not to this view.
     */
    @NonNull
    public final TextInputLayout tvMobileNumber;

    @NonNull
    public final TextView tvServiceNumber;

    /**
     * Private, so bind is the only way to get an instance; it stores the references as given with
     * no null checks, because bind has already confirmed every one is present.
     */
    private FragmentUpdateMobileNumberBinding(@NonNull ScrollView rootView,
            @NonNull AutoCompleteTextView autvEmailMobile, @NonNull AutoCompleteTextView autvSearchBy,
            @NonNull ImageView btnLocation, @NonNull Button btnUpdateMobileNo, @NonNull CardView detailCV,
            @NonNull TextInputEditText etAccountNumber, @NonNull TextInputEditText etEmailMobile,
            @NonNull TextInputEditText etMobileNumberCons, @NonNull LayoutHeaderBinding header,
            @NonNull TextView headerText, @NonNull LinearLayout layout3, @NonNull LinearLayout llRow1,
            @NonNull LinearLayout llRow21, @NonNull MaterialRadioButton rbAccNo,
            @NonNull MaterialRadioButton rbMobileNo, @NonNull MaterialRadioButton rbMtrNo,
            @NonNull MaterialRadioButton rbScNo, @NonNull RadioGroup rgSelectSearchOption,
            @NonNull LottieAnimationView searchloader, @NonNull TextInputLayout textFieldAcNo,
            @NonNull TextInputLayout textILSearchBy, @NonNull TextView textViewSearchBy, @NonNull TextView tvAccountNum,
            @NonNull TextView tvConsumerName, @NonNull TextView tvMeterNumber, @NonNull TextInputLayout tvMobileNumber,
            @NonNull TextView tvServiceNumber) {
        this.rootView = rootView;
        this.autvEmailMobile = autvEmailMobile;
        this.autvSearchBy = autvSearchBy;
        this.btnLocation = btnLocation;
        this.btnUpdateMobileNo = btnUpdateMobileNo;
        this.detailCV = detailCV;
        this.etAccountNumber = etAccountNumber;
        this.etEmailMobile = etEmailMobile;
        this.etMobileNumberCons = etMobileNumberCons;
        this.header = header;
        this.headerText = headerText;
        this.layout3 = layout3;
        this.llRow1 = llRow1;
        this.llRow21 = llRow21;
        this.rbAccNo = rbAccNo;
        this.rbMobileNo = rbMobileNo;
        this.rbMtrNo = rbMtrNo;
        this.rbScNo = rbScNo;
        this.rgSelectSearchOption = rgSelectSearchOption;
        this.searchloader = searchloader;
        this.textFieldAcNo = textFieldAcNo;
        this.textILSearchBy = textILSearchBy;
        this.textViewSearchBy = textViewSearchBy;
        this.tvAccountNum = tvAccountNum;
        this.tvConsumerName = tvConsumerName;
        this.tvMeterNumber = tvMeterNumber;
        this.tvMobileNumber = tvMobileNumber;
        this.tvServiceNumber = tvServiceNumber;
    }

    /**
     * Returns the same ScrollView on every call; a fragment typically returns this from its
     * view-creation callback.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout root gets no LayoutParams from a container and the
     * result is left detached, for the caller to place.
     */
    @NonNull
    public static FragmentUpdateMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since it is used directly in addView;
     * with a null parent only the detached path works.
     */
    @NonNull
    public static FragmentUpdateMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, even when attaching, so the parent is used only to build
        // LayoutParams and the add is done explicitly below; the returned root is then the
        // layout's own top view, not the parent.
        View root = inflater.inflate(R.layout.fragment_update_mobile_number, parent, false);
        // Adding the view before bind means a failed lookup in bind still leaves the inflated view
        // attached to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the layout root, not the parent, so lookups search only this layout's
        // own tree.
        return bind(root);
    }

    /**
     * Can also be called on a view inflated elsewhere, as long as it is this layout's root and
     * holds every required id.
     */
    @NonNull
    public static FragmentUpdateMobileNumberBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, when a lookup fails, it still holds the id that was
        // being searched for.
        int id;
        // Any null lookup leaves this labelled block, skipping the rest and the return, and jumps
        // to the error below; lookups stop at the first missing view, so only one missing id is
        // ever reported.
        missingId: {
            id = R.id.autv_emailMobile;
            // findViewById searches the root and all its descendants, returning the first match in
            // tree order, so a duplicate id in the layout binds to whichever occurs first.
            AutoCompleteTextView autvEmailMobile = rootView.findViewById(id);
            if (autvEmailMobile == null) {
                break missingId;
            }

            id = R.id.autv_searchBy;
            AutoCompleteTextView autvSearchBy = rootView.findViewById(id);
            if (autvSearchBy == null) {
                break missingId;
            }

            id = R.id.btnLocation;
            ImageView btnLocation = rootView.findViewById(id);
            if (btnLocation == null) {
                break missingId;
            }

            id = R.id.btn_updateMobileNo;
            Button btnUpdateMobileNo = rootView.findViewById(id);
            if (btnUpdateMobileNo == null) {
                break missingId;
            }

            id = R.id.detail_CV;
            CardView detailCV = rootView.findViewById(id);
            if (detailCV == null) {
                break missingId;
            }

            id = R.id.et_accountNumber;
            TextInputEditText etAccountNumber = rootView.findViewById(id);
            if (etAccountNumber == null) {
                break missingId;
            }

            id = R.id.et_emailMobile;
            TextInputEditText etEmailMobile = rootView.findViewById(id);
            if (etEmailMobile == null) {
                break missingId;
            }

            id = R.id.et_mobileNumberCons;
            TextInputEditText etMobileNumberCons = rootView.findViewById(id);
            if (etMobileNumberCons == null) {
                break missingId;
            }

            // The header is first found as a plain View so its presence is checked like any other
            // id before a nested binding is built on it.
            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // The nested binding is built right away, before the remaining ids are checked, so its
            // own lookups run even if a later view of this layout proves to be missing.
            LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

            id = R.id.headerText;
            TextView headerText = rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.layout3;
            LinearLayout layout3 = rootView.findViewById(id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.ll_row1;
            LinearLayout llRow1 = rootView.findViewById(id);
            if (llRow1 == null) {
                break missingId;
            }

            id = R.id.ll_row21;
            LinearLayout llRow21 = rootView.findViewById(id);
            if (llRow21 == null) {
                break missingId;
            }

            id = R.id.rb_AccNo;
            MaterialRadioButton rbAccNo = rootView.findViewById(id);
            if (rbAccNo == null) {
                break missingId;
            }

            id = R.id.rb_MobileNo;
            MaterialRadioButton rbMobileNo = rootView.findViewById(id);
            if (rbMobileNo == null) {
                break missingId;
            }

            id = R.id.rb_MtrNo;
            MaterialRadioButton rbMtrNo = rootView.findViewById(id);
            if (rbMtrNo == null) {
                break missingId;
            }

            id = R.id.rb_ScNo;
            MaterialRadioButton rbScNo = rootView.findViewById(id);
            if (rbScNo == null) {
                break missingId;
            }

            id = R.id.rg_select_search_option;
            RadioGroup rgSelectSearchOption = rootView.findViewById(id);
            if (rgSelectSearchOption == null) {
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

            id = R.id.textIL_searchBy;
            TextInputLayout textILSearchBy = rootView.findViewById(id);
            if (textILSearchBy == null) {
                break missingId;
            }

            id = R.id.textView_searchBy;
            TextView textViewSearchBy = rootView.findViewById(id);
            if (textViewSearchBy == null) {
                break missingId;
            }

            id = R.id.tv_accountNum;
            TextView tvAccountNum = rootView.findViewById(id);
            if (tvAccountNum == null) {
                break missingId;
            }

            id = R.id.tv_consumerName;
            TextView tvConsumerName = rootView.findViewById(id);
            if (tvConsumerName == null) {
                break missingId;
            }

            id = R.id.tv_meterNumber;
            TextView tvMeterNumber = rootView.findViewById(id);
            if (tvMeterNumber == null) {
                break missingId;
            }

            id = R.id.tvMobileNumber;
            TextInputLayout tvMobileNumber = rootView.findViewById(id);
            if (tvMobileNumber == null) {
                break missingId;
            }

            id = R.id.tv_serviceNumber;
            TextView tvServiceNumber = rootView.findViewById(id);
            if (tvServiceNumber == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null; the cast to ScrollView comes
            // last, so a wrong root type is found only after all ids are present.
            return new FragmentUpdateMobileNumberBinding((ScrollView) rootView, autvEmailMobile, autvSearchBy,
                    btnLocation, btnUpdateMobileNo, detailCV, etAccountNumber, etEmailMobile, etMobileNumberCons,
                    headerBinding, headerText, layout3, llRow1, llRow21, rbAccNo, rbMobileNo, rbMtrNo, rbScNo,
                    rgSelectSearchOption, searchloader, textFieldAcNo, textILSearchBy, textViewSearchBy, tvAccountNum,
                    tvConsumerName, tvMeterNumber, tvMobileNumber, tvServiceNumber);
        }
        // Reached only by a break; getResourceName turns the failing int id into its full name,
        // for example a missing autv_searchBy gives a name of the form package:id/autv_searchBy.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses NullPointerException to report the absent view, so callers see the exact missing id
        // in the message instead of a later null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
