/*
 * Program entry point: builds an AppFrame, gives it the wizard title and icon, places it at (1500,
 * 1500) and shows it.
 */
import java.awt.Image;

public class wizard {
    
    public static void main(String s[]) {
	
		AppFrame Frame = new AppFrame();
		
		Frame.setTitle("Setup Wizard");
		Image Icon = Frame.getToolkit().getImage("images/zyair03_32.jpg");
		Frame.setIconImage(Icon);
		Frame.setLocation(1500, 1500);
		Frame.show();
	}			
	
}
