package com.welbeno.tixclock;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.inappbilling3.BillingManager3;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app as a new process does, and works its screens as a user would. */
final class Tix {
	/** A fresh process: module statics as the class loader leaves them, and no purchase at the store. */
	static void newProcess() throws Exception {
		main.isFirst = true;
		main.afterFirstLayout = false;
		main.mostCurrent = null;
		main.previousOne = null;
		Field globalsRun = main.class.getDeclaredField("processGlobalsRun");
		globalsRun.setAccessible(true);
		globalsRun.set(null, false);
		tixservice.processBA = null;
		tixservice._purchasecompleted = false;
		BillingManager3.owned.clear();
	}

	/** Starts main in a new process, the product owned or not, up to behind the licence check and the owned-products answer. */
	static main start(boolean owned) throws Exception {
		newProcess();
		if (owned)
			own();
		return restart();
	}

	/** Starts main again in the same process. */
	static main restart() {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		idle();
		return activity;
	}

	static void own() {
		BillingManager3.owned.put("unlock_tix_settings", new BillingManager3.Prchase("unlock_tix_settings", 0));
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	static <T extends View> T view(String name) {
		@SuppressWarnings("unchecked")
		T view = (T) main.mostCurrent.getWindow().getDecorView().findViewWithTag(name);
		return view;
	}

	/** The settings as the file holds them, read as the program reads them. */
	static code stored() throws Exception {
		code settings = new code();
		settings._initialize(main.processBA);
		settings.settingsFile.Initialize(anywheresoftware.b4a.objects.streams.File.getDirInternal(), "settings.dat", true);
		settings.loadSettings();
		return settings;
	}

	/** The user picks item index of a spinner. */
	static void select(String spinner, int index) {
		Spinner view = view(spinner);
		view.setSelection(index);
		view.getOnItemSelectedListener().onItemSelected(view, null, index, index);
	}

	/** Runs action, pressing button (an AlertDialog.BUTTON_..., or 0 to cancel) of each modal dialog it shows; returns their message. */
	static String answer(int button, Runnable action) {
		final String[] message = new String[1];
		Runnable press = new Runnable() {
			AlertDialog answered;

			@Override
			public void run() {
				AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
				if (dialog != null && dialog != answered && dialog.isShowing()) {
					answered = dialog;
					message[0] = shadowOf(dialog).getMessage().toString();
					if (button == 0)
						dialog.cancel();
					else
						dialog.getButton(button).performClick();
				}
				BA.handler.post(this);
			}
		};
		BA.handler.post(press);
		action.run();
		BA.handler.removeCallbacks(press);
		return message[0];
	}
}
