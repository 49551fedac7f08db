/*
 * Captures what ClsTest.main prints and checks that it is exactly ">>doEstadoTicket" then ">>2",
 * each ended by the platform line separator.
 */
package zalrolor.gob.pe.test;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ClsTestTest {

	@Test
	public void mainImprimeEstado() {
		PrintStream objSalida = System.out;
		ByteArrayOutputStream objCaptura = new ByteArrayOutputStream();
		System.setOut(new PrintStream(objCaptura, true));
		try {
			ClsTest.main(new String[0]);
		} finally {
			// Restored even if main throws, so later tests print to the console again.
			System.setOut(objSalida);
		}
		String n = System.lineSeparator();
		assertEquals(">>doEstadoTicket" + n + ">>2" + n, objCaptura.toString());
	}
}
