/*
 * Binds the views of the R.layout.fragment_tod_disconnection tree to typed, final fields, so
 * calling code can reach each widget without doing its own lookups. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up each required id in a fixed sequence and stops at
 * the first one that yields null, turning that id into a NullPointerException that names the
 * resource. Only when every lookup succeeds does it call the private constructor. The finished
 * object holds no mutable state: its fields are final references into the one view tree, whose
 * root is reachable through getRoot.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Holds one final reference per bound widget, plus the root. Instances come only from bind,
 * because the constructor is private. Implementing ViewBinding lets code that works with any
 * binding ask for the root through getRoot without knowing this class.
 */
public final class FragmentTodDisconnectionBinding implements ViewBinding {
    /**
     * The root of the bound tree, kept private and handed out by getRoot. bind casts its argument
     * to ScrollView before storing it here, so the layout's top-level element must be a ScrollView
     * or a subclass of it. Otherwise binding ends in a ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Plain TextView fields. Like every public field here they are final and annotated NonNull,
     * and bind makes the annotation hold by refusing to build an instance when any lookup returns
     * null. Field names are camel-cased forms of the resource ids: for example
     * Cumm_reading_At_DiscBelowText is stored as CummReadingAtDiscBelowText, keeping the capital
     * first letter.
     */
    @NonNull
    public final TextView CummReadingAtDiscBelowText;

    @NonNull
    public final TextView CummReadingAtDiscText;

    @NonNull
    public final TextView CummulativeReadingText;

    /**
     * CardView containers. bind checks no parent-child relation between this card and any other
     * field; each field is an independent lookup in the same tree, so holding the card and holding
     * a widget shown on it are two separate references.
     */
    @NonNull
    public final CardView DisconDetailsCV;

    @NonNull
    public final TextView DisconnectionDetailsText;

    @NonNull
    public final TextView TODReadingAtDiscText;

    @NonNull
    public final CardView TODReadingsDetailsCV;

    /**
     * Declared as AutoCompleteTextView, the class that bind's lookups must find under autv_disMode
     * and autv_mtr_status. A view under either id that is neither this class nor a subclass fails
     * the implicit cast during the lookup with a ClassCastException, not the missing-view
     * exception.
     */
    @NonNull
    public final AutoCompleteTextView autvDisMode;

    @NonNull
    public final AutoCompleteTextView autvMtrStatus;

    /**
     * Typed as the neumorphism library's NeumorphButton, so the layout must place that button
     * class, or a subclass, under btn_save. A plain Button there would fail the cast when bind
     * looks it up.
     */
    @NonNull
    public final NeumorphButton btnSave;

    /**
     * ConstraintLayout references, together with containerAfterStatusCL and the two cummReading
     * layouts below. Calling code can change their visibility or children through these fields
     * without repeating a findViewById search.
     */
    @NonNull
    public final ConstraintLayout cameraCL;

    /**
     * Typed as CheckBox, so its checked state can be read straight from this field. bind only
     * requires that the id cb_mtrNoMismatch exist in the tree with a CheckBox there.
     */
    @NonNull
    public final CheckBox cbMtrNoMismatch;

    @NonNull
    public final ConstraintLayout containerAfterStatusCL;

    @NonNull
    public final CardView cumReadingsDetailsCV;

    @NonNull
    public final ConstraintLayout cummReadingLL;

    @NonNull
    public final ConstraintLayout cummReadingWithoutMFLL;

    @NonNull
    public final CardView detailCV;

    /**
     * The etCu fields are TextInputEditText inputs looked up by et_cu_kva, et_cu_kvah, et_cu_kw
     * and et_cu_kwh. Text is read from these edit fields, while error and hint APIs belong to
     * TextInputLayout, a different class held in the textIL and textField fields.
     */
    @NonNull
    public final TextInputEditText etCuKva;

    @NonNull
    public final TextInputEditText etCuKvah;

    @NonNull
    public final TextInputEditText etCuKw;

    @NonNull
    public final TextInputEditText etCuKwh;

    /**
     * Looked up from et_disconDate. bind checks only that a TextInputEditText is present there; it
     * applies no format or content rule to the text it holds.
     */
    @NonNull
    public final TextInputEditText etDisconDate;

    /**
     * Bound from et_enteredMtrNumber. Like every field here it is captured once at bind time, so
     * if calling code later replaces this widget in the tree, the field still points at the old
     * view.
     */
    @NonNull
    public final TextInputEditText etEnteredMtrNumber;

    /**
     * The etKva fields follow one naming scheme: a suffix EP, MP, NH or OP, each with a Net twin,
     * plus etKvaNet with no suffix. Each is a separate id and a separate lookup. Adding a suffix
     * means a new layout id, a new field, a constructor parameter, an assignment and a lookup in
     * bind, with the constructor call's arguments kept in parameter order.
     */
    @NonNull
    public final TextInputEditText etKvaEP;

    @NonNull
    public final TextInputEditText etKvaEPNet;

    @NonNull
    public final TextInputEditText etKvaMP;

    @NonNull
    public final TextInputEditText etKvaMPNet;

    @NonNull
    public final TextInputEditText etKvaNH;

    @NonNull
    public final TextInputEditText etKvaNHNet;

    @NonNull
    public final TextInputEditText etKvaNet;

    @NonNull
    public final TextInputEditText etKvaOP;

    @NonNull
    public final TextInputEditText etKvaOPNet;

    /**
     * The etKvah fields repeat the etKva scheme with kvah ids, from et_kvah_EP to et_kvah_OP_net
     * plus et_kvah_net. All of them are TextInputEditText, so two of them swapped by mistake in
     * the constructor call would still compile.
     */
    @NonNull
    public final TextInputEditText etKvahEP;

    @NonNull
    public final TextInputEditText etKvahEPNet;

    @NonNull
    public final TextInputEditText etKvahMP;

    @NonNull
    public final TextInputEditText etKvahMPNet;

    @NonNull
    public final TextInputEditText etKvahNH;

    @NonNull
    public final TextInputEditText etKvahNHNet;

    @NonNull
    public final TextInputEditText etKvahNet;

    @NonNull
    public final TextInputEditText etKvahOP;

    @NonNull
    public final TextInputEditText etKvahOPNet;

    /**
     * Bound from et_kw_net. Unlike the kva, kvah and kwh groups, etKwNet has no EP, MP, NH or OP
     * siblings among the fields.
     */
    @NonNull
    public final TextInputEditText etKwNet;

    /**
     * The etKwh fields complete the third suffix series. They are bound from et_kwh_EP through
     * et_kwh_OP_net and et_kwh_net, in the same pattern as the kva and kvah groups above.
     */
    @NonNull
    public final TextInputEditText etKwhEP;

    @NonNull
    public final TextInputEditText etKwhEPNet;

    @NonNull
    public final TextInputEditText etKwhMP;

    @NonNull
    public final TextInputEditText etKwhMPNet;

