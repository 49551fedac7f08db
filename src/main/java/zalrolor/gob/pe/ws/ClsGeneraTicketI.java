/*
 * Defines the four ticket operations published over SOAP in RPC style, where each argument becomes
 * a message part named by its @WebParam. ClsGeneraTicket names this interface as its endpoint
 * interface, so these declarations, not the class, fix the operation and part names.
 */
package zalrolor.gob.pe.ws;

import zalrolor.gob.pe.bean.ClsFirmarDocumentosBean;
import zalrolor.gob.pe.util.ClsResponseWS;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface ClsGeneraTicketI {
	
	@WebMethod(operationName="fnGenerarTicket")
	public String fnGenerarTicket(@WebParam(name="objFirmarDocumentos") ClsFirmarDocumentosBean objFirmarDocumentos);
	
	@WebMethod(operationName="fnGetDataTicket")
	public ClsResponseWS fnGetDataTicket(@WebParam(name="vcNroTicket") String vcNroTicket);
	
	@WebMethod(operationName="fnGetEstadoTicket")
	public Integer fnGetEstadoTicket(@WebParam(name="vcNroTicket") String vcNroTicket);
	
	@WebMethod(operationName="fnActualizarTicket")
	public Integer fnActualizarTicket(@WebParam(name="vcNroTicket") String vcNroTicket, @WebParam(name="nuEstadoTicket") Integer nuEstadoTicket);
}
