/*
 * Immutable, Parcelable parameter bundle for a vehicle order, holding order and sequence, center,
 * car, document, plan date, cartridge, delivery and several value fields, handed between
 * components. The public constructor cleans all 14 arguments. writeToParcel and the Parcel
 * constructor copy the same 14 strings in the same order. Neither constructor sets PPBean's
 * leftImgRes or viewType.
 */
package com.ym.mes.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VoOT00001EParam extends PPBean implements Parcelable {
    public final String CAR_ORDER_NO;
    public final String CAR_ORDER_SEQ;
    public final String CENTER_CD;
    public final String CAR_CD;
    public final String DOC_NO;
    public final String PLAN_DATE;
    public final String CARTRIDGE_CD;
    public final String DELIVERY_CD;
    public final String DELIVERY_NM;
    public final String VAL_1;
    public final String VAL_2;
    public final String TEMP_VAL1;
    public final String TEMP_VAL2;
    public final String WORK_VAL;

    public VoOT00001EParam(String CAR_ORDER_NO,
                           String CAR_ORDER_SEQ,
                           String CENTER_CD,
                           String CAR_CD,
                           String DOC_NO,
                           String PLAN_DATE,
                           String CARTRIDGE_CD,
                           String DELIVERY_CD,
                           String DELIVERY_NM,
                           String VAL_1,
                           String VAL_2,
                           String TEMP_VAL1,
                           String TEMP_VAL2,
                           String WORK_VAL){
        // Every argument must be non-null, since replaceAll on null throws NullPointerException.
        // replaceAll treats "null" as a pattern and deletes each match anywhere in the text, so
        // "null" becomes "" and "xnullx" becomes "xx". trim then strips whitespace at the edges.
        this.CAR_ORDER_NO = CAR_ORDER_NO.replaceAll("null","").trim();
        this.CAR_ORDER_SEQ = CAR_ORDER_SEQ.replaceAll("null","").trim();
        this.CENTER_CD = CENTER_CD.replaceAll("null","").trim();
        this.CAR_CD = CAR_CD.replaceAll("null","").trim();
        this.DOC_NO = DOC_NO.replaceAll("null","").trim();
        this.PLAN_DATE = PLAN_DATE.replaceAll("null","").trim();
        this.CARTRIDGE_CD = CARTRIDGE_CD.replaceAll("null","").trim();
        this.DELIVERY_CD = DELIVERY_CD.replaceAll("null","").trim();
        this.DELIVERY_NM = DELIVERY_NM.replaceAll("null","").trim();
        this.VAL_1 = VAL_1.replaceAll("null","").trim();
        this.VAL_2 = VAL_2.replaceAll("null","").trim();
        this.TEMP_VAL1 = TEMP_VAL1.replaceAll("null","").trim();
        this.TEMP_VAL2 = TEMP_VAL2.replaceAll("null","").trim();
        this.WORK_VAL = WORK_VAL.replaceAll("null","").trim();
    }

    /**
     * Reads in the exact order writeToParcel writes. Because all values are strings, a mismatch
     * would silently shift them into the wrong fields. The values were cleaned before writing, so
     * no cleaning is repeated.
     */
    protected VoOT00001EParam(Parcel in) {
        CAR_ORDER_NO = in.readString();
        CAR_ORDER_SEQ = in.readString();
        CENTER_CD = in.readString();
        CAR_CD = in.readString();
        DOC_NO = in.readString();
        PLAN_DATE = in.readString();
        CARTRIDGE_CD = in.readString();
        DELIVERY_CD = in.readString();
        DELIVERY_NM = in.readString();
        VAL_1 = in.readString();
        VAL_2 = in.readString();
        TEMP_VAL1 = in.readString();
        TEMP_VAL2 = in.readString();
        WORK_VAL = in.readString();
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel; newArray returns an
     * array of the given size filled with null.
     */
    public static final Creator<VoOT00001EParam> CREATOR = new Creator<VoOT00001EParam>() {
        @Override
        public VoOT00001EParam createFromParcel(Parcel in) {
            return new VoOT00001EParam(in);
        }

        @Override
        public VoOT00001EParam[] newArray(int size) {
            return new VoOT00001EParam[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are held.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order defines the parcel layout; keep it in step with the Parcel constructor when
        // adding fields.
        parcel.writeString(CAR_ORDER_NO);
        parcel.writeString(CAR_ORDER_SEQ);
        parcel.writeString(CENTER_CD);
        parcel.writeString(CAR_CD);
        parcel.writeString(DOC_NO);
        parcel.writeString(PLAN_DATE);
        parcel.writeString(CARTRIDGE_CD);
        parcel.writeString(DELIVERY_CD);
        parcel.writeString(DELIVERY_NM);
        parcel.writeString(VAL_1);
        parcel.writeString(VAL_2);
        parcel.writeString(TEMP_VAL1);
        parcel.writeString(TEMP_VAL2);
        parcel.writeString(WORK_VAL);
    }
}
