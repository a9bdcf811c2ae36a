import java.awt.GraphicsEnvironment;
import java.io.IOException;
import java.net.ServerSocket;

/**
 * Stand-in launcher for the Windows host: starts the wizard as the Windows version given as the
 * argument ("Windows 98", "Windows NT", "Windows 2000" or "Windows XP"). AWT and the socket layer
 * load first, as they pick their platform code by os.name (-Dos.name on the command line breaks
 * them), then os.name is set for labelWindow to read.
 */
public class RunAsWindows {

	public static void main(String s[]) throws IOException
	{
		GraphicsEnvironment.getLocalGraphicsEnvironment();
		new ServerSocket(0).close();
		System.setProperty("os.name", s[0]);
		wizard.main(s);
	}
}
