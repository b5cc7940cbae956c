package com.ym.mes.remote.model;

/**
 * Result code and message of a server reply. A reply parsed from a successful response keeps
 * code 0; the error constructors set the code of the failure (999 when there is none).
 */
public class ResponseBase {
    private int resultCode;
    private String resultMessage;

    /**
     * Leaves the code at 0, which isSuccess reads as success.
     */
    public ResponseBase() {
    }

    public ResponseBase(int resultCode, String resultMessage) {
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    /**
     * Any code other than 0, for example 999, counts as a failure.
     */
    public boolean isSuccess() {
        return getResultCode() == 0;
    }
}
