// Stand-in for Google Play billing's listener of purchase queries.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(int responseCode, List<String> purchases);
}
