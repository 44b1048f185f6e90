package communication;

/**
 * RuntimeError die opgeworpt wordt wanneer er geprobeerd wordt
 * een initiele verbinding te maken en dit mislukt.
 * 
 */
public class KanInitieleVerbindingNietMaken extends RuntimeException {
	/**
	 * Unchecked, so constructors that call initVerbinding need not declare it.
	 */
	private static final long serialVersionUID = -6293989396656858381L;
}
