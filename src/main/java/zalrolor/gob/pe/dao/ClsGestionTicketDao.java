/*
 * Runs the ticket stored procedures of an Oracle package through JDBC callable statements:
 * creating a signing ticket from a ClsFirmarDocumentosBean, reading a ticket's settings and file
 * list back, querying its state, updating that state, and fetching one parameter value. Each
 * method opens its own connection through ClsConexionBD, unwraps it to OracleConnection, binds
 * inputs and registers outputs by position with a running counter, executes, and copies the
 * outputs into a ClsResultDAO map. Statement and connection are handed to ClsSQLUtils for closing
 * in a finally block, and calls share nothing beyond the static SQL strings and logger.
 */
package zalrolor.gob.pe.dao;

import zalrolor.gob.pe.bean.ClsArchivoBean;
import zalrolor.gob.pe.bean.ClsConexionBD;
import zalrolor.gob.pe.bean.ClsFirmarDocumentosBean;
import zalrolor.gob.pe.bean.ClsParametrosAppBean;
import zalrolor.gob.pe.util.ClsConstantes;
import zalrolor.gob.pe.utils.ClsResultDAO;
import zalrolor.gob.pe.utils.ClsSQLUtils;

import java.io.Serializable;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class ClsGestionTicketDao implements Serializable, ClsGestionTicketIDao {
	private static final long serialVersionUID = -8967142982384742750L;
	static private Logger logger = Logger.getLogger(ClsGestionTicketDao.class);
	/**
	 * The count given to sqlParams for each call equals the positions its method binds or
	 * registers: 19 here, then 6, 4, 4 and 2; changing a procedure signature means changing both
	 * the count and the binding code.
	 */
	private static final String SP_GENERARTICKET = "{call PKG_GESTIONTICKET.SP_GENERARTICKET("+ClsSQLUtils.sqlParams(19)+")}";
	private static final String SP_DATATICKET = "{call PKG_GESTIONTICKET.SP_DATATICKET("+ClsSQLUtils.sqlParams(6)+")}";
	private static final String SP_ESTADOTICKET = "{call PKG_GESTIONTICKET.SP_ESTADO_TICKET("+ClsSQLUtils.sqlParams(4)+")}";	
	private static final String SP_UPDTICKET = "{call PKG_GESTIONTICKET.SP_UPD_TICKET("+ClsSQLUtils.sqlParams(4)+")}";
	private static final String SP_GET_PARAMETRO = "{call PKG_GESTIONTICKET.SP_GET_PARAMETRO("+ClsSQLUtils.sqlParams(2)+")}";	

	@Override
	public ClsResultDAO doGenerarTicket(ClsFirmarDocumentosBean objFirmarDocumentos) throws Exception {
		ClsResultDAO response = null;
		ClsConexionBD conne = null;
		OracleConnection conn = null;		
		OracleCallableStatement stmt = null;
		try {
			
			conne = new ClsConexionBD();
			// The Oracle-specific connection is needed to build the STRUCT and ARRAY objects
			// below.
			conn = conne.f_getConn().unwrap(OracleConnection.class);
			conn.setAutoCommit(false);

			// One STRUCT per file, filled in list order; arrayIndex keeps the array position in
			// step with the loop.
			STRUCT[] archivosAsStructs = new STRUCT[objFirmarDocumentos.getLstArchivos().size()];
			StructDescriptor itemDescriptor = StructDescriptor.createDescriptor(ClsConstantes.TYPE_ARCHIVO, conn);
			int arrayIndex = 0;		
			for (ClsArchivoBean data : objFirmarDocumentos.getLstArchivos()) {
				
				// STRUCT attributes are positional, so this order (id, name, length, purpose,
				// extension) must match the attribute order of the database type named by
				// ClsConstantes.TYPE_ARCHIVO.
				Object[] atributosArchivo = new Object[5];
				atributosArchivo[0] = data.getNuIdentificador();
				atributosArchivo[1] = data.getVcNombreArchivo();
				atributosArchivo[2] = data.getLnLongitud();
				atributosArchivo[3] = data.getVcProposito();
				atributosArchivo[4] = data.getVcExtension();				
				
				archivosAsStructs[arrayIndex++] = new STRUCT(itemDescriptor, conn, atributosArchivo);
			}
			
			// The STRUCTs are wrapped in the collection type ClsConstantes.ARRAY_ARCHIVOS; an
			// empty file list gives an empty collection rather than an error.
			ArrayDescriptor descriptor = ArrayDescriptor.createDescriptor(ClsConstantes.ARRAY_ARCHIVOS, conn);
			ARRAY array_to_pass = new ARRAY(descriptor, conn, archivosAsStructs);			
			
			stmt = (OracleCallableStatement)conn.prepareCall(SP_GENERARTICKET);
			// Pre-incrementing i gives positions 1 to 16 for the inputs and 17 to 19 for the
			// outputs, so after the last registration i is 19 and the reads below use 17 for the
			// ticket number, 18 for the error code and 19 for the message.
			int i = 0;
			logger.debug(">>getNuIdAplicativo>>"+objFirmarDocumentos.getNuIdAplicativo());
			// A null application id is sent as 0 instead of failing on unboxing.
			stmt.setInt(++i, (objFirmarDocumentos.getNuIdAplicativo()!=null)?objFirmarDocumentos.getNuIdAplicativo().intValue():0);
			stmt.setString(++i, objFirmarDocumentos.getRsSignerUsr());
			stmt.setString(++i, objFirmarDocumentos.getFileSignUrlDownload());
			stmt.setString(++i, objFirmarDocumentos.getFileSignUrlUpload());
			stmt.setInt(++i, (objFirmarDocumentos.isFileSignVisible()) ? 1 : 0);
			stmt.setInt(++i, (objFirmarDocumentos.isFileSignTStampChecked()) ? 1 : 0);
			stmt.setString(++i, objFirmarDocumentos.getFileSignTStampUrl());
			stmt.setString(++i, objFirmarDocumentos.getFileSignTStampUsuario());
			stmt.setString(++i, objFirmarDocumentos.getFileSignTStampPass());
			stmt.setString(++i, objFirmarDocumentos.getFileSignTStampOid());	
			stmt.setArray(++i, array_to_pass);
			stmt.setString(++i, objFirmarDocumentos.getRsSignerIp());
			stmt.setString(++i, objFirmarDocumentos.getRsSignerMac());
			// Positions 14 to 16 are bound to empty strings, not left unbound, so every
			// placeholder has a value.
			stmt.setString(++i, "");
			stmt.setString(++i, "");
			stmt.setString(++i, "");
			stmt.registerOutParameter(++i, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(++i, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(++i, java.sql.Types.VARCHAR);
			stmt.execute();
			
			response = new ClsResultDAO();
			// The ticket number is stored under ClsConstantes.VC_NUMEROTICKET; the code and
			// message use literal keys that callers must spell the same way.
			response.put(ClsConstantes.VC_NUMEROTICKET, stmt.getString(i-2));
			response.put("CODIGO_ERROR", stmt.getInt(i-1));
			response.put("MENSAJE_ERROR", stmt.getString(i));
            
            
		} catch (Exception e) { 
			// Rollback undoes work done under the disabled auto-commit before the exception is
			// rethrown; a failed rollback is only reported on standard output, so the original
			// exception still propagates.
			e.printStackTrace();
			response = new ClsResultDAO();
			response.put(ClsConstantes.VC_NUMEROTICKET, "");
			response.put("CODIGO_ERROR", -1);
			response.put("MENSAJE_ERROR", e.getMessage()+e.getLocalizedMessage());			
			if (conn != null) {
				try {
					conn.rollback();
				} catch (Exception ex) {
					System.out.println("Rollback failed.");
				}
			} 			
			throw e;			
		} finally {
			// Statement and connection go to ClsSQLUtils in this order whether the call succeeded
			// or threw.
			ClsSQLUtils.closeStatement(stmt);
			ClsSQLUtils.closeConnection(conn);		
		}
		return response;			
	}
	

	/**
	 * Reads a ticket through one input and five outputs: after registration i is 6, so position 2
	 * (i-4) holds the state, 3 and 4 the settings and file cursors, 5 the error code and 6 the
	 * message.
	 */
	@Override
	public ClsResultDAO getDataTicket(String vcNroTicket) throws Exception {
		ClsResultDAO response = null;
		ClsConexionBD conne = null;
		OracleConnection conn = null;		
		OracleCallableStatement stmt = null;
		
		
		ClsParametrosAppBean objParametros = null;
		List<ClsArchivoBean> lstArchivos = new ArrayList<ClsArchivoBean>();
		
		try {
			
			conne = new ClsConexionBD();
			conn = conne.f_getConn().unwrap(OracleConnection.class);
			conn.setAutoCommit(false);

			stmt = (OracleCallableStatement)conn.prepareCall(SP_DATATICKET);
			int i = 0;
			stmt.setString(++i, vcNroTicket);

			stmt.registerOutParameter(++i, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(++i, OracleTypes.CURSOR);
			stmt.registerOutParameter(++i, OracleTypes.CURSOR);
			stmt.registerOutParameter(++i, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(++i, java.sql.Types.VARCHAR);

			stmt.execute();
			

			// The first cursor fills a single ClsParametrosAppBean; with several rows each
			// overwrites the previous so the last row wins, and with no rows or a null cursor the
			// bean keeps its defaults.
			ResultSet rs = (ResultSet)stmt.getObject(i-3);
			
			objParametros = new ClsParametrosAppBean();				
			if (rs != null) {
				while (rs.next()) {
					
					objParametros.setVcUrlDocDownload(rs.getString("VC_FILESIGNURLDOWNLOAD"));
					objParametros.setVcUrlDocUpload(rs.getString("VC_FILESIGNURLUPLOAD"));
					// Flag columns become true only when they equal 1.
					objParametros.setBlTimeStamp(rs.getInt("BL_TSTAMPCHECKED")==1);
					objParametros.setVcTimeStampRuta(rs.getString("VC_TSTAMPURL"));
					objParametros.setVcTimeStampUsuario(rs.getString("VC_TSTAMPUSUARIO"));
					objParametros.setVcTimeStampPass(rs.getString("VC_TSTAMPPASS"));
					objParametros.setVcTimeStampOid(rs.getString("VC_TSTAMPOID"));
					objParametros.setNuIdAplicativo(rs.getInt("NU_IDAPLICATIVO"));
					objParametros.setBlSignVisible(rs.getInt("BL_FIRMAVISIBLE")==1);
					objParametros.setVcRutaTSL(rs.getString("VC_TSLURL"));
					objParametros.setBlVerificaTSL(rs.getInt("BL_TSLCHECKED")==1);
					
				}
			}
            // Each row of the second cursor becomes one ClsArchivoBean, using the same five fields
            // doGenerarTicket sends as STRUCT attributes.
            rs = (ResultSet)stmt.getObject(i-2);
            if (rs != null) {
				while (rs.next()) {
					
					ClsArchivoBean objArchivo = new ClsArchivoBean();
					objArchivo.setNuIdentificador(rs.getInt("NU_IDARCHIVO"));
					objArchivo.setVcNombreArchivo(rs.getString("VC_NOMBRE"));
					objArchivo.setLnLongitud(rs.getLong("NU_TAMANIO"));
					objArchivo.setVcProposito(rs.getString("VC_PROPOSITO"));
					objArchivo.setVcExtension(rs.getString("VC_EXTENSION"));
					lstArchivos.add(objArchivo);
					
				}
			}
	        
	        // The parameters bean is always present in the map, while LST_ARCHIVOS may be an empty
	        // list.
	        response = new ClsResultDAO();
	        response.put("NU_ESTADO", stmt.getInt(i-4));
	        response.put("PARAMETROS", objParametros);
	        response.put("LST_ARCHIVOS", lstArchivos);
			response.put("CODIGO_ERROR", stmt.getInt(i-1));
			response.put("MENSAJE_ERROR", stmt.getString(i));
		} catch (Exception e) { 
			// Errors are logged and rethrown, so no partial map is returned.
			logger.error(Level.ERROR_INT,e);
			throw e;
		} finally {
			ClsSQLUtils.closeStatement(stmt);
			ClsSQLUtils.closeConnection(conn);		
		}
		return response;			
	}
	
	
	/**
	 * One input and three outputs: with i ending at 4, position 2 holds the state, 3 the error
	 * code and 4 the message.
	 */
	@Override
	public ClsResultDAO getEstadoTicket(String vcNroTicket) throws Exception {
		ClsResultDAO response = null;
		ClsConexionBD conne = null;
		OracleConnection conn = null;			
		
		OracleCallableStatement stmt = null;
		try {
			
			conne = new ClsConexionBD();
			conn = conne.f_getConn().unwrap(OracleConnection.class);
			conn.setAutoCommit(false);

			stmt = (OracleCallableStatement)conn.prepareCall(SP_ESTADOTICKET);
            int i = 0;
            stmt.setString(++i, vcNroTicket);
            stmt.registerOutParameter(++i, java.sql.Types.NUMERIC);
            stmt.registerOutParameter(++i, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(++i, java.sql.Types.VARCHAR);
            stmt.execute();
            response = new ClsResultDAO();			
            response.put("NU_ESTADO", stmt.getInt(i-2));
			response.put("CODIGO_ERROR", stmt.getInt(i-1));
			response.put("MENSAJE_ERROR", stmt.getString(i));
			
		} catch (Exception e) { 
			logger.error(Level.ERROR_INT,e);
			throw e;
		} finally {
			ClsSQLUtils.closeStatement(stmt);
			ClsSQLUtils.closeConnection(conn);		
		}
		return response;			
	}	
	

	/**
	 * Sends the ticket number and new state, then reads the error code from position 3 and the
	 * message from position 4.
	 */
	@Override
	public ClsResultDAO getActualizarTicket(String vcNroTicket, Integer nuEstado) throws Exception {
		ClsResultDAO response = null;
		ClsConexionBD conne = null;
		OracleConnection conn = null;			
		
    	OracleCallableStatement stmt = null;
		try {
			
			conne = new ClsConexionBD();
			conn = conne.f_getConn().unwrap(OracleConnection.class);
			conn.setAutoCommit(false);

			stmt = (OracleCallableStatement)conn.prepareCall(SP_UPDTICKET);

            int i = 0;
            stmt.setString(++i, vcNroTicket);
            // A null nuEstado fails on unboxing. The exception is logged below and rethrown.
            stmt.setInt(++i, nuEstado);
			stmt.registerOutParameter(++i, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(++i, java.sql.Types.VARCHAR);
			
            stmt.execute();


			response = new ClsResultDAO();

			response.put("CODIGO_ERROR", stmt.getInt(i-1));
			response.put("MENSAJE_ERROR", stmt.getString(i));		
		} catch (Exception e) { 
			logger.error(Level.ERROR_INT,e);
			throw e;
		} finally {
			ClsSQLUtils.closeStatement(stmt);
			ClsSQLUtils.closeConnection(conn);		
		}
		return response;			
	}		
	
	/**
	 * Takes a parameter id and reads the single VARCHAR output from position 2; the map holds only
	 * PARAMETRO, with no error code or message.
	 */
	@Override
	public ClsResultDAO getParametro(Integer nuIdParametro) throws Exception {
		ClsResultDAO response = null;
		ClsConexionBD conne = null;
		OracleConnection conn = null;		
		
		OracleCallableStatement stmt = null;
		try {
			
			conne = new ClsConexionBD();
			conn = conne.f_getConn().unwrap(OracleConnection.class);
			conn.setAutoCommit(false);

			stmt = (OracleCallableStatement)conn.prepareCall(SP_GET_PARAMETRO);

            int i = 0;
            // A null nuIdParametro fails on unboxing in the same way.
            stmt.setInt(++i, nuIdParametro);
            stmt.registerOutParameter(++i, java.sql.Types.VARCHAR);
            stmt.execute();
            
            response = new ClsResultDAO();			
            response.put("PARAMETRO", stmt.getString(i));
			
		} catch (Exception e) { 
			logger.error(Level.ERROR_INT,e);
			throw e;
		} finally {
			ClsSQLUtils.closeStatement(stmt);
			ClsSQLUtils.closeConnection(conn);		
		}
		return response;			
	}	
	
	
}
