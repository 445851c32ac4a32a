// Stand-in for B4A's ServiceHelper: this app has no Starter service, so an activity goes on with its own start.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** True when the caller is to post its start runnable itself: there is no Starter service to wait for. */
		public static boolean startFromActivity(BA processBA, Runnable start, boolean fromActivity) {
			return true;
		}
	}
}
