/*
 * Holds one production order row: fourteen cleaned strings, a display string of quantity with
 * unit, and two mutable order-type selections. The public constructor cleans the inputs, parses
 * the order, input and product quantities as floats to pick the row marker colour, and sets the
 * TYPE_PRODUCE_ORDER view type. All seventeen strings travel through the Parcelable path, so
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.ym.mes.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ym.mes.R;

public class VoResultPop extends PPBean implements Parcelable {

    public final String START_DATE;
    public final String END_DATE;
    public final String ORDER_NO;
    public final String ITEM_CD;
    public final String ITEM_NM;
    public final String SG_GAS_GRP_CD;
    public final String SG_GAS_GRP_NM;
    public final String SG_PACK_SIZE_CD;
    public final String SG_PACK_SIZE_NM;
    public final String ORDER_QTY;
    public final String INPUT_QTY;
    public final String PRODUCT_QTY;
    public final String ORDER_UNIT;
    public final String FIX_PLT_COUNT;
    public String visibileOrderQty = "";

    /**
     * These start empty and are set by callers. Unlike most fields they can change, and they are
     * still parceled.
     */
    public String selectedOrderType = "";
    public String selectedOrderTypeNm = "";



    protected VoResultPop(Parcel in) {
        // Values come back as written, with no cleaning or float parsing, so the marker colour is
        // not recomputed here.
        START_DATE = in.readString();
        END_DATE = in.readString();
        ORDER_NO = in.readString();
        ITEM_CD = in.readString();
        ITEM_NM = in.readString();
        SG_GAS_GRP_CD = in.readString();
        SG_GAS_GRP_NM = in.readString();
        SG_PACK_SIZE_CD = in.readString();
        SG_PACK_SIZE_NM = in.readString();
        ORDER_QTY = in.readString();
        INPUT_QTY = in.readString();
        PRODUCT_QTY = in.readString();
        ORDER_UNIT = in.readString();
        FIX_PLT_COUNT = in.readString();
        visibileOrderQty = in.readString();
        selectedOrderType = in.readString();
        selectedOrderTypeNm = in.readString();
    }

    public static final Creator<VoResultPop> CREATOR = new Creator<VoResultPop>() {
        @Override
        public VoResultPop createFromParcel(Parcel in) {
            return new VoResultPop(in);
        }

        @Override
        public VoResultPop[] newArray(int size) {
            return new VoResultPop[size];
        }
    };

    public VoResultPop(String START_DATE, String END_DATE, String ORDER_NO, String ITEM_CD, String ITEM_NM, String SG_GAS_GRP_CD, String SG_GAS_GRP_NM, String SG_PACK_SIZE_CD, String SG_PACK_SIZE_NM, String ORDER_QTY, String INPUT_QTY, String PRODUCT_QTY, String ORDER_UNIT, String FIX_PLT_COUNT) {
        // Assignment order here does not matter, because each field depends only on its own
        // argument. Every argument must be non-null.
        this.START_DATE = START_DATE.replaceAll("null", "").trim();
        this.END_DATE = END_DATE.replaceAll("null", "").trim();
        this.SG_GAS_GRP_NM = SG_GAS_GRP_NM.replaceAll("null", "").trim();
        this.SG_GAS_GRP_CD = SG_GAS_GRP_CD.replaceAll("null", "").trim();
        this.SG_PACK_SIZE_CD = SG_PACK_SIZE_CD.replaceAll("null", "").trim();
        this.SG_PACK_SIZE_NM = SG_PACK_SIZE_NM.replaceAll("null", "").trim();
        this.ITEM_CD = ITEM_CD.replaceAll("null", "").trim();
        this.ITEM_NM = ITEM_NM.replaceAll("null", "").trim();
        this.ORDER_QTY = ORDER_QTY.replaceAll("null", "").trim();
        this.INPUT_QTY = INPUT_QTY.replaceAll("null", "").trim();
        this.ORDER_NO = ORDER_NO.replaceAll("null", "").trim();
        this.PRODUCT_QTY = PRODUCT_QTY.replaceAll("null", "").trim();
        this.ORDER_UNIT = ORDER_UNIT.replaceAll("null", "").trim();
        this.FIX_PLT_COUNT = FIX_PLT_COUNT.replaceAll("null", "").trim();
        this.visibileOrderQty = this.ORDER_QTY + " " + ORDER_UNIT;

        // The three quantities must parse as floats after cleaning. A value of "null" cleans to ""
        // and throws NumberFormatException, and non-numeric text throws as well.
        float orderQty = Float.parseFloat(ORDER_QTY.replaceAll("null", "").trim());
        float inputQty = Float.parseFloat(INPUT_QTY.replaceAll("null", "").trim());
        float productQty = Float.parseFloat(PRODUCT_QTY.replaceAll("null", "").trim());

        // With an order of 100: input 100 and product 100 give green, input 100 and product 80
        // give yellow, and input 60 gives dark blue whatever the product is. Quantities above the
        // order count the same as equal ones.
        if (inputQty >= orderQty ) { // 투입이 완료되었을 경우
            if(productQty >= orderQty) {
                this.leftImgRes = R.drawable.left_rounded15_green;
            } else {
                this.leftImgRes = R.drawable.left_rounded15_yellow;
            }
        } else {
            this.leftImgRes = R.drawable.left_rounded15_darkblue;
        }

        this.viewType = TYPE_PRODUCE_ORDER;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(START_DATE);
        parcel.writeString(END_DATE);
        parcel.writeString(ORDER_NO);
        parcel.writeString(ITEM_CD);
        parcel.writeString(ITEM_NM);
        parcel.writeString(SG_GAS_GRP_CD);
        parcel.writeString(SG_GAS_GRP_NM);
        parcel.writeString(SG_PACK_SIZE_CD);
        parcel.writeString(SG_PACK_SIZE_NM);
        parcel.writeString(ORDER_QTY);
        parcel.writeString(INPUT_QTY);
        parcel.writeString(PRODUCT_QTY);
        parcel.writeString(ORDER_UNIT);
        parcel.writeString(FIX_PLT_COUNT);
        parcel.writeString(visibileOrderQty);
        parcel.writeString(selectedOrderType);
        parcel.writeString(selectedOrderTypeNm);

    }
}
