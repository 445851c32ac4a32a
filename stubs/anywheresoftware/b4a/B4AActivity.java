// Stand-in for the B4A runtime's B4AActivity: an activity module that takes the menu items ActivityWrapper adds.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
