/*
 * Stand-in for Oracle Database (see README): the procedures of PKG_GESTIONTICKET on tickets kept
 * in memory for the life of the process, shared by all connections. Parameters arrive by position
 * (p[1] is the first); each procedure writes its outputs into the same array.
 */
package oracle.jdbc;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Array;
import java.sql.SQLException;
import java.sql.Struct;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

final class PkgGestionTicket {
	private static final Map<String, Integer> MAP_NUM_PARAMETROS = Map.of("SP_GENERARTICKET", 19, "SP_DATATICKET", 6,
			"SP_ESTADO_TICKET", 4, "SP_UPD_TICKET", 4, "SP_GET_PARAMETRO", 2);
	/** Column of each input of SP_GENERARTICKET, by position; position 11 is the file list. */
	private static final String[] COLUMNAS_TICKET = {null, "NU_IDAPLICATIVO", "VC_USUARIO", "VC_FILESIGNURLDOWNLOAD",
			"VC_FILESIGNURLUPLOAD", "BL_FIRMAVISIBLE", "BL_TSTAMPCHECKED", "VC_TSTAMPURL", "VC_TSTAMPUSUARIO",
			"VC_TSTAMPPASS", "VC_TSTAMPOID", null, "VC_IP", "VC_MAC"};
	/** Attributes of TYPE_ARCHIVO, in order. */
	private static final String[] COLUMNAS_ARCHIVO = {"NU_IDARCHIVO", "VC_NOMBRE", "NU_TAMANIO", "VC_PROPOSITO", "VC_EXTENSION"};
	private static final String LETRAS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	private static final Random RANDOM = new Random();

	private static final Map<String, ClsTicket> MAP_TICKETS = new HashMap<>();
	private static final Properties PARAMETROS = cargarParametros();

	private static class ClsTicket {
		int nuEstado;
		Map<String, Object> mapDatos = new HashMap<>();
		List<Map<String, Object>> lstArchivos = new ArrayList<>();
	}

	private PkgGestionTicket() {
	}

	static synchronized void ejecutar(String vcProcedimiento, Object[] p) throws SQLException {
		Integer nuParametros = MAP_NUM_PARAMETROS.get(vcProcedimiento);
		if (nuParametros == null) {
			throw new SQLException("ORA-06550: PLS-00302: component '" + vcProcedimiento + "' must be declared", "65000", 6550);
		}
		if (nuParametros != p.length - 1) {
			throw new SQLException("ORA-06550: PLS-00306: wrong number or types of arguments in call to '" + vcProcedimiento + "'", "65000", 6550);
		}
		if (vcProcedimiento.equals("SP_GENERARTICKET")) {
			generarTicket(p);
		} else if (vcProcedimiento.equals("SP_GET_PARAMETRO")) {
			p[2] = PARAMETROS.getProperty(String.valueOf(p[1]));
		} else {
			ClsTicket objTicket = MAP_TICKETS.get((String) p[1]);
			int nuCodigo = p.length - 2;
			if (objTicket == null) {
				p[nuCodigo] = 1;
				p[nuCodigo + 1] = "El ticket " + p[1] + " no existe";
			} else {
				if (vcProcedimiento.equals("SP_DATATICKET")) {
					p[2] = objTicket.nuEstado;
					p[3] = OracleDriver.cursor(Collections.singletonList(objTicket.mapDatos));
					p[4] = OracleDriver.cursor(objTicket.lstArchivos);
				} else if (vcProcedimiento.equals("SP_ESTADO_TICKET")) {
					p[2] = objTicket.nuEstado;
				} else {
					objTicket.nuEstado = ((Number) p[2]).intValue();
				}
				p[nuCodigo] = 0;
				p[nuCodigo + 1] = "Proceso realizado correctamente";
			}
		}
	}

	private static void generarTicket(Object[] p) throws SQLException {
		if (p[2] == null) {
			p[18] = 1;
			p[19] = "El usuario firmante es obligatorio";
			return;
		}
		ClsTicket objTicket = new ClsTicket();
		for (int i = 1; i < COLUMNAS_TICKET.length; i++) {
			if (COLUMNAS_TICKET[i] != null) {
				objTicket.mapDatos.put(COLUMNAS_TICKET[i], p[i]);
			}
		}
		objTicket.mapDatos.put("VC_TSLURL", null);
		objTicket.mapDatos.put("BL_TSLCHECKED", 0);
		for (Object objArchivo : (Object[]) ((Array) p[11]).getArray()) {
			Object[] arrAtributos = ((Struct) objArchivo).getAttributes();
			Map<String, Object> mapArchivo = new HashMap<>();
			for (int i = 0; i < COLUMNAS_ARCHIVO.length; i++) {
				mapArchivo.put(COLUMNAS_ARCHIVO[i], arrAtributos[i]);
			}
			objTicket.lstArchivos.add(mapArchivo);
		}
		String vcTicket;
		do {
			vcTicket = letras(3) + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
					+ String.format("%02d", RANDOM.nextInt(100)) + letras(3);
		} while (MAP_TICKETS.containsKey(vcTicket));
		MAP_TICKETS.put(vcTicket, objTicket);
		p[17] = vcTicket;
		p[18] = 0;
		p[19] = "Ticket generado correctamente";
	}

	private static String letras(int nuCantidad) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < nuCantidad; i++) {
			sb.append(LETRAS.charAt(RANDOM.nextInt(LETRAS.length())));
		}
		return sb.toString();
	}

	private static Properties cargarParametros() {
		Properties objParametros = new Properties();
		try (InputStream objEntrada = PkgGestionTicket.class.getResourceAsStream("/pkg_gestionticket_parametros.properties")) {
			objParametros.load(objEntrada);
		} catch (IOException e) {
			throw new ExceptionInInitializerError(e);
		}
		return objParametros;
	}
}
