import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class AppFrame extends Frame {

	labelWindow window = new labelWindow(this);

	AppFrame()
	{
		// The hit areas end at x=750 and the lowest text field at y=424.
		window.setSize(750, 450);
		Dimension Screen = getToolkit().getScreenSize();
		window.setLocation((Screen.width  - window.getBounds().width)/2,
				           (Screen.height - window.getBounds().height)/2 );
		addWindowListener(new labelWindowAdapter(window));
		// The window shows with every field hidden, so the toolkit takes it as one that cannot
		// take the keyboard; a field shown later renews that, so it can be typed into.
		ComponentAdapter FieldShown = new ComponentAdapter() {
			public void componentShown(ComponentEvent e) {
				window.setFocusableWindowState(true);
			}
		};
		for (Component Field : window.getComponents())
			Field.addComponentListener(FieldShown);
		window.setVisible(true);
		// One full paint, so the page is drawn before the logo thread's logo-only paints.
		window.RePaintFlag = true;
		window.repaint();
	}

}
