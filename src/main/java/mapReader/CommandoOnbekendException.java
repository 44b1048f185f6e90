/*
 * Unchecked error raised when a received command name matches no registered handler; each
 * constructor forwards its arguments to CommunicatieException, so catching that type also catches
 * this one.
 */
package mapReader;

public class CommandoOnbekendException extends CommunicatieException {

	private static final long serialVersionUID = 1L;

	public CommandoOnbekendException() {
		super();
	}

	public CommandoOnbekendException(String message) {
		super(message);
	}

	public CommandoOnbekendException(Throwable cause) {
		super(cause);
	}

	public CommandoOnbekendException(String message, Throwable cause) {
		super(message, cause);
	}

	public CommandoOnbekendException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}


}
