/*
 * Wraps the Retrofit service PanAPI behind a shared singleton and turns each server call into one
 * asynchronous callback. Each public request method prepares the parameter string, enqueues the
 * call, and reports to an OnNetworkListener with a URL tag. That report is the response body on
 * success, a ResponseData built by parseError on an HTTP error, or a ResponseData holding the
 * exception text on a transport failure. The context stored statically by getInstance or
 * getNewInstance is where et020 and requestCall2 open their loading dialog, so one of those must
 * run first. request2 keeps a counter per query id so it can drop responses that have been
 * overtaken by a newer request.
 */
package com.ym.mes.remote;

import android.content.Context;

import com.ym.mes.base.CommonLoadingDialog;
import com.ym.mes.remote.Service.RestfulService;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.remote.model.ResponseError;
import com.ym.mes.remote.model.ResponseVersion;
import com.ym.mes.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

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
     * The singleton; getInstance creates it lazily, getNewInstance replaces it, and onInit clears
     * it.
     */
    private static NetworkManager mInstance;        // 싱글톤 매니저 객체
    /**
     * Maps each request2 query id to the counter of the newest request sent for it; onResponse and
     * onFailure read it to spot stale replies.
     */
    private final ConcurrentHashMap<String, Integer> latestRequestIdMap = new ConcurrentHashMap<>();

    private PanAPI panAPI;
    /**
     * Static and overwritten by every getInstance or getNewInstance call, so the context passed
     * last is the one on which the loading dialogs are opened.
     */
    private static Context context;
    /**
     * Holds the dialog from the most recent et020 or requestCall2 call; their callbacks dismiss it
     * through this field.
     */
    private CommonLoadingDialog loading = null;

    /**
     * Gets the service from RestfulService.getInstance.
     */
    private NetworkManager(Context context) {
        panAPI = RestfulService.getInstance(context);
    }

    /**
     * Overload picked by getNewInstance; the flag only selects this constructor, which gets its
     * service from RestfulService.getNewInstance.
     */
    private NetworkManager(Context context, boolean i) {
        panAPI = RestfulService.getNewInstance(context);
    }

    /**
     * The first call creates the instance and its service; later calls reuse both but still
     * replace the static context.
     */
    public static NetworkManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new NetworkManager(context);
        }
        NetworkManager.context = context;
        return mInstance;
    }

    /**
     * Always builds a fresh instance and service, so the new instance's request counters start
     * empty.
     */
    public static NetworkManager getNewInstance(Context context) {
        mInstance = new NetworkManager(context, true);
        NetworkManager.context = context;
        return mInstance;
    }

    /**
     * The URL tag tells a listener shared by several calls which method produced the result;
     * result is either the decoded body or an error wrapper.
     */
    public interface OnNetworkListener<T> {     // invoke callback
        void OnNetworkResult(APIConstants.URL message, T result);
    }

    /**
     * 리스너에 결과 전달
     * @param message
     * @param result
     */
    private void setResult(OnNetworkListener listener, APIConstants.URL message, Object result) {
        if(listener != null) {
            listener.OnNetworkResult(message, result);
        }
    }

    /**
     * After this, the next getInstance call creates a new instance and service.
     */
    public void onInit() {
        mInstance = null;
    }

    /**
     * Delegates with an empty return message.
     */
    private void setResultError(OnNetworkListener listener, APIConstants.URL message, Object result) {
        setResultError(listener, message, "", result);
    }

    /**
     * Same delivery as setResult; the listener only ever receives the tag and the result object.
     */
    private void setResultError(OnNetworkListener listener, APIConstants.URL message, String returnMsg, Object result) {
        if(listener != null) {
            listener.OnNetworkResult(message, result);
        }
    }

    /**
     * Builds a ResponseError from a failed response's JSON error body: RESULT_CD becomes the int
     * code and RESULT_DATA the message, and a missing key leaves 0 or "". For example, a body of
     * {"RESULT_CD":"-1","RESULT_DATA":"no row"} gives code -1 with message "no row". Unreadable or
     * non-JSON bodies give code 999 with the exception text. A non-numeric RESULT_CD throws
     * NumberFormatException from parseInt, which is not among the caught exceptions.
     */
    public ResponseError parseError(Response<?> response) {
        ResponseError err;
        try {
            // string() consumes the OkHttp response body, so the error body cannot be read again
            // after this.
            JSONObject jObjError = new JSONObject(response.errorBody().string());
            int errCode = 0;
            String msg = "";

            if(jObjError.has("RESULT_CD")) {
                errCode = Integer.parseInt(jObjError.getString("RESULT_CD"));
            }
            if(jObjError.has("RESULT_DATA")) {
                msg = jObjError.getString("RESULT_DATA");
            }
            err = new ResponseError(errCode, msg);

        } catch (IOException | JSONException e) {
            err = new ResponseError(999, e.toString());
        }
        return err;
    }

    /**
     * 사용자 로그인
     * @param userId
     * @param userPwd
     * @param sysLang
     * @param listener
     */
    public void requestLoginCall(String userId, String userPwd, String sysLang, OnNetworkListener<ResponseData> listener) {
        // The third form field is sent as an empty string; the sysLang argument is not passed on.
        panAPI.requestLoginCall(userId, userPwd, "").enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                // 요청에 비밀번호가 포함되므로 응답 코드만 기록
                Logger.e("OnNetworkResult onResponse ===== " + response.code());

                // On both branches the listener gets a ResponseData tagged GET, so it must inspect
                // the result code to tell success from an HTTP error.
                if(response.isSuccessful()){
                    setResult(listener, APIConstants.URL.GET, response.body());
                } else{
                    ResponseError err = parseError(response);
                    setResult(listener, APIConstants.URL.GET, new ResponseData(err.getResultCode(), err.getResultMessage()));
                }
            }
            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                Logger.e("OnNetworkResult onFailure ===== " );

                // Transport failures such as timeouts or no connection arrive here; the listener
                // gets the exception text wrapped in ResponseData.
                setResultError(listener, APIConstants.URL.GET, new ResponseData(t.toString()));
            }
        });
    }

    /**
     * RestfulService에 정의된 request 함수 호출
     * @param id
     * @param params
     * @param listener
     */
    public void request(String id, JSONObject params, OnNetworkListener<ResponseData> listener) {
        // Curly braces in the JSON text are replaced with their percent-encoded forms before the
        // string is handed to Retrofit as a query value; for example, {"A":"1"} becomes
        // %7b"A":"1"%7d.
        panAPI.request(id, params.toString().replace("{", "%7b").replace("}", "%7d")).enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                // Logs the response's toString output rather than its body.
                Logger.e("OnNetworkResult onResponse ===== " + response.toString());

                if(response.isSuccessful()){
                    setResult(listener, APIConstants.URL.GET, response.body());
                } else{
                    ResponseError err = parseError(response);
                    setResult(listener, APIConstants.URL.GET, new ResponseData(err.getResultCode(), err.getResultMessage()));
                }
            }
            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                Logger.e("OnNetworkResult onFailure ===== " );

                setResultError(listener, APIConstants.URL.GET, new ResponseData(t.toString()));
            }
        });
    }

    /**
     * Numbers each call per query id and ignores any reply that is not for the newest number. For
     * example, two calls for "Q1" get ids 1 and 2; if the reply to call 1 arrives after call 2 was
     * sent, the map holds 2, so reply 1 is discarded and only reply 2 reaches the listener. The
     * two query ids exempted in the callbacks have every reply delivered.
     */
    public void request2(final String queryId, JSONObject params, OnNetworkListener<ResponseData> resultCallback) {
        // 요청마다 고유 ID 생성 (예: 증가 카운터)
        final int requestId = latestRequestIdMap.getOrDefault(queryId, 0) + 1;
        latestRequestIdMap.put(queryId, requestId); // 최신 값 갱신

        // Each opening brace becomes percent-encoded "[[{" and each closing brace becomes "}]]".
        // The two card-suit symbols are replaced by their UTF-8 percent-encoded bytes.
        panAPI.request2(queryId, params.toString()
                .replace("{","%5b%5b%7b")
                .replace("}","%7d%5d%5d").toString()
                .replace("♠","%e2%99%a0")
                .replace("♤","%e2%99%a4")
        ).enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                Integer lastId = latestRequestIdMap.get(queryId);
                // The entry was stored before enqueue, so lastId is never null here and unboxes
                // for the comparison. The first exempt id is matched exactly, the second after
                // trimming.
                if (requestId != lastId && !queryId.equals("CS1000Q_SCH_MST2_M") && !queryId.trim().equals("SP_POP_CMCODE1")) { // 예외 처리: 메뉴, 공통코드(그룹별 동시 조회)
                    Logger.d("WAS", "🔁 오래된 응답 무시됨: queryId=" + queryId + ", reqId=" + requestId);
                    return;
                }

                Logger.e("OnNetworkResult onResponse ===== " + response.toString());

                if (response.isSuccessful()) {
                    // Results from this path are tagged GET2, unlike request, which tags GET.
                    setResult(resultCallback, APIConstants.URL.GET2, response.body());
                } else {
                    ResponseError err = parseError(response);
                    setResult(resultCallback, APIConstants.URL.GET2,
                            new ResponseData(err.getResultCode(), err.getResultMessage()));
                }
            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                // The same staleness check runs for failures, so a failure of a superseded request
                // is not reported either.
                Integer lastId = latestRequestIdMap.get(queryId);
                if (requestId != lastId && !queryId.equals("CS1000Q_SCH_MST2_M") && !queryId.trim().equals("SP_POP_CMCODE1")) { // 예외 처리: 메뉴, 공통코드(그룹별 동시 조회)
                    Logger.d("WAS", "🔁 오래된 응답 무시됨: queryId=" + queryId + ", reqId=" + requestId);
                    return;
                }

                Logger.e("OnNetworkResult onFailure ===== ");
                setResultError(resultCallback, APIConstants.URL.GET2, new ResponseData(t.toString()));
            }
        });
    }

    /**
     * et020.do 호출 (로딩 다이얼로그 표시)
     * @param params
     * @param listener
     */
    public void et020(JSONObject params, OnNetworkListener<ResponseData> listener) {
        // The dialog opens on the static context before enqueue, and both callbacks dismiss it
        // before notifying the listener.
        loading = CommonLoadingDialog.lunch(context);
        panAPI.et020(params.toString()
                .replace("{","%5b%5b%7b")
                .replace("}","%7d%5d%5d").toString()
                .replace("♠","%e2%99%a0")
                .replace("♤","%e2%99%a4")
        ).enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                // Dismissing first means a listener that opens new UI does not find the spinner
                // still showing.
                if(loading != null) {
                    if (loading != null && loading.isShowing()) {
                        loading.dismiss();
                    }
                }

                Logger.e("OnNetworkResult onResponse ===== " + response.toString());

                if(response.isSuccessful()){
                    // Both success and HTTP-error results use the ET020E tag.
                    setResult(listener, APIConstants.URL.ET020E, response.body());
                } else{
                    ResponseError err = parseError(response);
                    setResult(listener, APIConstants.URL.ET020E, new ResponseData(err.getResultCode(), err.getResultMessage()));
                }
            }
            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                if(loading != null) {
                    if (loading != null && loading.isShowing()) {
                        loading.dismiss();
                    }
                }
                Logger.e("OnNetworkResult onFailure ===== " );
                setResultError(listener, APIConstants.URL.ET020E, new ResponseData(t.toString()));
            }
        });
    }


    /**
     * RestfulService에 정의된 requestCall 함수 호출
     * @param id
     * @param params
     * @param listener
     */
    public void requestCall(String id, JSONObject params, OnNetworkListener<ResponseData> listener) {
        // Uses the same brace encoding as request; responses are tagged CALL.
        panAPI.requestCall(id, params.toString().replace("{", "%7b").replace("}", "%7d")).enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                Logger.e("OnNetworkResult onResponse ===== " + response.toString());

                if(response.isSuccessful()){
                    setResult(listener, APIConstants.URL.CALL, response.body());
                } else{
                    ResponseError err = parseError(response);
                    setResult(listener, APIConstants.URL.CALL, new ResponseData(err.getResultCode(), err.getResultMessage()));
                }
            }
            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                Logger.e("OnNetworkResult onFailure ===== " );
                // Failures reach the listener tagged GET2, not CALL, so a listener switching on
                // the tag sees them under GET2.
                setResultError(listener, APIConstants.URL.GET2, new ResponseData(t.toString()));
            }
        });
    }

    /**
     * Shows a loading dialog and posts to the save endpoint with the same encoding as request2.
     * Responses are tagged CALL_SAVE and failures GET2.
     */
    public void requestCall2(String id, JSONObject params, OnNetworkListener<ResponseData> listener) {
        loading = CommonLoadingDialog.lunch(context);
        try {
            panAPI.requestCall2(id, params.toString()
                    .replace("{", "%5b%5b%7b")
                    .replace("}", "%7d%5d%5d").toString()
                    .replace("♠","%e2%99%a0")
                    .replace("♤","%e2%99%a4")
            ).enqueue(new Callback<ResponseData>() {
                @Override
                public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                    if (loading != null && loading.isShowing()) {
                        loading.dismiss();
                    }
                    Logger.e("OnNetworkResult onResponse ===== " + response.toString());

                    if (response.isSuccessful()) {
                        setResult(listener, APIConstants.URL.CALL_SAVE, response.body());
                    } else {
                        ResponseError err = parseError(response);
                        setResult(listener, APIConstants.URL.CALL_SAVE, new ResponseData(err.getResultCode(), err.getResultMessage()));
                    }
                }

                @Override
                public void onFailure(Call<ResponseData> call, Throwable t) {
                    if (loading != null && loading.isShowing()) {
                        loading.dismiss();
                    }
                    Logger.e("OnNetworkResult onFailure ===== ");
                    setResultError(listener, APIConstants.URL.GET2, new ResponseData(t.toString()));
                }
            });
        } catch (Exception e) {
            // If building or enqueuing the call throws, only the dialog is closed; the listener is
            // not notified.
            if(loading != null && loading.isShowing()) {
                loading.dismiss();
            }
        }
    }

    /**
     * Takes an already-serialised string, replaces only the braces (not the suit symbols), and
     * shows no dialog. Responses are tagged CALL_SAVE and failures GET.
     */
    public void requestCall3(String id, String params, OnNetworkListener<ResponseData> listener) {
        panAPI.requestCall2(id, params.toString()
                .replace("{","%5b%5b%7b")
                .replace("}","%7d%5d%5d")).enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                Logger.e("OnNetworkResult onResponse ===== " + response.toString());

                if(response.isSuccessful()){
                    setResult(listener, APIConstants.URL.CALL_SAVE, response.body());
                } else{
                    ResponseError err = parseError(response);
                    setResult(listener, APIConstants.URL.CALL_SAVE, new ResponseData(err.getResultCode(), err.getResultMessage()));
                }
            }
            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                Logger.e("OnNetworkResult onFailure ===== " );
                setResultError(listener, APIConstants.URL.GET, new ResponseData(t.toString()));
            }
        });
    }

    /**
     * Same encoding and endpoint as requestCall2 but with no loading dialog; failures are tagged
     * GET instead of GET2.
     */
    public void requestCall4(String id, JSONObject params, OnNetworkListener<ResponseData> listener) {
        panAPI.requestCall2(id, params.toString()
                .replace("{","%5b%5b%7b")
                .replace("}","%7d%5d%5d").toString()
                .replace("♠","%e2%99%a0")
                .replace("♤","%e2%99%a4")
        ).enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                Logger.e("OnNetworkResult onResponse ===== " + response.toString());

                if(response.isSuccessful()){
                    setResult(listener, APIConstants.URL.CALL_SAVE, response.body());
                } else{
                    ResponseError err = parseError(response);
                    setResult(listener, APIConstants.URL.CALL_SAVE, new ResponseData(err.getResultCode(), err.getResultMessage()));
                }
            }
            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                Logger.e("OnNetworkResult onFailure ===== " );
                setResultError(listener, APIConstants.URL.GET, new ResponseData(t.toString()));
            }
        });
    }

    /**
     * Sends two JPEG files as multipart parts named fromSign and toSign, each carrying its file's
     * own name. The query id and params go as query values, and params is sent without any brace
     * encoding.
     */
    public void requestCallCutTrans(String id, JSONObject params, File fromSign, File toSign, OnNetworkListener<ResponseData> listener) {
        // create RequestBody instance from file
        RequestBody requestFile1 =
                RequestBody.create(
                        MediaType.parse("image/jpeg"), fromSign);

        RequestBody requestFile2 =
                RequestBody.create(
                        MediaType.parse("image/jpeg"), toSign);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body1 =
                MultipartBody.Part.createFormData("fromSign", fromSign.getName(), requestFile1);

        MultipartBody.Part body2 =
                MultipartBody.Part.createFormData("toSign", toSign.getName(), requestFile2);

        // The argument order must match the parameter order of PanAPI.requestCallCutTrans: the two
        // parts, then the id, then the params.
        panAPI.requestCallCutTrans(body1, body2, id, params.toString())
                .enqueue(new Callback<ResponseData>() {
                    @Override
                    public void onResponse(Call<ResponseData> call,
                                           Response<ResponseData> response) {
                        Logger.e("OnNetworkResult onResponse ===== " + response.toString());

                        if(response.isSuccessful()){
                            setResult(listener, APIConstants.URL.CALL_CUT_TRANS, response.body());
                        } else{
                            ResponseError err = parseError(response);
                            setResult(listener, APIConstants.URL.CALL_CUT_TRANS, new ResponseData(err.getResultCode(), err.getResultMessage()));
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseData> call, Throwable t) {
                        Logger.e("OnNetworkResult onFailure ===== " );
                        setResultError(listener, APIConstants.URL.CALL_CUT_TRANS, new ResponseData(t.toString()));
                    }
                });
    }

    /**
     * Fetches the version descriptor from the full URL built by APIConstants.server. On a non-2xx
     * status the listener gets a ResponseVersion holding the HTTP status message; parseError is
     * not used here.
     */
    public void requestVersion(OnNetworkListener<ResponseVersion> listener) {
        panAPI.requestVersion(APIConstants.server("http://updates.example:8090/version.json")).enqueue(new Callback<ResponseVersion>() {
            @Override
            public void onResponse(Call<ResponseVersion> call, Response<ResponseVersion> response) {
                if(response.isSuccessful()){
                    setResult(listener, APIConstants.URL.VERSION, response.body());
                } else{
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
