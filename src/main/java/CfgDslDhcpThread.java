/**
 * Sets the router's WAN to DHCP, with the host and domain name from WizardData.
 */
public class CfgDslDhcpThread extends TelnetThread {

	String[] WanCommands()
	{
		return new String[] { "wan dhcp",
				"system name " + WizardData.SystemName,
				"system domain " + WizardData.DomainName };
	}
}
