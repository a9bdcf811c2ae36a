/**
 * Sets the router's WAN to a static IP, with the seven values from WizardData.
 */
public class CfgCableStaticIPThread extends TelnetThread {

	String[] WanCommands()
	{
		return new String[] { "wan static",
				"system name " + WizardData.SystemName,
				"system domain " + WizardData.DomainName,
				"wan ip " + WizardData.IPAddress,
				"wan mask " + WizardData.IpMask,
				"wan gateway " + WizardData.DefGateway,
				"wan dns1 " + WizardData.PriDNS,
				"wan dns2 " + WizardData.SndDNS };
	}
}
