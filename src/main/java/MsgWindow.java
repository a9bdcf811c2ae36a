import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Shows the message image inside a 1-pixel border. It has no buttons: a click anywhere closes it.
 */
class MsgWindow extends Window {

	private Image MsgImage;

	MediaTracker tracker = new MediaTracker(this);
	MsgFrame msgfrm;

	private AudioClip clip;
	private URL currentDirURL;

	MsgWindow(MsgFrame msgfrm)
	{
		super(msgfrm);

		this.msgfrm = msgfrm;

		addMouseListener(new MouseEventHandler(this));
		setLayout(null);

		MsgImage = getToolkit().getImage(MsgDialog.ImagePath);
		tracker.addImage(MsgImage, MediaTracker.LOADING);
		try {
				tracker.waitForID(1);
			} catch (InterruptedException e) {
		}

		// window_b.wav is resolved against the working directory, as in YesNoWindow.
		File dir1 = new File(System.getProperty("user.dir"));

        try {
    			currentDirURL = dir1.toURL();
        		clip = Applet.newAudioClip(new URL(currentDirURL,"window_b.wav"));
		   } catch(MalformedURLException e) {
        			System.err.println("Bad path - terminating...\n" + e);
   		}
	}

	static class MouseEventHandler extends MouseAdapter {
		private final MsgWindow adaptee;

		MouseEventHandler(MsgWindow adaptee) {
			this.adaptee = adaptee;
		}

		public void mousePressed(MouseEvent e) {
			adaptee.clip.play();
		}

		/**
		 * Gives the wizard back and closes the frame, which also disposes this owned window.
		 */
		public void mouseReleased(MouseEvent e) {
			labelWindow.DialogActiveFlag = false;
			adaptee.msgfrm.dispose();
		}
	}

   	public void paint(Graphics g) {

		g.drawImage(MsgImage, 0, 0, this);
		g.drawRect(0, 0, getSize().width - 1, getSize().height - 1);
	}

}
