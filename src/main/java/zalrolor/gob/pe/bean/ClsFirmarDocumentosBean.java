/*
 * Carries one signing request to doGenerarTicket: the signer identity, document download and
 * upload URLs, visibility and timestamp-service settings, the signer's IP and MAC strings, and the
 * list of files to sign. Every field is set and read through plain accessors with no validation.
 */
package zalrolor.gob.pe.bean;

import java.util.ArrayList;
import java.util.List;

public class ClsFirmarDocumentosBean {
	
	/**
	 * Boxed so it can be absent; doGenerarTicket sends 0 in its place when it is null.
	 */
	private Integer nuIdAplicativo;
	/**
	 * This flag and fileSignTStampChecked reach the stored procedure as the integer 1 for true and
	 * 0 for false.
	 */
	private boolean fileSignVisible;
	private String rsSignerUsr;
	private String fileSignUrlDownload; 
	private String fileSignUrlUpload; 	
	private boolean fileSignTStampChecked;
	private String fileSignTStampUrl;
	private String fileSignTStampUsuario;
	private String fileSignTStampPass;
	private String fileSignTStampOid;
	/**
	 * Starts as an empty list so doGenerarTicket can size its STRUCT array without a check;
	 * setting null here makes that size() call throw, while an empty list sends an empty
	 * collection.
	 */
	private List<ClsArchivoBean> lstArchivos = new ArrayList<ClsArchivoBean>();
	
	/**
	 * Bound together with the MAC value as the twelfth and thirteenth parameters of the ticket
	 * call, right after the file collection.
	 */
	private String rsSignerIp;
	private String rsSignerMac;
	
	public void setRsSignerUsr(String rsSignerUsr){
		this.rsSignerUsr=rsSignerUsr;
	}
	
	public String getRsSignerUsr(){
		return this.rsSignerUsr;
	}
	
	public void setFileSignUrlDownload(String fileSignUrlDownload){
		this.fileSignUrlDownload=fileSignUrlDownload;
	}
	
	public String getFileSignUrlDownload(){
		return this.fileSignUrlDownload;
	}
	
	public void setFileSignUrlUpload(String fileSignUrlUpload){
		this.fileSignUrlUpload=fileSignUrlUpload;
	}
	
	public String getFileSignUrlUpload(){
		return this.fileSignUrlUpload;
	}	
	
	public void setFileSignTStampChecked(boolean fileSignTStampChecked){
		this.fileSignTStampChecked=fileSignTStampChecked;
	}
	
	public boolean isFileSignTStampChecked(){
		return this.fileSignTStampChecked;
	}

	
	public void setFileSignTStampUrl(String fileSignTStampUrl){
		this.fileSignTStampUrl=fileSignTStampUrl;
	}
	
	public String getFileSignTStampUrl(){
		return this.fileSignTStampUrl;
	}


	public void setFileSignTStampUsuario(String fileSignTStampUsuario){
		this.fileSignTStampUsuario=fileSignTStampUsuario;
	}
	
	public String getFileSignTStampUsuario(){
		return this.fileSignTStampUsuario;
	}

	
	public void setFileSignTStampPass(String fileSignTStampPass){
		this.fileSignTStampPass=fileSignTStampPass;
	}
	
	public String getFileSignTStampPass(){
		return this.fileSignTStampPass;
	}

	
	
	/**
	 * Stores the caller's list reference itself, so later changes to that list show up here.
	 */
	public void setLstArchivos(List<ClsArchivoBean> lstArchivos){
		this.lstArchivos = lstArchivos;
	}
	
	public List<ClsArchivoBean> getLstArchivos(){
		return this.lstArchivos;
	}


	public void setRsSignerIp(String rsSignerIp){
		this.rsSignerIp=rsSignerIp;
	}
	
	public String getRsSignerIp(){
		return this.rsSignerIp;
	}
	
	
	public void setRsSignerMac(String rsSignerMac){
		this.rsSignerMac=rsSignerMac;
	}
	
	public String getRsSignerMac(){
		return this.rsSignerMac;
	}	
	
	
	public void setNuIdAplicativo(Integer nuIdAplicativo) {
		this.nuIdAplicativo = nuIdAplicativo;
	}

	public Integer getNuIdAplicativo() {
		return this.nuIdAplicativo;
	} 		
	
	public void setFileSignVisible(boolean fileSignVisible) {
		this.fileSignVisible = fileSignVisible;
	}

	public boolean isFileSignVisible() {
		return this.fileSignVisible;
	} 			
	
	public void setFileSignTStampOid(String fileSignTStampOid) {
		this.fileSignTStampOid = fileSignTStampOid;
	}

	public String getFileSignTStampOid() {
		return this.fileSignTStampOid;
	} 				
	
}
