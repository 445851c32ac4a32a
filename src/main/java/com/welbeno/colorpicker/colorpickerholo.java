/*
 * Builds a color-picker dialog, shows it over a caller's panel and reports the chosen colors to a
 * callback module. Initialize must run first: it sets up the BA context through innerInitialize,
 * then creates and styles every view. ShowPicker links the SV and opacity bars to the picker,
 * seeds it with the old color and adds the overlay and dialog to the parent. The picker's change
 * and select events (prefix "ColorPalette") update CurrentColor and forward it, together with
 * SaveClicked, to the callback sub PaletteColor_Click. Save forwards once more with the flag set
 * and then removes the views, as Close does without forwarding.
 */
package com.welbeno.colorpicker;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * One instance keeps one dialog's views and state, so a second dialog open at the same time needs
 * its own instance.
 */
public class colorpickerholo extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * The map is static, so all instances share it: the first innerInitialize fills it by reflection
 * over this class and later instances reuse it.
 */
private static HashMap<String, Method> htSubs;

/**
 * Sets up the BA context the first time, then raises class_globals, the hook that resets every
 * field to its default in _class_globals.
 */
private void innerInitialize(BA _ba) throws Exception {
// ba is null only on the first call for this instance, so a repeated Initialize keeps the same
// context.
if (this.ba == null) {
this.ba = new BA(_ba, this, htSubs, "com.welbeno.colorpicker.colorpickerholo");
// Null only for the very first instance, so the reflection scan runs once per process.
if (htSubs == null) {
this.ba.loadHtSubs(this.getClass());
htSubs = this.ba.htSubs;
}
// In shell mode CREATE is raised and the method returns early, which skips the class_globals event
// below.
if (BA.isShellModeRuntimeCheck(this.ba)) {
this.ba.raiseEvent2(null, true, "CREATE", true, "com.welbeno.colorpicker.colorpickerholo", this.ba);
return;
}
}
// Runs on every call, including a repeat Initialize on the same instance, so state such as
// SaveClicked and CurrentColor goes back to its default.
this.ba.raiseEvent2(null, true, "class_globals", false);
}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _valuelabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _translabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _argblabel = null;
public anywheresoftware.b4a.objects.PanelWrapper _parentpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _overlaypanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogpanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _savebutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _resetbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _closebutton = null;
/**
 * False during a session and true only after Save, so the callback can tell a live preview (false)
 * from the final pick (true); ShowPicker resets it.
 */
public boolean _saveclicked = false;
/**
 * Copied from ShowPicker; when false the ARGB label is never written, although ArgbParts is still
 * computed.
 */
public boolean _showargb = false;
/**
 * Last color reported by a picker event. Save sends this value, so a Save with no event since the
 * last reset sends 0 or the last session's color, not what the picker shows.
 */
public int _currentcolor = 0;
/**
 * Set by ShowPicker and used by Reset to restore both the picker color and its old-center marker.
 */
public int _oldcolor = 0;
/**
 * Empty until the first picker event, then always four entries, A, R, G, B, each in 0..255.
 */
public int[] _argbparts = null;
public de.donmanfred.ColorPickerWrapper _colorpicker = null;
public de.donmanfred.SVBarWrapper _svbar = null;
public de.donmanfred.OpacityBarWrapper _opacitybar = null;
public String _eventprefix = "";
/**
 * Derived in _class_globals as "PaletteColor" + "_Click", giving "PaletteColor_Click", the sub the
 * callback module must define.
 */
public String _clickeventname = "";
/**
 * Only a placeholder object until ShowPicker stores the caller's module, so callbacks before that
 * find no sub.
 */
public Object _callbackmodule = null;
/**
 * Empties and detaches both panels without notifying the callback. Every view is left without a
 * parent, which the next ShowPicker needs because Android refuses to add a view that already has
 * one.
 */
public String  _btnclose_click() throws Exception{
 // Sub BtnClose_Click
 // DialogPanel.RemoveAllViews
_dialogpanel.RemoveAllViews();
 // OverlayPanel.RemoveAllViews
_overlaypanel.RemoveAllViews();
 // DialogPanel.RemoveView
_dialogpanel.RemoveView();
 // OverlayPanel.RemoveView
_overlaypanel.RemoveView();
 // End Sub
return "";
}
/**
 * Puts the picker back to OldColor and changes neither CurrentColor nor SaveClicked directly;
 * CurrentColor changes only if the picker then raises a change event.
 */
