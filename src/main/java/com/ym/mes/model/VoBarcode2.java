/*
 * Barcode reading list item that holds only a pallet number and a pack number. It is parcelable in
 * the same way as VoBarcode and is tagged TYPE_BARCODE_READING_INFO.
 */
package com.ym.mes.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ym.mes.R;

public class VoBarcode2 extends PPBean implements Parcelable {

    public final String PALLET_NO;
    public final String PACK_NO;
    /**
     * Not parceled; after a round trip through a Parcel, this field and the next two are back at
     * their defaults.
     */
    public boolean isEditVisible = false; //pack무게 editTExt visible 제어
    public String selectedTextSET = ""; // 초기 세팅된 값
    public String selectedBarcode = ""; //선택한 값



    public static final Creator<VoBarcode2> CREATOR = new Creator<VoBarcode2>() {
        @Override
        public VoBarcode2 createFromParcel(Parcel in) {
            return new VoBarcode2(in);
        }

        @Override
        public VoBarcode2[] newArray(int size) {
            return new VoBarcode2[size];
        }
    };


    /**
     * The order here must match writeToParcel: pallet number first, then pack number.
     */
    protected VoBarcode2(Parcel in) {
        PALLET_NO = in.readString();
        PACK_NO = in.readString();

        leftImgRes = R.drawable.left_rounded15_darkblue;

        viewType = TYPE_BARCODE_READING_INFO;
    }

    public VoBarcode2(String PALLET_NO, String PACK_NO ) {
        // Both arguments must be non-null; each one loses every "null" substring and its
        // surrounding spaces.
        this.PALLET_NO = PALLET_NO.replaceAll("null","").trim();
        this.PACK_NO = PACK_NO.replaceAll("null","").trim();

        leftImgRes = R.drawable.left_rounded15_darkblue;

        viewType = TYPE_BARCODE_READING_INFO;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(PALLET_NO);
        parcel.writeString(PACK_NO);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
