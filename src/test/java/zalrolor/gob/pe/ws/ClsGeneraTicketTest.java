/*
 * Exercises the ticket web service both in process and over SOAP. Each test builds a signing
 * request with solicitud, generates a ticket and reads it back through fnGetDataTicket,
 * fnGetEstadoTicket or fnActualizarTicket. verificarData checks that the request's URLs, flags,
 * time-stamp settings and files come back on the response's parameter bean and file list. For an
 * unknown ticket, fnGetEstadoTicket gives 2 and fnGetDataTicket gives an error message with null
 * state and parameters.
 */
package zalrolor.gob.pe.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.net.URL;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Service;

import org.junit.Test;

import zalrolor.gob.pe.bean.ClsArchivoBean;
import zalrolor.gob.pe.bean.ClsFirmarDocumentosBean;
import zalrolor.gob.pe.bean.ClsParametrosAppBean;
import zalrolor.gob.pe.util.ClsResponseWS;

public class ClsGeneraTicketTest {
	/**
	 * Serves as an unknown ticket id that drives the not-found paths.
	 */
	private static final String NO_EXISTE = "XXX2016080812093300xxx";
	private final ClsGeneraTicketI objServicio = new ClsGeneraTicket();

	/**
	 * Builds a request with fixed URLs and time-stamp settings and two files; verificarData
	 * expects exactly these values, so a change here needs the same change there.
	 */
	static ClsFirmarDocumentosBean solicitud(String vcUsuario) {
		ClsFirmarDocumentosBean objSolicitud = new ClsFirmarDocumentosBean();
		objSolicitud.setRsSignerUsr(vcUsuario);
		objSolicitud.setFileSignUrlDownload("http://localhost/bajar");
		objSolicitud.setFileSignUrlUpload("http://localhost/subir");
		objSolicitud.setFileSignVisible(true);
		objSolicitud.setFileSignTStampChecked(true);
		objSolicitud.setFileSignTStampUrl("http://localhost/tsa");
		objSolicitud.setFileSignTStampUsuario("tsa");
		objSolicitud.setFileSignTStampPass("clave");
		objSolicitud.setFileSignTStampOid("1.3.6.1");
		objSolicitud.getLstArchivos().add(new ClsArchivoBean(1, "contrato.pdf", 1024L, "firma", "pdf"));
		objSolicitud.getLstArchivos().add(new ClsArchivoBean(2, "anexo.pdf", 2048L, "visto", "xml"));
		return objSolicitud;
	}

	/**
	 * Besides the copied fields, expects state 0 and nuIdAplicativo 0, which the request never
	 * sets, and files kept in their order: index 1 is anexo.pdf with 2048 bytes.
	 */
	static void verificarData(ClsResponseWS objRespuesta) {
		assertEquals(Integer.valueOf(0), objRespuesta.getNuEstado());
		ClsParametrosAppBean objParametros = objRespuesta.getObjParametrosBean();
		assertEquals("http://localhost/bajar", objParametros.getVcUrlDocDownload());
		assertEquals("http://localhost/subir", objParametros.getVcUrlDocUpload());
		assertTrue(objParametros.isBlSignVisible());
		assertTrue(objParametros.isBlTimeStamp());
		assertEquals("http://localhost/tsa", objParametros.getVcTimeStampRuta());
		assertEquals("tsa", objParametros.getVcTimeStampUsuario());
		assertEquals("clave", objParametros.getVcTimeStampPass());
		assertEquals("1.3.6.1", objParametros.getVcTimeStampOid());
		assertEquals(Integer.valueOf(0), objParametros.getNuIdAplicativo());
		List<ClsArchivoBean> lstArchivos = objRespuesta.getLstArchivos();
		assertEquals(2, lstArchivos.size());
		ClsArchivoBean objArchivo = lstArchivos.get(1);
		assertEquals(2, objArchivo.getNuIdentificador());
		assertEquals("anexo.pdf", objArchivo.getVcNombreArchivo());
		assertEquals(2048L, objArchivo.getLnLongitud());
		assertEquals("visto", objArchivo.getVcProposito());
		assertEquals("xml", objArchivo.getVcExtension());
		assertEquals("contrato.pdf", lstArchivos.get(0).getVcNombreArchivo());
	}

	@Test
	public void generarTicket() {
		String vcTicket = objServicio.fnGenerarTicket(solicitud("jperez"));
		// Two requests from the same user must produce different tickets.
		assertNotEquals(vcTicket, objServicio.fnGenerarTicket(solicitud("jperez")));
		assertEquals(Integer.valueOf(0), objServicio.fnGetEstadoTicket(vcTicket));
		// An empty signer is refused; the returned string is error code 1 followed directly by the
		// message, not a ticket.
		assertEquals("1El usuario firmante es obligatorio", objServicio.fnGenerarTicket(solicitud("")));
	}

	@Test
	public void getDataTicket() {
		verificarData(objServicio.fnGetDataTicket(objServicio.fnGenerarTicket(solicitud("jperez"))));
		ClsResponseWS objDesconocido = objServicio.fnGetDataTicket(NO_EXISTE);
		assertEquals("Ocurri\u00f3 un error al procesar la informaci\u00f3n", objDesconocido.getVcMensaje());
		assertNull(objDesconocido.getNuEstado());
		assertNull(objDesconocido.getObjParametrosBean());
	}

	@Test
	public void actualizarYLeerEstado() {
		String vcTicket = objServicio.fnGenerarTicket(solicitud("jperez"));
		// fnActualizarTicket returns 0 on success, and the new state 3 is then read back.
		assertEquals(Integer.valueOf(0), objServicio.fnActualizarTicket(vcTicket, 3));
		assertEquals(Integer.valueOf(3), objServicio.fnGetEstadoTicket(vcTicket));
		// An unknown ticket gives state 2 rather than an exception.
		assertEquals(Integer.valueOf(2), objServicio.fnGetEstadoTicket(NO_EXISTE));
		assertNotEquals(Integer.valueOf(0), objServicio.fnActualizarTicket(NO_EXISTE, 3));
	}

	@Test
	public void sobreSoap() throws Exception {
		int nuPuerto;
		// Port 0 lets the operating system pick a free port; the socket is closed so that
		// Endpoint.publish can bind to it.
		try (ServerSocket objSocket = new ServerSocket(0)) {
			nuPuerto = objSocket.getLocalPort();
		}
		String vcUrl = "http://127.0.0.1:" + nuPuerto + "/ClsGeneraTicket";
		Endpoint objEndpoint = Endpoint.publish(vcUrl, new ClsGeneraTicket());
		try {
			// The client is built from the published WSDL, so the QName namespace and service name
			// must match what the service publishes.
			ClsGeneraTicketI objPuerto = Service.create(new URL(vcUrl + "?wsdl"),
					new QName("http://ws.pe.gob.zalrolor/", "ClsGeneraTicketService")).getPort(ClsGeneraTicketI.class);
			String vcTicket = objPuerto.fnGenerarTicket(solicitud("jperez"));
			assertFalse(vcTicket.isEmpty());
			verificarData(objPuerto.fnGetDataTicket(vcTicket));
		} finally {
			// Stopped in finally so the port is freed even when an assertion fails.
			objEndpoint.stop();
		}
	}
}
