/*
 * Runs the settings screen for the TIX clock and its wallpaper or service. The activity half sets
 * up a process-wide BA, waits for the first real layout and then raises the "globals",
 * "activity_create" and "activity_resume" events, which reach the underscore-prefixed static subs
 * by their lowercased names. Those subs load colour, style, voice and frequency values from
 * settings.dat into the shared `_settings` object and the views, and write every change back
 * through `_savesettings`, which also starts tixservice. Purchase state decides which controls
 * `_updatecontrolsforpurchase` enables. The licence checker and billing callbacks can change that
 * state or finish the activity, and every sub reaches the live instance through the static
 * `mostCurrent`.
 */
package com.welbeno.tixclock;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.inappbilling3.BillingManager3;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.obejcts.TTS;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.LicenseCheckerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import com.welbeno.colorpicker.colorpickerholo;

import de.amberhome.objects.appcompat.ACActionBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import wifi.MLwifi;

public class main extends ActionBarActivity implements B4AActivity{
	/**
	 * The running, unpaused instance, set in onCreate and onResume and cleared in onPause. Every
	 * event sub dereferences it, so a sub that runs while it is null fails on its first field
	 * access.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by each onCreate. Once WaitForLayout has handed off to afterFirstLayout it
	 * stops any further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has run in this process. It decides whether processBA
	 * is built and becomes the firsttime argument of activity_create.
	 */
	static boolean isFirst = true;
	/**
	 * Guards initializeProcessGlobals so the process globals of main and tixservice are set up
	 * only once per process.
	 */
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * A process-wide BA built only on the first onCreate and reused by every later instance. All
	 * event raising and hook calls go through it.
	 */
	public static BA processBA;
	/**
	 * A per-instance BA that stays null until afterFirstLayout runs. onResume tests it to tell a
	 * first create apart from a normal resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * A weak reference to an instance that was paused without finishing. The next onCreate
     * finishes it, so at most one old instance stays alive next to the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily caches whether an "activity_keypress" sub exists, so the lookup is done once per
     * instance rather than on every key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Filled in by _process_globals. It is passed both to the licence checker and to the billing
	 * manager.
	 */
	public static String _licensekey = "";
	public static LicenseCheckerWrapper _licensechecker = null;
	public static String _lc_variable = "";
	public static String _productid = "";
	/**
	 * Names the swatch that the next picked colour is stored into: "h1", "h2", "m1", "m2" or "bg".
	 * The button handlers set it before the picker opens, and _storecolourfrompicker reads it.
	 */
	public static String _colourtarget = "";
	/**
	 * _globals sets this to false on every create. When it is false, activity_create starts
	 * billing and _updatecontrolsforpurchase adds the unlock menu item.
	 */
	public static boolean _isunlocked = false;

