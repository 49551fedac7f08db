/*
 * Stand-in for Oracle Database (see README): the driver's callable statement type as
 * ClsGestionTicketDao uses it.
 */
package oracle.jdbc;

import java.sql.CallableStatement;

public interface OracleCallableStatement extends CallableStatement {
}
