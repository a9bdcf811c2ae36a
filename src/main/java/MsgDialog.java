import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Information box: shows one image over the wizard until it is clicked. Built as YesNoDialog is,
 * with statics that MsgFrame and MsgWindow read in their constructors.
 */
public class MsgDialog {

	MsgFrame frame;

	public static String ImagePath = null;
	public static int    Width   = 0;
	public static int    Height  = 0;
	public static int    WizardWidth   = 0;
	public static int    WizardHeight  = 0;
	public static int    LocationX = 0;
	public static int    LocationY = 0;

	public MsgDialog(String Path, int width, int height,
						int WizardWidth, int WizardHeight, int locX, int locY)
	{

		ImagePath = Path;
		Width     = width;
		Height    = height;
		MsgDialog.WizardWidth  = WizardWidth;
		MsgDialog.WizardHeight = WizardHeight;
		LocationX = locX;
		LocationY = locY;

		frame = new MsgFrame();

		frame.setTitle("Setup Wizard");
		Image Icon = frame.getToolkit().getImage("images/zyair03_32.jpg");
		frame.setIconImage(Icon);
		frame.setLocation(1500, 1500);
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

		private final MsgDialog adaptee;

		WindowEventHandler(MsgDialog adaptee) {
			this.adaptee = adaptee;
		}

		public void windowClosing(WindowEvent e) {

			adaptee.dispose();
		}

	};

}
