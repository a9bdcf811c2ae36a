import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Properties;

/**
 * Stand-in for the host's native adapter library (Windows: adapter data, dial-up state, the
 * Windows 98 registry and its RunOnce entry, the browser and the console windows).
 * The host's state is read from adapter.properties in the working directory at every call, its
 * keys the LPNICINFO field names; a missing file or key gives "" or false. The Windows 98
 * registry entry is the file w98runonce.properties.
 */
public class AdapterInfo {

	static final String HostFile = "adapter.properties";
	static final String RunOnceFile = "w98runonce.properties";

	public static LPNICINFO getInfo(int Nic)
	{
		return Fill(Read(HostFile));
	}

	public static LPNICINFO GetW98NicInfo(int Nic)
	{
		return Fill(Read(HostFile));
	}

	public static boolean IsRasConnected()
	{
		return getInfo(1).bIsRasConnected;
	}

	public static boolean IsW98RunOnce()
	{
		return new File(RunOnceFile).exists();
	}

	/**
	 * Returns the values W98RegdapterData saved and removes the entry, as a RunOnce entry runs once.
	 */
	public static LPNICINFO ReadW98RegdapterData()
	{
		LPNICINFO Info = Fill(Read(RunOnceFile));
		new File(RunOnceFile).delete();
		return Info;
	}

	public static void W98RegdapterData(String RunOnce, String IsPPPoE, String SelectDsl, String SetOtherPC,
			String HostName, String DomainName, String IpAddress, String IpMask, String DefGateway,
			String PriDNS, String SndDNS, String DriveName)
	{
		Properties Saved = new Properties();
		Saved.setProperty("bIsRasConnected", RunOnce);
		Saved.setProperty("bIsUsePPPoE", IsPPPoE);
		Saved.setProperty("bIsSelectDsl", SelectDsl);
		Saved.setProperty("bIsSetOtherPC", SetOtherPC);
		Saved.setProperty("szHostName", HostName);
		Saved.setProperty("szDomainName", DomainName);
		Saved.setProperty("szIpAddress", IpAddress);
		Saved.setProperty("szIpMask", IpMask);
		Saved.setProperty("szDefGateway", DefGateway);
		Saved.setProperty("szPriDNS", PriDNS);
		Saved.setProperty("szSndDNS", SndDNS);
		Saved.setProperty("DriveName", DriveName);
		try (FileOutputStream Out = new FileOutputStream(RunOnceFile)) {
			Saved.store(Out, "Windows 98 RunOnce entry");
		} catch (IOException e) {
			System.err.println("AdapterInfo: " + e);
		}
	}

	public static void ContactUS()
	{
		System.out.println("AdapterInfo: the host would open the vendor's contact page in the browser");
	}

	public static void CloseDosWindow()
	{
		System.out.println("AdapterInfo: the host would close the console window");
	}

	public static void EndWaitWindow()
	{
		System.out.println("AdapterInfo: the host would close the start-up wait window");
	}

	static Properties Read(String Name)
	{
		Properties Host = new Properties();
		try (FileInputStream In = new FileInputStream(Name)) {
			Host.load(In);
		} catch (IOException e) {
		}
		return Host;
	}

	/**
	 * Fills each LPNICINFO field from the key of its name; "true" or "1" is true.
	 */
	static LPNICINFO Fill(Properties Host)
	{
		LPNICINFO Info = new LPNICINFO();
		try {
			for (Field f : LPNICINFO.class.getFields()) {
				String Value = Host.getProperty(f.getName(), "").trim();
				if (f.getType() == boolean.class)
					f.setBoolean(Info, Value.equals("1") || Value.equalsIgnoreCase("true"));
				else
					f.set(Info, Value);
			}
		} catch (IllegalAccessException e) {
		}
		return Info;
	}
}
