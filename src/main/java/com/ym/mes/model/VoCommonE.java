/*
 * Holds seven titles, eleven texts and a CRUD marker for a TYPE_E list row with the dark-blue left
 * rounded drawable. The single constructor requires all nineteen strings. It cleans each title and
 * text by removing the text null and trimming, and stores crud unchanged.
 */
package com.ym.mes.model;

import androidx.annotation.NonNull;

import com.ym.mes.R;

/**
 * ProductPropostionBean 01
 * un00025(공용화탱크재검사관리), un00140(자가사용용기재검사접수관리) 전용 View Object
 */
public class VoCommonE extends PPBean {
    public final String title1, title2, title3, title4, title5, title6, title7;
    public final String text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, text11;
    public String CRUD = "";

    /**
     * Argument order is title1 to title7, then text1 to text11, then crud. All are Strings, so a
     * shifted argument compiles but lands in the wrong field.
     */
    public VoCommonE(@NonNull String title1, @NonNull String title2, @NonNull String title3, @NonNull String title4, @NonNull String title5, @NonNull String title6, @NonNull String title7, @NonNull String text1, @NonNull String text2, @NonNull String text3, @NonNull String text4, @NonNull String text5, @NonNull String text6, @NonNull String text7, @NonNull String text8, @NonNull String text9, @NonNull String text10, @NonNull String text11, @NonNull String crud) {
        this.title1 = title1.replaceAll("null", "").trim();
        this.title2 = title2.replaceAll("null", "").trim();
        this.title3 = title3.replaceAll("null", "").trim();
        this.title4 = title4.replaceAll("null", "").trim();
        this.title5 = title5.replaceAll("null", "").trim();
        this.title6 = title6.replaceAll("null", "").trim();
        this.title7 = title7.replaceAll("null", "").trim();
        this.text1 = text1.replaceAll("null", "").trim();
        this.text2 = text2.replaceAll("null", "").trim();
        this.text3 = text3.replaceAll("null", "").trim();
        this.text4 = text4.replaceAll("null", "").trim();
        this.text5 = text5.replaceAll("null", "").trim();
        this.text6 = text6.replaceAll("null", "").trim();
        this.text7 = text7.replaceAll("null", "").trim();
        this.text8 = text8.replaceAll("null", "").trim();
        this.text9 = text9.replaceAll("null", "").trim();
        this.text10 = text10.replaceAll("null", "").trim();
        this.text11 = text11.replaceAll("null", "").trim();
        this.CRUD = crud;
        this.leftImgRes = R.drawable.left_rounded15_darkblue;
        // TYPE_E sets these rows apart from VoCommonD rows, which otherwise carry the same fields
        // and drawable.
        this.viewType = TYPE_E;
    }
}
