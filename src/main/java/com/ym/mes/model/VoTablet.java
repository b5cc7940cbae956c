/*
 * Holds one row of eight cleaned strings plus two mutable values, an edit-visibility flag and a
 * selected text. The constructor sets a dark-blue marker and the TYPE_TABLET view type.
 */
package com.ym.mes.model;

import com.ym.mes.R;

public class VoTablet extends PPBean {
   public final String QC_CD;
   public final String QC_NAME;
   public final String UNIT_CD;
   public final String SPEC_TEXT;
   public final String MAN_SPEC_TEXT;
   public final String QC_VAL;
   public final String VALUE_TYPE;
   public final String TEXT_SET;

   public boolean isEditVisible = false;
   public String selectedTextSET = "";


    public VoTablet(String QC_CD, String QC_NAME, String UNIT_CD, String SPEC_TEXT, String MAN_SPEC_TEXT, String QC_VAL, String VALUE_TYPE, String TEXT_SET) {
        this.QC_CD = QC_CD.replaceAll("null", "").trim();
        this.QC_NAME = QC_NAME.replaceAll("null", "").trim();
        this.UNIT_CD = UNIT_CD.replaceAll("null", "").trim();
        this.SPEC_TEXT = SPEC_TEXT.replaceAll("null", "").trim();
        this.MAN_SPEC_TEXT = MAN_SPEC_TEXT.replaceAll("null", "").trim();
        this.QC_VAL = QC_VAL.replaceAll("null", "").trim();
        this.VALUE_TYPE = VALUE_TYPE.replaceAll("null", "").trim();
        this.TEXT_SET = TEXT_SET.replaceAll("null", "").trim();
        // The selection starts out equal to the cleaned QC_VAL.
        this.selectedTextSET = QC_VAL.replaceAll("null", "").trim();

        // Editing is shown only when TEXT_SET is empty after cleaning, so a TEXT_SET of " null "
        // also counts as empty.
        this.isEditVisible = this.TEXT_SET.equals("");

        this.leftImgRes = R.drawable.left_rounded15_darkblue;
        this.viewType = TYPE_TABLET;
    }
}
