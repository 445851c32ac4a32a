/*
 * Keeps a set of colour, style, voice and frequency values as fields, restores them from a stored
 * Map of settings records, and draws small bitmaps from them. _initialize must run first: it runs
 * class_globals, which sets the defaults and creates the Map, file, bitmap and image-effect
 * objects that the other methods use. loadSettings then overwrites the fields from settingsFile,
 * and resetDefaults puts most of them back. _drawicon and _createbackground both draw into the one
 * shared _iconbitmap: the first picks a shape by storedStyle and colours it from its arguments,
 * and the second fills it with the background colour and rounds its corners. _shuffle stands apart
 * and reorders a string array in place.
 */
package com.welbeno.tixclock;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each instance gets its own BA at the first _initialize. Implementing SubDelegator lets the
 * runtime ask callSub for a sub by name.
 */
public class code extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it. The first instance to initialize fills it through
     * loadHtSubs, and each later instance passes the filled map into its new BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * ba is created only on the first call for this instance. class_globals still runs on every
     * call, so calling _initialize again puts every field back to its default and replaces the
     * settings, file, bitmap and image-effect objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welbeno.tixclock.code");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch leads to class_globals: in shell mode it is looked up and invoked through
        // reflection, and otherwise it is raised as the event "class_globals" through the BA.
        if (BA.isShellModeRuntimeCheck(ba))   {
			 this.getClass().getMethod("_class_globals", com.welbeno.tixclock.code.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The h1, h2, m1 and m2 groups each hold one colour as alpha, red, green and blue components, in
 * the 0 to 255 range that Colors.ARGB takes. Their defaults are opaque red, green, blue and red.
 */
public int h1Alpha = 0;
public int h1Red = 0;
public int h1Green = 0;
public int h1Blue = 0;
public int h2Alpha = 0;
public int h2Red = 0;
public int h2Green = 0;
public int h2Blue = 0;
public int m1Alpha = 0;
public int m1Red = 0;
public int m1Green = 0;
public int m1Blue = 0;
public int m2Alpha = 0;
public int m2Red = 0;
public int m2Green = 0;
public int m2Blue = 0;
/**
 * The bg group defaults to grey 171,171,171 at alpha 50. _createbackground uses bgRed, bgGreen and
 * bgBlue only when setBgColour is 1, but it uses bgAlpha in both cases.
 */
public int bgAlpha = 0;
public int bgRed = 0;
public int bgGreen = 0;
public int bgBlue = 0;
public int setBgColour = 0;
/**
 * Kept apart from bgAlpha: loadSettings fills it from the record's BGAlpha, while bgAlpha comes
 * from BGA.
 */
public int bgAlphaLevel = 0;
/**
 * Selects the shape in _drawicon. The default 3 gives a filled square with a 1dip margin, and the
 * values 0 and 1 also fix _circleradius in loadSettings.
 */
public int storedStyle = 0;
public int purchased = 0;
public int ttsVoice = 0;
/**
 * loadSettings derives _frequencylevel from frequency as frequency plus 4, but only for frequency
 * 0 to 6. For example, frequency 2 gives level 6.
 */
public int frequency = 0;
/**
 * Holds pixels, not dip: loadSettings stores the result of DipToCurrent here, and _drawicon passes
 * it straight to DrawCircle.
 */
public int _circleradius = 0;
public int _frequencylevel = 0;
/**
 * loadSettings swaps in the Map read from settingsFile, so the empty Map created in class_globals
 * lasts only until the first load.
 */
public anywheresoftware.b4a.objects.collections.Map settings = null;
/**
 * Only constructed here, never opened; loadSettings reads from it at position 0.
 */
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile settingsFile = null;
/**
 * The output of both _drawicon and _createbackground. Each call rebuilds it, so a caller must take
 * the bitmap before the next call to either method.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _iconbitmap = null;
public com.rootsoft.imageprocessing.RSImageEffects _imageeffects = null;
public com.welbeno.tixclock.main _mainmodule = null;
public com.welbeno.tixclock.tixservice _servicemodule = null;
/**
 * Runs on every _initialize call. Until it has run, settings, settingsFile, _iconbitmap and
 * _imageeffects are null, and loadSettings, _drawicon and _createbackground would fail on them.
 * Like the other subs here it returns an empty string that carries no result.
 */
public String  _class_globals() throws Exception{
h1Alpha = (int) (255);
h1Red = (int) (255);
h1Green = (int) (0);
h1Blue = (int) (0);
h2Alpha = (int) (255);
h2Red = (int) (0);
h2Green = (int) (255);
h2Blue = (int) (0);
m1Alpha = (int) (255);
m1Red = (int) (0);
m1Green = (int) (0);
m1Blue = (int) (255);
m2Alpha = (int) (255);
m2Red = (int) (255);
m2Green = (int) (0);
m2Blue = (int) (0);
bgAlpha = (int) (50);
bgRed = (int) (171);
bgGreen = (int) (171);
bgBlue = (int) (171);
setBgColour = (int) (0);
bgAlphaLevel = (int) (50);
storedStyle = (int) (3);
purchased = (int) (0);
ttsVoice = (int) (1);
frequency = (int) (1);
_circleradius = (int) (0);
_frequencylevel = (int) (0);
// New objects on each run, so a second _initialize drops any settings Map already loaded and any
// bitmap already drawn.
settings = new anywheresoftware.b4a.objects.collections.Map();
settingsFile = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_iconbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imageeffects = new com.rootsoft.imageprocessing.RSImageEffects();
return "";
}
// Draws the 20dip icon for the current style; styles 10 and 11 use fixed colours unless the colour is the grey 171,171,171.
public String  _drawicon(int _alpha,int _red,int _green,int _blue) throws Exception{
// Every shape is coloured from the arguments, while the shape comes from the storedStyle field.
// _iconbitmap is re-created on each call and shared with _createbackground, so read the result
// before the next call to either method.
anywheresoftware.b4a.objects.drawable.CanvasWrapper _ca = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper _p = null;
// A square of 20dip a side. Every coordinate in the cases below lies between 0 and 20dip, so each
// shape fits this bitmap at any density.
_iconbitmap.InitializeMutable(__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (20)));
_ca = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_ca.Initialize2((android.graphics.Bitmap)(_iconbitmap.getObject()));
// Set before any shape is drawn so that it applies to everything painted on this canvas. A new
// canvas is made on each call, so it has to be set each time.
_setcanvasdrawfilter(_ca);
switch (storedStyle) {
case 2: {
// Drawn as a ring rather than a disc, since the fill flag is False. The 5dip stroke is centred on
// the 7dip radius, so it covers about 4.5 to 9.5dip from the centre, inside the 10dip half-width.
_ca.DrawCircle(__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (10)),(float) (__c.DipToCurrent((int) (7))),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.False,__c.DipToCurrent((int) (5)));
break; }
case 3: {
// A filled square from 1 to 19dip on both axes.
_p = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper();
_p.Initialize((float) (__c.DipToCurrent((int) (1))),(float) (__c.DipToCurrent((int) (1))));
_p.LineTo((float) (__c.DipToCurrent((int) (19))),(float) (__c.DipToCurrent((int) (1))));
_p.LineTo((float) (__c.DipToCurrent((int) (19))),(float) (__c.DipToCurrent((int) (19))));
_p.LineTo((float) (__c.DipToCurrent((int) (1))),(float) (__c.DipToCurrent((int) (19))));
_p.LineTo((float) (__c.DipToCurrent((int) (1))),(float) (__c.DipToCurrent((int) (1))));
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
break; }
case 4: {
// A smaller filled square, from 5 to 15dip on both axes.
_p = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper();
_p.Initialize((float) (__c.DipToCurrent((int) (5))),(float) (__c.DipToCurrent((int) (5))));
_p.LineTo((float) (__c.DipToCurrent((int) (15))),(float) (__c.DipToCurrent((int) (5))));
_p.LineTo((float) (__c.DipToCurrent((int) (15))),(float) (__c.DipToCurrent((int) (15))));
_p.LineTo((float) (__c.DipToCurrent((int) (5))),(float) (__c.DipToCurrent((int) (15))));
_p.LineTo((float) (__c.DipToCurrent((int) (5))),(float) (__c.DipToCurrent((int) (5))));
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
break; }
case 5: {
// A filled octagon that spans the whole 0 to 20dip box, with each corner cut 3dip along both
// edges.
_p = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper();
_p.Initialize((float) (__c.DipToCurrent((int) (3))),(float) (__c.DipToCurrent((int) (0))));
_p.LineTo((float) (__c.DipToCurrent((int) (17))),(float) (__c.DipToCurrent((int) (0))));
_p.LineTo((float) (__c.DipToCurrent((int) (20))),(float) (__c.DipToCurrent((int) (3))));
_p.LineTo((float) (__c.DipToCurrent((int) (20))),(float) (__c.DipToCurrent((int) (17))));
_p.LineTo((float) (__c.DipToCurrent((int) (17))),(float) (__c.DipToCurrent((int) (20))));
_p.LineTo((float) (__c.DipToCurrent((int) (3))),(float) (__c.DipToCurrent((int) (20))));
_p.LineTo((float) (__c.DipToCurrent((int) (0))),(float) (__c.DipToCurrent((int) (17))));
_p.LineTo((float) (__c.DipToCurrent((int) (0))),(float) (__c.DipToCurrent((int) (3))));
_p.LineTo((float) (__c.DipToCurrent((int) (3))),(float) (__c.DipToCurrent((int) (0))));
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
break; }
case 6: {
// Fills the whole bitmap and then replaces it with the rounded copy from RoundCorner. The 7 is not
// passed through DipToCurrent, unlike every other size in this method.
_ca.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_alpha,_red,_green,_blue));
_iconbitmap.setObject((android.graphics.Bitmap)(_imageeffects.RoundCorner(_iconbitmap.getObject(),(float) (7))));
break; }
case 7: {
// A filled octagon that spans 0 to 19dip, with each corner cut 5dip.
_p = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper();
_p.Initialize((float) (__c.DipToCurrent((int) (5))),(float) (__c.DipToCurrent((int) (0))));
_p.LineTo((float) (__c.DipToCurrent((int) (14))),(float) (__c.DipToCurrent((int) (0))));
_p.LineTo((float) (__c.DipToCurrent((int) (19))),(float) (__c.DipToCurrent((int) (5))));
_p.LineTo((float) (__c.DipToCurrent((int) (19))),(float) (__c.DipToCurrent((int) (14))));
_p.LineTo((float) (__c.DipToCurrent((int) (14))),(float) (__c.DipToCurrent((int) (19))));
_p.LineTo((float) (__c.DipToCurrent((int) (5))),(float) (__c.DipToCurrent((int) (19))));
_p.LineTo((float) (__c.DipToCurrent((int) (0))),(float) (__c.DipToCurrent((int) (14))));
_p.LineTo((float) (__c.DipToCurrent((int) (0))),(float) (__c.DipToCurrent((int) (5))));
_p.LineTo((float) (__c.DipToCurrent((int) (5))),(float) (__c.DipToCurrent((int) (0))));
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
break; }
case 8: {
// A filled diamond whose four points sit at the midpoints of the bitmap's edges.
_p = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper();
_p.Initialize((float) (__c.DipToCurrent((int) (10))),(float) (__c.DipToCurrent((int) (20))));
_p.LineTo((float) (__c.DipToCurrent((int) (20))),(float) (__c.DipToCurrent((int) (10))));
_p.LineTo((float) (__c.DipToCurrent((int) (10))),(float) (__c.DipToCurrent((int) (0))));
_p.LineTo((float) (__c.DipToCurrent((int) (0))),(float) (__c.DipToCurrent((int) (10))));
_p.LineTo((float) (__c.DipToCurrent((int) (10))),(float) (__c.DipToCurrent((int) (20))));
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
break; }
case 9: {
// A filled outline with ten vertices, starting and ending at the top centre (10,0).
_p = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper();
_p.Initialize((float) (__c.DipToCurrent((int) (10))),(float) (__c.DipToCurrent((int) (0))));
_p.LineTo((float) (__c.DipToCurrent((int) (13))),(float) (__c.DipToCurrent((int) (7))));
_p.LineTo((float) (__c.DipToCurrent((int) (20))),(float) (__c.DipToCurrent((int) (7))));
_p.LineTo((float) (__c.DipToCurrent((int) (14))),(float) (__c.DipToCurrent((int) (12))));
_p.LineTo((float) (__c.DipToCurrent((int) (17))),(float) (__c.DipToCurrent((int) (20))));
_p.LineTo((float) (__c.DipToCurrent((int) (10))),(float) (__c.DipToCurrent((int) (15))));
_p.LineTo((float) (__c.DipToCurrent((int) (3))),(float) (__c.DipToCurrent((int) (20))));
_p.LineTo((float) (__c.DipToCurrent((int) (6))),(float) (__c.DipToCurrent((int) (12))));
_p.LineTo((float) (__c.DipToCurrent((int) (0))),(float) (__c.DipToCurrent((int) (7))));
_p.LineTo((float) (__c.DipToCurrent((int) (7))),(float) (__c.DipToCurrent((int) (7))));
_p.LineTo((float) (__c.DipToCurrent((int) (10))),(float) (__c.DipToCurrent((int) (0))));
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
break; }
case 10: {
// Three faces: a square from 6 to 18dip, then a strip along its top and a strip along its left
// side. The grey test compares only red, green and blue, never alpha. For example,
// (80,171,171,171) draws all three faces in grey at alpha 80, while (255,171,171,170) draws them
// in the opaque Colors constants, so the argument alpha is ignored.
_p = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper();
_p.Initialize((float) (__c.DipToCurrent((int) (6))),(float) (__c.DipToCurrent((int) (6))));
_p.LineTo((float) (__c.DipToCurrent((int) (18))),(float) (__c.DipToCurrent((int) (6))));
_p.LineTo((float) (__c.DipToCurrent((int) (18))),(float) (__c.DipToCurrent((int) (18))));
_p.LineTo((float) (__c.DipToCurrent((int) (6))),(float) (__c.DipToCurrent((int) (18))));
_p.LineTo((float) (__c.DipToCurrent((int) (6))),(float) (__c.DipToCurrent((int) (6))));
if (_red==171 && _green==171 && _blue==171) { 
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
 }else {
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.Red,__c.True,__c.DipToCurrent((int) (5)));
 };
