/*
 * An unchecked exception for network failures; of the constructor's arguments, only the message
 * and the cause are passed to RuntimeException.
 */
package com.quanotec.app.data.network.factory;

import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitException extends RuntimeException {

  public RetrofitException(String detailMessage, String url, Response response,
                           int retrofitSDK, Throwable throwable, Retrofit bodyString) {
    super(detailMessage, throwable);
  }
  
}
