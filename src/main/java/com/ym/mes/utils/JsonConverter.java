/*
 * Turns JSON text, given directly or loaded through FileUtil by filename, into Android parcelable
 * structures: a top-level object becomes a Bundle and a top-level array becomes a
 * ParcelableArrayList. JSONObjectToBundle and JSONArrayToArrayList call each other recursively, so
 * nested objects become nested Bundles and nested arrays become nested lists. Parse and per-key
 * failures are printed and swallowed, so callers see null or a partly filled result.
 * ParcelableArrayList lets the converted lists travel inside a Bundle by writing its elements as a
 * Parcel array.
 */
package com.ym.mes.utils;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see <pre>
 *
 * JSON 형태 데이터를 Bundle 형태로 변환해주는 기능
 * JSON Object는 Bundle로, JSON Array는 ArrayList<Object>로 변환합니다.
 * JSON은 입력을 문자열 또는 파일로 입력하는 기능을 제공합니다.
 *
 * </pre>
 */
public class JsonConverter {

    static String TAG = JsonConverter.class.getSimpleName();

    //JSON문자열을 객체화하는 메소드
    public static Parcelable readFromJsonString(String str) {
        Parcelable reply = null;

        // Only the first character picks the parser, so text with leading whitespace, or a bare
        // value such as "5", matches neither branch and yields null, like an empty or null string.
        if (str == null || str.length() == 0)
            return null;
        try {
            if (str.startsWith("{"))             // js type Object
                reply = JSONObjectToBundle(new JSONObject(str));
            else if (str.startsWith("["))        // js type Array
                reply = JSONArrayToArrayList(new JSONArray(str));
        } catch (Exception e) {
            // Malformed JSON lands here and reply stays null.
            e.printStackTrace();
        }
        return reply;
    }

    //JSON파일을 객체화하는 메소드
    public static Parcelable readFromJsonFile(String sFilename) {
        Parcelable reply = null;

        try {
            // Any failure while loading or converting the file also gives null.
            reply = readFromJsonString(FileUtil.loadTextFromAssets(sFilename));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reply;
    }

    public static Bundle JSONObjectToBundle(JSONObject obj) {
        Bundle reply = null;
        // A null object gives null, while an object with no keys gives an empty Bundle, because
        // names() returns null for it.
        if (obj == null) return null;

        reply = new Bundle();
        JSONArray jsonNames = obj.names();
        if (jsonNames == null)
            return reply;

        for (int i = 0; i < jsonNames.length(); i++) {
            try {
                String key = jsonNames.getString(i);

                // Arrays and objects are tested before scalars so nested values recurse. Booleans
                // match none of the numeric checks and fall to the last branch, where optString
                // yields their text, so {"ok":true} stores the String "true" under "ok".
                if (obj.optJSONArray(key) != null)
                    reply.putParcelableArrayList(key, JSONArrayToArrayList(obj.getJSONArray(key)));
                else if (obj.optJSONObject(key) != null)
                    reply.putBundle(key, JSONObjectToBundle(obj.getJSONObject(key)));
                else if (obj.get(key) instanceof Long)
                    reply.putLong(key, obj.getLong(key));
                else if (obj.get(key) instanceof Integer)
                    reply.putInt(key, obj.getInt(key));
                else if (obj.get(key) instanceof Double)
                    reply.putDouble(key, obj.getDouble(key));
                else if (obj.optString(key) != null) {
                    // JSONObject.NULL is stored as a null String; without this check getString
                    // would return the text "null".
                    if (obj.isNull(key))
                        reply.putString(key, null);
                    else
                        reply.putString(key, obj.getString(key));
                }

            } catch (Exception e) {
                // Only the failing key is skipped; the remaining keys are still copied.
                e.printStackTrace();
            }
        }
        return reply;
    }

    public static ParcelableArrayList JSONArrayToArrayList(JSONArray jsArray) throws JSONException {
        ParcelableArrayList arrayList = new ParcelableArrayList();
        // Errors from get are thrown to the caller here instead of being caught per element as in
        // JSONObjectToBundle.
        if (jsArray == null || jsArray.length() == 0) return arrayList;

        for (int i = 0; i < jsArray.length(); i++) {
            // Scalars keep their boxed types, and nested objects and arrays recurse. An element
            // matching no branch, such as JSONObject.NULL, is dropped, so [1,null,2] becomes a
            // two-element list.
            if (jsArray.get(i) instanceof Integer)
                arrayList.add(jsArray.getInt(i));
            else if (jsArray.get(i) instanceof Long)
                arrayList.add(jsArray.getLong(i));
            else if (jsArray.get(i) instanceof Double)
                arrayList.add(jsArray.getDouble(i));
            else if (jsArray.get(i) instanceof Boolean)
                arrayList.add(jsArray.getBoolean(i));
            else if (jsArray.get(i) instanceof String)
                arrayList.add(jsArray.getString(i));
            else if (jsArray.optJSONObject(i) != null)
                arrayList.add(JSONObjectToBundle(jsArray.getJSONObject(i)));
            else if (jsArray.optJSONArray(i) != null)
                arrayList.add(JSONArrayToArrayList(jsArray.getJSONArray(i)));
        }

        return arrayList;
    }

    /**
     * The {@link Parcelable} version of {@link ArrayList}.
     * <p>
     * <p/>
     * Same with original {@link ArrayList}, with additional support for {@link Parcelable} feature.
     * Everything can inserted into {@link ParcelableArrayList},
     * but only {@link Parcelable} objects can persisted. (through {@link Intent}, {@link Bundle}, ...)
     * </p>
     *
     */
    public static class ParcelableArrayList extends ArrayList implements Parcelable {
        /**
         * Text written after the elements when parcelled; toString returns it once the list has
         * been read back.
         */
        private String inDesc;
        String TAG = ParcelableArrayList.class.getSimpleName();

        @SuppressWarnings("unchecked")
        public ParcelableArrayList() {
            super();
        }

        /**
         * Rebuilds instances through the Parcel constructor, as Android's Parcelable contract
         * expects.
         */
        public static final Creator<ParcelableArrayList> CREATOR = new Creator<ParcelableArrayList>() {
            public ParcelableArrayList createFromParcel(Parcel in) {
                return new ParcelableArrayList(in);
            }

            public ParcelableArrayList[] newArray(int size) {
                return new ParcelableArrayList[size];
            }
        };

        @SuppressWarnings("unchecked")
        public ParcelableArrayList(Parcel in) {
            readFromParcel(in);
        }

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            Object[] arr = this.toArray();
            out.writeArray(arr);
            // The array's text form follows the elements; readFromParcel reads both back in this
            // same order.
            out.writeString(Arrays.toString(arr));
        }

        @SuppressWarnings("unchecked")
        private void readFromParcel(Parcel in) {
        // The app's class loader is used so nested lists of the app's own Parcelable classes and
        // Bundles can be read back.
        Object[] arr = in.readArray(JsonConverter.class.getClassLoader());
            List<Object> tempList = Arrays.asList(arr);
            this.addAll(tempList);
            // Kept as a snapshot: after unparcelling, toString keeps returning this text even if
            // elements are later added or removed.
            this.inDesc = in.readString();
        }

        @Override
        public String toString() {
            if (this.inDesc != null) {
                return this.inDesc;
            } else {
                return super.toString();
            }
        }

    }

}
