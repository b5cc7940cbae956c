/*
 * Immutable bundle of a vehicle order line (order, center, driver, pallet, item and quantity) that
 * can be passed between Android components as a Parcelable. The public constructor cleans each
 * argument and builds a display quantity. writeToParcel and the Parcel constructor copy the same
 * 15 strings in the same order, so the restored object matches the cleaned one field for field.
 * Neither constructor sets PPBean's display fields.
 */
package com.ym.mes.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VoIN160EParam extends PPBean implements Parcelable {
    public final String CAR_ORDER_NO;
    public final String CAR_ORDER_SEQ;
    public final String CENTER_CD;
    public final String CENTER_NM;
    public final String CAR_CD;
    public final String DRIVER_NM;
    public final String DOC_NO;
    public final String PLAN_DATE;
    public final String PALLET_NO;
    public final String MAN_UNIT;
    public final String ORDER_RANK;
    public final String ITEM_CD;
    public final String ITEM_NM;
    public final String ORDER_QTY;
    /**
     * Quantity and unit joined by two spaces for display: ORDER_QTY "10" and MAN_UNIT "EA" give
     * "10  EA". If both clean to empty, the value is two spaces.
     */
    public final String visibileOrderQty;

    public VoIN160EParam(
                          String CAR_ORDER_NO,
                          String CAR_ORDER_SEQ,
                          String CENTER_CD,
                          String CENTER_NM,
                          String CAR_CD,
                          String DRIVER_NM,
                          String DOC_NO,
                          String PLAN_DATE,
                          String PALLET_NO,
                          String MAN_UNIT,
                          String ORDER_RANK,
                          String ITEM_CD,
                          String ITEM_NM,
                          String ORDER_QTY)
    {
        // Each argument must be non-null, since replaceAll on null throws NullPointerException.
        // replaceAll removes the substring "null" wherever it appears, not only as a whole word: "
        // null " becomes "" after trim, and "A-null-1" becomes "A--1".
        this.CAR_ORDER_NO = CAR_ORDER_NO.replaceAll("null","").trim();
        this.CAR_ORDER_SEQ = CAR_ORDER_SEQ.replaceAll("null","").trim();
        this.CENTER_CD = CENTER_CD.replaceAll("null","").trim();
        this.CENTER_NM = CENTER_NM.replaceAll("null","").trim();
        this.CAR_CD = CAR_CD.replaceAll("null","").trim();
        this.DRIVER_NM = DRIVER_NM.replaceAll("null","").trim();
        this.DOC_NO = DOC_NO.replaceAll("null","").trim();
        this.PLAN_DATE = PLAN_DATE.replaceAll("null","").trim();
        this.PALLET_NO = PALLET_NO.replaceAll("null","").trim();
        this.MAN_UNIT = MAN_UNIT.replaceAll("null","").trim();
        this.ORDER_RANK = ORDER_RANK.replaceAll("null","").trim();
        this.ITEM_CD = ITEM_CD.replaceAll("null","").trim();
        this.ITEM_NM = ITEM_NM.replaceAll("null","").trim();
        this.ORDER_QTY = ORDER_QTY.replaceAll("null","").trim();
        // Built from the already cleaned fields, so it must stay after the assignments above.
        this.visibileOrderQty = this.ORDER_QTY+"  "+this.MAN_UNIT;
    }



    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value into the wrong field. No cleaning is repeated, because the written values
     * were already cleaned.
     */
    protected VoIN160EParam(Parcel in) {
        CAR_ORDER_NO = in.readString();
        CAR_ORDER_SEQ = in.readString();
        CENTER_CD = in.readString();
        CENTER_NM = in.readString();
        CAR_CD = in.readString();
        DRIVER_NM = in.readString();
        DOC_NO = in.readString();
        PLAN_DATE = in.readString();
        PALLET_NO = in.readString();
        MAN_UNIT = in.readString();
        ORDER_RANK = in.readString();
        ITEM_CD = in.readString();
        ITEM_NM = in.readString();
        ORDER_QTY = in.readString();
        visibileOrderQty = in.readString();
    }

    public static final Creator<VoIN160EParam> CREATOR = new Creator<VoIN160EParam>() {
        @Override
        public VoIN160EParam createFromParcel(Parcel in) {
            return new VoIN160EParam(in);
        }

        @Override
        public VoIN160EParam[] newArray(int size) {
            return new VoIN160EParam[size];
        }
    };

    @Override
    public int describeContents() {
        // The object holds only strings and no file descriptors, so there are no content flags.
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
        parcel.writeString(MAN_UNIT);
        parcel.writeString(ORDER_RANK);
        parcel.writeString(ITEM_CD);
        parcel.writeString(ITEM_NM);
        parcel.writeString(ORDER_QTY);
        parcel.writeString(visibileOrderQty);
    }
}
