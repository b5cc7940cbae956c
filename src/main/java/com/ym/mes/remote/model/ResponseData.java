/*
 * Server response model whose Gson-mapped fields carry a result code, type, column header and row
 * data as JSON strings. Row data is parsed lazily into a cached JSONArray, and the header into a
 * cached map from each row field key to a column name. getValue joins the two by finding a column
 * name's key and reading that field from one row. makeBundle clears both caches and turns every
 * row into a Bundle keyed by column name.
 */
package com.ym.mes.remote.model;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.ym.mes.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseData extends ResponseBase {
    @SerializedName("RESULT_CD")
    public String resultCd;
    @SerializedName("RESULT_TYPE")
    public String resultType;
    @SerializedName("RESULT_COLUMN")
    private String resultColumn;
    @SerializedName("RESULT_DATA")
    public String resultData;



    /**
     * Cache for getResultJsonArray; it stays null after a failed parse, so the next call parses
     * again.
     */
    private JSONArray jsonArray = null;

    private Map<String, Object> mainSingleColumnMap = null;

    public ResponseData(int resultCode, String resultMessage) {
        super(resultCode, resultMessage);
    }

    public ResponseData(String resultMessage)
    {
        super (999, resultMessage);
    }

    /**
     * Returns false when the result data is missing or carries an O_MSG error message.
     */
    public boolean isCallSuccess()
    {
        Gson gson = new Gson();
        Map<String,Object> map = new HashMap<>();
        Map<String,Object> singleMap;

        // resultData is read here as one JSON object; a null resultData makes Gson return null,
        // which counts as failure.
        singleMap = gson.fromJson(resultData,map.getClass());

        if(singleMap == null)
        {
            return false;
        }

        String msg = (String)singleMap.get("O_MSG");

        if(Utils.isEmpty(msg))
        {
            return true;
        }
        else if(msg.equals(""))
        {
            return true;
        }
        else
        {
            // A non-empty O_MSG becomes the response's result message before false is returned.
            setResultMessage(msg);

            return false;
        }
    }

    /**
     * makeBundle
     * @param bundleList
     * @return
     */
    public ArrayList<Bundle> makeBundle(ArrayList<Bundle> bundleList)
    {
        // Both caches are cleared so the header and rows are parsed again from the current field
        // values.
        jsonArray = null;
        mainSingleColumnMap = null;
        Bundle rowBundle;
        Map<String, Object> columnMap = getColumnMap();    //header

        for(int i = 0; i < getResultRowCount(); i++)
        {
            rowBundle = new Bundle();	//RowListItem

            for(Object key : columnMap.keySet())
            {
                String value = (String)columnMap.get(key);

                // Example: resultColumn {"C1":"ITEM_NM"} with resultData [{"C1":"Bolt"}] gives a
                // row Bundle with ITEM_NM="Bolt" and VISIBLE=true.
                rowBundle.putString(value, getValue(i, value));

                rowBundle.putBoolean("VISIBLE"		, true);

            }
            bundleList.add(rowBundle);
        }

        return bundleList;
    }

    public Map<String, Object> getColumnMap()
    {
        if (mainSingleColumnMap == null)
        {
            Gson gson = new Gson();
            Map<String,Object> map = new HashMap<>();
            mainSingleColumnMap = gson.fromJson(resultColumn, map.getClass());
        }
        return mainSingleColumnMap;
    }

    private Object getColumnIndexStr(String cols)
    {
        Map<String, Object> columnMap = getColumnMap();

        // Returns the first key whose value equals the column name, in map iteration order, or
        // null when none matches.
        for(Object key : columnMap.keySet())
        {
            Object value = columnMap.get(key);
            if(value.equals(cols))
                return key;
        }

        return null;
    }


    /**
     * Parses resultData into a JSONArray, cached after the first call.
     */
    public JSONArray getResultJsonArray()
    {
        try
        {
            if(jsonArray == null)
                jsonArray = new JSONArray(resultData);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Number of rows in resultData
     * @return
     */
    public int getResultRowCount()
    {
        return getResultJsonArray().length();
    }


    public String getValue(int idx, String cols)
    {
        String value = null;
        String column = (String)getColumnIndexStr(cols);
        JSONArray jsonArray = getResultJsonArray();

        try
        {
            // A row lacking the field, or an index out of range, throws JSONException here and the
            // method returns null.
            value = jsonArray.getJSONObject(idx).getString(column);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return value;
    }

    public JSONObject getRow(int index)
    {
        JSONArray jsonArray = getResultJsonArray();
        // An index at or past the row count returns null without a lookup; a negative index
        // reaches getJSONObject, which throws, and also ends as null.
        if(jsonArray.length()>index){
            try {
                return jsonArray.getJSONObject(index);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
