/*
 * Compass directions with unit vectors (north +y, east +x), declared clockwise as NOORD, OOST,
 * ZUID, WEST. The opposite, turn and relative-direction calculations all use ordinal arithmetic
 * modulo 4, so the constant order must stay as it is.
 */
package util;

public enum WindRichting {

	NOORD(new Coordinaat(0, 1)),
	OOST(new Coordinaat(1, 0)),
	ZUID(new Coordinaat(0, -1)),
	WEST(new Coordinaat(-1, 0));

	private WindRichting(Coordinaat vector) {
		this.vector = vector;
	}

	private Coordinaat vector;
	
	public Coordinaat getVector() {
		return vector;
	}

	public WindRichting getTegengesteld() {
		// Two steps around the circle; for example, OOST (1) becomes 3, WEST.
		int ordinal = (this.ordinal() + 2) % values().length;
		return values()[ordinal];
	}
	
	/**
	 * Ordinal shift: LINKS -1, VOOR +1-1 = 0, RECHTS +1, ACHTER +1+1 = +2. For example, NOORD with
	 * LINKS gives (0 - 1 + 4) % 4 = 3, WEST; adding the length first keeps the value non-negative.
	 */
	public WindRichting getOrientatieInRichting(Richting richting) {
		if (richting == null)
			throw new IllegalArgumentException();
		int ordinal = this.ordinal();
		if (richting.isVooruitOfAchteruit())
			ordinal += 1;
		ordinal += richting.getIntAlsRechtsOfAchteruitPositief(1);
		ordinal = (ordinal + values().length) % values().length;
		return values()[ordinal];
	}

	/**
	 * Inverse of getOrientatieInRichting, based on this ordinal minus the other. For example,
	 * NOORD to OOST gives 0 - 1 = -1, which is RECHTS; a difference of ±2 is ACHTER.
	 */
	public Richting richtingVanOrientatie(WindRichting andereOrientatie) {
		if (andereOrientatie == null) throw new NullPointerException();
		
		int thisOrdinal = this.ordinal();
		int andereOrdinal = andereOrientatie.ordinal();
		
		if (thisOrdinal == andereOrdinal) {
			return Richting.VOOR;
		}
		
		int verschil = thisOrdinal - andereOrdinal;
		
		if (verschil == -1 || verschil == 3) {
			return Richting.RECHTS;
		} else if (verschil == 2 || verschil == -2) {
			return Richting.ACHTER;
		} else if (verschil == 1 || verschil == -3) {
			return Richting.LINKS;
		} else {
			throw new RuntimeException();
		}
	}
	

}
