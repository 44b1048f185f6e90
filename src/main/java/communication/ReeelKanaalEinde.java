package communication;

import java.io.IOException;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Representeert een reeel kanaaleinde. Het is een kanaal verbonden met de buitenwereld.
 * 
 */
public abstract class ReeelKanaalEinde extends KanaalUiteinde {
	
	/**
	 * Initialiseer de verbinding, gooi een exceptie als dit mislukt.
	 * Helpmethode voor sublcasses.
	 */
	protected void initVerbinding() {
		// A false result is turned into KanInitieleVerbindingNietMaken, so a subclass constructor
		// cannot finish without a first connection.
		if (! connect()) {
			throw new KanInitieleVerbindingNietMaken();
		}
	}
	
	/**
	 * Muteert dit reele kanaaleinde dat de verbinding gemaakt is.
	 * De stuurbuffer zal geleegd worden.
	 */
	protected void setConnected() {
		// The flag must be set before draining, because stuurBericht only sends when connected;
		// otherwise every drained message would go straight back into the buffer.
		connected = true;
		System.out.println("Connected");
		stuurAlleStuurBuffer();
	}
	
	/**
	 * Muteert dit reele kanaaleinde dat de verbinding verbroken is.
	 * {@link #onDisconnect()} zal aangeroepen worden.
	 */
	protected synchronized void setDisconnected() {
		// Cleared before onDisconnect, so messages sent while reconnecting are buffered instead of
		// sent. Synchronized, so a second thread that loses the connection waits for this reconnect
		// instead of reconnecting at the same time.
		connected = false;
		System.out.println("Disconnected");
		onDisconnect();
	}

	/**
	 * Stuurt een bericht uit over dit reeele kanaaleinde.
	 * Indien er niet geconnecteerd is wordt het bericht opgeslagen
	 * in de stuurbuffer. Bij het verbreken van de verbinding wordt
	 * het bericht in de stuurbuffer opgeslagen en bij het herverbinden verstuurd.
	 */
	@Override
	public void stuurBericht(byte[] bericht) {
		if (connected) {
			try {
				stuurSpecifiek(bericht);
			} catch (IOException e) {
				// Buffered before setDisconnected, so the reconnect in onDisconnect sends it.
				aanStuurBufferToevoegen(bericht);
				setDisconnected();
			}
		}
		else {
			aanStuurBufferToevoegen(bericht);
		}
	}
	
	/**
	 * Specifieke implementatie van het verzenden van een bericht.
	 * @param bericht Het te verzenden bericht
	 * @throws IOException Wanneer er fouten optreden bij het sturen.
	 * Er zal dan gemuteerd worden dat de verbinding verbroken is.
	 */
	protected abstract void stuurSpecifiek(byte[] bericht) throws IOException;
	
	/**
	 * Probeert te verbinden met het 'external system' en geeft fals terug als dit mislukt.
	 * Wanneer deze methode aangeroepen wordt is de verbinding impliciet wel verbroken.
	 * @return
	 */
	protected abstract boolean connect();

	/**
	 * Wordt opgeroepen wanneer de verbinding verbroken wordt.
	 */
	protected abstract void onDisconnect();
	
	/**
	 * Verstuurt alle berichten die in de stuurbuffer staan.
	 */
	protected void stuurAlleStuurBuffer() {
		// Each message goes back through stuurBericht, so one that fails to send is queued again.
		while (! isStuurBufferLeeg()) {
			byte[] bytes = popStuur();
			stuurBericht(bytes);
		}
	}
	
	protected void aanStuurBufferToevoegen(byte[] bytes) {
		stuurBuffer.add(bytes);
	}
	
	protected void aanZendBufferToevoegen(byte[] bytes) {
		zendBuffer.add(bytes);
	}
	
	protected byte[] popStuur() {
		// Returns null when the buffer is empty; stuurAlleStuurBuffer checks for that first.
		return stuurBuffer.poll();
	}
	
	protected byte[] popZend() {
		return zendBuffer.poll();
	}
	
	protected boolean isZendBufferLeeg() {
		return zendBuffer.isEmpty();
	}
	
	protected boolean isStuurBufferLeeg() {
		return stuurBuffer.isEmpty();
	}
	
	// Read and written by the sending thread and the RabbitMQ thread.
	private volatile boolean connected = false;
	private Queue<byte[]> stuurBuffer = new ConcurrentLinkedQueue<>();
	private Queue<byte[]> zendBuffer = new LinkedList<>();
}