// Initialize is called again to start the next face; the path is then closed back at (2,2) before
// it is drawn.
_p.Initialize((float) (__c.DipToCurrent((int) (2))),(float) (__c.DipToCurrent((int) (2))));
_p.LineTo((float) (__c.DipToCurrent((int) (14))),(float) (__c.DipToCurrent((int) (2))));
_p.LineTo((float) (__c.DipToCurrent((int) (18))),(float) (__c.DipToCurrent((int) (6))));
_p.LineTo((float) (__c.DipToCurrent((int) (6))),(float) (__c.DipToCurrent((int) (6))));
_p.LineTo((float) (__c.DipToCurrent((int) (2))),(float) (__c.DipToCurrent((int) (2))));
if (_red==171 && _green==171 && _blue==171) { 
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
 }else {
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.Green,__c.True,__c.DipToCurrent((int) (5)));
 };
_p.Initialize((float) (__c.DipToCurrent((int) (2))),(float) (__c.DipToCurrent((int) (2))));
_p.LineTo((float) (__c.DipToCurrent((int) (6))),(float) (__c.DipToCurrent((int) (6))));
_p.LineTo((float) (__c.DipToCurrent((int) (6))),(float) (__c.DipToCurrent((int) (18))));
_p.LineTo((float) (__c.DipToCurrent((int) (2))),(float) (__c.DipToCurrent((int) (14))));
_p.LineTo((float) (__c.DipToCurrent((int) (2))),(float) (__c.DipToCurrent((int) (2))));
if (_red==171 && _green==171 && _blue==171) { 
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
 }else {
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.Blue,__c.True,__c.DipToCurrent((int) (5)));
 };
