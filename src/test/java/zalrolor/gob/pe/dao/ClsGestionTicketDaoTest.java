/*
 * Checks that the DAO's getParametro returns "30" under key PARAMETRO for parameter 1, and that an
 * unknown id still yields the PARAMETRO key, mapped to null.
 */
package zalrolor.gob.pe.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import zalrolor.gob.pe.utils.ClsResultDAO;

public class ClsGestionTicketDaoTest {

	@Test
	public void getParametro() throws Exception {
		ClsGestionTicketIDao objDao = new ClsGestionTicketDao();
		assertEquals("30", objDao.getParametro(1).get("PARAMETRO"));
		ClsResultDAO objDesconocido = objDao.getParametro(999);
		assertTrue(objDesconocido.containsKey("PARAMETRO"));
		assertNull(objDesconocido.get("PARAMETRO"));
	}
}
