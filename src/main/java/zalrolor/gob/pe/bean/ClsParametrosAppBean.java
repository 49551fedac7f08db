/*
 * Holds the settings one signing run needs: document URLs and local paths, signature options, TSL
 * verification, timestamp-service credentials and two signature positions. getDataTicket fills
 * only the URL, timestamp, application id, visibility and TSL fields from the first cursor of the
 * ticket query; the remaining fields keep their defaults unless other code sets them. The class is
 * Serializable, and the two Point properties are marked XmlTransient so JAXB binding skips them.
 */
package zalrolor.gob.pe.bean;

import java.awt.Point;
import java.io.Serializable;

import javax.xml.bind.annotation.XmlTransient;

public class ClsParametrosAppBean implements Serializable {

	private boolean blTipoAplicacion;
	/**
	 * After getDataTicket this is never null, because ResultSet.getInt returns 0 for a SQL NULL in
	 * NU_IDAPLICATIVO.
	 */
	private Integer nuIdAplicativo;
	private String vcPathCurrentDirectory;
	private String vcUrlDocDownload;
	private String vcUrlDocUpload;
	private boolean blSignAtached;
	/**
	 * getDataTicket sets this to true only when BL_FIRMAVISIBLE is exactly 1; 0, 2 or a NULL
	 * column (read as 0) all give false.
	 */
	private boolean blSignVisible;
	private String vcProposito;
	private String vcObservaciones;
	/**
	 * Derived the same way from BL_TSLCHECKED, and set alongside vcRutaTSL, which comes from
	 * VC_TSLURL.
	 */
	private boolean blVerificaTSL;
	private String vcRutaTSL;
	/**
	 * Likewise true only for BL_TSTAMPCHECKED equal to 1; the four vcTimeStamp fields below come
	 * from the same cursor row.
	 */
	private boolean blTimeStamp;
	private String vcTimeStampRuta;
	private String vcTimeStampUsuario;
	private String vcTimeStampPass;
	private String vcTimeStampOid;
	private String vcRutaOrigen;
	private String vcRutaDestino;
	private boolean blImprimirConsola;
	/**
	 * Both positions start at (0,0) rather than null, so callers reading them before any setter
	 * get a usable point; passing null to a setter removes that guarantee.
	 */
	private Point pntPositionFirma = new Point(0,0);
	private Point pntPositionFirmaVb = new Point(0,0);
	private String vcDocumentPassword;

	public void setBlTipoAplicacion(boolean blTipoAplicacion) {
		this.blTipoAplicacion = blTipoAplicacion;
	}

	public boolean isBlTipoAplicacion() {
		return this.blTipoAplicacion;
	}
	
	public void setVcRutaOrigen(String vcRutaOrigen) {
		this.vcRutaOrigen = vcRutaOrigen;
	}

	public String getVcRutaOrigen() {
		return this.vcRutaOrigen;
	}	
	
	public void setVcRutaDestino(String vcRutaDestino) {
		this.vcRutaDestino = vcRutaDestino;
	}

	public String getVcRutaDestino() {
		return this.vcRutaDestino;
	}	
	
	public void setVcUrlDocDownload(String vcUrlDocDownload) {
		this.vcUrlDocDownload = vcUrlDocDownload;
	}

	public String getVcUrlDocDownload() {
		return this.vcUrlDocDownload;
	}
	
	public void setVcUrlDocUpload(String vcUrlDocUpload) {
		this.vcUrlDocUpload = vcUrlDocUpload;
	}

	public String getVcUrlDocUpload() {
		return this.vcUrlDocUpload;
	}
	
	public void setBlSignAtached(boolean blSignAtached) {
		this.blSignAtached = blSignAtached;
	}

	public boolean isBlSignAtached() {
		return this.blSignAtached;
	}
	
	public void setBlSignVisible(boolean blSignVisible) {
		this.blSignVisible = blSignVisible;
	}

