/*
 * Carries the result of a ticket data lookup back to SOAP clients. The service sets state,
 * message, parameters and file list only when the DAO reports error code 0; otherwise just a
 * generic message is set and the other three stay null.
 */
package zalrolor.gob.pe.util;

import zalrolor.gob.pe.bean.ClsArchivoBean;
import zalrolor.gob.pe.bean.ClsParametrosAppBean;

import java.util.List;

public class ClsResponseWS {
	private ClsParametrosAppBean objParametrosBean = null;
	private List<ClsArchivoBean> lstArchivos = null;
	private Integer nuEstado;
	private String vcMensaje;
	
	public void setObjParametrosBean(ClsParametrosAppBean objParametrosBean) {
		this.objParametrosBean = objParametrosBean;
	}
	public ClsParametrosAppBean getObjParametrosBean() {
		return objParametrosBean;
	}
	public void setLstArchivos(List<ClsArchivoBean> lstArchivos) {
		this.lstArchivos = lstArchivos;
	}
	public List<ClsArchivoBean> getLstArchivos() {
		return lstArchivos;
	}

	public void setNuEstado(Integer nuEstado) {
		this.nuEstado = nuEstado;
	}

	public Integer getNuEstado() {
		return nuEstado;
	}

	public void setVcMensaje(String vcMensaje) {
		this.vcMensaje = vcMensaje;
	}

	public String getVcMensaje() {
		return vcMensaje;
	}
}
