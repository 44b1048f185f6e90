package communication;

/**
 * Abstracte basisklasse voor een uiteinde van een kanaal.
 * Berichten worden over het kanaal verstuurd, binnenkomende
 * berichten worden aan het protocol doorgegeven.
 * 
 */
public abstract class KanaalUiteinde {

	/**
	 * Geeft het protocol terug waaraan binnenkomende berichten
	 * doorgegeven worden.
	 * @return
	 */
	protected Protocol getProtocol() {
		return protocol;
	}

	/**
	 * Zet het protocol waaraan binnenkomende berichten doorgegeven worden.
	 * @param protocol het te gebruiken protocol
	 */
	public void setProtocol(Protocol protocol) {
		this.protocol = protocol;
	}

	private Protocol protocol;

	/**
	 * Stuurt een bericht uit over dit kanaaleinde.
	 * @param bericht Het te versturen bericht
	 */
	public abstract void stuurBericht(byte[] bericht);
}
