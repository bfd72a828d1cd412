/*
 * Retrofit interface that posts projectId and appClient as form fields to
 * /api/app/getAppExtraInfo. The Continuation parameter and Object return make it a Kotlin suspend
 * call whose result is wrapped in ApiResponse.
 */
package app.network.api;

import com.hncj.android.extrainfo.api.ExtraInfoResponse;
import com.hncj.android.extrainfo.network.ApiResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface ExtraInfoService {
    @FormUrlEncoded
    @POST("/api/app/getAppExtraInfo")
    Object getAppExtraInfo(@Field("projectId") String projectId, @Field("appClient") String appClient, Continuation<? super ApiResponse<ExtraInfoResponse>> continuation);
}