break; }
case 11: {
// Two thin diagonal bands are drawn first, one from the top left to the bottom right and one from
// the top right to the bottom left. The X-shaped outline drawn last lies over both, so where they
// overlap the last colour drawn covers the ones beneath it.
_p = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper();
_p.Initialize((float) (__c.DipToCurrent((int) (2))),(float) (__c.DipToCurrent((int) (0))));
_p.LineTo((float) (__c.DipToCurrent((int) (4))),(float) (__c.DipToCurrent((int) (0))));
_p.LineTo((float) (__c.DipToCurrent((int) (20))),(float) (__c.DipToCurrent((int) (16))));
_p.LineTo((float) (__c.DipToCurrent((int) (20))),(float) (__c.DipToCurrent((int) (18))));
_p.LineTo((float) (__c.DipToCurrent((int) (2))),(float) (__c.DipToCurrent((int) (0))));
if (_red==171 && _green==171 && _blue==171) { 
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
 }else {
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.Green,__c.True,__c.DipToCurrent((int) (5)));
 };
_p.Initialize((float) (__c.DipToCurrent((int) (20))),(float) (__c.DipToCurrent((int) (2))));
_p.LineTo((float) (__c.DipToCurrent((int) (20))),(float) (__c.DipToCurrent((int) (4))));
_p.LineTo((float) (__c.DipToCurrent((int) (4))),(float) (__c.DipToCurrent((int) (20))));
_p.LineTo((float) (__c.DipToCurrent((int) (2))),(float) (__c.DipToCurrent((int) (20))));
_p.LineTo((float) (__c.DipToCurrent((int) (20))),(float) (__c.DipToCurrent((int) (2))));
if (_red==171 && _green==171 && _blue==171) { 
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
 }else {
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.Blue,__c.True,__c.DipToCurrent((int) (5)));
 };
