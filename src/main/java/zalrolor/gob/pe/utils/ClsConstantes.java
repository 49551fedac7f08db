/*
 * Declares an empty serializable class with no constants or members.
 */
package zalrolor.gob.pe.utils;

import java.io.Serializable;

public class ClsConstantes implements Serializable {
}