	/**
	 * These instance fields are replaced with fresh wrappers by _globals on every create. Loading
	 * a layout then binds the views to them.
	 */
	public Common __c = null;
	public BillingManager3 _billingmanager = null;
	public PanelWrapper _pnlmain = null;
	public ImageViewWrapper _imgvh1 = null;
	public ImageViewWrapper _imgvh2 = null;
	public ImageViewWrapper _imgvm1 = null;
	public ImageViewWrapper _imgvm2 = null;
	public ImageViewWrapper _imgvbg = null;
	public SpinnerWrapper _spntixtype = null;
	public CompoundButtonWrapper.CheckBoxWrapper _chkboxusebg = null;
	public ButtonWrapper _btnsetbg = null;
	public SeekBarWrapper _skbartrans = null;
	public LabelWrapper _lbltransvalue = null;
	public ButtonWrapper _btninapppurchase = null;
	public ButtonWrapper _btndefaultcolours = null;
	public ButtonWrapper _btnseth1 = null;
	public ButtonWrapper _btnseth2 = null;
	public ButtonWrapper _btnsetm1 = null;
	public ButtonWrapper _btnsetm2 = null;
	public LabelWrapper _lbltrans = null;
	public PanelWrapper _pnlpurchase = null;
	public LabelWrapper _lblttsvoice = null;
	public CompoundButtonWrapper.ToggleButtonWrapper _togbtnttsvoice = null;
	public LabelWrapper _lbltitle = null;
	public LabelWrapper _lblupfreq = null;
	public SpinnerWrapper _spnupfreq = null;
	public LabelWrapper _lblinfo = null;
	public PanelWrapper _pnlcoloursettings = null;
	public PanelWrapper _pnlshapesettings = null;
	public ButtonWrapper _btnplus1 = null;
	public ButtonWrapper _btnwatch = null;
	public LabelWrapper _lblnotts = null;
	public TTS _tts = null;
	public ScrollViewWrapper _scrview = null;
	/**
	 * Holds all colour components, the style index, the frequency index and the purchased,
	 * background and voice flags. _loadsettings fills it and _savesettings serialises it.
	 */
	public code _settings = null;
	public colorpickerholo _colorpicker = null;
	public CanvasWrapper.BitmapWrapper _logobitmap = null;
	public ACActionBar _actionbar = null;
	public MLwifi _wifichecker = null;
	public Map _settingsmap = null;
	public tixservice _tixservice = null;
     @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first instance in the process creates processBA, loads the sub table and
		// records the display density. A later instance reuses all of these.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.welbeno.tixclock", "com.welbeno.tixclock.main");
			processBA.loadHtSubs(this.getClass());
		    BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (main.previousOne != null) {
			Activity p = main.previousOne.get();
			if (p != null && p != this) {
			    BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		mostCurrent = this;
		// Drops the previous instance's activity BA until afterFirstLayout sets a new one.
		processBA.sharedProcessBA.activityBA = null;

		layout = new BALayout(this);
		setContentView(layout);
		// The layout has no size yet at this point, so the create events are held back until
		// WaitForLayout sees a measured width.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The WaitForLayout polling is posted here only when the starter helper call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params
	 * to the measured size and runs afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// A repost that arrives after the handoff, or while the activity is paused, ends the
			// polling without rescheduling.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the measured height and width into the params. Views that later size
			// themselves by percentage then see stable dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A stale instance whose polling finishes after a newer instance took over must not raise
        // events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.welbeno.tixclock", "com.welbeno.tixclock.main");
        
        // Stored weakly so the process BA does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welbeno.tixclock.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: the process globals come first because activity_create uses
        // _licensechecker and _licensekey, and _globals must build the view wrappers before any
        // layout is loaded.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create paused or replaced this instance, mostCurrent no longer matches it,
		// and no resume event is raised for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Menu items that activity_create added, such as the unlock item, appear only after the
        // options menu is invalidated. The invalidation is done by reflection on API 11 and above.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first add. Each call appends, and onCreateOptionsMenu
		// rebuilds the menu from the whole list.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
	            // The action bar home button is enabled only when a handler for its click exists.
	            if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);
	            }
	        } catch (Exception e) {
			e.printStackTrace();
		}
			// A hook that returns true takes over menu creation completely.
			if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		// Returning false when no items exist means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            			if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item sits in the
				        // action bar when there is room.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased to match the sub names. For example,
			// "MenuInAppPurchase" becomes "menuinapppurchase_click", which is
			// _menuinapppurchase_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button is turned into the "activity_actionbarhomeclick" event. Every other item
    // goes to the superclass.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown after the hook has had its chance to change it.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, which avoids raising it on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Forwards a menu click as the event "<name>_click", with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class that CallSubNew and the colour picker use as the target for calls back
     * into this activity.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Runs the keypress event for one key, either posted to the handler or called directly.
     */
    private class HandleKeyDelayed implements Runnable {
    	int keyCode;
		@Override
		public void run() {
			runDirectly(keyCode);
		}
    	public boolean runDirectly(int keyCode) {
    		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result for BACK finishes the
			// activity. Any other false result lets the framework handle the key.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
            }
            return false;
    	}
		
    }
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The cached lookup is filled on the first key press.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, BACK is consumed at once and the handler runs on a later
			// message, so the event runs outside the key dispatch.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.keyCode = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				if (hke.runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result from the keyup event consumes the key. Otherwise the
			// superclass handles it.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so a later getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
	@Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran for this instance. No pause event is
        // raised for a create that never completed.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        // isFinishing is passed as the UserClosed argument of activity_pause.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops pending WaitForLayout and ResumeMessage runnables from acting
        // on this instance.
        mostCurrent = null;
		// Only an instance that is not finishing is remembered, so that the next onCreate can
		// finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first create, the resume event comes from afterFirstLayout instead, so it is not
        // raised twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
     protected void onActivityResult(int requestCode, int resultCode,
         Intent data) {
         // The framework's result handling runs first. The hook then receives only the request and
         // result codes, not the data intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
         }
     /**
      * Raises activity_resume after onResume has returned. It does nothing if another instance
      * became current, or none did, in between.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
     }
@Override
public void onRequestPermissionsResult(int requestCode,
   String permissions[], int[] grantResults) {
 // Raises one event per permission. A grant value of 0 is PackageManager.PERMISSION_GRANTED, so
 // the boolean is true only for granted permissions.
 for (int i = 0;i < permissions.length;i++) {
   Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
   processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
   }
   
}
    /**
     * Raises the "globals" event, which runs _globals and creates fresh view wrappers for this
     * instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * True only while main is resumed, because mostCurrent is null whenever the activity is paused.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}
@SuppressWarnings("all")
    public static void initializeProcessGlobals() {
             // Runs once per process. A checked exception from either sub is rethrown unchecked
             // and ends the create.
             if (main.processGlobalsRun == false) {
	             main.processGlobalsRun = true;
				try {
		        		main._process_globals();
tixservice._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}public static String  _activity_create(boolean _firsttime) throws Exception{
RichStringBuilder.RichString _rs = null;
CanvasWrapper _cv = null;
Common.Log("Start 3rd");
// Phone is constructed here, but GetSettings is called statically on the next line.
new Phone();
// The licence check is keyed to the device's android_id, the licence key and the salt bytes. Its
// results arrive in _lchecker_allow, _lchecker_dontallow or _lchecker_error through the "LChecker"
// prefix.
_licensechecker.Initialize("LChecker",Phone.GetSettings("android_id"),_licensekey,"LICENSE_SALT_PLACEHOLDER".getBytes("UTF8"));
_licensechecker.SetVariableAndValue("LC_Variable","Unlocator_LC_Passed");
// The check runs asynchronously. The denial and error callbacks finish the activity after create
// has completed.
_licensechecker.CheckAccess(processBA);
// The settings object and the picker must be initialised before the layouts are loaded and before
// _loadsettings uses them.
mostCurrent._settings._initialize(processBA);
mostCurrent._colorpicker._initialize(mostCurrent.activityBA);
// The outer layout binds _scrview. The "Settings" layout is then loaded into its inner panel,
// which binds the controls used below.
mostCurrent._activity.LoadLayout("ScrollView",mostCurrent.activityBA);
mostCurrent._actionbar.Initialize(mostCurrent.activityBA);
mostCurrent._actionbar.setTitle("TIX Clock");
// The scroll view fills 100% of the screen height, and the inner panel takes _pnlmain's height so
// that the whole form can scroll.
mostCurrent._scrview.setHeight(Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._scrview.getPanel().LoadLayout("Settings",mostCurrent.activityBA);
mostCurrent._scrview.getPanel().setHeight(mostCurrent._pnlmain.getHeight());
// The logo must be loaded before _updatecontrolsforpurchase, which uses it as the icon of the
// unlock menu item.
mostCurrent._logobitmap.Initialize(File.getDirAssets(),"smalltixclocklogo.png");
// TTS is initialised only once. Its outcome arrives in _text2speech_ready.
if (mostCurrent._tts.IsInitialized()==Common.False) { 
mostCurrent._tts.Initialize(processBA,"Text2Speech");
 };
_rs = new RichStringBuilder.RichString();
// Character positions 55 up to 65 cover the last two words of the second line. Those ten
// characters are styled and coloured so that they stand out.
_rs.Initialize(BA.ObjectToCharSequence("Do you find this app useful\nTap here to rate it on the Play Store"));
// 1 = bold
_rs.Style(1,(int) (55),(int) (65));
_rs.Color(Colors.RGB((int) (255),(int) (99),(int) (71)),(int) (55),(int) (65));
mostCurrent._btnplus1.setText(BA.ObjectToCharSequence(_rs.getObject()));
_rs.Initialize(BA.ObjectToCharSequence("Standard TIX Smartwatch face\nFind it on your Smartwatch Play Store"));
// In this text the same last two words begin at position 56, because the first line is one
// character longer.
_rs.Style(1,(int) (56),(int) (66));
_rs.Color(Colors.RGB((int) (255),(int) (99),(int) (71)),(int) (56),(int) (66));
mostCurrent._btnwatch.setText(BA.ObjectToCharSequence(_rs.getObject()));
_cv = new CanvasWrapper();
_cv.Initialize((View)(mostCurrent._pnlmain.getObject()));
// Draws a 1 dip grey line across _pnlmain at y = 55 dip, inset 20 dip from each side of the
// activity.
_cv.DrawLine((float) (mostCurrent._activity.getLeft()+Common.DipToCurrent((int) (20))),(float) (Common.DipToCurrent((int) (55))),(float) (mostCurrent._activity.getWidth()-Common.DipToCurrent((int) (20))),(float) (Common.DipToCurrent((int) (55))),Colors.Gray,Common.DipToCurrent((int) (1)));
// Both settings panels get the "pnl_shadow" drawable, which is looked up by name in
// _setbackgroundfromresource.
_setbackgroundfromresource((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._pnlcoloursettings.getObject())), "pnl_shadow");
_setbackgroundfromresource((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._pnlshapesettings.getObject())), "pnl_shadow");
// The order is required. _loadsettings must set `purchased` and the spinner contents before
// _updatecontrolsforpurchase reads them.
Common.CallSubNew(processBA,getObject(),_loadsettings());
Common.CallSubNew(processBA,getObject(),_updatecontrolsforpurchase());
// When the app is not unlocked, the billing manager is started and reports through the "manager"
// callbacks. It then reaches _manager_ownedproducts through _manager_billingsupported.
if (_isunlocked==Common.False) { 
mostCurrent._settingsmap.Initialize();
mostCurrent._billingmanager.Initialize(processBA,"manager",_licensekey);
 }else {
// When the app is unlocked, the purchased flag is forced to 1, saved, and the controls are opened
// up at once.
mostCurrent._settings.purchased = (int) (1);
Common.CallSubNew(processBA,getObject(),_savesettings());
Common.CallSubNew(processBA,getObject(),_updatecontrolsforpurchase());
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
Common.Log("screen dismissed");
return "";
}
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
Common.Log("failed: "+_errorcode);
return "";
}
public static String  _ad_receivead() throws Exception{
Common.Log("received");
return "";
}
public static String  _btndefaultcolours_click() throws Exception{
int _response = 0;
// Offers only a positive "Yes" button. Any other dismissal leaves the settings unchanged.
_response = Common.Msgbox2(BA.ObjectToCharSequence("Restore all settings to default?"),BA.ObjectToCharSequence("Default settings"),"Yes","","",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_response==DialogResponse.POSITIVE) { 
Common.CallSubNew(processBA,getObject(),_resettodefaults());
 };
return "";
}
public static String  _btninapppurchase_click() throws Exception{
// Starts an in-app purchase of _productid. The result comes back in _manager_purchasecompleted.
mostCurrent._billingmanager.RequestPayment(processBA,main._productid,"inapp","Unlock TIX settings");
return "";
}
public static String  _btnplus1_click() throws Exception{
IntentWrapper _intent = null;
_intent = new IntentWrapper();
// Opens this app's market details page through a VIEW intent with a market: URI.
_intent.Initialize("android.intent.action.VIEW","market://details?id=com.welbeno.tixclock");
Common.StartActivity(processBA,(Object)(_intent.getObject()));
return "";
}
public static String  _btnsetbg_click() throws Exception{
// The target is set before the picker opens. _palettecolor_click passes the accepted colour to
// _storecolourfrompicker, which routes it by this value.
_colourtarget = "bg";
// Logs the four components joined with no separator. For example, 50, 171, 171, 171 is logged as
// "50171171171".
Common.Log(BA.NumberToString(mostCurrent._settings.bgAlpha)+BA.NumberToString(mostCurrent._settings.bgRed)+BA.NumberToString(mostCurrent._settings.bgGreen)+BA.NumberToString(mostCurrent._settings.bgBlue));
mostCurrent._colorpicker.showPicker(mostCurrent._activity.getObject(),main.getObject(),Colors.ARGB((int) (125),(int) (0),(int) (0),(int) (0)),Colors.ARGB((int) (mostCurrent._settings.bgAlpha),(int) (mostCurrent._settings.bgRed),(int) (mostCurrent._settings.bgGreen),(int) (mostCurrent._settings.bgBlue)),Common.True,"Set background colour");
return "";
}
public static String  _btnseth1_click() throws Exception{
// The first hour digit follows the same pattern as the background: set the target, log the
// components, and open the picker on the current colour.
_colourtarget = "h1";
Common.Log(BA.NumberToString(mostCurrent._settings.h1Alpha)+BA.NumberToString(mostCurrent._settings.h1Red)+BA.NumberToString(mostCurrent._settings.h1Green)+BA.NumberToString(mostCurrent._settings.h1Blue));
mostCurrent._colorpicker.showPicker(mostCurrent._activity.getObject(),main.getObject(),Colors.ARGB((int) (125),(int) (0),(int) (0),(int) (0)),Colors.ARGB((int) (mostCurrent._settings.h1Alpha),(int) (mostCurrent._settings.h1Red),(int) (mostCurrent._settings.h1Green),(int) (mostCurrent._settings.h1Blue)),Common.True,"Set first hour digit colour");
return "";
}
public static String  _btnseth2_click() throws Exception{
// Opens the picker for the second hour digit.
_colourtarget = "h2";
Common.Log(BA.NumberToString(mostCurrent._settings.h2Alpha)+BA.NumberToString(mostCurrent._settings.h2Red)+BA.NumberToString(mostCurrent._settings.h2Green)+BA.NumberToString(mostCurrent._settings.h2Blue));
mostCurrent._colorpicker.showPicker(mostCurrent._activity.getObject(),main.getObject(),Colors.ARGB((int) (125),(int) (0),(int) (0),(int) (0)),Colors.ARGB((int) (mostCurrent._settings.h2Alpha),(int) (mostCurrent._settings.h2Red),(int) (mostCurrent._settings.h2Green),(int) (mostCurrent._settings.h2Blue)),Common.True,"Set second hour digit colour");
return "";
}
public static String  _btnsetm1_click() throws Exception{
// Opens the picker for the first minute digit.
_colourtarget = "m1";
Common.Log(BA.NumberToString(mostCurrent._settings.m1Alpha)+BA.NumberToString(mostCurrent._settings.m1Red)+BA.NumberToString(mostCurrent._settings.m1Green)+BA.NumberToString(mostCurrent._settings.m1Blue));
mostCurrent._colorpicker.showPicker(mostCurrent._activity.getObject(),main.getObject(),Colors.ARGB((int) (125),(int) (0),(int) (0),(int) (0)),Colors.ARGB((int) (mostCurrent._settings.m1Alpha),(int) (mostCurrent._settings.m1Red),(int) (mostCurrent._settings.m1Green),(int) (mostCurrent._settings.m1Blue)),Common.True,"Set first minute digit colour");
return "";
}
public static String  _btnsetm2_click() throws Exception{
// Opens the picker for the second minute digit.
_colourtarget = "m2";
Common.Log(BA.NumberToString(mostCurrent._settings.m2Alpha)+BA.NumberToString(mostCurrent._settings.m2Red)+BA.NumberToString(mostCurrent._settings.m2Green)+BA.NumberToString(mostCurrent._settings.m2Blue));
mostCurrent._colorpicker.showPicker(mostCurrent._activity.getObject(),main.getObject(),Colors.ARGB((int) (125),(int) (0),(int) (0),(int) (0)),Colors.ARGB((int) (mostCurrent._settings.m2Alpha),(int) (mostCurrent._settings.m2Red),(int) (mostCurrent._settings.m2Green),(int) (mostCurrent._settings.m2Blue)),Common.True,"Set second minute digit colour");
return "";
}
public static String  _btnwatch_click() throws Exception{
IntentWrapper _intent = null;
_intent = new IntentWrapper();
// Opens the market details page of the companion watch face package.
_intent.Initialize("android.intent.action.VIEW","market://details?id=com.welbeno.tixwatchface");
Common.StartActivity(processBA,(Object)(_intent.getObject()));
return "";
}
public static String  _chkboxusebg_checkedchange(boolean _checked) throws Exception{
// Reads the checkbox state rather than the event argument, stores it as setBgColour 1 or 0, and
// saves on every change.
if (mostCurrent._chkboxusebg.getChecked()==Common.True) { 
mostCurrent._btnsetbg.setEnabled(Common.True);
mostCurrent._imgvbg.setEnabled(Common.True);
mostCurrent._settings.setBgColour = (int) (1);
 }else {
mostCurrent._btnsetbg.setEnabled(Common.False);
mostCurrent._imgvbg.setEnabled(Common.False);
mostCurrent._settings.setBgColour = (int) (0);
// When the box is unchecked, the disabled swatch is repainted with the stored background colour.
mostCurrent._imgvbg.setColor(Colors.ARGB(mostCurrent._settings.bgAlpha,mostCurrent._settings.bgRed,mostCurrent._settings.bgGreen,mostCurrent._settings.bgBlue));
 };
Common.CallSubNew(processBA,getObject(),_savesettings());
return "";
}
public static String  _updatecontrolsforpurchase() throws Exception{
// The purchased value 1 enables every customising control and hides the purchase panel. Any other
// value disables them and shows the panel.
if (mostCurrent._settings.purchased==1) { 
mostCurrent._imgvh1.setEnabled(Common.True);
mostCurrent._imgvh2.setEnabled(Common.True);
mostCurrent._imgvm1.setEnabled(Common.True);
mostCurrent._imgvm2.setEnabled(Common.True);
mostCurrent._imgvbg.setEnabled(Common.True);
mostCurrent._btnseth1.setEnabled(Common.True);
mostCurrent._btnseth2.setEnabled(Common.True);
mostCurrent._btnsetm1.setEnabled(Common.True);
mostCurrent._btnsetm2.setEnabled(Common.True);
mostCurrent._btnsetbg.setEnabled(Common.True);
mostCurrent._chkboxusebg.setEnabled(Common.True);
mostCurrent._skbartrans.setEnabled(Common.True);
mostCurrent._btndefaultcolours.setEnabled(Common.True);
mostCurrent._pnlpurchase.setVisible(Common.False);
mostCurrent._lblttsvoice.setEnabled(Common.True);
mostCurrent._togbtnttsvoice.setEnabled(Common.True);
mostCurrent._lbltitle.setEnabled(Common.True);
mostCurrent._lblupfreq.setEnabled(Common.True);
mostCurrent._spnupfreq.setEnabled(Common.True);
 }else {
mostCurrent._imgvh1.setEnabled(Common.False);
mostCurrent._imgvh2.setEnabled(Common.False);
mostCurrent._imgvm1.setEnabled(Common.False);
mostCurrent._imgvm2.setEnabled(Common.False);
mostCurrent._imgvbg.setEnabled(Common.False);
mostCurrent._btnseth1.setEnabled(Common.False);
mostCurrent._btnseth2.setEnabled(Common.False);
mostCurrent._btnsetm1.setEnabled(Common.False);
mostCurrent._btnsetm2.setEnabled(Common.False);
mostCurrent._btnsetbg.setEnabled(Common.False);
mostCurrent._chkboxusebg.setEnabled(Common.False);
mostCurrent._skbartrans.setEnabled(Common.False);
mostCurrent._btndefaultcolours.setEnabled(Common.False);
mostCurrent._pnlpurchase.setVisible(Common.True);
mostCurrent._lblttsvoice.setEnabled(Common.False);
mostCurrent._togbtnttsvoice.setEnabled(Common.False);
mostCurrent._lbltitle.setEnabled(Common.False);
mostCurrent._lblupfreq.setEnabled(Common.False);
mostCurrent._spnupfreq.setEnabled(Common.False);
// In the locked state, the unlock item is added to the menu. Each locked call adds one more item
// to the menu list.
if (_isunlocked==Common.False) { 
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence("Unlock this app"),"MenuInAppPurchase",(Bitmap)(mostCurrent._logobitmap.getObject()));
 };
 };
// This block runs after the purchase block, so a setBgColour of 1 leaves the background button and
// swatch enabled even in the locked state.
if (mostCurrent._settings.setBgColour==1) { 
mostCurrent._btnsetbg.setEnabled(Common.True);
mostCurrent._imgvbg.setEnabled(Common.True);
mostCurrent._chkboxusebg.setChecked(Common.True);
 }else {
mostCurrent._btnsetbg.setEnabled(Common.False);
mostCurrent._imgvbg.setEnabled(Common.False);
mostCurrent._chkboxusebg.setChecked(Common.False);
 };
if (mostCurrent._settings.ttsVoice==1) { 
mostCurrent._togbtnttsvoice.setChecked(Common.True);
 }else {
mostCurrent._togbtnttsvoice.setChecked(Common.False);
 };
// Re-applies the style rules through the spinner handler. That handler ignores these arguments and
// reads the selected index, so in the locked state with a stored style other than 3 its
// information box appears.
_spntixtype_itemclick((int) (0),(Object)(0));
return "";
}
public static String  _globals() throws Exception{
// Runs on every create, before activity_create. It builds new wrappers that the layout loading
// binds to views, and resets _colourtarget and _isunlocked.
mostCurrent._billingmanager = new BillingManager3();
// This is the product id that both purchase entry points request.
_productid = "unlock_tix_settings";
mostCurrent._pnlmain = new PanelWrapper();
mostCurrent._imgvh1 = new ImageViewWrapper();
mostCurrent._imgvh2 = new ImageViewWrapper();
mostCurrent._imgvm1 = new ImageViewWrapper();
mostCurrent._imgvm2 = new ImageViewWrapper();
mostCurrent._imgvbg = new ImageViewWrapper();
_colourtarget = "";
mostCurrent._spntixtype = new SpinnerWrapper();
mostCurrent._chkboxusebg = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btnsetbg = new ButtonWrapper();
mostCurrent._skbartrans = new SeekBarWrapper();
mostCurrent._lbltransvalue = new LabelWrapper();
mostCurrent._btninapppurchase = new ButtonWrapper();
mostCurrent._btndefaultcolours = new ButtonWrapper();
mostCurrent._btnseth1 = new ButtonWrapper();
mostCurrent._btnseth2 = new ButtonWrapper();
mostCurrent._btnsetm1 = new ButtonWrapper();
mostCurrent._btnsetm2 = new ButtonWrapper();
mostCurrent._lbltrans = new LabelWrapper();
mostCurrent._pnlpurchase = new PanelWrapper();
mostCurrent._lblttsvoice = new LabelWrapper();
mostCurrent._togbtnttsvoice = new CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._lblupfreq = new LabelWrapper();
mostCurrent._spnupfreq = new SpinnerWrapper();
mostCurrent._lblinfo = new LabelWrapper();
mostCurrent._pnlcoloursettings = new PanelWrapper();
mostCurrent._pnlshapesettings = new PanelWrapper();
mostCurrent._btnplus1 = new ButtonWrapper();
mostCurrent._btnwatch = new ButtonWrapper();
mostCurrent._lblnotts = new LabelWrapper();
mostCurrent._tts = new TTS();
mostCurrent._scrview = new ScrollViewWrapper();
mostCurrent._settings = new code();
mostCurrent._colorpicker = new colorpickerholo();
mostCurrent._logobitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._actionbar = new ACActionBar();
mostCurrent._wifichecker = new MLwifi();
mostCurrent._settingsmap = new Map();
_isunlocked = Common.False;
return "";
}
/**
 * Tapping a swatch does the same thing as pressing its "set colour" button.
 */