_p.Initialize((float) (__c.DipToCurrent((int) (2))),(float) (__c.DipToCurrent((int) (0))));
_p.LineTo((float) (__c.DipToCurrent((int) (10))),(float) (__c.DipToCurrent((int) (8))));
_p.LineTo((float) (__c.DipToCurrent((int) (18))),(float) (__c.DipToCurrent((int) (0))));
_p.LineTo((float) (__c.DipToCurrent((int) (20))),(float) (__c.DipToCurrent((int) (2))));
_p.LineTo((float) (__c.DipToCurrent((int) (12))),(float) (__c.DipToCurrent((int) (10))));
_p.LineTo((float) (__c.DipToCurrent((int) (20))),(float) (__c.DipToCurrent((int) (18))));
_p.LineTo((float) (__c.DipToCurrent((int) (18))),(float) (__c.DipToCurrent((int) (20))));
_p.LineTo((float) (__c.DipToCurrent((int) (10))),(float) (__c.DipToCurrent((int) (12))));
_p.LineTo((float) (__c.DipToCurrent((int) (2))),(float) (__c.DipToCurrent((int) (20))));
_p.LineTo((float) (__c.DipToCurrent((int) (0))),(float) (__c.DipToCurrent((int) (18))));
_p.LineTo((float) (__c.DipToCurrent((int) (8))),(float) (__c.DipToCurrent((int) (10))));
_p.LineTo((float) (__c.DipToCurrent((int) (0))),(float) (__c.DipToCurrent((int) (2))));
_p.LineTo((float) (__c.DipToCurrent((int) (2))),(float) (__c.DipToCurrent((int) (0))));
if (_red==171 && _green==171 && _blue==171) { 
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
 }else {
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.Red,__c.True,__c.DipToCurrent((int) (5)));
 };
