// Stand-in for Google Play's billing client: answers unpaid (no purchases) unless a test adds some.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final List<String> purchases = new ArrayList<>();

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        // Calls back at once, unlike Play's asynchronous query.
        listener.onQueryPurchasesResponse(0, new ArrayList<>(purchases));
    }
}
