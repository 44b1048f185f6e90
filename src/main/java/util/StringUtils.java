/*
 * Text codec for message parameters. It splits on a delimiter and converts coordinates ("x,y"),
 * three-valued booleans ("0", "1", "2") and direction codes ("1" to "4") to and from strings. Each
 * parse method has a matching ToString method, so values sent by one side are read back by the
 * other.
 */
package util;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {
	
	/**
	 * Empty pieces are dropped: "a,,b," gives ["a","b"], and an empty string gives an empty array.
	 */
	public String[] split(String string, char delimiter) {
		StringBuilder huidig = new StringBuilder();
		List<String> strings = new ArrayList<>();
		
		for (int i=0; i < string.length(); i++) {
			char c = string.charAt(i);
			if (c == delimiter) {
				if (huidig.length() != 0) {
					strings.add(huidig.toString());
					huidig = new StringBuilder();
				}
			} else {
				huidig.append(c);
			}
		}
		if (huidig.length() != 0) {
			strings.add(huidig.toString());
		}
		
		return strings.toArray(new String[strings.size()]);
	}
	public Coordinaat parseCoordinaat(String string) {
		// Because empty pieces are dropped, ",3,4" still parses as (3,4). Anything other than two
		// pieces throws IllegalArgumentException, and non-numeric pieces throw
		// NumberFormatException.
		String[] stukken = split(string, ',');
		if (stukken.length != 2) 
			throw new IllegalArgumentException();

		int x = Integer.parseInt(stukken[0]);
		int y = Integer.parseInt(stukken[1]);
		
		return new Coordinaat(x,y);
	}
	
	/**
	 * "0" gives false, "1" gives true and "2" gives null for unknown; any other number or text
	 * throws NumberFormatException.
	 */
	public Boolean parseBoolean(String string) {
		if (string == null) throw new NullPointerException();
		
		int i = Integer.parseInt(string);
		if (i == 0) return false;
		if (i == 1) return true;
		if (i == 2) return null;
		
		throw new NumberFormatException();
	}
	
	/**
	 * Null encodes as "2", matching parseBoolean.
	 */
	public String booleanToString(Boolean bool) {
		if (bool == null) 
			return "2";
		else if (bool)
			return "1";
		else if (!bool)
			return "0";
		else
			throw new RuntimeException();
	}
	/**
	 * Index 0 is unused, so codes 1 to 4 index directly: 1 ZUID, 2 WEST, 3 NOORD, 4 OOST. This
	 * order differs from the WindRichting ordinals.
	 */
	private static final WindRichting[] richtingArrayVolgensProtocol = new WindRichting[] { null, WindRichting.ZUID,
		WindRichting.WEST, WindRichting.NOORD, WindRichting.OOST };

	/**
	 * An out-of-range code returns null instead of throwing.
	 */
	public WindRichting intToWindrichting(int richting) {
		if (richting < 1 || richting > 4)
			return null;
		else
			return richtingArrayVolgensProtocol[richting];
	}

	/**
	 * Reverse lookup over codes 1 to 4; for example, WEST gives "2", and null gives null.
	 */
	public String windrichtingToString(WindRichting windrichting) {
		for (int i = 1; i <= 4; i++) {
			if (richtingArrayVolgensProtocol[i] == windrichting) {
				return "" + i;
			}
		}
		return null;
	}
	public String coordinaatToString(Coordinaat coordinaat) {
		return String.valueOf(coordinaat.getX()) + "," + coordinaat.getY();
	}
}
