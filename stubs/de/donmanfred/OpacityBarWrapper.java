// Stand-in for the B4A HoloColorPicker wrapper of the real OpacityBar view.
package de.donmanfred;

import com.larswerkman.holocolorpicker.OpacityBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class OpacityBarWrapper extends ViewWrapper<OpacityBar> {
	public void Initialize(BA ba, String eventName) {
		initialize(ba, new OpacityBar(ba.context), eventName);
	}
}
