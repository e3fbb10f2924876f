/*
 * Retrofit contract for the memento feature: one call fetches the game list and one posts a
 * finished game. Each call returns an RxJava Single that emits one response or an error.
 */
package com.alnetor.memento.data.network

import com.alnetor.ewa_core.network.data.models.ResponseDataWrapper
import com.alnetor.memento.data.models.networkmodels.MementoGameResponse
import com.alnetor.memento.data.models.networkmodels.MementoResultBody
import com.alnetor.memento.data.models.networkmodels.MementoResultResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MementoApi {

    @GET("courses/mementos")
    fun getMementoGames(): Single<List<MementoGameResponse>>

    /**
     * Unlike the games list, this reply is wrapped in ResponseDataWrapper, so callers unwrap it to
     * reach the reward.
     */
    @POST("games/mementos")
    fun sendGameResult(@Body body: MementoResultBody): Single<ResponseDataWrapper<MementoResultResponse>>

}
