/*
 * Holds one refund instruction row: eleven cleaned strings, a display string that joins quantity
 * and unit, and three mutable selection strings. The public constructor cleans the inputs, builds
 * the display string, and sets the row marker and view type. The Parcelable path carries all
 * fifteen strings, selections included, so an object passed between Android components keeps both
 * its data and the current selections. writeToParcel and the Parcel constructor must list the
 * fields in the same order.
 */
package com.ym.mes.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ym.mes.R;

public class VoRefundInstructionInfo extends PPBean implements Parcelable {
    public final String ORDER_NO;
    public final String ORDER_SEQ;
    public final String PLAN_DATE;
    public final String VENDOR_CD;
    public final String VENDOR_NM;
    public final String ITEM_CD;
    public final String ITEM_NM;
    public final String ORDER_QTY;
    public final String MAN_UNIT;
    public final String CAR_ORDER_NO;
    public final String CAR_ORDER_SEQ;
    public final String visibileOrderQty;

    /**
     * These start empty and are filled in by callers after construction. They are the only
     * non-final fields, and they are still parceled.
     */
    public String selectedFromDate = "";
    public String selectedToDate = "";
    public String selectedFromCD = "";

    protected VoRefundInstructionInfo(Parcel in) {
        // Values are restored as written, without cleaning. visibileOrderQty is read back rather
        // than recomputed, and the inherited marker and view type are not restored here.
        ORDER_NO = in.readString();
        ORDER_SEQ = in.readString();
        PLAN_DATE = in.readString();
        VENDOR_CD = in.readString();
        VENDOR_NM = in.readString();
        ITEM_CD = in.readString();
        ITEM_NM = in.readString();
        ORDER_QTY = in.readString();
        MAN_UNIT = in.readString();
        CAR_ORDER_NO = in.readString();
        CAR_ORDER_SEQ = in.readString();
        selectedFromDate = in.readString();
        selectedToDate = in.readString();
        selectedFromCD = in.readString();
        visibileOrderQty = in.readString();
    }

    public static final Creator<VoRefundInstructionInfo> CREATOR = new Creator<VoRefundInstructionInfo>() {
        @Override
        public VoRefundInstructionInfo createFromParcel(Parcel in) {
            return new VoRefundInstructionInfo(in);
        }

        @Override
        public VoRefundInstructionInfo[] newArray(int size) {
            return new VoRefundInstructionInfo[size];
        }
    };

    public VoRefundInstructionInfo(String ORDER_NO, String ORDER_SEQ, String PLAN_DATE, String VENDOR_CD, String VENDOR_NM, String ITEM_CD, String ITEM_NM, String ORDER_QTY, String MAN_UNIT, String CAR_ORDER_NO, String CAR_ORDER_SEQ) {
        // Every argument must be non-null. Each value loses every occurrence of the text null and
        // its outer spaces.
        this.ORDER_NO = ORDER_NO.replaceAll("null", "").trim();
        this.ORDER_SEQ = ORDER_SEQ.replaceAll("null", "").trim();
        this.PLAN_DATE = PLAN_DATE.replaceAll("null", "").trim();
        this.VENDOR_CD = VENDOR_CD.replaceAll("null", "").trim();
        this.VENDOR_NM = VENDOR_NM.replaceAll("null", "").trim();
        this.ITEM_CD = ITEM_CD.replaceAll("null", "").trim();
        this.ITEM_NM = ITEM_NM.replaceAll("null", "").trim();
        this.ORDER_QTY = ORDER_QTY.replaceAll("null", "").trim();
        this.MAN_UNIT = MAN_UNIT.replaceAll("null", "").trim();
        this.CAR_ORDER_NO = CAR_ORDER_NO.replaceAll("null", "").trim();
        this.CAR_ORDER_SEQ = CAR_ORDER_SEQ.replaceAll("null", "").trim();
        // Built from the cleaned values with two spaces between them: ORDER_QTY "10" and MAN_UNIT
        // "BOX" give "10  BOX". If both are empty, the result is two spaces.
        this.visibileOrderQty = this.ORDER_QTY + "  " + this.MAN_UNIT;
        this.leftImgRes = R.drawable.left_rounded15_darkblue;
        this.viewType = TYPE_REFUND_INSTRUCTION_INFO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ORDER_NO);
        parcel.writeString(ORDER_SEQ);
        parcel.writeString(PLAN_DATE);
        parcel.writeString(VENDOR_CD);
        parcel.writeString(VENDOR_NM);
        parcel.writeString(ITEM_CD);
        parcel.writeString(ITEM_NM);
        parcel.writeString(ORDER_QTY);
        parcel.writeString(MAN_UNIT);
        parcel.writeString(CAR_ORDER_NO);
        parcel.writeString(CAR_ORDER_SEQ);
        parcel.writeString(selectedFromDate);
        parcel.writeString(selectedToDate);
        parcel.writeString(selectedFromCD);
        parcel.writeString(visibileOrderQty);
    }

}
