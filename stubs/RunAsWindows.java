import java.awt.GraphicsEnvironment;

/**
 * Stand-in launcher for the Windows host: starts the wizard as the Windows version given as the
 * argument ("Windows 98", "Windows NT", "Windows 2000" or "Windows XP"). AWT loads first, as
 * -Dos.name on the command line breaks it, then os.name is set for labelWindow to read.
 */
public class RunAsWindows {

	public static void main(String s[])
	{
		GraphicsEnvironment.getLocalGraphicsEnvironment();
		System.setProperty("os.name", s[0]);
		wizard.main(s);
	}
}
