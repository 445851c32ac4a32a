/*
 * Tests of the colorpickerholo overlay as main opens it from its colour buttons, of a module that
 * cannot receive its result, and of the colour splitting. Colour changes are fed straight to the
 * wheel's listener, and the settings file is then read back with Tix.stored to see what was kept.
 */
package com.welbeno.tixclock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.constants.Colors;

import com.welbeno.colorpicker.colorpickerholo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerTest {
	@Test
	public void liveChangesAreShownButNotStoredResetAndCloseLeaveTheOldColour() throws Exception {
		Tix.start(true);
		Tix.view("btnseth1").performClick();
		colorpickerholo picker = main.mostCurrent._colorpicker;
		// While open, the overlay hangs on the activity's own view.
		assertSame(main.mostCurrent._activity.getObject(), picker._overlaypanel.getObject().getParent());
		for (TextView button : new TextView[] {picker._savebutton.getObject(), picker._resetbutton.getObject(), picker._closebutton.getObject()})
			assertEquals(18, button.getTextSize(), 0);
		// A live change updates the ARGB label only; h1Red in memory stays 255.
		picker._colorpicker.getObject().getOnColorChangedListener().onColorChanged(Colors.ARGB(255, 128, 0, 128));
		assertEquals("A=255 R=128 G=0 B=128", ((TextView) picker._argblabel.getObject()).getText().toString());
		assertEquals(255, main.mostCurrent._settings.h1Red);
		picker._resetbutton.getObject().performClick();
		// Reset returns the wheel to h1's colour from before the change, opaque red.
		assertEquals(Colors.ARGB(255, 255, 0, 0), picker._colorpicker.getObject().getColor());
		picker._closebutton.getObject().performClick();
		// Close detaches the overlay without storing anything.
		assertNull(picker._overlaypanel.getObject().getParent());
		assertEquals(0, Tix.stored().h1Green);
		assertEquals(255, Tix.stored().h1Red);
	}

	@Test
	public void aModuleWithoutPaletteColorClickIsToldSo() throws Exception {
		Tix.start(false);
		code module = new code();
		module._initialize(main.processBA);
		colorpickerholo picker = new colorpickerholo();
		picker._initialize(main.mostCurrent.activityBA);
		String message = Tix.answer(AlertDialog.BUTTON_POSITIVE, () -> {
			try {
				picker.showPicker(main.mostCurrent._activity.getObject(), module, Colors.Black, Colors.Blue, true, "Colour");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		// The dialog names the sub the module lacks, and _currentcolor ends as the fourth
		// showPicker argument.
		assertEquals("Sub PaletteColor_Click(Color As Int, SaveClicked As Boolean)", message);
		assertEquals(Colors.Blue, picker._currentcolor);
	}

	@Test
	public void saveRightAfterOpeningKeepsTheOldColour() throws Exception {
		Tix.start(true);
		Tix.view("btnsetm1").performClick();
		colorpickerholo picker = main.mostCurrent._colorpicker;
		// m1 opens on its stored blue, and an immediate save stores that same blue.
		assertEquals("A=255 R=0 G=0 B=255", ((TextView) picker._argblabel.getObject()).getText().toString());
		picker._savebutton.getObject().performClick();
		code stored = Tix.stored();
		assertEquals(255, stored.m1Alpha);
		assertEquals(255, stored.m1Blue);
	}

	@Test
	public void splitColorGivesUnsignedArgbParts() throws Exception {
		// An alpha of 0x80 makes the int negative, yet the parts still come out unsigned: 128
		// rather than -128.
		assertArrayEquals(new int[] {128, 255, 64, 32}, new colorpickerholo().splitColor(0x80FF4020));
	}
}
