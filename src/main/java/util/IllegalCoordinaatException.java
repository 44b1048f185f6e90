/*
 * Unchecked exception that Coordinaat throws when asked to add or subtract null.
 */
package util;

public class IllegalCoordinaatException extends RuntimeException {

	private static final long serialVersionUID = -1945426826209622450L;

}
