/*
 * Opens a new JDBC connection on each call, reading driver class, URL, user and password from the
 * classpath resource conexion.properties; the caller owns the connection and must close it.
 */
package zalrolor.gob.pe.bean;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

/**
 * Opens the connection to the database named in conexion.properties.
 */
public class ClsConexionBD {

	public Connection f_getConn() throws Exception {
		Properties objPropiedades = new Properties();
		try (InputStream objEntrada = ClsConexionBD.class.getResourceAsStream("/conexion.properties")) {
			objPropiedades.load(objEntrada);
		}
		// Loading the driver class runs its static registration with DriverManager before the
		// connection is requested.
		Class.forName(objPropiedades.getProperty("driver"));
		return DriverManager.getConnection(objPropiedades.getProperty("url"),
				objPropiedades.getProperty("usuario"), objPropiedades.getProperty("password"));
	}
}
