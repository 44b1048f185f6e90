package communication;

/**
 * Abstracte basisklasse voor alle protocollen.
 * 
 */
public abstract class Protocol {

	/**
	 * Geeft het kanaaleinde terug waarover berichten gegeven
	 * dienen te worden.
	 * @return
	 */
	protected KanaalUiteinde getKanaal() {
		return kanaal;
	}

	/**
	 * Zet het kanaaleinde waar over de berichten verstuurd dienen te worden naar dit protocol
	 * @param kanaal het te gebruiken kanaaleinde
	 */
	public void setKanaal(KanaalUiteinde kanaal) {
		this.kanaal = kanaal;
	}

	private KanaalUiteinde kanaal;
	
	/**
	 * verwerkt een binnenkomend bericht
	 * @param bytes het inkomende bericht
	 */
	public abstract void verwerkInkomend(byte[] bytes);
	
	/**
	 * Verwerkt een binnenkomend bericht door allo elementen van het bericht
	 * te kopieeren en vervolgens aan {@link #verwerkInkomend(byte[])} door te geven.
	 * @param bytes Het binnengekomen bericht
	 * @param aantal Aantal relevante elementen in bytes
	 */
	public void verwerkInkomend(byte[] bytes, int aantal) {
		// aantal must be between 0 and bytes.length. For example, a 1024-byte read buffer with
		// aantal 5 passes only the first 5 bytes on.
		byte[] b = new byte[aantal];
		for (int i = 0; i < aantal; i++) {
			b[i] = bytes[i];
		}
		verwerkInkomend(b);
	}
}
