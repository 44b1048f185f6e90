/*
 * Relative turn directions, each encoded by two flags: whether it takes the positive sign (LINKS,
 * VOOR) and whether it lies on the forward/backward axis. The sign helpers, invert, getHoek and
 * roteer all derive their results from these two flags rather than from per-constant cases.
 * WindRichting uses the same flags to turn compass directions.
 */
package util;

public enum Richting {

	/**
	 * Declaration order is exposed through getId as the ordinal, so reordering the constants
	 * changes the ids.
	 */
	LINKS(true, false), VOOR(true, true), RECHTS(false, false), ACHTER(false,
			true);

	/**
	 * Keeps the value for LINKS and VOOR and negates it for RECHTS and ACHTER; for example, RECHTS
	 * with 5 gives -5.
	 */
	public int getIntAlsLinksOfVooruitPositief(int teVeranderen) {
		if (isLinksOfVooruit())
			return teVeranderen;
		else
			return -teVeranderen;
	}

	/**
	 * Mirror of the method above; for example, RECHTS with 1 gives +1 and LINKS gives -1.
	 */
	public int getIntAlsRechtsOfAchteruitPositief(int teVeranderen) {
		if (isLinksOfVooruit())
			return -teVeranderen;
		else
			return teVeranderen;
	}

	private Richting(boolean isLinksOfVooruit, boolean isVooruitOfAchteruit) {
		this.isLinksOfVooruit = isLinksOfVooruit;
		this.isVooruitOfAchteruit = isVooruitOfAchteruit;
	}

	private boolean isLinksOfVooruit() {
		return isLinksOfVooruit;
	}

	private boolean isLinksOfVooruit;

	private boolean isVooruitOfAchteruit;

	/**
	 * Mirrors left and right: LINKS and RECHTS swap, while VOOR and ACHTER map to themselves.
	 */
	public Richting invert() {
		if (isVooruitOfAchteruit()) {
			if (isLinksOfVooruit())
				return VOOR;
			else
				return ACHTER;
		} else {
			if (isLinksOfVooruit())
				return RECHTS;
			else
				return LINKS;
		}
	}

	public boolean isVooruitOfAchteruit() {
		return isVooruitOfAchteruit;
	}

	/**
	 * VOOR gives 90 and ACHTER -90; for LINKS and RECHTS, hoek stays 0 whatever the sign.
	 */
	public int getHoek() {
		int hoek = 0;
		if (isVooruitOfAchteruit) {
			hoek += 90;
		}

		hoek = getIntAlsLinksOfVooruitPositief(hoek);
		return hoek;
	}

	public int getId() {
		return ordinal();
	}

	/**
	 * LINKS and RECHTS first map (x,y) to (-y,x), then the sign is applied. So LINKS turns (0,1)
	 * into (-1,0), RECHTS turns it into (1,0), VOOR keeps it and ACHTER gives (0,-1).
	 */
	public Coordinaat roteer(Coordinaat in) {
		int x = in.getX();
		int y = in.getY();

		if (!isVooruitOfAchteruit()) {
			int temp = y;
			y = x;
			x = -temp;
		}

		x = getIntAlsLinksOfVooruitPositief(x);
		y = getIntAlsLinksOfVooruitPositief(y);

		return new Coordinaat(x, y);
	}
}
