package zalrolor.gob.pe.utils;

import java.util.HashMap;

/**
 * Outputs of one DAO call, stored under string keys such as CODIGO_ERROR and MENSAJE_ERROR.
 */
public class ClsResultDAO extends HashMap<String, Object> {
	private static final long serialVersionUID = 1L;
}
