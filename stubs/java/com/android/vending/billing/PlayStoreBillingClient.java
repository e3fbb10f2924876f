// A stand-in for Google Play's billing service (the Play Store app), because no store runs here: a BillingClient that
// answers as the store does for a user who has not paid: the products of its catalogue, with prices, and no purchase.
package com.android.vending.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;

/**
 * The catalogue is the "storeProducts" list of /stand-in-data.json when that file is on the class path (Play's
 * product JSON); the purchases live while the process runs. Answers reach the listeners on the main thread.
 */
public class PlayStoreBillingClient extends BillingClient {

    /** The person in front of the purchase sheet: given the product, pays for it or closes the sheet. */
    public interface Buyer {
        boolean pays(SkuDetails product);
    }

    /** The store's user has not paid and leaves every purchase sheet unpaid. */
    public static volatile Buyer buyer = product -> false;

    private static final List<SkuDetails> catalogue = new ArrayList<>();
    private static final List<JSONObject> purchases = new ArrayList<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final PurchasesUpdatedListener listener;
    private int state = ConnectionState.DISCONNECTED;

    private PlayStoreBillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public PlayStoreBillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new PlayStoreBillingClient(context, listener);
        }
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static synchronized List<SkuDetails> catalogue() throws JSONException {
        if (catalogue.isEmpty()) {
            InputStream data = PlayStoreBillingClient.class.getResourceAsStream("/stand-in-data.json");
            if (data != null) {
                try (Scanner scanner = new Scanner(data, "UTF-8").useDelimiter("\\A")) {
                    JSONArray products = new JSONObject(scanner.next()).optJSONArray("storeProducts");
                    for (int i = 0; products != null && i < products.length(); i++) {
                        catalogue.add(new SkuDetails(products.getJSONObject(i).toString()));
                    }
                }
            }
        }
        return catalogue;
    }

    private BillingResult notReady() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected");
    }

    @Override
    public boolean isReady() {
        return state == ConnectionState.CONNECTED;
    }

    @Override
    public int getConnectionState() {
        return state;
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        state = ConnectionState.CONNECTED;
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    @Override
    public void endConnection() {
        state = ConnectionState.CLOSED;
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        return isReady() ? result(BillingResponseCode.OK, "") : notReady();
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!isReady()) {
            main.post(() -> responseListener.onSkuDetailsResponse(notReady(), null));
            return;
        }
        try {
            List<SkuDetails> found = new ArrayList<>();
            for (SkuDetails product : catalogue()) {
                if (product.getType().equals(params.getSkuType()) && params.getSkusList().contains(product.getSku())) {
                    found.add(product);
                }
            }
            main.post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
        } catch (JSONException e) {
            main.post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.ERROR, e.getMessage()), null));
        }
    }

    /**
     * Opens the purchase sheet for the product the params carry; what the buyer does with it reaches the
     * PurchasesUpdatedListener: a purchase (not yet acknowledged), or USER_CANCELED when the sheet is closed.
     */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) return notReady();
        // zzj() is billing 4.0.0's getter of the SkuDetails the params were built with; it has no other.
        List<SkuDetails> chosen = params.zzj();
        if (chosen.isEmpty()) return result(BillingResponseCode.DEVELOPER_ERROR, "No product in the params");
        SkuDetails product = chosen.get(0);
        main.post(() -> {
            if (!buyer.pays(product)) {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "The purchase sheet was closed"), null);
                return;
            }
            try {
                JSONObject purchase = new JSONObject()
                        .put("orderId", "GPA." + UUID.randomUUID())
                        .put("packageName", context.getPackageName())
                        .put("productId", product.getSku())
                        .put("type", product.getType())
                        .put("purchaseTime", System.currentTimeMillis())
                        .put("purchaseState", 0)
                        .put("purchaseToken", UUID.randomUUID().toString())
                        .put("acknowledged", false)
                        .put("autoRenewing", product.getType().equals(SkuType.SUBS));
                synchronized (purchases) {
                    purchases.add(purchase);
                }
                List<Purchase> bought = new ArrayList<>();
                bought.add(new Purchase(purchase.toString(), ""));
                listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), bought);
            } catch (JSONException e) {
                listener.onPurchasesUpdated(result(BillingResponseCode.ERROR, e.getMessage()), null);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        if (!isReady()) {
            main.post(() -> responseListener.onAcknowledgePurchaseResponse(notReady()));
            return;
        }
        BillingResult answer = result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has this token");
        synchronized (purchases) {
            for (JSONObject purchase : purchases) {
                if (purchase.optString("purchaseToken").equals(params.getPurchaseToken())) {
                    try {
                        purchase.put("acknowledged", true);
                        answer = result(BillingResponseCode.OK, "");
                    } catch (JSONException e) {
                        answer = result(BillingResponseCode.ERROR, e.getMessage());
                    }
                }
            }
        }
        BillingResult response = answer;
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(response));
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!isReady()) return new Purchase.PurchasesResult(notReady(), null);
        List<Purchase> owned = new ArrayList<>();
        try {
            synchronized (purchases) {
                for (JSONObject purchase : purchases) {
                    if (purchase.optString("type").equals(skuType)) owned.add(new Purchase(purchase.toString(), ""));
                }
            }
        } catch (JSONException e) {
            return new Purchase.PurchasesResult(result(BillingResponseCode.ERROR, e.getMessage()), null);
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), owned);
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        Purchase.PurchasesResult owned = queryPurchases(skuType);
        main.post(() -> responseListener.onQueryPurchasesResponse(owned.getBillingResult(),
                owned.getPurchasesList() == null ? new ArrayList<>() : owned.getPurchasesList()));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        throw new UnsupportedOperationException("The app consumes no purchase");
    }

    @Override
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener responseListener) {
        throw new UnsupportedOperationException("The app reads no purchase history");
    }

    @Override
    public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params,
                                                  PriceChangeConfirmationListener responseListener) {
        throw new UnsupportedOperationException("The app starts no price change flow");
    }
}
