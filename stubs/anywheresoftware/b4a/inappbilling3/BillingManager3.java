// Stand-in for the B4A in-app billing library (the store's billing service): a store that answers unpaid.
package anywheresoftware.b4a.inappbilling3;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.LinkedHashMap;

public class BillingManager3 {
	/** The products this store has sold to the user: none, unless a test's own call adds one. */
	public static final java.util.Map<String, Prchase> owned = new LinkedHashMap<String, Prchase>();
	private String eventName;

	public static class Prchase {
		private final String productId;
		private final int purchaseState;

		/** purchaseState: 0 purchased, 1 cancelled, 2 refunded. */
		public Prchase(String productId, int purchaseState) {
			this.productId = productId;
			this.purchaseState = purchaseState;
		}

		public String getProductId() {
			return productId;
		}

		public int getPurchaseState() {
			return purchaseState;
		}
	}

	/** Connects; answers (eventName)_billingsupported(True, message). */
	public void Initialize(BA ba, String eventName, String publicKey) {
		this.eventName = eventName;
		raise(ba, "_billingsupported", true, "Billing stand-in connected");
	}

	public boolean getSubscriptionsSupported() {
		return false;
	}

	/** Answers (eventName)_ownedproducts(True, a Map of product id to Prchase). */
	public void GetOwnedProducts(BA ba) {
		Map purchases = new Map();
		purchases.Initialize();
		for (Prchase p : owned.values())
			purchases.Put(p.getProductId(), p);
		raise(ba, "_ownedproducts", true, purchases);
	}

	/** Answers (eventName)_purchasecompleted: successful only for a product in owned, else cancelled. */
	public void RequestPayment(BA ba, String productId, String productType, String developerPayload) {
		Prchase bought = owned.get(productId);
		raise(ba, "_purchasecompleted", bought != null, bought != null ? bought : new Prchase(productId, 1));
	}

	private void raise(BA ba, String event, Object... params) {
		ba.raiseEventFromDifferentThread(this, null, 0, eventName + event, false, params);
	}
}
