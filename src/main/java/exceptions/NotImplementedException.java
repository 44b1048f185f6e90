package exceptions;

/**
 * RuntimeError die opgeworpen wordt wanneer
 * een methode voor een gegeven parametre niet
 * geimplementeerd is.
 * 
 */
public class NotImplementedException extends RuntimeException{
	/**
	 * Unchecked and created without a message; only the type tells what went wrong.
	 */
	private static final long serialVersionUID = -8634011020700927294L;
}
