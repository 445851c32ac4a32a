// Stand-in for B4A's File: the app's folders.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;

public class File {
	/** The name B4A gives the APK's assets folder. */
	public static final String AssetsDir = "AssetsDir";

	public static String getDirAssets() {
		return AssetsDir;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}
}
