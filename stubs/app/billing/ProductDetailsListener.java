// Stand-in for Play Billing's product-details listener (not served here).
package app.billing;

import java.util.List;

public interface ProductDetailsListener {
    void onProductDetails(BillingResult result, List details);
}
