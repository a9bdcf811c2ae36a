import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Stand-in for the router's telnet console, for runs and tests on this machine.
 * java -cp target/classes RouterConsole PORT [PASSWORD]   (the password defaults to 1234)
 * Listens on the loopback port, asks for the password and closes the connection on a wrong one,
 * answers each command line with its prompt and prints it to standard output, ends a session on
 * "exit" and stays up for the next one.
 */
public class RouterConsole {

	public static void main(String s[]) throws IOException
	{
		String Password = s.length > 1 ? s[1] : "1234";
		try (ServerSocket Server = new ServerSocket(Integer.parseInt(s[0]), 5, InetAddress.getLoopbackAddress())) {
			System.out.println("RouterConsole: listening on port " + Server.getLocalPort());
			while (true) {
				try (Socket Session = Server.accept()) {
					Serve(Session, Password);
				} catch (IOException e) {
					System.out.println("RouterConsole: " + e);
				}
			}
		}
	}

	static void Serve(Socket Session, String Password) throws IOException
	{
		BufferedReader In = new BufferedReader(new InputStreamReader(Session.getInputStream()));
		OutputStream Out = Session.getOutputStream();
		Out.write("Password: ".getBytes());
		String Line = In.readLine();
		if (Line == null || !Line.equals(Password)) {
			Out.write("Password incorrect\r\n".getBytes());
			System.out.println("RouterConsole: password refused");
			return;
		}
		Out.write("Router> ".getBytes());
		while ((Line = In.readLine()) != null && !Line.equals("exit")) {
			System.out.println(Line);
			System.out.flush();
			Out.write("Router> ".getBytes());
		}
		System.out.println("RouterConsole: session ended");
		System.out.flush();
	}
}
