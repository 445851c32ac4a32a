/*
 * A manual check with no assertions. It sets up main, lets one second of main-looper time pass,
 * and writes the visible text tree to standard output. It then runs one service start against a
 * placed widget and reports the next alarm time.
 */
package com.welbeno.tixclock;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric, its host: opens main (the settings screen), prints what shows and saves
 * target/screen.png; then places the widget, starts tixservice and saves target/widget.png.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		// Lets posted work and toasts run before the screen is captured.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View screen = activity.getWindow().getDecorView();
		save(screen, screen.getWidth(), screen.getHeight(), "target/screen.png");
		System.out.println("Action bar: " + activity.getSupportActionBar().getTitle());
		print(screen, "");
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast() + (activity.isFinishing() ? " (the screen closes)" : ""));

		AppWidgetManager widgets = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
		int widget = shadowOf(widgets).createWidget(tixservice.tixservice_BR.class, R.layout.tclocklayout);
		// A fresh controller with an empty intent, so this is an update start, not a tap.
		Robolectric.buildService(tixservice.class, new Intent()).create().startCommand(0, 1);
		float dip = activity.getResources().getDisplayMetrics().density;
		// The widget is drawn at 250 x 110 dip in pixels, which is 500 x 220 at density 2.
		save(shadowOf(widgets).getViewFor(widget), (int) (250 * dip), (int) (110 * dip), "target/widget.png");
		System.out.println("Widget saved; next update at " + shadowOf(activity.getSystemService(android.app.AlarmManager.class)).peekNextScheduledAlarm().triggerAtTime);
	}

	private static void print(View view, String indent) {
		// Hidden views and everything under them are skipped.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println(indent + ((TextView) view).getText().toString().replace('\n', ' ') + (view.isEnabled() ? "" : " (disabled)")
					+ (view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? " [on]" : " [off]") : ""));
		else if (view instanceof Spinner)
			System.out.println(indent + "[" + ((Spinner) view).getSelectedItem() + "]" + (view.isEnabled() ? "" : " (disabled)"));
		else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + (view.getTag() != null ? "  " : ""));
		}
	}

	private static void save(View view, int width, int height, String file) throws Exception {
		// Measures and lays out at exactly the given size before drawing, so the view has that
		// size in the bitmap.
		view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, width, height);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value 100 has no effect on it.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