	public boolean isBlSignVisible() {
		return this.blSignVisible;
	}
	
	public void setVcProposito(String vcProposito) {
		this.vcProposito = vcProposito;
	}

	public String getVcProposito() {
		return this.vcProposito;
	}
	
	public void setVcObservaciones(String vcObservaciones) {
		this.vcObservaciones = vcObservaciones;
	}

	public String getVcObservaciones() {
		return this.vcObservaciones;
	}
	
	public void setVcRutaTSL(String vcRutaTSL) {
		this.vcRutaTSL = vcRutaTSL;
	}

	public String getVcRutaTSL() {
		return this.vcRutaTSL;
	}	
	
	public void setBlTimeStamp(boolean blTimeStamp) {
		this.blTimeStamp = blTimeStamp;
	}

	public boolean isBlTimeStamp() {
		return this.blTimeStamp;
	}
	
	public void setVcTimeStampRuta(String vcTimeStampRuta) {
		this.vcTimeStampRuta = vcTimeStampRuta;
	}

	public String getVcTimeStampRuta() {
		return this.vcTimeStampRuta;
	}
	
	public void setVcTimeStampUsuario(String vcTimeStampUsuario) {
		this.vcTimeStampUsuario = vcTimeStampUsuario;
	}

	public String getVcTimeStampUsuario() {
		return this.vcTimeStampUsuario;
	}	
	
	public void setVcTimeStampPass(String vcTimeStampPass) {
		this.vcTimeStampPass = vcTimeStampPass;
	}

	public String getVcTimeStampPass() {
		return this.vcTimeStampPass;
	}
	
	public void setBlImprimirConsola(boolean blImprimirConsola) {
		this.blImprimirConsola = blImprimirConsola;
	}

	public boolean isBlImprimirConsola() {
		return this.blImprimirConsola;
	}

	/**
	 * Stores the given Point itself; since Point is mutable, changes the caller makes afterwards
	 * also move this bean's position.
	 */
	public void setPntPositionFirma(Point pntPositionFirma) {
		this.pntPositionFirma = pntPositionFirma;
	}

	/**
	 * XmlTransient keeps this property out of JAXB marshalling, so a bean written to XML does not
	 * carry the signature position, and one read back starts again at (0,0).
	 */
	@XmlTransient
	public Point getPntPositionFirma() {
		return pntPositionFirma;
	}	
	
	public void setVcDocumentPassword(String vcDocumentPassword) {
		this.vcDocumentPassword = vcDocumentPassword;
	}

	public String getVcDocumentPassword() {
		return this.vcDocumentPassword;
	}	
	
	public void setBlVerificaTSL(boolean blVerificaTSL) {
		this.blVerificaTSL = blVerificaTSL;
	}

	public boolean isBlVerificaTSL() {
		return this.blVerificaTSL;
	}
	

	public void setPntPositionFirmaVb(Point pntPositionFirmaVb) {
		this.pntPositionFirmaVb = pntPositionFirmaVb;
	}

	/**
	 * Excluded from JAXB binding in the same way as getPntPositionFirma.
	 */
	@XmlTransient
	public Point getPntPositionFirmaVb() {
		return pntPositionFirmaVb;
	}	

	
	public void setVcPathCurrentDirectory(String vcPathCurrentDirectory) {
		this.vcPathCurrentDirectory = vcPathCurrentDirectory;
	}

	public String getVcPathCurrentDirectory() {
		return this.vcPathCurrentDirectory;
	}	

	public void setNuIdAplicativo(Integer nuIdAplicativo) {
		this.nuIdAplicativo = nuIdAplicativo;
	}

	public Integer getNuIdAplicativo() {
		return this.nuIdAplicativo;
	} 	
	
	public void setVcTimeStampOid(String vcTimeStampOid) {
		this.vcTimeStampOid = vcTimeStampOid;
	}

	public String getVcTimeStampOid() {
		return this.vcTimeStampOid;
	} 	
	
}
