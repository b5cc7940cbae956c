/*
 * Immutable, Parcelable pallet row holding pallet, rack, gas group, location and pack status.
 * Unlike the other models here, the constructor stores its arguments unchanged, so null and the
 * text "null" are kept, and it sets only viewType, not leftImgRes.
 */
package com.ym.mes.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VoManage extends PPBean implements Parcelable {

    public final String PALLET_NO;
    public final String RACK_NO;
    public final String GAS_GRP_NM;
    public final String LOCATION_NM;
    public final String PACK_STATUS_CD_NM;

    public VoManage(String PALLET_NO,
                    String RACK_NO,
                    String GAS_GRP_NM,
                    String LOCATION_NM,
                    String PACK_STATUS_CD_NM)
    {
        // There is no cleaning or trimming here, so null arguments are accepted without error.
        // Parcel.writeString also accepts null, and readString returns it.
        this.PALLET_NO = PALLET_NO;
        this.RACK_NO = RACK_NO;
        this.GAS_GRP_NM = GAS_GRP_NM;
        this.LOCATION_NM = LOCATION_NM;
        this.PACK_STATUS_CD_NM = PACK_STATUS_CD_NM;

        this.viewType = PPBean.TYPE_A;
    }


    /**
     * Must read the five strings in the order writeToParcel writes them; viewType is not in the
     * parcel and is not restored.
     */
    protected VoManage(Parcel in) {
        PALLET_NO = in.readString();
        RACK_NO = in.readString();
        GAS_GRP_NM = in.readString();
        LOCATION_NM = in.readString();
        PACK_STATUS_CD_NM = in.readString();
    }

    public static final Creator<VoManage> CREATOR = new Creator<VoManage>() {
        @Override
        public VoManage createFromParcel(Parcel in) {
            return new VoManage(in);
        }

        @Override
        public VoManage[] newArray(int size) {
            return new VoManage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(PALLET_NO);
        parcel.writeString(RACK_NO);
        parcel.writeString(GAS_GRP_NM);
        parcel.writeString(LOCATION_NM);
        parcel.writeString(PACK_STATUS_CD_NM);
    }
}
