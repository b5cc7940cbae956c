/*
 * Bundles fourteen cleaned strings into one object that can be passed between Android components
 * as a Parcelable: car order keys, center, car, document, plan date, cartridge, delivery, two tank
 * pressures, two temperatures and a work value. The constructor removes the text null from each
 * argument and trims it. Every field is final, so a changed value needs a new instance. Unlike the
 * row classes beside it, it sets neither leftImgRes nor viewType.
 */
package com.ym.mes.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * un00140(자가사용용기재검사접수관리), un00025(공용화탱크재검사관리) selectData 함수를 호출하고 그 파라미터로 사용될 클래스
 *
 */
public class VoIN00001EParam extends PPBean implements Parcelable {
    public final String CAR_ORDER_NO;
    public final String CAR_ORDER_SEQ;
    public final String CENTER_CD;
    public final String CAR_CD;
    public final String DOC_NO;
    public final String PLAN_DATE;
    public final String CARTRIDGE_CD;
    public final String DELIVERY_CD;
    public final String DELIVERY_NM;
    /**
     * TANKPRESS1, TANKPRESS2, TEMP_VAL1, TEMP_VAL2 and WORK_VAL are kept as text. No number
     * parsing or range check happens here, so an empty string is accepted.
     */
    public final String TANKPRESS1;
    public final String TANKPRESS2;
    public final String TEMP_VAL1;
    public final String TEMP_VAL2;
    public final String WORK_VAL;

    /**
     * Each argument must be non-null, because replaceAll is called on it directly and a null would
     * throw NullPointerException.
     */
    public VoIN00001EParam(@NonNull String CAR_ORDER_NO,
                           @NonNull String CAR_ORDER_SEQ,
                           @NonNull String CENTER_CD,
                           @NonNull String CAR_CD,
                           @NonNull String DOC_NO,
                           @NonNull String PLAN_DATE,
                           @NonNull String CARTRIDGE_CD,
                           @NonNull String DELIVERY_CD,
                           @NonNull String DELIVERY_NM,
                           @NonNull String TANKPRESS1,
                           @NonNull String TANKPRESS2,
                           @NonNull String TEMP_VAL1,
                           @NonNull String TEMP_VAL2,
                           @NonNull String WORK_VAL) {
        this.CAR_ORDER_NO = CAR_ORDER_NO.replaceAll("null", "").trim();
        this.CAR_ORDER_SEQ = CAR_ORDER_SEQ.replaceAll("null", "").trim();
        this.CENTER_CD = CENTER_CD.replaceAll("null", "").trim();
        this.CAR_CD = CAR_CD.replaceAll("null", "").trim();
        this.DOC_NO = DOC_NO.replaceAll("null", "").trim();
        this.PLAN_DATE = PLAN_DATE.replaceAll("null", "").trim();
        this.CARTRIDGE_CD = CARTRIDGE_CD.replaceAll("null", "").trim();
        this.DELIVERY_CD = DELIVERY_CD.replaceAll("null", "").trim();
        this.DELIVERY_NM = DELIVERY_NM.replaceAll("null", "").trim();
        this.TANKPRESS1 = TANKPRESS1.replaceAll("null", "").trim();
        this.TANKPRESS2 = TANKPRESS2.replaceAll("null", "").trim();
        this.TEMP_VAL1 = TEMP_VAL1.replaceAll("null", "").trim();
        this.TEMP_VAL2 = TEMP_VAL2.replaceAll("null", "").trim();
        this.WORK_VAL = WORK_VAL.replaceAll("null", "").trim();
    }

    /**
     * Reads the fourteen fields in the order writeToParcel writes them. Since all are Strings, a
     * reordering would not fail but would swap values between fields.
     */
    protected VoIN00001EParam(Parcel in) {
        CAR_ORDER_NO = in.readString();
        CAR_ORDER_SEQ = in.readString();
        CENTER_CD = in.readString();
        CAR_CD = in.readString();
        DOC_NO = in.readString();
        PLAN_DATE = in.readString();
        CARTRIDGE_CD = in.readString();
        DELIVERY_CD = in.readString();
        DELIVERY_NM = in.readString();
        TANKPRESS1 = in.readString();
        TANKPRESS2 = in.readString();
        TEMP_VAL1 = in.readString();
        TEMP_VAL2 = in.readString();
        WORK_VAL = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel, for example an Intent
     * or Bundle extra.
     */
    public static final Creator<VoIN00001EParam> CREATOR = new Creator<VoIN00001EParam>() {
        @Override
        public VoIN00001EParam createFromParcel(Parcel in) {
            return new VoIN00001EParam(in);
        }

        @Override
        public VoIN00001EParam[] newArray(int size) {
            return new VoIN00001EParam[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout.
        dest.writeString(CAR_ORDER_NO);
        dest.writeString(CAR_ORDER_SEQ);
        dest.writeString(CENTER_CD);
        dest.writeString(CAR_CD);
        dest.writeString(DOC_NO);
        dest.writeString(PLAN_DATE);
        dest.writeString(CARTRIDGE_CD);
        dest.writeString(DELIVERY_CD);
        dest.writeString(DELIVERY_NM);
        dest.writeString(TANKPRESS1);
        dest.writeString(TANKPRESS2);
        dest.writeString(TEMP_VAL1);
        dest.writeString(TEMP_VAL2);
        dest.writeString(WORK_VAL);
    }
}
