/*
 * Holds pallet, pack and item values for a TYPE_DEADLINE list row and tracks whether the row has
 * been confirmed.
 */
package com.ym.mes.model;

import androidx.annotation.NonNull;

import com.ym.mes.R;

public class VoDeadLine extends PPBean {
    public final String PALLET_NO;
    public final String ITEM_NM;
    public final String PACK_NO;
    public final String ITEM_CD;
    public boolean isConfirmed = false;    // 확인여부
    /**
     * Arguments come as pallet, pack, item name, item code, which is not the field declaration
     * order.
     */
    public VoDeadLine(@NonNull String PALLET_NO,
                      @NonNull String PACK_NO,
                      @NonNull String ITEM_NM,
                      @NonNull String ITEM_CD) {
        this.PALLET_NO = PALLET_NO.replaceAll("null", "").trim();
        this.ITEM_NM = ITEM_NM.replaceAll("null", "").trim();
        this.PACK_NO = PACK_NO.replaceAll("null", "").trim();
        this.ITEM_CD = ITEM_CD.replaceAll("null", "").trim();
        this.leftImgRes = R.drawable.left_rounded15_darkblue;
        this.viewType = TYPE_DEADLINE;
    }

    /**
     * One-way: marks the row confirmed and swaps the left drawable to green; nothing here resets
     * it.
     */
    public void setConfirm() {
        this.isConfirmed = true;
        this.leftImgRes = R.drawable.left_rounded15_green;
    }
}
