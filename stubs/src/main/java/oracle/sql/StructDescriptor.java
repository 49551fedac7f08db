/*
 * Stand-in for Oracle Database (see README): the descriptor of an object type of the schema. It
 * knows TYPE_ARCHIVO, the type of one file of a ticket.
 */
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public class StructDescriptor {
	private final String vcNombre;

	private StructDescriptor(String vcNombre) {
		this.vcNombre = vcNombre;
	}

	public static StructDescriptor createDescriptor(String vcNombre, Connection conn) throws SQLException {
		if (!"TYPE_ARCHIVO".equals(vcNombre)) {
			throw new SQLException("Fail to construct descriptor: Unable to resolve type: \"" + vcNombre + "\"", null, 17060);
		}
		return new StructDescriptor(vcNombre);
	}

	public String getName() {
		return vcNombre;
	}
}
