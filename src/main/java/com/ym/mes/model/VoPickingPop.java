/*
 * Holds five cleaned strings for one picking popup row. Each argument has every occurrence of the
 * text null removed and is trimmed, and a null argument throws. The constructor sets a yellow
 * marker and the TYPE_PICKING_POP view type.
 */
package com.ym.mes.model;

import com.ym.mes.R;

public class VoPickingPop extends PPBean {
    public final String LOCATION_NM;
    public final String ITEM_NM;
    public final String PRODUCT_DATE;
    public final String LOT_NO;
    public final String STOCK_QTY;


    public VoPickingPop(String LOCATION_NM, String ITEM_NM, String PRODUCT_DATE, String LOT_NO, String STOCK_QTY) {

        this.LOCATION_NM = LOCATION_NM.replaceAll("null", "").trim();
        this.ITEM_NM = ITEM_NM.replaceAll("null", "").trim();
        this.PRODUCT_DATE = PRODUCT_DATE.replaceAll("null", "").trim();
        this.LOT_NO = LOT_NO.replaceAll("null", "").trim();
        this.STOCK_QTY = STOCK_QTY.replaceAll("null", "").trim();

        this.leftImgRes = R.drawable.left_rounded15_yellow;
        this.viewType = TYPE_PICKING_POP;
    }
}
