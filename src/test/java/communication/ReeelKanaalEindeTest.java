/*
 * Tests ReeelKanaalEinde through anonymous subclasses. Their stuurSpecifiek records each sent
 * message in the shared list verstuurd, or throws IOException on demand, and their connect always
 * reports success. The first test expects messages sent before setConnected to be held and later
 * released in order, and a failed send to keep its message for the next connection. The second
 * test uses latches to make a failing send overlap an explicit setDisconnected, and expects
 * onDisconnect never to run on two threads at once.
 */
package communication;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ReeelKanaalEindeTest {

	private final List<String> verstuurd = new ArrayList<>();
	/**
	 * Read by kanaal's stuurSpecifiek; while true, every send attempt throws IOException instead
	 * of being recorded.
	 */
	private boolean stuurFaalt;

	private final ReeelKanaalEinde kanaal = new ReeelKanaalEinde() {
		@Override
		protected void stuurSpecifiek(byte[] bericht) throws IOException {
			if (stuurFaalt) {
				throw new IOException();
			}
			verstuurd.add(new String(bericht));
		}

		@Override
		protected boolean connect() {
			return true;
		}

		@Override
		protected void onDisconnect() {
		}
	};

	@Test
	public void berichtenZonderVerbindingGaanNaVerbindenInVolgordeUit() {
		kanaal.stuurBericht("a".getBytes());
		kanaal.stuurBericht("b".getBytes());
		assertEquals(0, verstuurd.size());
		kanaal.setConnected();
		kanaal.stuurBericht("c".getBytes());
		// setConnected flushes the held a and b first, so c, sent while connected, lands after
		// them.
		assertEquals(List.of("a", "b", "c"), verstuurd);

		// Een mislukte verzending verbreekt de verbinding en houdt het bericht bij.
		stuurFaalt = true;
		kanaal.stuurBericht("d".getBytes());
		stuurFaalt = false;
		kanaal.stuurBericht("e".getBytes());
		// After d fails, e is held as well, so only the three earlier messages are recorded; this
		// onDisconnect never reconnects, so the channel waits for the explicit setConnected below.
		assertEquals(3, verstuurd.size());
		kanaal.setConnected();
		assertEquals(List.of("a", "b", "c", "d", "e"), verstuurd);
	}

	@Test
	public void tweeThreadsDieDeVerbindingVerliezenHerverbindenNaElkaar() throws Exception {
		CountDownLatch inVerzending = new CountDownLatch(1);
		CountDownLatch faal = new CountDownLatch(1);
		CountDownLatch herverbonden = new CountDownLatch(1);
		// herverbindend counts threads currently inside onDisconnect, and meesteTegelijk keeps the
		// highest count it ever reached.
		AtomicInteger herverbindend = new AtomicInteger();
		AtomicInteger meesteTegelijk = new AtomicInteger();
		ReeelKanaalEinde gedeeld = new ReeelKanaalEinde() {
			@Override
			protected void stuurSpecifiek(byte[] bericht) throws IOException {
				// Only the first send, while faal is still closed, signals inVerzending, blocks
				// until the main thread opens faal and then fails; later sends are recorded.
				if (faal.getCount() > 0) {
					inVerzending.countDown();
					wacht(faal);
					throw new IOException();
				}
				verstuurd.add(new String(bericht));
			}

			@Override
			protected boolean connect() {
				return true;
			}

			@Override
			protected void onDisconnect() {
				meesteTegelijk.accumulateAndGet(herverbindend.incrementAndGet(), Math::max);
				wacht(herverbonden);
				herverbindend.decrementAndGet();
				// The channel reconnects itself only after herverbonden opens, keeping the first
				// thread inside onDisconnect long enough for an overlap to show.
				setConnected();
			}
		};
		gedeeld.setConnected();

		// De toetsen-thread verstuurt terwijl de RabbitMQ-thread de verbinding verliest.
		Thread toetsen = new Thread(() -> gedeeld.stuurBericht("x".getBytes()));
		toetsen.start();
		inVerzending.await();
		Thread rabbitMQ = new Thread(gedeeld::setDisconnected);
		rabbitMQ.start();
		// Let the send fail only once the rabbitMQ thread is inside onDisconnect.
		while (herverbindend.get() == 0) {
			Thread.sleep(10);
		}
		faal.countDown();
		// Wait until the sender is blocked on a monitor or a second onDisconnect has started, so
		// the overlap has had its chance before reconnecting is released.
		while (toetsen.getState() != Thread.State.BLOCKED && meesteTegelijk.get() < 2) {
			Thread.sleep(10);
		}
		herverbonden.countDown();
		toetsen.join();
		rabbitMQ.join();
		// Exactly one thread was inside onDisconnect at any moment.
		assertEquals(1, meesteTegelijk.get());
	}

	/**
	 * Turns an interrupt into an unchecked exception, because onDisconnect and stuurSpecifiek
	 * cannot throw InterruptedException.
	 */
	private static void wacht(CountDownLatch latch) {
		try {
			latch.await();
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}
}
