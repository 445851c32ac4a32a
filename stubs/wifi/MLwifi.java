// Stand-in for the B4A MLwifi library: whether the device has a connected network.
package wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.BA;

public class MLwifi {
	@SuppressWarnings("deprecation")
	public boolean isOnLine() {
		NetworkInfo network = ((ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return network != null && network.isConnected();
	}
}
