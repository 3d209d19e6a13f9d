/*
 * Retrofit interface for the script endpoints: upload a script, list all scripts, and fetch one
 * script's detail. Each call returns an RxJava Observable that wraps the matching response type.
 */
package com.seldevel.autoclick.utils.request;

import com.seldevel.autoclick.bean.MyScript;

import com.jalrarix.arequest.base.BaseResponse;
import com.jalrarix.arequest.base.ListResponse;
import com.jalrarix.arequest.base.ObjResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ScriptRequestService {
    @POST("script/addScript")
    Observable<BaseResponse> addScript(@Body MyScript script);

    @GET("script/getAll")
    Observable<ListResponse<MyScript>> getScripts();

    /**
     * The caller's screen width and height go out as query parameters next to the script id.
     */
    @GET("script/getDetail")
    Observable<ObjResponse<MyScript>> getDetail(@Query("scriptId") int scriptId,
                                              @Query("screenWidth") int sw,
                                              @Query("screenHeight") int sh);
}
