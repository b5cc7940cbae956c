/*
 * Pallet/pack row for a location move: the constructor cleans each argument and sets the
 * move-location view type. Only IN_QTY stays writable, so it can change after construction.
 */
package com.ym.mes.model;

import com.ym.mes.R;

public class VoMoveLocation extends PPBean {
    public final String DOC_SEQ;
    public final String PALLET_NO;
    public final String PACK_NO;
    public String IN_QTY;
    public final String PACK_VALVE_TYPE_NM;
    public final String PACK_SIZE_CD_NM;
    public final String GAS_GRP_NM;

    /**
     * Parameter order (size, gas group, valve type, quantity) differs from field order, so callers
     * must follow the parameters.
     */
    public VoMoveLocation(
            String DOC_SEQ,
            String PALLET_NO,
            String PACK_NO,
            String PACK_SIZE_CD_NM,
            String GAS_GRP_NM,
            String PACK_VALVE_TYPE_NM,
            String IN_QTY
    ) {
        this.DOC_SEQ = DOC_SEQ.replaceAll("null","").trim();
        this.PALLET_NO = PALLET_NO.replaceAll("null","").trim();
        this.PACK_NO = PACK_NO.replaceAll("null","").trim();
        // Only IN_QTY tolerates null, defaulting to "0"; the other arguments throw
        // NullPointerException when null. A passed "null" string still cleans to empty, not "0".
        if(IN_QTY != null){
            this.IN_QTY = IN_QTY.replaceAll("null","").trim();
        }else{
            this.IN_QTY = "0";
        }
        this.PACK_VALVE_TYPE_NM = PACK_VALVE_TYPE_NM.replaceAll("null","").trim();
        this.PACK_SIZE_CD_NM = PACK_SIZE_CD_NM.replaceAll("null","").trim();
        this.GAS_GRP_NM = GAS_GRP_NM.replaceAll("null","").trim();

        this.leftImgRes = R.drawable.left_rounded15_darkblue;
        this.viewType = PPBean.TYPE_MOVE_LOCATION;
    }
}
