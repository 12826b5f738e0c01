/*
 * Result type of the mock-ticket request in ApiService; it declares no fields.
 */
package velvorio.ms.werder_app_android.rest.service;

public class TicketResponse {

  public TicketResponse(  ) {
  }

  public String getTicket() {
      return null;
  }
}
