/*
 * Declares the ticket data-access operations. Each returns a ClsResultDAO that the service reads
 * by key, such as CODIGO_ERROR, and each may throw, leaving handling to that caller.
 */
package zalrolor.gob.pe.dao;

import zalrolor.gob.pe.bean.ClsFirmarDocumentosBean;
import zalrolor.gob.pe.utils.ClsResultDAO;

import java.io.Serializable;

public interface ClsGestionTicketIDao extends Serializable {

	public ClsResultDAO doGenerarTicket(ClsFirmarDocumentosBean objFirmarDocumentos) throws Exception;
	public ClsResultDAO getDataTicket(String vcTicket)throws Exception;
	public ClsResultDAO getEstadoTicket(String vcTicket)throws Exception;
	public ClsResultDAO getActualizarTicket(String vcTicket, Integer nuEstado)throws Exception;
	public ClsResultDAO getParametro(Integer nuParam) throws Exception;
	
}
