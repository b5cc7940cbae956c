/*
 * List item of nine text fields, tagged TYPE_CA00061Q with the left_rounded15_darkblue image.
 */
package com.ym.mes.model;

import com.ym.mes.R;

public class VoCA00061Q extends PPBean {
    public final String PLAN_DATE;
    public final String DELIVERY_NM;
    public final String ITEM_NM;
    public final String DIST_VAL;
    public final String VENDOR_NM;
    public final String CAR_CD;
    public final String DRIVER_NM;
    public final String LEN_VAL;
    public final String DIST_LEN_VAL;
    public VoCA00061Q(String PLAN_DATE, String DELIVERY_NM, String ITEM_NM, String DIST_VAL
            , String VENDOR_NM, String CAR_CD, String DRIVER_NM, String LEN_VAL, String DIST_LEN_VAL
            ){
        // Every argument must be non-null; each value loses every "null" substring and is trimmed,
        // so a value of "null" is stored as an empty string.
        this.PLAN_DATE = PLAN_DATE.replaceAll("null","").trim();
        this.DELIVERY_NM = DELIVERY_NM.replaceAll("null","").trim();
        this.ITEM_NM = ITEM_NM.replaceAll("null","").trim();
        // Values that look numeric, such as DIST_VAL, LEN_VAL and DIST_LEN_VAL, are kept as text
        // and never parsed.
        this.DIST_VAL = DIST_VAL.replaceAll("null","").trim();
        this.VENDOR_NM = VENDOR_NM.replaceAll("null","").trim();
        this.CAR_CD = CAR_CD.replaceAll("null","").trim();
        this.DRIVER_NM = DRIVER_NM.replaceAll("null","").trim();
        this.LEN_VAL = LEN_VAL.replaceAll("null","").trim();
        this.DIST_LEN_VAL = DIST_LEN_VAL.replaceAll("null","").trim();

        leftImgRes = R.drawable.left_rounded15_darkblue;

        viewType = TYPE_CA00061Q;
    }
}
