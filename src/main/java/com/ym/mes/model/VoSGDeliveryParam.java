/*
 * Holds nine cleaned, final strings for one delivery entry and passes them between Android
 * components as a Parcelable. The public constructor cleans each argument. CREATOR rebuilds an
 * object through the Parcel constructor, which reads the strings in the order writeToParcel writes
 * them. toString gives a readable form that lists every field by name.
 */
package com.ym.mes.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VoSGDeliveryParam extends PPBean implements Parcelable {
    public final String CAR_ORDER_NO;
    public final String CAR_ORDER_SEQ;
    public final String CENTER_CD;
    public final String CENTER_NM;
    public final String CAR_CD;
    public final String DRIVER_NM;
    public final String DOC_NO;
    public final String PLAN_DATE;
    public final String ORDER_RANK;


    public VoSGDeliveryParam(String CAR_ORDER_NO, String CAR_ORDER_SEQ, String CENTER_CD, String CENTER_NM, String CAR_CD, String DRIVER_NM, String DOC_NO, String PLAN_DATE, String ORDER_RANK) {
        // Every argument must be non-null, since replaceAll is called on it. Every occurrence of
        // the text null is removed and outer spaces are trimmed, so "null" becomes "" and " A1 "
        // becomes "A1".
        this.CAR_ORDER_NO = CAR_ORDER_NO.replaceAll("null","").trim();
        this.CAR_ORDER_SEQ = CAR_ORDER_SEQ.replaceAll("null","").trim();
        this.CENTER_CD = CENTER_CD.replaceAll("null","").trim();
        this.CENTER_NM = CENTER_NM.replaceAll("null","").trim();
        this.CAR_CD = CAR_CD.replaceAll("null","").trim();
        this.DRIVER_NM = DRIVER_NM.replaceAll("null","").trim();
        this.DOC_NO = DOC_NO.replaceAll("null","").trim();
        this.PLAN_DATE = PLAN_DATE.replaceAll("null","").trim();
        this.ORDER_RANK = ORDER_RANK.replaceAll("null","").trim();
    }

    protected VoSGDeliveryParam(Parcel in) {
        // No cleaning happens here, because values are already cleaned when they are written. The
        // read order must match writeToParcel exactly, because Parcel strings carry no field
        // names.
        CAR_ORDER_NO = in.readString();
        CAR_ORDER_SEQ = in.readString();
        CENTER_CD = in.readString();
        CENTER_NM = in.readString();
        CAR_CD = in.readString();
        DRIVER_NM = in.readString();
        DOC_NO = in.readString();
        PLAN_DATE = in.readString();
        ORDER_RANK = in.readString();
    }

    public static final Creator<VoSGDeliveryParam> CREATOR = new Creator<VoSGDeliveryParam>() {
        @Override
        public VoSGDeliveryParam createFromParcel(Parcel in) {
            return new VoSGDeliveryParam(in);
        }

        @Override
        public VoSGDeliveryParam[] newArray(int size) {
            return new VoSGDeliveryParam[size];
        }
    };

    @Override
    public String toString() {
        // Each value is quoted, so empty strings still show: a CAR_CD of "" prints as CAR_CD=''.
        return "VoSGDeliveryParam{" +
                "CAR_ORDER_NO='" + CAR_ORDER_NO + '\'' +
                ", CAR_ORDER_SEQ='" + CAR_ORDER_SEQ + '\'' +
                ", CENTER_CD='" + CENTER_CD + '\'' +
                ", CENTER_NM='" + CENTER_NM + '\'' +
                ", CAR_CD='" + CAR_CD + '\'' +
                ", DRIVER_NM='" + DRIVER_NM + '\'' +
                ", DOC_NO='" + DOC_NO + '\'' +
                ", PLAN_DATE='" + PLAN_DATE + '\'' +
                ", ORDER_RANK='" + ORDER_RANK + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(CAR_ORDER_NO);
        parcel.writeString(CAR_ORDER_SEQ);
        parcel.writeString(CENTER_CD);
        parcel.writeString(CENTER_NM);
        parcel.writeString(CAR_CD);
        parcel.writeString(DRIVER_NM);
        parcel.writeString(DOC_NO);
        parcel.writeString(PLAN_DATE);
        parcel.writeString(ORDER_RANK);
    }

}
