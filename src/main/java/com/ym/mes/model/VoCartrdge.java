/*
 * Cartridge list item holding six text fields, tagged TYPE_CARTRDGE with the
 * left_rounded15_darkblue image.
 */
package com.ym.mes.model;

import com.ym.mes.R;

public class VoCartrdge extends PPBean {
    public final String CARTRDGE_CD; //카트리지 번호
    public final String PACK_NO; // 팩넘버
    public final String QTY; // 수량
    public final String PACK_LAST_PRESS; // 압력
    public final String PACK_SIZE; //팩사이즈
    public final String PACK_LAST_TEMP; // 온도
    public VoCartrdge(String CARTRDGE_CD, String PACK_NO, String QTY, String PACK_LAST_PRESS
            , String PACK_SIZE, String PACK_LAST_TEMP
            ){
        // Every argument must be non-null. QTY, PACK_LAST_PRESS and PACK_LAST_TEMP are kept as
        // cleaned text and not parsed; for example, " 12 " is stored as "12".
        this.CARTRDGE_CD = CARTRDGE_CD.replaceAll("null","").trim();
        this.PACK_NO = PACK_NO.replaceAll("null","").trim();
        this.QTY = QTY.replaceAll("null","").trim();
        this.PACK_LAST_PRESS = PACK_LAST_PRESS.replaceAll("null","").trim();
        this.PACK_SIZE = PACK_SIZE.replaceAll("null","").trim();
        this.PACK_LAST_TEMP = PACK_LAST_TEMP.replaceAll("null","").trim();


        leftImgRes = R.drawable.left_rounded15_darkblue;

        viewType = TYPE_CARTRDGE;
    }
}
