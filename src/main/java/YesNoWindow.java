/*
 * Draws the yes/no popup as a background image with two image buttons, and handles the mouse
 * itself. Mouse motion updates hover flags, pressing sets click flags and plays a sound, and paint
 * picks each button's image from those flags. On release, Yes calls AdapterInfo.CloseDosWindow and
 * exits the program, while No clears labelWindow.DialogActiveFlag and disposes the owning frame.
 * mousePosition compares the new point with LastPoint, so only a change in whether the mouse is
 * inside a button repaints that button.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

class YesNoWindow extends Window implements MouseMotionListener {

	/**
	 * LastPoint holds the previous mouse position and lets mousePosition tell an entry into a
	 * button from an exit.
	 */
	private Point CurPoint  = new Point();
	private Point LastPoint = new Point();	
	
	private Image  YesNoImage;
	private Image  Image_Yes_On,Image_Yes_Off,Image_Yes_Click;
	private Image  Image_No_On,Image_No_Off,Image_No_Click;
	
	private Rectangle Rect_Yes_Button,Rect_No_Button;
	/**
	 * These are true while the mouse hovers over the Yes or No button, and mouseReleased acts on
	 * them.
	 */
	private boolean  YesButtonFlag,      NoButtonFlag;
	/**
	 * These are true while a button is shown pressed, and in paint they win over the hover state.
	 */
	private boolean  YesButtonClickFlag, NoButtonClickFlag;
	
	MediaTracker tracker = new MediaTracker(this);
	YesNoFrame msgfrm;

	private AudioClip clip;
	private URL currentDirURL;
		
	YesNoWindow(YesNoFrame msgfrm)
	{
		super(msgfrm);

		this.msgfrm = msgfrm;

		addMouseListener(new MouseEventHandler(this));
		addMouseMotionListener(this);
		setLayout(null);

		YesNoImage        = getToolkit().getImage(YesNoDialog.ImagePath);

		Image_Yes_On      = getToolkit().getImage("images/b_yes_o.jpg");
		Image_Yes_Off     = getToolkit().getImage("images/b_yes.jpg");
		Image_Yes_Click   = getToolkit().getImage("images/b_yes_p.jpg");
		
		Image_No_On       = getToolkit().getImage("images/b_no_o.jpg");
		Image_No_Off      = getToolkit().getImage("images/b_no.jpg");
		Image_No_Click    = getToolkit().getImage("images/b_no_p.jpg");
		
		tracker.addImage(YesNoImage,    MediaTracker.LOADING);
		tracker.addImage(Image_Yes_On,  MediaTracker.LOADING);
		tracker.addImage(Image_Yes_Off, MediaTracker.LOADING);
		tracker.addImage(Image_Yes_Click,MediaTracker.LOADING);
		tracker.addImage(Image_No_On,   MediaTracker.LOADING);
		tracker.addImage(Image_No_Off,  MediaTracker.LOADING);
		tracker.addImage(Image_No_Click,MediaTracker.LOADING);

		// All seven images are registered under MediaTracker.LOADING, so this waits for all of
		// them. An interrupt ends the wait early.
		try { 
				tracker.waitForID(MediaTracker.LOADING); 
			} catch (InterruptedException e) { 
		}

		// Yes covers x 300 to 369 and No covers x 370 to 439, both on rows 83 to 112.
		// Rectangle.contains leaves out the right edge, so x = 370 falls only in No.
		Rect_Yes_Button = new Rectangle(300,   83,  70,  30);
		Rect_No_Button  = new Rectangle(370,   83,  70,  30);
		
		// The click sound is resolved relative to the process working directory, not the images
		// folder.
		File cwd = new File(System.getProperty("user.dir"));

        try {  
    			currentDirURL = cwd.toURL(); 
            } catch (MalformedURLException exception) {
                	System.err.println("Bad path - terminating...\n" + exception);
        }

		try {
        		clip = Applet.newAudioClip(new URL(currentDirURL,"window_b.wav"));
		   } catch(MalformedURLException e) {
        			System.err.println("Bad path - terminating...\n" + e);
   		}
	}

	static class MouseEventHandler extends MouseAdapter {
		private final YesNoWindow adaptee;
	
		MouseEventHandler(YesNoWindow adaptee) {
			this.adaptee = adaptee;
		}

    	public void mouseClicked(MouseEvent e) {}

		public void mousePressed(MouseEvent e) { 

			// mousePosition sets the click flag and repaints if needed, then the explicit repaint
			// redraws the button even when LastPoint was already inside it.
			adaptee.CurPoint = e.getPoint();

			if( adaptee.Rect_Yes_Button.contains(adaptee.CurPoint.x,adaptee.CurPoint.y) ) {
				adaptee.YesButtonClickFlag = adaptee.mousePosition(adaptee.Rect_Yes_Button,adaptee.CurPoint);
				adaptee.repaint(adaptee.Rect_Yes_Button.x,
				         		adaptee.Rect_Yes_Button.y,
				         		adaptee.Rect_Yes_Button.width,
				         		adaptee.Rect_Yes_Button.height);
				adaptee.clip.play();
			}
	               
			if( adaptee.Rect_No_Button.contains(adaptee.CurPoint.x,adaptee.CurPoint.y) ) {
				adaptee.NoButtonClickFlag  = adaptee.mousePosition(adaptee.Rect_No_Button,adaptee.CurPoint);
				adaptee.repaint(adaptee.Rect_No_Button.x,
				        		adaptee.Rect_No_Button.y,
				         		adaptee.Rect_No_Button.width,
				         		adaptee.Rect_No_Button.height);
				adaptee.clip.play();
			}
		}

		/**
		 * The choice depends on the hover flags, not the click flags, so a press released outside
		 * both buttons does nothing.
		 */
		public void mouseReleased(MouseEvent e) { 
								
			if(adaptee.YesButtonFlag)
			{
				AdapterInfo.CloseDosWindow();
				System.exit(0);
			}
			
			if(adaptee.NoButtonFlag)
			{
				labelWindow.DialogActiveFlag = false;
				// Disposing the owning frame also disposes this owned window.
				adaptee.msgfrm.dispose();
			}
		}
	
    	public void mouseEntered(MouseEvent e) {}	

		public void mouseExited(MouseEvent e) {} 
	}

	/**
	 * Dragging updates the click flags too, so dragging off a pressed button clears its pressed
	 * image and dragging onto one sets it.
	 */
	public void mouseDragged(MouseEvent e) {

			CurPoint    = e.getPoint();
			YesButtonFlag = mousePosition(Rect_Yes_Button,CurPoint);
			NoButtonFlag  = mousePosition(Rect_No_Button,CurPoint);
			YesButtonClickFlag = mousePosition(Rect_Yes_Button,CurPoint);
			NoButtonClickFlag   = mousePosition(Rect_No_Button,CurPoint);
			LastPoint = CurPoint;
   	}

  	/**
  	 * Plain movement changes only the hover flags, so any pressed image stays until the next drag
  	 * or press.
  	 */
  	public void mouseMoved(MouseEvent e) {

   			CurPoint       = e.getPoint();
			YesButtonFlag  = mousePosition(Rect_Yes_Button,CurPoint);
			NoButtonFlag   = mousePosition(Rect_No_Button,CurPoint);
			LastPoint      = CurPoint;
	}

	/**
	 * Returns whether fPoint lies in rect, and repaints rect only when that result differs from
	 * LastPoint's. For example, LastPoint (290,90) and fPoint (310,90) against Yes repaints and
	 * returns true. Callers update LastPoint only after checking both buttons.
	 */
	private boolean mousePosition(Rectangle rect, Point fPoint) {
			
		boolean Flag;

		if( rect.contains(fPoint.x,fPoint.y) ) {

			Flag = true;
			if( !rect.contains(LastPoint.x,LastPoint.y ) ) {
					repaint(rect.x ,rect.y ,rect.width,rect.height);
			}

		} else {

			Flag = false;
			if( rect.contains(LastPoint.x,LastPoint.y ) ) {
					repaint(rect.x ,rect.y ,rect.width,rect.height);
			}
		}
		return Flag;
	}

   	/**
   	 * Draws the background first, then each button with the priority pressed, then hover, then
   	 * normal.
   	 */
   	public void paint(Graphics g) {

		
		int dx,dy;
		
		dx = getSize().width;
		dy = getSize().height;

		// Show Background
		g.drawImage(YesNoImage, 0, 0, this);

		if( YesButtonClickFlag ){

			g.drawImage(Image_Yes_Click, Rect_Yes_Button.x,Rect_Yes_Button.y, this);
			
		}else if( YesButtonFlag ) {

			g.drawImage(Image_Yes_On, Rect_Yes_Button.x,Rect_Yes_Button.y, this);
			
		}else {
			g.drawImage(Image_Yes_Off, Rect_Yes_Button.x,Rect_Yes_Button.y, this);
		}

		if( NoButtonClickFlag ) {
				
			g.drawImage(Image_No_Click, Rect_No_Button.x,Rect_No_Button.y, this);
			
		}else if( NoButtonFlag ) {
				
			g.drawImage(Image_No_On, Rect_No_Button.x,Rect_No_Button.y, this);
			
		}else {
			g.drawImage(Image_No_Off, Rect_No_Button.x,Rect_No_Button.y, this);
		}


		// drawRect covers width + 1 pixels, so reducing by one keeps the border inside the window.
		// A width of 450 draws x 0 through 449.
		dx-- ; dy-- ;	
		g.drawRect(0,0,dx,dy);


	}

}
