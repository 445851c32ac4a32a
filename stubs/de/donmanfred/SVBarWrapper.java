// Stand-in for the B4A HoloColorPicker wrapper of the real SVBar (saturation and value) view.
package de.donmanfred;

import com.larswerkman.holocolorpicker.SVBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class SVBarWrapper extends ViewWrapper<SVBar> {
	public void Initialize(BA ba, String eventName) {
		initialize(ba, new SVBar(ba.context), eventName);
	}
}
