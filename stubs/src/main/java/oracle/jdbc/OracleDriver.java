/*
 * Stand-in for Oracle Database (see README): a JDBC driver for jdbc:oracle: URLs. Its connections,
 * callable statements and cursors are java.lang.reflect.Proxy objects with only the members that
 * ClsGestionTicketDao calls; a call runs the procedure in PkgGestionTicket on data kept in memory.
 */
package oracle.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OracleDriver implements Driver {
	private static final Pattern PATRON_CALL = Pattern.compile("\\{\\s*call\\s+PKG_GESTIONTICKET\\.(\\w+)\\s*\\(([?,\\s]*)\\)\\s*\\}", Pattern.CASE_INSENSITIVE);

	static {
		try {
			DriverManager.registerDriver(new OracleDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	@Override
	public Connection connect(String vcUrl, Properties info) throws SQLException {
		// The info argument, with any user and password in it, is ignored in this stub, unlike the
		// real driver, which logs on with them.
		return acceptsURL(vcUrl) ? crear(OracleConnection.class, new ClsConexion()) : null;
	}

	@Override
	public boolean acceptsURL(String vcUrl) {
		return vcUrl != null && vcUrl.startsWith("jdbc:oracle:");
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String vcUrl, Properties info) {
		return new DriverPropertyInfo[0];
	}

	@Override
	public int getMajorVersion() {
		return 19;
	}

	@Override
	public int getMinorVersion() {
		return 0;
	}

	@Override
	public boolean jdbcCompliant() {
		return false;
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}

	static ResultSet cursor(List<Map<String, Object>> lstFilas) {
		return crear(ResultSet.class, new ClsCursor(lstFilas));
	}

	/** A value as the JDBC getter named reads it: getInt and getLong of NULL are 0, getString of NULL is null. */
	private static Object leer(String vcMetodo, Object objValor) {
		switch (vcMetodo) {
		case "getInt":
			return objValor == null ? 0 : ((Number) objValor).intValue();
		case "getLong":
			return objValor == null ? 0L : ((Number) objValor).longValue();
		case "getString":
			return objValor == null ? null : objValor.toString();
		default:
			return objValor;
		}
	}

	private static <T> T crear(Class<T> tipo, ClsManejador objManejador) {
		return tipo.cast(Proxy.newProxyInstance(OracleDriver.class.getClassLoader(), new Class<?>[] {tipo}, objManejador));
	}

	/** What every proxy does alike: Object's methods, unwrap, close; a closed object refuses the rest. */
	private abstract static class ClsManejador implements InvocationHandler {
		private boolean blCerrado;

		@Override
		public Object invoke(Object proxy, Method metodo, Object[] args) throws Throwable {
			switch (metodo.getName()) {
			case "toString":
				return getClass().getSimpleName();
			case "hashCode":
				return System.identityHashCode(proxy);
			case "equals":
				return proxy == args[0];
			case "close":
				blCerrado = true;
				return null;
			case "isClosed":
				return blCerrado;
			case "isWrapperFor":
				return ((Class<?>) args[0]).isInstance(proxy);
			case "unwrap":
				return ((Class<?>) args[0]).cast(proxy);
			default:
				if (blCerrado) {
					throw new SQLException("Closed " + getClass().getSimpleName(), null, 17009);
				}
				return atender(metodo.getName(), args);
			}
		}

		abstract Object atender(String vcMetodo, Object[] args) throws SQLException;
	}

	private static class ClsConexion extends ClsManejador {
		@Override
		Object atender(String vcMetodo, Object[] args) throws SQLException {
			switch (vcMetodo) {
			case "prepareCall":
				return crear(OracleCallableStatement.class, new ClsSentencia((String) args[0]));
			// These three do nothing in this stub; on the real driver, commit and rollback end the
			// session's transaction.
			case "setAutoCommit":
			case "commit":
			case "rollback":
				// The procedures commit their own work, as PKG_GESTIONTICKET's do.
				return null;
			// Other Connection methods, such as createStatement or prepareStatement, throw
			// SQLFeatureNotSupportedException in this stub, while the real driver supports them.
			default:
				throw new SQLFeatureNotSupportedException(vcMetodo);
			}
		}
	}

	private static class ClsSentencia extends ClsManejador {
		/** The procedure called, or null when the SQL is not a call of PKG_GESTIONTICKET. */
		private final String vcProcedimiento;
		private final Object[] arrValores;
		private final boolean[] arrLigados;

		ClsSentencia(String vcSql) {
			Matcher m = PATRON_CALL.matcher(vcSql);
			boolean blCall = m.matches();
			vcProcedimiento = blCall ? m.group(1).toUpperCase() : null;
			int nuParametros = blCall ? m.group(2).replaceAll("[^?]", "").length() : 0;
			arrValores = new Object[nuParametros + 1];
			arrLigados = new boolean[nuParametros + 1];
		}

		@Override
		Object atender(String vcMetodo, Object[] args) throws SQLException {
			switch (vcMetodo) {
			case "setInt":
			case "setArray":
				arrValores[ligar(args[0])] = args[1];
				return null;
			case "setString":
				// Oracle stores an empty string as NULL.
				arrValores[ligar(args[0])] = "".equals(args[1]) ? null : args[1];
				return null;
			case "registerOutParameter":
				ligar(args[0]);
				return null;
			case "execute":
				for (int i = 1; i < arrLigados.length; i++) {
					if (!arrLigados[i]) {
						throw new SQLException("Missing IN or OUT parameter at index:: " + i, null, 17041);
					}
				}
				if (vcProcedimiento == null) {
					throw new SQLException("ORA-00900: invalid SQL statement", "42000", 900);
				}
				PkgGestionTicket.ejecutar(vcProcedimiento, arrValores);
				return false;
			case "getInt":
			case "getString":
			case "getObject":
				return leer(vcMetodo, arrValores[indice(args[0])]);
			default:
				// Setters other than setInt, setString and setArray, such as setLong or setNull,
				// throw in this stub, unlike the real driver.
				throw new SQLFeatureNotSupportedException(vcMetodo);
			}
		}

		private int indice(Object objIndice) throws SQLException {
			int i = (Integer) objIndice;
			if (i < 1 || i >= arrValores.length) {
				throw new SQLException("Invalid column index", null, 17003);
			}
			return i;
		}

		private int ligar(Object objIndice) throws SQLException {
			int i = indice(objIndice);
			arrLigados[i] = true;
			return i;
		}
	}

	private static class ClsCursor extends ClsManejador {
		private final List<Map<String, Object>> lstFilas;
		private int nuFila = -1;

		ClsCursor(List<Map<String, Object>> lstFilas) {
			this.lstFilas = lstFilas;
		}

		@Override
		Object atender(String vcMetodo, Object[] args) throws SQLException {
			switch (vcMetodo) {
			case "next":
				return ++nuFila < lstFilas.size();
			case "getString":
			case "getInt":
			case "getLong":
				return leer(vcMetodo, columna(args[0]));
			default:
				// Only next and the three getters work on this cursor; wasNull, getDate or
				// getObject throw in this stub, unlike a real ResultSet.
				throw new SQLFeatureNotSupportedException(vcMetodo);
			}
		}

		private Object columna(Object objNombre) throws SQLException {
			if (nuFila < 0 || nuFila >= lstFilas.size()) {
				throw new SQLException("Exhausted Resultset", null, 17011);
			}
			Map<String, Object> mapFila = lstFilas.get(nuFila);
			String vcNombre = ((String) objNombre).toUpperCase();
			if (!mapFila.containsKey(vcNombre)) {
				throw new SQLException("Invalid column name", null, 17006);
			}
			return mapFila.get(vcNombre);
		}
	}
}
