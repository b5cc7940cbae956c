/*
 * Parcelable holder of a car order number, sequence and type, used to pass them between
 * components. Neither constructor sets viewType or leftImgRes, so both stay 0. Only the string
 * constructor removes "null" and trims.
 */
package com.ym.mes.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VoCarOrderParam extends PPBean implements Parcelable {

    public final String CAR_ORDER_NO;
    public final String CAR_ORDER_SEQ;
    public final String ORDER_TYPE;


    public static final Creator<VoCarOrderParam> CREATOR = new Creator<VoCarOrderParam>() {
        @Override
        public VoCarOrderParam createFromParcel(Parcel in) {
            return new VoCarOrderParam(in);
        }

        @Override
        public VoCarOrderParam[] newArray(int size) {
            return new VoCarOrderParam[size];
        }
    };

    public VoCarOrderParam(String CAR_ORDER_NO, String CAR_ORDER_SEQ, String ORDER_TYPE) {
        // All three arguments must be non-null.
        this.CAR_ORDER_NO = CAR_ORDER_NO.replaceAll("null","").trim();
        this.CAR_ORDER_SEQ = CAR_ORDER_SEQ.replaceAll("null","").trim();
        this.ORDER_TYPE = ORDER_TYPE.replaceAll("null","").trim();


    }
    /**
     * Reads back in the order writeToParcel writes them: number, then sequence, then type.
     */
    protected VoCarOrderParam(Parcel in) {
        CAR_ORDER_NO = in.readString();
        CAR_ORDER_SEQ = in.readString();
        ORDER_TYPE = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(CAR_ORDER_NO);
        parcel.writeString(CAR_ORDER_SEQ);
        parcel.writeString(ORDER_TYPE);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
