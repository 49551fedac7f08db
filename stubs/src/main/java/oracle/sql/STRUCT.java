/*
 * Stand-in for Oracle Database (see README): one value of an object type, holding its attributes
 * in the type's order.
 */
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Struct;
import java.util.Map;

public class STRUCT implements Struct {
	private final StructDescriptor objDescriptor;
	private final Object[] arrAtributos;

	public STRUCT(StructDescriptor objDescriptor, Connection conn, Object[] arrAtributos) throws SQLException {
		this.objDescriptor = objDescriptor;
		this.arrAtributos = arrAtributos.clone();
	}

	@Override
	public String getSQLTypeName() {
		return objDescriptor.getName();
	}

	@Override
	public Object[] getAttributes() {
		return arrAtributos.clone();
	}

	@Override
	public Object[] getAttributes(Map<String, Class<?>> map) {
		return getAttributes();
	}
}
