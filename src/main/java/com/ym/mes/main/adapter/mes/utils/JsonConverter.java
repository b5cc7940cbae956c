/*
 * Turns JSON text into Android Parcelables: an object becomes a Bundle and an array a
 * ParcelableArrayList, recursing through nested objects and arrays. readFromJsonFile loads the
 * text through FileUtil.loadTextFromAssets and hands it to readFromJsonString, which picks the
 * converter by the first character. ParcelableArrayList writes its items and a text copy of them
 * to a Parcel, then reads both back in the same order.
 */
package com.ym.mes.main.adapter.mes.utils;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonConverter
{
    static String TAG = "JsonConverter";

    /**
     * @param jsonText
     * @return Bundle or ParcelableArrayList
     */
    public static Parcelable readFromJsonString(String jsonText)
    {
        if (jsonText == null || jsonText.length() == 0)
            return null;

        try
        {
            // The choice rests on the very first character, so text with leading whitespace
            // matches neither branch and yields null, as does any parse error.
            if (jsonText.startsWith("{"))
            {
                JSONObject jsonObject = new JSONObject(jsonText);
                Bundle bundle = JSONObjectToBundle(jsonObject);
                return bundle;
            }
            else if (jsonText.startsWith("["))
            {
                JSONArray jsonArray = new JSONArray(jsonText);
                ParcelableArrayList arrayList = JSONArrayToArrayList(jsonArray);
                return arrayList;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * @param fileName : in assets directory
     * @return Bundle or ParcelableArrayList
     */
    public static Parcelable readFromJsonFile(String fileName)
    {
        Parcelable parcel = null;
        try
        {
            String jsonText = FileUtil.loadTextFromAssets(fileName);
            // A missing or unreadable asset gives null text, which readFromJsonString returns as
            // null.
            parcel = readFromJsonString(jsonText);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return parcel;
    }

    public static Bundle JSONObjectToBundle(JSONObject jsonObject)
    {
        if (jsonObject == null)
            return null;

        Bundle bundle = new Bundle();
        JSONArray nameArray = jsonObject.names();

        if (nameArray == null)
            return bundle;

        for (int i = 0; i < nameArray.length(); i++)
        {
            // Each key has its own try, so a key that fails is skipped and the remaining keys are
            // still converted.
            try
            {
                String key = nameArray.getString(i);

                // Branch order matters: arrays and objects are checked first, then Long, Integer
                // and Double by the parsed value's type, and anything else, booleans included,
                // reaches the string branch. There getString stores the value's text, so
                // {"n":5,"ok":true,"x":null} puts int n=5, string ok="true" and a null string x.
                if (jsonObject.optJSONArray(key) != null)
                {   //JSON array
                    JSONArray array = jsonObject.getJSONArray(key);
                    ArrayList l = JSONArrayToArrayList(array);
                    bundle.putParcelableArrayList(key, l);
                }
                else if (jsonObject.optJSONObject(key) != null)
                {   //JSON object
                    JSONObject object = jsonObject.getJSONObject(key);
                    Bundle b = JSONObjectToBundle(object);
                    bundle.putBundle(key, b);
                }
                else if (jsonObject.get(key) instanceof Long)
                {
                    long l = jsonObject.getLong(key);
                    bundle.putLong(key, l);
                }
                else if (jsonObject.get(key) instanceof Integer)
                {
                    int l = jsonObject.getInt(key);
                    bundle.putInt(key, l);
                }
                else if (jsonObject.get(key) instanceof Double)
                {
                    double l = jsonObject.getDouble(key);
                    bundle.putDouble(key, l);
                }
                else
                {   //String
                    if (jsonObject.optString(key) != null)
                    {
                        if (jsonObject.isNull(key))
                            bundle.putString(key, null);
                        else
                            bundle.putString(key, jsonObject.getString(key));
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return bundle;
    }

    public static ParcelableArrayList JSONArrayToArrayList(JSONArray jsonArray) throws JSONException
    {
        // The result is always a list, never null; a null or empty array gives an empty one.
        ParcelableArrayList arrayList = new ParcelableArrayList();

        if (jsonArray == null || jsonArray.length() == 0)
            return arrayList;

        for (int i = 0; i < jsonArray.length(); i++)
        {
            // Unlike JSONObjectToBundle, booleans keep their type here. Elements that match no
            // branch, such as JSON null, are dropped: [1, null, "x"] becomes [1, "x"], so indexes
            // can shift.
            if (jsonArray.get(i) instanceof Integer)
            {
                int l = jsonArray.getInt(i);
                arrayList.add(l);
            }
            else if (jsonArray.get(i) instanceof Long)
            {
                long l = jsonArray.getLong(i);
                arrayList.add(l);
            }
            else if (jsonArray.get(i) instanceof Double)
            {
                double d = jsonArray.getDouble(i);
                arrayList.add(d);
            }
            else if (jsonArray.get(i) instanceof Boolean)
            {
                boolean b = jsonArray.getBoolean(i);
                arrayList.add(b);
            }
            else if (jsonArray.get(i) instanceof String)
            {
                arrayList.add(jsonArray.getString(i));
            }
            else if (jsonArray.optJSONObject(i) != null)
            {
                Bundle b = JSONObjectToBundle(jsonArray.getJSONObject(i));
                arrayList.add(b);
            }
            else if (jsonArray.optJSONArray(i) != null)
            {
                ParcelableArrayList aL = JSONArrayToArrayList(jsonArray.getJSONArray(i));
                arrayList.add(aL);
            }
        }
        return arrayList;
    }

    //==============================================================================================
    // Inner Class : ParcelableArrayList
    //==============================================================================================

    public static class ParcelableArrayList extends ArrayList implements Parcelable
    {
        String TAG = ParcelableArrayList.class.getSimpleName();
        /**
         * Holds the text written by writeToParcel once an instance is rebuilt from a Parcel; it
         * stays null for lists built directly.
         */
        private String inDesc;

        public ParcelableArrayList()
        {
            super();
        }

        public ParcelableArrayList(Parcel in)
        {
            super();
            readFromParcel(in);
        }

        @Override
        public int describeContents()
        {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            Object[] arrItem = this.toArray();
            // The array is written first and its Arrays.toString text second; readFromParcel must
            // read them in this same order.
            dest.writeArray(arrItem);
            dest.writeString(Arrays.toString(arrItem));
        }

        private void readFromParcel(Parcel in)
        {
            // The app's class loader is used so nested ParcelableArrayLists and Bundles can be
            // unmarshalled.
            Object[] arrItem = in.readArray(ParcelableArrayList.class.getClassLoader());
            // Items are added to the freshly built empty list, so the rebuilt list holds exactly
            // the parcelled items.
            this.addAll(Arrays.asList(arrItem));
            this.inDesc = in.readString();
        }

        /**
         * Android's Parcelable machinery looks up this static CREATOR field to rebuild instances
         * through the Parcel constructor.
         */
        public static final Creator<ParcelableArrayList>
                CREATOR = new Creator<ParcelableArrayList>()
        {
            public ParcelableArrayList createFromParcel(Parcel in)
            {
                return new ParcelableArrayList(in);
            }

            public ParcelableArrayList[] newArray(int size)
            {
                return new ParcelableArrayList[size];
            }
        };

        @Override
        public String toString()
        {
            // After unparcelling, toString returns the text captured at write time, so later
            // changes to the list do not show in it; a list built directly uses ArrayList's own
            // text.
            if (inDesc != null)
                return inDesc;
            else
                return super.toString();
        }
    }
}
