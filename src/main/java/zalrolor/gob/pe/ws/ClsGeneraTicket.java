/*
 * Implements the SOAP operations declared in ClsGeneraTicketI by handing each call to a newly
 * created ClsGestionTicketSrv and returning its result unchanged. The service already catches its
 * own exceptions and reports failure through empty, null or code values. The catch blocks here
 * therefore only log errors raised outside those handlers, then return the initial value: an empty
 * string for ticket generation and null for the other three operations.
 */
package zalrolor.gob.pe.ws;

import com.sun.xml.ws.fault.SOAPFaultBuilder;

import zalrolor.gob.pe.bean.ClsFirmarDocumentosBean;
import zalrolor.gob.pe.serv.ClsGestionTicketSrv;
import zalrolor.gob.pe.util.ClsResponseWS;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

@WebService(endpointInterface = "zalrolor.gob.pe.ws.ClsGeneraTicketI")
public class ClsGeneraTicket implements ClsGeneraTicketI {
	private ClsGestionTicketSrv objGestionTicket;
	private static Logger logger = Logger.getLogger(ClsGeneraTicket.class);
	/**
	 * Filled in by the JAX-WS container with the context of the current request.
	 */
	@Resource
	WebServiceContext wsContext;
	SOAPFaultBuilder soapFaultBuilder;
	
	@Override
	public String fnGenerarTicket(ClsFirmarDocumentosBean objFirmarDocumentos) {
		logger.debug(">>En fnGenerarTicket");
		String vcResponse = "";
		try {
			objGestionTicket = new ClsGestionTicketSrv();
			vcResponse = objGestionTicket.doGenerarTicket(objFirmarDocumentos);
			logger.debug(">>vcResponse>>"+vcResponse);
		} catch (Exception e) {
			logger.error(Level.ERROR_INT, e);
		}
		return vcResponse;
		
	}

	@Override
	public ClsResponseWS fnGetDataTicket(String vcNroTicket){
		logger.debug(">>En fnGetDataTicket");
		ClsResponseWS response = null;
		try {
			objGestionTicket = new ClsGestionTicketSrv();
			response = objGestionTicket.doObtenerDataTicket(vcNroTicket);
		} catch (Exception e) {
			logger.error(Level.ERROR_INT, e);
		}
		return response;
		
	}

	@Override
	public Integer fnGetEstadoTicket(String vcNroTicket){
		logger.debug(">>En fnGetEstadoTicket");
		Integer response = null;
		try {
			objGestionTicket = new ClsGestionTicketSrv();
			// Yields the stored state, 2 when the DAO reports an error code, or null when the
			// lookup throws.
			response = objGestionTicket.doObtenerEstadoTicket(vcNroTicket);
		} catch (Exception e) {
			logger.error(Level.ERROR_INT, e);
		}
		return response;
		
	}
	
	@Override
	public Integer fnActualizarTicket(String vcNroTicket, Integer nuEstadoTicket){
		logger.debug(">>En fnActualizarTicket");
		Integer response = null;
		try {
			objGestionTicket = new ClsGestionTicketSrv();
			response = objGestionTicket.doActualizarTicket(vcNroTicket, nuEstadoTicket);
		} catch (Exception e) {
			logger.error(Level.ERROR_INT, e);
		}
		return response;
	}
}
