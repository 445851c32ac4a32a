// Stand-in for B4A's LicenseCheckerWrapper (the store's licence check): a licence server that always refuses.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class LicenseCheckerWrapper {
	private String eventName;

	public void Initialize(String eventName, String deviceId, String publicKey, byte[] salt) {
		this.eventName = eventName;
	}

	/** The variable a passed check would set; this server passes none, so it is never set. */
	public void SetVariableAndValue(String variable, String value) {
	}

	/** Answers like a server, after the caller returns: (eventName)_dontallow. */
	public void CheckAccess(BA ba) {
		ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_dontallow", false, null);
	}
}
