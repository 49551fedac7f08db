/*
 * Holds one file's metadata as plain mutable fields: an integer identifier, name, length, purpose
 * text and extension. The DAO copies these into database STRUCTs when generating a ticket and
 * rebuilds them from a cursor row when reading a ticket back.
 */
package zalrolor.gob.pe.bean;

public class ClsArchivoBean {

	private int nuIdentificador;
	private String vcNombreArchivo;
	private long lnLongitud;
	private String vcExtension; 
	private String vcProposito;		
	
	public ClsArchivoBean() {

	}

	/**
	 * Purpose comes before extension in this argument list, the reverse of the field order, so
	 * positional callers must pass them in this order.
	 */
	public ClsArchivoBean(int nuIdentificador, String vcNombreArchivo,
			long lnLongitud, String vcProposito, String vcExtension) {
		this.nuIdentificador = nuIdentificador;
		this.vcNombreArchivo = vcNombreArchivo;
		this.lnLongitud = lnLongitud;
		this.vcProposito = vcProposito;
		this.vcExtension = vcExtension;
	}

	
	public void setNuIdentificador(int nuIdentificador) {
		this.nuIdentificador = nuIdentificador;
	}

	public int getNuIdentificador() {
		return this.nuIdentificador;
	}

	public void setVcNombreArchivo(String vcNombreArchivo) {
		this.vcNombreArchivo = vcNombreArchivo;
	}

	public String getVcNombreArchivo() {
		return this.vcNombreArchivo;
	}

	public void setLnLongitud(long lnLongitud) {
		this.lnLongitud = lnLongitud;
	}

	public long getLnLongitud() {
		return this.lnLongitud;
	}
	
	public void setVcProposito(String vcProposito) {
		this.vcProposito = vcProposito;
	}

	public String getVcProposito() {
		return this.vcProposito;
	}	

	public void setVcExtension(String vcExtension) {
		this.vcExtension = vcExtension;
	}

	public String getVcExtension() {
		return this.vcExtension;
	}

}
