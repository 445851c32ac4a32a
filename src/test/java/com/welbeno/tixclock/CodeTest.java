/*
 * Unit tests for the drawing, loading and shuffling in code, run under Robolectric with native
 * graphics so the bitmaps hold real pixels that can be read back. Each test reads the last drawing
 * through _iconbitmap. load writes a settings file the way the program stores it and reads it back
 * with loadSettings.
 */
package com.welbeno.tixclock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CodeTest {
	private final code settings = new code();

	@Before
	public void initialize() throws Exception {
		// Density 1 makes dip values equal pixels, so the pixel coordinates checked below stay
		// fixed.
		Common.Density = 1;
		settings._initialize(new BA(RuntimeEnvironment.getApplication(), null, null, "com.welbeno.tixclock", "com.welbeno.tixclock.main"));
	}

	private int icon(int x, int y) {
		return ((Bitmap) settings._iconbitmap.getObject()).getPixel(x, y);
	}

	/** Stores a settings record for each style and loads them, as the settings file holds them. */
	private void load(int frequency, int... styles) throws Exception {
		Map map = new Map();
		map.Initialize();
		for (int style : styles) {
			code._decodersettings record = new code._decodersettings();
			record.Initialize();
			record.StoredStyle = style;
			record.Frequency = frequency;
			// Keys run Settings0, Settings1 and so on, in the order the styles are given.
			map.Put("Settings" + map.getSize(), record);
		}
		settings.settingsFile.Initialize(File.getDirInternal(), "settings.dat", false);
		settings.settingsFile.WriteObject(map.getObject(), true, 0);
		settings.loadSettings();
	}

	@Test
	public void iconsTakeTheGivenColourButTheRgbStylesKeepTheirOwnUnlessGrey() throws Exception {
		int purple = Colors.ARGB(255, 128, 0, 128), grey = Colors.ARGB(255, 171, 171, 171);
		settings._drawicon(255, 128, 0, 128);
		assertEquals(purple, icon(10, 10));
		// Style 10 draws its own red whatever colour is passed, but the unlit grey 171,171,171
		// still comes through.
		settings.storedStyle = 10;
		settings._drawicon(255, 128, 0, 128);
		assertEquals(Colors.Red, icon(12, 12));
		settings._drawicon(255, 171, 171, 171);
		assertEquals(grey, icon(12, 12));
		settings.storedStyle = 6;
		settings._drawicon(255, 128, 0, 128);
		assertEquals(purple, icon(10, 10));
		assertEquals(0, icon(0, 0));
	}

	@Test
	public void circleStylesTakeTheirRadiusFromLoadingAndFrequenciesMapToSeconds() throws Exception {
		settings.storedStyle = 0;
		settings._drawicon(255, 0, 0, 255);
		// Before any settings are loaded, style 0 leaves (10,14) transparent; after loading, the
		// same pixel is drawn.
		assertEquals(0, icon(10, 14));
		load(6, 0);
		settings._drawicon(255, 0, 0, 255);
		assertEquals(Colors.Blue, icon(10, 14));
		// A stored frequency of 6 becomes 10 seconds, and so does 7 below.
		assertEquals(10, settings._frequencylevel);
		load(7, 1);
		settings._drawicon(255, 0, 0, 255);
		assertEquals(0, icon(10, 17));
		assertEquals(10, settings._frequencylevel);
	}

	@Test
	public void theLastOfSeveralStoredRecordsIsLoaded() throws Exception {
		load(2, 0, 5);
		// With Settings0 holding style 0 and Settings1 holding style 5, style 5 is the one loaded.
		assertEquals(5, settings.storedStyle);
	}

	@Test
	public void theBackgroundIsGreyUnlessItsColourIsUsed() throws Exception {
		settings.bgAlpha = 255;
		settings._createbackground("120.7", "40", 8);
		// The width string "120.7" yields a 120-pixel bitmap, and the corner pixel stays
		// transparent.
		assertEquals(120, ((Bitmap) settings._iconbitmap.getObject()).getWidth());
		assertEquals(Colors.ARGB(255, 171, 171, 171), icon(60, 20));
		assertEquals(0, icon(0, 0));
		settings.setBgColour = 1;
		settings.bgRed = 0;
		settings._createbackground("120", "40", 8);
		// With setBgColour 1 the stored red 0 shows, while green and blue stay 171 here.
		assertEquals(Colors.ARGB(255, 0, 171, 171), icon(60, 20));
	}

	@Test
	public void shuffleKeepsEveryCell() throws Exception {
		String[] cells = {"a", "b", "c", "d", "e", "f"};
		settings._shuffle(cells);
		Arrays.sort(cells);
		assertArrayEquals(new String[] {"a", "b", "c", "d", "e", "f"}, cells);
	}
}
