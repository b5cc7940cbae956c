/*
 * List row for a pallet's pack that shares the TYPE_OT080E_REG view type with VoIN160E but has no
 * MAN_UNIT. The constructor cleans its four non-null arguments, and setConfirm flips the row to
 * confirmed with a green tab.
 */
package com.ym.mes.model;

import com.ym.mes.R;

public class VoOT080E extends PPBean{
    public boolean isConfirmed = false;
    public final String PALLET_NO;
    public final String ITEM_NM;
    public final String PACK_NO;
    public final String PACK_SIZE_CD_NM;

    public VoOT080E(String PALLET_NO, String PACK_NO, String ITEM_NM , String PACK_SIZE_CD_NM) {
        this.PALLET_NO = PALLET_NO.replaceAll("null","").trim();
        this.ITEM_NM = ITEM_NM.replaceAll("null","").trim();
        this.PACK_NO = PACK_NO.replaceAll("null","").trim();
        this.PACK_SIZE_CD_NM = PACK_SIZE_CD_NM.replaceAll("null","").trim();

        this.leftImgRes = R.drawable.left_rounded15_darkblue;
        this.viewType = PPBean.TYPE_OT080E_REG;
    }

    public void setConfirm(){
        isConfirmed = true;
        leftImgRes = R.drawable.left_rounded15_green;
    }

}
