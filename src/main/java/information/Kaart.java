package information;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.Coordinaat;
import util.WindRichting;

/**
 * Keeps every known Vakje by Coordinaat. The known area is always a full rectangle from the
 * minimum to the maximum X and Y: growing a bound fills the new rows or columns, so every
 * coordinate inside the bounds has a Vakje.
 */
public class Kaart {
	
	/**
	 * Maakt een nieuwe Kaart aan die nog niks gekend bevat over de
	 * het doolhof.
	 */
	public Kaart() {
		kaart = new HashMap<>();
		Coordinaat beginCoordinaat = new Coordinaat(0, 0);
		// The bounds start at 0, so the first Vakje must sit on (0,0) for the rectangle to hold.
		maakNieuwVakjeEnVoegToe(beginCoordinaat);
	}
	
	/**
	 * Returnt het Vakje bestaande uit vier VakGrenzen op de gegeven coordinaat.
	 * Als de coordinaat nog niet gekend waren, dan wordt de coordinaat ontdekt.
	 * @param coordinaat De Coordinaat van het Vakje.
	 * @return Het bijbehorende Vakje op de Coordinaat.
	 */
	public Vakje getVakjeOp(Coordinaat coordinaat) {
		// A coordinate outside the bounds grows the rectangle. Asking for (3,0) on a map holding
		// only (0,0) also creates (1,0) and (2,0).
		Vakje vakje = getRauwVakjeOp(coordinaat);
		if (vakje == null) return maakNieuwVakjeEnVoegToe(coordinaat);
		return vakje;
	}
	
	/**
	 * Returnt het bijbehorende Vakje op de coordinaat als er een Vakje bestond
	 * op deze coordinaat, of null als er nog geen gegevens waren over dit vakje.
	 * @param coordinaat De Coordinaat van het Vakje.
	 * @return Het bijbehorende Vakje op de Coordinaat of null.
	 */
	public Vakje getRauwVakjeOp(Coordinaat coordinaat) {
		return kaart.get(coordinaat);
	}
	
	/**
	 * Maakt een nieuw Vakje aan op de gegeven Coordinaat, voegt het toe
	 * aan de HashMap en returnt dit nieuwe Vakje.
	 * @param coordinaat De Coordinaat van het nieuwe Vakje.
	 * @return Het toegevoegde Vakje.
	 */
	private Vakje maakNieuwVakjeEnVoegToe(Coordinaat coordinaat) {
		Vakje vakje = maakNieuwVakje(coordinaat);
		vakjeToevoegen(vakje);
		return vakje;
	}
	
	/**
	 * Maakt een nieuw Vakje aan op de gegeven Coordinaat en returnt dit
	 * nieuwe Vakje. Dit Vakje wordt niet toegevoegd aan de HashMap.
	 * @param coordinaat De Coordinaat van het nieuwe Vakje.
	 * @return Het nieuwe Vakje.
	 */
	protected Vakje maakNieuwVakje(Coordinaat coordinaat) {
		// This is also called from the constructor, so an override runs before a subclass's own
		// fields are set.
		return new Vakje(coordinaat, this);
	}
	
	private void vakjeToevoegen(Vakje vakje) {
		// The put must come before updateMinMax. The fill started there also reaches this
		// coordinate, and would otherwise create a second Vakje whose borders the neighbours would
		// share instead of this one's.
		kaart.put(vakje.getCoordinaat(), vakje);
		updateMinMax(vakje.getCoordinaat());
	}
	
	/**
	 * Legt de minimale en maximale Coordinaat opnieuw vast.
	 * @param coordinaat De nieuw toegevoegde Coordinaat.
	 */
	private void updateMinMax(Coordinaat coordinaat) {
		// X is handled before Y. For (1,1) added to a map of only (0,0), the new column is filled
		// first, and the row fill then spans the widened X range.
		if (coordinaat.getX() < minX) {
			setMinimaalXCoordinaat(coordinaat.getX());
		}
		if (coordinaat.getX() > maxX) {
			setMaximaalXCoordinaat(coordinaat.getX());
		}
		if (coordinaat.getY() < minY) {
			setMinimaalYCoordinaat(coordinaat.getY());
		}
		if (coordinaat.getY() > maxY) {
			setMaximaalYCoordinaat(coordinaat.getY());
		}
	}
	
