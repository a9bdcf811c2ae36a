/**
 * One network adapter as the host reports it: names and addresses, and the flags of the
 * adapter and the dial-up connection.
 */
public class LPNICINFO {

	public String szNicName;
	public String szHostName;
	public String szDomainName;
	public String szIpAddress;
	public String szIpMask;
	public String szDefGateway;
	public String szPriDNS;
	public String szSndDNS;

	public boolean bDhcp;
	public boolean bIsRasConnected;
	public boolean bIsUsePPPoE;
	public boolean bIsSelectDsl;
	public boolean bIsSetOtherPC;

}
