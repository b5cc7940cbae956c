/*
 * Row model for a pallet/pack list: the constructor strips every "null" substring from each
 * column, trims it, and starts the row with the dark-blue tab. A later call to setConfirm marks
 * the row confirmed and swaps the tab to green.
 */
package com.ym.mes.model;

import com.ym.mes.R;

public class VoIN160E extends PPBean {
    /**
     * Only setConfirm sets this; nothing here resets it.
     */
    public boolean isConfirmed = false;

    public final String PALLET_NO;
    public final String ITEM_NM;
    public final String PACK_NO;
    public final String PACK_SIZE_CD_NM;
    public final String MAN_UNIT;

    public VoIN160E(String PALLET_NO, String PACK_NO, String ITEM_NM , String PACK_SIZE_CD_NM, String MAN_UNIT) {

        this.PALLET_NO = PALLET_NO.replaceAll("null","").trim();
        this.ITEM_NM = ITEM_NM.replaceAll("null","").trim();
        this.PACK_NO = PACK_NO.replaceAll("null","").trim();
        this.PACK_SIZE_CD_NM = PACK_SIZE_CD_NM.replaceAll("null","").trim();
        this.MAN_UNIT = MAN_UNIT.replaceAll("null","").trim();

        this.leftImgRes = R.drawable.left_rounded15_darkblue;
        this.viewType = PPBean.TYPE_OT080E_REG;
    }

    public void setConfirm(){
        isConfirmed = true;
        leftImgRes = R.drawable.left_rounded15_green;
    }
}
