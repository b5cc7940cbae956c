/*
 * List item for an arrival registration row, tagged TYPE_ITEM_ARRIVAL_REG with the
 * left_rounded15_darkblue image. Each text field has every "null" substring removed and is then
 * trimmed.
 */
package com.ym.mes.model;

import com.ym.mes.R;

public class VoArrivalReg extends PPBean {
    public final String DOC_SEQ;
    public final String PALLET_NO;
    public final String PACK_NO;
    public String IN_QTY;
    public final String PACK_VALVE_TYPE_NM;

    public VoArrivalReg(String DOC_SEQ, String PALLET_NO, String PACK_NO, String IN_QTY, String PACK_VALVE_TYPE_NM){
        this.DOC_SEQ = DOC_SEQ.replaceAll("null","").trim();
        this.PALLET_NO = PALLET_NO.replaceAll("null","").trim();
        this.PACK_NO = PACK_NO.replaceAll("null","").trim();
        // IN_QTY is the only argument that may be null, and then it becomes "0"; a null in any
        // other argument throws NullPointerException.
        if(IN_QTY != null){
            this.IN_QTY = IN_QTY.replaceAll("null","").trim();
        } else {
            this.IN_QTY = "0";
        }
        this.PACK_VALVE_TYPE_NM = PACK_VALVE_TYPE_NM.replaceAll("null","").trim();

        leftImgRes = R.drawable.left_rounded15_darkblue;

        viewType = TYPE_ITEM_ARRIVAL_REG;
    }

}
