/*
 * Stand-in for Oracle Database (see README): the driver's type code for a REF CURSOR output, as
 * ClsGestionTicketDao uses it. The default Maven profile compiles it; the oracle profile takes the
 * real driver.
 */
package oracle.jdbc;

public class OracleTypes {
	public static final int CURSOR = -10;
}
