package information;

import util.Coordinaat;
import util.WindRichting;

/**
 * One square of the maze with a border per WindRichting. The array has four slots indexed by
 * ordinal, so WindRichting must have exactly four constants.
 */
public class Vakje {
	
	private Kaart kaart;
	private final Coordinaat coordinaat;
	private VakGrens[] grenzen;
	
	/**
	 * Construeert een nieuw Vakje Objeckt op de gegeven Coordinaat.
	 * @param coordinaat De Coordinaat van het Vakje.
	 * @param kaart De Kaart waartoe het Vakje behoort.
	 */
	public Vakje(Coordinaat coordinaat, Kaart kaart) {
		this.kaart = kaart;
		this.coordinaat = coordinaat;
		grenzen = new VakGrens[4];
		for (WindRichting windrichting : WindRichting.values()) {
			maakGrens(windrichting);
		}
	}
	
	/**
	 * Maakt de grens in de gegeven windrichting verbonden aan dit Vakje.
	 * Als er al een Vakje bestaat in deze windrichting, wordt de grens
	 * die gedeeld wordt door dit Vakje gelijk gemaakt aan de grens die
	 * aan dat Vakje hangt. Als er geen Vakje bestaat in deze windrichting,
	 * dan zal de VakGrens in deze windrichting een onbekende VakGrens zijn.
	 * @param windrichting De windrichting van de grens.
	 */
	private void maakGrens(WindRichting windrichting) {
		
		// An existing neighbour's VakGrens object is shared rather than copied, so setMuur from
		// either side updates both Vakjes. The Vakje is built before it is put in the Kaart, so
		// this lookup never finds itself.
		Vakje vakjeInWindrichting = kaart.getRauwVakjeOp(coordinaat.plus(windrichting.getVector()));
		if (vakjeInWindrichting == null) grenzen[windrichting.ordinal()] = new VakGrens();
		else grenzen[windrichting.ordinal()] = vakjeInWindrichting.getVakGrens(windrichting.getTegengesteld());
		
	}
	
	/**
	 * Returnt de Coordinaat van dit Vakje.
	 * @return De Coordinaat van dit Vakje.
	 */
	public Coordinaat getCoordinaat() {
		return coordinaat;
	}
	
	/**
	 * Returnt het Vakje in de windrichting naast dit vakje.
	 * Als er nog geen Vakje op deze Coordinaat bestond, dan wordt het nieuw
	 * aangemaakt door Kaart. Deze wordt net als andere Vakjes toegevoegd
	 * aan de Map van de Kaart.
	 * @param w De windrichting van de buur.
	 * @return Het naburige Vakje.
	 */
	public Vakje getBuur(WindRichting w) {
		// May create Vakjes and grow the Kaart's rectangle. Use getRouweBuur to look without
		// creating.
		return kaart.getVakjeOp(getCoordinaat().plus(w.getVector()));
	}
	
	/**
	 * Returnt het Vakje in de windrichting naast dit Vakje, maar alleen
	 * als dit Vakje al bestond op de andere Coordinaat. Als het er nog niet
	 * bestond, wordt er geen nieuw Vakje gemaakt.
	 * @param w De windrichting van de buur.
	 * @return Het naburige Vakje of null.
	 */
	public Vakje getRouweBuur(WindRichting w) {
		return kaart.getRauwVakjeOp(getCoordinaat().plus(w.getVector()));
	}
	
	/**
	 * Returnt de VakGrens aan zijde w van dit Vakje.
	 * @param w De zijde van de grens.
	 * @return De VakGrens aan die zijde.
	 */
	public VakGrens getVakGrens(WindRichting w) {
		return grenzen[w.ordinal()];
	}
	
	/**
	 * Geeft aan of dit Vakje volledig gekend is.
	 * Dit is het geval als alle VakGrenzen gekend zijn.
	 * @return Of dit Vakje volledig gekend is of niet.
	 */
	public boolean isVolledigGekend() {
		// False as soon as one border is unknown.
		for (VakGrens grens : grenzen) {
			if (!grens.isGekend()) return false;
		}
		return true;
	}
	
}
