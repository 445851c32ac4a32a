/*
 * Keeps the TIX clock home-screen widget current. A widget update, a tap on the widget or the
 * alarm set at the end of _service_start starts the service. Each start reloads the settings file,
 * draws the four digit groups and the background into one RemoteViews, sends it to every placed
 * widget and books the next start. Settings, speech and the purchase flag live in statics, so they
 * outlast a single service instance within the process.
 */
package com.welbeno.tixclock;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.widget.RemoteViews;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.obejcts.TTS;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.util.Calendar;

/**
 * The TIX clock home-screen widget. Each start draws the current time in the stored style and colours
 * and starts the service again after the chosen number of seconds.
 */
public class tixservice extends Service {
	/** The widget: placing or updating it starts the service. */
	public static class tixservice_BR extends AppWidgetProvider {
		@Override
		public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
			// Only starts the service; all drawing happens on each service start, so a system
			// update, the alarm and a tap share one path.
			context.startService(new Intent(context, tixservice.class));
		}
	}
	static tixservice mostCurrent;
	public static BA processBA;
	/**
	 * Set by main when a purchase completes and cleared by the next service start, which then
	 * reopens main.
	 */
	public static boolean _purchasecompleted = false;
	/**
	 * Shared by every start; it also holds the last bitmap that _drawicon or _createbackground
	 * drew, in _iconbitmap.
	 */
	public static code _settings = null;
	public static TTS _tts = null;
	public static Class<?> getObject() {
		return tixservice.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		// Built once per process: a service recreated in the same process reuses it, and only a
		// new process (processBA null) builds it and sets the display scale again.
		if (processBA == null) {
			processBA = new BA(this, null, null, "com.welbeno.tixclock", "com.welbeno.tixclock.tixservice");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getResources().getDisplayMetrics().density);
		}
		main.initializeProcessGlobals();
		BA.LogInfo("** Service (tixservice) Create **");
		processBA.raiseEvent2(null, true, "service_create", false);
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		BA.LogInfo("** Service (tixservice) Start **");
		IntentWrapper startingIntent = new IntentWrapper();
		startingIntent.setObject(intent);
		processBA.raiseEvent2(null, true, "service_start", false, startingIntent);
		// Not sticky, so a service killed by the system is not recreated on its own; the next run
		// comes from the alarm, a widget update or a tap.
		return START_NOT_STICKY;
	}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public static String  _process_globals() throws Exception{
_settings = new code();
_tts = new TTS();
return "";
}
public static String  _service_create() throws Exception{
_settings._initialize(processBA);
// The settings file that main writes.
_settings.settingsFile.Initialize(File.getDirInternal(),"settings.dat",false);
_tts.Initialize(processBA,"TTS");
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
Calendar _now = Calendar.getInstance();
int _hour = _now.get(Calendar.HOUR_OF_DAY);
int _minute = _now.get(Calendar.MINUTE);
// After a purchase main closes itself; open it again, now unlocked.
if (_purchasecompleted) { 
_purchasecompleted = Common.False;
Common.StartActivity(processBA,main.getObject());
 };
// An empty settings file falls back to the defaults; otherwise the record is read again on every
// start, so changes made in main show at the next update.
if (_settings.settingsFile.getSize()==0L) { 
_settings.resetDefaults();
 }else {
_settings.loadSettings();
 };
RemoteViews _views = new RemoteViews(processBA.context.getPackageName(),R.layout.tclocklayout);
// Each group lights as many cells as its digit: hour tens need 3 cells (0-2), minute tens 6 (0-5),
// the units 9. At 14:37, h1 lights 1 of 3, h2 4 of 9, m1 3 of 6 and m2 7 of 9.
_drawdigit(_views,"h1_",3,_hour/10,_settings.h1Alpha,_settings.h1Red,_settings.h1Green,_settings.h1Blue);
_drawdigit(_views,"h2_",9,_hour%10,_settings.h2Alpha,_settings.h2Red,_settings.h2Green,_settings.h2Blue);
_drawdigit(_views,"m1_",6,_minute/10,_settings.m1Alpha,_settings.m1Red,_settings.m1Green,_settings.m1Blue);
_drawdigit(_views,"m2_",9,_minute%10,_settings.m2Alpha,_settings.m2Red,_settings.m2Green,_settings.m2Blue);
// 250 x 110 dip is the widget's size in res/xml/tixclock_widget.xml.
_settings._createbackground(BA.NumberToString(Common.DipToCurrent(250)),BA.NumberToString(Common.DipToCurrent(110)),Common.DipToCurrent(10));
_views.setImageViewBitmap(R.id.imgbackground,(Bitmap)(_settings._iconbitmap.getObject()));
Intent _tap = new Intent(processBA.context,tixservice.class).setAction("tap");
// Request code 0 with FLAG_UPDATE_CURRENT keeps one pending intent that each start refreshes;
// recent Android versions require an explicit mutability flag such as FLAG_IMMUTABLE.
_views.setOnClickPendingIntent(R.id.imgbackground,PendingIntent.getService(processBA.context,0,_tap,PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE));
AppWidgetManager _manager = AppWidgetManager.getInstance(processBA.context);
_manager.updateAppWidget(_manager.getAppWidgetIds(new ComponentName(processBA.context,tixservice_BR.class)),_views);
if ("tap".equals(_startingintent.getObject().getAction()) && _settings.ttsVoice==1) { 
// Minutes below 10 get "oh", so 09:05 is spoken as "The time is 9 oh 5"; the hour is the 24-hour
// value, so 21:30 gives "21 30".
_tts.Speak("The time is "+BA.NumberToString(_hour)+" "+(_minute<10 ? "oh " : "")+BA.NumberToString(_minute),Common.True);
 };
// Every start books the next one, _frequencylevel seconds ahead (8 gives now plus 8000 ms), and
// this chain keeps the widget updating.
Common.StartServiceAt(processBA,getObject(),System.currentTimeMillis()+_settings._frequencylevel*1000L,Common.False);
return "";
}
/**
 * Lights, in Views, the first Value of the digit's shuffled cells (named Prefix1 to PrefixCount in tclocklayout)
 * in the digit's colour, and draws the others in the grey 171,171,171 of unlit cells.
 */
public static String  _drawdigit(RemoteViews _views,String _prefix,int _count,int _value,int _alpha,int _red,int _green,int _blue) throws Exception{
String[] _cells = new String[_count];
for (int _i = 0;_i < _count;_i++) {
_cells[_i] = _prefix+BA.NumberToString(_i+1);
}
// Shuffling first moves the lit cells around on each redraw while their count stays the digit's
// value.
_settings._shuffle(_cells);
for (int _i = 0;_i < _count;_i++) {
if (_i < _value) { 
_settings._drawicon(_alpha,_red,_green,_blue);
 }else {
_settings._drawicon(255,171,171,171);
 };
// Finds the cell by name at run time and gives it the bitmap _drawicon just left in _iconbitmap,
// before the next call replaces it.
_views.setImageViewBitmap(processBA.context.getResources().getIdentifier(_cells[_i],"id",BA.packageName),(Bitmap)(_settings._iconbitmap.getObject()));
}
return "";
}
}
