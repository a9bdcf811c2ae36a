/*
 * Shows a yes/no confirmation popup over the wizard. The constructor copies its arguments into
 * static fields before building a YesNoFrame, because YesNoFrame and YesNoWindow read those
 * statics while they are being constructed. The frame is placed at (1500, 1500), and its owned
 * YesNoWindow is positioned on its own over the wizard. Closing the frame or calling dispose
 * clears labelWindow.DialogActiveFlag and disposes the frame. Since the settings are static, a
 * second dialog overwrites the first one's values.
 */
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class YesNoDialog {

	YesNoFrame frame;

	public static String ImagePath = null;
	public static int    Width   = 0;
	public static int    Height  = 0;
	public static int    WizardWidth   = 0;
	public static int    WizardHeight  = 0;
	public static int    LocationX = 0;
	public static int    LocationY = 0;
	
	public YesNoDialog(String Path, int width, int height,
						int WizardWidth, int WizardHeight, int locX, int locY)
	{

		ImagePath = Path;
		Width     = width;
		Height    = height;
		YesNoDialog.WizardWidth  = WizardWidth;
		YesNoDialog.WizardHeight = WizardHeight;
		LocationX = locX;
		LocationY = locY;
	
		// This must come after the static assignments, or YesNoFrame would size and center its
		// window with stale or zero values.
		frame = new YesNoFrame();
		
		frame.setTitle("Setup Wizard");
		Image Icon = frame.getToolkit().getImage("images/zyair03_32.jpg");
		frame.setIconImage(Icon);
		frame.setLocation(1500, 1500);
		// The handler keeps this dialog so that a close request goes through dispose().
		frame.addWindowListener(new WindowEventHandler(this));
		frame.show();
	} 

	/**
	 * Gives the wizard back and disposes the frame with its window.
	 */
	public void dispose()
	{
		labelWindow.DialogActiveFlag = false;
		frame.dispose();
	}

	static class WindowEventHandler extends WindowAdapter {

		private final YesNoDialog adaptee;

		WindowEventHandler(YesNoDialog adaptee) {
			this.adaptee = adaptee;
		}

		public void windowClosing(WindowEvent e) {

			// The flag is cleared here and again inside dispose(), so the order of these two lines
			// does not change the result.
			labelWindow.DialogActiveFlag = false;
			adaptee.dispose();
		}

	}; 		

}
