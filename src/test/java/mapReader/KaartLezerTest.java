/*
 * Writes a temporary map file and checks that KaartLezer builds the map only from the first
 * ghost's lines, skipping the lines of every other name.
 */
package mapReader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import information.Kaart;
import information.Vakje;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import util.Coordinaat;
import util.WindRichting;

public class KaartLezerTest {

	@Test
	public void leestKaartVanEersteGeestEnSlaatEigenRegelsOver() throws Exception {
		File bestand = File.createTempFile("kaart", ".txt");
		bestand.deleteOnExit();
		// The speler line comes first, and g2's later DISCOVER of the same square must not
		// overwrite g1's.
		Files.write(bestand.toPath(), ("speler NAME 1.0\n"
				+ "g1 NAME 1.0\n"
				+ "g1 DISCOVER 0,0 1 0 2 1\n"
				+ "g2 NAME 1.0\n"
				+ "g2 DISCOVER 0,0 0 0 0 0\n"
				+ "g1 PACMAN 1,0\n").getBytes());

		Kaart kaart = new KaartLezer().lees(bestand.getPath());

		// For DISCOVER 0,0 1 0 2 1 the asserts tie 1 to wall, 0 to open and 2 to unknown, in the
		// order north, east, south, west.
		Vakje vakje = kaart.getRauwVakjeOp(new Coordinaat(0, 0));
		assertTrue(vakje.getVakGrens(WindRichting.NOORD).isMuur());
		assertTrue(vakje.getVakGrens(WindRichting.WEST).isMuur());
		assertFalse(vakje.getVakGrens(WindRichting.OOST).isMuur());
		assertFalse(vakje.getVakGrens(WindRichting.ZUID).isGekend());
		assertEquals(new Coordinaat(1, 0), kaart.getLaatsteLocatiePacMan());
	}
}
