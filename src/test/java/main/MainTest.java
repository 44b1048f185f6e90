/*
 * Runs Main the way a user would and checks what it prints to standard error and what it publishes
 * over RabbitMQ. foutUitvoer swaps System.err for an in-memory stream around an action and returns
 * what was written to it. The tests cover the usage message when too few arguments are given,
 * three failure messages from init, and the POSITION messages published at start and after a key
 * press, read from a temporary queue bound to a fanout exchange with a unique name.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.QueueingConsumer;

import gui.GUI;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JFrame;

import org.junit.Test;

/**
 * Start van het programma zoals een gebruiker het doet. Heeft een RabbitMQ-server op localhost
 * en een display nodig.
 */
public class MainTest {

	/**
	 * Relative path, resolved against the working directory; the publish test expects pacman to
	 * start at 2,0 on this map.
	 */
	private static final String KAART = "maps/voorbeeld.txt";

	private String foutUitvoer(Runnable actie) {
		PrintStream oud = System.err;
		ByteArrayOutputStream uit = new ByteArrayOutputStream();
		System.setErr(new PrintStream(uit, true));
		try {
			actie.run();
		} finally {
			// Restored in finally so later tests print to the real stream even when the action
			// throws.
			System.setErr(oud);
		}
		return uit.toString();
	}

	@Test
	public void mainZonderDrieArgumentenToontGebruikEnStartNiets() {
		// Comparing the frame count before and after shows that no window was opened.
		int vensters = Frame.getFrames().length;
		// Only two arguments, one short of the three main expects.
		String fout = foutUitvoer(() -> Main.main(new String[] { KAART, "localhost" }));
		assertTrue(fout, fout.startsWith("Usage: java -jar pacman.jar <fileName Map>"));
		assertEquals(vensters, Frame.getFrames().length);
	}

	@Test
	public void initMeldtFoutenEnStopt() throws Exception {
		assertEquals("Could not read map", foutUitvoer(
				() -> new Main().init("bestaat/niet.txt", "localhost", "pacman")).trim());

		File zonderPacman = File.createTempFile("kaart", ".txt");
		zonderPacman.deleteOnExit();
		// A map with a ghost's NAME and DISCOVER lines but no PACMAN line.
		Files.write(zonderPacman.toPath(), "g1 NAME 1.0\ng1 DISCOVER 0,0 1 1 1 1\n".getBytes());
		assertEquals("Map has no pacman", foutUitvoer(
				() -> new Main().init(zonderPacman.getPath(), "localhost", "pacman")).trim());

		// The .invalid top-level domain never resolves, so the connection always fails.
		assertEquals("Could not connect to the RabbitMQ-server", foutUitvoer(
				() -> new Main().init(KAART, "onbekend.invalid", "pacman")).trim());
	}

	@Test
	public void initPubliceertBeginpositieEnElkeZet() throws Exception {
		// The nanoTime suffix keeps separate runs from sharing an exchange.
		String exchange = "pacman-test-" + System.nanoTime();
		ConnectionFactory factory = new ConnectionFactory();
		factory.setHost("localhost");
		Connection verbinding = factory.newConnection();
		Channel kanaal = verbinding.createChannel();
		kanaal.exchangeDeclare(exchange, "fanout");
		// A server-named, exclusive queue is bound before init runs, so the first publication is
		// not missed; a fanout exchange ignores the empty routing key.
		String rij = kanaal.queueDeclare().getQueue();
		kanaal.queueBind(rij, exchange, "");
		QueueingConsumer luisteraar = new QueueingConsumer(kanaal);
		kanaal.basicConsume(rij, true, luisteraar);
		try {
			// Snapshot of existing frames so the window opened by init can be told apart.
			Set<Frame> voor = new HashSet<>(Arrays.asList(Frame.getFrames()));
			new Main().init(KAART, "localhost", exchange);
			// nextDelivery returns null after 5 seconds without a message, and getBody then
			// throws, so a missing message fails the test.
			assertEquals("pacman POSITION 2,0\n", new String(luisteraar.nextDelivery(5000).getBody()));

			GUI gui = null;
			for (Frame frame : Frame.getFrames()) {
				if (!voor.contains(frame)) {
					// Assumes Main's window is a JFrame whose first content component is the GUI.
					gui = (GUI) ((JFrame) frame).getContentPane().getComponent(0);
				}
			}
			KeyEvent omhoog = new KeyEvent(gui, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_UP,
					KeyEvent.CHAR_UNDEFINED);
			for (KeyListener l : gui.getKeyListeners()) {
				l.keyPressed(omhoog);
			}
			// Pressing up raises y by one, from 2,0 to 2,1.
			assertEquals("pacman POSITION 2,1\n", new String(luisteraar.nextDelivery(5000).getBody()));
		} finally {
			// Deleted in finally so a failing assertion does not leave the exchange behind.
			kanaal.exchangeDelete(exchange);
			verbinding.close();
		}
	}
}
