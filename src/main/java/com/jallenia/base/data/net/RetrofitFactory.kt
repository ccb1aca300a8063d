package com.jallenia.base.data.net

    val api: ApiService by lazy {
        RetrofitFactory.getInstance().create("https://api.example/", ApiService::class.java)
    }

    /**
     * Maps a response to Success only when code is 200, otherwise Failure with msg; any exception
     * thrown by block, including cancellation, becomes Error.
     */
    suspend fun <T> execute(block: suspend () -> BaseResponse<T>): Result<T?> {
        return try {
            val res = block()

            if(res.code == 200){
                Result.Success(data = res.data)
            }else{
                Result.Failure(res.msg)
            }

        } catch (e: Throwable) {
            Result.Error(e)
        }
    }
