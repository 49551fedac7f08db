/*
 * Manual check that instantiates the endpoint class directly, without a SOAP client, and queries
 * one fixed ticket; main runs only the state lookup.
 */
package zalrolor.gob.pe.test;

import zalrolor.gob.pe.util.ClsResponseWS;
import zalrolor.gob.pe.ws.ClsGeneraTicket;
import zalrolor.gob.pe.ws.ClsGeneraTicketI;

public class ClsTest {
	ClsResponseWS objResponseWS = null;
	ClsGeneraTicketI objGeneraTicket = null;
	String vcNroTicket = "HDb2016080812093323vkR";
	public static void main(String[] args) {
		ClsTest  test = new ClsTest ();
		test.doEstadoTicket();
	}

	public void doEstadoTicket(){
		System.out.println(">>doEstadoTicket");
		objGeneraTicket = new ClsGeneraTicket();
		Integer nuEstado=objGeneraTicket.fnGetEstadoTicket(vcNroTicket);
		System.out.println(">>"+nuEstado);
	}
	public void  doGetDataTicket(){
		System.out.println(">>doGetDataTicket");
		objGeneraTicket = new ClsGeneraTicket();
		objResponseWS = objGeneraTicket.fnGetDataTicket(vcNroTicket);
		// The file list is set only when the DAO reports error code 0, so any other outcome makes
		// this line throw NullPointerException.
		System.out.println(">>"+objResponseWS.getLstArchivos().size()); 
	}
	
}
