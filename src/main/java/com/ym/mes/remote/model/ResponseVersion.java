/*
 * Response model adding a version string that Gson fills from the "version" key; the message-only
 * constructor uses result code 999.
 */
package com.ym.mes.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseVersion extends ResponseBase
{
    @Expose
    @SerializedName("version")          // 버전
    public String  version;

    public ResponseVersion(int code, String message)
    {
        super(code, message);
    }

    public ResponseVersion(String message)
    {
        super (999, message);
    }


}
