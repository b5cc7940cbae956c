/*
 * Generic list item of type TYPE_A whose titles, count and five texts are stored as passed,
 * without the "null" removal that other items do. Unlike most items, the caller chooses leftImgRes
 * through the constructor.
 */
package com.ym.mes.model;

public class VoCommonA extends PPBean {
    public final String title1;
    public final String title2;
    public final String title3;
    public final String cnt;
    public final String text1;
    public final String text2;
    public final String text3;
    public final String text4;
    public final String text5;
    public VoCommonA(String title1, String title2, String title3, int leftImgRes, String cnt
            , String text1, String text2, String text3, String text4, String text5){
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.leftImgRes = leftImgRes;

        this.cnt = cnt;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;

        viewType = TYPE_A;
    }
}