break; }
case 12: {
_p = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper();
// A filled triangle with its apex at the top centre and its base along the bottom edge.
_p.Initialize((float) (__c.DipToCurrent((int) (10))),(float) (__c.DipToCurrent((int) (0))));
_p.LineTo((float) (__c.DipToCurrent((int) (20))),(float) (__c.DipToCurrent((int) (20))));
_p.LineTo((float) (__c.DipToCurrent((int) (0))),(float) (__c.DipToCurrent((int) (20))));
_p.LineTo((float) (__c.DipToCurrent((int) (10))),(float) (__c.DipToCurrent((int) (0))));
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
break; }
case 13: {
// Thirteen small filled rectangles, each closed back at its first corner, all in the argument
// colour. Most are 1dip tall near the top and grow into wider blocks and columns lower down.
_p = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper();
_p.Initialize((float) (__c.DipToCurrent((int) (8))),(float) (__c.DipToCurrent((int) (0))));
_p.LineTo((float) (__c.DipToCurrent((int) (9))),(float) (__c.DipToCurrent((int) (0))));
_p.LineTo((float) (__c.DipToCurrent((int) (9))),(float) (__c.DipToCurrent((int) (1))));
_p.LineTo((float) (__c.DipToCurrent((int) (8))),(float) (__c.DipToCurrent((int) (1))));
_p.LineTo((float) (__c.DipToCurrent((int) (8))),(float) (__c.DipToCurrent((int) (0))));
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
_p.Initialize((float) (__c.DipToCurrent((int) (11))),(float) (__c.DipToCurrent((int) (0))));
_p.LineTo((float) (__c.DipToCurrent((int) (12))),(float) (__c.DipToCurrent((int) (0))));
_p.LineTo((float) (__c.DipToCurrent((int) (12))),(float) (__c.DipToCurrent((int) (1))));
_p.LineTo((float) (__c.DipToCurrent((int) (11))),(float) (__c.DipToCurrent((int) (1))));
_p.LineTo((float) (__c.DipToCurrent((int) (11))),(float) (__c.DipToCurrent((int) (0))));
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
_p.Initialize((float) (__c.DipToCurrent((int) (7))),(float) (__c.DipToCurrent((int) (1))));
_p.LineTo((float) (__c.DipToCurrent((int) (13))),(float) (__c.DipToCurrent((int) (1))));
_p.LineTo((float) (__c.DipToCurrent((int) (13))),(float) (__c.DipToCurrent((int) (2))));
_p.LineTo((float) (__c.DipToCurrent((int) (7))),(float) (__c.DipToCurrent((int) (2))));
_p.LineTo((float) (__c.DipToCurrent((int) (7))),(float) (__c.DipToCurrent((int) (1))));
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
_p.Initialize((float) (__c.DipToCurrent((int) (6))),(float) (__c.DipToCurrent((int) (2))));
_p.LineTo((float) (__c.DipToCurrent((int) (14))),(float) (__c.DipToCurrent((int) (2))));
_p.LineTo((float) (__c.DipToCurrent((int) (14))),(float) (__c.DipToCurrent((int) (3))));
_p.LineTo((float) (__c.DipToCurrent((int) (6))),(float) (__c.DipToCurrent((int) (3))));
_p.LineTo((float) (__c.DipToCurrent((int) (6))),(float) (__c.DipToCurrent((int) (2))));
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
_p.Initialize((float) (__c.DipToCurrent((int) (6))),(float) (__c.DipToCurrent((int) (3))));
_p.LineTo((float) (__c.DipToCurrent((int) (7))),(float) (__c.DipToCurrent((int) (3))));
_p.LineTo((float) (__c.DipToCurrent((int) (7))),(float) (__c.DipToCurrent((int) (4))));
_p.LineTo((float) (__c.DipToCurrent((int) (6))),(float) (__c.DipToCurrent((int) (4))));
_p.LineTo((float) (__c.DipToCurrent((int) (6))),(float) (__c.DipToCurrent((int) (3))));
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
_p.Initialize((float) (__c.DipToCurrent((int) (8))),(float) (__c.DipToCurrent((int) (3))));
_p.LineTo((float) (__c.DipToCurrent((int) (12))),(float) (__c.DipToCurrent((int) (3))));
_p.LineTo((float) (__c.DipToCurrent((int) (12))),(float) (__c.DipToCurrent((int) (4))));
_p.LineTo((float) (__c.DipToCurrent((int) (8))),(float) (__c.DipToCurrent((int) (4))));
_p.LineTo((float) (__c.DipToCurrent((int) (8))),(float) (__c.DipToCurrent((int) (3))));
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
_p.Initialize((float) (__c.DipToCurrent((int) (13))),(float) (__c.DipToCurrent((int) (3))));
_p.LineTo((float) (__c.DipToCurrent((int) (14))),(float) (__c.DipToCurrent((int) (3))));
_p.LineTo((float) (__c.DipToCurrent((int) (14))),(float) (__c.DipToCurrent((int) (4))));
_p.LineTo((float) (__c.DipToCurrent((int) (13))),(float) (__c.DipToCurrent((int) (4))));
_p.LineTo((float) (__c.DipToCurrent((int) (13))),(float) (__c.DipToCurrent((int) (3))));
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
_p.Initialize((float) (__c.DipToCurrent((int) (5))),(float) (__c.DipToCurrent((int) (4))));
_p.LineTo((float) (__c.DipToCurrent((int) (15))),(float) (__c.DipToCurrent((int) (4))));
_p.LineTo((float) (__c.DipToCurrent((int) (15))),(float) (__c.DipToCurrent((int) (6))));
_p.LineTo((float) (__c.DipToCurrent((int) (5))),(float) (__c.DipToCurrent((int) (6))));
_p.LineTo((float) (__c.DipToCurrent((int) (5))),(float) (__c.DipToCurrent((int) (4))));
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
_p.Initialize((float) (__c.DipToCurrent((int) (2))),(float) (__c.DipToCurrent((int) (7))));
_p.LineTo((float) (__c.DipToCurrent((int) (4))),(float) (__c.DipToCurrent((int) (7))));
_p.LineTo((float) (__c.DipToCurrent((int) (4))),(float) (__c.DipToCurrent((int) (14))));
_p.LineTo((float) (__c.DipToCurrent((int) (2))),(float) (__c.DipToCurrent((int) (14))));
_p.LineTo((float) (__c.DipToCurrent((int) (2))),(float) (__c.DipToCurrent((int) (7))));
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
_p.Initialize((float) (__c.DipToCurrent((int) (5))),(float) (__c.DipToCurrent((int) (7))));
_p.LineTo((float) (__c.DipToCurrent((int) (15))),(float) (__c.DipToCurrent((int) (7))));
_p.LineTo((float) (__c.DipToCurrent((int) (15))),(float) (__c.DipToCurrent((int) (16))));
_p.LineTo((float) (__c.DipToCurrent((int) (5))),(float) (__c.DipToCurrent((int) (16))));
_p.LineTo((float) (__c.DipToCurrent((int) (5))),(float) (__c.DipToCurrent((int) (7))));
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
_p.Initialize((float) (__c.DipToCurrent((int) (16))),(float) (__c.DipToCurrent((int) (7))));
_p.LineTo((float) (__c.DipToCurrent((int) (18))),(float) (__c.DipToCurrent((int) (7))));
_p.LineTo((float) (__c.DipToCurrent((int) (18))),(float) (__c.DipToCurrent((int) (14))));
_p.LineTo((float) (__c.DipToCurrent((int) (16))),(float) (__c.DipToCurrent((int) (14))));
_p.LineTo((float) (__c.DipToCurrent((int) (16))),(float) (__c.DipToCurrent((int) (7))));
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
_p.Initialize((float) (__c.DipToCurrent((int) (7))),(float) (__c.DipToCurrent((int) (16))));
_p.LineTo((float) (__c.DipToCurrent((int) (9))),(float) (__c.DipToCurrent((int) (16))));
_p.LineTo((float) (__c.DipToCurrent((int) (9))),(float) (__c.DipToCurrent((int) (20))));
_p.LineTo((float) (__c.DipToCurrent((int) (7))),(float) (__c.DipToCurrent((int) (20))));
_p.LineTo((float) (__c.DipToCurrent((int) (7))),(float) (__c.DipToCurrent((int) (16))));
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
_p.Initialize((float) (__c.DipToCurrent((int) (11))),(float) (__c.DipToCurrent((int) (16))));
_p.LineTo((float) (__c.DipToCurrent((int) (13))),(float) (__c.DipToCurrent((int) (16))));
_p.LineTo((float) (__c.DipToCurrent((int) (13))),(float) (__c.DipToCurrent((int) (20))));
_p.LineTo((float) (__c.DipToCurrent((int) (11))),(float) (__c.DipToCurrent((int) (20))));
_p.LineTo((float) (__c.DipToCurrent((int) (11))),(float) (__c.DipToCurrent((int) (16))));
_ca.DrawPath((android.graphics.Path)(_p.getObject()),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
break; }
default: {
// Styles 0, 1 and any value outside 2 to 13 land here. The radius is in pixels and is set by
// loadSettings (9dip for style 0, 5dip for style 1). Until then it stays 0, so the circle has no
// size.
_ca.DrawCircle(__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (10)),(float) (_circleradius),__c.Colors.ARGB(_alpha,_red,_green,_blue),__c.True,__c.DipToCurrent((int) (5)));
break; }
}
;
return "";
}
/**
 * The width and height strings are parsed as doubles and then truncated, so "120.7" gives 120
 * pixels. A string that is not a number throws NumberFormatException from parseDouble. Unlike
 * _drawicon, this method installs no draw filter.
 */
