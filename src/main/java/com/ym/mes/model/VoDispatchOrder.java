/*
 * Carries one dispatch order line as cleaned strings for a TYPE_DISPATCH_ORDER list row: plan
 * date, car, location, item, quantity, order and car-order keys, origin center and unit. It passes
 * between components as a Parcelable. The constructor cleans each argument and builds
 * visibileOrderQty for display. The selected* fields start empty and are set elsewhere, yet they
 * travel through the parcel too. writeToParcel and the Parcel constructor share one fixed order of
 * 22 strings.
 */
package com.ym.mes.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.ym.mes.R;

/**
 * un0003B : 배차정보 조회 화면 아이템 뷰홀더 VO
 *
 */
public class VoDispatchOrder extends PPBean implements Parcelable {
    public final String PLAN_DATE;    // 날짜
    public final String CAR_CD;        // 차량번호
    public final String CAR_NM;        // 차량명
    public final String ORDER_TYPE;    // 배차 구분
    public final String LOCATION_CD;    // 차량 위치 코드
    public final String LOCATION_NM;    // 차량 위치명
    public final String ITEM_CD;    // 상품코드
    public final String ITEM_NM;    // 상품명
    public final String ORDER_QTY;    // 주문수량
    public final String ORDER_NO;    // 주문번호
    public final String ORDER_SEQ;
    public final String CAR_ORDER_NO;
    public final String CAR_ORDER_SEQ;
    public final String FROM_CENTER_CD;
    public final String FROM_CENTER_NM;
    public final String MAN_UNIT;
    /**
     * The selected* values are not set by the constructor; they default to "" and are left for
     * other code to assign.
     */
    public String selectedDate = "";
    public String selectedLocationCd = "";
    public String selectedLocationNM = "";
    public String selectedCarId = "";
    public String selectedCarNm = "";
    public String visibileOrderQty = "";

    /**
     * All sixteen arguments are Strings. Each has the text null removed and is trimmed before
     * storing, so a value of "null" becomes "".
     */
    public VoDispatchOrder(
            @NonNull String PLAN_DATE,
            @NonNull String CAR_CD,
            @NonNull String CAR_NM,
            @NonNull String ORDER_TYPE,
            @NonNull String LOCATION_CD,
            @NonNull String LOCATION_NM,
            @NonNull String ITEM_CD,
            @NonNull String ITEM_NM,
            @NonNull String ORDER_QTY,
            @NonNull String ORDER_NO,
            @NonNull String ORDER_SEQ,
            @NonNull String CAR_ORDER_NO,
            @NonNull String CAR_ORDER_SEQ,
            @NonNull String FROM_CENTER_CD,
            @NonNull String FROM_CENTER_NM,
            @NonNull String MAN_UNIT
    ) {
        this.PLAN_DATE = PLAN_DATE.replaceAll("null", "").trim();
        this.CAR_CD = CAR_CD.replaceAll("null", "").trim();
        this.CAR_NM = CAR_NM.replaceAll("null", "").trim();
        this.ORDER_TYPE = ORDER_TYPE.replaceAll("null", "").trim();
        this.LOCATION_CD = LOCATION_CD.replaceAll("null", "").trim();
        this.LOCATION_NM = LOCATION_NM.replaceAll("null", "").trim();
        this.ITEM_CD = ITEM_CD.replaceAll("null", "").trim();
        this.ITEM_NM = ITEM_NM.replaceAll("null", "").trim();
        this.ORDER_QTY = ORDER_QTY.replaceAll("null", "").trim();
        this.ORDER_NO = ORDER_NO.replaceAll("null", "").trim();
        this.ORDER_SEQ = ORDER_SEQ.replaceAll("null", "").trim();
        this.CAR_ORDER_NO = CAR_ORDER_NO.replaceAll("null", "").trim();
        this.CAR_ORDER_SEQ = CAR_ORDER_SEQ.replaceAll("null", "").trim();
        this.FROM_CENTER_CD = FROM_CENTER_CD.replaceAll("null", "").trim();
        this.FROM_CENTER_NM = FROM_CENTER_NM.replaceAll("null", "").trim();
        this.MAN_UNIT = MAN_UNIT.replaceAll("null", "").trim();
        // Joins the cleaned quantity and the unit argument with a space: ORDER_QTY "10" and
        // MAN_UNIT "EA" give "10 EA". An empty unit leaves a trailing space.
        this.visibileOrderQty = this.ORDER_QTY + " " + MAN_UNIT;    // UX : 주문수량
        this.leftImgRes = R.drawable.left_rounded15_darkblue;
        this.viewType = TYPE_DISPATCH_ORDER;    // PPBean.java 에서 정의한 TYPE.
    }

    /**
     * Reads the sixteen order fields, then the five selected* values and visibileOrderQty,
     * matching writeToParcel position for position; leftImgRes and viewType are not read here.
     */
    protected VoDispatchOrder(Parcel in) {
        PLAN_DATE = in.readString();
        CAR_CD = in.readString();
        CAR_NM = in.readString();
        ORDER_TYPE = in.readString();
        LOCATION_CD = in.readString();
        LOCATION_NM = in.readString();
        ITEM_CD = in.readString();
        ITEM_NM = in.readString();
        ORDER_QTY = in.readString();
        ORDER_NO = in.readString();
        ORDER_SEQ = in.readString();
        CAR_ORDER_NO = in.readString();
        CAR_ORDER_SEQ = in.readString();
        FROM_CENTER_CD = in.readString();
        FROM_CENTER_NM = in.readString();
        MAN_UNIT = in.readString();
        selectedDate = in.readString();
        selectedLocationCd = in.readString();
        selectedLocationNM = in.readString();
        selectedCarId = in.readString();
        selectedCarNm = in.readString();
        visibileOrderQty = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild a VoDispatchOrder from a Parcel, for
     * instance out of an Intent extra.
     */
    public static final Creator<VoDispatchOrder> CREATOR = new Creator<VoDispatchOrder>() {
        @Override
        public VoDispatchOrder createFromParcel(Parcel in) {
            return new VoDispatchOrder(in);
        }

        @Override
        public VoDispatchOrder[] newArray(int size) {
            return new VoDispatchOrder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the parcel layout; any new field must be written and read at the same
        // position.
        dest.writeString(PLAN_DATE);
        dest.writeString(CAR_CD);
        dest.writeString(CAR_NM);
        dest.writeString(ORDER_TYPE);
        dest.writeString(LOCATION_CD);
        dest.writeString(LOCATION_NM);
        dest.writeString(ITEM_CD);
        dest.writeString(ITEM_NM);
        dest.writeString(ORDER_QTY);
        dest.writeString(ORDER_NO);
        dest.writeString(ORDER_SEQ);
        dest.writeString(CAR_ORDER_NO);
        dest.writeString(CAR_ORDER_SEQ);
        dest.writeString(FROM_CENTER_CD);
        dest.writeString(FROM_CENTER_NM);
        dest.writeString(MAN_UNIT);
        dest.writeString(selectedDate);
        dest.writeString(selectedLocationCd);
        dest.writeString(selectedLocationNM);
        dest.writeString(selectedCarId);
        dest.writeString(selectedCarNm);
        dest.writeString(visibileOrderQty);

    }
}
