/*
 * Holds three display strings for a TYPE_C list row; the constructor removes every occurrence of
 * the text null from each and trims it, so a "null" value shows as empty.
 */
package com.ym.mes.model;

import androidx.annotation.NonNull;

/**
 * ProductPropostionBean 01
 * un00024(이산화탄소고압용기재검사관리) 전용 View Object
 */
public class VoCommonC extends PPBean {
    public final String text1;
    public final String text2;    // 검사예정일
    public final String text3;

    public VoCommonC(@NonNull String text1, @NonNull String text2, @NonNull String text3) {
        this.text1 = text1.replaceAll("null", "").trim();
        this.text2 = text2.replaceAll("null", "").trim();
        this.text3 = text3.replaceAll("null", "").trim();
        this.viewType = TYPE_C;
    }

}
