/*
 * Holds item name, quantity and delivery name for a TYPE_EXPECTED list row with the dark-blue left
 * drawable. Each value has the text null removed and is trimmed.
 */
package com.ym.mes.model;

import androidx.annotation.NonNull;

import com.ym.mes.R;

public class VoExpected extends PPBean {
    public final String ITEM_NM;
    public final String QTY;
    public final String DELIVERY_NM;

    public VoExpected(@NonNull String ITEM_NM,
                      @NonNull String QTY,
                      @NonNull String DELIVERY_NM) {
        this.ITEM_NM = ITEM_NM.replaceAll("null", "").trim();
        this.QTY = QTY.replaceAll("null", "").trim();
        this.DELIVERY_NM = DELIVERY_NM.replaceAll("null", "").trim();
        this.leftImgRes = R.drawable.left_rounded15_darkblue;
        this.viewType = TYPE_EXPECTED;
    }
}
