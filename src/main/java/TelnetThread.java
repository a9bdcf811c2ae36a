import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Logs in to the router's telnet console at router.host and router.port with router.password.
 * The configuring threads extend it with the WAN lines they send; the wireless settings and
 * "save" follow them. TelnetFlag is set only when the login and every line were answered with
 * the console's prompt; process counts from 0 to 100 as the steps complete.
 */
public class TelnetThread extends Thread {

	static final String Prompt = "> ";

	public int process;
	public boolean TelnetFlag;

	private InputStream in;
	private OutputStream out;

	TelnetThread()
	{
		start();
	}

	/**
	 * The WAN settings to send after the login; the router check sends none and saves nothing.
	 */
	String[] WanCommands()
	{
		return null;
	}

	public void run()
	{
		List<String> Lines = new ArrayList<String>();
		String[] Wan = WanCommands();
		if (Wan != null) {
			Lines.addAll(Arrays.asList(Wan));
			Lines.add("wlan essid " + WizardData.EssID);
			Lines.add("wlan channel " + WizardData.ChannelID);
			Lines.add("save");
		}
		try (Socket Console = new Socket()) {
			Console.connect(new InetSocketAddress(System.getProperty("router.host", "192.168.1.1"),
					Integer.getInteger("router.port", 23)), 5000);
			Console.setSoTimeout(10000);
			in = Console.getInputStream();
			out = Console.getOutputStream();
			process = 10;
			boolean Accepted = WaitFor("Password:") && Send(System.getProperty("router.password", "1234"));
			for (int n = 0; Accepted && n < Lines.size(); n++) {
				process = 20 + 70 * n / Lines.size();
				Accepted = Send(Lines.get(n));
			}
			if (Accepted)
				out.write("exit\r\n".getBytes());
			TelnetFlag = Accepted;
		} catch (IOException e) {
			System.out.println("TelnetThread: " + e);
		}
		process = 100;
	}

	/**
	 * Sends one line and waits for the prompt that accepts it.
	 */
	private boolean Send(String Line) throws IOException
	{
		out.write((Line + "\r\n").getBytes());
		out.flush();
		return WaitFor(Prompt);
	}

	/**
	 * Reads until the text received ends with End; false when the console closes first.
	 */
	private boolean WaitFor(String End) throws IOException
	{
		StringBuilder Text = new StringBuilder();
		int c;
		while ((c = in.read()) != -1) {
			Text.append((char) c);
			if (Text.toString().endsWith(End))
				return true;
		}
		return false;
	}
}
