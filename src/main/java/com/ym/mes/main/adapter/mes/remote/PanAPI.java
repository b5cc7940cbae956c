/*
 * Declares the Retrofit endpoints that NetworkManager calls; the relative paths resolve against
 * the client's base URL, while requestVersion takes a full address.
 */
package com.ym.mes.main.adapter.mes.remote;

import com.ym.mes.main.adapter.mes.remote.model.ResponseData;
import com.ym.mes.main.adapter.mes.remote.model.ResponseVersion;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface PanAPI {

    /**
     * The query id and parameters travel in the URL query string even though the method is POST.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST(APIConstants.URL_GET)
    Call<ResponseData> request(@Query("P_QUERY_ID") String id, @Query("P_QUERY_PARAMS") String params);

    @POST(APIConstants.URL_CALL)
    Call<ResponseData> requestCall(@Query("P_QUERY_ID") String id, @Query("P_QUERY_PARAMS") String params);

    @Multipart
    @POST(APIConstants.URL_CALL_CUT_TRANS)
    Call<ResponseData> requestCallCutTrans(@Part MultipartBody.Part fromSign, @Part MultipartBody.Part toSign, @Query("P_QUERY_ID") String id, @Query("P_QUERY_PARAMS") String params);

    @GET
    Call<ResponseVersion> requestVersion(@Url String url);

    /**
     * Login data goes in the form-encoded body rather than the query string.
     */
    @FormUrlEncoded
    @POST(APIConstants.URL_LOGIN_CALL)
    Call<ResponseData> requestLoginCall(@Field("P_USER_ID") String pName, @Field("P_USER_PWD") String pType, @Field("P_SYS_LANG") String autoFlag);
}
