/*
 * End-to-end tests of the settings screen main, driven through Tix in a fresh simulated process.
 * Each test starts main with the product owned or not, works its views by tag, then checks what
 * the screen shows and what Tix.stored reads back from the settings file. Ownership is faked
 * through BillingManager3.owned, and dialogs are answered with Tix.answer.
 */
package com.welbeno.tixclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.constants.Colors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * Reads the solid colour a preview view shows as its background.
	 */
	private static int colour(String view) {
		return ((ColorDrawable) Tix.<View>view(view).getBackground()).getColor();
	}

	/** Opens the colour picker with a colour button, changes the colour and saves it. */
	private static void pick(String button, int colour) {
		Tix.<View>view(button).performClick();
		com.welbeno.colorpicker.colorpickerholo picker = main.mostCurrent._colorpicker;
		// Calling the wheel's listener stands in for dragging the wheel to the colour.
		picker._colorpicker.getObject().getOnColorChangedListener().onColorChanged(colour);
		picker._savebutton.getObject().performClick();
	}

	@Test
	public void startShowsTheLockedSettingsAndTheLicenceCheckClosesIt() throws Exception {
		main activity = Tix.start(false);
		assertEquals("TIX Clock", activity.getSupportActionBar().getTitle());
		Spinner styles = Tix.view("spntixtype"), frequencies = Tix.view("spnupfreq");
		// Spinner index and stored style match, so the default "Large squares" is style 3;
		// frequency index n shows n+4 seconds (0 shows 4, 6 shows 10).
		assertEquals(14, styles.getCount());
		assertEquals("Large squares", styles.getSelectedItem());
		assertEquals("4", frequencies.getItemAtPosition(0));
		assertEquals("10", frequencies.getItemAtPosition(6));
		assertEquals(R.drawable.pnl_shadow, shadowOf(Tix.<View>view("pnlcoloursettings").getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.pnl_shadow, shadowOf(Tix.<View>view("pnlshapesettings").getBackground()).getCreatedFromResId());
		// The transparency label must end left of its seek bar so the two do not overlap.
		assertTrue(Tix.<View>view("lbltrans").getRight() <= Tix.<View>view("skbartrans").getLeft());
		assertEquals(View.VISIBLE, Tix.<View>view("pnlpurchase").getVisibility());
		assertFalse(Tix.<View>view("btnseth1").isEnabled());
		Menu menu = shadowOf(activity).getOptionsMenu();
		assertEquals("Unlock this app", menu.getItem(0).getTitle());
		// Without the product, the screen shows the closing toast and finishes.
		assertEquals("Closing application.", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void ownedSettingsSurviveARestart() throws Exception {
		Tix.start(true);
		Tix.<View>view("togbtnttsvoice").performClick();
		// own must follow newProcess, because newProcess clears the owned products.
		Tix.newProcess();
		Tix.own();
		Tix.restart();
		assertFalse(Tix.<CompoundButton>view("togbtnttsvoice").isChecked());
	}

	@Test
	public void theChosenUpdateFrequencyIsStored() throws Exception {
		Tix.start(true);
		Tix.select("spnupfreq", 4);
		assertEquals(4, Tix.stored().frequency);
		// Index 4 stores frequency 4, which _frequencylevel turns into 8 seconds.
		assertEquals(8, Tix.stored()._frequencylevel);
	}

	@Test
	public void allTransparentDigitsAreRestoredVisibleOnStart() throws Exception {
		Tix.start(true);
		code settings = main.mostCurrent._settings;
		settings.h1Alpha = settings.h2Alpha = settings.m1Alpha = settings.m2Alpha = 0;
		// Saves all four digits fully transparent, which the next start must undo.
		main._savesettings();
		Tix.restart();
		// After the restart h1 shows opaque red again, m2's stored alpha is 255 and the background
		// alpha reads 50.
		assertEquals(Colors.ARGB(255, 255, 0, 0), colour("imgvh1"));
		code stored = Tix.stored();
		assertEquals(255, stored.m2Alpha);
		assertEquals(50, stored.bgAlpha);
	}

	@Test
	public void aPickedDigitColourIsStoredOnThatDigitOnly() throws Exception {
		Tix.start(true);
		int purple = Colors.ARGB(255, 128, 0, 128);
		pick("btnseth2", purple);
		// _oldcolor holds the green h2 had before the pick, and h1 keeps its red.
		assertEquals(Colors.ARGB(255, 0, 255, 0), main.mostCurrent._colorpicker._oldcolor);
		assertEquals(purple, colour("imgvh2"));
		assertEquals("Colour stored", ShadowToast.getTextOfLatestToast());
		code stored = Tix.stored();
		assertEquals(128, stored.h2Red);
		assertEquals(255, stored.h1Red);
	}

	@Test
	public void eachColourButtonTargetsItsOwnSetting() throws Exception {
		Tix.start(true);
		String[] targets = {"h1", "h2", "m1", "m2", "bg"};
		for (int i = 0; i < targets.length; i++)
			pick("btnset" + targets[i], Colors.ARGB(200, i, i, i));
		code stored = Tix.stored();
		assertEquals(0, stored.h1Red);
		assertEquals(1, stored.h2Green);
		assertEquals(2, stored.m1Blue);
		assertEquals(3, stored.m2Red);
		assertEquals(4, stored.bgRed);
	}

	@Test
	public void theBackgroundColourIsUsedWhenCheckedAndSetsTheTransparency() throws Exception {
		Tix.start(true);
		Tix.<View>view("chkboxusebg").performClick();
		assertTrue(Tix.<View>view("btnsetbg").isEnabled());
		assertEquals(1, Tix.stored().setBgColour);
		// The preview view opens the picker too; its alpha 120 moves the transparency bar to 120.
		pick("imgvbg", Colors.ARGB(120, 10, 20, 30));
		assertEquals(120, Tix.<SeekBar>view("skbartrans").getProgress());
		assertEquals(Colors.ARGB(120, 10, 20, 30), colour("imgvbg"));
		Tix.<View>view("chkboxusebg").performClick();
		assertFalse(Tix.<View>view("imgvbg").isEnabled());
		code stored = Tix.stored();
		// Unchecking clears only the flag; the picked alpha and channels stay stored.
		assertEquals(0, stored.setBgColour);
		assertEquals(120, stored.bgAlpha);
		assertEquals(30, stored.bgBlue);
	}

	@Test
	public void theTransparencyBarSetsTheBackgroundAlpha() throws Exception {
		Tix.start(true);
		Tix.<SeekBar>view("skbartrans").setProgress(200);
		assertEquals("200", Tix.<TextView>view("lbltransvalue").getText().toString());
		code stored = Tix.stored();
		assertEquals(200, stored.bgAlpha);
		assertEquals(200, stored.bgAlphaLevel);
	}

	@Test
	public void lockedOnlyTheLargeSquaresStyleIsAccepted() throws Exception {
		Tix.start(false);
		// While locked, choosing style 5 brings up a dialog and the stored style stays 3.
		String message = Tix.answer(AlertDialog.BUTTON_POSITIVE, () -> Tix.select("spntixtype", 5));
		assertTrue(message.startsWith("Only the large squares are available in the free app."));
		assertEquals(3, Tix.stored().storedStyle);
	}

	@Test
	public void unlockedTheRgbStylesDisableTheDigitColours() throws Exception {
		Tix.start(true);
		Tix.select("spntixtype", 10);
		// Style 10 disables the digit colour controls, and style 12 enables them again.
		assertFalse(Tix.<View>view("btnsetm1").isEnabled());
		assertEquals(10, Tix.stored().storedStyle);
		Tix.select("spntixtype", 12);
		assertTrue(Tix.<View>view("imgvm1").isEnabled());
		assertEquals(12, Tix.stored().storedStyle);
	}

	@Test
	public void theVoiceToggleIsStoredAndAMissingEngineIsShown() throws Exception {
		Tix.start(true);
		Tix.<View>view("togbtnttsvoice").performClick();
		assertEquals(0, Tix.stored().ttsVoice);
		// Reporting an engine error to the init listener shows lblnotts once the looper idles.
		shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.ERROR);
		Tix.idle();
		TextView noTts = Tix.view("lblnotts");
		assertEquals(View.VISIBLE, noTts.getVisibility());
		assertTrue(noTts.getText().toString().startsWith("No TTS installed"));
	}

	@Test
	public void restoringDefaultsOnlyAfterYes() throws Exception {
		Tix.start(true);
		Tix.select("spntixtype", 7);
		// Cancelling the confirmation (button 0) leaves style 7; only the positive answer resets
		// to style 3.
		Tix.answer(0, () -> Tix.<View>view("btndefaultcolours").performClick());
		assertEquals(7, Tix.stored().storedStyle);
		Tix.answer(AlertDialog.BUTTON_POSITIVE, () -> Tix.<View>view("btndefaultcolours").performClick());
		assertEquals(3, Tix.stored().storedStyle);
		assertEquals("Large squares", Tix.<Spinner>view("spntixtype").getSelectedItem());
	}

	@Test
	public void ownedProductsUnlockTheControls() throws Exception {
		Tix.start(true);
		assertEquals(View.GONE, Tix.<View>view("pnlpurchase").getVisibility());
		assertTrue(Tix.<View>view("btnseth1").isEnabled());
		assertEquals(1, Tix.stored().purchased);
	}

	@Test
	public void noOwnedProductsOnlineRestoresTheDefaultsAndOfflineKeepsTheStoredOnes() throws Exception {
		Tix.start(true);
		Tix.select("spntixtype", 9);
		Tix.newProcess();
		// Online with no owned product, a restart brings back the defaults.
		Tix.restart();
		assertEquals(3, Tix.stored().storedStyle);
		Tix.own();
		Tix.restart();
		Tix.select("spntixtype", 9);
		Tix.newProcess();
		ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// With no active network, the restart keeps the stored style 9 and purchased 1.
		shadowOf(network).setActiveNetworkInfo(null);
		Tix.restart();
		assertEquals(9, Tix.stored().storedStyle);
		assertEquals(1, Tix.stored().purchased);
	}

	@Test
	public void aCompletedPurchaseUnlocksAndHandsOverToTheService() throws Exception {
		main activity = Tix.start(false);
		Tix.own();
		// Runs the first options-menu item; with the product owned the purchase completes, sets
		// the flag and starts tixservice.
		shadowOf(activity).getOptionsMenu().performIdentifierAction(0, 0);
		Tix.idle();
		assertEquals(1, Tix.stored().purchased);
		assertTrue(tixservice._purchasecompleted);
		assertEquals(tixservice.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void anUnpaidPurchaseKeepsTheSettingsLocked() throws Exception {
		Tix.start(false);
		Tix.<View>view("btninapppurchase").performClick();
		Tix.idle();
		assertEquals(0, Tix.stored().purchased);
		assertFalse(tixservice._purchasecompleted);
	}

	@Test
	public void theRateAndWatchFaceButtonsOpenTheStore() throws Exception {
		Tix.start(false);
		Tix.<View>view("btnplus1").performClick();
		Intent rate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.welbeno.tixclock", rate.getDataString());
		Tix.<View>view("btnwatch").performClick();
		assertEquals("market://details?id=com.welbeno.tixwatchface", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
		// Exactly two store pages were opened, one per button.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
