/*
 * Drives the wizard end to end with mouse events sent through the AWT event queue, and reads and
 * sets its private page state by reflection. A RouterConsole process listens on a free loopback
 * port for the whole class, and the lines it prints are collected in RouterOut so tests can check
 * what the telnet threads sent. Each test writes adapter.properties to set what AdapterInfo
 * reports about the host, starts the wizard through wizard.main, and clicks points in the window.
 * Worker waits for the background thread that a click starts. Before and After reset the shared
 * files, statics and system properties so one test's state does not reach the next.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Robot;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Drives the wizard as wizard.main and AppFrame join it, under Xvfb, with the router stand-in on
 * a loopback port and ping.host pointed at this machine.
 */
public class WizardTest {

	/**
	 * Points inside the 750 by 450 wizard window where the tests press. The same point can serve
	 * different buttons on different pages: SETUP also picks Cable on page 3.
	 */
	static final Point SETUP = new Point(600, 244), CONTACT = new Point(625, 296), EXIT = new Point(640, 348);
	static final Point NEXT = new Point(690, 296), BACK = new Point(690, 348), CLOSE = new Point(720, 16);
	/**
	 * POE_YES and POE_NO answer the PPPoE question on page 4.
	 */
	static final Point POE_YES = new Point(480, 233), POE_NO = new Point(480, 268);

	/**
	 * RouterOut is a StringBuffer because the reader thread appends to it while test threads read
	 * and clear it.
	 */
	static Process Router;
	static final StringBuffer RouterOut = new StringBuffer();
	/**
	 * Keeps the real os.name, so After can restore it after a test fakes a Windows version.
	 */
	static String OsName;

	/**
	 * The labelWindow of the AppFrame most recently opened by Start.
	 */
	labelWindow Wizard;

