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
		return String.join(",", Collections.nCopies(n, "?"));
	}

	public static void closeStatement(Statement stmt) {
		try {
			if (stmt != null) {
				stmt.close();
			}
		} catch (Exception e) {
			logger.warn("No se pudo cerrar la sentencia", e);
		}
	}

	public static void closeConnection(Connection conn) {
		try {
			if (conn != null) {
				conn.close();
			}
		} catch (Exception e) {
			logger.warn("No se pudo cerrar la conexion", e);
		}
	}
}
