/*
 * Checks that Kaart fills out a whole rectangle when a square outside its known area is requested,
 * that two neighbouring squares share one border, and that toString ends with the south borders of
 * the lowest row.
 */
package information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import util.Coordinaat;
import util.WindRichting;

public class KaartTest {

	@Test
	public void vakjeBuitenGrenzenVultRechthoekEnBurenDelenGrens() {
		Kaart kaart = new Kaart();
		kaart.getVakjeOp(new Coordinaat(2, -1));
		assertEquals(2, kaart.getMaximaleXCoordinaat());
		assertEquals(-1, kaart.getMinimaalYCoordinaat());
		// The asserts imply x runs from 0 to 2 and y from -1 to 0, so 3 × 2 = 6 squares.
		assertEquals(6, kaart.getAlleGekendeVakjes().size());
		assertNotNull(kaart.getRauwVakjeOp(new Coordinaat(1, 0)));

		kaart.getVakjeOp(new Coordinaat(1, 0)).getVakGrens(WindRichting.ZUID).setMuur(true);
		// The south wall of (1,0) is the north wall of (1,-1), while the same border at x = 0 was
		// never set and stays unknown.
		assertTrue(kaart.getRauwVakjeOp(new Coordinaat(1, -1)).getVakGrens(WindRichting.NOORD).isMuur());
		assertFalse(kaart.getRauwVakjeOp(new Coordinaat(0, -1)).getVakGrens(WindRichting.NOORD).isGekend());
	}

	@Test
	public void toStringToontZuidgrenzenVanLaagsteRij() {
		Kaart kaart = new Kaart();
		kaart.getVakjeOp(new Coordinaat(1, -1));
		kaart.getVakjeOp(new Coordinaat(0, 0)).getVakGrens(WindRichting.ZUID).setMuur(false);
		kaart.getVakjeOp(new Coordinaat(0, -1)).getVakGrens(WindRichting.ZUID).setMuur(true);
		kaart.getVakjeOp(new Coordinaat(1, -1)).getVakGrens(WindRichting.ZUID).setMuur(true);
		// With walls under both squares of row -1, the last line is expected to be "+---+---+".
		assertTrue(kaart.toString(), kaart.toString().endsWith("\n+---+---+"));
	}
}
