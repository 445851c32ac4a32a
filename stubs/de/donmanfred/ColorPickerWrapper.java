// Stand-in for the B4A HoloColorPicker wrapper: the real ColorPicker view, raising <event>_oncolorchanged / _oncolorselected(color).
package de.donmanfred;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ColorPickerWrapper extends ViewWrapper<ColorPicker> {
	public void Initialize(final BA ba, String eventName) {
		initialize(ba, new ColorPicker(ba.context), eventName);
		getObject().setOnColorChangedListener(color -> ba.raiseEvent(getObject(), this.eventName + "_oncolorchanged", color));
		getObject().setOnColorSelectedListener(color -> ba.raiseEvent(getObject(), this.eventName + "_oncolorselected", color));
	}

	public void setColor(int color) {
		getObject().setColor(color);
	}

	public void setOldCenterColor(int color) {
		getObject().setOldCenterColor(color);
	}

	public void addSVBar(SVBar bar) {
		getObject().addSVBar(bar);
	}

	public void addOpacityBar(OpacityBar bar) {
		getObject().addOpacityBar(bar);
	}
}