public static String  _imgvbg_click() throws Exception{
Common.CallSubNew(processBA,getObject(),_btnsetbg_click());
return "";
}
public static String  _imgvh1_click() throws Exception{
Common.CallSubNew(processBA,getObject(),_btnseth1_click());
return "";
}
public static String  _imgvh2_click() throws Exception{
Common.CallSubNew(processBA,getObject(),_btnseth2_click());
return "";
}
public static String  _imgvm1_click() throws Exception{
Common.CallSubNew(processBA,getObject(),_btnsetm1_click());
return "";
}
public static String  _imgvm2_click() throws Exception{
Common.CallSubNew(processBA,getObject(),_btnsetm2_click());
return "";
}
/**
 * An allowed licence only logs. Nothing else changes.
 */
public static String  _lchecker_allow() throws Exception{
Common.Log("Allow");
return "";
}
public static String  _lchecker_dontallow() throws Exception{
Common.Log("DontAllow");
// A denied licence shows a long toast and then finishes the activity.
Common.ToastMessageShow(BA.ObjectToCharSequence("Closing application."),Common.True);
mostCurrent._activity.Finish();
return "";
}
public static String  _lchecker_error(String _errorcode) throws Exception{
Common.Log("error: "+_errorcode);
// A licence error is handled the same way as a denial: a toast, then finish.
Common.ToastMessageShow(BA.ObjectToCharSequence("Closing application."),Common.True);
mostCurrent._activity.Finish();
return "";
}
public static String  _manager_billingsupported(boolean _success,String _message) throws Exception{
Common.Log(BA.ObjectToString(_success)+", "+_message);
Common.Log("Subscriptions supported: "+BA.ObjectToString(mostCurrent._billingmanager.getSubscriptionsSupported()));
// Once billing reports support, the owned products are requested. They arrive in
// _manager_ownedproducts.
mostCurrent._billingmanager.GetOwnedProducts(processBA);
return "";
}
public static String  _manager_ownedproducts(boolean _connected,Map _purchases) throws Exception{
BA.IterableList _values = null;
int _size = 0;
BillingManager3.Prchase _p = null;
Common.Log("Connected = "+BA.ObjectToString(_connected));
// When connected, every purchase in the map sets `purchased` from its state and then saves and
// re-gates. The state 0 gives 1, and the states 1 and 2 give 0. The last purchase in the map wins,
// so the states 0 then 2 leave `purchased` at 0.
if (_connected) {
Common.Log("Map of purchases = "+BA.ObjectToString(_purchases));
_values = _purchases.Values();
_size = _values.getSize();
for (int _i = 0;_i < _size;_i++) {
// Each value in the map is cast to a purchase record. The map's keys are only checked for
// _productid in the logging below.
_p = (BillingManager3.Prchase)(_values.Get(_i));
Common.Log(_p.getProductId()+", Purchased? "+BA.ObjectToString(Boolean.valueOf(_p.getPurchaseState()==0)));
if (_purchases.ContainsKey((Object)(_productid))) { 
Common.Log("Found = "+_productid);
Common.Log("Purchase state = "+BA.NumberToString(_p.getPurchaseState()));
Common.Log(BA.NumberToString(0));
Common.Log(BA.NumberToString(1));
Common.Log(BA.NumberToString(2));
 };
if (_p.getPurchaseState()==2) { 
mostCurrent._settings.purchased = (int) (0);
 };
if (_p.getPurchaseState()==1) { 
mostCurrent._settings.purchased = (int) (0);
 };
if (_p.getPurchaseState()==0) { 
mostCurrent._settings.purchased = (int) (1);
 };
Common.CallSubNew(processBA,getObject(),_savesettings());
Common.CallSubNew(processBA,getObject(),_updatecontrolsforpurchase());
 }
 };
// Online with no owned products: lock the settings again
if (!Common.Not(mostCurrent._wifichecker.isOnLine()) && _purchases.getSize()==0) { 
// This runs after the loop, whether or not the manager connected. With an empty purchase list
// while online, the colours are reset and the controls are locked.
mostCurrent._settings.purchased = (int) (0);
Common.CallSubNew(processBA,getObject(),_savesettings());
Common.CallSubNew(processBA,getObject(),_resettodefaults());
Common.CallSubNew(processBA,getObject(),_updatecontrolsforpurchase());
 };
return "";
}
public static String  _manager_productconsumed(boolean _success,BillingManager3.Prchase _purchase) throws Exception{
Common.Log("Product consumed: "+_purchase.getProductId());
return "";
}
public static String  _manager_purchasecompleted(boolean _success,BillingManager3.Prchase _purchase) throws Exception{
Common.Log("Successful purchase = "+BA.ObjectToString(_success));
if (_success==Common.True) { 
// A successful purchase is saved, tixservice is told through its static flag, and the activity is
// finished. The Finish leads to onPause with UserClosed true.
mostCurrent._settings.purchased = (int) (1);
Common.CallSubNew(processBA,getObject(),_savesettings());
tixservice._purchasecompleted = Common.True;
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _menuinapppurchase_click() throws Exception{
// The menu entry requests the same purchase as the purchase button.
mostCurrent._billingmanager.RequestPayment(processBA,main._productid,"inapp","Unlock TIX settings");
return "";
}
public static String  _palettecolor_click(int _pickedcolour,boolean _accepted) throws Exception{
// A colour is stored only when the picker reports it as accepted. A cancel changes nothing.
if (_accepted) { 
Common.CallSubNew(processBA,getObject(),_storecolourfrompicker(_pickedcolour));
 };
return "";
}
public static String  _process_globals() throws Exception{
// The key is produced by BA.__b. The same value then feeds the licence checker and the billing
// manager.
_licensekey = BA.__b(new byte[] {}, 516860);
_licensechecker = new LicenseCheckerWrapper();
_lc_variable = "";
return "";
}
public static String  _loadsettings() throws Exception{
// The map is emptied before use, so _savesettings always writes a map holding only the "Settings"
// entry.
mostCurrent._settings.settings.Initialize();
mostCurrent._settings.settingsFile.Initialize(File.getDirInternal(),"settings.dat",false);
// Nothing stored yet: apply the default settings
if (mostCurrent._settings.settingsFile.getSize()==0L) { 
// Defaults used when settings.dat is empty. The hour digits are opaque red and green, the minute
// digits opaque blue and red, and the background is grey 171 at alpha 50.
mostCurrent._settings.h1Alpha = (int) (255);
mostCurrent._settings.h1Red = (int) (255);
mostCurrent._settings.h1Green = (int) (0);
mostCurrent._settings.h1Blue = (int) (0);
mostCurrent._imgvh1.setColor(Colors.ARGB(mostCurrent._settings.h1Alpha,mostCurrent._settings.h1Red,mostCurrent._settings.h1Green,mostCurrent._settings.h1Blue));
mostCurrent._settings.h2Alpha = (int) (255);
mostCurrent._settings.h2Red = (int) (0);
mostCurrent._settings.h2Green = (int) (255);
mostCurrent._settings.h2Blue = (int) (0);
mostCurrent._imgvh2.setColor(Colors.ARGB(mostCurrent._settings.h2Alpha,mostCurrent._settings.h2Red,mostCurrent._settings.h2Green,mostCurrent._settings.h2Blue));
mostCurrent._settings.m1Alpha = (int) (255);
mostCurrent._settings.m1Red = (int) (0);
mostCurrent._settings.m1Green = (int) (0);
mostCurrent._settings.m1Blue = (int) (255);
mostCurrent._imgvm1.setColor(Colors.ARGB(mostCurrent._settings.m1Alpha,mostCurrent._settings.m1Red,mostCurrent._settings.m1Green,mostCurrent._settings.m1Blue));
mostCurrent._settings.m2Alpha = (int) (255);
mostCurrent._settings.m2Red = (int) (255);
mostCurrent._settings.m2Green = (int) (0);
mostCurrent._settings.m2Blue = (int) (0);
mostCurrent._imgvm2.setColor(Colors.ARGB(mostCurrent._settings.m2Alpha,mostCurrent._settings.m2Red,mostCurrent._settings.m2Green,mostCurrent._settings.m2Blue));
mostCurrent._settings.bgAlpha = (int) (50);
mostCurrent._settings.bgRed = (int) (171);
mostCurrent._settings.bgGreen = (int) (171);
mostCurrent._settings.bgBlue = (int) (171);
mostCurrent._settings.bgAlphaLevel = (int) (50);
mostCurrent._imgvbg.setColor(Colors.ARGB(mostCurrent._settings.bgAlpha,mostCurrent._settings.bgRed,mostCurrent._settings.bgGreen,mostCurrent._settings.bgBlue));
// Style index 3 selects "Large squares", the fourth entry in the style list, which is the only
// style allowed unpaid.
mostCurrent._settings.storedStyle = (int) (3);
mostCurrent._settings.purchased = (int) (0);
mostCurrent._settings.setBgColour = (int) (0);
mostCurrent._chkboxusebg.setChecked(Common.False);
mostCurrent._btnsetbg.setEnabled(Common.False);
mostCurrent._imgvbg.setEnabled(Common.False);
mostCurrent._skbartrans.setValue(mostCurrent._settings.bgAlphaLevel);
mostCurrent._lbltransvalue.setText(BA.ObjectToCharSequence(mostCurrent._settings.bgAlphaLevel));
// Both branches fill the spinners here. _resettodefaults later only changes the selection, so it
// relies on this list being present.
mostCurrent._spntixtype.AddAll(Common.ArrayToList(new String[]{"Large circles","Small circles","Holes","Large squares","Small squares","Cut corners","Round corners","Octagons","Diamonds","Stars","RGB 3D boxes","RGB 3D 'X'","Triangles","Androids"}));
mostCurrent._spntixtype.setSelectedIndex(mostCurrent._settings.storedStyle);
mostCurrent._settings.ttsVoice = (int) (1);
mostCurrent._spnupfreq.AddAll(Common.ArrayToList(new String[]{BA.NumberToString(4),BA.NumberToString(5),BA.NumberToString(6),BA.NumberToString(7),BA.NumberToString(8),BA.NumberToString(9),BA.NumberToString(10)}));
// The frequency index 1 selects "5", because the list runs from 4 to 10 and index i shows i + 4.
mostCurrent._settings.frequency = (int) (1);
mostCurrent._spnupfreq.setSelectedIndex(mostCurrent._settings.frequency);
// The defaults are written at once, so the next start takes the load branch.
Common.CallSubNew(processBA,getObject(),_savesettings());
 }else {
// Reads the stored values into the settings object. The swatches and controls are then refreshed
// from those values.
mostCurrent._settings.loadSettings();
// All digit colours fully transparent: restore visible defaults
if (mostCurrent._settings.h1Alpha==0 && mostCurrent._settings.h2Alpha==0 && mostCurrent._settings.m1Alpha==0 && mostCurrent._settings.m2Alpha==0) { 
// Only the alphas are restored. The stored red, green and blue values of each digit are kept.
mostCurrent._settings.h1Alpha = (int) (255);
mostCurrent._settings.h2Alpha = (int) (255);
mostCurrent._settings.m1Alpha = (int) (255);
mostCurrent._settings.m2Alpha = (int) (255);
mostCurrent._settings.bgAlpha = (int) (50);
mostCurrent._settings.bgAlphaLevel = (int) (50);
Common.CallSubNew(processBA,getObject(),_savesettings());
 };
// Each swatch is repainted from the loaded or repaired ARGB values.
mostCurrent._imgvh1.setColor(Colors.ARGB(mostCurrent._settings.h1Alpha,mostCurrent._settings.h1Red,mostCurrent._settings.h1Green,mostCurrent._settings.h1Blue));
mostCurrent._imgvh2.setColor(Colors.ARGB(mostCurrent._settings.h2Alpha,mostCurrent._settings.h2Red,mostCurrent._settings.h2Green,mostCurrent._settings.h2Blue));
mostCurrent._imgvm1.setColor(Colors.ARGB(mostCurrent._settings.m1Alpha,mostCurrent._settings.m1Red,mostCurrent._settings.m1Green,mostCurrent._settings.m1Blue));
mostCurrent._imgvm2.setColor(Colors.ARGB(mostCurrent._settings.m2Alpha,mostCurrent._settings.m2Red,mostCurrent._settings.m2Green,mostCurrent._settings.m2Blue));
mostCurrent._imgvbg.setColor(Colors.ARGB(mostCurrent._settings.bgAlpha,mostCurrent._settings.bgRed,mostCurrent._settings.bgGreen,mostCurrent._settings.bgBlue));
if (mostCurrent._settings.setBgColour==1) { 
mostCurrent._btnsetbg.setEnabled(Common.True);
mostCurrent._imgvbg.setEnabled(Common.True);
mostCurrent._chkboxusebg.setChecked(Common.True);
 }else {
mostCurrent._btnsetbg.setEnabled(Common.False);
mostCurrent._imgvbg.setEnabled(Common.False);
mostCurrent._chkboxusebg.setChecked(Common.False);
 };
mostCurrent._skbartrans.setValue(mostCurrent._settings.bgAlphaLevel);
mostCurrent._lbltransvalue.setText(BA.ObjectToCharSequence(mostCurrent._settings.bgAlphaLevel));
mostCurrent._spntixtype.AddAll(Common.ArrayToList(new String[]{"Large circles","Small circles","Holes","Large squares","Small squares","Cut corners","Round corners","Octagons","Diamonds","Stars","RGB 3D boxes","RGB 3D 'X'","Triangles","Androids"}));
// The selected style index is restored after the list is filled. Selecting before the items exist
// would have nothing to select.
mostCurrent._spntixtype.setSelectedIndex(mostCurrent._settings.storedStyle);
if (mostCurrent._settings.ttsVoice==1) { 
mostCurrent._togbtnttsvoice.setChecked(Common.True);
 }else {
mostCurrent._togbtnttsvoice.setChecked(Common.False);
 };
mostCurrent._spnupfreq.AddAll(Common.ArrayToList(new String[]{BA.NumberToString(4),BA.NumberToString(5),BA.NumberToString(6),BA.NumberToString(7),BA.NumberToString(8),BA.NumberToString(9),BA.NumberToString(10)}));
// The frequency spinner is restored by index, the same way it is stored.
mostCurrent._spnupfreq.setSelectedIndex(mostCurrent._settings.frequency);
 };
return "";
}
public static String  _resettodefaults() throws Exception{
// resetDefaults runs first, and the colours are then overwritten here. The style, frequency, voice
// and background flag are not assigned in this sub, so their values come from resetDefaults.
mostCurrent._settings.resetDefaults();
mostCurrent._settings.h1Alpha = (int) (255);
mostCurrent._settings.h1Red = (int) (255);
mostCurrent._settings.h1Green = (int) (0);
mostCurrent._settings.h1Blue = (int) (0);
mostCurrent._settings.h2Alpha = (int) (255);
mostCurrent._settings.h2Red = (int) (0);
mostCurrent._settings.h2Green = (int) (255);
mostCurrent._settings.h2Blue = (int) (0);
mostCurrent._settings.m1Alpha = (int) (255);
mostCurrent._settings.m1Red = (int) (0);
mostCurrent._settings.m1Green = (int) (0);
mostCurrent._settings.m1Blue = (int) (255);
mostCurrent._settings.m2Alpha = (int) (255);
mostCurrent._settings.m2Red = (int) (255);
mostCurrent._settings.m2Green = (int) (0);
mostCurrent._settings.m2Blue = (int) (0);
mostCurrent._settings.bgAlpha = (int) (50);
mostCurrent._settings.bgRed = (int) (171);
mostCurrent._settings.bgGreen = (int) (171);
mostCurrent._settings.bgBlue = (int) (171);
// The transparency level follows the background alpha, so the seek bar and label show 50.
mostCurrent._settings.bgAlphaLevel = mostCurrent._settings.bgAlpha;
mostCurrent._imgvh1.setColor(Colors.ARGB(mostCurrent._settings.h1Alpha,mostCurrent._settings.h1Red,mostCurrent._settings.h1Green,mostCurrent._settings.h1Blue));
mostCurrent._imgvh2.setColor(Colors.ARGB(mostCurrent._settings.h2Alpha,mostCurrent._settings.h2Red,mostCurrent._settings.h2Green,mostCurrent._settings.h2Blue));
mostCurrent._imgvm1.setColor(Colors.ARGB(mostCurrent._settings.m1Alpha,mostCurrent._settings.m1Red,mostCurrent._settings.m1Green,mostCurrent._settings.m1Blue));
mostCurrent._imgvm2.setColor(Colors.ARGB(mostCurrent._settings.m2Alpha,mostCurrent._settings.m2Red,mostCurrent._settings.m2Green,mostCurrent._settings.m2Blue));
mostCurrent._imgvbg.setColor(Colors.ARGB(mostCurrent._settings.bgAlpha,mostCurrent._settings.bgRed,mostCurrent._settings.bgGreen,mostCurrent._settings.bgBlue));
// The background controls are put back in the disabled, unchecked state to match the default.
mostCurrent._btnsetbg.setEnabled(Common.False);
mostCurrent._imgvbg.setEnabled(Common.False);
mostCurrent._chkboxusebg.setChecked(Common.False);
mostCurrent._togbtnttsvoice.setChecked(Common.True);
mostCurrent._skbartrans.setValue(mostCurrent._settings.bgAlphaLevel);
mostCurrent._lbltransvalue.setText(BA.ObjectToCharSequence(mostCurrent._settings.bgAlphaLevel));
mostCurrent._spntixtype.setSelectedIndex(mostCurrent._settings.storedStyle);
mostCurrent._spnupfreq.setSelectedIndex(mostCurrent._settings.frequency);
// The reset values are persisted immediately, which also restarts tixservice.
Common.CallSubNew(processBA,getObject(),_savesettings());
return "";
}
public static String  _storecolourfrompicker(int _pickedcolour) throws Exception{
int[] _colour = null;
// splitColor gives the components in the order alpha, red, green, blue, as indexes 0 to 3 are used
// below.
_colour = mostCurrent._colorpicker.splitColor(_pickedcolour);
Common.Log(BA.NumberToString(_colour[(int) (0)])+BA.NumberToString(_colour[(int) (1)])+BA.NumberToString(_colour[(int) (2)])+BA.NumberToString(_colour[(int) (3)]));
// Store the picked ARGB values for the selected target
switch (BA.switchObjectToInt(_colourtarget,"h1","h2","m1","m2","bg")) {
// switchObjectToInt returns the position of _colourtarget in the list, so "m1" maps to 2. An
// unmatched target goes to default, but the save and the toast still happen.
case 0: {
mostCurrent._settings.h1Alpha = _colour[(int) (0)];
mostCurrent._settings.h1Red = _colour[(int) (1)];
mostCurrent._settings.h1Green = _colour[(int) (2)];
mostCurrent._settings.h1Blue = _colour[(int) (3)];
mostCurrent._imgvh1.setColor(Colors.ARGB(_colour[(int) (0)],_colour[(int) (1)],_colour[(int) (2)],_colour[(int) (3)]));
 break; }
case 1: {
mostCurrent._settings.h2Alpha = _colour[(int) (0)];
mostCurrent._settings.h2Red = _colour[(int) (1)];
mostCurrent._settings.h2Green = _colour[(int) (2)];
mostCurrent._settings.h2Blue = _colour[(int) (3)];
mostCurrent._imgvh2.setColor(Colors.ARGB(_colour[(int) (0)],_colour[(int) (1)],_colour[(int) (2)],_colour[(int) (3)]));
 break; }
case 2: {
mostCurrent._settings.m1Alpha = _colour[(int) (0)];
mostCurrent._settings.m1Red = _colour[(int) (1)];
mostCurrent._settings.m1Green = _colour[(int) (2)];
mostCurrent._settings.m1Blue = _colour[(int) (3)];
mostCurrent._imgvm1.setColor(Colors.ARGB(_colour[(int) (0)],_colour[(int) (1)],_colour[(int) (2)],_colour[(int) (3)]));
 break; }
case 3: {
mostCurrent._settings.m2Alpha = _colour[(int) (0)];
mostCurrent._settings.m2Red = _colour[(int) (1)];
mostCurrent._settings.m2Green = _colour[(int) (2)];
mostCurrent._settings.m2Blue = _colour[(int) (3)];
mostCurrent._imgvm2.setColor(Colors.ARGB(_colour[(int) (0)],_colour[(int) (1)],_colour[(int) (2)],_colour[(int) (3)]));
 break; }
case 4: {
// For the background, the seek bar is also moved to the picked alpha so it matches the swatch.
// bgAlphaLevel is not set directly here.
mostCurrent._skbartrans.setValue(_colour[(int) (0)]);
mostCurrent._settings.bgAlpha = _colour[(int) (0)];
mostCurrent._settings.bgRed = _colour[(int) (1)];
mostCurrent._settings.bgGreen = _colour[(int) (2)];
mostCurrent._settings.bgBlue = _colour[(int) (3)];
mostCurrent._imgvbg.setColor(Colors.ARGB(_colour[(int) (0)],_colour[(int) (1)],_colour[(int) (2)],_colour[(int) (3)]));
 break; }
default:
 break;
}
;
// Every store is saved and confirmed with a short toast.
Common.CallSubNew(processBA,getObject(),_savesettings());
Common.ToastMessageShow(BA.ObjectToCharSequence("Colour stored"),Common.False);
return "";
}
public static String  _savesettings() throws Exception{
code._decodersettings _data = null;
// Copies every field into a fresh record, stores it under the key "Settings" so the previous entry
// is replaced, writes the map to settings.dat and flushes it.
_data = new code._decodersettings();
_data.SettingsName = "Settings";
_data.H1A = mostCurrent._settings.h1Alpha;
_data.H1R = mostCurrent._settings.h1Red;
_data.H1G = mostCurrent._settings.h1Green;
_data.H1B = mostCurrent._settings.h1Blue;
_data.H2A = mostCurrent._settings.h2Alpha;
_data.H2R = mostCurrent._settings.h2Red;
_data.H2G = mostCurrent._settings.h2Green;
_data.H2B = mostCurrent._settings.h2Blue;
_data.M1A = mostCurrent._settings.m1Alpha;
_data.M1R = mostCurrent._settings.m1Red;
_data.M1G = mostCurrent._settings.m1Green;
_data.M1B = mostCurrent._settings.m1Blue;
_data.M2A = mostCurrent._settings.m2Alpha;
_data.M2R = mostCurrent._settings.m2Red;
_data.M2G = mostCurrent._settings.m2Green;
_data.M2B = mostCurrent._settings.m2Blue;
_data.BGA = mostCurrent._settings.bgAlpha;
_data.BGR = mostCurrent._settings.bgRed;
_data.BGG = mostCurrent._settings.bgGreen;
_data.BGB = mostCurrent._settings.bgBlue;
_data.SetBGColour = mostCurrent._settings.setBgColour;
_data.BGAlpha = mostCurrent._settings.bgAlphaLevel;
_data.StoredStyle = mostCurrent._settings.storedStyle;
_data.Purchased = mostCurrent._settings.purchased;
_data.TTSVoice = mostCurrent._settings.ttsVoice;
_data.Frequency = mostCurrent._settings.frequency;
mostCurrent._settings.settings.Put((Object)(_data.SettingsName),(Object)(_data));
mostCurrent._settings.settingsFile.WriteObject(mostCurrent._settings.settings.getObject(),Common.True,(long) (0));
mostCurrent._settings.settingsFile.Flush();
// Starting tixservice after each save lets it pick up the new values. This runs on every change,
// including each seek bar step.
Common.StartService(processBA,(Object)(tixservice.getObject()));
return "";
}
public static String  _setbackgroundfromresource(ConcreteViewWrapper _view,String _resname) throws Exception{
Reflection _r = null;
int _drawable = 0;
_r = new Reflection();
// Builds the class name "<packageName>.R$drawable" from BA's static packageName and reads the
// integer field named _resname from it, such as pnl_shadow.
_drawable = (int) (BA.ObjectToNumber(_r.GetStaticField(BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"))+".R$drawable",_resname)));
// The drawable id is then resolved through getResources().getDrawable(int) on the process context,
// and the result becomes the view's background.
_r.Target = _r.GetContext(processBA);
_r.Target = _r.RunMethod("getResources");
_view.setBackground((Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_drawable),"java.lang.int")));
return "";
}
public static String  _skbartrans_valuechanged(int _value,boolean _userchanged) throws Exception{
// One value drives both bgAlphaLevel and bgAlpha. The swatch keeps its stored red, green and blue
// values and changes only its alpha.
mostCurrent._imgvbg.setColor(Colors.ARGB(_value,mostCurrent._settings.bgRed,mostCurrent._settings.bgGreen,mostCurrent._settings.bgBlue));
mostCurrent._lbltransvalue.setText(BA.ObjectToCharSequence(_value));
mostCurrent._settings.bgAlphaLevel = _value;
mostCurrent._settings.bgAlpha = _value;
Common.CallSubNew(processBA,getObject(),_savesettings());
return "";
}
public static String  _spntixtype_itemclick(int _position,Object _value) throws Exception{
// The free version only allows the large squares layout
if (mostCurrent._settings.purchased==0) { 
// The event arguments are ignored and the selected index is read instead. When unpaid, only index
// 3 is stored. Any other choice shows a message naming the list size, 14, and leaves storedStyle
// unchanged.
if (mostCurrent._spntixtype.getSelectedIndex()==3) { 
mostCurrent._settings.storedStyle = mostCurrent._spntixtype.getSelectedIndex();
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Only the large squares are available in the free app.\n\nPlease upgrade to access all "+BA.NumberToString(mostCurrent._spntixtype.getSize())+" layouts and extra settings.\n\nThank you"),BA.ObjectToCharSequence("Information"),mostCurrent.activityBA);
 };
 }else {
// Indexes 10 and 11 are the two RGB 3D styles. They disable the four digit colour controls, and
// every other style enables them.
if (mostCurrent._spntixtype.getSelectedIndex()==10 || mostCurrent._spntixtype.getSelectedIndex()==11) { 
mostCurrent._imgvh1.setEnabled(Common.False);
mostCurrent._imgvh2.setEnabled(Common.False);
mostCurrent._imgvm1.setEnabled(Common.False);
mostCurrent._imgvm2.setEnabled(Common.False);
mostCurrent._btnseth1.setEnabled(Common.False);
mostCurrent._btnseth2.setEnabled(Common.False);
mostCurrent._btnsetm1.setEnabled(Common.False);
mostCurrent._btnsetm2.setEnabled(Common.False);
 }else {
mostCurrent._imgvh1.setEnabled(Common.True);
mostCurrent._imgvh2.setEnabled(Common.True);
mostCurrent._imgvm1.setEnabled(Common.True);
mostCurrent._imgvm2.setEnabled(Common.True);
mostCurrent._btnseth1.setEnabled(Common.True);
mostCurrent._btnseth2.setEnabled(Common.True);
mostCurrent._btnsetm1.setEnabled(Common.True);
mostCurrent._btnsetm2.setEnabled(Common.True);
 };
mostCurrent._settings.storedStyle = mostCurrent._spntixtype.getSelectedIndex();
 };
// The settings are saved even when a locked choice was refused.
Common.CallSubNew(processBA,getObject(),_savesettings());
return "";
}
public static String  _spnupfreq_itemclick(int _position,Object _value) throws Exception{
// The spinner position is stored rather than its text. For example, choosing "7" stores 3.
mostCurrent._settings.frequency = mostCurrent._spnupfreq.getSelectedIndex();
Common.CallSubNew(processBA,getObject(),_savesettings());
return "";
}
public static String  _text2speech_ready(boolean _success) throws Exception{
// A failed TTS initialisation shows the install hint label. A success hides it.
if (Common.Not(_success)) { 
mostCurrent._lblnotts.setText(BA.ObjectToCharSequence("No TTS installed\nPlease install to\nhear voice"));
mostCurrent._lblnotts.setVisible(Common.True);
 }else {
mostCurrent._lblnotts.setVisible(Common.False);
 };
return "";
}
public static String  _togbtnttsvoice_checkedchange(boolean _checked) throws Exception{
// Reads the toggle state rather than the event argument, stores 1 or 0 and saves at once.
if (mostCurrent._togbtnttsvoice.getChecked()==Common.True) { 
mostCurrent._settings.ttsVoice = (int) (1);
 }else {
mostCurrent._settings.ttsVoice = (int) (0);
 };
Common.CallSubNew(processBA,getObject(),_savesettings());
return "";
}
}
