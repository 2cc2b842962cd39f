/*
 * Binds the views of R.layout.fragment_power_outage into typed, final fields so callers reach each
 * one without their own lookups. Calls run inflate(inflater), then inflate(inflater, parent,
 * attachToParent), then bind(root), then the private constructor. bind can also be called directly
 * on a view that is already inflated. bind looks up every id under the root in a fixed order and
 * throws at the first one it cannot find, so a binding either exists with every field set to a
 * non-null view or is not created at all. The view with id header is wrapped in its own nested
 * LayoutHeaderBinding rather than kept as a plain View.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphCardView;

public final class FragmentPowerOutageBinding implements ViewBinding {
  /**
   * The only private field. It holds the view passed to bind, cast to ScrollView, and is exposed
   * only through getRoot, which ViewBinding requires.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This and the next three AutoCompleteTextView fields come from the ids autv_division,
   * autv_reason, autv_requestType and autv_subdivision. Like every public field here, each is
   * final, assigned once by the constructor, and non-null because bind throws before construction
   * if any lookup returns null.
   */
  @NonNull
  public final AutoCompleteTextView autvDivision;

  @NonNull
  public final AutoCompleteTextView autvReason;

  @NonNull
  public final AutoCompleteTextView autvRequestType;

  @NonNull
  public final AutoCompleteTextView autvSubdivision;

  /**
   * The three Button fields are separate lookups by id. The binding attaches no listeners to them,
   * and any click handling is set on these references after bind returns.
   */
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnGeneratePdf;

  @NonNull
  public final Button buttonPowerOutage;

  @NonNull
  public final CheckBox cbSms;

  @NonNull
  public final ConstraintLayout clDocs;

  /**
   * Both NeumorphCardView fields use a type from the soup.neumorphism library. If the layout had a
   * different view class at date_card or detail_card, the implicit cast in bind's assignment would
   * throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final NeumorphCardView dateCard;

  @NonNull
  public final NeumorphCardView detailCard;

  @NonNull
  public final ConstraintLayout detailMainLayoutPo;

  /**
   * The TextInputEditText fields from here through etToTime3 map one-to-one to the et_ ids looked
   * up in bind. The numbered variants, such as etFromDate2 and etFromDate3, are distinct views
   * with their own ids, not aliases of the unnumbered field.
   */
  @NonNull
  public final TextInputEditText etDtr;

  @NonNull
  public final TextInputEditText etFeeder;

  @NonNull
  public final TextInputEditText etFromDate;

  @NonNull
  public final TextInputEditText etFromDate2;

  @NonNull
  public final TextInputEditText etFromDate3;

  @NonNull
  public final TextInputEditText etFromTime;

  @NonNull
  public final TextInputEditText etFromTime2;

  @NonNull
  public final TextInputEditText etFromTime3;

  @NonNull
  public final TextInputEditText etPole;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final TextInputEditText etSubstation;

  @NonNull
  public final TextInputEditText etToDate;

  @NonNull
  public final TextInputEditText etToTime;

  @NonNull
  public final TextInputEditText etToTime2;

  @NonNull
  public final TextInputEditText etToTime3;

  /**
   * Typed as the nested LayoutHeaderBinding rather than a View. Views inside the header are
   * therefore reached through this object's own fields, and that binding checks its own required
   * views when bind builds it.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerTextPhoto;

  /**
   * The six lay_ TextInputLayout fields are found by id directly under the root, like every other
   * field, not by going through any parent or sibling field.
   */
  @NonNull
  public final TextInputLayout layDate2;

  @NonNull
  public final TextInputLayout layDate3;

  @NonNull
  public final TextInputLayout layFromTime2;

  @NonNull
  public final TextInputLayout layFromTime3;

  @NonNull
  public final TextInputLayout layToTime2;

  @NonNull
  public final TextInputLayout layToTime3;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final LinearLayout llDateCard;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llDocs;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llOutageType;

  @NonNull
  public final TextView outageType;

  @NonNull
  public final ConstraintLayout pdfLayoutPo;

  /**
   * Both RadioButton fields and rgLanguage are looked up separately from the root by their own
   * ids. The buttons are not fetched through the RadioGroup, so a button missing from the layout
   * fails its own lookup.
   */
  @NonNull
  public final RadioButton radioEnglish;

  @NonNull
  public final RadioButton radioHindi;

  /**
   * bind only finds this RecyclerView. It sets no adapter or layout manager, so the list stays
   * empty until a caller supplies them.
   */
  @NonNull
  public final RecyclerView recyclerViewPo;

  @NonNull
  public final TextInputLayout requestType;

  @NonNull
  public final RadioGroup rgLanguage;

  @NonNull
  public final TextView selectAdhaarDocsPo;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  /**
   * The TextInputLayout fields from here through textSubdivsion use names taken directly from
   * their ids, for example text_subdivsion becomes textSubdivsion.
   */
  @NonNull
  public final TextInputLayout textDivision;

  @NonNull
  public final TextInputLayout textFieldRemark;

  @NonNull
  public final TextInputLayout textILDtr;

  @NonNull
  public final TextInputLayout textILFeeder;

  @NonNull
  public final TextInputLayout textILPole;

  @NonNull
  public final TextInputLayout textILSubstation;

  @NonNull
  public final TextInputLayout textILToDate;

  @NonNull
  public final TextInputLayout textReason;

  @NonNull
  public final TextInputLayout textSubdivsion;

  /**
   * The last four TextView fields are the final lookups in bind. A failure on viewAdhaarPo is
   * reported only after every earlier id has been found.
   */
  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMaintaince;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView viewAdhaarPo;

  /**
   * Private, so bind is the only way to create an instance. It performs no null checks of its own
   * and relies on bind having already rejected any missing view. The parameters follow the field
   * order, so any edit must keep this list and the argument list in bind aligned.
   */
  private FragmentPowerOutageBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvDivision, @NonNull AutoCompleteTextView autvReason,
      @NonNull AutoCompleteTextView autvRequestType, @NonNull AutoCompleteTextView autvSubdivision,
      @NonNull Button btnAdd, @NonNull Button btnGeneratePdf, @NonNull Button buttonPowerOutage,
      @NonNull CheckBox cbSms, @NonNull ConstraintLayout clDocs,
      @NonNull NeumorphCardView dateCard, @NonNull NeumorphCardView detailCard,
      @NonNull ConstraintLayout detailMainLayoutPo, @NonNull TextInputEditText etDtr,
      @NonNull TextInputEditText etFeeder, @NonNull TextInputEditText etFromDate,
      @NonNull TextInputEditText etFromDate2, @NonNull TextInputEditText etFromDate3,
      @NonNull TextInputEditText etFromTime, @NonNull TextInputEditText etFromTime2,
      @NonNull TextInputEditText etFromTime3, @NonNull TextInputEditText etPole,
      @NonNull TextInputEditText etRemark, @NonNull TextInputEditText etSubstation,
      @NonNull TextInputEditText etToDate, @NonNull TextInputEditText etToTime,
      @NonNull TextInputEditText etToTime2, @NonNull TextInputEditText etToTime3,
      @NonNull LayoutHeaderBinding header, @NonNull TextView headerTextPhoto,
      @NonNull TextInputLayout layDate2, @NonNull TextInputLayout layDate3,
      @NonNull TextInputLayout layFromTime2, @NonNull TextInputLayout layFromTime3,
      @NonNull TextInputLayout layToTime2, @NonNull TextInputLayout layToTime3,
      @NonNull ConstraintLayout layout3, @NonNull LinearLayout llDateCard,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llDocs,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llOutageType,
      @NonNull TextView outageType, @NonNull ConstraintLayout pdfLayoutPo,
      @NonNull RadioButton radioEnglish, @NonNull RadioButton radioHindi,
      @NonNull RecyclerView recyclerViewPo, @NonNull TextInputLayout requestType,
      @NonNull RadioGroup rgLanguage, @NonNull TextView selectAdhaarDocsPo,
      @NonNull TableRow tableRow2, @NonNull TableRow tableRow3,
      @NonNull TextInputLayout textDivision, @NonNull TextInputLayout textFieldRemark,
      @NonNull TextInputLayout textILDtr, @NonNull TextInputLayout textILFeeder,
      @NonNull TextInputLayout textILPole, @NonNull TextInputLayout textILSubstation,
      @NonNull TextInputLayout textILToDate, @NonNull TextInputLayout textReason,
      @NonNull TextInputLayout textSubdivsion, @NonNull TextView tvDuration,
      @NonNull TextView tvMaintaince, @NonNull TextView tvMessage, @NonNull TextView viewAdhaarPo) {
    // Plain assignments with no side effects on the views, so their order does not matter. Each
    // field is final and cannot be reassigned after this point.
    this.rootView = rootView;
    this.autvDivision = autvDivision;
    this.autvReason = autvReason;
    this.autvRequestType = autvRequestType;
    this.autvSubdivision = autvSubdivision;
    this.btnAdd = btnAdd;
    this.btnGeneratePdf = btnGeneratePdf;
    this.buttonPowerOutage = buttonPowerOutage;
    this.cbSms = cbSms;
    this.clDocs = clDocs;
    this.dateCard = dateCard;
    this.detailCard = detailCard;
    this.detailMainLayoutPo = detailMainLayoutPo;
    this.etDtr = etDtr;
    this.etFeeder = etFeeder;
    this.etFromDate = etFromDate;
    this.etFromDate2 = etFromDate2;
    this.etFromDate3 = etFromDate3;
    this.etFromTime = etFromTime;
    this.etFromTime2 = etFromTime2;
    this.etFromTime3 = etFromTime3;
    this.etPole = etPole;
    this.etRemark = etRemark;
    this.etSubstation = etSubstation;
    this.etToDate = etToDate;
    this.etToTime = etToTime;
    this.etToTime2 = etToTime2;
    this.etToTime3 = etToTime3;
    this.header = header;
    this.headerTextPhoto = headerTextPhoto;
    this.layDate2 = layDate2;
    this.layDate3 = layDate3;
    this.layFromTime2 = layFromTime2;
    this.layFromTime3 = layFromTime3;
    this.layToTime2 = layToTime2;
    this.layToTime3 = layToTime3;
    this.layout3 = layout3;
    this.llDateCard = llDateCard;
    this.llDetails = llDetails;
    this.llDocs = llDocs;
    this.llLanguage = llLanguage;
    this.llOutageType = llOutageType;
    this.outageType = outageType;
    this.pdfLayoutPo = pdfLayoutPo;
    this.radioEnglish = radioEnglish;
    this.radioHindi = radioHindi;
    this.recyclerViewPo = recyclerViewPo;
    this.requestType = requestType;
    this.rgLanguage = rgLanguage;
    this.selectAdhaarDocsPo = selectAdhaarDocsPo;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.textDivision = textDivision;
    this.textFieldRemark = textFieldRemark;
    this.textILDtr = textILDtr;
    this.textILFeeder = textILFeeder;
    this.textILPole = textILPole;
    this.textILSubstation = textILSubstation;
    this.textILToDate = textILToDate;
    this.textReason = textReason;
    this.textSubdivsion = textSubdivsion;
    this.tvDuration = tvDuration;
    this.tvMaintaince = tvMaintaince;
    this.tvMessage = tvMessage;
    this.viewAdhaarPo = viewAdhaarPo;
  }

  /**
   * Returns the same ScrollView instance on every call. It is the inflated layout root, not the
   * parent that inflate may have added it to.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is inflated with no parent, so any layout_ attributes
   * on its root element get no LayoutParams from a parent, and the caller must add the root to a
   * container itself.
   */
  @NonNull
  public static FragmentPowerOutageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build the root's LayoutParams from that parent even when
   * attachToParent is false. When attachToParent is true, parent must not be null, because it is
   * dereferenced to add the view.
   */
  @NonNull
  public static FragmentPowerOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own ScrollView
    // root rather than the parent. bind needs that root both for its lookups and for the cast to
    // ScrollView.
    View root = inflater.inflate(R.layout.fragment_power_outage, parent, false);
    // Attaching happens by hand after inflation and before bind runs. bind searches only the
    // root's own subtree, so the result is the same whether or not the root has been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding for the new root. If a required view is missing, bind's exception
    // propagates from here, and when attachToParent was true the root has already been added to
    // parent by then.
    return bind(root);
  }

  /**
   * rootView must be the ScrollView root of fragment_power_outage. Each findViewById searches
   * rootView and its descendants, and when an id occurs more than once it returns the first match
   * it finds. For example, if the layout lacked tv_message but had every earlier id, all lookups
   * through tv_maintaince would succeed, tv_message would return null, and the exception would
   * name that id. viewAdhaar_po would never be looked up.
   */
  @NonNull
  public static FragmentPowerOutageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    // The labeled block lets any failed lookup jump straight past the final return to the throw
    // below, without nesting one if statement inside another for each view.
    missingId: {
      id = R.id.autv_division;
      // findViewById is generic, so the local variable's declared type decides the cast. A view of
      // the wrong class with this id throws ClassCastException here instead of breaking out.
      AutoCompleteTextView autvDivision = rootView.findViewById(id);
      if (autvDivision == null) {
        break missingId;
      }

      id = R.id.autv_reason;
      AutoCompleteTextView autvReason = rootView.findViewById(id);
      if (autvReason == null) {
        break missingId;
      }

      id = R.id.autv_requestType;
      AutoCompleteTextView autvRequestType = rootView.findViewById(id);
      if (autvRequestType == null) {
        break missingId;
      }

      id = R.id.autv_subdivision;
      AutoCompleteTextView autvSubdivision = rootView.findViewById(id);
      if (autvSubdivision == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnGeneratePdf;
      Button btnGeneratePdf = rootView.findViewById(id);
      if (btnGeneratePdf == null) {
        break missingId;
      }

      id = R.id.button_powerOutage;
      Button buttonPowerOutage = rootView.findViewById(id);
      if (buttonPowerOutage == null) {
        break missingId;
      }

      id = R.id.cb_sms;
      CheckBox cbSms = rootView.findViewById(id);
      if (cbSms == null) {
        break missingId;
      }

      id = R.id.cl_docs;
      ConstraintLayout clDocs = rootView.findViewById(id);
      if (clDocs == null) {
        break missingId;
      }

      id = R.id.date_card;
      NeumorphCardView dateCard = rootView.findViewById(id);
      if (dateCard == null) {
        break missingId;
      }

      id = R.id.detail_card;
      NeumorphCardView detailCard = rootView.findViewById(id);
      if (detailCard == null) {
        break missingId;
      }

      id = R.id.detail_main_layout_po;
      ConstraintLayout detailMainLayoutPo = rootView.findViewById(id);
      if (detailMainLayoutPo == null) {
        break missingId;
      }

      id = R.id.et_dtr;
      TextInputEditText etDtr = rootView.findViewById(id);
      if (etDtr == null) {
        break missingId;
      }

      id = R.id.et_feeder;
      TextInputEditText etFeeder = rootView.findViewById(id);
      if (etFeeder == null) {
        break missingId;
      }

      id = R.id.et_from_Date;
      TextInputEditText etFromDate = rootView.findViewById(id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.et_from_Date2;
      TextInputEditText etFromDate2 = rootView.findViewById(id);
      if (etFromDate2 == null) {
        break missingId;
      }

      id = R.id.et_from_Date3;
      TextInputEditText etFromDate3 = rootView.findViewById(id);
      if (etFromDate3 == null) {
        break missingId;
      }

      id = R.id.et_fromTime;
      TextInputEditText etFromTime = rootView.findViewById(id);
      if (etFromTime == null) {
        break missingId;
      }

      id = R.id.et_fromTime2;
      TextInputEditText etFromTime2 = rootView.findViewById(id);
      if (etFromTime2 == null) {
        break missingId;
      }

      id = R.id.et_fromTime3;
      TextInputEditText etFromTime3 = rootView.findViewById(id);
      if (etFromTime3 == null) {
        break missingId;
      }

      id = R.id.et_pole;
      TextInputEditText etPole = rootView.findViewById(id);
      if (etPole == null) {
        break missingId;
      }

      id = R.id.et_remark;
      TextInputEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_substation;
      TextInputEditText etSubstation = rootView.findViewById(id);
      if (etSubstation == null) {
        break missingId;
      }

      id = R.id.et_toDate;
      TextInputEditText etToDate = rootView.findViewById(id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.et_toTime;
      TextInputEditText etToTime = rootView.findViewById(id);
      if (etToTime == null) {
        break missingId;
      }

      id = R.id.et_toTime2;
      TextInputEditText etToTime2 = rootView.findViewById(id);
      if (etToTime2 == null) {
        break missingId;
      }

      id = R.id.et_toTime3;
      TextInputEditText etToTime3 = rootView.findViewById(id);
      if (etToTime3 == null) {
        break missingId;
      }

      // The header view is fetched as a plain View because it is handed to
      // LayoutHeaderBinding.bind rather than stored directly.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs in the middle of this sequence. If the header lacks one of its own
      // required views, that call throws its own exception before any lookup after header has run,
      // and this method's id variable is never reported.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.headerTextPhoto;
      TextView headerTextPhoto = rootView.findViewById(id);
      if (headerTextPhoto == null) {
        break missingId;
      }

      id = R.id.lay_date2;
      TextInputLayout layDate2 = rootView.findViewById(id);
      if (layDate2 == null) {
        break missingId;
      }

      id = R.id.lay_date3;
      TextInputLayout layDate3 = rootView.findViewById(id);
      if (layDate3 == null) {
        break missingId;
      }

      id = R.id.lay_fromTime2;
      TextInputLayout layFromTime2 = rootView.findViewById(id);
      if (layFromTime2 == null) {
        break missingId;
      }

      id = R.id.lay_fromTime3;
      TextInputLayout layFromTime3 = rootView.findViewById(id);
      if (layFromTime3 == null) {
        break missingId;
      }

      id = R.id.lay_toTime2;
      TextInputLayout layToTime2 = rootView.findViewById(id);
      if (layToTime2 == null) {
        break missingId;
      }

      id = R.id.lay_toTime3;
      TextInputLayout layToTime3 = rootView.findViewById(id);
      if (layToTime3 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_dateCard;
      LinearLayout llDateCard = rootView.findViewById(id);
      if (llDateCard == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_docs;
      LinearLayout llDocs = rootView.findViewById(id);
      if (llDocs == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = rootView.findViewById(id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_outageType;
      LinearLayout llOutageType = rootView.findViewById(id);
      if (llOutageType == null) {
        break missingId;
      }

      id = R.id.outageType;
      TextView outageType = rootView.findViewById(id);
      if (outageType == null) {
        break missingId;
      }

      id = R.id.pdf_layout_po;
      ConstraintLayout pdfLayoutPo = rootView.findViewById(id);
      if (pdfLayoutPo == null) {
        break missingId;
      }

      id = R.id.radioEnglish;
      RadioButton radioEnglish = rootView.findViewById(id);
      if (radioEnglish == null) {
        break missingId;
      }

      id = R.id.radioHindi;
      RadioButton radioHindi = rootView.findViewById(id);
      if (radioHindi == null) {
        break missingId;
      }

      id = R.id.recyclerView_po;
      RecyclerView recyclerViewPo = rootView.findViewById(id);
      if (recyclerViewPo == null) {
        break missingId;
      }

      id = R.id.requestType;
      TextInputLayout requestType = rootView.findViewById(id);
      if (requestType == null) {
        break missingId;
      }

      id = R.id.rg_language;
      RadioGroup rgLanguage = rootView.findViewById(id);
      if (rgLanguage == null) {
        break missingId;
      }

      id = R.id.selectAdhaarDocs_po;
      TextView selectAdhaarDocsPo = rootView.findViewById(id);
      if (selectAdhaarDocsPo == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = rootView.findViewById(id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.tableRow3;
      TableRow tableRow3 = rootView.findViewById(id);
      if (tableRow3 == null) {
        break missingId;
      }

      id = R.id.text_division;
      TextInputLayout textDivision = rootView.findViewById(id);
      if (textDivision == null) {
        break missingId;
      }

      id = R.id.textField_remark;
      TextInputLayout textFieldRemark = rootView.findViewById(id);
      if (textFieldRemark == null) {
        break missingId;
      }

      id = R.id.textIL_dtr;
      TextInputLayout textILDtr = rootView.findViewById(id);
      if (textILDtr == null) {
        break missingId;
      }

      id = R.id.textIL_feeder;
      TextInputLayout textILFeeder = rootView.findViewById(id);
      if (textILFeeder == null) {
        break missingId;
      }

      id = R.id.textIL_pole;
      TextInputLayout textILPole = rootView.findViewById(id);
      if (textILPole == null) {
        break missingId;
      }

      id = R.id.textIL_substation;
      TextInputLayout textILSubstation = rootView.findViewById(id);
      if (textILSubstation == null) {
        break missingId;
      }

      id = R.id.textIL_toDate;
      TextInputLayout textILToDate = rootView.findViewById(id);
      if (textILToDate == null) {
        break missingId;
      }

      id = R.id.text_reason;
      TextInputLayout textReason = rootView.findViewById(id);
      if (textReason == null) {
        break missingId;
      }

      id = R.id.text_subdivsion;
      TextInputLayout textSubdivsion = rootView.findViewById(id);
      if (textSubdivsion == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_maintaince;
      TextView tvMaintaince = rootView.findViewById(id);
      if (tvMaintaince == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.viewAdhaar_po;
      TextView viewAdhaarPo = rootView.findViewById(id);
      if (viewAdhaarPo == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after every lookup has succeeded. A root of any other
      // class would pass all the lookups and then throw ClassCastException here rather than the
      // missing-view exception.
      return new FragmentPowerOutageBinding((ScrollView) rootView, autvDivision, autvReason,
          autvRequestType, autvSubdivision, btnAdd, btnGeneratePdf, buttonPowerOutage, cbSms,
          clDocs, dateCard, detailCard, detailMainLayoutPo, etDtr, etFeeder, etFromDate,
          etFromDate2, etFromDate3, etFromTime, etFromTime2, etFromTime3, etPole, etRemark,
          etSubstation, etToDate, etToTime, etToTime2, etToTime3, headerBinding, headerTextPhoto,
          layDate2, layDate3, layFromTime2, layFromTime3, layToTime2, layToTime3, layout3,
          llDateCard, llDetails, llDocs, llLanguage, llOutageType, outageType, pdfLayoutPo,
          radioEnglish, radioHindi, recyclerViewPo, requestType, rgLanguage, selectAdhaarDocsPo,
          tableRow2, tableRow3, textDivision, textFieldRemark, textILDtr, textILFeeder, textILPole,
          textILSubstation, textILToDate, textReason, textSubdivsion, tvDuration, tvMaintaince,
          tvMessage, viewAdhaarPo);
    }
    // This is reached only through a break, so id holds the resource id of the first lookup that
    // returned null. getResourceName gives the qualified form, for example
    // "com.syvoria.upcl.fam:id/autv_division".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partially
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
