/*
 * Declares the Retrofit endpoints that NetworkManager calls, each returning a Call to enqueue. The
 * query endpoints carry the query id and parameter text as URL query values. Login sends form
 * fields, the cut-transfer call sends two multipart files plus query values, and the version call
 * fetches an absolute URL.
 */
package com.ym.mes.remote;

import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.remote.model.ResponseVersion;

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

/**
 * API Interface
 * API Interface 정의
 */
public interface  PanAPI {

    /**
     * A form Content-Type is declared, but the values travel in the URL query string, not in a
     * request body.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/ANDROID/getDataSet.do")
    Call<ResponseData> request(@Query("P_QUERY_ID") String id
            , @Query("P_QUERY_PARAMS") String params);

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/ANDROID/getDataSet2.do")
    Call<ResponseData> request2(@Query("P_QUERY_ID") String id
            , @Query("P_QUERY_PARAMS") String params);

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/ANDROID/et020.do")
    Call<ResponseData> et020(@Query("P_QUERY_PARAMS") String params);

    @POST("/ANDROID/callSP.do")
    Call<ResponseData> requestCall(@Query("P_QUERY_ID") String id
            , @Query("P_QUERY_PARAMS") String params);

    @POST("/ANDROID/save.do")
    Call<ResponseData> requestCall2(@Query("P_QUERY_ID") String id
            , @Query("P_QUERY_PARAMS") String params);

    @GET
    Call<ResponseVersion> requestVersion(@Url() String url);

    @FormUrlEncoded
    @POST("/WC/ADlogin.do")
    Call<ResponseData> requestLoginCall(@Field("P_USER_ID") String id
            , @Field("P_USER_PWD") String pwd
            , @Field("P_SYS_LANG") String lang);

    @Multipart
    @POST("/WC/callCutTransSP.do")
    Call<ResponseData> requestCallCutTrans(
            @Part MultipartBody.Part fromSign,
            @Part MultipartBody.Part toSign,
            @Query("P_QUERY_ID") String id,
            @Query("P_QUERY_PARAMS") String params);


}