public String  _createbackground(String _width,String _height,int _rcorner) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _ca = null;
_iconbitmap.InitializeMutable((int)(Double.parseDouble(_width)),(int)(Double.parseDouble(_height)));
_ca = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_ca.Initialize2((android.graphics.Bitmap)(_iconbitmap.getObject()));
// Only the value 1 enables the custom RGB; any other value draws grey 171,171,171. Both branches
// use bgAlpha, not bgAlphaLevel.
if (setBgColour==1) { 
_ca.DrawColor(__c.Colors.ARGB(bgAlpha,bgRed,bgGreen,bgBlue));
 }else {
_ca.DrawColor(__c.Colors.ARGB(bgAlpha,(int) (171),(int) (171),(int) (171)));
 };
// _rcorner goes to RoundCorner as a float without DipToCurrent, and the rounded copy replaces the
// bitmap object held by _iconbitmap.
_iconbitmap.setObject((android.graphics.Bitmap)(_imageeffects.RoundCorner(_iconbitmap.getObject(),(float) (_rcorner))));
return "";
}
/**
 * Shuffles the array in place and returns an empty string. The caller keeps its own reference,
 * which now holds the new order.
 */
public String  _shuffle(String[] _array) throws Exception{
String _temp = "";
int _random = 0;
int _ctr = 0;
int step5;
int limit5;
step5 = 1;
// The index runs from 0 to length-1 inclusive. For an empty array the limit is -1, so the body
// never runs.
limit5 = (int) (_array.length-1);
_ctr = (int) (0) ;
for (;(step5 > 0 && _ctr <= limit5) || (step5 < 0 && _ctr >= limit5) ;_ctr = ((int)(0 + _ctr + step5))  ) {
_random = 0;
// Rnd picks from _ctr up to but not including the length. For three items, position 0 draws from 0
// to 2, position 1 from 1 to 2, and position 2 only from 2. Each position therefore takes an item
// not yet placed, which makes every order equally likely when Rnd is uniform.
_random = __c.Rnd(_ctr,_array.length);
_temp = "";
// A three-step swap through _temp. When _random equals _ctr, the swap leaves the array unchanged.
_temp = _array[_ctr];
_array[_ctr] = _array[_random];
_array[_random] = _temp;
 }
;
return "";
}
/**
 * Must be called before any other method here; see innerInitialize for what a repeat call resets.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Restores the colour, style, voice and frequency defaults of class_globals, but leaves
 * purchased, _circleradius and the settings objects as they are. _frequencylevel becomes 5, the
 * level loadSettings derives from frequency 1, whereas class_globals starts it at 0.
 */