	private int minX = 0;
	private int minY = 0;
	private int maxX = 0;
	private int maxY = 0;
	
	/**
	 * Returnt de maximale Y-coordinaat die gekend is.
	 * @return Maximale Y-coordinaat die gekend is.
	 */
	public int getMaximaleYCoordinaat() {
		return maxY;
	}
	
	/**
	 * Returnt de maximale X-coordinaat die gekend is.
	 * @return Maximale X-coordinaat die gekend is.
	 */
	public int getMaximaleXCoordinaat() {
		return maxX;
	}
	
	/**
	 * Returnt de minimale Y-coordinaat die gekend is.
	 * @return Minimale Y-coordinaat die gekend is.
	 */
	public int getMinimaalYCoordinaat() {
		return minY;
	}
	
	/**
	 * Returnt de minimale X-coordinaat die gekend is.
	 * @return Minimale X-coordinaat die gekend is.
	 */
	public int getMinimaalXCoordinaat() {
		return minX;
	}
	
	/**
	 * Returnt de hoogste Vakje waarrond alle grenzen gekend zijn.
	 * @return De Coordinaat van dit Vakje.
	 */
	public Coordinaat getBovensteVerkend() {
		// Rows are scanned from the top, each from left to right, so on the top row the smallest X
		// wins.
		for (int y = getMaximaleYCoordinaat(); y >= getMinimaalYCoordinaat(); y--) {
			for (int x = getMinimaalXCoordinaat(); x <= getMaximaleXCoordinaat(); x++) {
				
				Vakje maxVakje = getRauwVakjeOp(new Coordinaat(x, y));
				if (maxVakje != null && maxVakje.isVolledigGekend()) {
					return maxVakje.getCoordinaat();
				}
			}
		}
		// Reached whenever no Vakje has all four borders known, such as a fresh map holding only
		// (0,0).
		throw new IllegalStateException("Maximale Y-coordinaat is niet consistent");
	}
	
	private void setMinimaalXCoordinaat(int minX) {
		int oud = getMinimaalXCoordinaat();
		// The bound is stored before filling. The getVakjeOp calls inside the fill then see their
		// coordinates as in range and do not grow the map again.
		this.minX = minX;
		maakKolom(minX, oud);
	}
	
	private void setMaximaalXCoordinaat(int maxX) {
		int oud = getMaximaleXCoordinaat();
		this.maxX = maxX;
		maakKolom(oud, maxX);
	}
	
	private void setMinimaalYCoordinaat(int minY) {
		int oud = getMinimaalYCoordinaat();
		this.minY = minY;
		maakRij(minY, oud);
	}
	
	private void setMaximaalYCoordinaat(int maxY) {
		int oud =  getMaximaleYCoordinaat();
		this.maxY = maxY;
		maakRij(oud, maxY);
	}
	
	private void maakKolom(int xMin, int xMax) {
		for (int x = xMin; x <= xMax; x++) {
			for (int y = getMinimaalYCoordinaat(); y <= getMaximaleYCoordinaat(); y++) {
				getVakjeOp(new Coordinaat(x, y));
			}
		}
	}
	
	private void maakRij(int yMin, int yMax) {
		for (int y = yMin; y <= yMax; y++) {
			for (int x = getMinimaalXCoordinaat(); x <= getMaximaleXCoordinaat(); x++) {
				getVakjeOp(new Coordinaat(x, y));
			}
		}
	}
	
