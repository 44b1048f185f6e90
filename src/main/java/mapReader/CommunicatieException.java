/*
 * Unchecked base error for badly formed protocol lines, such as a line without its trailing
 * newline; the constructors forward their arguments to RuntimeException, so callers need no throws
 * clause.
 */
package mapReader;

public class CommunicatieException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public CommunicatieException() {
		super();
	}

	public CommunicatieException(String message) {
		super(message);
	}

	public CommunicatieException(Throwable cause) {
		super(cause);
	}

	public CommunicatieException(String message, Throwable cause) {
		super(message, cause);
	}

	public CommunicatieException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
