/*
 * Builds the message box's window, sized from MsgDialog's statics and centred over the wizard, so
 * MsgDialog must set those statics first.
 */
import java.awt.Frame;

class MsgFrame extends Frame {

	MsgWindow window = new MsgWindow(this);

	MsgFrame()
	{
		window.setSize(MsgDialog.Width, MsgDialog.Height);
		// Centres the window over the wizard.
		window.setLocation(MsgDialog.LocationX + (MsgDialog.WizardWidth  - window.getBounds().width)/2,
				           MsgDialog.LocationY + (MsgDialog.WizardHeight - window.getBounds().height)/2 );
		window.setVisible(true);
	}

}
