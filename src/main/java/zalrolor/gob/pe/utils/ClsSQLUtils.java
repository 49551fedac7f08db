/*
 * Static JDBC helpers that build placeholder lists for prepared SQL and close statements and
 * connections quietly, accepting null and logging any close failure as a warning instead of
 * throwing.
 */
package zalrolor.gob.pe.utils;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Collections;

import org.apache.log4j.Logger;

public class ClsSQLUtils {
	private static Logger logger = Logger.getLogger(ClsSQLUtils.class);

	/**
	 * n JDBC placeholders joined by commas: "?,?,?" for 3.
	 */
	public static String sqlParams(int n) {
		// An n of 0 gives an empty string, and a negative n makes nCopies throw
		// IllegalArgumentException.
		return String.join(",", Collections.nCopies(n, "?"));
	}

	public static void closeStatement(Statement stmt) {
		cerrar(stmt, "la sentencia");
	}

	public static void closeConnection(Connection conn) {
		cerrar(conn, "la conexion");
	}

	private static void cerrar(AutoCloseable objRecurso, String vcRecurso) {
		try {
			if (objRecurso != null) {
				objRecurso.close();
			}
		} catch (Exception e) {
			logger.warn("No se pudo cerrar " + vcRecurso, e);
		}
	}
}
