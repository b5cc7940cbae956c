/*
 * Immutable row for an item quantity at a location, made Parcelable so it can be passed between
 * Android components. The public constructor cleans its five arguments and sets the tab and view
 * type. writeToParcel and the Parcel constructor move the same five strings in the same order.
 */
package com.ym.mes.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ym.mes.R;

public class VoLocationInfo extends PPBean implements Parcelable {

    public final String LOCATION_CD;
    public final String LOCATION_NM;
    public final String ITEM_CD;
    public final String ITEM_NM;
    public final String QTY;

    public VoLocationInfo(String LOCATION_CD,
                             String LOCATION_NM,
                             String ITEM_CD,
                             String ITEM_NM,
                             String QTY)
    {
        // Arguments must be non-null. Every "null" substring is removed before trimming, so a QTY
        // of "null" arrives as an empty string, not "0".
        this.LOCATION_CD = LOCATION_CD.replaceAll("null","").trim();
        this.LOCATION_NM = LOCATION_NM.replaceAll("null","").trim();
        this.ITEM_CD = ITEM_CD.replaceAll("null","").trim();
        this.ITEM_NM = ITEM_NM.replaceAll("null","").trim();
        this.QTY = QTY.replaceAll("null","").trim();

        this.leftImgRes = R.drawable.left_rounded15_darkblue;
        this.viewType = PPBean.TYPE_LOCATION_INFO;
    }


    /**
     * Field order must match writeToParcel. leftImgRes and viewType are not parcelled and are not
     * set here, so only the five strings carry over.
     */
    protected VoLocationInfo(Parcel in) {
        LOCATION_CD = in.readString();
        LOCATION_NM = in.readString();
        ITEM_CD = in.readString();
        ITEM_NM = in.readString();
        QTY = in.readString();
    }

    public static final Creator<VoLocationInfo> CREATOR = new Creator<VoLocationInfo>() {
        @Override
        public VoLocationInfo createFromParcel(Parcel in) {
            return new VoLocationInfo(in);
        }

        @Override
        public VoLocationInfo[] newArray(int size) {
            return new VoLocationInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(LOCATION_CD);
        parcel.writeString(LOCATION_NM);
        parcel.writeString(ITEM_CD);
        parcel.writeString(ITEM_NM);
        parcel.writeString(QTY);
    }
}
