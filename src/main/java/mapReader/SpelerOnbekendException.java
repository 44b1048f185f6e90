/*
 * Unchecked error thrown when a sender name does not match any registered player.
 */
package mapReader;

public class SpelerOnbekendException extends RuntimeException {

}
