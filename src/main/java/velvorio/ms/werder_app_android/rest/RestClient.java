/*
 * Contract for getting the API service and cancelling its outstanding requests.
 */
package velvorio.ms.werder_app_android.rest;

import velvorio.ms.werder_app_android.rest.service.ApiService;

public interface RestClient {

    ApiService getApiService();

    void cancelPendingRequests();
}
