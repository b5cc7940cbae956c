/*
 * Holds one pallet entry for a TYPE_ET020E_REG list row and lets it pass through a Parcel: pallet,
 * pack, lot, production date and analysis date. Unlike most row classes here, the constructor
 * stores its arguments as given, without removing the text null or trimming, so nulls are kept.
 */
package com.ym.mes.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ym.mes.R;

/**
 * un00183 : eBC-등록화면 파레트 RV 아이템으로 사용될 클래스.
 *
 */
public class VoEt020e extends PPBean implements Parcelable {
    public final String PALLET_NO;
    public final String PACK_NO;
    /**
     * LOT_NO and the two dates are not final, so they can change after construction while pallet
     * and pack stay fixed.
     */
    public String LOT_NO;
    public String PRODUCT_DATE;
    public String ANALY_DATE;
    /**
     * isConfirmed is not parceled, so a copy rebuilt from a Parcel starts false.
     */
    public boolean isConfirmed = false;

    public VoEt020e(String PALLET_NO,
                    String PACK_NO,
                    String LOT_NO,
                    String PRODUCT_DATE,
                    String ANALY_DATE) {
        this.PALLET_NO = PALLET_NO;
        this.PACK_NO = PACK_NO;
        this.LOT_NO = LOT_NO;
        this.PRODUCT_DATE = PRODUCT_DATE;
        this.ANALY_DATE = ANALY_DATE;
        this.leftImgRes = R.drawable.left_rounded15_darkblue;
        this.viewType = PPBean.TYPE_ET020E_REG;
    }

    /**
     * Reads the five strings in the order writeToParcel writes them.
     */
    protected VoEt020e(Parcel in) {
        PALLET_NO = in.readString();
        PACK_NO = in.readString();
        LOT_NO = in.readString();
        PRODUCT_DATE = in.readString();
        ANALY_DATE = in.readString();
    }

    public static final Creator<VoEt020e> CREATOR = new Creator<VoEt020e>() {
        @Override
        public VoEt020e createFromParcel(Parcel in) {
            return new VoEt020e(in);
        }

        @Override
        public VoEt020e[] newArray(int size) {
            return new VoEt020e[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(PALLET_NO);
        dest.writeString(PACK_NO);
        dest.writeString(LOT_NO);
        dest.writeString(PRODUCT_DATE);
        dest.writeString(ANALY_DATE);
    }


}
