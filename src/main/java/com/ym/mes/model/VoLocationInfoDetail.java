/*
 * Immutable, Parcelable detail row for a location, holding production date, lot, pallet and pack.
 * The public constructor cleans its four arguments and sets the tab and the detail view type. The
 * Parcel constructor and writeToParcel copy the four strings in one shared order.
 */
package com.ym.mes.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ym.mes.R;

public class VoLocationInfoDetail extends PPBean implements Parcelable {

    public final String PRODUCT_DATE;
    public final String LOT_NO;
    public final String PALLET_NO;
    public final String PACK_NO;

    public VoLocationInfoDetail(String PRODUCT_DATE,
                                String LOT_NO,
                                String PALLET_NO,
                                String PACK_NO)
    {
        // A null argument throws NullPointerException. Any "null" inside a value is deleted and
        // surrounding whitespace trimmed, so " null " ends up empty.
        this.PRODUCT_DATE = PRODUCT_DATE.replaceAll("null","").trim();
        this.LOT_NO = LOT_NO.replaceAll("null","").trim();
        this.PALLET_NO = PALLET_NO.replaceAll("null","").trim();
        this.PACK_NO = PACK_NO.replaceAll("null","").trim();

        this.leftImgRes = R.drawable.left_rounded15_darkblue;
        this.viewType = PPBean.TYPE_LOCATION_INFO_DETAIL;
    }


    /**
     * Reads in writeToParcel's order, since strings carry no field names and a swap would go
     * unnoticed. The PPBean display fields are not restored because they were never written.
     */
    protected VoLocationInfoDetail(Parcel in) {
        PRODUCT_DATE = in.readString();
        LOT_NO = in.readString();
        PALLET_NO = in.readString();
        PACK_NO = in.readString();
    }

    public static final Creator<VoLocationInfoDetail> CREATOR = new Creator<VoLocationInfoDetail>() {
        @Override
        public VoLocationInfoDetail createFromParcel(Parcel in) {
            return new VoLocationInfoDetail(in);
        }

        @Override
        public VoLocationInfoDetail[] newArray(int size) {
            return new VoLocationInfoDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(PRODUCT_DATE);
        parcel.writeString(LOT_NO);
        parcel.writeString(PALLET_NO);
        parcel.writeString(PACK_NO);
    }
}
