/*
 * List item with three titles and three texts stored exactly as passed, without the "null" removal
 * that other items do. It is tagged TYPE_BOM and leaves leftImgRes at 0.
 */
package com.ym.mes.model;

public class VoBom extends PPBean {
    public final String title1;
    public final String title2;
    public final String title3;
    public final String text1;
    public final String text2;
    public final String text3;
    public VoBom(String title1, String title2, String title3, String text1, String text2, String text3){
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        viewType = TYPE_BOM;
    }
}
