/*
 * Holds four cleaned strings for one delivery registration row, which starts unconfirmed with a
 * red marker and the TYPE_SG_DELIVERY_REG view type. setConfirm sets isConfirmed and turns the
 * marker green, and nothing here resets it.
 */
package com.ym.mes.model;

import com.ym.mes.R;

public class VoSgDeliveryReg extends PPBean {
    public final String PALLET_NO;
    public final String PACK_NO;
    public final String ITEM_NM;
    public final String PACK_SIZE_CD_NM;

    public boolean isConfirmed = false;

    public VoSgDeliveryReg(String PALLET_NO, String PACK_NO, String ITEM_NM, String PACK_SIZE_CD_NM) {

        // Every argument must be non-null.
        this.PALLET_NO = PALLET_NO.replaceAll("null", "").trim();
        this.ITEM_NM = ITEM_NM.replaceAll("null", "").trim();
        this.PACK_NO = PACK_NO.replaceAll("null", "").trim();
        this.PACK_SIZE_CD_NM = PACK_SIZE_CD_NM.replaceAll("null", "").trim();

        this.leftImgRes = R.drawable.left_rounded15_red;
        this.viewType = TYPE_SG_DELIVERY_REG;
    }

    public void setConfirm() {
        isConfirmed = true;
        this.leftImgRes = R.drawable.left_rounded15_green;
    }
}
