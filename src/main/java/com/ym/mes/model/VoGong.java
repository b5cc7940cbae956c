/*
 * Holds one inspection record for a TYPE_GONG list row. It has five display titles plus document
 * sequence, pallet, pack, gas group, pack size and sale flag values. The constructor removes the
 * text null from each of its eleven arguments, trims it, and fixes the dark-blue left drawable.
 */
package com.ym.mes.model;

import androidx.annotation.NonNull;

import com.ym.mes.R;

/**
 * un00149 : 검증내역 RV 아이템의 데이터를 담을 클래스
 *
 */
public class VoGong extends PPBean {
    public final String title1;    // 팔릿번호
    public final String title2;    // 팩번호
    public final String title3;    // 제품명
    public final String title4;    // 검사결과
    public final String title5;    // (충진)OK
    public final String DOC_SEQ;
    public final String PALLET_NO;
    public final String PACK_NO;
    public final String GAS_GRP_NM;
    public final String PACK_SIZE_CD_NM;
    /**
     * SALE_YN is stored as cleaned text; no check limits it to particular values.
     */
    public final String SALE_YN;

    /**
     * Argument order is the five titles, then DOC_SEQ, PALLET_NO, PACK_NO, GAS_GRP_NM,
     * PACK_SIZE_CD_NM and SALE_YN. All are Strings, so a swap compiles but fills the wrong field.
     */
    public VoGong(@NonNull String title1,
                  @NonNull String title2,
                  @NonNull String title3,
                  @NonNull String title4,
                  @NonNull String title5,
                  @NonNull String DOC_SEQ,
                  @NonNull String PALLET_NO,
                  @NonNull String PACK_NO,
                  @NonNull String GAS_GRP_NM,
                  @NonNull String PACK_SIZE_CD_NM,
                  @NonNull String SALE_YN) {
        this.title1 = title1.replaceAll("null", "").trim();
        this.title2 = title2.replaceAll("null", "").trim();
        this.title3 = title3.replaceAll("null", "").trim();
        this.title4 = title4.replaceAll("null", "").trim();
        this.title5 = title5.replaceAll("null", "").trim();
        this.DOC_SEQ = DOC_SEQ.replaceAll("null", "").trim();
        this.PALLET_NO = PALLET_NO.replaceAll("null", "").trim();
        this.PACK_NO = PACK_NO.replaceAll("null", "").trim();
        this.GAS_GRP_NM = GAS_GRP_NM.replaceAll("null", "").trim();
        this.PACK_SIZE_CD_NM = PACK_SIZE_CD_NM.replaceAll("null", "").trim();
        this.SALE_YN = SALE_YN.replaceAll("null", "").trim();
        this.leftImgRes = R.drawable.left_rounded15_darkblue;
        this.viewType = TYPE_GONG;    // 검증내역을 화면에 표시하기 위한 뷰 타입.
    }
}