public String  resetDefaults() throws Exception{
h1Alpha = (int) (255);
h1Red = (int) (255);
h1Green = (int) (0);
h1Blue = (int) (0);
h2Alpha = (int) (255);
h2Red = (int) (0);
h2Green = (int) (255);
h2Blue = (int) (0);
m1Alpha = (int) (255);
m1Red = (int) (0);
m1Green = (int) (0);
m1Blue = (int) (255);
m2Alpha = (int) (255);
m2Red = (int) (255);
m2Green = (int) (0);
m2Blue = (int) (0);
bgAlpha = (int) (50);
bgRed = (int) (171);
bgGreen = (int) (171);
bgBlue = (int) (171);
setBgColour = (int) (0);
bgAlphaLevel = (int) (50);
storedStyle = (int) (3);
ttsVoice = (int) (1);
frequency = (int) (1);
_frequencylevel = (int) (5);
return "";
}
/**
 * Reads one Map of _decodersettings records from position 0 of settingsFile. A stored object of
 * another type fails on the cast.
 */
public String  loadSettings() throws Exception{
com.welbeno.tixclock.code._decodersettings _dt = null;
int step7;
int limit7;
int _ctr = 0;
int _i = 0;
int step16;
int limit16;
_dt = new com.welbeno.tixclock.code._decodersettings();
if (_dt.IsInitialized==__c.False) { 
_dt.Initialize();};
// Replaces the settings Map object with the one stored at byte position 0, so any entries from an
// earlier load are dropped.
settings.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(settingsFile.ReadObject((long) (0))));
// An empty Map ends the load early, leaving every field as it was, including _circleradius and
// _frequencylevel.
if (settings.getSize()==0) { 
if (true) return "";};
step7 = 1;
limit7 = (int) (settings.getSize()-1);
_ctr = (int) (0) ;
// Walks every value; the keys are never read. Each record overwrites all the copied fields, so
// when the Map holds several records, the last one in the Map's order decides the result.
for (;(step7 > 0 && _ctr <= limit7) || (step7 < 0 && _ctr >= limit7) ;_ctr = ((int)(0 + _ctr + step7)) ) {
_dt = (com.welbeno.tixclock.code._decodersettings)(settings.GetValueAt(_ctr));
h1Alpha = _dt.H1A;
h1Red = _dt.H1R;
h1Green = _dt.H1G;
h1Blue = _dt.H1B;
h2Alpha = _dt.H2A;
h2Red = _dt.H2R;
h2Green = _dt.H2G;
h2Blue = _dt.H2B;
m1Alpha = _dt.M1A;
m1Red = _dt.M1R;
m1Green = _dt.M1G;
m1Blue = _dt.M1B;
m2Alpha = _dt.M2A;
m2Red = _dt.M2R;
m2Green = _dt.M2G;
m2Blue = _dt.M2B;
bgAlpha = _dt.BGA;
bgRed = _dt.BGR;
bgGreen = _dt.BGG;
bgBlue = _dt.BGB;
setBgColour = _dt.SetBGColour;
// BGAlpha goes to bgAlphaLevel while BGA goes to bgAlpha; the two are kept separately.
bgAlphaLevel = _dt.BGAlpha;
storedStyle = _dt.StoredStyle;
purchased = _dt.Purchased;
ttsVoice = _dt.TTSVoice;
frequency = _dt.Frequency;
// Only styles 0 and 1 set the radius. Any other style keeps the earlier _circleradius, which is 0
// after class_globals, and _drawicon's default case draws its circle with that value.
switch (storedStyle) {
case 0: {
_circleradius = __c.DipToCurrent((int) (9));
break; }
case 1: {
_circleradius = __c.DipToCurrent((int) (5));
break; }
}
;
step16 = 1;
limit16 = (int) (6);
// At most one _i in 0 to 6 can equal frequency. For example, frequency 3 gives level 7, while
// frequency 7 or -1 matches nothing and leaves _frequencylevel unchanged.
for (_i = (int) (0) ;(step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16) ;_i = ((int)(0 + _i + step16)) ) {
if (frequency==_i) { 
_frequencylevel = (int) (_i+4);};
 }
;
 }
