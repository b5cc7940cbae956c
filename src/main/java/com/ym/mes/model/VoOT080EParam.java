/*
 * Holds ten string values that the public constructor cleans once and then keeps fixed, since
 * every field is final. The values can be passed between Android components as a Parcelable.
 * writeToParcel writes the ten fields in declaration order, and CREATOR rebuilds an object through
 * the Parcel constructor, which reads them back in that same order. The Parcel path takes the
 * values as already cleaned and does not clean them again.
 */
package com.ym.mes.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VoOT080EParam extends PPBean implements Parcelable {
    public final String CAR_ORDER_NO;
    public final String CAR_ORDER_SEQ;
    public final String CENTER_CD;
    public final String CENTER_NM;
    public final String CAR_CD;
    public final String DRIVER_NM;
    public final String DOC_NO;
    public final String PLAN_DATE;
    public final String PALLET_NO;
    public final String RETRIEVE_TYPE;


    public VoOT080EParam(String CAR_ORDER_NO, String CAR_ORDER_SEQ, String CENTER_CD, String CENTER_NM, String CAR_CD, String DRIVER_NM, String DOC_NO, String PLAN_DATE, String PALLET_NO, String retrieve_type) {
        // Each argument must be non-null, because calling replaceAll on null throws
        // NullPointerException. replaceAll removes every occurrence of the text null anywhere in
        // the value, not only a value that is exactly null, and trim then strips outer spaces: "
        // null " becomes "" and "xnully" becomes "xy".
        this.CAR_ORDER_NO = CAR_ORDER_NO.replaceAll("null","").trim();
        this.CAR_ORDER_SEQ = CAR_ORDER_SEQ.replaceAll("null","").trim();
        this.CENTER_CD = CENTER_CD.replaceAll("null","").trim();
        this.CENTER_NM = CENTER_NM.replaceAll("null","").trim();
        this.CAR_CD = CAR_CD.replaceAll("null","").trim();
        this.DRIVER_NM = DRIVER_NM.replaceAll("null","").trim();
        this.DOC_NO = DOC_NO.replaceAll("null","").trim();
        this.PLAN_DATE = PLAN_DATE.replaceAll("null","").trim();
        this.PALLET_NO = PALLET_NO.replaceAll("null","").trim();
        this.RETRIEVE_TYPE = retrieve_type.replaceAll("null","").trim();
    }

    protected VoOT080EParam(Parcel in) {
        // The reads must stay in the same order as the writes in writeToParcel, because Parcel
        // strings carry no names; swapping two lines here would silently put one field's value
        // into another.
        CAR_ORDER_NO = in.readString();
        CAR_ORDER_SEQ = in.readString();
        CENTER_CD = in.readString();
        CENTER_NM = in.readString();
        CAR_CD = in.readString();
        DRIVER_NM = in.readString();
        DOC_NO = in.readString();
        PLAN_DATE = in.readString();
        PALLET_NO = in.readString();
        RETRIEVE_TYPE = in.readString();
    }

    public static final Creator<VoOT080EParam> CREATOR = new Creator<VoOT080EParam>() {
        @Override
        public VoOT080EParam createFromParcel(Parcel in) {
            return new VoOT080EParam(in);
        }

        @Override
        public VoOT080EParam[] newArray(int size) {
            return new VoOT080EParam[size];
        }
    };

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
        parcel.writeString(PALLET_NO);
        parcel.writeString(RETRIEVE_TYPE);
    }

}