	/**
	 * Beeldt het doolhof grafisch af.
	 * @return String voorstelling van het doolhof.
	 */
	@Override
	public String toString() {
		StringBuilder bouwer = new StringBuilder();
		// Each row gives two lines. The top line has "+" and three border characters per cell. The
		// middle line has the west border, a space, the mark and a space. A map two cells wide
		// gives lines of 9 characters.
		for (int y = getMaximaleYCoordinaat(); y >= getMinimaalYCoordinaat(); y--) {
			StringBuilder boven = new StringBuilder();
			StringBuilder midden = new StringBuilder();
			for (int x = getMinimaalXCoordinaat(); x <= getMaximaleXCoordinaat(); x++) {
				// Coordinates inside the bounds always exist, so these lookups never add Vakjes.
				Vakje vakje = getVakjeOp(new Coordinaat(x, y));
				
				boven.append('+');
				VakGrens muurBoven = vakje.getVakGrens(WindRichting.NOORD);
				if (!muurBoven.isGekend()) {
					boven.append("???");
				} else {
					if (muurBoven.isMuur()) {
						boven.append("---");
					} else {
						boven.append("   ");
					}
				}
				
				VakGrens muurLinks = vakje.getVakGrens(WindRichting.WEST);
				if (!muurLinks.isGekend()) {
					midden.append("?");
				} else {
					if (muurLinks.isMuur()) {
						midden.append("|");
					} else {
						midden.append(" ");
					}
				}
				midden.append(' ');
				// Marks the starting coordinate (0,0) with X.
				if (x == 0 && y == 0) {
					midden.append("X");
				} else {
					midden.append(' ');
				}
				midden.append(' ');
				
			}
			// Only the last cell's east border is drawn. The inner east borders appear as the west
			// border of the next cell.
			VakGrens muurRechts = 
					getVakjeOp(new Coordinaat(getMaximaleXCoordinaat(), y)).getVakGrens(WindRichting.OOST);
			boven.append('+');
			if (!muurRechts.isGekend()) {
				midden.append("?");
			} else {
				if (muurRechts.isMuur()) {
					midden.append("|");
				} else {
					midden.append(" ");
				}
			}
			bouwer.append(boven);
			bouwer.append("\n");
			bouwer.append(midden);
			bouwer.append("\n");
		}
		for (int x = getMinimaalXCoordinaat(); x <= getMaximaleXCoordinaat(); x++) {
			bouwer.append('+');
			VakGrens muur = getVakjeOp(new Coordinaat(x, getMinimaalYCoordinaat())).getVakGrens(WindRichting.ZUID);
			if (!muur.isGekend()) {
				bouwer.append("???");
			} else {
				if (muur.isMuur()) {
					bouwer.append("---");
				} else {
					bouwer.append("   ");
				}
			}
		}
		bouwer.append('+');
		return bouwer.toString();
	}
	
	private Map<Coordinaat, Vakje> kaart;
	
	/**
	 * Returnt een lijst bestaande uit alle gekende Vakjes.
	 * @return Lijst van Vakjes.
	 */
	public List<Vakje> getAlleGekendeVakjes() {
		// Lists Vakjes column by column, with X outer and Y inner, both ascending.
		List<Vakje> lijst = new ArrayList<>();
		for (int x = getMinimaalXCoordinaat(); x <= getMaximaleXCoordinaat(); x++) {
			for (int y = getMinimaalYCoordinaat(); y <= getMaximaleYCoordinaat(); y++) {
				Vakje rauwVakje = getRauwVakjeOp(new Coordinaat(x, y));
				if (rauwVakje != null) lijst.add(rauwVakje);
			}
		}
		return lijst;
	}
	
	/**
	 * Null until a caller sets it. Main treats null as a map without PacMan.
	 */
	private Coordinaat laatsteLocatiePacMan = null;
	
	/**
	 * Returnt de laatste gekende Coordinaat van PacMan in dit doolhof.
	 * @return De laatste gekende Coordinaat van PacMan.
	 */
	public Coordinaat getLaatsteLocatiePacMan() {
		return laatsteLocatiePacMan;
	}
	
	/**
	 * Zet de laatste gekende locatie van PacMan in het doolhof.
	 * @param laatsteLocatiePacMan De laatste gekende locatie van PacMan.
	 */
	public void setLaatsteLocatiePacMan(Coordinaat laatsteLocatiePacMan) {
		this.laatsteLocatiePacMan = laatsteLocatiePacMan;
	}
	
}
