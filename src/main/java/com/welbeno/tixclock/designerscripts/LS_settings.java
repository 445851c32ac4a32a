/*
 * Sizes and places the settings screen's views from the given width and density scale, after
 * scaling every view at rate 0.3. Most values are a fraction of width plus fixed offsets
 * multiplied by scale, truncated to int. Many views are placed from another view's left and width,
 * so each anchor must be set before the view that reads it, and reordering the lines changes the
 * result. A key missing from the map makes get return null, and the call then throws.
 */
package com.welbeno.tixclock.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_settings {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Scaling runs before every explicit set, so the values written below replace the scaled ones,
// while any dimension not set here keeps its scaled value.
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("pnlmain").vw.setWidth((int)((1)*width));
views.get("pnlpurchase").vw.setWidth((int)((0.94)*width));
// Right-aligns the button 14 scaled units inside pnlpurchase and depends on that panel's width
// being set just above; with width 1000 and scale 1, left is the panel's left + 940 - 14 - the
// button's width.
views.get("btninapppurchase").vw.setLeft((int)((views.get("pnlpurchase").vw.getLeft()+views.get("pnlpurchase").vw.getWidth()-14d*scale-views.get("btninapppurchase").vw.getWidth())));
// Leaves 116 scaled units beside the label; width 1000 and scale 1 give 940 - 50 - 66 = 824.
views.get("lblpurchaseinfo").vw.setWidth((int)((0.94)*width-50d*scale-66d*scale));
views.get("lbltitle").vw.setWidth((int)((0.94)*width));
views.get("pnlcoloursettings").vw.setWidth((int)((1)*width-25d*scale));
views.get("btnsetm1").vw.setLeft((int)(10d*scale));
views.get("btnsetm1").vw.setWidth((int)(0.45*width));
views.get("btnsetm1").vw.setHeight((int)(40d*scale));
// Each colour row puts its image directly after its button, reading the left and width the button
// was just given.
views.get("imgvm1").vw.setLeft((int)((views.get("btnsetm1").vw.getLeft()+views.get("btnsetm1").vw.getWidth())));
// The image fills what remains of pnlcoloursettings, less 22 scaled units; width 1000 and scale 1
// give 975 - 450 - 22 = 503.
views.get("imgvm1").vw.setWidth((int)((views.get("pnlcoloursettings").vw.getWidth()-views.get("btnsetm1").vw.getWidth()-22d*scale)));
views.get("imgvm1").vw.setHeight((int)(32d*scale));
views.get("btnsetm2").vw.setLeft((int)(10d*scale));
views.get("btnsetm2").vw.setWidth((int)(0.45*width));
views.get("btnsetm2").vw.setHeight((int)(40d*scale));
views.get("imgvm2").vw.setLeft((int)((views.get("btnsetm2").vw.getLeft()+views.get("btnsetm2").vw.getWidth())));
views.get("imgvm2").vw.setWidth((int)((views.get("pnlcoloursettings").vw.getWidth()-views.get("btnsetm2").vw.getWidth()-22d*scale)));
views.get("imgvm2").vw.setHeight((int)(32d*scale));
views.get("btnseth1").vw.setLeft((int)(10d*scale));
views.get("btnseth1").vw.setWidth((int)(0.45*width));
views.get("btnseth1").vw.setHeight((int)(40d*scale));
views.get("imgvh1").vw.setLeft((int)((views.get("btnseth1").vw.getLeft()+views.get("btnseth1").vw.getWidth())));
views.get("imgvh1").vw.setWidth((int)((views.get("pnlcoloursettings").vw.getWidth()-views.get("btnseth1").vw.getWidth()-22d*scale)));
views.get("imgvh1").vw.setHeight((int)(32d*scale));
views.get("btnseth2").vw.setLeft((int)(10d*scale));
views.get("btnseth2").vw.setWidth((int)(0.45*width));
views.get("btnseth2").vw.setHeight((int)(40d*scale));
views.get("imgvh2").vw.setLeft((int)((views.get("btnseth2").vw.getLeft()+views.get("btnseth2").vw.getWidth())));
views.get("imgvh2").vw.setWidth((int)((views.get("pnlcoloursettings").vw.getWidth()-views.get("btnseth2").vw.getWidth()-22d*scale)));
views.get("imgvh2").vw.setHeight((int)(32d*scale));
views.get("btnsetbg").vw.setLeft((int)(10d*scale));
views.get("btnsetbg").vw.setWidth((int)(0.45*width));
views.get("btnsetbg").vw.setHeight((int)(40d*scale));
views.get("imgvbg").vw.setLeft((int)((views.get("btnsetbg").vw.getLeft()+views.get("btnsetbg").vw.getWidth())));
views.get("imgvbg").vw.setWidth((int)((views.get("pnlcoloursettings").vw.getWidth()-views.get("btnsetbg").vw.getWidth()-22d*scale)));
views.get("imgvbg").vw.setHeight((int)(32d*scale));
views.get("pnlshapesettings").vw.setWidth((int)((1)*width-25d*scale));
views.get("lbltrans").vw.setLeft((int)(25d*scale));
views.get("lbltrans").vw.setWidth((int)(0.35*width-10d*scale));
views.get("lbltrans").vw.setHeight((int)(40d*scale));
// skbartrans gets no width here, so lbltransvalue below is placed using its scaled width.
views.get("skbartrans").vw.setLeft((int)(0.37*width+17d*scale));
views.get("skbartrans").vw.setHeight((int)(32d*scale));
views.get("lbltransvalue").vw.setLeft((int)((views.get("skbartrans").vw.getLeft()+views.get("skbartrans").vw.getWidth()+4)));
views.get("lbltransvalue").vw.setWidth((int)(0.17*width-10d*scale));
views.get("lbltransvalue").vw.setHeight((int)(40d*scale));
views.get("lbltixtype").vw.setLeft((int)(25d*scale));
views.get("lbltixtype").vw.setWidth((int)(0.35*width-10d*scale));
views.get("lbltixtype").vw.setHeight((int)(40d*scale));
views.get("spntixtype").vw.setLeft((int)(0.39*width+17d*scale));
views.get("spntixtype").vw.setHeight((int)(40d*scale));
views.get("lblupfreq").vw.setLeft((int)(25d*scale));
views.get("lblupfreq").vw.setWidth((int)(0.35*width-10d*scale));
views.get("lblupfreq").vw.setHeight((int)(40d*scale));
views.get("spnupfreq").vw.setLeft((int)(0.39*width+17d*scale));
views.get("spnupfreq").vw.setHeight((int)(40d*scale));
// Sits 5 scaled units right of spnupfreq, whose width likewise comes only from scaling.
views.get("lblseconds").vw.setLeft((int)((views.get("spnupfreq").vw.getLeft()+views.get("spnupfreq").vw.getWidth()+5d*scale)));
views.get("lblseconds").vw.setHeight((int)(40d*scale));
views.get("lblttsvoice").vw.setLeft((int)(25d*scale));
views.get("lblttsvoice").vw.setWidth((int)(0.35*width-10d*scale));
views.get("lblttsvoice").vw.setHeight((int)(40d*scale));
views.get("togbtnttsvoice").vw.setLeft((int)(0.35*width+17d*scale));
views.get("togbtnttsvoice").vw.setHeight((int)(40d*scale));
// Overlaps the toggle's right edge by 12 scaled units.
views.get("lblnotts").vw.setLeft((int)((views.get("togbtnttsvoice").vw.getLeft()+views.get("togbtnttsvoice").vw.getWidth()-12d*scale)));
// Right-aligns inside pnlcoloursettings, using the width set earlier in this method.
views.get("btndefaultcolours").vw.setLeft((int)((views.get("pnlcoloursettings").vw.getLeft()+views.get("pnlcoloursettings").vw.getWidth()-10d*scale-views.get("btndefaultcolours").vw.getWidth())));
views.get("lblinfo").vw.setWidth((int)((0.94)*width));
// Centres the button horizontally in pnlmain; the halved widths use integer division, so an odd
// width drops half a pixel, e.g. 1001 gives 500.
views.get("btnplus1").vw.setLeft((int)(views.get("pnlmain").vw.getLeft()+views.get("pnlmain").vw.getWidth()/2-views.get("btnplus1").vw.getWidth()/2));
views.get("btnwatch").vw.setLeft((int)(views.get("pnlmain").vw.getLeft()+views.get("pnlmain").vw.getWidth()/2-views.get("btnwatch").vw.getWidth()/2));
}
}
