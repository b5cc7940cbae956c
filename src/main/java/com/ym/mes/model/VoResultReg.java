/*
 * Holds one production result row: four required cleaned strings, a product quantity and operation
 * name that accept null, and an OP_CD string the constructor never sets. The constructor sets a
 * dark-blue marker and the TYPE_PRODUCE_RESULT_REG view type.
 */
package com.ym.mes.model;

import com.ym.mes.R;

public class VoResultReg extends PPBean {

    public final String DOC_SEQ;
    public final String PALLET_NO;
    public final String PACK_NO;
    public final String GAS_GRP_NM;
    public final String OP_CD_NM;

    public String PRODUCT_QTY = "";
    public String OP_CD = "";


    public VoResultReg(String DOC_SEQ, String PALLET_NO, String PACK_NO, String GAS_GRP_NM, String PRODUCT_QTY, String OP_CD_NM) {
        this.DOC_SEQ = DOC_SEQ.replaceAll("null", "").trim();
        this.PALLET_NO = PALLET_NO.replaceAll("null", "").trim();
        this.PACK_NO = PACK_NO.replaceAll("null", "").trim();
        this.GAS_GRP_NM = GAS_GRP_NM.replaceAll("null", "").trim();

        // The parameter shadows the field, so this. is needed. A null quantity becomes "0" rather
        // than empty.
        if(PRODUCT_QTY != null) {
            this.PRODUCT_QTY = PRODUCT_QTY.replaceAll("null", "").trim();
        } else {
            this.PRODUCT_QTY = "0";
        }

        if(OP_CD_NM != null) {
            this.OP_CD_NM = OP_CD_NM.replaceAll("null", "").trim();
        } else {
            this.OP_CD_NM = "";

        }


        this.leftImgRes = R.drawable.left_rounded15_darkblue;

        this.viewType = TYPE_PRODUCE_RESULT_REG;
    }

}