    @NonNull
    public final TextInputEditText etKwhNH;

    @NonNull
    public final TextInputEditText etKwhNHNet;

    @NonNull
    public final TextInputEditText etKwhNet;

    @NonNull
    public final TextInputEditText etKwhOP;

    @NonNull
    public final TextInputEditText etKwhOPNet;

    /**
     * etMdKva and etMdKw come from et_md_kva and et_md_kw. The TextInputLayout fields with
     * matching names, textILMdKva and textILMdKw, are looked up separately.
     */
    @NonNull
    public final TextInputEditText etMdKva;

    @NonNull
    public final TextInputEditText etMdKw;

    /**
     * Bound from et_mf. The layout field with the matching name is textILMf. Neither lookup
     * depends on the other, so bind succeeds even if the two are not nested in the layout.
     */
    @NonNull
    public final TextInputEditText etMf;

    /**
     * The input from et_remarks_dnd. Its counterpart by name is textFieldRemarksDnd, one of the
     * two layouts named with the textField prefix rather than textIL.
     */
    @NonNull
    public final TextInputEditText etRemarksDnd;

    /**
     * Not a view but a nested binding: bind finds the view under R.id.header, passes it to
     * LayoutHeaderBinding.bind and stores the returned object. Widgets in that part of the tree
     * are reached through this field's own members, not through fields of this class.
     */
    @NonNull
    public final LayoutHeaderBinding header;

    /**
     * An ImageView bound from img_existingMtr. The field and the tree share the same object, so
     * setting an image through this field changes the view on screen directly.
     */
    @NonNull
    public final ImageView imgExistingMtr;

    /**
     * LinearLayout references from layout3 and ll_row21, named as they stand in the layout ids.
     */
    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LinearLayout llRow21;

    /**
     * The ConstraintLayout under mainContent_CL. bind's lookup searches the whole subtree of
     * rootView, so this layout may sit at any depth under the ScrollView.
     */
    @NonNull
    public final ConstraintLayout mainContentCL;

    /**
     * Despite the name, this is a ProgressBar widget inside the layout, not a dialog window.
     * Showing or hiding it is a visibility change on this view.
     */
    @NonNull
    public final ProgressBar progressDialog;

    /**
     * statusDisMode and textILDisMode are two different TextInputLayout fields from two different
     * ids, status_disMode and textIL_disMode. Changing one does not affect the other.
     */
    @NonNull
    public final TextInputLayout statusDisMode;

    /**
     * The two textField layouts, from textField_enteredMtrNumber and textField_remarks_dnd, share
     * the TextInputLayout type with the textIL series below. Only their ids follow a different
     * naming.
     */
    @NonNull
    public final TextInputLayout textFieldEnteredMtrNumber;

    @NonNull
    public final TextInputLayout textFieldRemarksDnd;

    /**
     * The textIL fields are TextInputLayout wrappers, on which helper text, hints and error
     * messages are set. No TextInputEditText field in this class carries Cmd in its name. Any edit
     * text inside the Cmd layouts is therefore reached through the layout itself, for example with
     * TextInputLayout.getEditText.
     */
    @NonNull
    public final TextInputLayout textILCmdKva;

    @NonNull
    public final TextInputLayout textILCmdKvaNet;

    @NonNull
    public final TextInputLayout textILCmdKw;

    @NonNull
    public final TextInputLayout textILCmdKwNet;

    @NonNull
    public final TextInputLayout textILDisMode;

    @NonNull
    public final TextInputLayout textILDisconDate;

    /**
     * textILKvaEP through textILKvaOPNet follow the same EP, MP, NH and OP suffixes, each with a
     * Net twin, as the etKva edit texts. Each comes from its own textIL id.
     */
    @NonNull
    public final TextInputLayout textILKvaEP;

    @NonNull
    public final TextInputLayout textILKvaEPNet;

    @NonNull
    public final TextInputLayout textILKvaMP;

    @NonNull
    public final TextInputLayout textILKvaMPNet;

    @NonNull
    public final TextInputLayout textILKvaNH;

    @NonNull
    public final TextInputLayout textILKvaNHNet;

    @NonNull
    public final TextInputLayout textILKvaOP;

    @NonNull
    public final TextInputLayout textILKvaOPNet;

    /**
     * textILKvah and textILKwh carry no suffix, unlike the rest of their series. They are bound
     * from textIL_kvah and textIL_kwh.
     */
    @NonNull
    public final TextInputLayout textILKvah;

    /**
     * The suffixed textILKvah and textILKwh fields mirror the EP, MP, NH, OP and Net names of the
     * etKvah and etKwh edit texts, each bound from its own textIL id.
     */
    @NonNull
    public final TextInputLayout textILKvahEP;

    @NonNull
    public final TextInputLayout textILKvahEPNet;

    @NonNull
    public final TextInputLayout textILKvahMP;

    @NonNull
    public final TextInputLayout textILKvahMPNet;

    @NonNull
    public final TextInputLayout textILKvahNH;

    @NonNull
    public final TextInputLayout textILKvahNHNet;

    @NonNull
    public final TextInputLayout textILKvahNet;

    @NonNull
    public final TextInputLayout textILKvahOP;

    @NonNull
    public final TextInputLayout textILKvahOPNet;

    @NonNull
    public final TextInputLayout textILKwh;

    @NonNull
    public final TextInputLayout textILKwhEP;

    @NonNull
    public final TextInputLayout textILKwhEPNet;

    @NonNull
    public final TextInputLayout textILKwhMP;

    @NonNull
    public final TextInputLayout textILKwhMPNet;

    @NonNull
    public final TextInputLayout textILKwhNH;

    @NonNull
    public final TextInputLayout textILKwhNHNet;

    @NonNull
    public final TextInputLayout textILKwhNet;

    @NonNull
    public final TextInputLayout textILKwhOP;

    @NonNull
    public final TextInputLayout textILKwhOPNet;

    /**
     * textILMdKva, textILMdKw and textILMf close the layout series. Like all textIL fields they
     * are TextInputLayout, so their error, hint and helper text are set here rather than on the et
     * fields.
     */
    @NonNull
    public final TextInputLayout textILMdKva;

    @NonNull
    public final TextInputLayout textILMdKw;

    @NonNull
    public final TextInputLayout textILMf;

    /**
     * Bound from todReadingText, an id separate from TOD_reading_At_DiscText. The fields
     * todReadingText and TODReadingAtDiscText have similar names but point at two different views.
     */
    @NonNull
    public final TextView todReadingText;

    /**
     * The tv fields are TextViews; most end in Dnd, after the _dnd ids they come from. Each is
     * independent of the others, so setting text on one never touches another.
     */
    @NonNull
    public final TextView tvAddressDnd;

    @NonNull
    public final TextView tvAtDisNetCon;

    @NonNull
    public final TextView tvBillAmountDnd;

    @NonNull
    public final TextView tvBillIssueDateDnd;

    @NonNull
    public final TextView tvCategoryDnd;

