/*
 * Barcode history list item that can also be passed between components as a Parcelable. The string
 * constructor cleans each field by removing "null" and trimming. The Parcel constructor reads the
 * fields back in the order writeToParcel wrote them. Both constructors set the same left image and
 * TYPE_BARCODE.
 */
package com.ym.mes.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ym.mes.R;

public class VoBarcode extends PPBean implements Parcelable {

    public final String PALLET_NO;
    public final String PACK_NO;
    public final String PACK_TANK_TYPE_NM;
    public final String PACK_BRAND_NM;
    public final String PACK_PRODUCT_DATE;
    public final String PACK_LAST_CHECK_DATE;
    public final String PACK_STATUS_NM;
    public final String LOCATION_NM;
    public final String GAS_GRP_NM;
    /**
     * This field and the two below it are not written to the Parcel, nor is the selection state,
     * so an unparceled copy starts with false and empty strings.
     */
    public boolean isEditVisible = false; //pack무게 editTExt visible 제어
    public String selectedTextSET = ""; // 초기 세팅된 값
    public String selectedBarcode = ""; //선택한 값



    /**
     * Android uses this to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Creator<VoBarcode> CREATOR = new Creator<VoBarcode>() {
        @Override
        public VoBarcode createFromParcel(Parcel in) {
            return new VoBarcode(in);
        }

        @Override
        public VoBarcode[] newArray(int size) {
            return new VoBarcode[size];
        }
    };


    /**
     * Reads must match writeToParcel in both order and count; a new field has to be added at the
     * same position in both methods.
     */
    protected VoBarcode(Parcel in) {
        PALLET_NO = in.readString();
        PACK_NO = in.readString();
        PACK_TANK_TYPE_NM = in.readString();
        PACK_BRAND_NM = in.readString();
        PACK_PRODUCT_DATE = in.readString();
        PACK_LAST_CHECK_DATE = in.readString();
        PACK_STATUS_NM = in.readString();
        LOCATION_NM = in.readString();
        GAS_GRP_NM = in.readString();

        leftImgRes = R.drawable.left_rounded15_darkblue;

        viewType = TYPE_BARCODE;
    }

    public VoBarcode(String PALLET_NO, String PACK_NO, String PACK_TANK_TYPE_NM
            , String PACK_BRAND_NM, String PACK_PRODUCT_DATE, String PACK_LAST_CHECK_DATE
            , String PACK_STATUS_NM, String LOCATION_NM, String GAS_GRP_NM ) {
        // Every argument must be non-null. For example, " null" becomes " " after the removal and
        // "" after trim.
        this.PALLET_NO = PALLET_NO.replaceAll("null","").trim();
        this.PACK_NO = PACK_NO.replaceAll("null","").trim();
        this.PACK_TANK_TYPE_NM = PACK_TANK_TYPE_NM.replaceAll("null","").trim();
        this.PACK_BRAND_NM = PACK_BRAND_NM.replaceAll("null","").trim();
        this.PACK_PRODUCT_DATE = PACK_PRODUCT_DATE.replaceAll("null","").trim();
        this.PACK_LAST_CHECK_DATE = PACK_LAST_CHECK_DATE.replaceAll("null","").trim();
        this.PACK_STATUS_NM = PACK_STATUS_NM.replaceAll("null","").trim();
        this.LOCATION_NM = LOCATION_NM.replaceAll("null","").trim();
        this.GAS_GRP_NM = GAS_GRP_NM.replaceAll("null","").trim();

        leftImgRes = R.drawable.left_rounded15_darkblue;

        viewType = TYPE_BARCODE;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(PALLET_NO);
        parcel.writeString(PACK_NO);
        parcel.writeString(PACK_TANK_TYPE_NM);
        parcel.writeString(PACK_BRAND_NM);
        parcel.writeString(PACK_PRODUCT_DATE);
        parcel.writeString(PACK_LAST_CHECK_DATE);
        parcel.writeString(PACK_STATUS_NM);
        parcel.writeString(LOCATION_NM);
        parcel.writeString(GAS_GRP_NM);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
