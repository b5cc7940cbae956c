/*
 * Error response that keeps its own result code and message, shadowing the base class's, and
 * overrides the accessors so these copies are read and written.
 */
package com.ym.mes.remote.model;

public class ResponseError extends ResponseBase {
    private Object resultCode;           // 반환 코드
    private String resultMessage;           // 반환 메세지


    public ResponseError(int code, String message)
    {
        this.resultCode = code;
        this.resultMessage = message;
    }


    @Override
    public int getResultCode()
    {
        if(resultCode instanceof Integer)
            return (int)resultCode;
        // A code set to anything other than an Integer, such as the string "404", reads back as
        // 999.
        return 999;
    }

    public void setResultCode(Object code)
    {
        this.resultCode = code;
    }

    @Override
    public String getResultMessage()
    {
        return resultMessage;
    }

    @Override
    public void setResultMessage(String message)
    {
        this.resultMessage = message;
    }

    @Override
    public String toString() {
        return "ResponseError{" +
                "resultCode=" + resultCode +
                ", resultMessage='" + resultMessage + '\'' +
                '}';
    }
}
