/**
 * Defines the page identifiers for the setup wizard as int constants numbered consecutively from 1
 * to 32, and holds the network settings the wizard collects as public static strings shared across
 * the program. The class has no methods, so other code reads and writes these fields directly.
 * Each page constant has its own value, so a page number maps to exactly one page.
 */
public class WizardData {

	// Page ID
	//-----------------------------------------------------------------
	public static final int Page_Welcome            = 1;
	public static final int Page_CheckNetCon        = 2;
	public static final int Page_SelectModem        = 3;
	public static final int Page_IsUsePPPoE         = 4;
	public static final int Page_Completed2         = 5;

	/**
	 * The DSL, cable and per-OS DHCP pages each come in numbered steps with consecutive values, so
	 * step N+1 is always step N plus one within a group.
	 */
	public static final int Page_DSLSetupStep_1     = 6;
	public static final int Page_DSLSetupStep_2     = 7;
	public static final int Page_DSLSetupStep_3     = 8;
	
	public static final int Page_CableSetupStep_1   = 9;
	public static final int Page_CableSetupStep_2   = 10;
	public static final int Page_CableSetupStep_3   = 11;

	public static final int Page_W98_DHCP_1         = 12;
	public static final int Page_W98_DHCP_2         = 13;
	public static final int Page_W98_DHCP_3         = 14;

	public static final int Page_WNT_DHCP_1         = 15;
	public static final int Page_WNT_DHCP_2         = 16;
	public static final int Page_WNT_DHCP_3         = 17;

	public static final int Page_W2K_DHCP_1         = 18;
	public static final int Page_W2K_DHCP_2         = 19;
	public static final int Page_W2K_DHCP_3         = 20;

	public static final int Page_WXP_DHCP_1         = 21;
	public static final int Page_WXP_DHCP_2         = 22;
	public static final int Page_WXP_DHCP_3         = 23;

	/**
	 * The remaining pages follow the step groups in order, running up to 32.
	 */
	public static final int Page_Wireless_Setup     = 24;

	public static final int Page_DSL_DHCP_Setup     = 25;
	public static final int Page_DSL_StaticIP_Setup = 26;
	public static final int Page_DSL_PPPoE_Setup    = 27;

	public static final int Page_Cable_DHCP_Setup     = 28;
	public static final int Page_Cable_StaticIP_Setup = 29;
	
	public static final int Page_Completed          = 30;

	public static final int Page_ContactZyXEL       = 31;
	public static final int Page_SetupOtherPC       = 32;

	
	/**
	 * These static strings start as null and nothing in this class assigns them, so any reader
	 * must allow for null until other code sets a value.
	 */
	public static String SystemName;
	public static String DomainName;
	public static String PriDNS;
	public static String SndDNS;

	public static String EssID;
	public static String ChannelID;

	public static String UserName;
	public static String Password;
	
	/**
	 * The address settings sit apart from the DNS, wireless and login values above.
	 */
	public static String IpAssignment;
	public static String IPAddress;
	public static String IpMask;
	public static String DefGateway;
	
}
