/*
 * Stand-in for Oracle Database (see README): the driver's connection type as ClsGestionTicketDao
 * uses it. The default Maven profile compiles it; the oracle profile takes the real driver.
 */
package oracle.jdbc;

import java.sql.Connection;

public interface OracleConnection extends Connection {
}
