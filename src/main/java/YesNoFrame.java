/*
 * A frame that owns a YesNoWindow and, while being built, sizes it from YesNoDialog.Width and
 * Height and centers it over the wizard area given by YesNoDialog's location and size fields.
 */
import java.awt.Frame;

class YesNoFrame extends Frame {

	/**
	 * The field initializer runs before the constructor body, so the window already exists when it
	 * is sized and placed below.
	 */
	YesNoWindow window = new YesNoWindow(this);
	
	YesNoFrame()
	{
		window.setSize(YesNoDialog.Width, YesNoDialog.Height);
		// With LocationX 100, WizardWidth 500 and a window width of 450, x = 100 + (500 - 450) / 2
		// = 125, which centers the window horizontally.
		window.setLocation(YesNoDialog.LocationX + (YesNoDialog.WizardWidth  - window.getBounds().width)/2,
				           YesNoDialog.LocationY + (YesNoDialog.WizardHeight - window.getBounds().height)/2 );
		window.setVisible(true);
	}

}
