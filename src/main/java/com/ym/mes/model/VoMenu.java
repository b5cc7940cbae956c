/*
 * Menu entry with a group name, a target and a use flag. The flag chooses the green tab and black
 * text when enabled, or a gray tab and faded text otherwise.
 */
package com.ym.mes.model;

import com.ym.mes.R;

public class VoMenu extends PPBean {
    public final String PROGRAM_GRP_NM, JAVA_URL, USE_YN;
    public int textColor = R.color.black;

    public VoMenu(String PROGRAM_GRP_NM, String JAVA_URL, String USE_YN) {
        this.PROGRAM_GRP_NM = PROGRAM_GRP_NM.replaceAll("null","").trim();
        this.JAVA_URL = JAVA_URL.replaceAll("null","").trim();
        this.USE_YN = USE_YN.replaceAll("null","").trim();

        // Compared against the argument as passed, exactly and case-sensitively, so only "Y"
        // enables the entry; "y", "N" or an empty value gives the gray style.
        if(USE_YN.equals("Y")){
            this.leftImgRes = (R.drawable.left_rounded15_green);
            this.textColor = R.color.black;
        }
        else{
            this.leftImgRes = R.drawable.left_rounded15_gray;
            this.textColor = R.color.black_a10;
        }
        viewType = PPBean.TYPE_TABLET;
    }

    @Override
    public String toString() {
        return "VoMenu{" +
                "PROGRAM_GRP_NM='" + PROGRAM_GRP_NM + '\'' +
                ", JAVA_URL='" + JAVA_URL + '\'' +
                ", USE_YN='" + USE_YN + '\'' +
                ", textColor=" + textColor +
                '}';
    }
}
