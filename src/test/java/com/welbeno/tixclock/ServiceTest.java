/*
 * Tests of the widget service under Robolectric with native graphics. main is started to write the
 * settings, a widget is placed through the shadow AppWidgetManager, and tixservice is driven
 * through one ServiceController. The tests check the drawn cells, the scheduled alarm, the spoken
 * text and the started activity.
 */
package com.welbeno.tixclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.keywords.constants.Colors;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServiceTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final AppWidgetManager widgets = AppWidgetManager.getInstance(app);

	private final ServiceController<tixservice> service = Robolectric.buildService(tixservice.class);

	private void startService(Intent intent) {
		// Creates the service only when mostCurrent is not this controller's instance, so later
		// starts in a test reuse one instance, as a running service would.
		if (tixservice.mostCurrent != service.get())
			service.create();
		service.withIntent(intent).startCommand(0, 1);
	}

	/** How many cells named prefix1..prefixCount show the colour. */
	private static int lit(View widget, String prefix, int count, int colour) {
		int lit = 0;
		for (int i = 1; i <= count; i++) {
			ImageView cell = widget.findViewById(widget.getResources().getIdentifier(prefix + i, "id", "com.welbeno.tixclock"));
			Bitmap icon = ((BitmapDrawable) cell.getDrawable()).getBitmap();
			// Judges each cell by its centre pixel.
			lit += icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2) == colour ? 1 : 0;
		}
		return lit;
	}

	@Test
	public void theWidgetShowsTheTimeInTheStoredColoursAndStartsAgainAfterTheChosenSeconds() throws Exception {
		Tix.start(true);
		Tix.select("spnupfreq", 3);
		int widget = shadowOf(widgets).createWidget(tixservice.tixservice_BR.class, R.layout.tclocklayout);
		Calendar before, after;
		do {
			before = Calendar.getInstance();
			startService(new Intent());
			after = Calendar.getInstance();
		} while (before.get(Calendar.MINUTE) != after.get(Calendar.MINUTE));
		View view = shadowOf(widgets).getViewFor(widget);
		int hour = before.get(Calendar.HOUR_OF_DAY), minute = before.get(Calendar.MINUTE);
		assertEquals(hour / 10, lit(view, "h1_", 3, Colors.Red));
		assertEquals(hour % 10, lit(view, "h2_", 9, Colors.Green));
		assertEquals(minute / 10, lit(view, "m1_", 6, Colors.Blue));
		// m2 is checked by its unlit grey cells: 9 minus the units digit.
		assertEquals(9 - minute % 10, lit(view, "m2_", 9, Colors.ARGB(255, 171, 171, 171)));
		long next = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm().triggerAtTime;
		// Index 3 means 7 seconds, so the alarm falls 7000 ms after a moment within the start.
		assertTrue(next >= before.getTimeInMillis() + 7000 && next <= after.getTimeInMillis() + 7000);
	}

	@Test
	public void aTapOnTheWidgetSpeaksTheTimeOnlyWhenTheVoiceIsOn() throws Exception {
		Tix.start(true);
		int widget = shadowOf(widgets).createWidget(tixservice.tixservice_BR.class, R.layout.tclocklayout);
		startService(new Intent());
		// Cleared so that the next started service is the one the tap sends.
		shadowOf(app).clearStartedServices();
		shadowOf(widgets).getViewFor(widget).findViewById(R.id.imgbackground).performClick();
		Intent tap = shadowOf(app).getNextStartedService();
		startService(tap);
		TextToSpeech voice = ShadowTextToSpeech.getLastTextToSpeechInstance();
		assertTrue(shadowOf(voice).getLastSpokenText().startsWith("The time is "));
		shadowOf(voice).clearLastSpokenText();
		// Turning the voice off in main silences the next tap.
		Tix.view("togbtnttsvoice").performClick();
		startService(tap);
		assertNull(shadowOf(voice).getLastSpokenText());
	}

	@Test
	public void afterAPurchaseTheServiceReopensTheSettings() throws Exception {
		Tix.newProcess();
		// Sets the flag as main leaves it after a purchase.
		tixservice._purchasecompleted = true;
		startService(new Intent());
		assertEquals(main.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertFalse(tixservice._purchasecompleted);
	}
}
