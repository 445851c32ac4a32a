// Stand-in for the B4A Reflection library: fields, methods and constructors reached by name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	/** A class by name; "java.lang.int" names the primitive int. */
	private static Class<?> type(String name) throws ClassNotFoundException {
		return name.equals("java.lang.int") ? int.class : Class.forName(name);
	}

	private static Class<?>[] types(String[] names) throws ClassNotFoundException {
		Class<?>[] types = new Class<?>[names.length];
		for (int i = 0; i < names.length; i++)
			types[i] = type(names[i]);
		return types;
	}

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	public Object GetContext(BA ba) {
		return ba.context;
	}

	/** A field of Target, private ones included, looked up from its class upwards. */
	public Object GetField(String field) throws Exception {
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(field);
				f.setAccessible(true);
				return f.get(Target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(field);
	}

	public Object RunMethod(String method) throws Exception {
		return Target.getClass().getMethod(method).invoke(Target);
	}

	/** Calls method with one argument given as a string of the named type. */
	public Object RunMethod2(String method, String argument, String argumentType) throws Exception {
		Class<?> t = type(argumentType);
		Object value = t == int.class ? (Object) Integer.parseInt(argument) : argument;
		return Target.getClass().getMethod(method, t).invoke(Target, value);
	}

	public Object RunMethod4(String method, Object[] arguments, String[] argumentTypes) throws Exception {
		Method m = Target.getClass().getMethod(method, types(argumentTypes));
		return m.invoke(Target, arguments);
	}

	public Object CreateObject2(String className, Object[] arguments, String[] argumentTypes) throws Exception {
		return Class.forName(className).getConstructor(types(argumentTypes)).newInstance(arguments);
	}
}
