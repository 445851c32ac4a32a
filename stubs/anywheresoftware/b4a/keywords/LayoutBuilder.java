// Stand-in for B4A's LayoutBuilder: loads a designer layout into a panel, binds its views and runs its designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

@SuppressWarnings({"deprecation", "rawtypes", "unchecked"})
public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales each view's position, size and text by 1 + rate * ((100%x + 100%y) / (320dip + 430dip) - 1). */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		for (ViewWrapperAndAnchor v : views.values()) {
			View view = v.vw.getObject();
			DisplayMetrics dm = view.getResources().getDisplayMetrics();
			float scale = (float) (1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / 750 - 1));
			ViewGroup.LayoutParams lp = view.getLayoutParams();
			if (lp instanceof AbsoluteLayout.LayoutParams) {
				((AbsoluteLayout.LayoutParams) lp).x *= scale;
				((AbsoluteLayout.LayoutParams) lp).y *= scale;
			}
			if (lp.width > 0)
				lp.width *= scale;
			if (lp.height > 0)
				lp.height *= scale;
			if (view instanceof TextView)
				((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) view).getTextSize() * scale);
		}
	}

	/**
	 * Inflates res/layout/(name in lower case).xml, a merge of views tagged with their designer names, into parent;
	 * sets each view into the module's field _(tag) with the events named after the tag, then runs LS_(name).
	 */
	public static void loadLayout(ViewGroup parent, String name, BA ba) {
		Context context = parent.getContext();
		String layout = name.toLowerCase(BA.cul);
		int first = parent.getChildCount();
		LayoutInflater.from(context).inflate(context.getResources().getIdentifier(layout, "layout", BA.packageName), parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		try {
			for (int i = first; i < parent.getChildCount(); i++)
				bind(parent.getChildAt(i), ba, views);
			Class.forName(BA.packageName + ".designerscripts.LS_" + layout).getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
					.invoke(null, views, span(parent, true), span(parent, false), Common.Density);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static void bind(View view, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws ReflectiveOperationException {
		String tag = (String) view.getTag();
		if (tag == null)
			return;
		Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
		ViewWrapper wrapper;
		try {
			Field field = module.getClass().getField("_" + tag);
			wrapper = (ViewWrapper) field.get(module);
			if (wrapper == null) {
				wrapper = (ViewWrapper) field.getType().getConstructor().newInstance();
				field.set(module, wrapper);
			}
		} catch (NoSuchFieldException e) {
			wrapper = new ViewWrapper();
		}
		wrapper.setObject(view);
		wrapper.innerInitialize(ba, tag);
		views.put(tag, new ViewWrapperAndAnchor(wrapper));
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				bind(((ViewGroup) view).getChildAt(i), ba, views);
		}
	}

	/** The width or height the view was given, or that of the first parent with a fixed one. */
	private static int span(View view, boolean width) {
		int size = width ? view.getLayoutParams().width : view.getLayoutParams().height;
		return size >= 0 ? size : span((View) view.getParent(), width);
	}
}
