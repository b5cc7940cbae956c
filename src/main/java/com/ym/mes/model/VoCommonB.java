/*
 * Holds one check row with its from-gas and to-gas values as cleaned strings for a TYPE_B list
 * item, and passes it between Android components as a Parcelable. The constructor maps the
 * positional text3 to text7 arguments onto named fields and derives visibleDate through
 * CommonUtil. copyUpdatedData later takes the edited check values from another row with the same
 * seq. It routes the date through setDate, so checkDate and visibleDate change together.
 * writeToParcel and the Parcel constructor must keep one field order.
 */
package com.ym.mes.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.ym.mes.utils.CommonUtil;

/**
 * ProductPropostionBean 01
 * UN00027 진공펌프내정사항관리 전용 View Object
 */
public class VoCommonB extends PPBean implements Parcelable {
    public final String title1, title2, title3, title4, title5;
    public final String text1, text2;
    public String fromGasNm = "";
    public String togasNm = "";
    public final String seq;
    public String checkResultNm = "";
    public String checkDate = "";
    public String checkResult = "";
    public String fromGasCd = "";
    public String toGasCd = "";
    public String visibleDate = "";
    public String CRUD = "";

    /**
     * Each String argument except crud has every occurrence of the text null removed and is then
     * trimmed, so a value of "null" becomes ""; crud is stored as given.
     */
    public VoCommonB(@NonNull String title1, @NonNull String title2, @NonNull String title3, @NonNull String title4, @NonNull String title5, int leftImgRes, @NonNull String text1, @NonNull String text2, @NonNull String text3, @NonNull String text4, String text5, @NonNull String text6, @NonNull String text7, @NonNull String checkResult, @NonNull String fromGasCd, @NonNull String toGasCd, @NonNull String crud) {
        this.title1 = title1.replaceAll("null", "").trim();
        this.title2 = title2.replaceAll("null", "").trim();
        this.title3 = title3.replaceAll("null", "").trim();
        this.title4 = title4.replaceAll("null", "").trim();
        this.title5 = title5.replaceAll("null", "").trim();
        this.leftImgRes = leftImgRes;
        this.text1 = text1.replaceAll("null", "").trim();
        this.text2 = text2.replaceAll("null", "").trim();
        this.fromGasNm = text3.replaceAll("null", "").trim();
        this.togasNm = text4.replaceAll("null", "").trim();
        // text5 is the only parameter not marked @NonNull; a null becomes "" so seq is never null
        // when built here, which copyUpdatedData relies on when it calls seq.equals.
        if (text5 != null)
            this.seq = text5.replaceAll("null", "").trim();
        else
            this.seq = "";
        this.checkResultNm = text6.replaceAll("null", "").trim();
        this.checkDate = text7.replaceAll("null", "").trim();
        this.checkResult = checkResult.replaceAll("null", "").trim();
        this.toGasCd = toGasCd.replaceAll("null", "").trim();
        this.fromGasCd = fromGasCd.replaceAll("null", "").trim();
        this.visibleDate = CommonUtil.with().dateYyyyMmDdToYyyy_mm_dd(text7);
        this.CRUD = crud;
        this.viewType = TYPE_B;
    }

    /**
     * Copies togasNm, checkResultNm, the check date, checkResult and toGasCd only when otherVo has
     * an equal seq; otherwise nothing changes. Titles, fromGasNm, fromGasCd and CRUD are never
     * copied, and otherVo and its seq must be non-null.
     */
    public void copyUpdatedData(VoCommonB otherVo) {
        if (otherVo.seq.equals(this.seq)){
            this.togasNm = otherVo.togasNm;
            this.checkResultNm = otherVo.checkResultNm;
            setDate(otherVo.checkDate);
            this.checkResult = otherVo.checkResult;
            this.toGasCd = otherVo.toGasCd;
        }
    }

    /**
     * Keeps checkDate with every dash removed, so a yyyy-mm-dd value is stored as yyyymmdd, and
     * recomputes visibleDate from the argument as given; a null date throws.
     */
    public void setDate(String date) {
        this.checkDate = date.replaceAll("-", "");
        this.visibleDate = CommonUtil.with().dateYyyyMmDdToYyyy_mm_dd(date);
    }

    /**
     * Reads the seventeen strings in the order writeToParcel writes them; leftImgRes and viewType
     * are not read.
     */
    protected VoCommonB(Parcel in) {
        title1 = in.readString();
        title2 = in.readString();
        title3 = in.readString();
        title4 = in.readString();
        title5 = in.readString();
        text1 = in.readString();
        text2 = in.readString();
        fromGasNm = in.readString();
        togasNm = in.readString();
        seq = in.readString();
        checkResultNm = in.readString();
        checkDate = in.readString();
        checkResult = in.readString();
        fromGasCd = in.readString();
        toGasCd = in.readString();
        visibleDate = in.readString();
        CRUD = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild rows from a Parcel.
     */
    public static final Creator<VoCommonB> CREATOR = new Creator<VoCommonB>() {
        @Override
        public VoCommonB createFromParcel(Parcel in) {
            return new VoCommonB(in);
        }

        @Override
        public VoCommonB[] newArray(int size) {
            return new VoCommonB[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the parcel layout; a field added or moved must change in VoCommonB(Parcel)
        // too.
        dest.writeString(title1);
        dest.writeString(title2);
        dest.writeString(title3);
        dest.writeString(title4);
        dest.writeString(title5);
        dest.writeString(text1);
        dest.writeString(text2);
        dest.writeString(fromGasNm);
        dest.writeString(togasNm);
        dest.writeString(seq);
        dest.writeString(checkResultNm);
        dest.writeString(checkDate);
        dest.writeString(checkResult);
        dest.writeString(fromGasCd);
        dest.writeString(toGasCd);
        dest.writeString(visibleDate);
        dest.writeString(CRUD);

    }

    @Override
    public String toString() {
        // Labels fromGasNm through checkDate as text3 to text7, after the constructor arguments
        // they come from.
        return "VoCommonB{" +
                "title1='" + title1 + '\'' +
                ", title2='" + title2 + '\'' +
                ", title3='" + title3 + '\'' +
                ", title4='" + title4 + '\'' +
                ", title5='" + title5 + '\'' +
                ", text1='" + text1 + '\'' +
                ", text2='" + text2 + '\'' +
                ", text3='" + fromGasNm + '\'' +
                ", text4='" + togasNm + '\'' +
                ", text5='" + seq + '\'' +
                ", text6='" + checkResultNm + '\'' +
                ", text7='" + checkDate + '\'' +
                ", checkResult='" + checkResult + '\'' +
                ", fromGasCd='" + fromGasCd + '\'' +
                ", toGasCd='" + toGasCd + '\'' +
                ", visibleDate='" + visibleDate + '\'' +
                ", CRUD='" + CRUD + '\'' +
                '}';
    }
}