    @NonNull
    public final TextView tvConsumerNameDnd;

    /**
     * tvConsumerNum, from tv_consumerNum, and txtConNum, from txt_conNum, are two different
     * TextViews. bind requires both ids.
     */
    @NonNull
    public final TextView tvConsumerNum;

    @NonNull
    public final TextView tvLoadDnd;

    @NonNull
    public final TextView tvMtrCapacityDnd;

    @NonNull
    public final TextView tvMtrMakeDnd;

    @NonNull
    public final TextView tvMtrNumberDnd;

    @NonNull
    public final TextView tvMtrStatusDnd;

    @NonNull
    public final TextView tvNoticeDateDnd;

    @NonNull
    public final TextView tvNoticeNumberDnd;

    @NonNull
    public final TextView tvPhaseDnd;

    @NonNull
    public final TextView txtConNum;

    /**
     * Stores each found view. It is private, so instances exist only after bind has checked every
     * id. Parameters are positional and many share a type, so bind's argument list must follow
     * exactly this order. A swapped pair of TextInputEditText arguments would compile and silently
     * bind the wrong widget to a field.
     */
    private FragmentTodDisconnectionBinding(@NonNull ScrollView rootView,
        @NonNull TextView CummReadingAtDiscBelowText, @NonNull TextView CummReadingAtDiscText,
        @NonNull TextView CummulativeReadingText, @NonNull CardView DisconDetailsCV,
        @NonNull TextView DisconnectionDetailsText, @NonNull TextView TODReadingAtDiscText,
        @NonNull CardView TODReadingsDetailsCV, @NonNull AutoCompleteTextView autvDisMode,
        @NonNull AutoCompleteTextView autvMtrStatus, @NonNull NeumorphButton btnSave,
        @NonNull ConstraintLayout cameraCL, @NonNull CheckBox cbMtrNoMismatch,
        @NonNull ConstraintLayout containerAfterStatusCL, @NonNull CardView cumReadingsDetailsCV,
        @NonNull ConstraintLayout cummReadingLL,
        @NonNull ConstraintLayout cummReadingWithoutMFLL, @NonNull CardView detailCV,
        @NonNull TextInputEditText etCuKva, @NonNull TextInputEditText etCuKvah,
        @NonNull TextInputEditText etCuKw, @NonNull TextInputEditText etCuKwh,
        @NonNull TextInputEditText etDisconDate, @NonNull TextInputEditText etEnteredMtrNumber,
        @NonNull TextInputEditText etKvaEP, @NonNull TextInputEditText etKvaEPNet,
        @NonNull TextInputEditText etKvaMP, @NonNull TextInputEditText etKvaMPNet,
        @NonNull TextInputEditText etKvaNH, @NonNull TextInputEditText etKvaNHNet,
        @NonNull TextInputEditText etKvaNet, @NonNull TextInputEditText etKvaOP,
        @NonNull TextInputEditText etKvaOPNet, @NonNull TextInputEditText etKvahEP,
        @NonNull TextInputEditText etKvahEPNet, @NonNull TextInputEditText etKvahMP,
        @NonNull TextInputEditText etKvahMPNet, @NonNull TextInputEditText etKvahNH,
        @NonNull TextInputEditText etKvahNHNet, @NonNull TextInputEditText etKvahNet,
        @NonNull TextInputEditText etKvahOP, @NonNull TextInputEditText etKvahOPNet,
        @NonNull TextInputEditText etKwNet, @NonNull TextInputEditText etKwhEP,
        @NonNull TextInputEditText etKwhEPNet, @NonNull TextInputEditText etKwhMP,
        @NonNull TextInputEditText etKwhMPNet, @NonNull TextInputEditText etKwhNH,
        @NonNull TextInputEditText etKwhNHNet, @NonNull TextInputEditText etKwhNet,
        @NonNull TextInputEditText etKwhOP, @NonNull TextInputEditText etKwhOPNet,
        @NonNull TextInputEditText etMdKva, @NonNull TextInputEditText etMdKw,
        @NonNull TextInputEditText etMf, @NonNull TextInputEditText etRemarksDnd,
        @NonNull LayoutHeaderBinding header, @NonNull ImageView imgExistingMtr,
        @NonNull LinearLayout layout3, @NonNull LinearLayout llRow21,
        @NonNull ConstraintLayout mainContentCL, @NonNull ProgressBar progressDialog,
        @NonNull TextInputLayout statusDisMode, @NonNull TextInputLayout textFieldEnteredMtrNumber,
        @NonNull TextInputLayout textFieldRemarksDnd, @NonNull TextInputLayout textILCmdKva,
        @NonNull TextInputLayout textILCmdKvaNet, @NonNull TextInputLayout textILCmdKw,
        @NonNull TextInputLayout textILCmdKwNet, @NonNull TextInputLayout textILDisMode,
        @NonNull TextInputLayout textILDisconDate, @NonNull TextInputLayout textILKvaEP,
        @NonNull TextInputLayout textILKvaEPNet, @NonNull TextInputLayout textILKvaMP,
        @NonNull TextInputLayout textILKvaMPNet, @NonNull TextInputLayout textILKvaNH,
        @NonNull TextInputLayout textILKvaNHNet, @NonNull TextInputLayout textILKvaOP,
        @NonNull TextInputLayout textILKvaOPNet, @NonNull TextInputLayout textILKvah,
        @NonNull TextInputLayout textILKvahEP, @NonNull TextInputLayout textILKvahEPNet,
        @NonNull TextInputLayout textILKvahMP, @NonNull TextInputLayout textILKvahMPNet,
        @NonNull TextInputLayout textILKvahNH, @NonNull TextInputLayout textILKvahNHNet,
        @NonNull TextInputLayout textILKvahNet, @NonNull TextInputLayout textILKvahOP,
        @NonNull TextInputLayout textILKvahOPNet, @NonNull TextInputLayout textILKwh,
        @NonNull TextInputLayout textILKwhEP, @NonNull TextInputLayout textILKwhEPNet,
        @NonNull TextInputLayout textILKwhMP, @NonNull TextInputLayout textILKwhMPNet,
        @NonNull TextInputLayout textILKwhNH, @NonNull TextInputLayout textILKwhNHNet,
        @NonNull TextInputLayout textILKwhNet, @NonNull TextInputLayout textILKwhOP,
        @NonNull TextInputLayout textILKwhOPNet, @NonNull TextInputLayout textILMdKva,
        @NonNull TextInputLayout textILMdKw, @NonNull TextInputLayout textILMf,
        @NonNull TextView todReadingText, @NonNull TextView tvAddressDnd,
        @NonNull TextView tvAtDisNetCon, @NonNull TextView tvBillAmountDnd,
        @NonNull TextView tvBillIssueDateDnd, @NonNull TextView tvCategoryDnd,
        @NonNull TextView tvConsumerNameDnd, @NonNull TextView tvConsumerNum,
        @NonNull TextView tvLoadDnd, @NonNull TextView tvMtrCapacityDnd,
        @NonNull TextView tvMtrMakeDnd, @NonNull TextView tvMtrNumberDnd,
        @NonNull TextView tvMtrStatusDnd, @NonNull TextView tvNoticeDateDnd,
        @NonNull TextView tvNoticeNumberDnd, @NonNull TextView tvPhaseDnd,
        @NonNull TextView txtConNum) {
        // Plain assignments with no checks: the NonNull guarantee rests entirely on bind having
        // rejected null lookups before calling this constructor.
        this.rootView = rootView;
        this.CummReadingAtDiscBelowText = CummReadingAtDiscBelowText;
        this.CummReadingAtDiscText = CummReadingAtDiscText;
        this.CummulativeReadingText = CummulativeReadingText;
        this.DisconDetailsCV = DisconDetailsCV;
        this.DisconnectionDetailsText = DisconnectionDetailsText;
        this.TODReadingAtDiscText = TODReadingAtDiscText;
        this.TODReadingsDetailsCV = TODReadingsDetailsCV;
        this.autvDisMode = autvDisMode;
        this.autvMtrStatus = autvMtrStatus;
        this.btnSave = btnSave;
        this.cameraCL = cameraCL;
        this.cbMtrNoMismatch = cbMtrNoMismatch;
        this.containerAfterStatusCL = containerAfterStatusCL;
        this.cumReadingsDetailsCV = cumReadingsDetailsCV;
        this.cummReadingLL = cummReadingLL;
        this.cummReadingWithoutMFLL = cummReadingWithoutMFLL;
        this.detailCV = detailCV;
        this.etCuKva = etCuKva;
        this.etCuKvah = etCuKvah;
        this.etCuKw = etCuKw;
        this.etCuKwh = etCuKwh;
        this.etDisconDate = etDisconDate;
        this.etEnteredMtrNumber = etEnteredMtrNumber;
        this.etKvaEP = etKvaEP;
        this.etKvaEPNet = etKvaEPNet;
        this.etKvaMP = etKvaMP;
        this.etKvaMPNet = etKvaMPNet;
        this.etKvaNH = etKvaNH;
        this.etKvaNHNet = etKvaNHNet;
        this.etKvaNet = etKvaNet;
        this.etKvaOP = etKvaOP;
        this.etKvaOPNet = etKvaOPNet;
        this.etKvahEP = etKvahEP;
        this.etKvahEPNet = etKvahEPNet;
        this.etKvahMP = etKvahMP;
        this.etKvahMPNet = etKvahMPNet;
        this.etKvahNH = etKvahNH;
        this.etKvahNHNet = etKvahNHNet;
        this.etKvahNet = etKvahNet;
        this.etKvahOP = etKvahOP;
        this.etKvahOPNet = etKvahOPNet;
        this.etKwNet = etKwNet;
        this.etKwhEP = etKwhEP;
        this.etKwhEPNet = etKwhEPNet;
        this.etKwhMP = etKwhMP;
        this.etKwhMPNet = etKwhMPNet;
        this.etKwhNH = etKwhNH;
        this.etKwhNHNet = etKwhNHNet;
        this.etKwhNet = etKwhNet;
        this.etKwhOP = etKwhOP;
        this.etKwhOPNet = etKwhOPNet;
        this.etMdKva = etMdKva;
        this.etMdKw = etMdKw;
        this.etMf = etMf;
        this.etRemarksDnd = etRemarksDnd;
        // Stores the nested binding built in bind, not the raw header view.
        this.header = header;
        this.imgExistingMtr = imgExistingMtr;
        this.layout3 = layout3;
        this.llRow21 = llRow21;
        this.mainContentCL = mainContentCL;
        this.progressDialog = progressDialog;
        this.statusDisMode = statusDisMode;
        this.textFieldEnteredMtrNumber = textFieldEnteredMtrNumber;
        this.textFieldRemarksDnd = textFieldRemarksDnd;
        this.textILCmdKva = textILCmdKva;
        this.textILCmdKvaNet = textILCmdKvaNet;
        this.textILCmdKw = textILCmdKw;
        this.textILCmdKwNet = textILCmdKwNet;
        this.textILDisMode = textILDisMode;
        this.textILDisconDate = textILDisconDate;
        this.textILKvaEP = textILKvaEP;
        this.textILKvaEPNet = textILKvaEPNet;
        this.textILKvaMP = textILKvaMP;
        this.textILKvaMPNet = textILKvaMPNet;
        this.textILKvaNH = textILKvaNH;
        this.textILKvaNHNet = textILKvaNHNet;
        this.textILKvaOP = textILKvaOP;
        this.textILKvaOPNet = textILKvaOPNet;
        this.textILKvah = textILKvah;
        this.textILKvahEP = textILKvahEP;
        this.textILKvahEPNet = textILKvahEPNet;
        this.textILKvahMP = textILKvahMP;
        this.textILKvahMPNet = textILKvahMPNet;
        this.textILKvahNH = textILKvahNH;
        this.textILKvahNHNet = textILKvahNHNet;
        this.textILKvahNet = textILKvahNet;
        this.textILKvahOP = textILKvahOP;
        this.textILKvahOPNet = textILKvahOPNet;
        this.textILKwh = textILKwh;
        this.textILKwhEP = textILKwhEP;
        this.textILKwhEPNet = textILKwhEPNet;
        this.textILKwhMP = textILKwhMP;
        this.textILKwhMPNet = textILKwhMPNet;
        this.textILKwhNH = textILKwhNH;
        this.textILKwhNHNet = textILKwhNHNet;
        this.textILKwhNet = textILKwhNet;
        this.textILKwhOP = textILKwhOP;
        this.textILKwhOPNet = textILKwhOPNet;
        this.textILMdKva = textILMdKva;
        this.textILMdKw = textILMdKw;
        this.textILMf = textILMf;
        this.todReadingText = todReadingText;
        this.tvAddressDnd = tvAddressDnd;
        this.tvAtDisNetCon = tvAtDisNetCon;
        this.tvBillAmountDnd = tvBillAmountDnd;
        this.tvBillIssueDateDnd = tvBillIssueDateDnd;
        this.tvCategoryDnd = tvCategoryDnd;
        this.tvConsumerNameDnd = tvConsumerNameDnd;
        this.tvConsumerNum = tvConsumerNum;
        this.tvLoadDnd = tvLoadDnd;
        this.tvMtrCapacityDnd = tvMtrCapacityDnd;
        this.tvMtrMakeDnd = tvMtrMakeDnd;
        this.tvMtrNumberDnd = tvMtrNumberDnd;
        this.tvMtrStatusDnd = tvMtrStatusDnd;
        this.tvNoticeDateDnd = tvNoticeDateDnd;
        this.tvNoticeNumberDnd = tvNoticeNumberDnd;
        this.tvPhaseDnd = tvPhaseDnd;
        this.txtConNum = txtConNum;
    }

