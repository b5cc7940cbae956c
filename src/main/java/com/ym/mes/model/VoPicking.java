/*
 * Holds four cleaned strings for one picking row, and through the inherited leftImgRes and
 * viewType fields sets a dark-blue left marker and the TYPE_PICKING view type. Every argument must
 * be non-null.
 */
package com.ym.mes.model;

import com.ym.mes.R;

public class VoPicking extends PPBean {

    public final String ITEM_CD;
    public final String ITEM_NM;
    public final String CAR_ALLOC_QTY;
    public final String PICK_QTY;

    public VoPicking(String ITEM_CD, String ITEM_NM, String CAR_ALLOC_QTY, String PICK_QTY) {
        this.ITEM_CD = ITEM_CD.replaceAll("null", "").trim();
        this.ITEM_NM = ITEM_NM.replaceAll("null", "").trim();
        this.CAR_ALLOC_QTY = CAR_ALLOC_QTY.replaceAll("null", "").trim();
        this.PICK_QTY = PICK_QTY.replaceAll("null", "").trim();

        this.leftImgRes = R.drawable.left_rounded15_darkblue;
        this.viewType = TYPE_PICKING;
    }


}
