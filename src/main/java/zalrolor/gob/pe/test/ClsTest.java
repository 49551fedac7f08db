package zalrolor.gob.pe.test;

import zalrolor.gob.pe.util.ClsResponseWS;
import zalrolor.gob.pe.ws.ClsGeneraTicket;
import zalrolor.gob.pe.ws.ClsGeneraTicketI;

public class ClsTest {
	ClsResponseWS hm = null;
	ClsGeneraTicketI obj = null;
	String vcNroTicket = "HDb2016080812093323vkR";
	public static void main(String[] args) {
		ClsTest  test = new ClsTest ();
		test.doEstadoTicket();
	}

	public void doEstadoTicket(){
		System.out.println(">>doEstadoTicket");
		obj = new ClsGeneraTicket();
		Integer nuEstado=obj.fnGetEstadoTicket(vcNroTicket);
		System.out.println(">>"+nuEstado);
	}
	public void  doGetDataTicket(){
		System.out.println(">>doGetDataTicket");
		hm = new ClsResponseWS();
		obj = new ClsGeneraTicket();
		hm = obj.fnGetDataTicket(vcNroTicket);
		System.out.println(">>"+hm.getLstArchivos().size()); 
	}
	
}