    /**
     * Satisfies ViewBinding with a covariant ScrollView return type. Callers of this class get the
     * root typed as ScrollView without a cast, while code using the ViewBinding interface still
     * sees a View.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
     * and the root is not attached anywhere. The caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static FragmentTodDisconnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one call. When attachToParent is true, parent must be
     * non-null, because the root is added with parent.addView after inflation.
     */
    @NonNull
    public static FragmentTodDisconnectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching is requested. The parent is
        // still given so the root's layout attributes produce LayoutParams that suit it, and the
        // actual attaching happens one step later. This also keeps the returned view the layout
        // root, since inflating with attachToRoot true would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_tod_disconnection, parent, false);
        // Attaching happens after inflation but before bind, so the views are already in the
        // parent's hierarchy when the lookups run. bind searches only under root, so the outcome
        // of the lookups is the same either way.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind may throw if the inflated layout lacks a required id. In that case, with
        // attachToParent true, the root has already been added to parent by the time the exception
        // propagates.
        return bind(root);
    }

    /**
     * Builds a binding from an existing tree. rootView must be a ScrollView and must contain every
     * required id somewhere in its subtree. Otherwise bind throws either a ClassCastException or a
     * NullPointerException naming the first missing id, and returns no instance.
     */
    @NonNull
    public static FragmentTodDisconnectionBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so that when a lookup fails it already holds the id that
        // failed. The error message after the block depends on this order.
        int id;
        // A labeled block used as a single exit for every failed lookup: break missingId skips the
        // remaining lookups and the return, landing on the error code after the block. The label
        // has the same spelling as the String declared after the block, which Java allows because
        // labels and variables live in separate namespaces.
        missingId: {
            // Lookups run one by one in this fixed order, and only the first missing id is
            // reported. Example: if both et_kwh_OP and tv_Phase_dnd were absent, the lookup of
            // et_kwh_OP would break out first, so the message names et_kwh_OP and the later id is
            // never checked.
            id = R.id.Cumm_reading_At_DiscBelowText;
            // findViewById searches rootView and all its descendants and returns the first match.
            // If the layout uses an id twice, this field gets whichever view the search reaches
            // first.
            TextView CummReadingAtDiscBelowText = rootView.findViewById(id);
            if (CummReadingAtDiscBelowText == null) {
                break missingId;
            }

            id = R.id.Cumm_reading_At_DiscText;
            TextView CummReadingAtDiscText = rootView.findViewById(id);
            if (CummReadingAtDiscText == null) {
                break missingId;
            }

            id = R.id.CummulativeReadingText;
            TextView CummulativeReadingText = rootView.findViewById(id);
            if (CummulativeReadingText == null) {
                break missingId;
            }

            id = R.id.DisconDetails_CV;
            CardView DisconDetailsCV = rootView.findViewById(id);
            if (DisconDetailsCV == null) {
                break missingId;
            }

            id = R.id.DisconnectionDetailsText;
            TextView DisconnectionDetailsText = rootView.findViewById(id);
            if (DisconnectionDetailsText == null) {
                break missingId;
            }

            id = R.id.TOD_reading_At_DiscText;
            TextView TODReadingAtDiscText = rootView.findViewById(id);
            if (TODReadingAtDiscText == null) {
                break missingId;
            }

            id = R.id.TOD_readingsDetails_CV;
            CardView TODReadingsDetailsCV = rootView.findViewById(id);
            if (TODReadingsDetailsCV == null) {
                break missingId;
            }

            id = R.id.autv_disMode;
            AutoCompleteTextView autvDisMode = rootView.findViewById(id);
            if (autvDisMode == null) {
                break missingId;
            }

            id = R.id.autv_mtr_status;
            AutoCompleteTextView autvMtrStatus = rootView.findViewById(id);
            if (autvMtrStatus == null) {
                break missingId;
            }

            // The generic findViewById result is cast to NeumorphButton by this assignment. A view
            // of another class under btn_save throws ClassCastException here, which the null check
            // below never sees.
            id = R.id.btn_save;
            NeumorphButton btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.cameraCL;
            ConstraintLayout cameraCL = rootView.findViewById(id);
            if (cameraCL == null) {
                break missingId;
            }

            id = R.id.cb_mtrNoMismatch;
            CheckBox cbMtrNoMismatch = rootView.findViewById(id);
            if (cbMtrNoMismatch == null) {
                break missingId;
            }

            id = R.id.container_after_statusCL;
            ConstraintLayout containerAfterStatusCL = rootView.findViewById(id);
            if (containerAfterStatusCL == null) {
                break missingId;
            }

            id = R.id.cum_readingsDetails_CV;
            CardView cumReadingsDetailsCV = rootView.findViewById(id);
            if (cumReadingsDetailsCV == null) {
                break missingId;
            }

            id = R.id.cummReading_LL;
            ConstraintLayout cummReadingLL = rootView.findViewById(id);
            if (cummReadingLL == null) {
                break missingId;
            }

            id = R.id.cummReadingWithoutMF_LL;
            ConstraintLayout cummReadingWithoutMFLL = rootView.findViewById(id);
            if (cummReadingWithoutMFLL == null) {
                break missingId;
            }

            id = R.id.detailCV;
            CardView detailCV = rootView.findViewById(id);
            if (detailCV == null) {
                break missingId;
            }

            // Each et lookup pairs a snake_case id with a camelCase local, for example et_cu_kva
            // with etCuKva. An id renamed in the layout no longer matches the R.id constant
            // referenced here, so the constant and this lookup must change together.
            id = R.id.et_cu_kva;
            TextInputEditText etCuKva = rootView.findViewById(id);
            if (etCuKva == null) {
                break missingId;
            }

            id = R.id.et_cu_kvah;
            TextInputEditText etCuKvah = rootView.findViewById(id);
            if (etCuKvah == null) {
                break missingId;
            }

            id = R.id.et_cu_kw;
            TextInputEditText etCuKw = rootView.findViewById(id);
            if (etCuKw == null) {
                break missingId;
            }

            id = R.id.et_cu_kwh;
            TextInputEditText etCuKwh = rootView.findViewById(id);
            if (etCuKwh == null) {
                break missingId;
            }

            id = R.id.et_disconDate;
            TextInputEditText etDisconDate = rootView.findViewById(id);
            if (etDisconDate == null) {
                break missingId;
            }

            id = R.id.et_enteredMtrNumber;
            TextInputEditText etEnteredMtrNumber = rootView.findViewById(id);
            if (etEnteredMtrNumber == null) {
                break missingId;
            }

            id = R.id.et_kva_EP;
            TextInputEditText etKvaEP = rootView.findViewById(id);
            if (etKvaEP == null) {
                break missingId;
            }

            id = R.id.et_kva_EP_net;
            TextInputEditText etKvaEPNet = rootView.findViewById(id);
            if (etKvaEPNet == null) {
                break missingId;
            }

            id = R.id.et_kva_MP;
            TextInputEditText etKvaMP = rootView.findViewById(id);
            if (etKvaMP == null) {
                break missingId;
            }

            id = R.id.et_kva_MP_net;
            TextInputEditText etKvaMPNet = rootView.findViewById(id);
            if (etKvaMPNet == null) {
                break missingId;
            }

            id = R.id.et_kva_NH;
            TextInputEditText etKvaNH = rootView.findViewById(id);
            if (etKvaNH == null) {
                break missingId;
            }

            id = R.id.et_kva_NH_net;
            TextInputEditText etKvaNHNet = rootView.findViewById(id);
            if (etKvaNHNet == null) {
                break missingId;
            }

            id = R.id.et_kva_net;
            TextInputEditText etKvaNet = rootView.findViewById(id);
            if (etKvaNet == null) {
                break missingId;
            }

            id = R.id.et_kva_OP;
            TextInputEditText etKvaOP = rootView.findViewById(id);
            if (etKvaOP == null) {
                break missingId;
            }

            id = R.id.et_kva_OP_net;
            TextInputEditText etKvaOPNet = rootView.findViewById(id);
            if (etKvaOPNet == null) {
                break missingId;
            }

            id = R.id.et_kvah_EP;
            TextInputEditText etKvahEP = rootView.findViewById(id);
            if (etKvahEP == null) {
                break missingId;
            }

            id = R.id.et_kvah_EP_net;
            TextInputEditText etKvahEPNet = rootView.findViewById(id);
            if (etKvahEPNet == null) {
                break missingId;
            }

            id = R.id.et_kvah_MP;
            TextInputEditText etKvahMP = rootView.findViewById(id);
            if (etKvahMP == null) {
                break missingId;
            }

            id = R.id.et_kvah_MP_net;
            TextInputEditText etKvahMPNet = rootView.findViewById(id);
            if (etKvahMPNet == null) {
                break missingId;
            }

            id = R.id.et_kvah_NH;
            TextInputEditText etKvahNH = rootView.findViewById(id);
            if (etKvahNH == null) {
                break missingId;
            }

            id = R.id.et_kvah_NH_net;
            TextInputEditText etKvahNHNet = rootView.findViewById(id);
            if (etKvahNHNet == null) {
                break missingId;
            }

            id = R.id.et_kvah_net;
            TextInputEditText etKvahNet = rootView.findViewById(id);
            if (etKvahNet == null) {
                break missingId;
            }

            id = R.id.et_kvah_OP;
            TextInputEditText etKvahOP = rootView.findViewById(id);
            if (etKvahOP == null) {
                break missingId;
            }

            id = R.id.et_kvah_OP_net;
            TextInputEditText etKvahOPNet = rootView.findViewById(id);
            if (etKvahOPNet == null) {
                break missingId;
            }

            // et_kw_net is checked between the kvah and kwh groups. Its position in this sequence
            // decides only which missing id is reported first, not what is stored.
            id = R.id.et_kw_net;
            TextInputEditText etKwNet = rootView.findViewById(id);
            if (etKwNet == null) {
                break missingId;
            }

            id = R.id.et_kwh_EP;
            TextInputEditText etKwhEP = rootView.findViewById(id);
            if (etKwhEP == null) {
                break missingId;
            }

            id = R.id.et_kwh_EP_net;
            TextInputEditText etKwhEPNet = rootView.findViewById(id);
            if (etKwhEPNet == null) {
                break missingId;
            }

            id = R.id.et_kwh_MP;
            TextInputEditText etKwhMP = rootView.findViewById(id);
            if (etKwhMP == null) {
                break missingId;
            }

            id = R.id.et_kwh_MP_net;
            TextInputEditText etKwhMPNet = rootView.findViewById(id);
            if (etKwhMPNet == null) {
                break missingId;
            }

            id = R.id.et_kwh_NH;
            TextInputEditText etKwhNH = rootView.findViewById(id);
            if (etKwhNH == null) {
                break missingId;
            }

            id = R.id.et_kwh_NH_net;
            TextInputEditText etKwhNHNet = rootView.findViewById(id);
            if (etKwhNHNet == null) {
                break missingId;
            }

            id = R.id.et_kwh_net;
            TextInputEditText etKwhNet = rootView.findViewById(id);
            if (etKwhNet == null) {
                break missingId;
            }

            id = R.id.et_kwh_OP;
            TextInputEditText etKwhOP = rootView.findViewById(id);
            if (etKwhOP == null) {
                break missingId;
            }

            id = R.id.et_kwh_OP_net;
            TextInputEditText etKwhOPNet = rootView.findViewById(id);
            if (etKwhOPNet == null) {
                break missingId;
            }

            id = R.id.et_md_kva;
            TextInputEditText etMdKva = rootView.findViewById(id);
            if (etMdKva == null) {
                break missingId;
            }

            id = R.id.et_md_kw;
            TextInputEditText etMdKw = rootView.findViewById(id);
            if (etMdKw == null) {
                break missingId;
            }

            id = R.id.et_mf;
            TextInputEditText etMf = rootView.findViewById(id);
            if (etMf == null) {
                break missingId;
            }

            id = R.id.et_remarks_dnd;
            TextInputEditText etRemarksDnd = rootView.findViewById(id);
            if (etRemarksDnd == null) {
                break missingId;
            }

            // The header is fetched as a plain View because its widgets are bound by a separate
            // binding class. Only the presence of the header view itself is checked here.
            id = R.id.header;
            View headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }
            // Whatever LayoutHeaderBinding.bind does when a view it needs is absent happens inside
            // that call. Such a failure does not pass through this block's missingId label.
            LayoutHeaderBinding header = LayoutHeaderBinding.bind(headerView);

            id = R.id.img_existingMtr;
            ImageView imgExistingMtr = rootView.findViewById(id);
            if (imgExistingMtr == null) {
                break missingId;
            }

            id = R.id.layout3;
            LinearLayout layout3 = rootView.findViewById(id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.ll_row21;
            LinearLayout llRow21 = rootView.findViewById(id);
            if (llRow21 == null) {
                break missingId;
            }

            id = R.id.mainContent_CL;
            ConstraintLayout mainContentCL = rootView.findViewById(id);
            if (mainContentCL == null) {
                break missingId;
            }

            // progress_dialog must hold a ProgressBar in the layout. The local's declared type
            // decides what the implicit cast accepts.
            id = R.id.progress_dialog;
            ProgressBar progressDialog = rootView.findViewById(id);
            if (progressDialog == null) {
                break missingId;
            }

            // status_disMode and textIL_disMode, looked up further on, are separate ids, and both
            // must exist for bind to succeed.
            id = R.id.status_disMode;
            TextInputLayout statusDisMode = rootView.findViewById(id);
            if (statusDisMode == null) {
                break missingId;
            }

            id = R.id.textField_enteredMtrNumber;
            TextInputLayout textFieldEnteredMtrNumber = rootView.findViewById(id);
            if (textFieldEnteredMtrNumber == null) {
                break missingId;
            }

            id = R.id.textField_remarks_dnd;
            TextInputLayout textFieldRemarksDnd = rootView.findViewById(id);
            if (textFieldRemarksDnd == null) {
                break missingId;
            }

            id = R.id.textIL_cmd_kva;
            TextInputLayout textILCmdKva = rootView.findViewById(id);
            if (textILCmdKva == null) {
                break missingId;
            }

            id = R.id.textIL_cmd_kva_net;
            TextInputLayout textILCmdKvaNet = rootView.findViewById(id);
            if (textILCmdKvaNet == null) {
                break missingId;
            }

            id = R.id.textIL_cmd_kw;
            TextInputLayout textILCmdKw = rootView.findViewById(id);
            if (textILCmdKw == null) {
                break missingId;
            }

            id = R.id.textIL_cmd_kw_net;
            TextInputLayout textILCmdKwNet = rootView.findViewById(id);
            if (textILCmdKwNet == null) {
                break missingId;
            }

            id = R.id.textIL_disMode;
            TextInputLayout textILDisMode = rootView.findViewById(id);
            if (textILDisMode == null) {
                break missingId;
            }

            id = R.id.textIL_disconDate;
            TextInputLayout textILDisconDate = rootView.findViewById(id);
            if (textILDisconDate == null) {
                break missingId;
            }

            id = R.id.textIL_kva_EP;
            TextInputLayout textILKvaEP = rootView.findViewById(id);
            if (textILKvaEP == null) {
                break missingId;
            }

            id = R.id.textIL_kva_EP_net;
            TextInputLayout textILKvaEPNet = rootView.findViewById(id);
            if (textILKvaEPNet == null) {
                break missingId;
            }

            id = R.id.textIL_kva_MP;
            TextInputLayout textILKvaMP = rootView.findViewById(id);
            if (textILKvaMP == null) {
                break missingId;
            }

            id = R.id.textIL_kva_MP_net;
            TextInputLayout textILKvaMPNet = rootView.findViewById(id);
            if (textILKvaMPNet == null) {
                break missingId;
            }

            id = R.id.textIL_kva_NH;
            TextInputLayout textILKvaNH = rootView.findViewById(id);
            if (textILKvaNH == null) {
                break missingId;
            }

            id = R.id.textIL_kva_NH_net;
            TextInputLayout textILKvaNHNet = rootView.findViewById(id);
            if (textILKvaNHNet == null) {
                break missingId;
            }

            id = R.id.textIL_kva_OP;
            TextInputLayout textILKvaOP = rootView.findViewById(id);
            if (textILKvaOP == null) {
                break missingId;
            }

            id = R.id.textIL_kva_OP_net;
            TextInputLayout textILKvaOPNet = rootView.findViewById(id);
            if (textILKvaOPNet == null) {
                break missingId;
            }

            // textIL_kvah, without a suffix, comes before its suffixed siblings. As elsewhere, the
            // order matters only for which missing id is reported.
            id = R.id.textIL_kvah;
            TextInputLayout textILKvah = rootView.findViewById(id);
            if (textILKvah == null) {
                break missingId;
            }

            id = R.id.textIL_kvah_EP;
            TextInputLayout textILKvahEP = rootView.findViewById(id);
            if (textILKvahEP == null) {
                break missingId;
            }

            id = R.id.textIL_kvah_EP_net;
            TextInputLayout textILKvahEPNet = rootView.findViewById(id);
            if (textILKvahEPNet == null) {
                break missingId;
            }

            id = R.id.textIL_kvah_MP;
            TextInputLayout textILKvahMP = rootView.findViewById(id);
            if (textILKvahMP == null) {
                break missingId;
            }

            id = R.id.textIL_kvah_MP_net;
            TextInputLayout textILKvahMPNet = rootView.findViewById(id);
            if (textILKvahMPNet == null) {
                break missingId;
            }

            id = R.id.textIL_kvah_NH;
            TextInputLayout textILKvahNH = rootView.findViewById(id);
            if (textILKvahNH == null) {
                break missingId;
            }

            id = R.id.textIL_kvah_NH_net;
            TextInputLayout textILKvahNHNet = rootView.findViewById(id);
            if (textILKvahNHNet == null) {
                break missingId;
            }

            id = R.id.textIL_kvah_net;
            TextInputLayout textILKvahNet = rootView.findViewById(id);
            if (textILKvahNet == null) {
                break missingId;
            }

            id = R.id.textIL_kvah_OP;
            TextInputLayout textILKvahOP = rootView.findViewById(id);
            if (textILKvahOP == null) {
                break missingId;
            }

            id = R.id.textIL_kvah_OP_net;
            TextInputLayout textILKvahOPNet = rootView.findViewById(id);
            if (textILKvahOPNet == null) {
                break missingId;
            }

            id = R.id.textIL_kwh;
            TextInputLayout textILKwh = rootView.findViewById(id);
            if (textILKwh == null) {
                break missingId;
            }

            id = R.id.textIL_kwh_EP;
            TextInputLayout textILKwhEP = rootView.findViewById(id);
            if (textILKwhEP == null) {
                break missingId;
            }

            id = R.id.textIL_kwh_EP_net;
            TextInputLayout textILKwhEPNet = rootView.findViewById(id);
            if (textILKwhEPNet == null) {
                break missingId;
            }

            id = R.id.textIL_kwh_MP;
            TextInputLayout textILKwhMP = rootView.findViewById(id);
            if (textILKwhMP == null) {
                break missingId;
            }

            id = R.id.textIL_kwh_MP_net;
            TextInputLayout textILKwhMPNet = rootView.findViewById(id);
            if (textILKwhMPNet == null) {
                break missingId;
            }

            id = R.id.textIL_kwh_NH;
            TextInputLayout textILKwhNH = rootView.findViewById(id);
            if (textILKwhNH == null) {
                break missingId;
            }

            id = R.id.textIL_kwh_NH_net;
            TextInputLayout textILKwhNHNet = rootView.findViewById(id);
            if (textILKwhNHNet == null) {
                break missingId;
            }

            id = R.id.textIL_kwh_net;
            TextInputLayout textILKwhNet = rootView.findViewById(id);
            if (textILKwhNet == null) {
                break missingId;
            }

            id = R.id.textIL_kwh_OP;
            TextInputLayout textILKwhOP = rootView.findViewById(id);
            if (textILKwhOP == null) {
                break missingId;
            }

            id = R.id.textIL_kwh_OP_net;
            TextInputLayout textILKwhOPNet = rootView.findViewById(id);
            if (textILKwhOPNet == null) {
                break missingId;
            }

            id = R.id.textIL_md_kva;
            TextInputLayout textILMdKva = rootView.findViewById(id);
            if (textILMdKva == null) {
                break missingId;
            }

            id = R.id.textIL_md_kw;
            TextInputLayout textILMdKw = rootView.findViewById(id);
            if (textILMdKw == null) {
                break missingId;
            }

            id = R.id.textIL_mf;
            TextInputLayout textILMf = rootView.findViewById(id);
            if (textILMf == null) {
                break missingId;
            }

            // todReadingText uses the same string for id and field name, so no case conversion
            // applies here, unlike most ids in this method.
            id = R.id.todReadingText;
            TextView todReadingText = rootView.findViewById(id);
            if (todReadingText == null) {
                break missingId;
            }

            id = R.id.tv_address_dnd;
            TextView tvAddressDnd = rootView.findViewById(id);
            if (tvAddressDnd == null) {
                break missingId;
            }

            id = R.id.tv_atDis_netCon;
            TextView tvAtDisNetCon = rootView.findViewById(id);
            if (tvAtDisNetCon == null) {
                break missingId;
            }

            id = R.id.tv_BillAmount_dnd;
            TextView tvBillAmountDnd = rootView.findViewById(id);
            if (tvBillAmountDnd == null) {
                break missingId;
            }

            id = R.id.tv_BillIssueDate_dnd;
            TextView tvBillIssueDateDnd = rootView.findViewById(id);
            if (tvBillIssueDateDnd == null) {
                break missingId;
            }

            id = R.id.tv_Category_dnd;
            TextView tvCategoryDnd = rootView.findViewById(id);
            if (tvCategoryDnd == null) {
                break missingId;
            }

            id = R.id.tv_consumerName_dnd;
            TextView tvConsumerNameDnd = rootView.findViewById(id);
            if (tvConsumerNameDnd == null) {
                break missingId;
            }

            // tv_consumerNum here and txt_conNum at the end are both required. Removing either
            // view from the layout makes bind throw.
            id = R.id.tv_consumerNum;
            TextView tvConsumerNum = rootView.findViewById(id);
            if (tvConsumerNum == null) {
                break missingId;
            }

            id = R.id.tv_Load_dnd;
            TextView tvLoadDnd = rootView.findViewById(id);
            if (tvLoadDnd == null) {
                break missingId;
            }

            id = R.id.tv_mtrCapacity_dnd;
            TextView tvMtrCapacityDnd = rootView.findViewById(id);
            if (tvMtrCapacityDnd == null) {
                break missingId;
            }

            id = R.id.tv_MtrMake_dnd;
            TextView tvMtrMakeDnd = rootView.findViewById(id);
            if (tvMtrMakeDnd == null) {
                break missingId;
            }

            id = R.id.tv_MtrNumber_dnd;
            TextView tvMtrNumberDnd = rootView.findViewById(id);
            if (tvMtrNumberDnd == null) {
                break missingId;
            }

            id = R.id.tv_mtrStatus_dnd;
            TextView tvMtrStatusDnd = rootView.findViewById(id);
            if (tvMtrStatusDnd == null) {
                break missingId;
            }

            id = R.id.tv_NoticeDate_dnd;
            TextView tvNoticeDateDnd = rootView.findViewById(id);
            if (tvNoticeDateDnd == null) {
                break missingId;
            }

            id = R.id.tv_NoticeNumber_dnd;
            TextView tvNoticeNumberDnd = rootView.findViewById(id);
            if (tvNoticeNumberDnd == null) {
                break missingId;
            }

            id = R.id.tv_Phase_dnd;
            TextView tvPhaseDnd = rootView.findViewById(id);
            if (tvPhaseDnd == null) {
                break missingId;
            }

            // The last required id. Passing this check means every lookup above returned a
            // non-null view of the expected type.
            id = R.id.txt_conNum;
            TextView txtConNum = rootView.findViewById(id);
            if (txtConNum == null) {
                break missingId;
            }

            // The cast to ScrollView happens only here, after all lookups, so a wrong root type
            // shows up as a ClassCastException only when every id was found. The arguments must
            // match the constructor's parameter order exactly.
            return new FragmentTodDisconnectionBinding((ScrollView) rootView,
                CummReadingAtDiscBelowText, CummReadingAtDiscText, CummulativeReadingText,
                DisconDetailsCV, DisconnectionDetailsText, TODReadingAtDiscText,
                TODReadingsDetailsCV, autvDisMode, autvMtrStatus, btnSave, cameraCL,
                cbMtrNoMismatch, containerAfterStatusCL, cumReadingsDetailsCV, cummReadingLL,
                cummReadingWithoutMFLL, detailCV, etCuKva, etCuKvah, etCuKw, etCuKwh, etDisconDate,
                etEnteredMtrNumber, etKvaEP, etKvaEPNet, etKvaMP, etKvaMPNet, etKvaNH, etKvaNHNet,
                etKvaNet, etKvaOP, etKvaOPNet, etKvahEP, etKvahEPNet, etKvahMP, etKvahMPNet,
                etKvahNH, etKvahNHNet, etKvahNet, etKvahOP, etKvahOPNet, etKwNet, etKwhEP,
                etKwhEPNet, etKwhMP, etKwhMPNet, etKwhNH, etKwhNHNet, etKwhNet, etKwhOP,
                etKwhOPNet, etMdKva, etMdKw, etMf, etRemarksDnd, header, imgExistingMtr, layout3,
                llRow21, mainContentCL, progressDialog, statusDisMode, textFieldEnteredMtrNumber,
                textFieldRemarksDnd, textILCmdKva, textILCmdKvaNet, textILCmdKw, textILCmdKwNet,
                textILDisMode, textILDisconDate, textILKvaEP, textILKvaEPNet, textILKvaMP,
                textILKvaMPNet, textILKvaNH, textILKvaNHNet, textILKvaOP, textILKvaOPNet,
                textILKvah, textILKvahEP, textILKvahEPNet, textILKvahMP, textILKvahMPNet,
                textILKvahNH, textILKvahNHNet, textILKvahNet, textILKvahOP, textILKvahOPNet,
                textILKwh, textILKwhEP, textILKwhEPNet, textILKwhMP, textILKwhMPNet, textILKwhNH,
                textILKwhNHNet, textILKwhNet, textILKwhOP, textILKwhOPNet, textILMdKva, textILMdKw,
                textILMf, todReadingText, tvAddressDnd, tvAtDisNetCon, tvBillAmountDnd,
                tvBillIssueDateDnd, tvCategoryDnd, tvConsumerNameDnd, tvConsumerNum, tvLoadDnd,
                tvMtrCapacityDnd, tvMtrMakeDnd, tvMtrNumberDnd, tvMtrStatusDnd, tvNoticeDateDnd,
                tvNoticeNumberDnd, tvPhaseDnd, txtConNum);
        }
        // Reached only through break missingId, with id holding the constant of the failed lookup.
        // getResourceName turns it into a full name of the form package:id/entry, for example one
        // ending in id/et_kwh_OP when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the resource name appended, so the report shows
        // which id failed rather than a bare null. No binding object is created on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
