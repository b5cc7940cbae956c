/*
 * Immutable item row for a list: the constructor removes every "null" substring from each of its
 * nine arguments, trims them, and marks the row with the item-info view type and the dark-blue
 * tab.
 */
package com.ym.mes.model;

import com.ym.mes.R;

public class VoItemInfo extends PPBean {
    public final String CENTER_CD;
    public final String CENTER_NM;
    public final String ITEM_CD;
    public final String ITEM_NM;
    public final String ITEM_DIV_NM;
    public final String UNIT_CD;
    public final String MAN_UNIT;
    public final String QC_CHECK_YN;
    public final String GD_ITEM_CD;

    public VoItemInfo(String CENTER_CD, String CENTER_NM, String ITEM_CD, String ITEM_NM, String ITEM_DIV_NM, String UNIT_CD, String MAN_UNIT, String QC_CHECK_YN ,String GD_ITEM_CD) {
        // All arguments must be non-null; calling replaceAll on a null argument throws
        // NullPointerException before the object is built. For example, " null " cleans to an
        // empty string.
        this.CENTER_CD = CENTER_CD.replaceAll("null","").trim();
        this.CENTER_NM = CENTER_NM.replaceAll("null","").trim();
        this.ITEM_CD = ITEM_CD.replaceAll("null","").trim();
        this.ITEM_NM = ITEM_NM.replaceAll("null","").trim();
        this.ITEM_DIV_NM = ITEM_DIV_NM.replaceAll("null","").trim();
        this.UNIT_CD = UNIT_CD.replaceAll("null","").trim();
        this.MAN_UNIT = MAN_UNIT.replaceAll("null","").trim();
        this.QC_CHECK_YN = QC_CHECK_YN.replaceAll("null","").trim();
        this.GD_ITEM_CD = GD_ITEM_CD.replaceAll("null","").trim();

        this.leftImgRes = R.drawable.left_rounded15_darkblue;
        this.viewType = PPBean.TYPE_ITEM_INFO;
    }
}
