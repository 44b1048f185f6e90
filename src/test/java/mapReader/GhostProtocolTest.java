/*
 * Feeds text lines to GhostProtocol through verwerkInkomend and records its replies with a
 * KanaalUiteinde stub whose stuurBericht appends them to verstuurd. koppel links channel and
 * protocol in both directions before each test, with the local ghost named g1.
 */
package mapReader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import communication.KanaalUiteinde;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class GhostProtocolTest {

	private final List<String> verstuurd = new ArrayList<>();
	private GhostProtocol protocol;

	@Before
	public void koppel() {
		protocol = new GhostProtocol(new GhostInformatie("g1"));
		KanaalUiteinde kanaal = new KanaalUiteinde() {
			@Override
			public void stuurBericht(byte[] bericht) {
				verstuurd.add(new String(bericht));
			}
		};
		kanaal.setProtocol(protocol);
		protocol.setKanaal(kanaal);
	}

	private void ontvang(String bericht) {
		protocol.verwerkInkomend(bericht.getBytes());
	}

	@Test
	public void beginStuurtJoinEnNaVierJoinsDeNaam() {
		protocol.begin();
		// After begin, three incoming JOINs are not yet enough to send the name.
		for (int i = 0; i < 3; i++) {
			ontvang("JOIN\n");
		}
		assertEquals(List.of("JOIN\n"), verstuurd);
		ontvang("JOIN\n");
		assertEquals(List.of("JOIN\n", "g1 NAME 1.0\n"), verstuurd);
		// The fourth JOIN sends the name and moves the protocol to LUS.
		assertEquals(GhostProtocolToestand.LUS, protocol.getToestand());
	}

	@Test
	public void nameMaaktSpelerEnPingKrijgtPong() {
		ontvang("g2 NAME 1.0\n");
		assertTrue(protocol.getSpelerManager().heeftSpelerMetNaam("g2"));

		ontvang("g2 PING * hallo\n");
		ontvang("g2 PING g1 hoi\n");
		ontvang("g2 PING g3 niet\n");
		ontvang("g2 PONG g1 hallo\n");
		// A PING to * or to g1 is answered with the same payload; a PING to g3 and a PONG get no
		// reply.
		assertEquals(List.of("g1 PONG g2 hallo\n", "g1 PONG g2 hoi\n"), verstuurd);
	}

	/**
	 * A line without a trailing newline is rejected with CommunicatieException.
	 */
	@Test(expected = CommunicatieException.class)
	public void regelZonderNewlineWordtGeweigerd() {
		ontvang("g2 NAME 1.0");
	}
}
