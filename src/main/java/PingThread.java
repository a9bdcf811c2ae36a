import java.io.IOException;
import java.net.InetAddress;

/**
 * Checks that the internet can be reached: up to four tries to reach the host named by ping.host.
 * PingFlag is set when a try answered; process counts from 0 to 100 as the tries complete.
 */
public class PingThread extends Thread {

	public int process;
	public boolean PingFlag;

	PingThread()
	{
		start();
	}

	public void run()
	{
		String Host = System.getProperty("ping.host", "www.example.com");
		for (int Try = 1; Try <= 4 && PingFlag == false; Try++) {
			try {
				PingFlag = InetAddress.getByName(Host).isReachable(1000);
			} catch (IOException e) {
				System.out.println("PingThread: " + e);
			}
			process = Try * 25;
		}
		process = 100;
	}
}
