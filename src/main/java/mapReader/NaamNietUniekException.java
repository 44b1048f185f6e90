/*
 * Unchecked error thrown when creating a player whose name is already registered; the constructors
 * pass their message and cause on to RuntimeException.
 */
package mapReader;

public class NaamNietUniekException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public NaamNietUniekException() {
		super();
	}

	public NaamNietUniekException(String message) {
		super(message);
	}

	public NaamNietUniekException(Throwable cause) {
		super(cause);
	}

	public NaamNietUniekException(String message, Throwable cause) {
		super(message, cause);
	}

	public NaamNietUniekException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		super(message, cause);
	}

}