public String  _btnreset_click() throws Exception{
 // Sub BtnReset_Click
 // ColorPicker.setOldCenterColor(OldColor)
_colorpicker.setOldCenterColor(_oldcolor);
 // ColorPicker.setColor(OldColor)
_colorpicker.setColor(_oldcolor);
 // End Sub
return "";
}
/**
 * Sets the flag before the callback so the receiver gets true, then sends CurrentColor. A missing
 * callback sub is skipped with no message, unlike in the event handlers, and the dialog is torn
 * down the same way as in Close.
 */
public String  _btnsave_click() throws Exception{
 // Sub BtnSave_Click
 // SaveClicked = True
_saveclicked = anywheresoftware.b4a.keywords.Common.True;
 // If SubExists(CallbackModule,ClickEventName) Then CallSubNew3(CallbackModule,ClickEventName,CurrentColor,SaveClicked)
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callbackmodule,_clickeventname)) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callbackmodule,_clickeventname,_currentcolor,_saveclicked);};
 // DialogPanel.RemoveAllViews
_dialogpanel.RemoveAllViews();
 // OverlayPanel.RemoveAllViews
_overlaypanel.RemoveAllViews();
 // DialogPanel.RemoveView
_dialogpanel.RemoveView();
 // OverlayPanel.RemoveView
_overlaypanel.RemoveView();
 // End Sub
return "";
}
/**
 * Gives the fields their starting values. The wrappers created here stay unusable until Initialize
 * calls their Initialize.
 */
public String  _class_globals() throws Exception{
 // Sub Class_Globals
 // Dim TitleLabel,ValueLabel,TransLabel,ArgbLabel As Label
_titlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_valuelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_translabel = new anywheresoftware.b4a.objects.LabelWrapper();
_argblabel = new anywheresoftware.b4a.objects.LabelWrapper();
 // Dim ParentPanel,OverlayPanel,DialogPanel As Panel
_parentpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_overlaypanel = new anywheresoftware.b4a.objects.PanelWrapper();
_dialogpanel = new anywheresoftware.b4a.objects.PanelWrapper();
 // Dim SaveButton,ResetButton,CloseButton As Button
_savebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_resetbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_closebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
 // Private SaveClicked,ShowArgb As Boolean
_saveclicked = anywheresoftware.b4a.keywords.Common.False;
_showargb = false;
 // Private CurrentColor,OldColor As Int
_currentcolor = 0;
// 0 as an ARGB int is fully transparent black, and it stays so until ShowPicker sets the real old
// color.
_oldcolor = 0;
 // Private ArgbParts() As Int
_argbparts = new int[0];
 // Private ColorPicker As ColorPicker
_colorpicker = new de.donmanfred.ColorPickerWrapper();
 // Private SVBar As SVBar
_svbar = new de.donmanfred.SVBarWrapper();
 // Private OpacityBar As OpacityBar
_opacitybar = new de.donmanfred.OpacityBarWrapper();
 // Private EventPrefix As String = "PaletteColor"
_eventprefix = "PaletteColor";
 // Private ClickEventName As String = EventPrefix & "_Click"
_clickeventname = _eventprefix+"_Click";
 // Private CallbackModule As Object
_callbackmodule = new Object();
 // End Sub
return "";
}
/**
 * Picker change event, routed here by the "ColorPalette" event name given in Initialize. It
 * forwards every change with SaveClicked, which is false unless Save was pressed. If the callback
 * sub is missing, a message box appears on each change and the label is not updated. Example:
 * 0x80FF4000 gives the label text "A=128 R=255 G=64 B=0".
 */
public String  _colorpalette_oncolorchanged(int _color) throws Exception{
 // Private Sub ColorPalette_OnColorChanged(Color As Int)
 // CurrentColor = Color
_currentcolor = _color;
 // If SubExists(CallbackModule,ClickEventName) Then
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callbackmodule,_clickeventname)) { 
 // CallSubNew3(CallbackModule,ClickEventName,Color,SaveClicked)
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callbackmodule,_clickeventname,_color,_saveclicked);
 // ArgbParts = SplitColor(Color)
_argbparts = splitColor(_color);
 // If ShowArgb Then
