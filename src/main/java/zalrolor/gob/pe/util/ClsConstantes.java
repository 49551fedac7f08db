/*
 * Extends the shared constants with map keys for ticket results; the service reads the generated
 * ticket number from a DAO result under VC_NUMEROTICKET.
 */
package zalrolor.gob.pe.util;

public class ClsConstantes extends zalrolor.gob.pe.utils.ClsConstantes {
	private static final long serialVersionUID = 2576987363531311239L;
	public static final String VC_NUMEROTICKET="NUMERO_TICKET";
	public static final String NUM_ARRAY_DESCRIPTOR="NUM_ARRAY";
	public static final String STR_ARRAY_DESCRIPTOR = "STR_ARRAY";
	public static final String ARRAY_ARCHIVOS="ARRAY_ARCHIVOS";
	public static final String TYPE_ARCHIVO="TYPE_ARCHIVO";
}
