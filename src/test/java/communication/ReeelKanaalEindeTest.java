package communication;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ReeelKanaalEindeTest {

	private final List<String> verstuurd = new ArrayList<>();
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
		assertEquals(List.of("a", "b", "c"), verstuurd);

		// Een mislukte verzending verbreekt de verbinding en houdt het bericht bij.
		stuurFaalt = true;
		kanaal.stuurBericht("d".getBytes());
		stuurFaalt = false;
		kanaal.stuurBericht("e".getBytes());
		assertEquals(3, verstuurd.size());
		kanaal.setConnected();
		assertEquals(List.of("a", "b", "c", "d", "e"), verstuurd);
	}
}