if (_showargb) { 
 // ArgbLabel.Text = "A="&ArgbParts(0)&" R="&ArgbParts(1)&" G="&ArgbParts(2)&" B="&ArgbParts(3)
_argblabel.setText((Object) ("A="+BA.NumberToString(_argbparts[(int) (0)])+" R="+BA.NumberToString(_argbparts[(int) (1)])+" G="+BA.NumberToString(_argbparts[(int) (2)])+" B="+BA.NumberToString(_argbparts[(int) (3)])));};
 }else {
 // Msgbox("Sub PaletteColor_Click(Color As Int, SaveClicked As Boolean)","Error, missing Sub")
anywheresoftware.b4a.keywords.Common.Msgbox("Sub PaletteColor_Click(Color As Int, SaveClicked As Boolean)","Error, missing Sub",ba);
 };
 // End Sub
return "";
}
/**
 * Same body as the change handler but for the select event, so a change to one handler should be
 * made in the other too.
 */
public String  _colorpalette_oncolorselected(int _color) throws Exception{
 // Private Sub ColorPalette_OnColorSelected(Color As Int)
 // CurrentColor = Color
_currentcolor = _color;
 // If SubExists(CallbackModule,ClickEventName) Then
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callbackmodule,_clickeventname)) { 
 // CallSubNew3(CallbackModule,ClickEventName,Color,SaveClicked)
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callbackmodule,_clickeventname,_color,_saveclicked);
 // ArgbParts = SplitColor(Color)
_argbparts = splitColor(_color);
 // If ShowArgb Then
if (_showargb) { 
 // ArgbLabel.Text = "A="&ArgbParts(0)&" R="&ArgbParts(1)&" G="&ArgbParts(2)&" B="&ArgbParts(3)
_argblabel.setText((Object) ("A="+BA.NumberToString(_argbparts[(int) (0)])+" R="+BA.NumberToString(_argbparts[(int) (1)])+" G="+BA.NumberToString(_argbparts[(int) (2)])+" B="+BA.NumberToString(_argbparts[(int) (3)])));};
 }else {
 // Msgbox("Sub PaletteColor_Click(Color As Int, SaveClicked As Boolean)","Error, missing Sub")
anywheresoftware.b4a.keywords.Common.Msgbox("Sub PaletteColor_Click(Color As Int, SaveClicked As Boolean)","Error, missing Sub",ba);
 };
 // End Sub
return "";
}
/**
 * Masks each byte and shifts it down with an unsigned shift, so alpha comes out as 0..255 rather
 * than negative. A signed shift of 0xFF000000 by 24 would give -1. Example: 0xFF336699 yields
 * [255, 51, 102, 153]. It returns a new four-entry array on every call.
 */
public int[]  splitColor(int _color) throws Exception{
int[] _parts = null;
 // Sub SplitColor(Color As Int) As Int()
 // Dim Parts(4) As Int
_parts = new int[(int) (4)];
 // Parts(0) = Bit.UnsignedShiftRight(Bit.And(Color,0xFF000000),24)
_parts[(int) (0)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0xff000000)),(int) (24));
 // Parts(1) = Bit.UnsignedShiftRight(Bit.And(Color,0xFF0000),16)
_parts[(int) (1)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0xff0000)),(int) (16));
 // Parts(2) = Bit.UnsignedShiftRight(Bit.And(Color,0xFF00),8)
_parts[(int) (2)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0xff00)),(int) (8));
 // Parts(3) = Bit.And(Color,255)
_parts[(int) (3)] = anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (255));
 // Return Parts
