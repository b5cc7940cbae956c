/*
 * Wraps the PanAPI Retrofit interface in a process-wide singleton that turns each asynchronous
 * call into a single OnNetworkResult callback. Callers obtain the instance through getInstance or
 * getNewInstance and invoke a request method with a query id and JSON parameters. They receive the
 * decoded body, a ResponseData rebuilt from the error body by parseError, or a
 * ResponseData/ResponseVersion holding the failure text. The singleton and a static context are
 * shared by all callers, and onInit clears the singleton so the next getInstance builds a fresh
 * one.
 */
package com.ym.mes.main.adapter.mes.remote;

import android.content.Context;

import com.ym.mes.main.adapter.mes.remote.Service.RestfulService;
import com.ym.mes.main.adapter.mes.remote.model.ResponseData;
import com.ym.mes.main.adapter.mes.remote.model.ResponseError;
import com.ym.mes.main.adapter.mes.remote.model.ResponseVersion;
import com.ym.mes.main.adapter.mes.utils.Logger;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkManager {

    /**
     * Successes and failures arrive through this one method, so implementations must inspect the
     * delivered object: ResponseData for data and login calls, ResponseVersion for the version
     * check.
     */
    public interface OnNetworkListener<T> {
        public abstract void OnNetworkResult(APIConstants.URL url, T result);
    }

    private static NetworkManager mInstance = null;
    private PanAPI panAPI;

    private static Context context;

    /**
     * Lazily creates the singleton with the PanAPI from RestfulService.getInstance; later calls
     * reuse it and only overwrite the static context field.
     */
    public static NetworkManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new NetworkManager(context);
        }
        NetworkManager.context = context;
        return mInstance;
    }

    /**
     * Always replaces the singleton with one built on RestfulService.getNewInstance; later
     * getInstance calls return this replacement until onInit clears it.
     */
    public static NetworkManager getNewInstance(Context context) {
        mInstance = new NetworkManager(context, true);
        NetworkManager.context = context;
        return mInstance;
    }

    private NetworkManager(Context context) {
        panAPI = RestfulService.getInstance(context);
    }

    /**
     * The boolean only selects this overload; its value is never read.
     */
    private NetworkManager(Context context, boolean flag) {
        panAPI = RestfulService.getNewInstance(context);
    }

    /**
     * Drops only the static reference; an instance already held by a caller keeps working with its
     * PanAPI.
     */
    public void onInit() {
        mInstance = null;
    }

    private void setResult(OnNetworkListener listener, APIConstants.URL url, Object object) {
        if (listener != null) {
            listener.OnNetworkResult(url, object);
        }
    }

    /**
     * Error results reach the listener through the same OnNetworkResult call as successes; only
     * the object is delivered.
     */
    private void setResultError(OnNetworkListener listener, APIConstants.URL url, Object object) {
        setResultError(listener, url, "", object);
    }

    private void setResultError(OnNetworkListener listener, APIConstants.URL url, String message, Object object) {
        if (listener != null) {
            listener.OnNetworkResult(url, object);
        }
    }

    /**
     * Reads the error body as JSON. RESULT_CD is a string parsed to int (default 0), and
     * RESULT_DATA is the message (default empty). For example,
     * {"RESULT_CD":"500","RESULT_DATA":"no data"} gives ResponseError(500, "no data"). A non-JSON
     * body or a read failure gives code 999 with the exception text. An OkHttp error body can be
     * consumed only once, so call this at most once per response.
     */
    public ResponseError parseError(Response<?> response) {

        ResponseError error = null;
        try {
            JSONObject jsonObj = new JSONObject(response.errorBody().string());

            int errorCd = 0;
            if(jsonObj.has("RESULT_CD")) errorCd = Integer.parseInt(jsonObj.getString("RESULT_CD"));

            String errorMsg = "";
            if(jsonObj.has("RESULT_DATA")) errorMsg = jsonObj.getString("RESULT_DATA");

            error = new ResponseError(errorCd, errorMsg);
        } catch(IOException | JSONException e) {
            error = new ResponseError(999, e.toString());
        }

        return error;
    }

    /**
     * Posts the credentials as form fields; the third field, P_SYS_LANG, is sent as an empty
     * string whatever autoFlag holds.
     */
    public void requestLoginCall(String pName, String pType, String autoFlag, final OnNetworkListener listener) {
        panAPI.requestLoginCall(pName, pType, "").enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                // the request carries the password, so only the status code is logged
                Logger.e("OnNetworkResult onResponse ===== " + response.code());
                // A non-2xx reply is turned into a ResponseData carrying the server's code and
                // message, so the listener receives the same type as on success.
                if(response.isSuccessful()) {
                    setResult(listener, APIConstants.URL.GET, response.body());
                } else {
                    ResponseError error = parseError(response);
                    setResult(listener, APIConstants.URL.GET, new ResponseData(error.getResultCode(), error.getResultMessage()));
                }
            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                Logger.e("OnNetworkResult onFailure ===== ");
                // Retrofit calls onFailure for transport problems such as no connection or a
                // timeout, and for a body that cannot be converted; the throwable's text becomes
                // the ResponseData message.
                setResultError(listener, APIConstants.URL.GET, new ResponseData(t.toString()));
            }
        });
    }

    /**
     * params is serialised with JSONObject.toString and sent as the P_QUERY_PARAMS query
     * parameter; a null params throws NullPointerException before anything is enqueued.
     */
    public void request(String pName, JSONObject params, final OnNetworkListener listener) {
        panAPI.request(pName, params.toString()).enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                Logger.e("OnNetworkResult onResponse ===== " + response.toString());
                if(response.isSuccessful()) {
                    setResult(listener, APIConstants.URL.GET, response.body());
                } else {
                    ResponseError error = parseError(response);
                    setResult(listener, APIConstants.URL.GET, new ResponseData(error.getResultCode(), error.getResultMessage()));
                }
            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                Logger.e("OnNetworkResult onFailure ===== ");
                setResultError(listener, APIConstants.URL.GET, new ResponseData(t.toString()));
            }
        });
    }

    /**
     * Same flow as request but against URL_CALL; success and HTTP-error results are tagged
     * URL.CALL, while transport failures are tagged URL.GET.
     */
    public void requestCall(String pName, JSONObject params, final OnNetworkListener listener) {
        panAPI.requestCall(pName, params.toString()).enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                Logger.e("OnNetworkResult onResponse ===== " + response.toString());
                if(response.isSuccessful()) {
                    setResult(listener, APIConstants.URL.CALL, response.body());
                } else {
                    ResponseError error = parseError(response);
                    setResult(listener, APIConstants.URL.CALL, new ResponseData(error.getResultCode(), error.getResultMessage()));
                }
            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                Logger.e("OnNetworkResult onFailure ===== ");
                setResultError(listener, APIConstants.URL.GET, new ResponseData(t.toString()));
            }
        });
    }

    /**
     * Both files go out as image/jpeg multipart parts named fromSign and toSign, alongside the
     * query id and JSON parameters. OkHttp reads a File body when the request is written, so both
     * files must still exist until the call completes.
     */
    public void requestCallCutTrans(String pName, JSONObject params, File fromSignFile, File toSignFile, final OnNetworkListener listener) {
        RequestBody requestToSign    = RequestBody.create(MediaType.parse("image/jpeg"), toSignFile);
        RequestBody requestFromSign = RequestBody.create(MediaType.parse("image/jpeg"), fromSignFile);

        MultipartBody.Part fromSign =
                MultipartBody.Part.createFormData("fromSign", fromSignFile.getName(), requestFromSign);
        MultipartBody.Part toSign =
                MultipartBody.Part.createFormData("toSign", toSignFile.getName(), requestToSign);

        panAPI.requestCallCutTrans(fromSign, toSign, pName, params.toString()).enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                Logger.e("OnNetworkResult onResponse ===== " + response.toString());
                if(response.isSuccessful()) {
                    setResult(listener, APIConstants.URL.CALL_CUT_TRANS, response.body());
                } else {
                    ResponseError error = parseError(response);
                    setResult(listener, APIConstants.URL.CALL_CUT_TRANS, new ResponseData(error.getResultCode(), error.getResultMessage()));
                }
            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                Logger.e("OnNetworkResult onFailure ===== ");
                setResultError(listener, APIConstants.URL.CALL_CUT_TRANS, new ResponseData(t.toString()));
            }
        });
    }

    /**
     * Fetches the absolute URL_VERSION. On a non-2xx reply, the HTTP status message is wrapped in
     * a ResponseVersion, so listeners see that text rather than a parsed error body.
     */
    public void requestVersion(final OnNetworkListener listener) {
        panAPI.requestVersion(APIConstants.URL_VERSION).enqueue(new Callback<ResponseVersion>() {
            @Override
            public void onResponse(Call<ResponseVersion> call, Response<ResponseVersion> response) {
                if(response.isSuccessful()) {
                    setResult(listener, APIConstants.URL.VERSION, response.body());
                } else {
                    setResult(listener, APIConstants.URL.VERSION, new ResponseVersion(response.message()));
                }
            }

            @Override
            public void onFailure(Call<ResponseVersion> call, Throwable t) {
                setResultError(listener, APIConstants.URL.VERSION, new ResponseVersion(t.toString()));
            }
        });
    }
}
