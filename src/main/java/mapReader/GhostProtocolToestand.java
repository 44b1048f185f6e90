/*
 * States of GhostProtocol; the code sets INIT, then JOIN, then NAAM, then LUS.
 */
package mapReader;

public enum GhostProtocolToestand {
	INIT,
	JOIN,
	NAAM,
	LUS;

}
