/*
 * Lists the clients that can authenticate, pairing each client's identifier string with the
 * Product it belongs to; callers read clientId and product straight from the constants.
 */
package com.solveren.shared.security;

import com.solveren.shared.Product;

public enum AuthenticationClient {
  COACH_APP("noom-coach", Product.COACH),
  HEALTH_APP("noom-health", Product.HEALTH),
  HEALTH_ALLIANZ_APP("noom-health-allianz", Product.HEALTH_ALLIANZ),
  COACH_DASHBOARD("coach-dashboard", Product.COACH_DASHBOARD),
  PHILIPS_JOVIA_APP("philips-jovia", Product.PHILIPS_JOVIA);

  public final String clientId;

  public final Product product;

  AuthenticationClient(String clientId, Product product) {
    this.clientId = clientId;
    this.product = product;
  }
}
