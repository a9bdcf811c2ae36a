/**
 * Sets the router's WAN to PPPoE, with the user name and password from WizardData.
 */
public class CfgDslPPPoEThread extends TelnetThread {

	String[] WanCommands()
	{
		return new String[] { "wan pppoe",
				"pppoe user " + WizardData.UserName,
				"pppoe password " + WizardData.Password };
	}
}
