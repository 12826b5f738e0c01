package velvorio.ms.werder_app_android.rest;

import unnamed.RetrofitRestClient;

public class RestClientFactory {

  public RestClient create(String credentialsComponent) {
    return new RetrofitRestClient(credentialsComponent);
  }

}
