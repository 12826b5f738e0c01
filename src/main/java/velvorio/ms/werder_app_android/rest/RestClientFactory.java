/*
 * Creates a RestClient for a base URL, always as a RetrofitRestClient.
 */
package velvorio.ms.werder_app_android.rest;

import unnamed.RetrofitRestClient;

public class RestClientFactory {

  public RestClient create(String baseUrl) {
    return new RetrofitRestClient(baseUrl);
  }

}
