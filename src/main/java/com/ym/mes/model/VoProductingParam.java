/*
 * Holds four cleaned strings and a confirmation flag for one row, and only D can be reassigned
 * after construction. The constructor sets a dark-blue marker and the TYPE_SG_DELIVERY_REG view
 * type, and setConfirm sets the flag and turns the marker green.
 */
package com.ym.mes.model;

import com.ym.mes.R;

public class VoProductingParam extends PPBean {

    public final String A;
    public final String B;
    public final String C;
    public String D;

    public boolean isConfirmed = false;

    public VoProductingParam(String firstText, String secondText, String thirdText, String fourthText) {
        this.A = firstText.replaceAll("null", "").trim();
        this.B = secondText.replaceAll("null", "").trim();
        // C is built from thirdText.
        this.C = thirdText.replaceAll("null", "").trim();
        this.D = fourthText.replaceAll("null", "").trim();

        this.leftImgRes = R.drawable.left_rounded15_darkblue;
        this.viewType = TYPE_SG_DELIVERY_REG;
    }

    public void setConfirm() {
        isConfirmed = true;
        this.leftImgRes = R.drawable.left_rounded15_green;
    }
}
