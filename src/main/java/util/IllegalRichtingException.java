/*
 * Unchecked exception that Coordinaat.roteer throws when given a null Richting.
 */
package util;

public class IllegalRichtingException extends RuntimeException {

	private static final long serialVersionUID = -8268520970195716542L;

}