;
return "";
}
// Turns on bitmap filtering and anti-aliasing for the wrapped canvas.
public String  _setcanvasdrawfilter(anywheresoftware.b4a.objects.drawable.CanvasWrapper _c1) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
Object _o = null;
Object _nfilter = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_c1);
_o = _r.GetField("canvas");
// Passing 0 as the first argument clears no paint flags.
_nfilter = _r.CreateObject2("android.graphics.PaintFlagsDrawFilter",new Object[]{(Object)(0),(Object)(1)},new String[]{"java.lang.int","java.lang.int"});
_r.Target = _o;
_r.RunMethod4("setDrawFilter",new Object[]{_nfilter},new String[]{"android.graphics.DrawFilter"});
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Records the sender and then returns SubNotFound for every method name, so no sub is resolved
// through this delegator.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

/**
 * One stored settings record; loadSettings copies it field by field onto the matching fields of
 * the class. IsInitialized is true only after Initialize, which zeros every number and empties
 * SettingsName.
 */
public static class _decodersettings{
public boolean IsInitialized;
public int H1A;
public int H1R;
public int H1G;
public int H1B;
public int H2A;
public int H2R;
public int H2G;
public int H2B;
public int M1A;
public int M1R;
public int M1G;
public int M1B;
public int M2A;
public int M2R;
public int M2G;
public int M2B;
public int BGA;
public int BGR;
public int BGG;
public int BGB;
public int SetBGColour;
public int BGAlpha;
public int StoredStyle;
public int Purchased;
public int TTSVoice;
public int Frequency;
/**
 * The one field that loadSettings does not copy onto the class.
 */
public String SettingsName;
public void Initialize() {
IsInitialized = true;
H1A = 0;
H1R = 0;
H1G = 0;
H1B = 0;
H2A = 0;
H2R = 0;
H2G = 0;
H2B = 0;
M1A = 0;
M1R = 0;
M1G = 0;
M1B = 0;
M2A = 0;
M2R = 0;
M2G = 0;
M2B = 0;
BGA = 0;
BGR = 0;
BGG = 0;
BGB = 0;
SetBGColour = 0;
BGAlpha = 0;
StoredStyle = 0;
Purchased = 0;
TTSVoice = 0;
Frequency = 0;
SettingsName = "";
}
@Override
 public String toString() {
  // Text form of the record, built by BA.TypeToString from its fields.
  return BA.TypeToString(this, false);
}}
}
