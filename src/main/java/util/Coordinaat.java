/*
 * Integer grid point used both for map squares and for direction vectors. x and y are set only by
 * the constructor, so arithmetic returns new instances. equals and hashCode compare by value,
 * which lets coordinates act as keys. Helpers derive the compass direction or the Manhattan
 * distance to another point, and rotation is delegated to Richting.roteer.
 */
package util;

public class Coordinaat {
	private int x;
	private int y;

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public Coordinaat(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public Coordinaat maal(int factor) {
		return new Coordinaat(this.getX() * factor, this.getY() * factor);
	}
	
	public Coordinaat plus(Coordinaat coordinaat) {
		if (coordinaat == null)
			throw new IllegalCoordinaatException();
		
		return new Coordinaat(this.getX() + coordinaat.getX(),
				this.getY() + coordinaat.getY());
	}
	
	@Override
	public boolean equals(Object object) {
		if (object == null) return false;
		if (!(object instanceof Coordinaat)) return false;
		
		Coordinaat coordinaat = (Coordinaat)object;
		
		if (coordinaat.getX() == this.getX() && coordinaat.getY() == this.getY())
			return true;
		else
			return false;
	}
	
	@Override
	public String toString() {
		return "(" + getX() + ", " + getY() + ")";
	}
	
	public Coordinaat roteer(Richting richting) {
		if (richting == null) throw new IllegalRichtingException();
		
		return richting.roteer(this);
	}

	public Coordinaat min(Coordinaat coordinaat) {
		if (coordinaat == null) throw new IllegalCoordinaatException();
		// Subtraction by adding the negation; for example, (5,2).min((1,3)) gives (4,-1).
		return this.plus(new Coordinaat(-coordinaat.getX(), -coordinaat.getY()));
	}

	public byte[] toBytes() {
		// Each axis is narrowed to one byte, so values outside -128..127 wrap around.
		return new byte[] { (byte)getX(), (byte)getY() };
	}

	@Override
	public int hashCode() {
		// Equal coordinates give equal hashes, as equals requires; for example, (1,2) hashes to
		// 99.
		return x*97 + y;
	}

	/**
	 * North is +y and east is +x, matching the WindRichting vectors. The same point or a diagonal
	 * gives null; for example, (0,0) to (0,3) is NOORD.
	 */
	public WindRichting windrichtingNaar(Coordinaat volgend) {
		if (this.equals(volgend))
			return null;
		if (this.getX() == volgend.getX())
			 return this.getY() < volgend.getY() ? WindRichting.NOORD : WindRichting.ZUID;
		else if (this.getY() == volgend.getY())
			return this.getX() < volgend.getX() ? WindRichting.OOST : WindRichting.WEST;
		else
			return null;
	}

	public int afstandTot(Coordinaat coordinaat) {
		// Manhattan distance; for example, (1,1) to (4,-1) is 3 + 2 = 5.
		return Math.abs(getX() - coordinaat.getX()) + Math.abs(getY() - coordinaat.getY());
	}
}
