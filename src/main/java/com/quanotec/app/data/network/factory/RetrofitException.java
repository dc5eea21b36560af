package com.quanotec.app.data.network.factory;

import o.a0;
import o.z;

public class RetrofitException extends RuntimeException {

  public RetrofitException(String detailMessage, String url, z response,
                           int retrofitSDK, Throwable throwable, a0 bodyString) {
    // Only detailMessage and throwable become the message and cause.
    super(detailMessage, throwable);
  }
  
}
