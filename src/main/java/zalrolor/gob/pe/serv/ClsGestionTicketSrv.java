/*
 * Sits between the SOAP endpoint and the DAO. Each method builds a new ClsGestionTicketDao, calls
 * one operation and turns the ClsResultDAO map into a plain value, treating a CODIGO_ERROR of 0 as
 * success. Exceptions are caught and logged here rather than thrown, so callers see failure only
 * through the returned value.
 */
package zalrolor.gob.pe.serv;

import zalrolor.gob.pe.bean.ClsArchivoBean;
import zalrolor.gob.pe.bean.ClsFirmarDocumentosBean;
import zalrolor.gob.pe.bean.ClsParametrosAppBean;
import zalrolor.gob.pe.dao.ClsGestionTicketDao;
import zalrolor.gob.pe.dao.ClsGestionTicketIDao;
import zalrolor.gob.pe.util.ClsConstantes;
import zalrolor.gob.pe.util.ClsResponseWS;
import zalrolor.gob.pe.utils.ClsResultDAO;

import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class ClsGestionTicketSrv {
	private static Logger logger = Logger.getLogger(ClsGestionTicketSrv.class);

	/**
	 * Returns the ticket number on success; otherwise it returns the error code and message joined
	 * with no separator, so code 5 with message "falla" gives "5falla".
	 */
	public String doGenerarTicket(ClsFirmarDocumentosBean objFirmarDocumentos){
		String vcResponse="";
		ClsResultDAO objResponse = new ClsResultDAO();
		ClsGestionTicketIDao objGenerarTicketDAO = new ClsGestionTicketDao(); 
		try {
			objResponse=objGenerarTicketDAO.doGenerarTicket(objFirmarDocumentos);
			// A null or non-numeric CODIGO_ERROR throws here and ends in the catch block.
			logger.debug(">>Responde>>"+Integer.parseInt(objResponse.get("CODIGO_ERROR").toString()));
			if (Integer.parseInt(objResponse.get("CODIGO_ERROR").toString())==0){
				vcResponse=objResponse.get(ClsConstantes.VC_NUMEROTICKET).toString();
			}else{
				vcResponse=objResponse.get("CODIGO_ERROR").toString() + objResponse.get("MENSAJE_ERROR").toString();
			}
		} catch (Exception e) {
			// The returned text is then the exception message, which may be null.
			vcResponse = e.getMessage();
			logger.error(Level.ERROR_INT, e);
		}
		return vcResponse;
	}

	/**
	 * Returns null if anything throws; on a nonzero error code it returns a response holding only
	 * a generic message.
	 */
	public ClsResponseWS doObtenerDataTicket(String vcTicket){
		ClsResponseWS objRes = null;
		ClsResultDAO objResponse = new ClsResultDAO();
		ClsGestionTicketIDao objGenerarTicketDAO = new ClsGestionTicketDao(); 
		try {
			objResponse=objGenerarTicketDAO.getDataTicket(vcTicket);

			if (Integer.parseInt(objResponse.get("CODIGO_ERROR").toString())==0){
				objRes = new ClsResponseWS();
				objRes.setNuEstado(Integer.parseInt(objResponse.get("NU_ESTADO").toString()));
				objRes.setVcMensaje(objResponse.get("MENSAJE_ERROR").toString());
				objRes.setObjParametrosBean((ClsParametrosAppBean) objResponse.get("PARAMETROS"));
				objRes.setLstArchivos((List<ClsArchivoBean>) objResponse.get("LST_ARCHIVOS"));
			}else{
				objRes = new ClsResponseWS();
				objRes.setVcMensaje("Ocurri\u00f3 un error al procesar la informaci\u00f3n");
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(Level.ERROR_INT, e);
		}
		return objRes;
	}

	public Integer doObtenerEstadoTicket(String vcTicket){
		Integer nuEstado = null;
		ClsResultDAO objResponse = new ClsResultDAO();
		ClsGestionTicketIDao objGenerarTicketDAO = new ClsGestionTicketDao(); 
		try {
			objResponse=objGenerarTicketDAO.getEstadoTicket(vcTicket);

			if (Integer.parseInt(objResponse.get("CODIGO_ERROR").toString())==0){
				nuEstado = Integer.parseInt(objResponse.get("NU_ESTADO").toString());
			}else{
				// Any nonzero error code is reported as the fixed state 2 instead of NU_ESTADO; an
				// exception leaves the result null.
				nuEstado = 2;
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(Level.ERROR_INT, e);
		}
		return nuEstado;
	}

	public Integer doActualizarTicket(String vcTicket, Integer nuEstado){
		Integer nuResponse = null;
		ClsResultDAO objResponse = new ClsResultDAO();
		ClsGestionTicketIDao objGenerarTicketDAO = new ClsGestionTicketDao(); 
		try {
			objResponse=objGenerarTicketDAO.getActualizarTicket(vcTicket,nuEstado);

			// The DAO's error code is passed through as the result, so 0 marks a successful update
			// and null means an exception was caught.
			nuResponse=Integer.parseInt(objResponse.get("CODIGO_ERROR").toString());

		} catch (Exception e) {
			logger.error(Level.ERROR_INT, e);
		}
		return nuResponse;
	}

}