return _parts;
}
/**
 * Must run before ShowPicker. The picker gets the event name "ColorPalette" and the three buttons
 * get BtnSave, BtnReset and BtnClose, which link them to the handlers above. ParentPanel is not
 * set up here; ShowPicker wraps the caller's view in it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// Comes first because every Initialize call below passes this.ba, which is null until
// innerInitialize has run.
innerInitialize(_ba);
 // Public Sub Initialize
 // ColorPicker.Initialize("ColorPalette")
_colorpicker.Initialize(this.ba,"ColorPalette");
 // SVBar.Initialize(Null)
_svbar.Initialize(this.ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
 // OpacityBar.Initialize(Null)
_opacitybar.Initialize(this.ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
 // OverlayPanel.Initialize(Null)
_overlaypanel.Initialize(this.ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
 // DialogPanel.Initialize(Null)
_dialogpanel.Initialize(this.ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
 // TitleLabel.Initialize(Null)
_titlelabel.Initialize(this.ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
 // TitleLabel.TextSize = 18
_titlelabel.setTextSize((float) (18));
 // TitleLabel.TextColor = Colors.Black
_titlelabel.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Black);
 // TitleLabel.Typeface = Typeface.DEFAULT_BOLD
_titlelabel.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);
 // TitleLabel.Gravity = Gravity.CENTER_HORIZONTAL
_titlelabel.setGravity(anywheresoftware.b4a.keywords.constants.Gravity.CENTER_HORIZONTAL);
 // ArgbLabel.Initialize(Null)
_argblabel.Initialize(this.ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
 // ArgbLabel.TextColor = Colors.Black
_argblabel.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Black);
 // ArgbLabel.Typeface = Typeface.DEFAULT_BOLD
_argblabel.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);
 // ArgbLabel.Gravity = Gravity.CENTER_HORIZONTAL
_argblabel.setGravity(anywheresoftware.b4a.keywords.constants.Gravity.CENTER_HORIZONTAL);
 // SaveButton.Initialize("BtnSave")
_savebutton.Initialize(this.ba,"BtnSave");
 // SaveButton.TextSize = 18
_savebutton.setTextSize((float) (18));
 // SaveButton.Text = "Save"
_savebutton.setText((Object) "Save");
 // SaveButton.Color = Colors.Transparent
_savebutton.setColor(anywheresoftware.b4a.keywords.constants.Colors.Transparent);
 // SaveButton.TextColor = Colors.Black
_savebutton.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Black);
 // SaveButton.Typeface = Typeface.DEFAULT_BOLD
_savebutton.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);
 // ResetButton.Initialize("BtnReset")
_resetbutton.Initialize(this.ba,"BtnReset");
 // ResetButton.TextSize = 18
_resetbutton.setTextSize((float) (18));
 // ResetButton.Text = "Reset"
_resetbutton.setText((Object) "Reset");
 // ResetButton.Color = Colors.Transparent
_resetbutton.setColor(anywheresoftware.b4a.keywords.constants.Colors.Transparent);
 // ResetButton.TextColor = Colors.Black
_resetbutton.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Black);
 // ResetButton.Typeface = Typeface.DEFAULT_BOLD
_resetbutton.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);
 // CloseButton.Initialize("BtnClose")
_closebutton.Initialize(this.ba,"BtnClose");
 // CloseButton.TextSize = 18
_closebutton.setTextSize((float) (18));
 // CloseButton.Text = "Close"
_closebutton.setText((Object) "Close");
 // CloseButton.Color = Colors.Transparent
_closebutton.setColor(anywheresoftware.b4a.keywords.constants.Colors.Transparent);
 // CloseButton.TextColor = Colors.Black
_closebutton.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Black);
 // CloseButton.Typeface = Typeface.DEFAULT_BOLD
_closebutton.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);
 // ValueLabel.Initialize(Null)
_valuelabel.Initialize(this.ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
 // ValueLabel.Text = "Value:"
_valuelabel.setText((Object) "Value:");
 // ValueLabel.TextColor = Colors.Black
_valuelabel.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Black);
 // TransLabel.Initialize(Null)
_translabel.Initialize(this.ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
 // TransLabel.Text = "Trans:"
_translabel.setText((Object) "Trans:");
 // TransLabel.TextColor = Colors.Black
_translabel.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Black);
 // End Sub
return "";
}
/**
 * Parent is cast to ViewGroup, and Color tints the overlay while the picker itself starts at
 * OldCol. The overlay fills the parent (-1). The 275x430dip dialog is centered: on a 360x640dip
 * screen it sits at left 180-138=42dip and top 320-215=105dip. Rows below the picker are placed
 * from DialogPanel.Height, counting up from the bottom: buttons at -40dip, opacity bar at -80dip,
 * SV bar at -130dip, ARGB label at -165dip. Calling it again while shown re-adds views that
 * already have parents.
 */
