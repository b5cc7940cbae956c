/*
 * Immutable order row holding vendor, bill of lading, purchase order, item, quantity, container
 * and vehicle-order values, plus six mutable search-condition strings that travel with it through
 * the parcel. The public constructor cleans each argument, derives a display quantity and sets the
 * dark-blue tab and the instruction-info view type. The Parcel constructor and writeToParcel read
 * and write 24 strings in one fixed order.
 */
package com.ym.mes.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ym.mes.R;

public class VoInstructionInfo extends PPBean implements Parcelable {
    public final String ORDER_NO;
    public final String ORDER_SEQ;
    public final String INPUT_DATE;
    public final String VENDOR_CD;
    public final String VENDOR_NM;
    public final String BL_MASTER;
    public final String BL_HOUSE;
    public final String PO_NO;
    public final String PO_SEQ;
    public final String ITEM_CD;
    public final String ITEM_NM;
    public final String ORDER_QTY;
    public final String CONTAINER_NO;
    public final String CAR_ORDER_NO;
    public final String CAR_ORDER_SEQ;
    public final String MAN_UNIT;
    public final String IN_QTY;

    //selected search conditions
    public String selectedRadioBtn = "";
    /**
     * These six fields start empty, are not constructor arguments and stay writable, so callers
     * fill them after construction. Unlike the other fields, they are not cleaned of "null".
     */
    public String selectedOrderType = "";
    public String selectedFromDate = "";
    public String selectedToDate = "";
    public String selectedCorrespondentCd = "";
    public String selectedItemCD = "";
    /**
     * Derived display string: "5" and "BOX" give "5  BOX". Because it is final, it reflects
     * ORDER_QTY and MAN_UNIT only as they were at construction.
     */
    public final String visibileOrderQty;

    /**
     * Must read in the same order writeToParcel writes: 17 data fields, then the six search
     * conditions, then the display quantity. leftImgRes and viewType are not in the parcel and are
     * not set here, unlike in the public constructor.
     */
    protected VoInstructionInfo(Parcel in) {
        ORDER_NO = in.readString();
        ORDER_SEQ = in.readString();
        INPUT_DATE = in.readString();
        VENDOR_CD = in.readString();
        VENDOR_NM = in.readString();
        BL_MASTER = in.readString();
        BL_HOUSE = in.readString();
        PO_NO = in.readString();
        PO_SEQ = in.readString();
        ITEM_CD = in.readString();
        ITEM_NM = in.readString();
        ORDER_QTY = in.readString();
        CONTAINER_NO = in.readString();
        CAR_ORDER_NO = in.readString();
        CAR_ORDER_SEQ = in.readString();
        MAN_UNIT = in.readString();
        IN_QTY = in.readString();
        selectedRadioBtn = in.readString();
        selectedOrderType = in.readString();
        selectedFromDate = in.readString();
        selectedToDate = in.readString();
        selectedCorrespondentCd = in.readString();
        selectedItemCD = in.readString();
        visibileOrderQty = in.readString();
    }

    /**
     * Argument order differs from field order: IN_QTY comes right after ORDER_QTY here but is the
     * last data field, so callers must follow this parameter list, not the field list.
     */
    public VoInstructionInfo(String ORDER_NO,
                             String ORDER_SEQ,
                             String INPUT_DATE,
                             String VENDOR_CD,
                             String VENDOR_NM,
                             String BL_MASTER,
                             String BL_HOUSE,
                             String PO_NO,
                             String PO_SEQ,
                             String ITEM_CD,
                             String ITEM_NM,
                             String ORDER_QTY,
                             String IN_QTY,
                             String CONTAINER_NO,
                             String CAR_ORDER_NO,
                             String CAR_ORDER_SEQ,
                             String MAN_UNIT
    ) {

        // Every argument must be non-null, since a null throws NullPointerException. Each has
        // every "null" substring removed and is then trimmed, so a value of "null" becomes empty.
        this.ORDER_NO = ORDER_NO.replaceAll("null","").trim();
        this.ORDER_SEQ = ORDER_SEQ.replaceAll("null","").trim();
        this.INPUT_DATE = INPUT_DATE.replaceAll("null","").trim();
        this.VENDOR_CD = VENDOR_CD.replaceAll("null","").trim();
        this.VENDOR_NM = VENDOR_NM.replaceAll("null","").trim();
        this.BL_MASTER = BL_MASTER.replaceAll("null","").trim();
        this.BL_HOUSE = BL_HOUSE.replaceAll("null","").trim();
        this.PO_NO = PO_NO.replaceAll("null","").trim();
        this.PO_SEQ = PO_SEQ.replaceAll("null","").trim();
        this.ITEM_CD = ITEM_CD.replaceAll("null","").trim();
        this.ITEM_NM = ITEM_NM.replaceAll("null","").trim();
        this.ORDER_QTY = ORDER_QTY.replaceAll("null","").trim();
        this.CONTAINER_NO = CONTAINER_NO.replaceAll("null","").trim();
        this.CAR_ORDER_NO = CAR_ORDER_NO.replaceAll("null","").trim();
        this.CAR_ORDER_SEQ = CAR_ORDER_SEQ.replaceAll("null","").trim();
        this.MAN_UNIT = MAN_UNIT.replaceAll("null","").trim();
        this.IN_QTY = IN_QTY.replaceAll("null","").trim();
        // Uses the cleaned fields, so it must follow the assignments above.
        this.visibileOrderQty = this.ORDER_QTY+"  "+this.MAN_UNIT;

        this.leftImgRes = R.drawable.left_rounded15_darkblue;
        this.viewType = PPBean.TYPE_INSTRUCTION_INFO;
    }

    public static final Creator<VoInstructionInfo> CREATOR = new Creator<VoInstructionInfo>() {
        @Override
        public VoInstructionInfo createFromParcel(Parcel in) {
            return new VoInstructionInfo(in);
        }

        @Override
        public VoInstructionInfo[] newArray(int size) {
            return new VoInstructionInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here is the read order of the Parcel constructor; a new field must go at
        // the same position in both.
        parcel.writeString(ORDER_NO);
        parcel.writeString(ORDER_SEQ);
        parcel.writeString(INPUT_DATE);
        parcel.writeString(VENDOR_CD);
        parcel.writeString(VENDOR_NM);
        parcel.writeString(BL_MASTER);
        parcel.writeString(BL_HOUSE);
        parcel.writeString(PO_NO);
        parcel.writeString(PO_SEQ);
        parcel.writeString(ITEM_CD);
        parcel.writeString(ITEM_NM);
        parcel.writeString(ORDER_QTY);
        parcel.writeString(CONTAINER_NO);
        parcel.writeString(CAR_ORDER_NO);
        parcel.writeString(CAR_ORDER_SEQ);
        parcel.writeString(MAN_UNIT);
        parcel.writeString(IN_QTY);

        parcel.writeString(selectedRadioBtn);
        parcel.writeString(selectedOrderType);
        parcel.writeString(selectedFromDate);
        parcel.writeString(selectedToDate);
        parcel.writeString(selectedCorrespondentCd);
        parcel.writeString(selectedItemCD);
        parcel.writeString(visibileOrderQty);
    }
}
