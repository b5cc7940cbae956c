/*
 * Barcode matching list item whose left image follows the check flag: left_rounded15_green for
 * DEL_BAR_CHECK_YN "Y" and left_rounded15_red otherwise. The constructor cleans all ten strings
 * and sets the first image. setCheckPositive and setCheckNegative later change the flag and the
 * image together.
 */
package com.ym.mes.model;

import com.ym.mes.R;

public class VoBarcodeMatching extends PPBean {
    public final String PALLET_NO;
    public final String PACK_NO;
    public final String ITEM_CD;
    public final String ITEM_NM;
    public final String DEL_BARCODE1;
    public final String DEL_BARCODE2;
    public final String DEL_BARCODE3;
    public final String DEL_BARCODE5;
    public final String DEL_BARCODE6;
    public String DEL_BAR_CHECK_YN;
    public VoBarcodeMatching(String PALLET_NO, String PACK_NO, String ITEM_CD, String ITEM_NM
            , String DEL_BARCODE1, String DEL_BARCODE2, String DEL_BARCODE3, String DEL_BARCODE5
            , String DEL_BARCODE6, String DEL_BAR_CHECK_YN
            ){
        this.PALLET_NO = PALLET_NO.replaceAll("null","").trim();
        this.PACK_NO = PACK_NO.replaceAll("null","").trim();
        this.ITEM_CD = ITEM_CD.replaceAll("null","").trim();
        this.ITEM_NM = ITEM_NM.replaceAll("null","").trim();
        this.DEL_BARCODE1 = DEL_BARCODE1.replaceAll("null","").trim();
        this.DEL_BARCODE2 = DEL_BARCODE2.replaceAll("null","").trim();
        this.DEL_BARCODE3 = DEL_BARCODE3.replaceAll("null","").trim();
        this.DEL_BARCODE5 = DEL_BARCODE5.replaceAll("null","").trim();
        this.DEL_BARCODE6 = DEL_BARCODE6.replaceAll("null","").trim();
        this.DEL_BAR_CHECK_YN = DEL_BAR_CHECK_YN.replaceAll("null","").trim();

        // Only an exact "Y" after cleaning counts; for example, " Y " trims to "Y" and gets green,
        // while "y", "" or "N" get red.
        if(this.DEL_BAR_CHECK_YN.equals("Y")){
            leftImgRes = R.drawable.left_rounded15_green;
        } else {
            leftImgRes = R.drawable.left_rounded15_red;
        }

        viewType = TYPE_MATCHING_BARCODE;
    }

    /**
     * Use these instead of assigning DEL_BAR_CHECK_YN directly, because a direct assignment would
     * leave leftImgRes unchanged.
     */
    public void setCheckPositive() {
        this.DEL_BAR_CHECK_YN = "Y";
        leftImgRes = R.drawable.left_rounded15_green;
    }

    public void setCheckNegative() {
        this.DEL_BAR_CHECK_YN = "N";
        leftImgRes = R.drawable.left_rounded15_red;
    }
}