	@BeforeClass
	public static void StartRouter() throws Exception {
		GraphicsEnvironment.getLocalGraphicsEnvironment();
		OsName = System.getProperty("os.name");
		// The port comes from FreePort. The console receives it on its command line, and the
		// telnet threads find it through router.port.
		int Port = FreePort();
		// Runs RouterConsole from target/classes on the same JVM. Merging stderr puts the
		// console's errors into RouterOut too.
		Router = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes",
				"RouterConsole", String.valueOf(Port)).redirectErrorStream(true).start();
		// Drains the console's output line by line into RouterOut, which also keeps the process
		// from blocking on a full output pipe.
		Thread Reader = new Thread(() -> {
			try (BufferedReader In = new BufferedReader(new InputStreamReader(Router.getInputStream()))) {
				for (String Line; (Line = In.readLine()) != null;)
					RouterOut.append(Line).append('\n');
			} catch (IOException e) {
			}
		});
		Reader.setDaemon(true);
		Reader.start();
		// Waits up to 10 s for "listening", so no telnet thread connects before the console
		// accepts connections.
		Until(() -> RouterOut.indexOf("listening") >= 0);
		// TelnetThread and PingThread read these properties on each run. Pointing ping.host at
		// localhost makes the ping succeed unless a test points it elsewhere.
		System.setProperty("router.host", "localhost");
		System.setProperty("router.port", String.valueOf(Port));
		System.setProperty("ping.host", "localhost");
	}

	@AfterClass
	public static void StopRouter() {
		Router.destroy();
	}

	@Before
	public void Clean() {
		// Without adapter.properties, AdapterInfo gives "" or false for every field. Without
		// w98runonce.properties, Start does not take the resumed Windows 98 path.
		new File("adapter.properties").delete();
		new File("w98runonce.properties").delete();
		// DialogActiveFlag is static and stays true if a test ends with a dialog open. While it is
		// set the wizard ignores page clicks, as ExitPromptNoOrClosingGivesWizardBack shows.
		labelWindow.DialogActiveFlag = false;
		MsgDialog.ImagePath = null;
	}

	@After
	public void CloseAll() {
		// Disposing every frame also disposes the windows they own, such as an open MsgWindow.
		Dispose();
		System.setProperty("os.name", OsName);
		System.setProperty("ping.host", "localhost");
		// Clearing router.password lets TelnetThread fall back to its default password.
		System.clearProperty("router.password");
		Clean();
	}

	@Test
	public void StartPaintsWelcomePageWithAnimatedLogo() throws Exception {
		Start();
		assertEquals(1, Page());
		// Waits for the start-up wait window to be reported closed. It then waits for NowLogoImage
		// to become a different object, which shows that the logo thread has moved on.
		Until(() -> Wizard.EndWaitWindowFlag);
		assertEquals(new Dimension(750, 450), Wizard.getSize());
		Object First = Get("NowLogoImage");
		Until(() -> Get("NowLogoImage") != First);
	}

	@Test
	public void DragMovesWindowAndHoverMarksButtons() throws Exception {
		Start();
		Point Origin = Wizard.getLocation();
		// A press followed by a drag to (150,230) moves the window by (50,30) from where it stood.
		Mouse(Wizard, MouseEvent.MOUSE_PRESSED, 100, 200);
		Mouse(Wizard, MouseEvent.MOUSE_DRAGGED, 150, 230);
		Until(() -> Wizard.getLocation().equals(new Point(Origin.x + 50, Origin.y + 30)));
		// The next event is relative to the moved window: 10 more pixels to the right.
		Mouse(Wizard, MouseEvent.MOUSE_DRAGGED, 110, 200);
		Until(() -> Wizard.getLocation().equals(new Point(Origin.x + 60, Origin.y + 30)));
		Mouse(Wizard, MouseEvent.MOUSE_RELEASED, 110, 200);

		// Hover marks only the button under the pointer. SETUP sets Button3Flag; CLOSE sets
		// ButtonExitFlag and clears Button3Flag.
		Mouse(Wizard, MouseEvent.MOUSE_MOVED, SETUP.x, SETUP.y);
		assertTrue(Wizard.Button3Flag);
		assertFalse(Wizard.ButtonExitFlag);
		Mouse(Wizard, MouseEvent.MOUSE_MOVED, CLOSE.x, CLOSE.y);
		assertFalse(Wizard.Button3Flag);
		assertTrue(Wizard.ButtonExitFlag);
		Mouse(Wizard, MouseEvent.MOUSE_PRESSED, CLOSE.x, CLOSE.y);
		assertTrue(Wizard.ButtonExitClickFlag);
		// A press on a button does not drag the window.
		Mouse(Wizard, MouseEvent.MOUSE_DRAGGED, CLOSE.x - 30, CLOSE.y + 40);
		// A fixed wait, because Until cannot wait for nothing to happen. The window must stay
		// where the earlier drag left it, and dragging off the button clears its click mark.
		Thread.sleep(300);
		assertEquals(new Point(Origin.x + 60, Origin.y + 30), Wizard.getLocation());
		assertFalse(Wizard.ButtonExitClickFlag);
	}

	@Test
	public void ExitPromptNoOrClosingGivesWizardBack() throws Exception {
		Start();
		// Exit opens a YesNoWindow and sets DialogActiveFlag. While that flag is set, a click on
		// SETUP leaves the wizard on page 1.
		Click(EXIT);
		YesNoWindow Prompt = Shown(YesNoWindow.class);
		assertTrue(labelWindow.DialogActiveFlag);
		Click(SETUP);
		assertEquals(1, Page());
		// Pressing at (400,95) in the prompt answers No: the flag clears and the prompt hides.
		Mouse(Prompt, MouseEvent.MOUSE_MOVED, 400, 95);
		Mouse(Prompt, MouseEvent.MOUSE_PRESSED, 400, 95);
		Mouse(Prompt, MouseEvent.MOUSE_RELEASED, 400, 95);
		assertFalse(labelWindow.DialogActiveFlag);
		assertFalse(Prompt.isShowing());

		// With no host file, Setup reaches page 4. CLOSE then raises the same prompt.
		Click(SETUP);
		assertEquals(4, Page());
		Click(CLOSE);
		Prompt = Shown(YesNoWindow.class);
		Frame PromptFrame = (Frame) Prompt.getOwner();
		// Sends a close event to the prompt's frame on the event thread. NEXT reaching page 8
		// afterwards shows the wizard takes clicks again.
		EventQueue.invokeAndWait(() -> PromptFrame.dispatchEvent(new WindowEvent(PromptFrame, WindowEvent.WINDOW_CLOSING)));
		assertFalse(labelWindow.DialogActiveFlag);
		Click(NEXT);
		assertEquals(8, Page());
	}

	@Test
	public void ContactAsksTheHost() throws Exception {
		Start();
		PrintStream Out = System.out;
		ByteArrayOutputStream Printed = new ByteArrayOutputStream();
		// System.out is swapped only around the click and restored in finally. ContactUS prints a
		// line containing "contact page".
		System.setOut(new PrintStream(Printed, true));
		try {
			Click(CONTACT);
		} finally {
			System.setOut(Out);
		}
		assertTrue(Printed.toString().contains("contact page"));
		assertEquals(1, Page());
	}

	@Test
	public void SetupGoesToDslStepsOrPPPoEQuestion() throws Exception {
		// AdapterInfo reads the host file at each call, so it must be written before Start. With
		// dial-up connected, Setup goes straight to page 8 and shows the PPPoE box.
		Host("bIsRasConnected=true");
		Start();
		Click(SETUP);
		assertEquals(8, Page());
		assertEquals("images/info_3poe.jpg", Box());
		CloseBox();
		Click(BACK);
		assertEquals(2, Page());
		assertNotNull(Get("Image_ChkNetCon"));   // the network-check page has its image off Windows 98
		// Start takes any displayable AppFrame, and a disposed frame is not displayable, so the
		// second Start picks the new wizard.
		Dispose();

		Host("bIsRasConnected=false");
		Start();
		Click(SETUP);
		assertEquals(4, Page());
		assertNull(Box());
		// Without dial-up, page 4 asks about PPPoE. NEXT with no answer given reaches page 8 with
		// IsUsePPPoEFlag true.
		Click(NEXT);
		assertEquals(8, Page());
		assertTrue(Wizard.IsUsePPPoEFlag);
		assertEquals("images/info_3poe.jpg", Box());
	}

	@Test
	public void PPPoEAnswerTogglesAndIsKept() throws Exception {
		Start();
		Click(SETUP);
		// The two answers are exclusive, and pressing the answer already chosen keeps it chosen
		// rather than clearing it.
		Click(POE_YES);
		assertTrue(Wizard.ButtonPoEYesFlag);
		Click(POE_NO);
		assertFalse(Wizard.ButtonPoEYesFlag);
		assertTrue(Wizard.ButtonPoENoFlag);
		Click(POE_NO);
		assertTrue(Wizard.ButtonPoENoFlag);
		Click(POE_YES);
		assertTrue(Wizard.ButtonPoEYesFlag);
		assertFalse(Wizard.ButtonPoENoFlag);
		Click(POE_NO);
		// Answering No reaches page 8 with no PPPoE box. BACK then retraces 8 to 4 to 1.
		Click(NEXT);
		assertEquals(8, Page());
		assertFalse(Wizard.IsUsePPPoEFlag);
		assertNull(Box());
		Click(BACK);
		assertEquals(4, Page());
		Click(BACK);
		assertEquals(1, Page());
	}

	@Test
	public void ModemPagesFollowTheirHandlers() throws Exception {
		Start();
		Click(SETUP);
		// Writing Current_Page jumps straight to page 3, so only that page's handlers are
		// exercised.
		Set("Current_Page", 3);
		Click(SETUP);                          // Cable keeps the welcome hit area off Windows 98
		assertEquals(9, Page());
		// The Cable path runs 9, 10, 11 with NEXT, and BACK retraces it to page 3.
		assertFalse(Wizard.IsSelectDslModemFlag);
		Click(NEXT);
		assertEquals(10, Page());
		Click(NEXT);
		assertEquals(11, Page());
		Click(BACK);
		assertEquals(10, Page());
		Click(BACK);
		assertEquals(9, Page());
		Click(BACK);
		assertEquals(3, Page());
		Click(NEXT);                           // DSL
		assertEquals(4, Page());
		assertTrue(Wizard.IsSelectDslModemFlag);
		// From page 6, NEXT gives 7 and BACK gives 6; two more NEXTs reach page 8.
		Set("Current_Page", 6);
		Click(NEXT);
		assertEquals(7, Page());
		Click(BACK);
		assertEquals(6, Page());
		Click(NEXT);
		Click(NEXT);
		assertEquals(8, Page());
		Set("Current_Page", 3);
		Click(BACK);
		assertEquals(2, Page());
		Click(BACK);
		assertEquals(1, Page());
	}

	@Test
	public void InternetCheckRoutesOnThePing() throws Exception {
		Start();
		Click(SETUP);
		Set("Current_Page", 2);
		// Against localhost the ping sets PingFlag, process ends at 100, and the wizard moves to
		// page 4 with no dialog open.
		Worker(NEXT);
		assertTrue(Wizard.ping1.PingFlag);
		assertEquals(100, Wizard.ping1.process);
		assertEquals(4, Page());
		assertFalse(labelWindow.DialogActiveFlag);

		Set("Current_Page", 2);
		// This name never resolves, so each try throws inside PingThread and is caught. The page
		// stays 2 and the internet box shows.
		System.setProperty("ping.host", "unreachable.invalid");
		Worker(NEXT);
		assertFalse(Wizard.ping1.PingFlag);
		assertEquals(2, Page());
		assertEquals("images/info_pc_int.jpg", Box());
	}

	@Test
	public void RouterCheckLeadsToWirelessPage() throws Exception {
		// PPPoE answered Yes and a DHCP host. The router check logs in, and the wireless page
		// shows its defaults "Wireless" and channel 6.
		ToWirelessPage(true, "bDhcp=true");
		assertTrue(Wizard.telnet.TelnetFlag);
		assertEquals("Wireless", Wizard.TextEssid.getText());
		assertEquals("6", Wizard.ChoiceChannel.getSelectedItem());
		assertFalse(labelWindow.DialogActiveFlag);
	}

	@Test
	public void StaticPcWalksDhcpPagesOfItsWindows() throws Exception {
		// Each row gives os.name, the page reached two NEXTs after the PPPoE box, and the page two
		// NEXTs later; Windows 98, for example, gives 12 and 14.
		String[][] Versions = { { "Windows 2000", "18", "20" }, { "Windows 98", "12", "14" },
				{ "Windows NT", "15", "17" }, { "Windows XP", "21", "23" } };
		for (String[] Version : Versions) {
			System.setProperty("os.name", Version[0]);
			// Setup reaches page 4, and NEXT reaches page 8 with its PPPoE box, because PPPoE is
			// the default answer. With bDhcp=false, the next NEXT enters that version's
			// static-address pages.
			Host("bDhcp=false");
			Start();
			Click(SETUP);
			Click(NEXT);
			CloseBox();
			Click(NEXT);
			assertEquals(Version[0], Integer.parseInt(Version[1]), Page());
			Click(NEXT);
			Click(NEXT);
			assertEquals(Version[0], Integer.parseInt(Version[2]), Page());
			Click(NEXT);
			assertEquals(Version[0], "images/info_dhcp.jpg", Box());
			CloseBox();
			// Switching the host to DHCP before the last NEXT lets the worker's check pass and
			// reach page 24.
			Host("bDhcp=true");
			Worker(NEXT);
			assertEquals(Version[0], 24, Page());
			Dispose();
		}
	}

	@Test
	public void Windows98SavesOnPage12AndResumesOnPage14() throws Exception {
		System.setProperty("os.name", "Windows 98");
		// With a static host, Setup, No, NEXT, NEXT reaches page 12, which saves the Windows 98
		// entry with the host's address.
		Host("bDhcp=false", "szIpAddress=10.0.0.5");
		Start();
		Click(SETUP);
		Click(POE_NO);
		Click(NEXT);
		Click(NEXT);
		assertEquals(12, Page());
		assertTrue(AdapterInfo.IsW98RunOnce());
		Dispose();

		// The second Start reads and removes the entry, then resumes on page 14 with the saved
		// flags and address.
		Start();
		assertEquals(14, Page());
		assertFalse(AdapterInfo.IsW98RunOnce());
		assertFalse(Wizard.IsUsePPPoEFlag);
		assertTrue(Wizard.IsSelectDslModemFlag);
		assertFalse(Wizard.IsRasConnected);
		assertFalse(Wizard.IsConfigureOtherPCFlag);
		assertEquals("10.0.0.5", labelWindow.NicInfo.szIpAddress);
		// BACK from page 14 gives 13, and two more BACKs reach page 8.
		Click(BACK);
		assertEquals(13, Page());
		Click(BACK);
		Click(BACK);
		assertEquals(8, Page());
	}

	@Test
	public void WirelessSettingsPickTheRouterForm() throws Exception {
		ToWirelessPage(false, "bDhcp=true", "szHostName=pc1", "szDomainName=lan");
		// Typing through the real pointer and keyboard checks that a field shown after start-up
		// takes keys, which is what AppFrame's FieldShown listener enables.
		Type(Wizard.TextEssid, "Home");
		Wizard.ChoiceChannel.select("11");
		Click(NEXT);
		assertEquals("home", WizardData.EssID);
		assertEquals("11", WizardData.ChannelID);
		assertEquals(25, Page());
		assertEquals("pc1", Wizard.TextHostName.getText());

		// modem DSL?, dial-up?, PPPoE?, DHCP? -> form
		Object[][] Cases = { { true, false, false, false, 26 }, { true, true, false, true, 27 },
				{ true, false, true, true, 27 }, { false, false, true, true, 28 }, { false, true, false, false, 29 } };
		// For example, DSL with no dial-up, no PPPoE and no DHCP gives page 26, the static form;
		// Cable with dial-up and no DHCP gives page 29.
		for (Object[] Case : Cases) {
			Set("Current_Page", 24);
			Wizard.IsSelectDslModemFlag = (Boolean) Case[0];
			Wizard.IsRasConnected = (Boolean) Case[1];
			Wizard.IsUsePPPoEFlag = (Boolean) Case[2];
			labelWindow.NicInfo.bDhcp = (Boolean) Case[3];
			Click(NEXT);
			assertEquals(Case[4], Page());
		}
		// BACK from page 24 gives 11 when the modem flag is false, as the last case left it, and
		// gives 8 when the flag is true.
		Set("Current_Page", 24);
		Click(BACK);
		assertEquals(11, Page());
		Set("Current_Page", 24);
		Wizard.IsSelectDslModemFlag = true;
		Click(BACK);
		assertEquals(8, Page());
	}

	@Test
	public void DhcpFormConfiguresRouter() throws Exception {
		ToWirelessPage(false, "bDhcp=true");
		Click(NEXT);
		assertEquals(25, Page());
		Wizard.TextHostName.setText("myhost");
		Wizard.TextDomainName.setText("example.lan");
		// Clearing RouterOut makes RouterGot see only lines from this configuration.
		RouterOut.setLength(0);
		// The console prints each line it received, including the wireless lines and "save" that
		// TelnetThread appends after the WAN lines.
		Worker(NEXT);
		assertTrue(Wizard.CfgDslDhcp.TelnetFlag);
		RouterGot("wan dhcp", "system name myhost", "system domain example.lan", "wlan essid Wireless",
				"wlan channel 6", "save");
		assertEquals(30, Page());
		assertNull(Box());
	}

	@Test
	public void StaticFormConfiguresRouter() throws Exception {
		Host("bDhcp=false", "szIpAddress=10.0.0.9");
		Start();
		Click(SETUP);
		Click(POE_NO);
		Click(NEXT);
		Host("bDhcp=true");                  // the PC now gets its address from the router
		// The router-check worker reaches page 24. NEXT then opens page 26, the static form,
		// pre-filled with the host's address.
		Worker(NEXT);
		Click(NEXT);
		assertEquals(26, Page());
		assertEquals("10.0.0.9", Wizard.TextIpAddress.getText());
		Wizard.TextHostName.setText("h");
		Wizard.TextDomainName.setText("d");
		Wizard.TextIpMask.setText("255.255.255.0");
		Wizard.TextDefGateway.setText("10.0.0.1");
		Wizard.TextPriDNS.setText("10.0.0.2");
		Wizard.TextSndDNS.setText("10.0.0.3");
		RouterOut.setLength(0);
		Worker(NEXT);
		// The WAN lines arrive in CfgCableStaticIPThread's order, then the wireless lines and
		// "save".
		RouterGot("wan static", "system name h", "system domain d", "wan ip 10.0.0.9", "wan mask 255.255.255.0",
				"wan gateway 10.0.0.1", "wan dns1 10.0.0.2", "wan dns2 10.0.0.3", "wlan essid Wireless", "save");
		assertEquals(30, Page());
	}

	@Test
	public void PPPoEFormSendsOnlyAConfirmedPassword() throws Exception {
		ToWirelessPage(true, "bDhcp=true");
		Click(NEXT);
		assertEquals(27, Page());
		Wizard.TextUserName.setText("alice");
		Wizard.TextPassWord.setText("secret");
		// The confirmation differs only in letter case, yet it is refused: the box shows, the page
		// stays 27, no PPPoE thread is made and nothing reaches the console.
		Wizard.TextConfirmPW.setText("secreT");
		RouterOut.setLength(0);
		Click(NEXT);
		assertEquals("images/info_mispwd.jpg", Box());
		assertEquals(27, Page());
		assertNull(Wizard.CfgDslPPPoE);
		assertEquals(-1, RouterOut.indexOf("pppoe"));
		CloseBox();
		Wizard.TextConfirmPW.setText("secret");
		Worker(NEXT);
		RouterGot("wan pppoe", "pppoe user alice", "pppoe password secret", "wlan channel 6", "save");
		assertEquals(30, Page());
	}

	@Test
	public void OtherPcFromPage32() throws Exception {
		System.setProperty("os.name", "Windows 98");
		// A saved entry with SetOtherPC "1" makes Start resume on the other-PC path; three BACKs
		// then lead to page 32.
		AdapterInfo.W98RegdapterData("0", "0", "1", "1", "", "", "", "", "", "", "", "C:");
		Start();
		assertTrue(Wizard.IsConfigureOtherPCFlag);
		Click(BACK);
		Click(BACK);
		Click(BACK);
		assertEquals(32, Page());
		Host("bDhcp=true");
		// On page 32 with a DHCP host, NEXT runs a worker and lands on page 5. With a static host,
		// NEXT goes to page 12 and saves bIsSetOtherPC again.
		Worker(NEXT);
		assertEquals(5, Page());

		Set("Current_Page", 32);
		Host("bDhcp=false");
		Click(NEXT);
		assertEquals(12, Page());
		assertEquals("1", Saved("bIsSetOtherPC"));

		Set("Current_Page", 32);
		// BACK from page 32 returns to page 1 and clears the other-PC flag.
		Click(BACK);
		assertEquals(1, Page());
		assertFalse(Wizard.IsConfigureOtherPCFlag);
	}

	@Test
	public void MessageBoxHoldsWizardUntilClicked() throws Exception {
		Start();
		Click(SETUP);
		Set("Current_Page", 2);
		System.setProperty("ping.host", "unreachable.invalid");
		Worker(NEXT);
		MsgWindow Box = Shown(MsgWindow.class);
		Point At = Wizard.getLocation();
		// MsgFrame centres the box over the 750 by 450 wizard. The offsets (150,165) follow from a
		// 450 by 120 box: (750-450)/2 = 150 and (450-120)/2 = 165.
		assertEquals(new Point(At.x + 150, At.y + 165), Box.getLocation());
		// BACK is ignored while the box is open. The click that closes the box clears the flag,
		// and BACK then works.
		Click(BACK);
		assertEquals(2, Page());
		CloseBox();
		assertFalse(Box.isShowing());
		assertFalse(labelWindow.DialogActiveFlag);
		Click(BACK);
		assertEquals(1, Page());
	}

	@Test
	public void RouterThatRefusesOrIsAbsentKeepsThePage() throws Exception {
		// A wrong password fails the login, so TelnetFlag stays false. Page 8 is kept and its box
		// holds the wizard until it is closed.
		ToWirelessPage(false, "bDhcp=true");
		Set("Current_Page", 8);
		System.setProperty("router.password", "wrong");
		Worker(NEXT);
		assertFalse(Wizard.telnet.TelnetFlag);
		assertEquals(8, Page());
		assertEquals("images/info_rut_pc.jpg", Box());
		assertTrue(labelWindow.DialogActiveFlag);
		CloseBox();

		System.clearProperty("router.password");
		String Port = System.getProperty("router.port");
		// Nothing listens on a fresh FreePort port, so the connect throws and run catches it. The
		// finally restores the console's port for later tests.
		System.setProperty("router.port", String.valueOf(FreePort()));
		try {
			Set("Current_Page", 24);
			Click(NEXT);
			Worker(NEXT);
		} finally {
			System.setProperty("router.port", Port);
		}
		assertFalse(Wizard.CfgDslDhcp.TelnetFlag);
		assertEquals(25, Page());
		assertEquals("images/info_rut_pc.jpg", Box());
	}

	@Test
	public void FailedPingAfterConfigurationStillFinishes() throws Exception {
		// Configuration succeeds, but the ping afterwards fails. The wizard still reaches page 30
		// and shows a different box.
		ToWirelessPage(false, "bDhcp=true");
		Click(NEXT);
		System.setProperty("ping.host", "unreachable.invalid");
		Worker(NEXT);
		assertTrue(Wizard.CfgDslDhcp.TelnetFlag);
		assertFalse(Wizard.ping1.PingFlag);
		assertEquals(30, Page());
		assertEquals("images/info_rut.jpg", Box());
	}

	// ---- helpers ----

	/** Starts the wizard and goes through Setup and the router check to page 24. */
	void ToWirelessPage(boolean PPPoE, String... Adapter) throws Exception {
		// CloseBox does nothing when no box is open, so the same steps serve both answers.
		Host(Adapter);
		Start();
		Click(SETUP);
		Click(PPPoE ? POE_YES : POE_NO);
		Click(NEXT);
		CloseBox();
		Worker(NEXT);
		assertEquals(24, Page());
	}

	static void Dispose() {
		for (Frame f : Frame.getFrames())
			f.dispose();
	}

	void Start() throws Exception {
		// Earlier tests disposed their frames, so the scan finds only the new wizard. Until then
		// waits for it to show.
		wizard.main(new String[0]);
		for (Frame f : Frame.getFrames())
			if (f instanceof AppFrame && f.isDisplayable())
				Wizard = ((AppFrame) f).window;
		Until(() -> Wizard.isShowing());
	}

	static void Host(String... Lines) throws IOException {
		// Overwrites the whole file on each call, one key=value line per argument.
		try (FileWriter Out = new FileWriter("adapter.properties")) {
			for (String Line : Lines)
				Out.write(Line + "\n");
		}
	}

	/**
	 * Reads the saved entry without deleting it, unlike ReadW98RegdapterData.
	 */
	static String Saved(String Key) throws IOException {
		return AdapterInfo.Read("w98runonce.properties").getProperty(Key);
	}

	int Page() {
		return (Integer) Get("Current_Page");
	}

	/**
	 * Reflection reaches labelWindow's private fields. A wrong field name fails the test as an
	 * AssertionError.
	 */
	Object Get(String Name) {
		try {
			Field f = labelWindow.class.getDeclaredField(Name);
			f.setAccessible(true);
			return f.get(Wizard);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	void Set(String Name, Object Value) throws Exception {
		Field f = labelWindow.class.getDeclaredField(Name);
		f.setAccessible(true);
		f.set(Wizard, Value);
	}

	/** Clicks into the field with the real pointer and types there, as a person does. */
	static void Type(TextField Field, String Text) throws Exception {
		Robot Hand = new Robot();
		// Letter key codes equal the upper-case characters, so the text is upper-cased to press
		// them. Without Shift the field may hold lower case, hence the case-insensitive check.
		Hand.setAutoDelay(20);
		Point At = Field.getLocationOnScreen();
		// Clicking near the right edge lands the caret at the end of the text.
		Hand.mouseMove(At.x + Field.getWidth() - 5, At.y + Field.getHeight() / 2);
		Hand.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		Hand.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		// Focus can arrive only once the window accepts the keyboard, which AppFrame renews when a
		// field shows.
		Until(() -> Field.isFocusOwner());
		Field.setText("");
		for (char c : Text.toUpperCase().toCharArray()) {
			Hand.keyPress(c);
			Hand.keyRelease(c);
		}
		Until(() -> Field.getText().equalsIgnoreCase(Text));
	}

	/** Moves onto the point, then presses and releases there, as a person clicks. */
	void Click(Point p) throws Exception {
		// Mouse handles each event on the event thread before returning, so the state is settled
		// when Click returns.
		Mouse(Wizard, MouseEvent.MOUSE_MOVED, p.x, p.y);
		Mouse(Wizard, MouseEvent.MOUSE_PRESSED, p.x, p.y);
		Mouse(Wizard, MouseEvent.MOUSE_RELEASED, p.x, p.y);
	}

	/** Clicks a button that starts a worker and waits for the worker and its animation to end. */
	void Worker(Point p) throws Exception {
		// A new MainThread proves the click started a worker. The join waits up to 60 s, and the
		// final check fails the test if the worker is still running.
		Thread Before = Wizard.MainThread;
		Click(p);
		assertNotSame(Before, Wizard.MainThread);
		Wizard.MainThread.join(60000);
		assertFalse(Wizard.MainThread.isAlive());
	}

	static void Mouse(Component c, int Id, int x, int y) throws Exception {
		// Modifiers mark button 1 as down for every event except moves, with a click count of 1.
		EventQueue.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, Id, System.currentTimeMillis(),
				Id == MouseEvent.MOUSE_MOVED ? 0 : MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1)));
	}

	/** The image of the message box now shown, or null. */
	static String Box() {
		// ImagePath is static, so it names the image of the latest MsgDialog. Box returns null
		// when no box is showing.
		for (Window w : Window.getWindows())
			if (w instanceof MsgWindow && w.isShowing())
				return MsgDialog.ImagePath;
		return null;
	}

	static void CloseBox() throws Exception {
		for (Window w : Window.getWindows())
			if (w instanceof MsgWindow && w.isShowing()) {
				// The release gives the wizard back and disposes the box's frame.
				Mouse(w, MouseEvent.MOUSE_PRESSED, 10, 10);
				Mouse(w, MouseEvent.MOUSE_RELEASED, 10, 10);
			}
	}

	static <T extends Window> T Shown(Class<T> Type) {
		for (Window w : Window.getWindows())
			if (Type.isInstance(w) && w.isShowing())
				return Type.cast(w);
		throw new AssertionError("no " + Type.getName() + " shown");
	}

	static void RouterGot(String... Lines) throws Exception {
		// Each line is matched with its newline, so "wlan channel 6" cannot match the start of a
		// longer line. The order of the lines is not checked.
		for (String Line : Lines)
			Until(() -> RouterOut.indexOf(Line + "\n") >= 0);
	}

	static int FreePort() throws IOException {
		// Port 0 lets the system pick a free port, and the socket is closed before the port is
		// returned.
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	static void Until(BooleanSupplier Condition) throws InterruptedException {
		// Up to 100 polls 100 ms apart, 10 s in all. The closing assert turns a timeout into a
		// test failure.
		for (int t = 0; t < 100 && !Condition.getAsBoolean(); t++)
			Thread.sleep(100);
		assertTrue(Condition.getAsBoolean());
	}
}
