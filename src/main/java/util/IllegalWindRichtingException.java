/*
 * Unchecked exception with no message or fields of its own besides the serialization id.
 */
package util;

public class IllegalWindRichtingException extends RuntimeException {

	private static final long serialVersionUID = -757076382157264511L;

}
