/*
 * Window listener that keeps a labelWindow reference; its only override, windowIconified, does
 * nothing, so minimizing triggers no action.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class labelWindowAdapter extends WindowAdapter {

	private final labelWindow adaptee;

	labelWindowAdapter(labelWindow adaptee) {
		this.adaptee = adaptee;
	}

	public void windowIconified(WindowEvent e) {                        
	}
}