public String  showPicker(Object _parent,Object _module,int _color,int _oldcol,boolean _showrgbwithalpha,String _title) throws Exception{
 // Public Sub ShowPicker(Parent As Panel,Module As Object,Color As Int,OldCol As Int,ShowRgbWithAlpha As Boolean,Title As String)
 // CallbackModule = Module : OldColor = OldCol
_callbackmodule = _module;
// Kept for the whole session so Reset can return to it; SaveClicked is cleared below so a new
// session starts as a preview.
_oldcolor = _oldcol;
 // ParentPanel = Parent
_parentpanel.setObject((android.view.ViewGroup)(_parent));
 // OverlayPanel.Color = Color
_overlaypanel.setColor(_color);
 // ShowArgb = ShowRgbWithAlpha
_showargb = _showrgbwithalpha;
 // TitleLabel.Text = Title
_titlelabel.setText((Object) _title);
 // SaveClicked = False
_saveclicked = anywheresoftware.b4a.keywords.Common.False;
 // ColorPicker.addSVBar(SVBar.getObject)
_colorpicker.addSVBar(_svbar.getObject());
 // ColorPicker.addOpacityBar(OpacityBar.getObject)
_colorpicker.addOpacityBar(_opacitybar.getObject());
 // ColorPicker.setOldCenterColor(OldColor)
_colorpicker.setOldCenterColor(_oldcolor);
 // ColorPicker.setColor(Colors.Transparent)
_colorpicker.setColor(anywheresoftware.b4a.keywords.constants.Colors.Transparent);
 // ColorPicker.setColor(OldColor)
_colorpicker.setColor(_oldcolor);
 // ParentPanel.AddView(OverlayPanel,0dip,0dip,-1,-1)
_parentpanel.AddView((android.view.View)(_overlaypanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (-1),(int) (-1));
 // OverlayPanel.AddView(DialogPanel,50%x-138dip,50%y-215dip,275dip,430dip)
_overlaypanel.AddView((android.view.View)(_dialogpanel.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (138))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (215))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (275)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (430)));
 // DialogPanel.AddView(TitleLabel,0dip,3dip,-1,25dip)
_dialogpanel.AddView((android.view.View)(_titlelabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (-1),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
 // DialogPanel.AddView(ColorPicker,19dip,23dip,240dip,240dip)
_dialogpanel.AddView((android.view.View)(_colorpicker.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (23)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (240)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (240)));
 // DialogPanel.AddView(ArgbLabel,0dip,DialogPanel.Height-165dip,-1,25dip)
_dialogpanel.AddView((android.view.View)(_argblabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_dialogpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (165))),(int) (-1),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
 // DialogPanel.AddView(ValueLabel,7dip,DialogPanel.Height-128dip,225dip,-1)
_dialogpanel.AddView((android.view.View)(_valuelabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),(int) (_dialogpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (225)),(int) (-1));
 // DialogPanel.AddView(SVBar,57dip,DialogPanel.Height-130dip,211dip,-1)
_dialogpanel.AddView((android.view.View)(_svbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (57)),(int) (_dialogpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (211)),(int) (-1));
 // DialogPanel.AddView(TransLabel,7dip,DialogPanel.Height-78dip,225dip,-1)
_dialogpanel.AddView((android.view.View)(_translabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),(int) (_dialogpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (78))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (225)),(int) (-1));
 // DialogPanel.AddView(OpacityBar,57dip,DialogPanel.Height-80dip,211dip,-1)
_dialogpanel.AddView((android.view.View)(_opacitybar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (57)),(int) (_dialogpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (211)),(int) (-1));
 // DialogPanel.AddView(SaveButton,5dip,DialogPanel.Height-40dip,80dip,40dip)
_dialogpanel.AddView((android.view.View)(_savebutton.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_dialogpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 // DialogPanel.AddView(ResetButton,120dip-20dip,DialogPanel.Height-40dip,80dip,40dip)
_dialogpanel.AddView((android.view.View)(_resetbutton.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_dialogpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 // DialogPanel.AddView(CloseButton,240dip-50dip,DialogPanel.Height-40dip,80dip,40dip)
_dialogpanel.AddView((android.view.View)(_closebutton.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (240))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(int) (_dialogpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 // Dim cd As ColorDrawable
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 // cd.Initialize2(Colors.White, 14, 4, Colors.LightGray)
_cd.Initialize2(anywheresoftware.b4a.keywords.constants.Colors.White,(int) (14),(int) (4),anywheresoftware.b4a.keywords.constants.Colors.LightGray);
 // DialogPanel.Background = cd
_dialogpanel.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 // End Sub
return "";
}
/**
 * Records the sender and then always answers SubNotFound, which leaves dispatch to the reflected
 * htSubs map.
 */
@Override
public Object callSub(String subName, Object sender, Object[] args) throws Exception {
// Stored before returning so the Sender keyword is set for the sub that the reflection dispatch
// then calls.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
