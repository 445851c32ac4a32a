/*
 * Lays out one screen by scaling every view in the map at rate 0.3, then setting "scrview" to the
 * full width.
 */
package com.welbeno.tixclock.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_scrollview {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("scrview").vw.setWidth((int)((1)*width));

}
}
